/*
 * Checks under Robolectric how the application reacts when its activity goes to the background and
 * comes back. Each test starts from a zeroed lastClickTime and a running SplashActivity.
 * returnAfter stops that activity, moves the stored time back by the given milliseconds to fake an
 * absence, restarts it, and returns the next activity the application started, if any. The tests
 * treat 40000 ms away as long enough to bring the splash back, 30000 ms as too short, and a set
 * video flag as skipping exactly one return.
 */
package com.unity3d.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.game.ad.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private MyApplication app;
    private ActivityController<SplashActivity> screen;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // lastClickTime is static, so it is reset here or one test's value would carry into the
        // next.
        MyApplication.lastClickTime = 0;
        screen = Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private Intent returnAfter(long away) {
        screen.pause().stop();
        // Shifting the stored time back plays the part of time spent away, so no test has to wait
        // in real time.
        MyApplication.lastClickTime -= away;
        screen.restart();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void hostStartsMyApplicationFromManifest() {
        assertSame(app, HuaweiMobileServicesUtil.application);
        assertSame(app, UMConfigure.context);
        screen.pause().stop();
        assertNotEquals(0, MyApplication.lastClickTime);
    }

    @Test
    public void longTripOpensSplash() {
        Intent splash = returnAfter(40000);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("time", splash.getStringExtra("open"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, splash.getFlags());
    }

    @Test
    public void shortTripOpensNothing() {
        assertNull(returnAfter(30000));
    }

    @Test
    public void videoTripIsSkippedOnce() {
        app.setVideo(true);
        // A known nonzero value lets the next checks show that the skipped return left the time
        // unchanged.
        MyApplication.lastClickTime = 1;
        assertNull(returnAfter(0));
        assertEquals(1, MyApplication.lastClickTime);
        assertFalse(app.getVideo());
        assertNotNull(returnAfter(40000));
    }

    @Test
    public void splashClosesOnlyOnReturn() {
        Intent intent = new Intent(app, SplashActivity.class).putExtra("open", "time");
        Activity back = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Advances the main looper clock past the 2000 ms delay that SplashActivity posts, which
        // runs its finish call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(back.isFinishing());
        // The launcher instance was opened without the "open" extra, so it has no delayed finish
        // and stays.
        assertFalse(screen.get().isFinishing());
    }
}
