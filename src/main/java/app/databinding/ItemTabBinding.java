package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public abstract class ItemTabBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold tabTextView;

    public ItemTabBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold tabTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.tabTextView = tabTextView;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static ItemTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    // Inflates item_tab without a parent and without attaching it
    public static ItemTabBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // The caller adds getRoot() to a parent. The implicit cast throws if item_tab yields another
        // binding type.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tab,
                null, false, bindingComponent);
    }

}
