/*
 * Declares a typed view holder for one activity layout, with one final field for each view that
 * has an id, typed by the widget class the layout uses. The class is abstract: a concrete subclass
 * finds the views and passes them into the constructor, which stores each one once. Callers then
 * reach widgets through these fields instead of looking them up by id and casting. No binding
 * expressions or observable state are kept here; dirty tracking and rebinding belong to the
 * subclass and the ViewDataBinding base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;
import com.sprylab.android.widget.TextureVideoView;

/**
 * Holds 34 view references, all final, so the set of widgets is fixed once construction finishes
 * and cannot be repointed later.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    /**
     * Holds whatever reference the subclass passed, null included, since neither this field nor
     * the constructor checks it.
     */
    public final ImageButton closeButton;

    /**
     * The ImageView fields, this one through yearlyBackground, already carry their widget type, so
     * callers need no cast to reach image methods.
     */
    public final ImageView audioBackground;

    public final ImageView lifetimeBackground;

    public final ImageView monthlyBackground;

    public final ImageView noAdBackground;

    public final ImageView playlistBackground;

    public final ImageView themeBackground;

    public final ImageView topImage;

    public final ImageView yearlyBackground;

    /**
     * Container fields are typed as LinearLayout or RelativeLayout to match the layout exactly;
     * changing a container's class in the layout also requires changing its type here and its cast
     * in the subclass.
     */
    public final LinearLayout buyNowContainer;

    public final LinearLayout lifetimePriceContainer;

    public final LinearLayout monthlyPriceContainer;

    public final LinearLayout privacyContainer;

    public final LinearLayout yearlyPriceContainer;

    public final RelativeLayout buyContainer;

    public final RelativeLayout lifetimeContainer;

    public final RelativeLayout monthlyContainer;

    public final RelativeLayout yearlyContainer;

    public final RelativeLayout yearlyBestSellerContainer;

    /**
     * Text fields use three TextView subclasses that differ by name only in weight; each declared
     * type must equal the class the layout inflates, or the subclass's cast throws
     * ClassCastException at construction.
     */
    public final TextViewBeVNMedium freeTrialText;

    public final TextViewBeVNBold lifetimePriceText;

    public final TextViewBeVNRegular lifetimeSubText;

    public final TextViewBeVNMedium monthlyDurationText;

    public final TextViewBeVNBold monthlyPriceText;

    public final TextViewBeVNRegular monthlySubText;

    public final TextViewBeVNRegular privacyText;

    public final TextViewBeVNBold saleText;

    public final TextViewBeVNRegular termText;

    public final TextViewBeVNBold vipBenefitText;

    public final TextViewBeVNBold vipBenefit2Text;

    public final TextViewBeVNMedium yearlyDurationText;

    public final TextViewBeVNBold yearlyPriceText;

    public final TextViewBeVNRegular yearlySubText;

    /**
     * A TextureVideoView rather than a platform VideoView; code that drives playback works through
     * this library type's methods.
     */
    public final TextureVideoView videoView;

    /**
     * Many parameters share a type, such as the eight ImageViews and five RelativeLayouts, so
     * passing two of them in swapped order still compiles yet wires each field to the wrong
     * widget.
     */
    public ActivityVipBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton closeButton, ImageView audioBackground,
            ImageView lifetimeBackground, ImageView monthlyBackground, ImageView noAdBackground,
            ImageView playlistBackground, ImageView themeBackground, ImageView topImage,
            ImageView yearlyBackground, LinearLayout buyNowContainer,
            LinearLayout lifetimePriceContainer, LinearLayout monthlyPriceContainer,
            LinearLayout privacyContainer, LinearLayout yearlyPriceContainer,
            RelativeLayout buyContainer, RelativeLayout lifetimeContainer,
            RelativeLayout monthlyContainer, RelativeLayout yearlyContainer,
            RelativeLayout yearlyBestSellerContainer, TextViewBeVNMedium freeTrialText,
            TextViewBeVNBold lifetimePriceText, TextViewBeVNRegular lifetimeSubText,
            TextViewBeVNMedium monthlyDurationText, TextViewBeVNBold monthlyPriceText,
            TextViewBeVNRegular monthlySubText, TextViewBeVNRegular privacyText,
            TextViewBeVNBold saleText, TextViewBeVNRegular termText, TextViewBeVNBold vipBenefitText,
            TextViewBeVNBold vipBenefit2Text, TextViewBeVNMedium yearlyDurationText,
            TextViewBeVNBold yearlyPriceText, TextViewBeVNRegular yearlySubText,
            TextureVideoView videoView) {
        // The super call has to come first, as Java requires; it hands the binding component, the
        // root view and the number of observed local fields to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the reference exactly as passed, with no null check, so a missing
        // view only shows up later, when a caller dereferences its field.
        this.closeButton = closeButton;
        this.audioBackground = audioBackground;
        this.lifetimeBackground = lifetimeBackground;
        this.monthlyBackground = monthlyBackground;
        this.noAdBackground = noAdBackground;
        this.playlistBackground = playlistBackground;
        this.themeBackground = themeBackground;
        this.topImage = topImage;
        this.yearlyBackground = yearlyBackground;
        this.buyNowContainer = buyNowContainer;
        this.lifetimePriceContainer = lifetimePriceContainer;
        this.monthlyPriceContainer = monthlyPriceContainer;
        this.privacyContainer = privacyContainer;
        this.yearlyPriceContainer = yearlyPriceContainer;
        this.buyContainer = buyContainer;
        this.lifetimeContainer = lifetimeContainer;
        this.monthlyContainer = monthlyContainer;
        this.yearlyContainer = yearlyContainer;
        this.yearlyBestSellerContainer = yearlyBestSellerContainer;
        this.freeTrialText = freeTrialText;
        this.lifetimePriceText = lifetimePriceText;
        this.lifetimeSubText = lifetimeSubText;
        this.monthlyDurationText = monthlyDurationText;
        this.monthlyPriceText = monthlyPriceText;
        this.monthlySubText = monthlySubText;
        this.privacyText = privacyText;
        this.saleText = saleText;
        this.termText = termText;
        this.vipBenefitText = vipBenefitText;
        this.vipBenefit2Text = vipBenefit2Text;
        this.yearlyDurationText = yearlyDurationText;
        this.yearlyPriceText = yearlyPriceText;
        this.yearlySubText = yearlySubText;
        // The video view is the last parameter and the last field set; after this line every field
        // is final and the binding is fully wired.
        this.videoView = videoView;
    }
}
