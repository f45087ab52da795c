/*
 * Abstract binding for the native ad container layout that holds its root RelativeLayout and
 * shimmer view as final fields, set once by subclasses through the constructor. Callers go through
 * inflate, which forwards to inflateInternal with the default component. inflateInternal hands the
 * layout id to the data binding library, which builds the concrete binding for that layout and
 * returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.config.ad.preload.ShimmerGroupView;

public abstract class NativeAdContainerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ShimmerGroupView shimmerView;

    /**
     * _localFieldCount is the number of observable slots the base class reserves. Both subclasses
     * pass 0.
     */
    public NativeAdContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout rootLayout, ShimmerGroupView shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shimmerView = shimmerView;
    }

    /**
     * Inflates with the app-wide default binding component. When root is null, LayoutInflater
     * ignores attachToRoot.
     */
    @NonNull
    public static NativeAdContainerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable android.view.ViewGroup root,
                                                   boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component, which may be null. Use this overload when the caller has its
     * own DataBindingComponent instead of the app-wide default.
     */
    @NonNull
    public static NativeAdContainerLayoutBinding inflateInternal(@NonNull android.view.LayoutInflater inflater,
                                                           @Nullable android.view.ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        // Always inflates native_ad_container_layout. The binding created for that layout must
        // extend this class, or the returned value fails its cast at runtime.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.melbeto.piano.learnpiano.R.layout.native_ad_container_layout, root, attachToRoot,
                component);
    }

}
