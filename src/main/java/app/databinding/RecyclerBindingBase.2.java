package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * This class holds all View fields that have an ID in the layout file.
 */
@SuppressWarnings("unused")
public abstract class RecyclerBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton backButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final TextViewBeVNRegular titleText;

    protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton backButton,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            TextViewBeVNRegular titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
