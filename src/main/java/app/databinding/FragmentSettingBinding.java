/*
 * Keeps final references to the settings screen's views: a VIP button, a back button, ten
 * RelativeLayout containers and the label for the current language. A subclass passes these views
 * by position to the constructor. The constructor forwards the binding arguments to
 * ViewDataBinding and assigns each view to the field of the same name.
 */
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
    public final ButtonBeVNMedium goVipButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final RelativeLayout privacyLayout;
    @NonNull
    public final RelativeLayout moreAppLayout;
    @NonNull
    public final RelativeLayout termOfServiceLayout;
    @NonNull
    public final RelativeLayout convertSheetContainer;
    @NonNull
    public final RelativeLayout recordLayout;
    @NonNull
    public final RelativeLayout rateLayout;
    @NonNull
    public final RelativeLayout vipContainer;
    @NonNull
    public final RelativeLayout languageLayout;
    @NonNull
    public final RelativeLayout convertSheetLayout;
    @NonNull
    public final TextViewBeVNRegular currentLangText;

    /**
     * Parameters are strictly positional. Ten of them are RelativeLayout, in the order of the
     * rows' ids. A mistaken order therefore compiles and binds the wrong layout.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ButtonBeVNMedium goVipButton, ImageButton backButton,
                                    RelativeLayout convertSheetLayout, RelativeLayout convertSheetContainer,
                                    RelativeLayout languageLayout, RelativeLayout moreAppLayout,
                                    RelativeLayout privacyLayout, RelativeLayout rateLayout,
                                    RelativeLayout recordLayout, RelativeLayout shareLayout,
                                    RelativeLayout termOfServiceLayout, RelativeLayout vipContainer,
                                    TextViewBeVNRegular currentLangText) {
        // This must run first, so ViewDataBinding holds the root and binding component before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.goVipButton = goVipButton;
        this.backButton = backButton;
        // Assignments follow the field declaration order, not the parameter order; because each
        // one copies the parameter of the same name, the two orders may differ freely. For
        // example, shareLayout is the tenth view parameter but the third assignment.
        this.shareLayout = shareLayout;
        this.privacyLayout = privacyLayout;
        this.moreAppLayout = moreAppLayout;
        this.termOfServiceLayout = termOfServiceLayout;
        this.convertSheetContainer = convertSheetContainer;
        this.recordLayout = recordLayout;
        this.rateLayout = rateLayout;
        this.vipContainer = vipContainer;
        this.languageLayout = languageLayout;
        this.convertSheetLayout = convertSheetLayout;
        // currentLangText is the only TextViewBeVNRegular argument, so the type itself stops it
        // from being confused with another parameter.
        this.currentLangText = currentLangText;
    }

}
