/*
 * Checks VipSaleView inside a plain Activity, with a listener that records each result it reports.
 * A buy that does not complete reports nothing; only cancel reports, and it reports false.
 */
package com.melbeto.piano.learnpiano.ui.custom

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import com.melbeto.piano.learnpiano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipSaleViewTest {

    @Test
    fun theYearlyOfferShowsTheTrialGiftAndABuyEndsUnpaid() {
        // There is no @Before here, so the static click throttle is zeroed in the test itself.
        MiscUtils.lastClickTime = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = VipSaleView(activity, Robolectric.buildAttributeSet().build())
        val results = ArrayList<Boolean>()
        view.setVipSaleViewListener(object : VipSaleView.VipSaleListener {
            override fun onResult(result: Boolean) { results.add(result) }
        })
        view.setupViews()
        // 400 ms passes the click throttle before the first click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        val gift = view.findViewById<ImageView>(R.id.imv_vip_sale__giftImage)!!
        assertEquals(R.drawable.img_gift, shadowOf(gift.drawable).createdFromResId)

        view.findViewById<android.view.View>(R.id.btn_vip_sale__buy)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(PremiumStatus.instance.isPremiumMember())
        assertEquals(emptyList<Boolean>(), results)

        view.findViewById<android.view.View>(R.id.txv_vip_sale__cancel)!!.performClick()
        assertEquals(listOf(false), results)
    }
}
