/*
 * Holds process-wide configuration loaded from two asset files, a plain JSON config and an
 * encrypted settings file. init must run first: it bootstraps the ad SDK, reads both assets,
 * decrypts the settings text and parses each into a bean. Until then, or if parsing fails,
 * getConfig, getConfigKey and getSettings return null. The long and string parameters are kept in
 * shared preferences through Ut under fixed PrefKeys and do not depend on init.
 */
package com.hb.config;

import android.content.Context;

import com.hb.config.model.bean.ConfigBean;
import com.hb.config.model.bean.Settings;
import com.hb.config.prefs.PrefKeys;
import com.hbsdk.Ut;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {

    private static ConfigManager instance;

    private ConfigBean config;
    private Settings settings;
    private String configKey;

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both saw null from each creating an instance.
     */
    public static ConfigManager getInstance() {
        if (null == instance){
            synchronized (ConfigManager.class){
                if (null == instance){
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    private void setConfig(ConfigBean config){
        this.config = config;
    }

    private void setSettings(Settings settings){
        this.settings = settings;
    }

    private void setConfigKey(String configKey){
        this.configKey = configKey;
    }

    /**
     * Receives text that init has already decrypted. Empty input leaves settings as they were,
     * and parse errors are printed and ignored.
     */
    private void parseSettings(String settingsJson){
        if (Ut.isStringEmpty(settingsJson))return;
        try {
            Settings settings = Ut.toBean(settingsJson,Settings.class);
            setSettings(settings);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The same text is parsed twice: once as a JSONObject to read the CP_KEY string (optString
     * gives an empty string when the key is absent), and once into a ConfigBean. Both fields are
     * set only after both parses succeed, so a JSONException leaves the earlier key and config in
     * place.
     */
    private void parseConfig(String json){
        if (Ut.isStringEmpty(json))return;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String cp_key = jsonObject.optString(ConfigKeys.CP_KEY);
            ConfigBean configBean = Ut.toBean(json,ConfigBean.class);
            setConfigKey(cp_key);
            setConfig(configBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Config is parsed before settings. An empty asset leaves its matching field as it was.
     */
    public void init(Context context){
        com.hb.adsdk.core.SdkBootstrap.init(context);
        String json = Ut.getStringFromAssets(context,ConfigKeys.CONFIG_FILE);
        String encryJsonStr = Ut.getStringFromAssets(context,ConfigKeys.SETTINGS_FILE);
        String settingsJson = Ut.decry_RC4_string(encryJsonStr);
        parseConfig(json);
        parseSettings(settingsJson);
    }

    public void saveLongParam(Context context,long l){
        Ut.setLongParam(context,PrefKeys.PREFS_NAME,PrefKeys.LONG_KEY,l,1);
    }

    public void saveStringParam(Context context,String str){
        Ut.setStringParam(context,PrefKeys.PREFS_NAME,PrefKeys.STRING_KEY,str,1);
    }


    /**
     * Returns 0 when nothing has been saved under LONG_KEY. getStringParam likewise falls back to
     * an empty string.
     */
    public long getLongParam(Context context){
        return Ut.getLongParam(context,PrefKeys.PREFS_NAME,PrefKeys.LONG_KEY,0l,1);
    }

    public String getConfigKey() {
        return configKey;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public String getStringParam(Context context){
        return Ut.getStringParam(context,PrefKeys.PREFS_NAME,PrefKeys.STRING_KEY,"",1);
    }

    public Settings getSettings(){
        return settings;
    }

}
