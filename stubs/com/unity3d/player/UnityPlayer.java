/*
 * Each call only logs; injectEvent always returns true, and the view can take focus in touch mode.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

/** Stand-in for the Unity engine's player view: it renders nothing and logs each call. */
public class UnityPlayer extends FrameLayout {

    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Activity activity) {
        super(activity);
        setFocusableInTouchMode(true);
        Log.d(TAG, "new");
    }

    public void quit() { Log.d(TAG, "quit"); }
    public void pause() { Log.d(TAG, "pause"); }
    public void resume() { Log.d(TAG, "resume"); }
    public void lowMemory() { Log.d(TAG, "lowMemory"); }
    public void configurationChanged(Configuration newConfig) {
        Log.d(TAG, "configurationChanged " + newConfig.orientation);
    }
    public void windowFocusChanged(boolean hasFocus) { Log.d(TAG, "windowFocusChanged " + hasFocus); }

    public boolean injectEvent(InputEvent event) {
        Log.d(TAG, "injectEvent " + event.getClass().getSimpleName());
        return true;
    }
}
