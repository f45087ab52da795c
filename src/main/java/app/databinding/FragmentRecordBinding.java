/*
 * Declares an abstract binding that holds three views as final fields: an ImageButton, a
 * RecyclerView and a TextViewBeVNRegular. A concrete subclass resolves them and passes them in.
 * ViewDataBinding receives the component, root and field count before any view is stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a back button, a list and the no-record text. Each has a distinct type, so a swapped argument fails
 * to compile.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {

    public final android.widget.ImageButton backButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular noRecordText;

    public FragmentRecordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton backButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular noRecordText
        ) {
        // Runs before the three assignments, so the view fields are still unset while the base
        // constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.noRecordText = noRecordText;
    }
}
