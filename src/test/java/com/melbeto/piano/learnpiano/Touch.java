/*
 * A test helper with one static entry point; the private constructor prevents instances. The cheap
 * checks, shown and sized, run before scrolling. The in-window bounds check runs after the scroll
 * has settled, so a view that scrolling brings into sight still passes.
 */
package com.melbeto.piano.learnpiano;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * A finger's tap: scrolls the view into sight as a finger would, then dispatches a down and an up
 * MotionEvent at its centre to the root view of its window (activity, dialog or popup), and lets the main
 * thread run. Fails where a finger couldn't reach the view: hidden, of no size, or outside the window.
 */
public final class Touch {
    private Touch() {
    }

    public static void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // The rect is in the view's own coordinates. immediate=true asks scrolling parents to jump
        // rather than animate, so the position is final after one idle.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window coordinates. Example: a 100x40 view at (20, 300) is tapped at
        // (70, 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The root view's coordinates are the window's, so the centre must fall inside the root's
        // size.
        assertTrue(view + " is outside its window", x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        // Both events share now as their down time, and the up is stamped 50 ms later, far below
        // the long-press timeout, so the pair reads as a tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching from the root lets the hierarchy route the touch, so a view lying over the
        // target would receive it instead.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // obtain takes events from a pool, and recycle returns them once they have been
        // dispatched.
        down.recycle();
        up.recycle();
        // View posts its click to the main thread after ACTION_UP, so this idle is what runs the
        // click handler.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
