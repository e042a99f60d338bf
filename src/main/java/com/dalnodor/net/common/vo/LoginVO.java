package com.dalnodor.net.common.vo;

import java.util.List;

/**
 * The signed-in user and the features they hold.
 */
public class LoginVO {
    private long userId;
    private String phone;
    private String token;
    private List<FeatureVO> features;

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public List<FeatureVO> getFeatures() {
        return features;
    }

    /** A held feature (FeatureEnum name) valid until expireTime (epoch millis). */
    public static class FeatureVO {
        private String feature;
        private long expireTime;

        public String getFeature() {
            return feature;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}
