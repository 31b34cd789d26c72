package com.dd;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the analytics SDK: nothing is sent, each call is logged. */
public class DDUMeng {

    private static final String TAG = "DDUMeng";

    public static void OnCreate(Activity activity) { Log.d(TAG, "OnCreate"); }
    public static void onPause() { Log.d(TAG, "onPause"); }
    public static void onResume() { Log.d(TAG, "onResume"); }
}
