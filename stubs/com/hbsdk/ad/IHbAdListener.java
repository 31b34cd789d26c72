package com.hbsdk.ad;

/** Stand-in for the ad SDK's ad callbacks. */
public interface IHbAdListener {
    void onAdDismissed();

    void onAdReward();

    void onAdShow();

    void onAdFailed(HbAdError hbAdError);

    void onAdClick();

    void onAdReady();
}
