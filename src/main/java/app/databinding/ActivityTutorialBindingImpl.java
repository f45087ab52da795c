/*
 * Concrete binding for the tutorial screen layout. The one-argument constructor lets mapBindings
 * walk the root and fill a four-slot array using the id table, then hands the array to the second
 * constructor, which casts the slots into the base class fields. A single dirty flag drives the
 * binding cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No view value is ever written.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;

/**
 * Binds the tutorial screen's fragment container, open-ad image and native ad view. Nothing is
 * bound from data.
 */
public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root takes index 0, so these ids take 1 to 3 and mapBindings is sized 4.
        sViewsWithIds.put(R.id.activity_tutorial__fragmentContainer, 1);
        sViewsWithIds.put(R.id.imv_activity_tutorial__openAdImage, 2);
        sViewsWithIds.put(R.id.activity_tutorial__nativeAdContainer, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the base class's: fragment container (1), native ad view (3), open-ad image
        // (2). The image is index 2 in the layout but is passed last.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (AdmobNativeFullScreenView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Index 0 is the RelativeLayout root, not one of the base class views.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings read to recognise the root.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view
        // later.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind. The pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the flag locks on this, so this write cannot interleave with the clear
        // in executeBindings or the read in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true from construction until the first
            // executeBindings, and again after each invalidateAll.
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
