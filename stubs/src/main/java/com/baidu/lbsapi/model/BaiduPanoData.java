// Stand-in for the Baidu panorama lookup result: the id of the street panorama found, if any.
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    private final String pid;

    /** pid null or empty means no street panorama. */
    public BaiduPanoData(String pid) {
        this.pid = pid == null ? "" : pid;
    }

    public boolean hasStreetPano() {
        return !pid.isEmpty();
    }

    public String getPid() {
        return pid;
    }
}
