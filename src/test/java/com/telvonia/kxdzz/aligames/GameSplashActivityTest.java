/*
 * Launches GameSplashActivity once and checks what that launch leaves behind. The next started
 * activity is UnityPlayerActivity and the splash is finishing. ConfigManager holds the key and
 * config but no settings. The log shows init before createSplash and the ad failure.
 */
package com.telvonia.kxdzz.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hb.config.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GameSplashActivityTest {

    @Test
    public void launchReadsConfigThenHandsOverToGame() {
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ConfigManager config = ConfigManager.getInstance();
        assertEquals("kxdzz-aligames", config.getConfigKey());
        assertNotNull(config.getConfig());
        assertNull(config.getSettings());

        List<String> logs = ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.toList());
        // indexOf gives -1 for a missing line, so this pins init to the entry just before the
        // first createSplash: with createSplash at 4, init must be at 3.
        assertEquals(logs.indexOf("createSplash") - 1, logs.indexOf("init"));
        // HbSplashMgr's error text follows the prefix, so kxdzz_splash_1 is the slot passed to
        // showSplash.
        assertTrue(logs.contains("Splash show fail:no ad network for slot kxdzz_splash_1"));

        // the game screen comes up from the intent that the splash started
        Robolectric.buildActivity(UnityPlayerActivity.class, next).setup();
    }
}
