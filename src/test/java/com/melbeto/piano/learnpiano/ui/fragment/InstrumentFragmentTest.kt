/*
 * Robolectric tests of the instrument picker and the instrument screens it opens. Private state is
 * read through Kotlin's lazy delegates. A property declared by lazy is stored in a field named
 * after it with $delegate appended, and reading value from that Lazy creates the object if it was
 * not yet created. Sound and player state are then checked through Robolectric's SoundPool and
 * MediaPlayer shadows.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.media.MediaPlayer
import android.os.Looper
import android.view.MotionEvent
import app.databinding.FragmentInstrumentBinding
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.Touch
import com.melbeto.piano.learnpiano.ui.activity.ElectricDrumActivity
import com.melbeto.piano.learnpiano.ui.activity.GuitarActivity
import com.melbeto.piano.learnpiano.ui.activity.SaxophoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InstrumentFragmentTest {

    @Test
    fun aPickerRowOpensItsInstrumentWhichPlaysOnTouch() {
        MiscUtils.lastClickTime = 0
        val host = Robolectric.buildActivity(SaxophoneActivity::class.java).setup().get()
        val picker = InstrumentFragment()
        // commitNow adds the picker over the saxophone screen at once, so its binding exists
        // before the wait and the tap.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, picker).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        Touch.tap((picker.binding as FragmentInstrumentBinding).guitarContainer)
        assertEquals(GuitarActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // The picker is removed before the saxophone key is tapped and its sound is checked in the
        // shadow pool.
        host.supportFragmentManager.beginTransaction().remove(picker).commitNow()
        Touch.tap(host.binding.key1Button)
        assertTrue(shadowOf(getSoundPool(host)).wasResourcePlayed(R.raw.sound_saxo1))
    }

    @Test
    fun anInstrumentDestroyedWithoutBackReleasesItsSongPlayer() {
        for (screen in listOf(SaxophoneActivity::class.java, GuitarActivity::class.java, ElectricDrumActivity::class.java)) {
            val controller = Robolectric.buildActivity(screen).setup()
            // Reading value here means the player exists even if the screen never used it, so its
            // state after destroy can be checked.
            val player = ReflectionHelpers.getField<Lazy<MediaPlayer>>(controller.get(), "mediaPlayer\$delegate").value
            controller.pause().stop().destroy()
            // END is the state a released player reaches; the screen's name in the message tells
            // which one failed.
            assertEquals(screen.simpleName, ShadowMediaPlayer.State.END, shadowOf(player).state)
        }
    }

    @Test
    fun aSecondFingerOnADrumPadHitsIt() {
        val drum = Robolectric.buildActivity(ElectricDrumActivity::class.java).setup().get()
        val pad = drum.supportFragmentManager.fragments.filterIsInstance<JazzDrumFragment>().first().binding.bassImage
        // ACTION_POINTER_DOWN is 5 and the pointer index sits from bit 8, so index 1 gives 5 or
        // 256 = 261: a second finger coming down.
        val secondFinger = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, secondFinger, 10f, 10f, 0))
        assertNotNull(pad.animation)
    }

    private fun getSoundPool(activity: SaxophoneActivity): android.media.SoundPool {
        // The delegate field is private, so it is made accessible before reading.
        val field = SaxophoneActivity::class.java.getDeclaredField("soundPool\$delegate")
        field.isAccessible = true
        return (field.get(activity) as Lazy<*>).value as android.media.SoundPool
    }
}
