/*
 * Read-only record of one scenic spot, marked Serializable. The tests show that a "baidu" spot
 * opens the Baidu panorama screen with its coordinates, that a "google" spot opens the Google
 * street screen with a URL built from latitude, longitude and panoId, and that a vip spot asks the
 * user to buy first unless MAP_VR is held.
 */
package com.dalnodor.net.common.vo;

import java.io.Serializable;

/**
 * A scenic spot with its street view / VR entry; source is "baidu" or "google".
 */
public class ScenicSpotVO implements Serializable {
    private int id;
    private String title;
    private String poster;
    private double latitude;
    private double longitude;
    private String panoId;
    private String source;
    private int countryId;
    private boolean international;
    private boolean vip;
    private String vrUrl;
    private String introduce;

    public String getTitle() {
        return title;
    }

    /** Image path relative to the config's mapvr_image_url_prefix. */
    public String getPoster() {
        return poster;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPanoId() {
        return panoId;
    }

    public String getSource() {
        return source;
    }

    public boolean isVip() {
        return vip;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public String getIntroduce() {
        return introduce;
    }
}
