/*
 * Presents available-update details from an AppInfoData and sends the user to the app store when
 * Update is pressed. onShow binds the data each time the dialog appears: it replaces packageName
 * with the one from the info and hides Later for forced updates. Back presses and outside touches
 * are both disabled.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.melbeto.piano.learnpiano.R;

import kotlin.jvm.internal.Intrinsics;

import app.update.AppInfo;

import app.databinding.DialogUpdateBinding;

import utils.AppUtils;

import app.base.BaseDialog;

public final class UpdateDialog extends BaseDialog implements android.view.View.OnClickListener {
    /**
     * This is only a default. bindInfo overwrites it on every show, and Update reads it when
     * opening the store.
     */
    public String packageName = "com.melbeto.piano.learnpiano";
    public final AppInfo.AppInfoData updateInfo;

    public UpdateDialog(Context context, AppInfo.AppInfoData info) {
        super(context);
        this.updateInfo = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void onShow() {
        bindInfo(this.updateInfo);
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((DialogUpdateBinding) getBinding()).laterButton.setOnClickListener(this);
        ((DialogUpdateBinding) getBinding()).updateButton.setOnClickListener(this);
        ((DialogUpdateBinding) getBinding()).closeButton.setOnClickListener(this);
    }

    public final void bindInfo(AppInfo.AppInfoData info) {
        this.packageName = info.getPackageName();
        ((DialogUpdateBinding) getBinding()).versionNameText.setText(info.getVersionName());
        ((DialogUpdateBinding) getBinding()).whatsNewText.setText(info.getWhatsNew());
        // A forced update removes Later, leaving Update and Close. Otherwise Later is shown again,
        // which matters if the dialog is bound a second time.
        if (info.isForceUpdate()) {
            ((DialogUpdateBinding) getBinding()).laterButton.setVisibility(View.GONE);
        } else {
            ((DialogUpdateBinding) getBinding()).laterButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, ((DialogUpdateBinding) getBinding()).laterButton) || Intrinsics.areEqual(view, ((DialogUpdateBinding) getBinding()).closeButton)) {
            dismiss();
        } else if (Intrinsics.areEqual(view, ((DialogUpdateBinding) getBinding()).updateButton)) {
            // The store opens with the bound package name before the dialog is closed.
            AppUtils.openAppStore(getContext(),this.packageName);
            dismiss();
        }
    }
}
