/*
 * Connects a settings screen's inflated view tree to typed view references and keeps a one-bit
 * dirty flag that the data binding runtime polls. The short constructor has mapBindings walk the
 * root and fill a 14-slot array by id. The long constructor then casts each slot to the field type
 * the superclass expects and stores the root. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set; all three take the
 * instance lock so they can run from different threads.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;
    public final LinearLayout container;
    /**
     * Holds -1 (all bits set) once the superclass constructor returns; the constructor's
     * invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Size 14 holds the root at index 0 plus the thirteen mapped ids at indices 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order. Each cast must
        // match the view type declared for that id in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium) bindings[3]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[6]
        );
        // Slot 0 is the root itself, cast to the LinearLayout the layout declares as its top
        // element.
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding used to find the root while mapping.
        this.container.setTag(null);
        // Records this binding on the root view so the runtime can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; hasPendingBindings stays true
        // until that pass runs executeBindings.
        invalidateAll();
    }

    static {
        // Each number is the slot in the bindings array that the constructor reads. Renumbering
        // one means changing the matching cast and the array size.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_fragment_setting__back, 1);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__vipContainer, 2);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.btn_fragment_setting__goVip, 3);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__record, 4);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__language, 5);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_fragment_setting__currentLang, 6);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__privacy, 7);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__termOfService, 8);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__rate, 9);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__share, 10);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__moreApp, 11);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__convertSheetContainer, 12);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_setting__convertSheet, 13);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so running bindings only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the scheduling work does not hold the
        // instance lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no change is ever handled.
        return false;
    }

}
