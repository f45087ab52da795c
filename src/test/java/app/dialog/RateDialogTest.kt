/*
 * Robolectric test of RateDialog's rating flow, driven by real taps. Before each tap, click
 * advances the main looper's clock by 400 ms, which clears the 300 ms click throttle that
 * SharedStateTest shows MiscUtils enforcing. The test resets MiscUtils.lastClickTime so a click
 * from an earlier test cannot block the first tap.
 */
package app.dialog

import android.app.Activity
import android.os.Looper
import app.databinding.DialogRateBinding
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.Touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import utils.Prefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    private fun click(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Touch.tap(view)
    }

    @Test
    fun fiveStarsGoThroughTheReviewAndMarkTheAppRated() {
        // Zero places the last accepted click far in the past.
        MiscUtils.lastClickTime = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = RateDialog(activity)
        dialog.show()
        val binding = dialog.binding as DialogRateBinding

        // Rating with no star chosen must only show the please-choose toast and leave is_rated_app
        // unset.
        click(binding.rateButton)
        assertEquals(activity.getString(R.string.please_choose_a_rating), ShadowToast.getTextOfLatestToast())
        assertFalse(Prefs.getBoolean("is_rated_app", false))

        click(binding.star5)
        click(binding.rateButton)
        // Tapping only star5 must leave star1 selected too, so the stars below the chosen one are
        // selected along with it.
        assertTrue(binding.star1.isSelected && binding.star5.isSelected)
        assertTrue(Prefs.getBoolean("is_rated_app", false))
        assertEquals(activity.getString(R.string.thank_for_your_rate_app), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }
}
