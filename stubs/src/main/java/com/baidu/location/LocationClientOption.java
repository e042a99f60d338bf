// Stand-in for the Baidu LocationClientOption: only the GPS switch, the scan span and the coordinate type affect the stand-in.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    boolean openGps = true;
    int scanSpan;
    String coorType = "gcj02";

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Minimum time between updates, in ms. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /** "bd09ll" or "gcj02" (the default); any other type reports the device's WGS-84 fix. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    // Accepted for API compatibility; they don't change the stand-in's fixes.
    public void setLocationMode(LocationMode mode) {
    }

    public void setIsNeedAltitude(boolean need) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }
}
