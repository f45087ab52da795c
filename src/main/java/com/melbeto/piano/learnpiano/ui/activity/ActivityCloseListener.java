/*
 * Finishes the given kalimba activity once the full-screen native ad reports that it has closed.
 */
package com.melbeto.piano.learnpiano.ui.activity;

import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;

public final class ActivityCloseListener implements AdmobNativeFullScreenView.AdClosedListener {
    public final KalimbaActivity activity;

    public ActivityCloseListener(KalimbaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // This is the only path that finishes the activity.
        activity.finish();
    }
}
