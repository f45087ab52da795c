/*
 * Maps a five-slot view tree (the root plus four ids) into typed fields and tracks one dirty bit
 * for the data binding runtime. mapBindings fills the array, the second constructor casts the
 * slots into the superclass's order and keeps the root, and invalidateAll starts the first rebind
 * cycle. executeBindings only clears the flag, so no pass ever writes to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

/**
 * Binds the theme screen: top container, back button, a ViewPager of themes and an apply button.
 * Nothing is bound from data.
 */
public class FragmentThemeBindingLandImpl extends FragmentThemeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root takes index 0, so these ids run 1 to 4 and mapBindings is sized 5.
        sViewsWithIds.put(R.id.rll_fragment_theme__topContainer, 1);
        sViewsWithIds.put(R.id.imb_fragment_theme__back, 2);
        sViewsWithIds.put(R.id.vpg_fragment_theme_list, 3);
        sViewsWithIds.put(R.id.btn_fragment_theme__apply, 4);
    }
    /**
     * Set from slot 0, which holds the root view itself.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Entry point for inflation; it delegates so that all slot handling lives in one constructor.
     */
    public FragmentThemeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentThemeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's: apply (4), back (2), top container (1), pager (3). A cast
        // that does not match the layout's view type throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (ButtonBeVNMedium) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag left on the root after mapping; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so the first scheduled pass still runs and then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the scheduled pass calls executeBindings, which
        // clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings write under, so a change
            // from another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
