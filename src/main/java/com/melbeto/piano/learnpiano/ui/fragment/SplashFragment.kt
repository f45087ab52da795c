/*
 * Runs the entry screen inside TutorialActivity and decides where the app goes next. On the first
 * open it waits two seconds and opens PianoActivity with a first-open flag; on later opens premium
 * users go to MainActivity after two seconds, while others see the VIP sale offer and a Start
 * button. The offer's result and the Start button both end in postNavigation, going through
 * interstitialAd first when it is set and ready. The "first_open_app" preference is the shared
 * state: it is cleared when the first-open timer fires and in onStop unless the activity is only
 * changing configuration.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import app.ads.consent.FullAdManager
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.databinding.FragmentSplashBinding
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.ui.activity.MainActivity
import com.melbeto.piano.learnpiano.ui.activity.PianoActivity
import com.melbeto.piano.learnpiano.ui.activity.TutorialActivity
import com.melbeto.piano.learnpiano.ui.custom.VipSaleView
import com.bumptech.glide.Glide
import config.AdConfig
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.Prefs
import java.io.Serializable

class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    /**
     * Not assigned within this class; while it is null or not ready, every path navigates
     * directly.
     */
    var interstitialAd: FullAdManager? = null

    /**
     * AdConfig.isPrimaryOrder only decides which of the two banner keys comes first.
     */
    override fun getBannerKeys(): Array<String> {
        return if (AdConfig.getInstance()
                .isPrimaryOrder()
        ) arrayOf("YOUR_AD_UNIT_ID_2", "YOUR_AD_UNIT_ID_1") else arrayOf("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun setupViews() {
        // The default of true sends the very first launch down this branch.
        if (Prefs.getBoolean("first_open_app", true)) {
            // The scope is a fresh CoroutineScope on the main dispatcher that is not tied to the
            // fragment's lifecycle, which is why the check below runs after the delay.
            CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                // Once the splash is left (Start, back) or its view is gone, the timer does nothing.
                if (view == null || activity?.isFinishing != false) return@launch
                val intent =
                    Intent(getContext(), PianoActivity::class.java)
                // The null is cast to Serializable so that the putExtra overload is unambiguous.
                intent.putExtra("extra_piano_music", null as Serializable?)
                intent.putExtra("extra_first_open", true)
                // The first-open path ends here: later opens start at the splash.
                Prefs.putBoolean("first_open_app", false)
                (getContext() as TutorialActivity).finish()
                (getContext() as TutorialActivity).startActivity(intent)
            }
        } else {
            if (PremiumStatus
                    .instance.isPremiumMember()
            ) {
                // Premium users skip the sale offer and leave after the two-second delay.
                postNavigation(true)
            } else {
                val vipSaleView: VipSaleView = getBinding().vipSaleView
                // After the first layout, so the offer slides in by its measured height.
                vipSaleView.post { vipSaleView.animateVisibility(show = true) }
            }
        }
    }


    override fun bindViews(rootView: View) {
        // Glide refuses to start a load for a destroyed activity, so the background is loaded only
        // while the host is alive.
        if (!(getContext() as Activity).isDestroyed && !(getContext() as Activity).isFinishing) {
            Glide
                .with(requireContext())
                .load(R.drawable.img_splash)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(getBinding().backgroundImage)
        }
        getBinding().vipSaleView.setVipSaleViewListener(object :
            VipSaleView.VipSaleListener {
            override fun onResult(status: Boolean) {
                // A true status or a premium member leads to delayed navigation; otherwise a ready
                // ad is shown, and if there is none the app navigates at once.
                if (status || PremiumStatus
                        .instance.isPremiumMember()
                ) {
                    postNavigation(true)
                } else {
                    if (interstitialAd != null && interstitialAd!!.isReady()) {
                        interstitialAd?.show(getContext() as Activity)
                    } else {
                        postNavigation(false)
                    }
                }
            }
        })
        // Called after the listener is set, so the view can report results from the start.
        getBinding().vipSaleView.setupViews()
        getBinding().startButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (!MiscUtils.isClickAllowed()) return
        when (view) {
            getBinding().startButton -> {
                // Premium users pressing Start navigate with no delay, unlike the premium path in
                // setupViews.
                if (PremiumStatus.instance.isPremiumMember()) {
                    postNavigation(false)
                } else {
                    if (interstitialAd != null && interstitialAd!!.isReady()) {
                        interstitialAd?.show(getContext() as Activity)
                    } else {
                        postNavigation(false)
                    }
                }
            }
        }
    }

    override fun onStop() {
        // However the user leaves the splash (Start, back, home), the first open counts as done;
        // a rotation recreates it on the same path.
        if (!requireActivity().isChangingConfigurations) Prefs.putBoolean("first_open_app", false)
        super.onStop()
    }

    override fun onDestroyView() {
        // The ad is destroyed together with the view.
        interstitialAd?.destroy()
        super.onDestroyView()
    }

    private fun postNavigation(withDelay: Boolean) {
        // A main-looper Handler is used, so even with a delay of 0 the navigation runs after the
        // current message, not inside this call.
        val handler = Handler(Looper.getMainLooper())
        val fragment = this
        // Example: postNavigation(true) waits 2000 ms, and postNavigation(false) only posts.
        val delay = if (withDelay) 2000L else 0L
        handler.postDelayed({
            // Once the splash is left (back) or its view is gone, the navigation does nothing.
            if (fragment.view == null || fragment.activity?.isFinishing != false) return@postDelayed
            // The cast requires TutorialActivity; the splash activity is finished before
            // MainActivity starts.
            val activity = fragment.getContext() as TutorialActivity
            val intent = Intent(fragment.getContext(), MainActivity::class.java)
            activity.finish()
            activity.startActivity(intent)
        }, delay)
    }
}
