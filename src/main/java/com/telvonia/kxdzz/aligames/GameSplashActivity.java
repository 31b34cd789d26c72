/*
 * Splash-screen activity that loads the shared configuration, registers a listener that only logs
 * each ad event, and then shows a splash ad. The ad id comes from the hb_splash_ad_id string
 * resource.
 */
package com.telvonia.kxdzz.aligames;

import android.os.Bundle;

import com.dd.DDLog;
import com.hb.api.HbSplashActivity;
import com.hb.api.HbSplashMgr;
import com.hb.config.ConfigManager;
import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;

public class GameSplashActivity extends HbSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //闪屏
        DDLog.logD("GameSplashActivity onCreate");
        // Runs before any splash work, so the ad SDK bootstrap and the parsed config and settings
        // are loaded first.
        ConfigManager.getInstance().init(this);
        // The listener is passed in through createSplash before showSplash is called, so events
        // from this show reach it.
        HbSplashMgr.getInstance().createSplash(new IHbAdListener() {
            @Override
            public void onAdDismissed() {
                DDLog.logD("Splash onAdDismissed...");
            }

            @Override
            public void onAdReward() {
                DDLog.logD("Splash onAdReward...");
            }

            @Override
            public void onAdShow() {
                DDLog.logD("Splash onAdShow...");
            }

            @Override
            public void onAdFailed(HbAdError hbAdError) {
                DDLog.logD("Splash show fail:" + hbAdError.toString());
            }

            @Override
            public void onAdClick() {
                DDLog.logD("Splash onAdClick...");
            }

            @Override
            public void onAdReady() {
                DDLog.logD("Splash onAdReady...");
            }
        });
        HbSplashMgr.getInstance().setSplashEntryClsNm(null);
        DDLog.logD("展示闪屏---->");
        HbSplashMgr.getInstance().showSplash(getResources().getString(R.string.hb_splash_ad_id));
    }
}
