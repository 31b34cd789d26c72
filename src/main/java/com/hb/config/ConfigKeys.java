package com.hb.config;

/** The config key and the two assets that init reads. */
public class ConfigKeys {
    public static final String CP_KEY = "cp_key";
    public static final String CONFIG_FILE = "hb_config.json";
    public static final String SETTINGS_FILE = "hb_settings.dat";
}
