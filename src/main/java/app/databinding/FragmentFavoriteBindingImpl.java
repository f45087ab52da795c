/*
 * Binds a list layout whose root LinearLayout sits in slot 0 and whose back button, RecyclerView
 * and text view sit in slots 1 to 3; the constructor casts them in the parent's order. Because
 * there are no binding expressions, the dirty flag only records that the initial rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here happen to equal the parent's parameter order, so bindings[1], [2]
        // and [3] go to backButton, favoriteList and noFilesText.
        sViewsWithIds.put(R.id.imb_fragment_favorite__back, 1);
        sViewsWithIds.put(R.id.rcv_fragment_favorite__list, 2);
        sViewsWithIds.put(R.id.txv_fragment_favorite__noFiles, 3);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public FragmentFavoriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 is the root slot plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[3]
            );
        // The root is cast to LinearLayout and stored only in this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; executeBindings then clears it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
