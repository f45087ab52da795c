/*
 * Abstract row holder for a language list: a subclass maps the views and passes them here, and the
 * base class receives the component, root and field count first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

/**
 * Holds a language row's background, flag and selection images and its name. The constructor stores each one as given, and the fields
 * are never reassigned afterwards.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
    public final ImageView backgroundImage;

    public final ImageView flagImage;

    public final ImageView selectImage;

    public final TextViewBeVNMedium nameText;

    /**
     * The three ImageView parameters share a type, so a call that swaps them compiles but binds
     * the wrong images.
     */
    public ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage, ImageView flagImage, ImageView selectImage,
            TextViewBeVNMedium nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.flagImage = flagImage;
        this.selectImage = selectImage;
        this.nameText = nameText;
    }
}
