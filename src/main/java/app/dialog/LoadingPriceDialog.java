/*
 * Shows a spinner while prices load and, unless cancelTimeout runs within ten seconds, replaces
 * the spinner with an error container; OK notifies the listener. The timeout is a Runnable posted
 * on a main-looper Handler in onShow. cancelTimeout removes that Runnable and dismisses, so a
 * caller that finishes loading in time should call cancelTimeout.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.reminder.MiscUtils;

import com.melbeto.piano.learnpiano.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DialogLoadingPriceBinding;

import app.base.BaseDialog;

public final class LoadingPriceDialog extends BaseDialog implements View.OnClickListener {
    public final LoadingPriceListener listener;
    public final Handler handler;
    public final Runnable restoreButtonsRunnable;

    public LoadingPriceDialog(Context context, LoadingPriceListener listener) {
        super(context);
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        // Held in a field so the same instance can later be passed to removeCallbacks; a fresh
        // lambda there would not match the posted one.
        this.restoreButtonsRunnable = () -> restoreButtons(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading_price;
    }

    @Override
    public void onShow() {
        ((DialogLoadingPriceBinding) getBinding()).progressBar.setVisibility(View.VISIBLE);
        ((DialogLoadingPriceBinding) getBinding()).errorContainer.setVisibility(View.GONE);
        // If loading takes longer than 10 s, swap the progress bar for the container
        this.handler.postDelayed(this.restoreButtonsRunnable, 10000L);
    }

    @Override
    public void initViews() {
        setCancelable(false);
        ((DialogLoadingPriceBinding) getBinding()).okButton.setOnClickListener(this);
    }

    private static void restoreButtons(LoadingPriceDialog self) {
        ((DialogLoadingPriceBinding) self.getBinding()).progressBar.setVisibility(View.GONE);
        ((DialogLoadingPriceBinding) self.getBinding()).errorContainer.setVisibility(View.VISIBLE);
    }

    public final void cancelTimeout() {
        this.handler.removeCallbacks(this.restoreButtonsRunnable);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (!MiscUtils.instance.isClickAllowed()) return;

        if (Intrinsics.areEqual(v, ((DialogLoadingPriceBinding) getBinding()).okButton)) {
            // The listener runs first, then the pending timeout is removed and the dialog closes.
            this.listener.onConfirm();
            cancelTimeout();
        }
    }

    public interface LoadingPriceListener {
        void onConfirm();
    }
}
