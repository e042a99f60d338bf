package com.dalnodor.map.event;

/**
 * Result of a panorama lookup at a point: whether street view exists there, and its pid.
 */
public class PanoramaEvent {
    public boolean success;
    public String result;
    /** The screen that asked; every screen on the bus hears the event. */
    public Object from;
}
