/*
 * Holds three views of the audio chooser screen: a back button, a list and a no-files text. A
 * subclass finds them and passes them in. The constructor forwards the component, root and local
 * field count to ViewDataBinding first, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class FragmentChooseAudioBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final RecyclerView recyclerView;
    public final TextViewBeVNRegular noFilesText;

    /**
     * Stores the back button, list and no-files text passed by a subclass. The three types differ,
     * so a misordered call does not compile.
     */
    public FragmentChooseAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, RecyclerView recyclerView, TextViewBeVNRegular noFilesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.noFilesText = noFilesText;
    }
}
