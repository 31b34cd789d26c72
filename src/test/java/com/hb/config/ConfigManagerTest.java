/*
 * Checks ConfigManager's two saved values through the Robolectric application context. Before any
 * save they read as 0 and the empty string, and after two saves of each, only the later value is
 * returned.
 */
package com.hb.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Test
    public void savedValuesStartEmptyAndLastSaveWins() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigManager manager = ConfigManager.getInstance();
        assertEquals(0L, manager.getLongParam(context));
        assertEquals("", manager.getStringParam(context));

        manager.saveLongParam(context, 5L);
        manager.saveLongParam(context, 7L);
        manager.saveStringParam(context, "first");
        manager.saveStringParam(context, "second");

        // Each save overwrites the same key, so 5 and "first" are gone.
        assertEquals(7L, manager.getLongParam(context));
        assertEquals("second", manager.getStringParam(context));
    }
}
