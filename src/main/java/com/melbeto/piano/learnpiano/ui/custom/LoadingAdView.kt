/*
 * Shows a native ad inside a loading panel and reports through a callback whether one loaded
 * within ten seconds. setupNativeKey must run first to store the ad unit and create the
 * NativeAdLoader; loadAd then starts a timeout, adds a shimmer placeholder and hands the request
 * to a background executor. The request goes ahead only with network, no premium membership, a
 * loader, an enabled unit and consent that is either already granted or requested; otherwise it
 * fails at once. The adLoadFinished and timeoutReached flags decide whether the loader result or
 * the timer reaches onResult, and dismiss or detaching releases the ad by adKey.
 */
package com.melbeto.piano.learnpiano.ui.custom

import adconfig.AdLoadMode
import admanager.AdUnitConfig
import admanager.ConsentManager
import admanager.NativeAdViewFactory
import adsize.NativeAdSize
import analytics.AdRevenueTracker
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.LoadingAdViewBinding
import nativead.NativeAdCallback
import nativead.NativeAdLoader
import utils.Logger
import utils.AppUtils
import utils.AppExecutor
import app.reminder.MiscUtils
import app.reminder.PremiumStatus

class LoadingAdView(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {
    private val tag = LoadingAdView::class.java.simpleName

    private var adLoader: NativeAdLoader? = null
    
    private var adUnit: AdUnitConfig.AdUnit? = null

    /**
     * Key generated once per view and passed to both loadAndShow and release, tying each request
     * to its later release.
     */
    private var adKey = MiscUtils.instance.uniqueId()

    private val binding: LoadingAdViewBinding =
        LoadingAdViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    fun initViews() {

    }

    /**
     * Set by either listener result; it keeps the timer from reporting a failure after a result
     * has arrived.
     */
    private var adLoadFinished = false
    /**
     * Set when the ten-second timer ends; after that a late loader result only hides the shimmer
     * and doesn't call onResult. Only dismiss clears it.
     */
    private var timeoutReached = false

    private var timeoutTimer: CountDownTimer? = null

    fun loadAd(onResult: ((Boolean) -> Unit)? = null) {
        Logger.d(tag, "loadAd")
        adLoadFinished = false
        // Reports a failure if no ad result arrives within ten seconds
        timeoutTimer = object : CountDownTimer(10000, 1000) {
            // Ticks are unused; only the end of the countdown matters.
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                timeoutReached = true
                if (!adLoadFinished) {
                    binding.shimmerContainer.visibility = View.GONE
                    onResult?.invoke(false)
                }
            }
        }.start()
        // Inflated without a parent and added to the shimmer container, which stays visible until
        // a result or the timeout hides it.
        val shimmerView = LayoutInflater.from(context).inflate(R.layout.shimmer_native_250, null)
        binding.shimmerContainer.addView(shimmerView)
        // Built on the calling thread; the loader fills it into rllDialogLoadingAdContainer.
        val mNativeAdView = NativeAdViewFactory.create(context)
        requestNativeAd(binding.rllDialogLoadingAdContainer, mNativeAdView, object : BaseFragment.NativeAdLoadListener {
            override fun onLoadSuccess() {
                Logger.d(tag, "onLoadSuccess")
                adLoadFinished = true
                binding.shimmerContainer.visibility = View.GONE
                // For example, a result at 3 s calls onResult(true) and the timer later finds
                // adLoadFinished set; a result at 12 s only hides the shimmer.
                if (!timeoutReached) {
                    onResult?.invoke(true)
                }
            }

            override fun onAdLoading() {
                Logger.d(tag, "onAdLoading")
            }

            override fun onLoadFail() {
                Logger.d(tag, "onLoadFail")
                adLoadFinished = true
                binding.shimmerContainer.visibility = View.GONE
                if (!timeoutReached) {
                    onResult?.invoke(false)
                }
            }
        })
    }

    /**
     * Only makes the panel visible; loading starts in loadAd.
     */
    fun showLoading() {
        Logger.d(tag, "showLoading")
        visibility = View.VISIBLE
    }

    fun requestNativeAd(
        view: ViewGroup,
        mNativeAdView: NativeAdView,
        onLoadNativeAds: BaseFragment.NativeAdLoadListener
    ) {
        // Runs loadNativeAd through AppExecutor instead of on the caller's thread.
        AppExecutor.getInstance().execute {
            loadNativeAd(onLoadNativeAds, view, mNativeAdView)
        }
    }

    private fun loadNativeAd(
        listener: BaseFragment.NativeAdLoadListener,
        whereAddToLayout: ViewGroup,
        mNativeAdView: NativeAdView
    ) {
        // adLoader is non-null only after setupNativeKey, so calling loadAd before it reports a
        // failure straight away.
        if (AppUtils.isNetworkAvailable(context) && !PremiumStatus.instance.isPremiumMember() && adLoader != null) {
            if (adUnit != null && AdUnitConfig.isEnabled(adUnit!!.name)) {
                if (ConsentManager.canRequestAds()) {
                    // When consent already allows requests, the loader drops its earlier ad and
                    // loads a 300 dp native ad into the given container.
                    adLoader?.reset()
                    adLoader?.loadAndShow(
                        context,
                        whereAddToLayout,
                        mNativeAdView,
                        NativeAdSize.HEIGHT_300DP,
                        AdEventForwarder(listener),
                        adKey
                    )
                } else {
                    // The consent form needs an Activity, so the context is cast; LOAD_ERROR,
                    // DO_NOT_CONSENT and CONSENT all go on to load the ad, while IGNORE reports a
                    // failure without loading.
                    ConsentManager.requestConsent(context as Activity, true) { consentStatus ->
                        Logger.d(tag, "showNativeAd: ${consentStatus.name}")
                        when (consentStatus) {
                            ConsentManager.ConsentResult.LOAD_ERROR,
                            ConsentManager.ConsentResult.DO_NOT_CONSENT,
                            ConsentManager.ConsentResult.CONSENT -> {
                                adLoader?.reset()
                                adLoader?.loadAndShow(
                                    context,
                                    whereAddToLayout,
                                    mNativeAdView,
                                    NativeAdSize.HEIGHT_300DP,
                                    AdEventForwarderFallback(listener),
                                    adKey
                                )
                            }

                            ConsentManager.ConsentResult.IGNORE -> {
                                listener.onLoadFail()
                            }
                        }
                    }
                }
            } else {
                Logger.d(tag, "NativeAdUnit is null or not enabled")
                listener.onLoadFail()
            }
        } else {
            listener.onLoadFail()
        }
    }

    /**
     * Releases the ad, stops the timeout and clears both flags and the shimmer, so the next loadAd
     * starts from a clean state.
     */
    fun dismiss() {
        Logger.d(tag, "dismiss")
        visibility = View.GONE
        adLoader?.release(adKey)
        timeoutTimer?.cancel()
        adLoadFinished = false
        timeoutReached = false
        binding.shimmerContainer.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        // Releases the ad when the view leaves the window without calling dismiss, so visibility
        // and the flags stay as they were.
        adLoader?.release(adKey)
        super.onDetachedFromWindow()
    }

    // Relays native ad loader events to the fragment listener
    private class AdEventForwarder(private val listener: BaseFragment.NativeAdLoadListener) : NativeAdCallback() {
        override fun onAdLoaded() {
            listener.onLoadSuccess()
        }

        override fun onAdFailed() {
            listener.onLoadFail()
        }

        /**
         * Revenue goes to AdRevenueTracker as given, a value in micros with its currency code, and
         * never reaches the listener.
         */
        override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
            AdRevenueTracker.logRevenue(valueMicros, currencyCode)
        }

        override fun onAdLoading() {
            listener.onAdLoading()
        }
    }

    /**
     * Forwards the same four events the same way as AdEventForwarder; it is used only for loads
     * started after the consent flow.
     */
    private class AdEventForwarderFallback(private val listener: BaseFragment.NativeAdLoadListener) : NativeAdCallback() {
        override fun onAdLoaded() {
            listener.onLoadSuccess()
        }

        override fun onAdFailed() {
            listener.onLoadFail()
        }

        override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
            AdRevenueTracker.logRevenue(valueMicros, currencyCode)
        }

        override fun onAdLoading() {
            listener.onAdLoading()
        }
    }

    fun setupNativeKey(adUnit: AdUnitConfig.AdUnit) {
        // Must be called before loadAd; the same unitId is passed as both id arguments to
        // NativeAdLoader.create in MEDIATION_DROP mode.
        this.adUnit = adUnit
        adLoader = NativeAdLoader.create(
            AdLoadMode.MEDIATION_DROP,
            adUnit.unitId,
            adUnit.unitId
        )
    }
}
