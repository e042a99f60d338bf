package com.dalnodor.net;

import android.content.SharedPreferences;

import com.dalnodor.net.common.vo.LoginVO;
import com.dalnodor.net.constants.FeatureEnum;
import com.dalnodor.net.constants.SysConfigEnum;
import com.dalnodor.net.util.SharePreferenceUtils;

import java.util.Map;

/**
 * Backend config and the login record, kept in SharedPreferences (config entries as "config.KEY"
 * strings, the login record as JSON).
 */
public final class CacheUtils {
    private static final String CONFIG_PREFIX = "config.";
    private static final String KEY_LOGIN = "login";

    private CacheUtils() {
    }

    public static void saveConfig(Map<String, String> config) {
        SharedPreferences.Editor e = SharePreferenceUtils.prefs().edit();
        for (Map.Entry<String, String> entry : config.entrySet()) {
            e.putString(CONFIG_PREFIX + entry.getKey(), entry.getValue());
        }
        e.apply();
    }

    public static String getConfig(String key, String defaultValue) {
        return SharePreferenceUtils.prefs().getString(CONFIG_PREFIX + key, defaultValue);
    }

    /** The entry parsed as int; a non-numeric value throws NumberFormatException. */
    public static int getConfigInt(SysConfigEnum config) {
        return Integer.parseInt(getConfig(config.getKey(), config.getDefaultValue()).trim());
    }

    /** Throws NumberFormatException when need_pay is not a number. */
    public static boolean isNeedPay() {
        return getConfigInt(SysConfigEnum.NEED_PAY) == 1;
    }

    public static boolean isNeedLocPermission() {
        return getConfigInt(SysConfigEnum.NEED_LOC_PERMISSION) == 1;
    }

    public static void saveLoginData(LoginVO login) {
        SharePreferenceUtils.put(KEY_LOGIN, login == null ? null : ApiClient.GSON.toJson(login));
    }

    /** The stored login record, or null when signed out. */
    public static LoginVO getLoginData() {
        String json = (String) SharePreferenceUtils.get(KEY_LOGIN, null);
        return json == null ? null : ApiClient.GSON.fromJson(json, LoginVO.class);
    }

    public static boolean isLogin() {
        return getLoginData() != null;
    }

    public static void clearLogin() {
        SharePreferenceUtils.put(KEY_LOGIN, null);
    }

    /** True while the stored login holds the feature with an expireTime still in the future. */
    public static boolean canUse(FeatureEnum feature) {
        LoginVO login = getLoginData();
        if (login == null || login.getFeatures() == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        for (LoginVO.FeatureVO f : login.getFeatures()) {
            if (feature.name().equals(f.getFeature()) && f.getExpireTime() > now) {
                return true;
            }
        }
        return false;
    }
}
