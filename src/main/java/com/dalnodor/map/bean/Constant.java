package com.dalnodor.map.bean;

public class Constant {

    /**
     * Google Maps' street view page for a panorama, looking from the given point.
     */
    public static String getGoogleStreetUrl(double lat, double lng, String panoId) {
        return "https://www.google.com/maps/@?api=1&map_action=pano&pano=" + panoId + "&viewpoint=" + lat + "," + lng;
    }
}
