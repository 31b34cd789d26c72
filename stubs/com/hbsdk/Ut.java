/*
 * Pref helpers ignore mode and use private prefs; getStringFromAssets gives null when the asset
 * cannot be opened and "" when it is empty.
 */
package com.hbsdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Scanner;

/** Stand-in for the ad SDK's utilities that ConfigManager calls; decry_RC4_string decodes nothing. */
public class Ut {

    public static boolean isStringEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static <T> T toBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static String getStringFromAssets(Context context, String fileName) {
        try (Scanner scanner = new Scanner(context.getAssets().open(fileName), "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            return null;
        }
    }

    public static String decry_RC4_string(String encrypted) {
        return null;
    }

    private static SharedPreferences prefs(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void setLongParam(Context context, String prefsName, String key, long value, int mode) {
        prefs(context, prefsName).edit().putLong(key, value).apply();
    }

    public static long getLongParam(Context context, String prefsName, String key, long def, int mode) {
        return prefs(context, prefsName).getLong(key, def);
    }

    public static void setStringParam(Context context, String prefsName, String key, String value, int mode) {
        prefs(context, prefsName).edit().putString(key, value).apply();
    }

    public static String getStringParam(Context context, String prefsName, String key, String def, int mode) {
        return prefs(context, prefsName).getString(key, def);
    }
}
