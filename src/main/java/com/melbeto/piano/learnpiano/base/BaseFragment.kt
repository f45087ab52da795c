/*
 * Base class for data-bound fragments: it inflates the subclass layout, runs a fixed setup order
 * and owns up to four ad managers (banner, full-screen, native, rewarded) built from key arrays
 * that subclasses return. onAttach stores the context, onCreateView inflates the binding, and
 * onViewCreated creates the ad managers before it calls the subclass hooks. The banner, native and
 * full-screen show methods first check AppUtils.canLoadAds and premium status. If ConsentManager
 * cannot request ads yet, they ask for consent and load only when the callback reports CONSENT,
 * LOAD_ERROR or DO_NOT_CONSENT. The native ad can be reloaded on a timer held in job, and
 * onDestroyView releases the managers and cancels that job.
 */
package com.melbeto.piano.learnpiano.base

import adtype.NativeAdSize
import app.ads.consent.ConsentManager
import app.ads.consent.ConsentManager.ConsentStatus
import app.ads.consent.FullAdManager
import app.ads.consent.NativeAdLoader
import analytics.EventLogger as AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import banner.AdCallback
import banner.BannerAdManager as BannerAd
import banner.BannerSize
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.google.android.gms.ads.nativead.NativeAdView
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mediation.MediationType as AdType
import app.ads.consent.NativeAdCallback as AdListener
import app.ads.consent.NativeAdLoader as NativeAd
import revenue.RevenueLogger
import rewarded.AdCallbackBase
import rewarded.RewardedAd
import utils.AppExecutor
import utils.AppUtils
import utils.Logger

