/*
 * Shows one point of interest, passed in the launching intent, on a map. Once the map has loaded,
 * it switches to satellite view and centres on the point, which is drawn through the my-location
 * layer with the heading from the orientation listener. A background lookup asks the panorama
 * service whether street imagery exists at the point, and posts the answer on the event bus. A
 * main-thread subscriber then enables or disables the panorama entry. Buttons zoom, cycle the map
 * type, recentre, open a navigation dialog or open the panorama screen, and zooming past a limit
 * is pulled back for users who must pay.
 */
package com.dalnodor.map.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.api.common.categories.BaseActivityKtKt;
import com.api.common.categories.ContextFontKt;
import com.api.common.icon.Phosphor;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.dalnodor.map.R;
import com.dalnodor.map.bean.PoiModel;
import com.dalnodor.map.databinding.ActivityA1PoiA1ViewBinding;
import com.dalnodor.map.dia.MapUtilAlertDialog;
import com.dalnodor.map.event.PanoramaEvent;
import com.dalnodor.map.listener.MyOrientationListener;
import com.dalnodor.net.AppExecutors;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.constants.FeatureEnum;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.utils.IconicsConvertersKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoiA1ViewActivity
        extends JJBaseActivity<ActivityA1PoiA1ViewBinding>
        implements View.OnClickListener, BaiduMap.OnMapLoadedCallback, MyOrientationListener.OnOrientationListener {

    private BaiduMap baiduMap;

    /**
     * Coordinates of the point, copied in initParam; they feed both the panorama lookup and the
     * panorama screen.
     */
    private double mLat;
    private double mLng;

    /**
     * Lets only the first showPoiLocation call set a zoom level; later calls from the recentre
     * button move the target and keep the user's zoom.
     */
    private boolean isFirstRequest = true;
    private boolean isRequestLocation = false;
    /**
     * Last heading from the orientation sensor in whole degrees; it stays -1 until the first
     * reading, and showPoiLocation uses it as the marker direction.
     */
    private int mXDirection = -1;

    private PoiModel mPoi;

    public static final int REQUEST_SETTING_HOME = 166;

    /**
     * Starts the screen for a result with the point as a parcelable extra, under the key that
     * initParam reads back.
     */
    public static void startIntent(Activity activity, PoiModel mPoi) {
        Intent intent = new Intent(activity, PoiA1ViewActivity.class);
        intent.putExtra("mPoi", mPoi);
        activity.startActivityForResult(intent, REQUEST_SETTING_HOME);
    }

    private IconicsDrawable pho_map_pin;
    private MyOrientationListener myOrientationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initialises the map SDK with the application context ahead of the superclass setup; the
        // panorama manager is only created when isIllegalPanoSDKUser returns false, and its init
        // callback ignores the result.
        SDKInitializer.initialize(getApplicationContext());
        //启动全景定位SDK
        if (!BMapManager.isIllegalPanoSDKUser()) {
            BMapManager baiduMapManager = new BMapManager(this.getApplicationContext());
            baiduMapManager.init(result -> {
            });

        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the save to the map view so it can store its own state with the activity's.
        viewBinding.map.onSaveInstanceState(outState);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            mPoi = getIntent().getParcelableExtra("mPoi");
        }
        if (mPoi != null) {
            mLat = mPoi.getLatitude();
            mLng = mPoi.getLongitude();
            // A zero on either axis counts as no location: latitude 31.2 with longitude 0 shows
            // the alert and closes the screen instead of filling in the title and address.
            if (mLat == 0 || mLng == 0) {

                showAlertDialog("", "抱歉，没有查到该位置的地理信息", null);
                finish();
            } else {
                viewBinding.title.setText(mPoi.getName());
                viewBinding.tvStreetAddress.setText(mPoi.getAddress());
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        BaseActivityKtKt.showBack(this);
        setTitle(mPoi.getName());

        // Builds a 35 dp amber pin from the icon font for the panorama button.
        pho_map_pin = ContextFontKt.fontIcon(context, Phosphor.Icon2.pho_map_pin);
        IconicsConvertersKt.setSizeDp(pho_map_pin, 35);
        IconicsConvertersKt.setColorRes(pho_map_pin, R.color.color_amber_500);
        viewBinding.ivMyPanorama.setImageDrawable(pho_map_pin);

        myOrientationListener = new MyOrientationListener(this);
        myOrientationListener.setOnOrientationListener(this);
        // The guard stops a repeated initView from registering the same subscriber twice, which
        // the event bus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        baiduMap = viewBinding.map.getMap();

        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btnLocation.setOnClickListener(this);
        viewBinding.cardGoThere.setOnClickListener(this);
        viewBinding.ivMapType.setOnClickListener(this);
        viewBinding.ivZoomIn.setOnClickListener(this);
        viewBinding.ivZoomOut.setOnClickListener(this);
        viewBinding.panoramaInclude.setOnClickListener(this);

        // Map setup and centring wait for this callback (onMapLoaded, then initLocationSdk), while
        // the panorama lookup starts at once on a network thread.
        baiduMap.setOnMapLoadedCallback(this);
        requestPanorama();
    }

    public void initLocationSdk() {
        //地图设置-----start-----
        viewBinding.map.showZoomControls(false);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        baiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true, null,
                Integer.MIN_VALUE, Integer.MIN_VALUE);
        baiduMap.setMyLocationConfiguration(myLocationConfiguration);
        //---end---
        showPoiLocation(mPoi);
    }

    public void showPoiLocation(PoiModel poi) {
        if (poi != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(poi.getLatitude(), poi.getLongitude()));
            if (isFirstRequest) {
                // 若为中国地图,则设置 zoom 级别为15级
                if (poi.isWorld()) {
                    // 若为世界地图,则设置 zoom 级别为7级
                    builder.zoom(7.0f);
                } else {
                    builder.zoom(15.0f);
                }
                isFirstRequest = false;
            }
            // The point's coordinates and accuracy, plus the last heading, become the my-location
            // data, so the point is drawn by the location layer rather than as a separate marker.
            MyLocationData locationData = new MyLocationData.Builder()
                    .direction(mXDirection)
                    .latitude(poi.getLatitude())
                    .longitude(poi.getLongitude())
                    .accuracy((float) poi.getAccuracy())
                    .build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            baiduMap.setMyLocationData(locationData);
        }
    }

    private void requestPanorama() {
        // The lookup is a blocking network call, so it runs off the main thread, and its result
        // reaches the UI only through the posted event.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {

                try {
                    PanoramaRequest mPanoramaRequest = PanoramaRequest.getInstance(PoiA1ViewActivity.this);
                    // The call receives longitude before latitude.
                    BaiduPanoData baiduPanoData = mPanoramaRequest.getPanoramaInfoByLatLon(mLng, mLat);
                    PanoramaEvent event = new PanoramaEvent();
                    event.success = baiduPanoData.hasStreetPano();
                    event.result = baiduPanoData.getPid();
                    // The sender is stored so the subscriber can ignore events posted for other
                    // instances of this screen.
                    event.from = PoiA1ViewActivity.this;
                    EventBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panoramaEvent(PanoramaEvent event) {
        if (event.from != this) return;
        viewBinding.panoramaInclude.setEnabled(event.success);
        viewBinding.tvCurrentPanorama.setText(event.success ? "查看当前街景" : "当前位置暂无街景");
    }


    @Override
    public void onOrientationChanged(float x) {
        // The heading is stored even when no location data exists yet, so the first
        // showPoiLocation already uses it.
        mXDirection = (int) x;
        // Only rewrites existing location data with the new direction; until showPoiLocation has
        // set data there is nothing to rotate.
        if (baiduMap != null && baiduMap.getLocationData() != null) {
            MyLocationData locationData = new MyLocationData.Builder()
                    .direction(x)// 此处设置开发者获取到的方向信息，顺时针0-360
                    .latitude(baiduMap.getLocationData().latitude)// 此处设置开发者获取到的纬度
                    .longitude(baiduMap.getLocationData().longitude)// 此处设置开发者获取到的经度
                    .accuracy(baiduMap.getLocationData().accuracy)// 获得手机当前位置精确度
                    .build();
            baiduMap.setMyLocationData(locationData);
        }
    }

    @Override
    public void onResume() {
        viewBinding.map.onResume();
        // The location layer and the sensor listener run only while the screen is visible; onPause
        // turns both off in the same order.
        baiduMap.setMyLocationEnabled(true);//显示我们的位置
        myOrientationListener.start();
        super.onResume();
    }

    @Override
    public void onPause() {
        viewBinding.map.onPause();
        baiduMap.setMyLocationEnabled(false);
        myOrientationListener.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        viewBinding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivZoomOut:
                zoomOut();
                break;
            case R.id.ivZoomIn:
                zoomIn();
                break;
            case R.id.btn_location:
                showPoiLocation(mPoi);
                break;
            case R.id.cardGoThere:
                new MapUtilAlertDialog(this).setPoiBean(mPoi).show();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMapType:
                // Steps the type down by one and wraps: satellite (2) becomes normal (1), normal
                // becomes satellite, and 3 becomes satellite.
                int mapType = baiduMap.getMapType() - 1;
                baiduMap.setMapType(mapType <= 0 ? BaiduMap.MAP_TYPE_SATELLITE : mapType);
                break;
            case R.id.panoramaInclude:
                // 这里检查是否需要付费
                if (!CacheUtils.canUse(FeatureEnum.MAP_VR) && CacheUtils.isNeedPay()) {
                    showBuyVipDialog();
                    return;
                }
                BaiduA1PanoramaActivity.startMe(this, mLat, mLng);
                break;

        }
    }

    public void zoomIn() {
        // Zooms one level only while below the map's maximum, so a tap at the limit does nothing;
        // zoomOut mirrors this at the minimum.
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    public void zoomOut() {
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    @Override
    public void onMapLoaded() {
        initLocationSdk();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_poi_a1_view;
    }

    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus map) {
            // When a gesture or animation ends, zoom past 18 (or 8 for a world point) is limited
            // for users who must pay and lack the same feature the panorama check uses. The map
            // animates back to the first zoom, 15 or 7, and the buy dialog opens. For example, a
            // non-world point zoomed to 19 returns to 15.
            float zoomLevel = 18.0f;
            if (mPoi != null && mPoi.isWorld()) {
                zoomLevel = 8.0f;
            }

            if (map.zoom > zoomLevel) {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(mPoi.isWorld() ? 7.0f : 15f));
                    showBuyVipDialog(true);
                }
            }
        }
    };
}
