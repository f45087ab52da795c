/*
 * Lets the user pick an app language from a list, save it, and then either go on to the tutorial
 * or restart MainActivity. A tap on a row only updates selectedLanguage. The change button writes
 * it to the "language" preference, and the "first_open_app" preference then chooses the path. For
 * returning users, the ad status decides whether a full-screen ad with a 5-second timeout runs
 * before the restart. A native ad is shown under the key "native_language" in onInitViews and
 * released under the same key in onDestroyView.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.consent.FullAdManager
import app.adcache.NativeAdManager
import app.databinding.FragmentLanguageBinding
import app.reminder.LanguageHelper
import app.reminder.MiscUtils
import adapters.LanguageAdapter
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.ui.activity.MainActivity
import config.AdConfig
import config.AdStatus
import utils.Prefs

class LanguageFragment : BaseFragment<FragmentLanguageBinding>(), View.OnClickListener {

    /**
     * Starts as the current language code, so pressing change without tapping a row saves the
     * current language again.
     */
    var selectedLanguage = LanguageHelper.getCurrentLanguageCode()

    /**
     * Both branches return the same two keys; only their order depends on isPrimaryOrder.
     */
    override fun getFullAdKeys(): Array<String?> {
        return if (AdConfig.getInstance().isPrimaryOrder) {
            arrayOf(
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002"
            )
        } else {
            arrayOf(
                "ca-app-pub-0000000000000000/0000000002",
                "ca-app-pub-0000000000000000/0000000001"
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_language

    override fun setupViews() {
        // The adapter's callback only records the tapped row's code; nothing is saved until
        // changeButton is pressed.
        mBinding.recyclerView.adapter =
            LanguageAdapter(mContext, LanguageHelper.getLanguages()) { model ->
                selectedLanguage = model.languageCode
            }
    }

    override fun bindViews(rootView: View) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.setHasFixedSize(true)

        // On first launch there is no earlier screen, so back is hidden; INVISIBLE rather than
        // GONE keeps its space in the layout.
        if (isFirstOpenApp) {
            mBinding.backButton.visibility = View.INVISIBLE
        } else {
            mBinding.backButton.visibility = View.VISIBLE
        }
        mBinding.backButton.setOnClickListener(this)
        mBinding.changeButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Repeated taps are filtered by MiscUtils before either button is handled.
        if (!MiscUtils.isClickAllowed()) {
            return
        }

        when (view) {
            mBinding.backButton -> {
                goBackUnlessFirstOpen()
            }
            mBinding.changeButton -> {
                saveLanguageAndContinue(selectedLanguage)
            }
        }
    }

    override fun onPostViewSetup() {
    }

    /**
     * Read once per fragment instance; goBackUnlessFirstOpen reads the preference again instead of
     * using this cached value.
     */
    val isFirstOpenApp: Boolean by lazy {
        Prefs.getBoolean("first_open_app", true)
    }

    override fun onDestroyView() {
        NativeAdManager.instance.destroy("native_language")
        super.onDestroyView()
    }

    // handle back button
    fun goBackUnlessFirstOpen() {
        if (!Prefs.getBoolean("first_open_app", true)) {
            goToNextScreen()
        }
    }

    // Reached from Settings, the language screen goes back there.
    private fun goToNextScreen() = onBackFragment()

    fun saveLanguageAndContinue(languageCode: String) {
        //save selected language
        Prefs.putString("language", languageCode)

        // When isFirstOpenApp is true, both branches apply the locale and go to the tutorial; the
        // ad status only changes the path for returning users.
        if (AdConfig.getInstance().status == AdStatus.VALID) {
            if (isFirstOpenApp) {
                LanguageHelper.applyLocale(mContext as Activity)

                // Navigation runs through the named action, with tut_fragment_language passed as
                // the destination expected to be current.
                navigateIfCurrent(R.id.tut_fragment_language, R.id.action_fragment_language_to_fragment_tutorial)
                logEvent("choose_language_completed")
            } else {
                // Starting MainActivity with CLEAR_TOP and finishing this activity rebuilds the
                // screens under the newly saved language.
                val intent = Intent(mContext, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            }
        } else {
            if (isFirstOpenApp) {
                LanguageHelper.applyLocale(mContext as Activity)

                navigateIfCurrent(R.id.tut_fragment_language, R.id.action_fragment_language_to_fragment_tutorial)
                logEvent("choose_language_completed")
            } else {
                // Marks the full ad as visible and allows it 5000 ms before its timeout, then
                // requests the ad.
                onFullAdVisibilityChanged(true)
                setFullAdTimeout(5000L)

                showFullAd(object :
                    FullAdManager.AdResultCallback {
                    override fun onAdFinished(success: Boolean) {
                        if (success) {
                            // Only a successful show is recorded; a failed or timed-out ad still
                            // leads to the restart below.
                            FullAdManager.markAdShown()
                        }
                        // The restart is posted 200 ms later on the main looper, so it runs after
                        // this callback returns.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val intent = Intent(mContext, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            mContext.startActivity(intent)
                            (mContext as Activity).finish()
                        }, 200L)
                    }
                })
            }
        }
    }

    override fun onInitViews() {
        NativeAdManager.instance.showAd("native_language", mBinding.adContainer)
    }
}
