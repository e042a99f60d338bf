/*
 * Read-only record of one feature a product grants. When limitExpireTime is set, expireLength and
 * expireUnit together give the period, such as 3 with MONTH, and ExpireUnitEnum supplies the
 * unit's display text. amountDesc carries display text for the amount limit.
 */
package com.dalnodor.net.common.vo;

import com.dalnodor.net.constants.ExpireUnitEnum;

/**
 * One feature a product grants, with its amount and time limits.
 */
public class ProductFeatureVO {
    private String feature;
    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    private int expireLength;
    private ExpireUnitEnum expireUnit;

    public String getFeature() {
        return feature;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
