package com.dalnodor.map.event;

/**
 * Result of a panorama lookup at a point: whether street view exists there, and its pid.
 */
public class PanoramaEvent {
    public boolean success;
    public String result;
}
