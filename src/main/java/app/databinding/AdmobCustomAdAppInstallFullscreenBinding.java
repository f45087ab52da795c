/*
 * Abstract base holding the nine views of a full-screen app-install native ad: the ad view, a
 * media view, an icon, two bold and two regular text views, a close button and a RelativeLayout.
 * Its static inflate methods go through the data binding library, which builds the concrete
 * subclass matching the resolved layout and returns it typed as this base. Callers then read the
 * final fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Views of a full-screen app-install native ad. Two subclasses build it from different layouts,
 * and one of them leaves a view null.
 */
public abstract class AdmobCustomAdAppInstallFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBeVNRegular adBody;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextViewBeVNBold headline;

  @NonNull
  public final TextViewBeVNBold callToAction;

  @NonNull
  public final MediaView media;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Null when the subclass without a content text container built this object. Code that may get
   * either subclass must check for null before using it.
   */
  @NonNull
  public final RelativeLayout contentTextContainer;

  @NonNull
  public final TextViewBeVNRegular adText;

  /**
   * Every view is assigned once here. The parameter order is the contract subclasses pass their
   * mapped views in, so reordering breaks each subclass call.
   */
  public AdmobCustomAdAppInstallFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewBeVNRegular adBody, NativeAdView nativeAdView, ImageView appIcon,
      TextViewBeVNBold callToAction, TextViewBeVNBold headline, MediaView media,
      ImageButton closeButton, RelativeLayout contentTextContainer, TextViewBeVNRegular adText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.nativeAdView = nativeAdView;
    this.appIcon = appIcon;
    this.headline = headline;
    this.callToAction = callToAction;
    this.media = media;
    this.closeButton = closeButton;
    this.contentTextContainer = contentTextContainer;
    this.adText = adText;
  }

  /**
   * root may be null, and attachToRoot works as it does for LayoutInflater. The result is
   * whichever subclass matches the layout resource resolved for the current configuration.
   */
  @NonNull
  public static AdmobCustomAdAppInstallFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload and the next build the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is handed on to the binding that gets built, and from there to
   * mapBindings.
   */
  @NonNull
  public static AdmobCustomAdAppInstallFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.admob_custom_ad_app_install_fullscreen. The implicit cast throws if that layout
    // resolves to a binding class outside this hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.admob_custom_ad_app_install_fullscreen, root, attachToRoot, component);
  }
}
