/*
 * Holds final references to a cancel button and an ok button; a subclass supplies them, with the
 * root view, through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

public abstract class DialogConfirmDeleteBinding extends ViewDataBinding {
  public final ButtonBeVNMedium cancelButton;

  public final ButtonBeVNMedium okButton;

  public DialogConfirmDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBeVNMedium cancelButton, ButtonBeVNMedium okButton) {
    // Java requires the superclass call first, so ViewDataBinding gets the root view and local
    // field count before either button field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }
}
