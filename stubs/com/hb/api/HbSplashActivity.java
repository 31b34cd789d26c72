package com.hb.api;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the ad SDK's splash screen: it hands itself to HbSplashMgr. */
public class HbSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HbSplashMgr.getInstance().splash = this;
    }
}
