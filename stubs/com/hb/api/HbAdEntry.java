package com.hb.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/** Stand-in for the ad SDK's activity hooks: no ad network here, each call is logged. */
public class HbAdEntry {

    private static final String TAG = "HbAdEntry";

    public static void onActivityCreate(Activity activity) { Log.d(TAG, "onActivityCreate"); }
    public static void onDestory(Activity activity) { Log.d(TAG, "onDestory"); }
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode);
    }
}
