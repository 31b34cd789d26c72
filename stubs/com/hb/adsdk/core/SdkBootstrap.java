package com.hb.adsdk.core;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad SDK's start-up: no ad network here, the call is logged. */
public class SdkBootstrap {

    public static void init(Context context) { Log.d("SdkBootstrap", "init"); }
}
