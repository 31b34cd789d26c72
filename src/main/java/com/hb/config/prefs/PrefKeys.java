package com.hb.config.prefs;

/** Where ConfigManager saves its two values. */
public class PrefKeys {
    public static final String PREFS_NAME = "hb_config_prefs";
    public static final String LONG_KEY = "long_param";
    public static final String STRING_KEY = "string_param";
}
