package com.dd;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the channel library's timer: runs a task on the main thread after some seconds. */
public class DDTimer {

    public static void RunAfter(Runnable task, int seconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, seconds * 1000L);
    }
}
