/*
 * Base screen for activities that use data binding. onCreate inflates the layout from getLayoutId
 * into mBinding, calls loadAds, and then runs initData and initViews. loadAds builds the
 * interstitial, banner and native ad managers from the id arrays that subclasses supply. Banner,
 * interstitial and native requests all go through ConsentManager first, and banner and native
 * requests also check network and premium status. Immersive full-screen mode is applied again on
 * resume, on focus change and after the bars reappear. An optional coroutine reloads the native ad
 * on a fixed interval, and onDestroy tears that loop down along with the other ads.
 */
package com.melbeto.piano.learnpiano.base

import adtype.NativeAdSize
import utils.AppUtils
import utils.AppExecutor
import utils.Logger
import app.ads.consent.ConsentManager
import app.ads.consent.ConsentManager.ConsentStatus
import app.ads.consent.FullAdManager
import app.ads.consent.NativeAdLoader
import analytics.EventLogger
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import banner.AdCallback
import banner.BannerSize
import banner.BannerAdManager
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.melbeto.piano.learnpiano.R
import com.google.android.gms.ads.nativead.NativeAdView
import app.reminder.MiscUtils
import app.reminder.LanguageHelper
import app.reminder.PremiumStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mediation.MediationType
import app.ads.consent.NativeAdCallback as FullAdCallback
import app.ads.consent.NativeAdLoader as NativeAdManager
import revenue.RevenueLogger
import showcase.TutorialView
import showcaseconfig.TutorialCancelable
import showcaseconfig.TutorialGravity
import showcaselistener.TutorialClickListener

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name; an anonymous
     * subclass has no simple name and gets the text "null".
     */
    val logTag: String = this::class.simpleName.toString()

    private var interstitialAd: FullAdManager? = null
    private var bannerAd: BannerAdManager? = null
    private var adJob: Job? = null
    private var tutorialBuilder: TutorialView.Builder? = null
    private var tutorial: TutorialView? = null
    /**
     * Assigned in onCreate by DataBindingUtil; reading it (or binding/getBinding) before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    /**
     * The JVM getter is renamed to bindingValue because the default getter name would clash with
     * getBinding declared below.
     */
    @get:JvmName("bindingValue") val binding: VB get() = mBinding
    fun getBinding(): VB = mBinding
    private var nativeAd: NativeAdManager? = null
    /**
     * Generated once per activity instance and passed to every native load and clear, so each
     * instance addresses only its own cached native ad.
     */
    private var nativeAdKey: String = MiscUtils.instance.uniqueId()

    protected abstract fun getLayoutId(): Int
    /**
     * Returning null or an empty array leaves the interstitial manager unset, and
     * showInterstitialAd then reports onAdFinished(false) at once.
     */
    protected open fun getInterstitialAdIds(): Array<out String?>? = null
    protected open fun getBannerAdIds(): Array<out String?>? = null
    protected open fun getNativeAdIds(): Array<out String?>? = null
    protected abstract fun initViews()
    protected abstract fun initData()
    protected open fun isPremiumUser(): Boolean = PremiumStatus.instance.isPremiumMember()

    /**
     * The fragment's simple class name serves as both its tag and its back-stack name, which lets
     * popBackStackTo(SomeFragment::class.java.simpleName) undo this call. An already added
     * fragment is ignored, so repeated taps do not stack duplicates.
     */
    protected open fun showFragment(fragment: Fragment, @IdRes containerId: Int, animation: Boolean) {
        if (fragment.isAdded) return
        val tag = fragment.javaClass.simpleName
        with(supportFragmentManager.beginTransaction()) {
            // The animation flag picks the bottom slide set; otherwise the plain
            // slide_in/slide_out set is used, and both fade the screen underneath.
            if (animation) setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_bottom)
            else setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
            add(containerId, fragment, tag)
            addToBackStack(tag)
            commit()
        }
    }

    /**
     * Does nothing until loadAds has created an interstitial manager.
     */
    open fun setAdPriceThreshold(priceThreshold: Long) {
        interstitialAd?.setPriceThreshold(priceThreshold)
    }

    protected open fun setInterstitialAdEnabled(isEnable: Boolean) {
        interstitialAd?.setEnabled(isEnable)
    }

    /**
     * Reads indices 0 to 2, so a non-mediation id array needs at least three entries or this
     * throws ArrayIndexOutOfBoundsException.
     */
    private fun initBannerAd(ids: Array<out String?>) {
        bannerAd = BannerAdManager.create(ids[0], ids[1], ids[2])
    }

    private fun initInterstitialAd(ids: Array<out String?>) {
        interstitialAd = FullAdManager.create(ids[0], ids[1], ids[2])
    }

    /**
     * The mediation path receives the whole array rather than the first three ids.
     */
    private fun initInterstitialAdMediation(ids: Array<out String?>) {
        interstitialAd = FullAdManager.createMediation(MediationType.MEDIATION_DROP, ids)
    }

    private fun initBannerAdMediation(ids: Array<out String?>) {
        bannerAd = BannerAdManager.createMediation(MediationType.MEDIATION_DROP, ids)
    }

    private fun initNativeAdMediation(ids: Array<out String?>) {
        nativeAd = NativeAdManager.createMediation(MediationType.MEDIATION_DROP, ids)
    }

    private fun initNativeAd(ids: Array<out String?>) {
        nativeAd = NativeAdManager.create(ids[0], ids[1], ids[2])
    }

    /**
     * Runs from onCreate after the binding exists but before initData, so the id getters cannot
     * rely on state that initData sets up. For each ad type, a null or empty array skips that
     * type. An array whose length equals MEDIATION_DROP.idCount goes to the mediation factory. Any
     * other length goes to the three-id factory.
     */
    protected open fun loadAds() {
        getInterstitialAdIds()?.let { ids ->
            if (ids.isNotEmpty()) {
                if (ids.size == MediationType.MEDIATION_DROP.idCount) {
                    initInterstitialAdMediation(ids)
                } else {
                    initInterstitialAd(ids)
                }

                // Reports every show and hide of the full-screen ad to the shared OpenAdEcpm
                // instance.
                interstitialAd?.setAdShowingListener(object : FullAdManager.AdShowingListener {
                    override fun onAdShowing(isShowing: Boolean) {
                        OpenAdEcpm.getInstance().setFullAdShowing(isShowing)
                    }
                })
            }
        }
        getBannerAdIds()?.let { ids ->
            if (ids.isNotEmpty()) {
                if (ids.size == MediationType.MEDIATION_DROP.idCount) {
                    initBannerAdMediation(ids)
                } else {
                    initBannerAd(ids)
                }
            }
        }
        getNativeAdIds()?.let { ids ->
            if (ids.isNotEmpty()) {
                if (ids.size == MediationType.MEDIATION_DROP.idCount) {
                    initNativeAdMediation(ids)
                } else {
                    initNativeAd(ids)
                }
            }
        }
    }

    /**
     * Offline, premium, or no banner manager all end in onAdFailed without any request. If consent
     * is still needed, the banner loads after CONSENT, LOAD_ERROR or DO_NOT_CONSENT. IGNORE
     * reports failure, and any other status leaves the listener without a callback.
     */
    protected open fun loadAndShowBannerAd(
        activity: Activity, view: ViewGroup, bannerAdListener: AdCallback, adSizeBanner: BannerSize,
    ) {
        if (!AppUtils.isNetworkAvailable(activity) || isPremiumUser() || bannerAd == null) {
            bannerAdListener.onAdFailed()
            return
        }
        if (ConsentManager.canRequestAds()) {
            bannerAd?.setAdListener(bannerAdListener)
            bannerAd?.loadAndShow(activity, view, adSizeBanner)
        } else {
            ConsentManager.requestConsent(activity, true) { consentStatus ->
                Logger.d(logTag, "loadAndShowBannerAd: ${consentStatus.name}")
                when (consentStatus) {
                    ConsentStatus.CONSENT, ConsentStatus.LOAD_ERROR, ConsentStatus.DO_NOT_CONSENT -> {
                        bannerAd?.setAdListener(bannerAdListener)
                        bannerAd?.loadAndShow(activity, view, adSizeBanner)
                    }
                    ConsentStatus.IGNORE -> bannerAdListener.onAdFailed()
                    else -> Unit
                }

            }
        }
    }

    /**
     * Same behaviour as loadAndShowBannerAd, under another name.
     */
    protected fun loadBannerAd(activity: Activity, view: ViewGroup, listener: AdCallback, size: BannerSize) =
        loadAndShowBannerAd(activity, view, listener, size)

    /**
     * Unlike the banner path, this method checks neither the network nor premium status itself.
     * The only local short-circuit is a missing manager, which reports onAdFinished(false).
     */
    protected open fun showInterstitialAd(listener: FullAdManager.AdResultCallback) {
        interstitialAd?.let { ad ->
            if (ConsentManager.canRequestAds()) {
                ad.loadAndShow(this, listener)
            } else {
                ConsentManager.requestConsent(this, true) { consentStatus ->
                    Logger.d(logTag, "startLoadAndShow: ${consentStatus.name}")
                    when (consentStatus) {
                        ConsentStatus.CONSENT, ConsentStatus.LOAD_ERROR, ConsentStatus.DO_NOT_CONSENT -> {
                            interstitialAd?.loadAndShow(this, listener)
                        }
                        // A status outside the listed ones falls to the empty branch, and the
                        // listener is not called at all.
                        ConsentStatus.IGNORE -> listener.onAdFinished(false)
                        else -> {}
                    }
                }
            }
        } ?: listener.onAdFinished(false)
    }


    /**
     * On API 29 and up, content is drawn behind the system bars, which are hidden and come back
     * only briefly on a swipe.
     */
    private fun hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(
                window, window.decorView.findViewById<View>(android.R.id.content)!!
            ).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }

            // Pushes the root up by the bar height (for example, a 48 px bottom inset gives a 48
            // px bottomMargin). Returning CONSUMED stops the insets from reaching child views. The
            // cast assumes the root's layout params are FrameLayout.LayoutParams.
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { view, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = systemBarsInsets.bottom
                view.layoutParams = params
                WindowInsetsCompat.CONSUMED
            }
        }
        // The legacy visibility flags below are set on every API level, including after the API 29
        // path above.
        supportActionBar?.hide()
        window.decorView.apply {
            systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    /**
     * Shortcut for an event with no parameters.
     */
    protected fun logEvent(eventName: String) {
        logEvent(eventName, null)
    }

    protected fun logEvent(eventName: String, bundle: Bundle?) {
        EventLogger.getInstance(this).logEvent(eventName, bundle)
    }

    /**
     * Wraps the context before super so that every resource lookup in this activity uses the
     * locale chosen by LanguageHelper; onCreate would be too late for this.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageHelper.applyLocale(newBase))
    }

    /**
     * Pops entries down to and including the one named name, which matches the tags that
     * showFragment uses. The pop is skipped once state is saved, because FragmentManager rejects
     * it then. An unknown name pops nothing.
     */
    open fun popBackStackTo(name: String) {
        with(supportFragmentManager) {
            if (!isStateSaved) popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Native paid events arrive here with their value in micros; subclasses can override this to
     * change or add revenue reporting.
     */
    protected open fun trackAdRevenue(revenue: Long, currencyCode: String) {
        RevenueLogger.logRevenue(revenue, currencyCode)
    }

    protected fun logAdRevenue(revenue: Long, currencyCode: String) = trackAdRevenue(revenue, currencyCode)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before loadAds, initData and initViews, and before any hideSystemUi call,
        // since those read mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData expressions in the layout observe and update with this activity's
        // lifecycle.
        mBinding.lifecycleOwner = this
        loadAds()
        // Re-hide the system bars shortly after they become visible again
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                // The bars are visible when the FULLSCREEN bit is clear, for example when
                // visibility is 0; the hide runs again one second later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ hideSystemUi() }, 1000)
            }
        }
        // Data is prepared before initViews runs, so views can be bound to it.
        initData()
        initViews()
    }

    override fun onDestroy() {
        // For premium users, the banner manager is left alone here.
        if (bannerAd != null && !isPremiumUser()) {
            bannerAd?.destroy()
        }
        interstitialAd?.destroy()
        // Stops the refresh loop, which otherwise keeps running after the activity is gone.
        adJob?.cancel()
        // Clears this instance's cached native ad under nativeAdKey. This does nothing when nativeAd
        // is null or the user is premium.
        clearNativeAd()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Hides the system bars again, since they can reappear while the activity was paused.
        hideSystemUi()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus, for example after a dialog closes, can bring the bars back, so they are
        // hidden again.
        hideSystemUi()
    }

    protected fun loadNativeAd(view: ViewGroup, nativeAdView: NativeAdView, onLoadNativeAds: BaseFragment.AdEventListener) {
        // The checks and the load request run on an AppExecutor thread, not on the caller's
        // thread.
        AppExecutor.getInstance().execute {
            // Reports onAdLoaded instead of failure when no ad can be shown, and cancels adJob so
            // a running refresh loop stops retrying.
            if (!AppUtils.isNetworkAvailable(this) || isPremiumUser() || nativeAd == null) {
                onLoadNativeAds.onAdLoaded()
                adJob?.cancel()
                return@execute
            }
            if (ConsentManager.canRequestAds()) {
                nativeAd?.loadAndShow(
                    this,
                    view,
                    nativeAdView,
                    NativeAdSize.NATIVE_300,
                    object : FullAdCallback() {
                        override fun onAdLoaded() {
                            with(onLoadNativeAds) { onAdLoaded() }
                        }

                        override fun onAdDismissed() {
                            with(onLoadNativeAds) { onAdDismissed() }
                        }

                        override fun onAdFailed() {
                            with(onLoadNativeAds) { onAdFailed() }
                        }

                        override fun onPaidEvent(priceMicros: Long, currencyCode: String) {
                            // Revenue from the paid event is routed through the overridable hook
                            // rather than straight to RevenueLogger.
                            this@BaseActivity.trackAdRevenue(priceMicros, currencyCode)
                        }
                    },
                    nativeAdKey,
                )
            } else {
                ConsentManager.requestConsent(this, true) { consentStatus ->
                    Logger.d(logTag, "showNativeAd: ${consentStatus.name}")
                    when (consentStatus) {
                        ConsentStatus.CONSENT, ConsentStatus.LOAD_ERROR, ConsentStatus.DO_NOT_CONSENT -> {
                            nativeAd?.loadAndShow(
                                this,
                                view,
                                nativeAdView,
                                NativeAdSize.NATIVE_300,
                                object : FullAdCallback() {
                                    override fun onAdLoaded() {
                                        onLoadNativeAds.onAdLoaded()
                                    }

                                    override fun onAdDismissed() {
                                        onLoadNativeAds.onAdDismissed()
                                    }

                                    override fun onAdFailed() {
                                        onLoadNativeAds.onAdFailed()
                                    }

                                    override fun onPaidEvent(priceMicros: Long, currencyCode: String) {
                                        this@BaseActivity.trackAdRevenue(priceMicros, currencyCode)
                                    }
                                },
                                nativeAdKey,
                            )
                        }
                        // When consent is ignored, the ad is skipped and the caller is still told
                        // the ad loaded, matching the offline path above.
                        ConsentStatus.IGNORE -> onLoadNativeAds.onAdLoaded()
                        else -> {}
                    }
                }
            }
        }
    }

    private fun loadNativeAdDelayed(
        view: ViewGroup, nativeAdView: NativeAdView, onLoadNativeAds: BaseFragment.AdEventListener, isAdRefresh: Boolean,
    ) {
        // With isAdRefresh set, the request becomes the repeating loop; otherwise exactly one load
        // is made.
        if (isAdRefresh) startNativeAdRefresh(view, nativeAdView, onLoadNativeAds) else loadNativeAd(view, nativeAdView, onLoadNativeAds)
    }

    // Reloads the native ad every TIME_REFRESH_NATIVE_AD ms until the job is cancelled
    private fun startNativeAdRefresh(view: ViewGroup, nativeAdView: NativeAdView, onLoadNativeAds: BaseFragment.AdEventListener) {
        // The first load happens at once, then every 40000 ms (40 s). The scope is not tied to the
        // lifecycle, so onDestroy must cancel adJob; a new loop replaces the running one.
        adJob?.cancel()
        adJob = CoroutineScope(Dispatchers.Main).launch {
            // Cancelling the job while it waits in delay ends the loop at once; isActive covers a
            // cancel that lands between iterations.
            while (isActive) {
                // Clears the cached ad for nativeAdKey before each reload so the next load does not
                // reuse it.
                clearNativeAd()
                loadNativeAd(view, nativeAdView, onLoadNativeAds)
                // Each pass only schedules loadNativeAd on the executor, so the 40-second wait
                // starts before that load finishes.
                delay(TIME_REFRESH_NATIVE_AD)
            }
        }
    }

    /**
     * When nativeAdView is null, a default layout from NativeAdLoader.instance is used.
     * isAdRefresh defaults to a single load.
     */
    protected open fun showNativeAd(
        view: ViewGroup, nativeAdView: NativeAdView?, onLoadNativeAds: BaseFragment.AdEventListener, isAdRefresh: Boolean = false,
    ) {
        nativeAdView?.let {
            loadNativeAdDelayed(view, it, onLoadNativeAds, isAdRefresh)
        } ?: run {
            val defaultAdView = NativeAdLoader.instance.createAdView(this)
            loadNativeAdDelayed(view, defaultAdView, onLoadNativeAds, isAdRefresh)
        }
    }

    /**
     * Premium users never create native loads, so there is nothing to clear.
     */
    protected fun clearNativeAd() {
        if (nativeAd == null || isPremiumUser()) return
        nativeAd?.clear(nativeAdKey)
    }

    protected fun showTutorial(
        firstTarget: View, title: String, content: String, listener: TutorialClickListener?, titleTextSize: Int = 20,
    ) {
        // Each call builds a new tutorial and replaces the stored one, so dismissTutorial only
        // reaches the most recent tutorial. The title size defaults to 20, content text is fixed
        // at 15, and the tutorial closes on a tap anywhere.
        tutorialBuilder = TutorialView.Builder(this)
            .setTitle(title)
            .setTitleColor(ResourcesCompat.getColor(resources, R.color.blue_6FABFF, null))
            .setContentText(content)
            .setTitleTextSize(titleTextSize)
            .setContentTextSize(15)
            .setContentTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            .setGravity(TutorialGravity.center)
            .setDismissType(TutorialCancelable.anywhere)
            .setTargetView(firstTarget)
            .setClickListener { view -> listener?.onClick(view) }

        tutorial = tutorialBuilder?.build()
        tutorial?.show()
    }

    protected fun dismissTutorial() {
        // Calls dismiss only while the tutorial is showing; it does nothing if none was shown.
        tutorial?.let {
            if (it.isShowing()) {
                it.dismiss()
            }
        }
    }

    companion object {
        /**
         * Interval between native ad reloads in startNativeAdRefresh, used as the argument to
         * delay.
         */
        private const val TIME_REFRESH_NATIVE_AD = 40000L
    }
}
