package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;
import com.melbeto.piano.learnpiano.ui.custom.RecordButtonMini;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Abstract holder for a piano screen's views; a subclass maps the views from its layout and passes
 * them in. No binding variables are declared here.
 */
public abstract class ActivitySaxophoneBinding extends ViewDataBinding {

    final public AdmobNativeFullScreenView nativeAdView;

    final public FrameLayout fragmentContainer;

    /**
     * The eighteen buttons are told apart only by position; which view each holds is fixed by the
     * argument order a subclass passes.
     */
    final public ImageButton actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9, actionButton10, actionButton11, actionButton12, actionButton13, actionButton14, actionButton15, actionButton16, actionButton17, actionButton18;

    final public RecordButtonMini recordMiniButton;

    final public ImageView backgroundImage;

    final public LinearLayout learnContainer;

    final public LinearLayout bannerContainer;

    final public TextViewBeVNRegular regularText;

    final public TextViewBeVNMedium mediumText;

    /**
     * Parameters run in field order and are passed positionally, so inserting or reordering one
     * shifts every following ImageButton without a compile error.
     */
    public ActivitySaxophoneBinding(Object obj, View root, int localFieldCount, AdmobNativeFullScreenView nativeAdView, FrameLayout fragmentContainer, ImageButton actionButton1, ImageButton actionButton2, ImageButton actionButton3, ImageButton actionButton4, ImageButton actionButton5, ImageButton actionButton6, ImageButton actionButton7, ImageButton actionButton8, ImageButton actionButton9, ImageButton actionButton10, ImageButton actionButton11, ImageButton actionButton12, ImageButton actionButton13, ImageButton actionButton14, ImageButton actionButton15, ImageButton actionButton16, ImageButton actionButton17, ImageButton actionButton18, RecordButtonMini recordMiniButton, ImageView backgroundImage, LinearLayout learnContainer, LinearLayout bannerContainer, TextViewBeVNRegular regularText, TextViewBeVNMedium mediumText) {
        // Must be the first statement; the base keeps the root and localFieldCount.
        super(obj, root, localFieldCount);
        this.nativeAdView = nativeAdView;
        this.fragmentContainer = fragmentContainer;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.actionButton6 = actionButton6;
        this.actionButton7 = actionButton7;
        this.actionButton8 = actionButton8;
        this.actionButton9 = actionButton9;
        this.actionButton10 = actionButton10;
        this.actionButton11 = actionButton11;
        this.actionButton12 = actionButton12;
        this.actionButton13 = actionButton13;
        this.actionButton14 = actionButton14;
        this.actionButton15 = actionButton15;
        this.actionButton16 = actionButton16;
        this.actionButton17 = actionButton17;
        this.actionButton18 = actionButton18;
        this.recordMiniButton = recordMiniButton;
        this.backgroundImage = backgroundImage;
        this.learnContainer = learnContainer;
        this.bannerContainer = bannerContainer;
        this.regularText = regularText;
        this.mediumText = mediumText;
    }
}
