/*
 * Concrete binding for the VIP sale layout. mapBindings gathers a four-slot array, with slot 0 the
 * root RelativeLayout and slots 1 to 3 the gift image, buy button and cancel text from
 * sViewsWithIds. The second constructor reorders those slots into VipSaleBinding's parameter order
 * and keeps the root in rootLayout. No bound variables exist, so the only state is mDirtyFlags,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class VipSaleBindingImpl extends VipSaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_vip_sale__giftImage, 1);
        sViewsWithIds.put(R.id.btn_vip_sale__buy, 2);
        sViewsWithIds.put(R.id.txv_vip_sale__cancel, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public VipSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VipSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the buy button) comes first because the base takes buyButton first, followed by
        // giftImage from slot 1 and cancelText from slot 3.
        super(bindingComponent, root, 0
            , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 1 and requests a rebind, so hasPendingBindings
        // returns true until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered when the local field count is 0.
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
