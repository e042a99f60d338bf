package com.dalnodor.net.constants;

/**
 * Backend config entries: key and the value used before the config has been loaded.
 */
public enum SysConfigEnum {
    NEED_PAY("need_pay", "1"),
    NEED_LOC_PERMISSION("need_loc_permission", "0"),
    MAPVR_CHINA_ID("mapvr_china_id", "1");

    private final String key;
    private final String defaultValue;

    SysConfigEnum(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
