/*
 * Robolectric tests of VipActivity's price display and purchase flow through IapConnector. A
 * purchase succeeds only for a product marked with IapConnector.markBoughtForTest before the
 * activity is built; otherwise the purchase ends and the user stays non-premium. idle advances the
 * paused main looper so the connector's results arrive and the 400 ms click throttle, zeroed
 * before each test, is passed.
 */
package com.melbeto.piano.learnpiano.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import app.databinding.DialogNoInternetBinding
import app.dialog.PurchaseDoneDialog
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import com.melbeto.piano.learnpiano.Touch
import iap.IapConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun resetClickThrottle() {
        MiscUtils.lastClickTime = 0
    }

    @Test
    fun showsTheStandInPricesAndAPurchaseEndsUnpaid() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // A second lets the connector deliver the plan prices before they are read.
        idle(1000)

        assertEquals("$4.99", activity.binding.monthlyPriceText.text.toString())
        // The yearly plan is in its free-trial phase: its real price shows, with the trial badge.
        assertEquals("$29.99", activity.binding.yearlyPriceText.text.toString())
        assertEquals("$59.99", activity.binding.lifetimePriceText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.freeTrialText.visibility)

        idle(400)
        Touch.tap(activity.binding.buyNowContainer)
        idle(1000)

        assertFalse(PremiumStatus.instance.isPremiumMember())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPurchaseMarkedBoughtMakesTheUserPremium() {
        IapConnector.markBoughtForTest("item.pro.lifetime")
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        idle(1200)

        // Picking the lifetime plan, whose product was marked bought, makes Buy now complete the
        // purchase.
        Touch.tap(activity.binding.lifetimeContainer)
        idle(400)
        Touch.tap(activity.binding.buyNowContainer)
        idle(1000)

        assertTrue(PremiumStatus.instance.isPremiumMember())
        val dialog = ShadowDialog.getLatestDialog() as PurchaseDoneDialog
        // The purchase-done dialog is built on DialogNoInternetBinding. Its retry button closes
        // the flow with RESULT_OK and finishes the activity.
        Touch.tap((dialog.binding as DialogNoInternetBinding).retryButton)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
