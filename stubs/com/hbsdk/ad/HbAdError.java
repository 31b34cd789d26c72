package com.hbsdk.ad;

/** Stand-in for the ad SDK's error: it carries its message. */
public class HbAdError {

    private final String message;

    public HbAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
