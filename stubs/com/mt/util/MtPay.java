package com.mt.util;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the pay SDK's start: nothing is ever paid, the call is logged. */
public class MtPay {

    public static void start(Activity activity) { Log.d("MtPay", "start"); }
}
