package com.dalnodor.net.constants;

/**
 * Unit of a product feature's validity period, with its display text.
 */
public enum ExpireUnitEnum {
    DAY("天"), MONTH("个月"), YEAR("年");

    private final String desc;

    ExpireUnitEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
