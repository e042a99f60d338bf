package com.dalnodor.net.constants;

/**
 * Paid features a login record can carry.
 */
public enum FeatureEnum {
    MAP_VR
}
