/*
 * Shows a non-cancelable loading layout with a caption supplied by the caller. The caption is
 * written in onShow, so it is set each time the dialog appears, and closing the dialog is left to
 * the caller.
 */
package app.dialog;

import android.content.Context;

import com.melbeto.piano.learnpiano.R;

import app.databinding.DialogLoadingBinding;

import app.base.BaseDialog;

public final class LoadingDialog extends BaseDialog {
    public final String text;

    public LoadingDialog(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void onShow() {
        ((DialogLoadingBinding) getBinding()).loadingText.setText(this.text);
    }

    @Override
    public void initViews() {
        setCancelable(false);

    }
}
