package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View fields that have an ID in the layout file.
 */
@SuppressWarnings("unused")
public abstract class PlainBindingBase extends ViewDataBinding {

    /**
     * Holds no view fields of its own. Subclasses reach their views only through their own fields.
     */
    protected PlainBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