/**
 * Subclasses supply the layout id and the bindViews and setupViews hooks, and may override the
 * four key getters to turn ads on.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), View.OnClickListener {
    abstract fun getLayoutId(): Int
    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    /**
     * The JvmName annotation is needed because this property's default getter, getBinding, would
     * clash on the JVM with the getBinding function below.
     */
    @get:JvmName("bindingValue") val binding: VB get() = mBinding
    fun getBinding(): VB = mBinding
    private var fullAd: FullAdManager? = null
    private var bannerAd: BannerAd? = null
    /**
     * simpleName is null for anonymous classes, and toString then yields the text "null", so the
     * tag is never null. JvmName again avoids a clash with getLogTag.
     */
    @get:JvmName("logTagValue") val logTag = this::class.simpleName.toString()
    fun getLogTag(): String = logTag
    val screenName: String get() = logTag
    private var nativeAd: NativeAd? = null
    protected var rewardedAd: RewardedAd? = null
    /**
     * Assigned in onAttach. Several methods cast it to Activity, so they need the fragment to be
     * attached to an Activity.
     */
    lateinit var mContext: Context
    val fragmentContext: Context get() = mContext
    /**
     * Holds the native ad refresh loop. Only one loop runs per fragment because startAdRefreshLoop
     * cancels the previous one.
     */
    private var job: Job? = null
    /**
     * Computed once per fragment instance. The same id goes to every native loadAndShow call and
     * to clear, so each load and release uses the same slot.
     */
    private val nativeAdKey = MiscUtils.instance.uniqueId()

    abstract fun bindViews(view: View)
    abstract fun setupViews()

    /**
     * A null or empty key array leaves that manager null, and the matching show method then
     * reports failure instead of loading. An array whose size equals MEDIATION_DROP.keyCount
     * selects the mediation factory; any other size uses the three-key factory.
     */
    private fun initAds() {
        getFullAdKeys()?.let { key ->
            if (key.isNotEmpty()) {
                if (key.size == AdType.MEDIATION_DROP.keyCount) initFullAdMediation(key) else initFullAd(key)
                // Each change in full-screen ad visibility is forwarded to the OpenAdEcpm
                // singleton.
                fullAd?.setAdShowingListener(object : FullAdManager.AdShowingListener{
                    override fun onAdShowing(isShowing: Boolean) {
                        OpenAdEcpm.getInstance().setFullAdShowing(isShowing)
                    }

                })
            }
        }

        getBannerKeys()?.let { key ->
            if (key.isNotEmpty()) {
                if (key.size == AdType.MEDIATION_DROP.keyCount) initBannerMediation(key) else initBannerAd(key)
            }
        }

        getNativeAdKeys()?.let { key ->
            if (key.isNotEmpty()) {
                if (key.size == AdType.MEDIATION_DROP.keyCount) initNativeAdMediation(key) else initNativeAd(key)
            }
        }

        getRewardedAdKeys()?.let { key ->
            if (key.isNotEmpty()) {
                if (key.size == AdType.MEDIATION_DROP.keyCount) initRewardedAdMediation(key) else initRewardedAd(key)
            }
        }
    }

    /**
     * All four default to null, so a subclass that overrides none of them gets no ads.
     */
    open fun getBannerKeys(): Array<out String?>? = null
    open fun getFullAdKeys(): Array<out String?>? = null
    open fun getNativeAdKeys(): Array<out String?>? = null
    open fun getRewardedAdKeys(): Array<out String?>? = null

    /**
     * Reads indices 0 to 2, so a non-mediation key array needs at least three entries or it throws
     * ArrayIndexOutOfBoundsException. The same holds for initFullAd, initNativeAd and
     * initRewardedAd.
     */
    private fun initBannerAd(key: Array<out String?>) {
        bannerAd = BannerAd.create(key[0], key[1], key[2])
    }

    private fun initFullAd(key: Array<out String?>) {
        fullAd = FullAdManager.create(key[0], key[1], key[2])
    }

    private fun initNativeAdMediation(keys: Array<out String?>) {
        nativeAd = NativeAd.createMediation(AdType.MEDIATION_DROP, keys)
    }

    private fun initNativeAd(key: Array<out String?>) {
        nativeAd = NativeAd.create(key[0], key[1], key[2])
    }

    fun initRewardedAdMediation(keys: Array<out String?>) {
        rewardedAd = RewardedAd.createMediation(AdType.MEDIATION_DROP, keys)
    }

    fun initRewardedAd(key: Array<out String?>) {
        rewardedAd = RewardedAd.create(key[0], key[1], key[2])
        // Ad caching is turned on only for the three-key rewarded path. The mediation path leaves
        // the setting as is.
        rewardedAd?.setCacheAd(true)
    }

    open fun initBannerMediation(keyAds: Array<out String?>) {
        bannerAd = BannerAd.createMediation(AdType.MEDIATION_DROP, keyAds)
    }

    fun initFullAdMediation(key: Array<out String?>) {
        fullAd = FullAdManager.createMediation(AdType.MEDIATION_DROP, key)
    }

    /**
     * Does nothing when no full-screen manager was created.
     */
    open fun onFullAdVisibilityChanged(isVisible: Boolean) {
        this.fullAd?.setEnabled(isVisible)
    }

    open fun showBannerAd(
        activity: Activity,
        view: ViewGroup,
        bannerAdListener: AdCallback
    ) {
        // Reports failure at once when ads cannot load, the user is premium, or getBannerKeys
        // produced no manager.
        if (!AppUtils.canLoadAds(activity) || PremiumStatus.instance.isPremiumMember || bannerAd == null) {
            bannerAdListener.onAdFailed()
            return
        }
        val consentManager = ConsentManager.instance
        // When consent is still needed, loading waits for the consent callback. Any status other
        // than the four handled ones reaches else -> Unit, and the listener then gets no callback
        // at all.
        if (!consentManager.canRequestAds()){
            consentManager.requestConsent(
                mContext as Activity,
                true
            ) { consentStatus ->
                Logger.d(logTag, "loadAndShowBannerAd: ${consentStatus.name}")
                when (consentStatus) {
                    // Refusal to consent and consent load errors still go on to load the banner.
                    // Only IGNORE reports failure.
                    ConsentStatus.CONSENT, ConsentStatus.LOAD_ERROR,ConsentStatus.DO_NOT_CONSENT -> {
                        bannerAd?.setAdListener(
                            bannerAdListener
                        )
                        bannerAd?.loadAndShow(
                            activity,
                            view,
                            BannerSize.HEIGHT_ADAPTIVE_BANNER
                        )
                    }

                    ConsentStatus.IGNORE -> {
                        bannerAdListener.onAdFailed()
                    }
                    else -> Unit
                }
            }
        }else {
            bannerAd?.setAdListener(
                bannerAdListener
            )
            bannerAd?.loadAndShow(
                activity,
                view,
                BannerSize.HEIGHT_ADAPTIVE_BANNER
            )
        }
    }

    open fun onPostViewSetup(){
    }

    fun logEvent(eventName: String) = logEventWithParams(eventName, null)
    /**
     * The context can be null when the fragment is not attached. What getInstance does with null
     * is up to EventLogger.
     */
    fun logEventWithParams(eventName: String, param: Bundle?) {
        AnalyticsTracker.getInstance(context).logEvent(eventName, param)
    }

    /**
     * Navigates only while the controller is still at destinationId. A second call after the first
     * navigation does nothing, and so does any call made while the view is null, because
     * currentDestinationId is then null.
     */
    fun  navigateIfCurrent(destinationId: Int, actionId: Int){
        if (currentDestinationId == destinationId){
            findNavController().navigate(actionId)
        }
    }

    fun  onBackFragment(destinationId: Int = 0){
        // launchWhenStarted holds the pop until the fragment is at least STARTED. A destinationId
        // of 0 pops the top entry; any other id pops back to that destination and keeps it,
        // because inclusive is false.
        lifecycleScope.launchWhenStarted {
            if (destinationId == 0){
                findNavController().popBackStack()
            }else{
                findNavController().popBackStack(destinationId,false)
            }
        }
    }

    open fun onPaidEvent(value: Long, currencyCode: String) {
        RevenueLogger.logRevenue(value, currencyCode)
    }

    open fun setFullAdTimeout(time: Long) {
        fullAd?.setTimeout(time)
    }

    /**
     * onPreExecute and onPostExecute run on the receiver scope's dispatcher, and doInBackground
     * runs on Dispatchers.IO. If doInBackground throws, onPostExecute is skipped. The result is
     * untyped, so callers must cast it.
     */
    fun CoroutineScope.launchAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: () -> Any?,
        onPostExecute: (Any?) -> Unit
    ): Job {
        return launch {
            onPreExecute()
            val result = withContext(Dispatchers.IO) {
                doInBackground()
            }
            onPostExecute(result)
        }
    }

    open fun onInitViews() {
    }

    fun destroyBannerAd() {
        bannerAd?.destroy()
    }

    open fun destroyNativeAd() {
        // Premium users skip the clear, which matches onDestroyView skipping the banner destroy
        // for them.
        if (!PremiumStatus.instance.isPremiumMember)
            nativeAd?.clear(nativeAdKey)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater, getLayoutId(), container, false
        )
        // Using the view lifecycle lets bound observers stop at onDestroyView rather than living
        // as long as the fragment.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onDestroyView() {
        fullAd?.release()
        if (!PremiumStatus.instance.isPremiumMember) {
            bannerAd?.destroy()
        }
        // Cancelling here ends the refresh loop, whose scope is not tied to the fragment.
        job?.cancel()
        destroyNativeAd()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ads are created before the subclass hooks run, so bindViews and setupViews can already
        // call the show methods. The hooks then run in this order: bindViews, onInitViews,
        // onPostViewSetup, setupViews.
        initAds()
        bindViews(view)
        onInitViews()
        onPostViewSetup()
        setupViews()
        // The listener ignores the event type, so performClick runs for every touch event the root
        // receives, including down, move and up. Returning true consumes each one.
        mBinding.root.setOnTouchListener { _, _ ->
            mBinding.root.performClick()
            true
        }
    }


     fun postNativeAdLoad(
        view: ViewGroup,
        nativeAdView: NativeAdView,
        adSize: NativeAdSize,
        onLoadNativeAds: AdEventListener
    ) {
        // The whole check-and-load sequence runs inside AppExecutor's execute, not directly on the
        // caller's stack.
        AppExecutor.getInstance().execute {
            if (!AppUtils.canLoadAds(mContext) || PremiumStatus.instance.isPremiumMember){
                onLoadNativeAds.onAdFailed()
                // When ads are off, any running refresh loop is cancelled too, so it does not keep
                // retrying every cycle.
                job?.cancel()
                return@execute
            }
            val consentManager = ConsentManager.instance
            if (!consentManager.canRequestAds()){
                consentManager.requestConsent(
                    mContext as Activity,
                    true
                ) { consentStatus ->
                    Logger.d(logTag, "showNativeAd: ${consentStatus.name}")
                    when (consentStatus) {
                        ConsentStatus.CONSENT, ConsentStatus.LOAD_ERROR, ConsentStatus.DO_NOT_CONSENT -> {
                            // The elvis branch fires whenever the safe call yields null, which
                            // includes the case where no native manager was created.
                            nativeAd?.loadAndShow(
                                mContext as Activity,
                                view,
                                nativeAdView,
                                adSize,
                                object : AdListener() {
                                    override fun onAdFailed() {
                                        onLoadNativeAds.onAdFailed()
                                    }

                                    override fun onAdLoaded() {
                                        onLoadNativeAds.onAdLoaded()
                                    }

                                    override fun onAdDismissed() {
                                        onLoadNativeAds.onAdDismissed()
                                    }

                                    override fun onPaidEvent(
                                        revenue: Long,
                                        currencyCode: String
                                    ) {
                                        // Revenue reports go through the fragment's own
                                        // onPaidEvent, so subclasses can override how they are
                                        // logged.
                                        this@BaseFragment.onPaidEvent(revenue, currencyCode)
                                    }
                                },
                                nativeAdKey
                            ) ?: onLoadNativeAds.onAdFailed()
                        }

                        ConsentStatus.IGNORE -> {
                            onLoadNativeAds.onAdFailed()
                        }
                        else -> Unit
                    }
                }
            }else {
                // Same listener wiring as the consent branch, used when ads can already be
                // requested.
                nativeAd?.loadAndShow(
                    mContext as Activity, view, nativeAdView, adSize,
                    object : AdListener() {
                        override fun onAdFailed() {
                            onLoadNativeAds.onAdFailed()
                        }

                        override fun onAdLoaded() {
                            onLoadNativeAds.onAdLoaded()

                        }

                        override fun onAdDismissed() {
                            onLoadNativeAds.onAdDismissed()
                        }

                        override fun onPaidEvent(revenue: Long, currencyCode: String) {
                            this@BaseFragment.onPaidEvent(revenue, currencyCode)
                        }
                    }, nativeAdKey
                ) ?: onLoadNativeAds.onAdFailed()
            }
        }
    }

    fun loadNativeAdRouted(
        group: ViewGroup,
        view: NativeAdView,
        adSize: NativeAdSize,
        listener: AdEventListener,
        refresh: Boolean
    ) {
        // When refresh is false the ad loads once. When it is true, a repeating loop starts and
        // keeps reloading the ad until the job is cancelled.
        if (!refresh) {
            postNativeAdLoad(group, view, adSize, listener)
        } else {
            startAdRefreshLoop(group, view, adSize, listener)
        }

    }

    open fun showNativeAdMediaView(
        view: ViewGroup,
        nativeAdView: NativeAdView?,
        onLoadNativeAds: AdEventListener,
        isRefresh: Boolean = false
    ) {
        // A null view falls back to a new view from NativeAdLoader; either way the size is fixed
        // at NATIVE_300.
        nativeAdView?.let {
            loadNativeAdRouted(
                view,
                nativeAdView,
                NativeAdSize.NATIVE_300,
                onLoadNativeAds,
                isRefresh

            )
        } ?: kotlin.run {
            // The cast means this fallback path needs mContext to be an Activity.
            loadNativeAdRouted(
                view,
                NativeAdLoader.instance.createAdView(mContext as Activity),
                NativeAdSize.NATIVE_300,
                onLoadNativeAds,
                isRefresh
            )
        }
    }

    open fun showRewardedAd(
        activity: Activity,
        rewardedAdListener: AdCallbackBase
    ) {
        // Unlike the other show methods, this one checks neither premium status nor consent. It
        // fails only when ads cannot load or no rewarded manager exists.
        if (!AppUtils.canLoadAds(activity) || rewardedAd == null) {
            rewardedAdListener.onAdFailed()
            return
        }
        rewardedAd?.setListener(rewardedAdListener)
        // An ad that is already cached is announced as loaded before show is called. show is
        // called either way.
        if (rewardedAd?.isLoaded() == true) {
            rewardedAdListener.onAdLoaded()
        }
        rewardedAd?.show(activity)
    }


    /**
     * Shows whatever the full-screen manager already holds. startLoadAndShowFullAd uses the same
     * checks but calls loadAndShow instead.
     */
    open fun showFullAd(
        listener: FullAdManager.AdResultCallback
    ) {
        if (!AppUtils.canLoadAds(mContext) || PremiumStatus.instance.isPremiumMember){
            listener.onAdFinished(false)
            return
        }
        val consentManager = ConsentManager.instance
        if (!consentManager.canRequestAds()){
            consentManager.requestConsent(
                mContext as Activity,
                true
            ) { consentStatus ->
                Logger.d(logTag, "showFullAd: ${consentStatus.name}")
                when (consentStatus) {
                    ConsentStatus.CONSENT, ConsentStatus.LOAD_ERROR,ConsentStatus.DO_NOT_CONSENT -> {
                            // Each path that does not show an ad reports onAdFinished(false): no
                            // manager, no ads, premium status or IGNORE. Unhandled consent
                            // statuses report nothing.
                            fullAd?.show(
                                mContext as Activity,
                                listener,
                            ) ?: listener.onAdFinished(false)
                    }

                    ConsentStatus.IGNORE -> {
                        listener.onAdFinished(false)
                    }
                    else -> Unit
                }
            }
        }else {
            fullAd?.show(
                mContext as Activity,
                listener,
            ) ?: listener.onAdFinished(false)
        }
    }

    open fun startLoadAndShowFullAd(
        listener: FullAdManager.AdResultCallback
    ) {
        if (!AppUtils.canLoadAds(mContext) || PremiumStatus.instance.isPremiumMember){
            listener.onAdFinished(false)
            return
        }
        val consentManager = ConsentManager.instance
        if (!consentManager.canRequestAds()){
            consentManager.requestConsent(
                mContext as Activity,
                true
            ) { consentStatus ->
                Logger.d(logTag, "startLoadAndShowFullAd: ${consentStatus.name}")
                when (consentStatus) {
                    ConsentStatus.CONSENT, ConsentStatus.LOAD_ERROR,ConsentStatus.DO_NOT_CONSENT -> {
                       fullAd?.loadAndShow(
                            mContext as Activity,
                            listener,
                        ) ?: listener.onAdFinished(false)
                    }

                    ConsentStatus.IGNORE -> {
                        listener.onAdFinished(false)
                    }
                    else -> Unit
                }
            }
        }else {
            fullAd?.loadAndShow(
                mContext as Activity,
                listener,
            ) ?: listener.onAdFinished(false)
        }
    }

    // Reloads the native ad every 40 seconds until the job is cancelled.
    fun startAdRefreshLoop(
        rootLayout: ViewGroup,
        adView: NativeAdView,
        nativeAdSize: NativeAdSize,
        listener: AdEventListener
    ) {
        // This scope is not tied to the fragment lifecycle; only job.cancel stops the loop, from
        // onDestroyView, the next loop's start or the no-ads path in postNativeAdLoad.
        job?.cancel()
        // Because the loop runs on the main dispatcher, it calls postNativeAdLoad from the main
        // thread. Loads start at 0 s, 40 s, 80 s and so on, timed by the delay rather than by when
        // each ad finishes loading.
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // The previous ad for nativeAdKey is released before the next request reuses that id;
                // premium users skip the release.
                destroyNativeAd()
                postNativeAdLoad(rootLayout, adView, nativeAdSize, listener)
                delay(40_000L)
            }
        }
    }

    /**
     * Null when the fragment has no view or the controller has no current destination.
     */
    val currentDestinationId: Int?
        get() = view?.let { Navigation.findNavController(it).currentDestination?.id }


    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface AdEventListener {
        fun onAdLoaded() {}
        fun onAdDismissed() {}
        fun onAdFailed() {}
        fun onAdClicked() {}
    }

}
