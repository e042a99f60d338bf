// Stand-in for the Baidu panorama request: finds the nearest panorama point (within 500 m) in stubdata/panoramas.json.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class PanoramaRequest {
    private static final double MAX_DISTANCE_M = 500;
    private static PanoramaRequest instance;

    private final Point[] points;

    private static class Point {
        String pid;
        double lat;
        double lng;
    }

    private PanoramaRequest() {
        Point[] read = null;
        // Points are read once from a bundled JSON resource rather than looked up on Baidu's
        // servers as the SDK does; a missing or unreadable file leaves no points, so no panorama
        // is ever found.
        try (InputStream in = PanoramaRequest.class.getResourceAsStream("/stubdata/panoramas.json")) {
            if (in != null) {
                read = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Point[].class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        points = read != null ? read : new Point[0];
    }

    public static synchronized PanoramaRequest getInstance(Context context) {
        if (instance == null) {
            instance = new PanoramaRequest();
        }
        return instance;
    }

    /** Note the argument order: longitude first. */
    public BaiduPanoData getPanoramaInfoByLatLon(double lng, double lat) {
        Point best = null;
        double bestDistance = MAX_DISTANCE_M;
        for (Point p : points) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return new BaiduPanoData(best == null ? null : best.pid);
    }

    /** Great-circle (haversine) distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
