package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * This class holds all View fields that have an ID in the layout file.
 */
@SuppressWarnings("unused")
public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final ButtonBeVNMedium actionButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RelativeLayout eighthLayout;

    @NonNull
    public final RelativeLayout fifthLayout;
    @NonNull
    public final RelativeLayout fourthLayout;
    @NonNull
    public final RelativeLayout ninthLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final RelativeLayout seventhLayout;
    @NonNull
    public final RelativeLayout sixthLayout;
    @NonNull
    public final RelativeLayout tenthLayout;
    @NonNull
    public final RelativeLayout thirdLayout;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final TextViewBeVNRegular titleText;

    /**
     * Parameters are strictly positional. Ten of them are RelativeLayout, first to tenth in the
     * order of the rows' ids. A mistaken order therefore compiles and binds the wrong layout.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ButtonBeVNMedium actionButton, ImageButton backButton,
                                    RelativeLayout firstLayout, RelativeLayout secondLayout,
                                    RelativeLayout thirdLayout, RelativeLayout fourthLayout,
                                    RelativeLayout fifthLayout, RelativeLayout sixthLayout,
                                    RelativeLayout seventhLayout, RelativeLayout eighthLayout,
                                    RelativeLayout ninthLayout, RelativeLayout tenthLayout,
                                    TextViewBeVNRegular titleText) {
        // Fields are assigned from parameters by name, so field declaration order has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.eighthLayout = eighthLayout;
        this.fifthLayout = fifthLayout;
        this.fourthLayout = fourthLayout;
        this.ninthLayout = ninthLayout;
        this.secondLayout = secondLayout;
        this.seventhLayout = seventhLayout;
        this.sixthLayout = sixthLayout;
        this.tenthLayout = tenthLayout;
        this.thirdLayout = thirdLayout;
        this.firstLayout = firstLayout;
        this.titleText = titleText;
    }

}
