package com.melbeto.piano.learnpiano.ui.fragment

import android.os.Looper
import app.databinding.BottomNavigationBinding
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.Touch
import com.melbeto.piano.learnpiano.ui.activity.GuitarActivity
import com.melbeto.piano.learnpiano.ui.activity.SaxophoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InstrumentFragmentTest {

    @Test
    fun aPickerRowOpensItsInstrumentWhichPlaysOnTouch() {
        MiscUtils.lastClickTime = 0
        val host = Robolectric.buildActivity(SaxophoneActivity::class.java).setup().get()
        val picker = InstrumentFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, picker).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        Touch.tap((picker.binding as BottomNavigationBinding).centerContainer)
        assertEquals(GuitarActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        host.supportFragmentManager.beginTransaction().remove(picker).commitNow()
        Touch.tap(host.binding.actionButton1)
        assertTrue(shadowOf(getSoundPool(host)).wasResourcePlayed(R.raw.sound_saxo1))
    }

    private fun getSoundPool(activity: SaxophoneActivity): android.media.SoundPool {
        val field = SaxophoneActivity::class.java.getDeclaredField("soundPool\$delegate")
        field.isAccessible = true
        return (field.get(activity) as Lazy<*>).value as android.media.SoundPool
    }
}
