/*
 * Base dialog whose content is a data binding layout chosen by getLayoutId. onCreate inflates it
 * with no parent and makes it the content view. It then gives the window a transparent background
 * at full width and wrapped height, and calls initViews. show runs onShow after the platform show,
 * and getBinding stays null until onCreate has run.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog on a data binding layout: the layout is inflated on first show, then initViews runs
 * once and onShow after every show.
 */
public abstract class BaseDialog extends Dialog {
    private final Context hostContext;
    private ViewDataBinding binding;

    public BaseDialog(Context context) {
        super(context);
        this.hostContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onShow();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // With the window background transparent, only what the layout itself draws is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // On the first show the platform show has already run onCreate, so initViews has run and
        // the binding exists when onShow is called.
        onShow();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * The context the dialog was made with (an Activity), not the themed wrapper getContext gives.
     */
    public Context getHostContext() {
        return hostContext;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }
}
