package com.hb.config.prefs;

/** The preferences file that ConfigManager saves its two values in, and their keys. */
public class PrefKeys {
    public static final String PREFS_NAME = "hb_config_prefs";
    public static final String LONG_KEY = "long_param";
    public static final String STRING_KEY = "string_param";
}
