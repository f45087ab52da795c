/*
 * Gives one list-item layout typed access to its views: two images, an action container with its
 * own text, and three text views for duration, index and name. The constructor receives every view
 * ready-made, passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view in a final field, so the references never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class ItemPlaylistBinding extends ViewDataBinding {

    public final ImageView actionImage;

    public final ImageView image;

    public final LinearLayout actionContainer;

    public final TextViewBeVNMedium actionText;

    public final TextViewBeVNRegular duration;

    public final TextViewBeVNMedium index;

    public final TextViewBeVNMedium name;

    /**
     * The view arguments are matched by position, so swapping two arguments of the same type, such
     * as index and name, would compile but bind the wrong views.
     */
    public ItemPlaylistBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView actionImage, ImageView image, LinearLayout actionContainer, TextViewBeVNMedium actionText, TextViewBeVNRegular duration, TextViewBeVNMedium index, TextViewBeVNMedium name) {
        super(bindingComponent, root, localFieldCount);
        this.actionImage = actionImage;
        this.image = image;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.duration = duration;
        this.index = index;
        this.name = name;
    }
}
