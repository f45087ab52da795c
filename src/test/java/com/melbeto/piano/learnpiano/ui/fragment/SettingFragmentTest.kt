/*
 * Opens MainActivity's settings screen from home and taps each row in turn to check what it does.
 * Go VIP starts VipActivity, privacy sends an ACTION_VIEW intent, rate shows a RateDialog and
 * language navigates to the language screen. idle waits 400 ms between taps so the click throttle
 * lets each one through.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.content.Intent
import android.os.Looper
import app.databinding.FragmentSettingBinding
import app.dialog.RateDialog
import app.reminder.LanguageHelper
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.Touch
import com.melbeto.piano.learnpiano.ui.activity.MainActivity
import com.melbeto.piano.learnpiano.ui.activity.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    @Test
    fun eachRowOfTheSettingsOpenedFromHomeDoesItsJob() {
        MiscUtils.lastClickTime = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.navController.navigate(R.id.action_fragment_home_to_fragment_setting)
        idle()
        val setting = activity.navHostFragment.childFragmentManager.primaryNavigationFragment as SettingFragment
        val binding = setting.binding as FragmentSettingBinding
        // The label is expected to be the name of the language whose code is current, or empty
        // when no listed language matches.
        val current = LanguageHelper.getLanguages().find { it.languageCode == LanguageHelper.getCurrentLanguageCode() }
        assertEquals(current?.languageName ?: "", binding.currentLangText.text.toString())

        Touch.tap(binding.goVipButton)
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        idle()
        Touch.tap(binding.privacyLayout)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        idle()
        Touch.tap(binding.rateLayout)
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)
        // The dialog is dismissed before the next row is tapped.
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        Touch.tap(binding.languageLayout)
        // The wait lets the navigation run before the destination is read.
        idle()
        assertEquals(R.id.fragment_language, activity.navController.currentDestination!!.id)
    }
}
