package com.dd;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the ad SDK's activity hooks: no ad network here, each call is logged. */
public class DDHuoXingAD {

    private static final String TAG = "DDHuoXingAD";

    public static void onCreate(Activity activity) { Log.d(TAG, "onCreate"); }
    public static void onDestroy() { Log.d(TAG, "onDestroy"); }
    public static void onStop() { Log.d(TAG, "onStop"); }
    public static void onPause() { Log.d(TAG, "onPause"); }
    public static void onResume() { Log.d(TAG, "onResume"); }
}
