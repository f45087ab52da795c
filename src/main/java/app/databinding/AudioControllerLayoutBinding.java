/*
 * Abstract base holding the seven views of the audio controller: close and play buttons, an image,
 * a volume icon, a volume seek bar and two regular text views. Its inflate methods let the data
 * binding library inflate audio_controller_layout and build the matching subclass, which maps the
 * views and hands them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Shared view fields for the audio controller layout. Concrete subclasses find the views by id and
 * pass them in, and each field is set only once, here.
 */
public abstract class AudioControllerLayoutBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final ImageButton playButton;

    public final ImageView image;

    public final ImageView volumeIcon;

    public final AppCompatSeekBar volumeSeekBar;

    public final TextViewBeVNRegular nameText;

    public final TextViewBeVNRegular durationText;

    /**
     * durationText comes before nameText here, the reverse of the field order, so subclasses must
     * pass the duration view first.
     */
    public AudioControllerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton closeButton, ImageButton playButton, ImageView image, ImageView volumeIcon, AppCompatSeekBar volumeSeekBar, TextViewBeVNRegular durationText, TextViewBeVNRegular nameText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.image = image;
        this.volumeIcon = volumeIcon;
        this.volumeSeekBar = volumeSeekBar;
        this.nameText = nameText;
        this.durationText = durationText;
    }

    /**
     * root may be null. With attachToRoot false, root only supplies layout parameters, as with
     * LayoutInflater.
     */
    public static AudioControllerLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The four-argument overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component is passed on to the binding that gets built.
     */
    public static AudioControllerLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The data binding library chooses the concrete class for audio_controller_layout. The
        // result is one of the subclasses, typed as this base.
        return ViewDataBinding.<AudioControllerLayoutBinding>inflateInternal(inflater, R.layout.audio_controller_layout, root, attachToRoot, bindingComponent);
    }
}
