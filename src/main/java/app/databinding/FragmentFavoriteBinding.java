/*
 * Abstract holder for three views of a list layout: a back button, a RecyclerView and a text view,
 * which a subclass finds and the constructor stores once in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
    public final ImageButton backButton;

    public final RecyclerView favoriteList;

    public final TextViewBeVNRegular noFilesText;

    /**
     * A subclass must pass the views in this exact parameter order.
     */
    public FragmentFavoriteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton backButton, RecyclerView favoriteList,
            TextViewBeVNRegular noFilesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.favoriteList = favoriteList;
        this.noFilesText = noFilesText;
    }
}
