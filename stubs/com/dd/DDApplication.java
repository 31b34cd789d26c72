package com.dd;

import android.app.Application;

/** Stand-in for the channel library's Application: it keeps itself for DDLog.msg. */
public class DDApplication extends Application {

    public static boolean HAS_HUOXING_LIB = true;

    static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
