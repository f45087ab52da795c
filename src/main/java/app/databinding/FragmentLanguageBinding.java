/*
 * Holds final references to the views of one layout: a change button, a back image button, a
 * recycler view, and two relative layout containers. The views are found outside this class. A
 * subclass passes them to the constructor, which stores each in a public field, and callers then
 * reach the views through those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  public final ButtonBeVNBold changeButton;

  public final ImageButton backButton;

  public final RecyclerView recyclerView;

  public final RelativeLayout adContainer;

  public final RelativeLayout titleContainer;

  public FragmentLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBeVNBold changeButton, ImageButton backButton,
      RecyclerView recyclerView, RelativeLayout adContainer, RelativeLayout titleContainer) {
    // Runs before the five field assignments because Java requires the superclass call first; the
    // assignments only copy references, so any argument may be null.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.adContainer = adContainer;
    this.titleContainer = titleContainer;
  }
}
