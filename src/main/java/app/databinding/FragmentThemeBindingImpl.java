/*
 * Implements the theme fragment binding: mapBindings fills five slots, the root at 0 and the top
 * bar, back button, theme pager and apply button at 1 to 4. The constructor hands slots 1 to 4 to
 * the superclass, keeps the root and marks itself dirty, and executeBindings later clears that
 * flag without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

public class FragmentThemeBindingImpl extends FragmentThemeBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RelativeLayout rootView;
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.rll_fragment_theme__topContainer, 1);
        viewsWithIds.put(R.id.imb_fragment_theme__back, 2);
        viewsWithIds.put(R.id.vpg_fragment_theme_list, 3);
        viewsWithIds.put(R.id.btn_fragment_theme__apply, 4);
    }

    public FragmentThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slots 0 to 4; a smaller size would leave no slot for the apply button at
        // index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public FragmentThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is apply button from 4, back button from 2, top container from 1 and pager
        // from 3, matching the superclass parameters.
        super(bindingComponent, root, 0, (ButtonBeVNMedium) bindings[4], (ImageButton) bindings[2], (RelativeLayout) bindings[1], (ViewPager) bindings[3]);
        rootView = (RelativeLayout) bindings[0];
        // The root has no id entry, so its tag is cleared once it has been found and stored.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }
}
