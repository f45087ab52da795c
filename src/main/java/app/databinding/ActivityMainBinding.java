/*
 * Holds the main screen's one id-mapped view, the fragment container. A subclass maps the layout
 * and passes this view in, after the root and the local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View fields that have an ID in the layout file.
 */
@SuppressWarnings("unused")
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public ActivityMainBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

}
