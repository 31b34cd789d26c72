package com.dd;

import android.util.Log;

/** Stand-in for the billing SDK: nothing is ever paid, the call is logged. */
public class DDHuoXingIAP {

    public static void SetActivityReady() { Log.d("DDHuoXingIAP", "SetActivityReady"); }
}
