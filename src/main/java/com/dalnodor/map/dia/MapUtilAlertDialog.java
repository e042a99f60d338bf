/*
 * Offers to route to the current place with one of three map apps. setPoiBean must be called
 * before any button is pressed, because every handler reads poi. Each button builds an
 * app-specific deep link and hands it to open.
 */
package com.dalnodor.map.dia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dalnodor.map.bean.PoiModel;
import com.dalnodor.map.databinding.DialogA1MapUtilBinding;

/**
 * "Go there": hands the place to an installed map app (Amap, Baidu or Tencent) for a route.
 */
public class MapUtilAlertDialog extends Dialog {
    private final Activity activity;
    private PoiModel poi;

    public MapUtilAlertDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        DialogA1MapUtilBinding binding = DialogA1MapUtilBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvAmap.setOnClickListener(v -> {
            // Amap and Tencent take GCJ-02 coordinates; the place is in Baidu's BD-09.
            double[] gcj = bd09ToGcj02(poi.getLatitude(), poi.getLongitude());
            // gcj[0] is the latitude and gcj[1] the longitude. The place name is URI-encoded so
            // spaces or symbols do not break the query.
            open("com.autonavi.minimap", "高德地图", "amapuri://route/plan/?sourceApplication=map&dlat=" + gcj[0]
                    + "&dlon=" + gcj[1] + "&dname=" + Uri.encode(poi.getName()) + "&dev=0&t=0");
        });
        // This link passes the stored coordinates unchanged and declares them as bd09ll, so no
        // conversion is applied here.
        binding.tvBaidu.setOnClickListener(v -> open("com.baidu.BaiduMap", "百度地图",
                "baidumap://map/direction?destination=latlng:" + poi.getLatitude() + "," + poi.getLongitude()
                        + "|name:" + Uri.encode(poi.getName()) + "&coord_type=bd09ll&mode=driving"));
        binding.tvTencent.setOnClickListener(v -> {
            double[] gcj = bd09ToGcj02(poi.getLatitude(), poi.getLongitude());
            open("com.tencent.map", "腾讯地图", "qqmap://map/routeplan?type=drive&to=" + Uri.encode(poi.getName())
                    + "&tocoord=" + gcj[0] + "," + gcj[1] + "&referer=map");
        });
    }

    public MapUtilAlertDialog setPoiBean(PoiModel poi) {
        this.poi = poi;
        return this;
    }

    private void open(String packageName, String appName, String uri) {
        // setPackage limits the link to that one app, so another app that accepts the scheme
        // cannot answer it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName);
        // With the app missing, the user gets a "not installed" message and the dialog stays open
        // to try another app.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, "您尚未安装" + appName, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
        dismiss();
    }

    /**
     * Converts BD-09 to GCJ-02 and returns {lat, lng}. It removes fixed offsets, turns the point
     * into a radius z and an angle theta with small periodic corrections, and converts back to
     * rectangular values.
     */
    static double[] bd09ToGcj02(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
