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
 * Holds the views of the piano screen. Subclasses map these views from the inflated layout and
 * pass them in.
 */
public abstract class ActivityPianoBinding extends ViewDataBinding {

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
     * Parameters are positional and several share a type, so a swapped argument still compiles but
     * wires the wrong view. The eight ImageButtons go in field-name order: backward, forward,
     * fullSize, home, next, play, prev, setting. The six text views likewise run addMusic,
     * instrument, mode, playName, speed, theme.
     */
    public ActivityPianoBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioController audioController, AdmobNativeFullScreenView admobNativeFullScreenView, ShimmerFrameLayout shimmerFrameLayout, RecordButton recordButton, FrameLayout frameLayout, ImageButton imageButton, ImageButton imageButton1, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, ImageButton imageButton6, ImageButton imageButton7, LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, PianoView pianoView, RelativeLayout relativeLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, SeekBar seekBar, SwitchCompat switchCompat, TextViewBeVNRegular textViewBeVNRegular, TextViewBeVNRegular textViewBeVNRegular1, TextViewBeVNRegular textViewBeVNRegular2, TextViewBeVNRegular textViewBeVNRegular3, TextViewBeVNRegular textViewBeVNRegular4, TextViewBeVNRegular textViewBeVNRegular5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioControl = audioController;
        this.nativeAdView = admobNativeFullScreenView;
        this.shimmerLayout = shimmerFrameLayout;
        this.recordButton = recordButton;
        this.fragmentContainer = frameLayout;
        // In ActivityPianoBindingImpl, for example, imageButton comes from index 20 (backward) and
        // imageButton3 from index 6 (home).
        this.backwardButton = imageButton;
        this.forwardButton = imageButton1;
        this.fullSizeButton = imageButton2;
        this.homeButton = imageButton3;
        this.nextButton = imageButton4;
        this.playButton = imageButton5;
        this.prevButton = imageButton6;
        this.settingButton = imageButton7;
        // The three LinearLayouts map in order to the banner ad, learn and main containers. The
        // RelativeLayouts map in order to the ad, auto-play and top containers.
        this.bannerAdContainer = linearLayout;
        this.learnContainer = linearLayout1;
        this.mainContainer = linearLayout2;
        this.pianoView = pianoView;
        this.adContainer = relativeLayout;
        this.autoPlayContainer = relativeLayout1;
        this.topContainer = relativeLayout2;
        this.seekBar = seekBar;
        this.learnSwitch = switchCompat;
        this.addMusicText = textViewBeVNRegular;
        this.instrumentText = textViewBeVNRegular1;
        this.modeText = textViewBeVNRegular2;
        this.playNameText = textViewBeVNRegular3;
        this.speedText = textViewBeVNRegular4;
        this.themeText = textViewBeVNRegular5;
    }
}
