/*
 * Checks that Robolectric starts the manifest's GlobalApplication and that the application stores
 * itself in the static appContext during startup.
 */
package com.melbeto.piano.learnpiano;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.melbeto.piano.learnpiano.base.GlobalApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalApplicationTest {
    @Test
    public void startsTheApplicationAndKeepsItsContext() {
        GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();
        // assertSame requires the very instance, not just an equal context.
        assertSame(app, GlobalApplication.appContext);
    }
}
