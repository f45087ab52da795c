package com.oblabex.pianoview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;

import com.oblabex.pianoview.entity.AutoPlayEntity;
import com.oblabex.pianoview.entity.Piano;
import com.oblabex.pianoview.listener.OnPianoAutoPlayListener;
import com.oblabex.pianoview.listener.OnPianoListener;
import com.oblabex.pianoview.utils.AutoPlayUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PianoViewTest {
    private final List<String> events = new ArrayList<>();
    private PianoView piano;

    @Before
    public void setUp() {
        piano = new PianoView(RuntimeEnvironment.getApplication());
        piano.setPianoListener(new OnPianoListener() {
            @Override
            public void onPianoClick(Piano.PianoKeyType type, Piano.PianoVoice voice, int group, int key) {
                events.add(type + " " + voice + " " + group + " " + key);
            }

            @Override
            public void onPianoInitFinish() {
                events.add("init");
            }
        });
        piano.setAutoPlayListener(new OnPianoAutoPlayListener() {
            @Override
            public void onPianoAutoPlayStart() {
                events.add("start");
            }

            @Override
            public void onPianoAutoPlayEnd() {
                events.add("end");
            }
        });
        // White keys 50 px wide; black keys 30 px wide and 124 px high.
        piano.layout(0, 0, 800, 200);
    }

    @Test
    public void autoPlayPressesKeysInOrderWaitingEachBreakAtTheSpeed() {
        piano.setSpeed(2f);
        piano.autoPlay(AutoPlayUtils.getAutoPlayEntityListByJsonString("[" + new AutoPlayEntity(Piano.PianoKeyType.WHITE, 4, 0, 400)
                + "," + new AutoPlayEntity(Piano.PianoKeyType.BLACK, 4, 2, 0) + "," + new AutoPlayEntity(Piano.PianoKeyType.WHITE, 4, 6, 400) + "]"));
        assertEquals(List.of("init", "start", "WHITE DO 4 0"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertEquals(3, events.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("init", "start", "WHITE DO 4 0", "BLACK FA 4 2", "WHITE SI 4 6"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("end", events.get(5));
        assertNull(AutoPlayUtils.getAutoPlayEntityListByJsonString("{bad"));
    }

    @Test
    public void touchPressesTheKeyUnderIt() {
        piano.scroll(100);
        // 52 white keys make 2600 px, so the view shows 1800..2600: C8 is the last, B7 and A#7 lie left of it.
        touch(775, 190);
        touch(725, 190);
        touch(700, 50);
        assertEquals(List.of("init", "WHITE DO 8 0", "WHITE SI 7 6", "BLACK LA 7 4"), events);
    }

    private void touch(float x, float y) {
        piano.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        piano.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
