/*
 * Notification-permission step: the allow button's selected state and a guide animation show
 * whether notifications are already granted. Tapping allow asks the host TutorialActivity for the
 * permission, and the public onPermissionGranted updates the same views once a grant is reported.
 * Continue always moves on to the tutorial, whether or not permission was given. While this page
 * is shown, a native ad is preloaded when the remote config's ad mode is CTR_SPAM and the user is
 * not premium.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.view.View

import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.ui.activity.TutorialActivity

import adresources.R as AdsR

import ads.NativeAdManager

import config.AdMode
import config.RemoteConfigManager

import databinding.FragmentNotifyPermissionBinding

import utils.Logger

import permission.PermissionHelper

import app.reminder.MiscUtils
import app.reminder.PremiumStatus

class NotifyPermissionFragment : BaseFragment<FragmentNotifyPermissionBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_notify_permission

    override fun initData() {
        // Granted: button selected and guide hidden with no animation started; otherwise the guide
        // is shown and played.
        if (PermissionHelper.isNotificationGranted(getFragmentContext())) {
            getBinding().btnAllowNotify.isSelected = true
            getBinding().animGuide.visibility = View.INVISIBLE
        } else {
            getBinding().btnAllowNotify.isSelected = false
            getBinding().animGuide.visibility = View.VISIBLE
            getBinding().animGuide.playAnimation()
        }

        // Both conditions must hold; premium members or other ad modes skip the preload.
        if (RemoteConfigManager.getInstance().getAdMode() == AdMode.CTR_SPAM && !PremiumStatus.instance.isPremiumMember()) {
            NativeAdManager.preload(AdsR.string.native_full_tut_3_id)
        }
    }

    override fun setupViews(rootView: View) {
        getBinding().btnAllowNotify.setOnClickListener(this)
        getBinding().btnContinue.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (!MiscUtils.isClickAllowed()) return

        if (v == getBinding().btnAllowNotify) {
            // Tapping when permission is already granted does nothing and logs no event.
            if(!PermissionHelper.isNotificationGranted(getFragmentContext())) {
                (getFragmentContext() as TutorialActivity).requestNotificationPermission()
                logEvent("CLICK_NOTIFY")
            }
        } else if (v == getBinding().btnContinue) {
            // Not gated on the permission, so the user can move on after refusing.
            navigate(
                R.id.fragment_notify_permission,
                R.id.action_fragment_notify_permission_to_fragment_tutorial
            )
            logEvent("CLICK_CONTINUE")
        }
    }

    override fun setupObservers() {}

    fun onPermissionGranted() {
        Logger.d(getScreenName(), "onNotificationPermissionGranted")
        getBinding().btnAllowNotify.isSelected = true
        getBinding().animGuide.visibility = View.INVISIBLE
        // Cancelled as well as hidden, so the guide animation does not keep running while
        // invisible.
        getBinding().animGuide.cancelAnimation()
        logEvent("NOTIFY_GRANTED")
    }
}
