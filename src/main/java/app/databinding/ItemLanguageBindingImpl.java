/*
 * Binds a language list item. mapBindings fills a five-slot array with the root RelativeLayout in
 * slot 0 and four id-mapped views in slots 1 to 4. The second constructor hands the background,
 * flag and select ImageViews, plus the TextViewBeVNMedium name, to the ItemLanguageBinding base.
 * Nothing is bound to variables, so executeBindings only clears mDirtyFlags, which invalidateAll
 * sets to 1 before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_item_language__background, 1);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_item_language__flag, 2);
        sViewsWithIds.put(R.id.txv_item_language__name, 3);
        sViewsWithIds.put(R.id.imv_item_language__select, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, so slot 4 (the select image) comes before
        // slot 3 (the name text). This order and the slot numbers above must change together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because mDirtyFlags begins as all ones, and stays true until
            // executeBindings zeroes it. The read is taken under the same lock that invalidateAll
            // and executeBindings use for their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no expression writes to any view; the views keep
            // whatever the layout or callers set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
