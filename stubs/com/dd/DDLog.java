package com.dd;

import android.util.Log;
import android.widget.Toast;

/** Stand-in for the channel library's log: logD logs, msg also shows the text to the player. */
public class DDLog {

    private static final String TAG = "DDLog";

    public static void logD(String text) {
        Log.d(TAG, text);
    }

    public static void msg(String text) {
        Log.d(TAG, text);
        Toast.makeText(DDApplication.instance, text, Toast.LENGTH_SHORT).show();
    }
}
