/*
 * Holds direct references to the views of the piano screen, so activity code can reach the
 * controls, ad containers, text labels and the piano keyboard without looking them up. A subclass
 * supplies every view through the constructor. The constructor forwards its first three arguments
 * to ViewDataBinding and copies the rest into final fields. Nothing here inflates a layout or
 * reacts to view events.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;
import com.melbeto.piano.learnpiano.ui.custom.AudioController;
import com.melbeto.piano.learnpiano.ui.custom.RecordButton;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;
import com.oblabex.pianoview.view.PianoView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The class is abstract, so an instance exists only through a subclass that locates each view and
 * calls the constructor below; this class adds no behavior beyond storing the references.
 */
public abstract class ActivityPianoBinding extends ViewDataBinding {

    /**
     * Every field is public and final and is assigned exactly once in the constructor, so readers
     * see the same view object for the binding's whole life; whether a field can be null depends
     * only on what the subclass passes.
     */
    public final AudioController audioControl;
    public final AdmobNativeFullScreenView nativeAdView;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecordButton recordButton;
    public final FrameLayout fragmentContainer;
    public final ImageButton backwardButton;
    public final ImageButton forwardButton;
    public final ImageButton fullSizeButton;
    public final ImageButton homeButton;
    public final ImageButton nextButton;
    public final ImageButton playButton;
    public final ImageButton prevButton;
    public final ImageButton settingButton;
    public final LinearLayout bannerAdContainer;
    public final LinearLayout learnContainer;
    public final LinearLayout mainContainer;
    public final PianoView pianoView;
    public final RelativeLayout adContainer;
    public final RelativeLayout autoPlayContainer;
    public final RelativeLayout topContainer;
    public final SeekBar seekBar;
    public final SwitchCompat learnSwitch;
    public final TextViewBeVNRegular addMusicText;
    public final TextViewBeVNRegular instrumentText;
    public final TextViewBeVNRegular modeText;
    public final TextViewBeVNRegular playNameText;
    public final TextViewBeVNRegular speedText;
    public final TextViewBeVNRegular themeText;

    /**
     * Arguments bind by position, and eight of them are ImageButton and six are
     * TextViewBeVNRegular, so swapping two of the same type still compiles but wires the wrong
     * view. Here the parameter order matches the field declaration order, which lets a mismatch be
     * spotted by comparing the two lists.
     */
    public ActivityPianoBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioController audioControl, AdmobNativeFullScreenView nativeAdView, ShimmerFrameLayout shimmerLayout, RecordButton recordButton, FrameLayout fragmentContainer, ImageButton backwardButton, ImageButton forwardButton, ImageButton fullSizeButton, ImageButton homeButton, ImageButton nextButton, ImageButton playButton, ImageButton prevButton, ImageButton settingButton, LinearLayout bannerAdContainer, LinearLayout learnContainer, LinearLayout mainContainer, PianoView pianoView, RelativeLayout adContainer, RelativeLayout autoPlayContainer, RelativeLayout topContainer, SeekBar seekBar, SwitchCompat learnSwitch, TextViewBeVNRegular addMusicText, TextViewBeVNRegular instrumentText, TextViewBeVNRegular modeText, TextViewBeVNRegular playNameText, TextViewBeVNRegular speedText, TextViewBeVNRegular themeText) {
        // Java requires the super call first, so ViewDataBinding receives the binding component,
        // root view and local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioControl = audioControl;
        this.nativeAdView = nativeAdView;
        this.shimmerLayout = shimmerLayout;
        this.recordButton = recordButton;
        this.fragmentContainer = fragmentContainer;
        // In ActivityPianoBindingImpl, for example, backwardButton comes from index 20 and
        // homeButton from index 6.
        this.backwardButton = backwardButton;
        this.forwardButton = forwardButton;
        this.fullSizeButton = fullSizeButton;
        this.homeButton = homeButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.settingButton = settingButton;
        this.bannerAdContainer = bannerAdContainer;
        this.learnContainer = learnContainer;
        this.mainContainer = mainContainer;
        // pianoView is the only PianoView argument, so unlike the button and label groups it
        // cannot be swapped with a sibling of the same type.
        this.pianoView = pianoView;
        this.adContainer = adContainer;
        this.autoPlayContainer = autoPlayContainer;
        this.topContainer = topContainer;
        this.seekBar = seekBar;
        this.learnSwitch = learnSwitch;
        this.addMusicText = addMusicText;
        this.instrumentText = instrumentText;
        this.modeText = modeText;
        this.playNameText = playNameText;
        this.speedText = speedText;
        // Each field keeps the exact object passed, so changes made through these fields reach the
        // screen only if the subclass passes views that belong to _root.
        this.themeText = themeText;
    }
}
