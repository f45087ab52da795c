/*
 * Blocks the screen while the device is offline. Its only button closes it only when AppUtils
 * reports a network and then runs onNetworkConnected; otherwise the tap does nothing and the
 * non-cancelable dialog stays.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.reminder.MiscUtils;

import com.melbeto.piano.learnpiano.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.databinding.SingleButtonBinding;

import utils.AppUtils;

import app.base.BaseDialog;

public final class NoInternetDialog extends BaseDialog implements View.OnClickListener {
    public final Function0<Unit> onNetworkConnected;

    public NoInternetDialog(Context context, Function0<Unit> onNetworkConnected) {
        super(context);
        this.onNetworkConnected = onNetworkConnected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_internet;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void initViews() {
        setCancelable(false);
        ((SingleButtonBinding) getBinding()).button.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (!MiscUtils.instance.isClickAllowed()) return;

        if (Intrinsics.areEqual(v, ((SingleButtonBinding) getBinding()).button)) {
            // With no network the tap is silently ignored, so the user can retry as many times as
            // needed.
            if (AppUtils.isNetworkAvailable(getHostContext())) {
                dismiss();
                // dismiss() runs before the callback, so callers see the dialog already closed.
                this.onNetworkConnected.invoke();
            }
        }
    }
}
