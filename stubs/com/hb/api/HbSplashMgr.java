package com.hb.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;

/**
 * Stand-in for the ad SDK's splash manager. With no ad network, showSplash reports the failure,
 * then opens the entry activity (by default hb_class_name) and finishes the splash.
 */
public class HbSplashMgr {

    private static final String TAG = "HbSplashMgr";
    private static final HbSplashMgr INSTANCE = new HbSplashMgr();

    Activity splash;
    private IHbAdListener listener;
    private String entryClsNm;

    public static HbSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHbAdListener listener) {
        Log.d(TAG, "createSplash");
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String entryClsNm) {
        this.entryClsNm = entryClsNm;
    }

    public void showSplash(String adId) {
        Log.d(TAG, "showSplash " + adId);
        listener.onAdFailed(new HbAdError("no ad network for slot " + adId));
        String clsNm = entryClsNm;
        if (clsNm == null) {
            clsNm = splash.getString(splash.getResources()
                    .getIdentifier("hb_class_name", "string", splash.getPackageName()));
        }
        splash.startActivity(new Intent().setClassName(splash, clsNm));
        splash.finish();
    }
}
