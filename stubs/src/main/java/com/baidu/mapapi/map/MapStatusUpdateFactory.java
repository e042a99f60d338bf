// Stand-in for the Baidu MapStatusUpdateFactory: builds status changes (move, zoom).
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus s) {
        return new MapStatusUpdate(cur -> new MapStatus(
                s.target != null ? s.target : cur.target,
                Float.isNaN(s.zoom) ? cur.zoom : s.zoom,
                Float.isNaN(s.rotate) ? cur.rotate : s.rotate));
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(cur -> new MapStatus(cur.target, cur.zoom + 1, cur.rotate));
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(cur -> new MapStatus(cur.target, cur.zoom - 1, cur.rotate));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(cur -> new MapStatus(cur.target, zoom, cur.rotate));
    }
}
