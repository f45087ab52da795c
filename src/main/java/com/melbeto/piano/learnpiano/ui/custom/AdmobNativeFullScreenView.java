/*
 * Full-screen native ad container with a close button. The host records through setAdLoaded
 * whether an ad loaded, and registers a close listener. showAd then either makes the view visible
 * or, when nothing is loaded or the user is premium, calls the listener at once. Tapping close
 * hides the view and calls the same listener, so the listener is the exit from both paths.
 */
package com.melbeto.piano.learnpiano.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.databinding.AdmobCustomAdAppInstallFullscreenBinding;
import app.reminder.PremiumStatus;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobNativeFullScreenView extends RelativeLayout implements View.OnClickListener {
    public final String TAG = AdmobNativeFullScreenView.class.getSimpleName();

    public final AdmobCustomAdAppInstallFullscreenBinding binding;
    /**
     * Set by bindViews in the constructor. getNativeAdView throws if this is read while still
     * null.
     */
    public NativeAdView nativeAdView;

    /**
     * Starts false, so showAd skips the ad unless the host marks it loaded.
     */
    public boolean adLoaded;
    public AdClosedListener listener;

    public AdmobNativeFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        AdmobCustomAdAppInstallFullscreenBinding inflated = AdmobCustomAdAppInstallFullscreenBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        binding = inflated;

        bindViews();
    }

    public final void bindViews() {
        NativeAdView nativeAdView = binding.nativeAdView;
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "mBinding.admobFullscreenNativeAdView");
        this.nativeAdView = nativeAdView;

        binding.closeButton.setOnClickListener(this);
    }

    public final void showAd() {
        // Premium is checked again here, so a user who became premium after the ad loaded sees no
        // ad.
        if (adLoaded && !PremiumStatus.INSTANCE.isPremiumMember()) {
            setVisibility(VISIBLE);
        } else if (listener != null) {
            listener.onAdClosed();
        }
    }

    public final NativeAdView getNativeAdView() {
        NativeAdView nativeAdView = this.nativeAdView;
        if (nativeAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNativeAdView");
        }
        return nativeAdView;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (Intrinsics.areEqual(v, binding.closeButton)) {
            // INVISIBLE keeps the view's layout space. The listener is null-checked because
            // setListener may never have been called.
            setVisibility(INVISIBLE);
            AdClosedListener adClosedListener = listener;
            if (adClosedListener != null) {
                adClosedListener.onAdClosed();
            }
        }
    }

    public final void setAdLoaded(boolean loaded) {
        adLoaded = loaded;
    }

    public final void setListener(AdClosedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
