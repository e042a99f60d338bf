// Stand-in for the Baidu BaiduMap: keeps map type, status and my-location state, and calls its listeners.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final float MIN_ZOOM = 4;
    private static final float MAX_ZOOM = 21;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapView view;
    private int mapType = MAP_TYPE_NORMAL;
    // Starts over Beijing, like the real map's default view.
    private MapStatus status = new MapStatus(new LatLng(39.915119, 116.403963), 12, 0);
    private MyLocationData locationData;
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    private boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /** Called (posted) by MapView after its first layout. */
    void onLoaded() {
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    /** Called by MapView.onDestroy: drops the listeners, which hold their screen. */
    void release() {
        statusListener = null;
        loadedCallback = null;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    /** Applies the update at once (no animation), then reports start, change and finish. */
    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus old = status;
        MapStatus next = update.change.apply(old);
        status = new MapStatus(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)), next.rotate);
        if (statusListener != null) {
            MapStatus now = status;
            statusListener.onMapStatusChangeStart(old);
            statusListener.onMapStatusChange(now);
            statusListener.onMapStatusChangeFinish(now);
        }
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    // The marker's look and switch only matter to drawing, which the stand-in doesn't do.
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }
}
