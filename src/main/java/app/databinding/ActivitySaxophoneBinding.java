/*
 * Stores the saxophone screen's views in final public fields for the code that uses the binding.
 * The one constructor hands the root and the local field count to ViewDataBinding first, then
 * assigns each of the twenty-six views to its field exactly once. Nothing here changes them
 * afterwards, and no binding variables exist.
 */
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
 * Abstract holder for the saxophone screen's views; a subclass maps the views from its layout and passes
 * them in. No binding variables are declared here.
 */
public abstract class ActivitySaxophoneBinding extends ViewDataBinding {

    /**
     * This view has a custom type, so the view the subclass finds under the matching id must be
     * that class, or its cast fails.
     */
    final public AdmobNativeFullScreenView nativeAdView;

    /**
     * Holds a reference to the fragment container. This class does nothing else with it.
     */
    final public FrameLayout fragmentContainer;

    /**
     * The fifteen key buttons (keyNButton is key N) and the add-song, back and play buttons.
     */
    final public ImageButton key1Button, key10Button, key11Button, key12Button, key13Button, key14Button, key15Button, key2Button, key3Button, key4Button, key5Button, key6Button, key7Button, key8Button, key9Button, addSongButton, backButton, playButton;

    /**
     * The record control has a custom type of its own, separate from the ImageButton list.
     */
    final public RecordButtonMini recordMiniButton;

    /**
     * The subclass takes this view from slot 2, the imv_activity_saxophone id.
     */
    final public ImageView backgroundImage;

    /**
     * bannerAdContainer and recordContainer are both LinearLayouts, so swapping their arguments
     * still compiles.
     */
    final public LinearLayout bannerAdContainer;

    final public LinearLayout recordContainer;

    /**
     * The two text fields have different font view types, so swapping these two arguments fails to
     * compile.
     */
    final public TextViewBeVNRegular playText;

    final public TextViewBeVNMedium songNameText;

    /**
     * Parameters run in field order and are passed positionally, so inserting or reordering one
     * shifts every following ImageButton without a compile error.
     */
    public ActivitySaxophoneBinding(Object obj, View root, int localFieldCount, AdmobNativeFullScreenView nativeAdView, FrameLayout fragmentContainer, ImageButton key1Button, ImageButton key10Button, ImageButton key11Button, ImageButton key12Button, ImageButton key13Button, ImageButton key14Button, ImageButton key15Button, ImageButton key2Button, ImageButton key3Button, ImageButton key4Button, ImageButton key5Button, ImageButton key6Button, ImageButton key7Button, ImageButton key8Button, ImageButton key9Button, ImageButton addSongButton, ImageButton backButton, ImageButton playButton, RecordButtonMini recordMiniButton, ImageView backgroundImage, LinearLayout bannerAdContainer, LinearLayout recordContainer, TextViewBeVNRegular playText, TextViewBeVNMedium songNameText) {
        // Must be the first statement; the base keeps the root and localFieldCount.
        super(obj, root, localFieldCount);
        // Each field is final and set only here, so the views cannot be replaced after
        // construction.
        this.nativeAdView = nativeAdView;
        this.fragmentContainer = fragmentContainer;
        // Each field takes the parameter of the same name. key1Button comes before key10Button to
        // key15Button, in the same order as the parameter list.
        this.key1Button = key1Button;
        this.key10Button = key10Button;
        this.key11Button = key11Button;
        this.key12Button = key12Button;
        this.key13Button = key13Button;
        this.key14Button = key14Button;
        this.key15Button = key15Button;
        this.key2Button = key2Button;
        this.key3Button = key3Button;
        this.key4Button = key4Button;
        this.key5Button = key5Button;
        this.key6Button = key6Button;
        this.key7Button = key7Button;
        this.key8Button = key8Button;
        this.key9Button = key9Button;
        this.addSongButton = addSongButton;
        this.backButton = backButton;
        this.playButton = playButton;
        this.recordMiniButton = recordMiniButton;
        this.backgroundImage = backgroundImage;
        this.bannerAdContainer = bannerAdContainer;
        this.recordContainer = recordContainer;
        this.playText = playText;
        this.songNameText = songNameText;
    }
}
