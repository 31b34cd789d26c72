/*
 * Each hook only logs its name under one tag, plus both codes for onActivityResult.
 */
package com.mt.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/** Stand-in for the pay SDK's activity hooks: nothing is ever paid, each call is logged. */
public class ControlCenter {

    private static final String TAG = "ControlCenter";

    public static void onStart(Activity activity) { Log.d(TAG, "onStart"); }
    public static void onRestart(Activity activity) { Log.d(TAG, "onRestart"); }
    public static void onNewIntent(Activity activity, Intent intent) { Log.d(TAG, "onNewIntent"); }
    public static void onStop(Activity activity) { Log.d(TAG, "onStop"); }
    public static void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
    public static void onPause(Activity activity) { Log.d(TAG, "onPause"); }
    public static void onResume(Activity activity) { Log.d(TAG, "onResume"); }
}
