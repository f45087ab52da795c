/*
 * Plays a ten-key kalimba. Each key image's touch listener runs a shared press animation and plays
 * that key's clip from a lazily created SoundPool. initViews loads every clip from the kalimba
 * asset folder and stores the returned IDs. It then requests a banner, and a full-screen native ad
 * only when the ad status is CTR_SPAM and the user is not premium. Back, from the button or the
 * system, shows an interstitial and then asks the native ad view to show; that view's close
 * listener finishes the activity. onDestroy releases the pool.
 */
package com.melbeto.piano.learnpiano.ui.activity;

import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ads.consent.FullAdManager;
import banner.AdCallback;
import banner.BannerSize;
import config.AdConfig;
import config.AdStatus;
import app.databinding.ActivityKalimbaBinding;
import app.reminder.MiscUtils;
import app.reminder.PremiumStatus;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.base.BaseActivity;
import com.melbeto.piano.learnpiano.base.BaseFragment;
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KalimbaActivity extends BaseActivity<ActivityKalimbaBinding> implements View.OnClickListener, View.OnTouchListener {
    /**
     * Created by SoundPoolProvider on the first getSoundPool call. This one pool holds every
     * loaded clip and is released in onDestroy.
     */
    public final Lazy soundPool;

    /**
     * Pool sample IDs, one per key. -1 means not loaded, and playSound skips it, so a touch before
     * initViews plays nothing.
     */
    public int a6Sound;
    public int b7Sound;
    public int c1Sound;
    public int d1Sound;
    public int d2Sound;
    public int e3Sound;
    public int f4Sound;
    public int g5Sound;
    public int c1LowSound;
    public int e3LowSound;
    /**
     * Loaded on the first key press and reused for every later press.
     */
    public final Lazy animation = LazyKt.lazy(new Function0<Animation>() {
        @Override
        public final Animation invoke() {
            return AnimationUtils.loadAnimation(KalimbaActivity.this, R.anim.kalimba_anim);
        }
    });

    public KalimbaActivity() {
        this.soundPool = LazyKt.lazy(SoundPoolProvider.INSTANCE);

        a6Sound = -1;
        b7Sound = -1;
        c1Sound = -1;
        d1Sound = -1;
        d2Sound = -1;
        e3Sound = -1;
        f4Sound = -1;
        g5Sound = -1;
        c1LowSound = -1;
        e3LowSound = -1;
    }

    /**
     * Opens the asset kalimba/<fileName> and returns the pool's sample ID at priority 1. An
     * IOException is rethrown unchecked, so a missing asset aborts initViews.
     */
    private int loadSound(String fileName) {
        try {
            return getSoundPool().load(getAssets().openFd("kalimba/" + fileName), 1);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private SoundPool getSoundPool() {
        return (SoundPool) soundPool.getValue();
    }

    /**
     * Plays at full left and right volume, priority 1, no loop (0) and normal rate 1.0.
     */
    public final void playSound(int soundId) {
        if (soundId != -1) {
            getSoundPool().play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }

    @Override
    public String[] getBannerAdIds() {
        // Both branches return the same two IDs; isPrimaryOrder only decides which comes first.
        // The two methods below follow the same pattern.
        return AdConfig.getInstance().isPrimaryOrder()
                ? new String[]{"YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2"}
                : new String[]{"YOUR_AD_UNIT_ID_2", "YOUR_AD_UNIT_ID_1"};
    }

    @Override
    public String[] getInterstitialAdIds() {
        return AdConfig.getInstance().isPrimaryOrder()
                ? new String[]{"YOUR_AD_UNIT_ID_3", "YOUR_AD_UNIT_ID_4"}
                : new String[]{"YOUR_AD_UNIT_ID_4", "YOUR_AD_UNIT_ID_3"};
    }

    @Override
    public String[] getNativeAdIds() {
        return AdConfig.getInstance().isPrimaryOrder()
                ? new String[]{"YOUR_AD_UNIT_ID_5", "YOUR_AD_UNIT_ID_6"}
                : new String[]{"YOUR_AD_UNIT_ID_6", "YOUR_AD_UNIT_ID_5"};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kalimba;
    }

    @Override
    public void initViews() {
        a6Sound = loadSound("a6.wav");
        b7Sound = loadSound("b7.wav");
        c1Sound = loadSound("c1.wav");
        d1Sound = loadSound("d1.wav");
        d2Sound = loadSound("d2.wav");
        e3Sound = loadSound("e3.wav");
        f4Sound = loadSound("f4.wav");
        g5Sound = loadSound("g5.wav");
        c1LowSound = loadSound("c1_low.wav");
        e3LowSound = loadSound("e3_low.wav");

        // Load and failure need no action here. Only paid events are forwarded, to revenue
        // tracking.
        loadAndShowBannerAd(this, getBinding().bannerAdContainer, new AdCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }

            @Override
            public void onPaidEvent(long adPrice, String currencyCode) {
                Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
                trackAdRevenue(adPrice, currencyCode);
            }
        }, BannerSize.HEIGHT_ADAPTIVE_BANNER);

        // Only this branch can mark the native ad as loaded. Otherwise adLoaded is forced false,
        // so showAd on back calls the close listener at once and finishes.
        if (AdConfig.getInstance().getStatus() == AdStatus.CTR_SPAM && !PremiumStatus.INSTANCE.isPremiumMember()) {
            NativeAdView nativeAdView = getBinding().adContainer.getNativeAdView();
            AdmobNativeFullScreenView adContainer = getBinding().adContainer;

            Intrinsics.checkNotNullExpressionValue(adContainer, "mBinding.activityKalimbaNativeAdContainer");
            showNativeAd(adContainer, nativeAdView, new BaseFragment.AdEventListener() {
                @Override
                public void onAdLoaded() {
                    getBinding().adContainer.setAdLoaded(true);
                }

                @Override
                public void onAdFailed() {
                    getBinding().adContainer.setAdLoaded(false);
                }

                @Override
                public void onAdClicked() {
                    // A click clears the loaded flag, so a later back skips the native ad and
                    // finishes directly.
                    getBinding().adContainer.setAdLoaded(false);
                }
            }, false);
        } else {
            getBinding().adContainer.setAdLoaded(false);
        }
    }

    @Override
    public void initData() {
        logEvent("kalimba_activity_view");

        getBinding().backButton.setOnClickListener(this);

        getBinding().keyA6Image.setOnTouchListener(this);
        getBinding().keyB7Image.setOnTouchListener(this);
        getBinding().keyC1Image.setOnTouchListener(this);
        getBinding().keyD1Image.setOnTouchListener(this);
        getBinding().keyD2Image.setOnTouchListener(this);
        getBinding().keyE3Image.setOnTouchListener(this);
        getBinding().keyF4Image.setOnTouchListener(this);
        getBinding().keyG5Image.setOnTouchListener(this);
        getBinding().keyC1LowImage.setOnTouchListener(this);
        getBinding().keyE3LowImage.setOnTouchListener(this);
    }

    @Override
    public void onBackPressed() {
        // Enables the interstitial and sets a 5000 price threshold before showing it. The callback
        // is told whether an ad was displayed and only then marks it shown.
        setInterstitialAdEnabled(true);
        setAdPriceThreshold(5000L);
        // super.onBackPressed is never called, so leaving the screen depends on the close listener
        // set in the callback.
        showInterstitialAd(new FullAdManager.AdResultCallback() {
            @Override
            public void onAdFinished(boolean adDisplayed) {
                if (adDisplayed)
                    FullAdManager.markAdShown();

                // The listener must be set before showAd, because showAd calls it immediately when
                // no native ad is loaded. If the ad is shown, finishing waits for its close
                // button.
                getBinding().adContainer.setListener(new ActivityCloseListener(KalimbaActivity.this));
                getBinding().adContainer.showAd();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // isClickAllowed filters repeated taps before logging and starting the back flow.
        if (Intrinsics.areEqual(v, getBinding().backButton) && MiscUtils.INSTANCE.isClickAllowed()) {
            logEvent("kalimba_activity_click_back");
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The native ad and the pool are freed before the base class teardown.
        clearNativeAd();
        getSoundPool().release();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // performClick runs for every event, including moves and lifts. Only a first or an extra
        // finger going down animates and plays, so several keys can sound at once.
        v.performClick();
        if ((event.getActionMasked() == MotionEvent.ACTION_DOWN) || (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN)) {
            v.startAnimation(getAnimation());
            // Keys are matched by identity against the binding's views. A view that is not a key
            // still gets the animation but plays no sound.
            if (Intrinsics.areEqual(v, getBinding().keyA6Image)) {
                playSound(a6Sound);
            } else if (Intrinsics.areEqual(v, getBinding().keyB7Image)) {
                playSound(b7Sound);
            } else if (Intrinsics.areEqual(v, getBinding().keyC1Image)) {
                playSound(c1Sound);
            } else if (Intrinsics.areEqual(v, getBinding().keyD1Image)) {
                playSound(d1Sound);
            } else if (Intrinsics.areEqual(v, getBinding().keyD2Image)) {
                playSound(d2Sound);
            } else if (Intrinsics.areEqual(v, getBinding().keyE3Image)) {
                playSound(e3Sound);
            } else if (Intrinsics.areEqual(v, getBinding().keyF4Image)) {
                playSound(f4Sound);
            } else if (Intrinsics.areEqual(v, getBinding().keyG5Image)) {
                playSound(g5Sound);
            } else if (Intrinsics.areEqual(v, getBinding().keyC1LowImage)) {
                playSound(c1LowSound);
            } else if (Intrinsics.areEqual(v, getBinding().keyE3LowImage)) {
                playSound(e3LowSound);
            }
        }
        // Returning true consumes the event, so this view keeps receiving the rest of the touch
        // stream.
        return true;
    }

    public final Animation getAnimation() {
        return (Animation) animation.getValue();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // return type is never reached; it only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
