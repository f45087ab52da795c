/*
 * Shows a fixed disconnect layout that the user cannot cancel with a back press, so it closes only
 * when other code dismisses it.
 */
package app.dialog;

import android.content.Context;

import com.melbeto.piano.learnpiano.R;

import app.base.BaseDialog;

public final class DisconnectDialog extends BaseDialog {
    public DisconnectDialog(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_disconnect;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void initViews() {
        setCancelable(false);

    }
}
