/*
 * Robolectric tests of BaseActivity through Screen, a minimal subclass that inflates activity_main
 * and declares two interstitial ad ids. One test asks for an interstitial on leaving and checks
 * that the completion callback finishes the activity within the call. The other test shows a
 * tutorial overlay, clicks it, and checks that the click reaches the target's listener and removes
 * the overlay.
 */
package com.melbeto.piano.learnpiano.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.consent.FullAdManager;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    // A screen with two interstitial ids (the mediation path) that leaves once the interstitial step reports.
    public static class Screen extends BaseActivity<ViewDataBinding> {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_main;
        }

        @Override
        protected String[] getInterstitialAdIds() {
            return new String[]{"unit-1", "unit-2"};
        }

        @Override
        protected void initViews() {
        }

        @Override
        protected void initData() {
        }

        /**
         * finish runs whatever shown reports, so the screen leaves whether or not an ad appeared.
         */
        void leave() {
            showInterstitialAd(new FullAdManager.AdResultCallback() {
                @Override
                public void onAdFinished(boolean shown) {
                    finish();
                }
            });
        }

        /**
         * The overlay is read back as the decor view's last child, so the test relies on
         * showTutorial adding it there.
         */
        View tip(View target, View[] clicked) {
            // The listener records the view it is handed in clicked[0], letting the test see what
            // the tutorial passed on.
            showTutorial(target, "Title", "Text", view -> clicked[0] = view, 20);
            ViewGroup decor = (ViewGroup) getWindow().getDecorView();
            return decor.getChildAt(decor.getChildCount() - 1);
        }
    }

    @Test
    public void leavingThroughTheInterstitialFinishesTheScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.leave();
        // isFinishing is read right after leave with no looper idling, so the callback must have
        // run inside the call.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTapOnTheTutorialClosesItAndReachesTheScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        View target = screen.getBinding().getRoot();
        View[] clicked = new View[1];
        View overlay = screen.tip(target, clicked);
        // performClick calls the overlay's click listener directly, with no touch event.
        overlay.performClick();
        assertSame(target, clicked[0]);
        // A null parent means the overlay was removed from the decor view.
        assertNull(overlay.getParent());
    }
}
