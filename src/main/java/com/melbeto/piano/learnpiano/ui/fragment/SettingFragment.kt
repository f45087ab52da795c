/*
 * Shows the settings screen: the current language name, a VIP entry that only non-premium users
 * see, and rows that navigate, open web pages, share the app or open dialogs. setupViews sets the
 * visible state from LanguageHelper and PremiumStatus, and bindViews logs a view event and routes
 * every clickable row to onClick. onClick dispatches by comparing the tapped view with each
 * binding view, and most branches log an analytics event for the action. Navigation to the record
 * and language screens goes through navigateIfCurrent with the setting destination id and an
 * action id.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.app.Activity
import android.view.View
import app.dialog.ConvertDialog
import app.dialog.RateDialog
import app.databinding.FragmentSettingBinding
import app.reminder.LanguageHelper
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.ui.activity.MainActivity
import utils.AppUtils

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun setupViews() {
        // Looks up the language whose code equals the current one; when none matches, item is null
        // and the text is set from null.
        val item =
            LanguageHelper.getLanguages()
                .find { it.languageCode == LanguageHelper.getCurrentLanguageCode() }
        getBinding().currentLangText.setText(item?.languageName)
        // Premium members never see vipContainer.
        if (PremiumStatus
                .instance.isPremiumMember()
        ) {
            getBinding().vipContainer.visibility = View.GONE
        } else {
            getBinding().vipContainer.visibility = View.VISIBLE
        }
        // convertSheetContainer is hidden for every user.
        getBinding().convertSheetContainer.visibility = View.GONE
    }

    override fun bindViews(rootView: View) {
        // Logged each time the views are bound.
        logEvent("setting_fragment_view")
        getBinding().goVipButton.setOnClickListener(this)
        getBinding().backButton.setOnClickListener(this)
        getBinding().recordLayout.setOnClickListener(this)
        getBinding().languageLayout.setOnClickListener(this)
        getBinding().privacyLayout.setOnClickListener(this)
        getBinding().termOfServiceLayout.setOnClickListener(this)
        getBinding().moreAppLayout.setOnClickListener(this)
        getBinding().rateLayout.setOnClickListener(this)
        getBinding().shareLayout.setOnClickListener(this)
        getBinding().convertSheetLayout.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Clicks are dropped whenever MiscUtils.isClickAllowed returns false.
        if (!MiscUtils.isClickAllowed()) return
        // Views are compared by equality with the binding's views; a view that matches no branch
        // does nothing.
        when (view) {
            getBinding().backButton -> {
                onBackFragment()
                logEvent("setting_fragment_click_back")
            }

            getBinding().goVipButton -> {
                (fragmentContext as MainActivity).openVipActivity()
                logEvent("setting_fragment_click_vip")
            }

            getBinding().recordLayout -> {
                // The setting destination id is passed with the action id, so the move to the
                // record screen is tied to this screen being the current destination.
                navigateIfCurrent(
                    R.id.fragment_setting,
                    R.id.action_fragment_setting_to_fragment_record
                )
                logEvent("setting_fragment_click_record")
            }

            getBinding().languageLayout -> {
                navigateIfCurrent(
                    R.id.fragment_setting,
                    R.id.action_fragment_setting_to_fragment_language
                )
                logEvent("setting_fragment_click_language")
            }

            getBinding().privacyLayout -> {
                // The privacy and terms rows each open a fixed web address through
                // AppUtils.openUrl.
                AppUtils.openUrl(
                    fragmentContext,
                    "https://studio.example/privacy_policy.html"
                )
                logEvent("setting_fragment_click_privacy")
            }

            getBinding().termOfServiceLayout -> {
                AppUtils.openUrl(
                    fragmentContext,
                    "https://studio.example/terms_of_service.html"
                )
                logEvent("setting_fragment_click_terms")
            }

            getBinding().moreAppLayout -> {
                AppUtils.openMoreApps(
                    context = fragmentContext,
                    "Demo Developer"
                )
                logEvent("setting_fragment_click_moreapp")
            }

            getBinding().rateLayout -> {
                // Unlike the other rows, this one logs before showing its dialog.
                logEvent("setting_fragment_click_rate")
                RateDialog(
                    fragmentContext
                ).show()
            }

            getBinding().shareLayout -> {
                logEvent("setting_fragment_click_share")
                // The shared text combines a string resource with a store page address built from
                // this app's package name.
                AppUtils.shareText(
                    fragmentContext as Activity,
                    content = fragmentContext.resources.getString(R.string.great_app_to_play_piano_download_now),
                    url = "https://play.google.com/store/apps/details?id=" + fragmentContext.packageName
                )
            }

            getBinding().convertSheetLayout -> {
                // This branch logs no event.
                ConvertDialog(fragmentContext).show()
            }
        }
    }
}
