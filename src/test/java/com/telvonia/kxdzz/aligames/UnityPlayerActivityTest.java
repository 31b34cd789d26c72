/*
 * Drives UnityPlayerActivity under Robolectric and checks which SDK hooks and UnityPlayer calls
 * each lifecycle step, input event or back press produces. It does this by counting exact "tag:
 * message" log lines. It also covers the back key with the Huoxing flag on and off, and a subclass
 * whose strings all read empty and which must finish during create.
 */
package com.telvonia.kxdzz.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.dd.DDApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    /**
     * Counts the log lines whose "tag: message" text equals each given line, and fails naming that
     * line unless the count equals times; times 0 asserts a line never appeared.
     */
    private static void assertLogged(long times, String... lines) {
        for (String line : lines) {
            assertEquals(line, times, ShadowLog.getLogs().stream().filter(l -> line.equals(l.tag + ": " + l.msg)).count());
        }
    }

    /**
     * setup creates, starts and resumes the activity and makes it visible, so each test begins
     * with a running screen.
     */
    private static ActivityController<UnityPlayerActivity> launch() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    @Test
    public void screenComesUpWithSdksAndPlayer() {
        UnityPlayerActivity activity = launch().get();
        // Each create-time hook must appear exactly once; the UC line shows the params map passed
        // to initSdk, with gameParams printed by ParamInfo.toString.
        assertLogged(1, "DDHuoXingIAP: SetActivityReady", "HbAdEntry: onActivityCreate", "MtPay: start",
                "DDHuoXingAD: onCreate", "DDUMeng: OnCreate", "DDLog: 初始化成功",
                "UCGameSdk: initSdk {logLevel=DEBUG, gameParams=gameId=790741 orientation=PORTRAIT}");
        // The player view must be the first child of the content frame and must hold focus after
        // setup.
        assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
    }

    @Test
    public void lifecycleAndSystemEventsReachUnityAndSdks() {
        // setup's start and resume plus this pause, stop, restart and resume cycle make start and
        // resume run twice; the teardown below adds the second pause and stop.
        ActivityController<UnityPlayerActivity> controller = launch().pause().stop().restart().resume();
        UnityPlayerActivity activity = controller.get();
        Intent intent = new Intent("again");
        // The new intent must replace the activity's own and reach ControlCenter once.
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        // Request 1 and result 2 must reach both HbAdEntry and ControlCenter.
        activity.onActivityResult(1, 2, null);
        activity.onRequestPermissionsResult(3, new String[0], new int[0]);
        activity.onLowMemory();
        // Together with onLowMemory, exactly one of these two trim levels must reach
        // UnityPlayer.lowMemory, giving the count of 2 below.
        activity.onTrimMemory(UnityPlayerActivity.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(UnityPlayerActivity.TRIM_MEMORY_RUNNING_CRITICAL);
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // ORIENTATION_LANDSCAPE is 2, the number UnityPlayer logs as "configurationChanged 2";
        // losing focus logs "windowFocusChanged false".
        controller.configurationChange(config).windowFocusChanged(false).pause().stop().destroy();

        // Once-only lines: restart, new intent, both results, the configuration change, focus loss
        // and every destroy hook; "onDestory" is spelled as HbAdEntry logs it.
        assertLogged(1, "ControlCenter: onRestart", "ControlCenter: onNewIntent", "HbAdEntry: onActivityResult 1 2",
                "ControlCenter: onActivityResult 1 2", "HbAdEntry: onRequestPermissionsResult 3",
                "UnityPlayer: configurationChanged 2", "UnityPlayer: windowFocusChanged false", "UnityPlayer: quit",
                "DDHuoXingAD: onDestroy", "HbAdEntry: onDestory", "ControlCenter: onDestroy");
        assertLogged(2, "UnityPlayer: pause", "DDUMeng: onPause", "DDHuoXingAD: onPause", "ControlCenter: onPause",
                "UnityPlayer: resume", "DDUMeng: onResume", "DDHuoXingAD: onResume", "ControlCenter: onResume",
                "ControlCenter: onStart", "DDHuoXingAD: onStop", "ControlCenter: onStop", "UnityPlayer: lowMemory");
    }

    @Test
    public void inputReachesUnity() {
        UnityPlayerActivity activity = launch().get();
        // Down and up events for A must each be handled and injected into the player.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // This constructor builds an ACTION_MULTIPLE event carrying "ab", the third key injection
        // counted below.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
        // One motion event is reused, first as a touch and then with a joystick source as generic
        // motion, giving two MotionEvent injections.
        MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertTrue(activity.dispatchTouchEvent(motion));
        motion.setSource(InputDevice.SOURCE_JOYSTICK);
        assertTrue(activity.dispatchGenericMotionEvent(motion));
        assertLogged(3, "UnityPlayer: injectEvent KeyEvent");
        assertLogged(2, "UnityPlayer: injectEvent MotionEvent");
    }

    @Test
    public void backAsksUcSdkToExitAndCancelKeepsTheGame() {
        UnityPlayerActivity activity = launch().get();
        // The back press must be consumed and open the UC SDK's exit dialog instead of reaching
        // Unity.
        assertTrue(activity.dispatchKeyEvent(BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button sends the cancel event; idling the main looper runs any posted work
        // before the logs are checked.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertLogged(1, "DDLog: 取消退出游戏");
        // The cancelled back press must never reach the player, and the activity keeps running.
        assertLogged(0, "UnityPlayer: injectEvent KeyEvent");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithoutLibraryGoesToUnity() {
        // HAS_HUOXING_LIB is static and shared with later tests, so finally restores it even when
        // an assertion fails.
        DDApplication.HAS_HUOXING_LIB = false;
        try {
            // Without the library, the back press goes straight to the player and no dialog is
            // built.
            assertTrue(launch().get().dispatchKeyEvent(BACK));
            assertLogged(1, "UnityPlayer: injectEvent KeyEvent");
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            DDApplication.HAS_HUOXING_LIB = true;
        }
    }

    /**
     * Wraps the real resources so every getString(int) returns the empty string while assets,
     * metrics and configuration stay as they were.
     */
    public static class Misnamed extends UnityPlayerActivity {
        @Override public Resources getResources() {
            Resources res = super.getResources();
            return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                @Override public String getString(int id) { return ""; }
            };
        }
    }

    @Test
    public void misnamedClassFinishesWithoutThePlayer() {
        // Only create runs, yet the activity must already be finishing; destroy must then complete
        // without error.
        ActivityController<Misnamed> controller = Robolectric.buildActivity(Misnamed.class).create();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }
}
