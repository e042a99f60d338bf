/*
 * Runs the main map screen: a satellite map that centres on the user's position, shows a
 * heading-aware location marker, and offers a panorama button when a street panorama exists at
 * that spot. The map engine manager is set up before super.onCreate, and initView wires every
 * click target and asks for the street list. The map-loaded callback starts the permission check,
 * which ends in initMapSdk creating the location client; onResume and onPause then start and stop
 * that client and the orientation sensor. Background results (street list, panorama lookup) come
 * back through EventBus on the main thread. The isRequest/isFirstLocation flags, mXDirection and
 * mainScenic carry state between these callbacks.
 */
package com.dalnodor.map.act;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.dalnodor.map.App;
import com.dalnodor.map.R;
import com.dalnodor.map.api.StreetViewListAPI;
import com.dalnodor.map.databinding.ActivityA1MainBinding;
import com.dalnodor.map.dia.LoginAlertDialog;
import com.dalnodor.map.dia.TipsDialog;
import com.dalnodor.map.event.PanoramaEvent;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.map.listener.MyOrientationListener;
import com.dalnodor.map.utils.GlideUtil;
import com.dalnodor.net.AppExecutors;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.PagedList;
import com.dalnodor.net.common.vo.ScenicSpotVO;
import com.dalnodor.net.constants.FeatureEnum;
import com.dalnodor.net.util.PublicUtil;
import com.dalnodor.net.util.SharePreferenceUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own map-loaded callback (which starts location setup), as the single click handler
 * for every wired view, and as the orientation listener that turns the location marker.
 */
public class MainA1Activity extends JJBaseActivity<ActivityA1MainBinding> implements BaiduMap.OnMapLoadedCallback, View.OnClickListener, MyOrientationListener.OnOrientationListener {
    private LocationClient mLocClient;
    private BDAbstractLocationListener mLocListener;
    /**
     * 第一次定位标识
     */
    private boolean isRequest = true, isFirstLocation = true;
    private BaiduMap baiduMap;
    private MyOrientationListener myOrientationListener;
    /**
     * Stays -1 until the sensor first reports, and is used as the marker direction whenever
     * showLocation builds new location data.
     */
    private int mXDirection = -1;
    private PanoramaRequest panoramaRequest;
    /**
     * First item of the street list; null until getStreetListEvent runs, so a bottom-card tap
     * before then does nothing.
     */
    private ScenicSpotVO mainScenic;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        //注意该方法要再setContentView方法之前实现
        initEngineManager(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    private BMapManager mBMapManager = null;

    /**
     * Reuses an existing manager; if init returns false only a toast is shown and the activity
     * carries on, and the result listener ignores what it is given.
     */
    public void initEngineManager(Context context) {
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }

        if (!mBMapManager.init(s -> {
        })) {
            Toast.makeText(this, "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_a1_main;
    }

    @Override
    public void initView() {
        super.initView();
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When the class cannot be loaded, a dialog is shown that outside touches cannot dismiss;
        // the rest of setup still runs.
        try {
            Class.forName(getPackageName() + ".wxapi.WXPayEntryActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("还未添加微信支付").create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
        panoramaRequest = PanoramaRequest.getInstance(this);
        // Hidden until getStreetListEvent has a non-empty list to show.
        viewBinding.bottomCard.setVisibility(View.GONE);
        viewBinding.bottomCard.setOnClickListener(this);
        viewBinding.ivMapType.setOnClickListener(this);
        viewBinding.search.ivMenu.setOnClickListener(this);
        viewBinding.search.searchCard.setOnClickListener(this);
        viewBinding.ivLocation.setOnClickListener(this);
        viewBinding.ivMyPanorama.setOnClickListener(this);
        viewBinding.ivScaleIn.setOnClickListener(this);
        viewBinding.ivScaleOut.setOnClickListener(this);
        // Every drawer item is reached through the first header view, so the layout must provide
        // one containing all these ids.
        viewBinding.navView.getHeaderView(0).findViewById(R.id.ivBack).setOnClickListener(this);
        viewBinding.navView.getHeaderView(0).findViewById(R.id.ivMenuSetting).setOnClickListener(this);
        viewBinding.navView.getHeaderView(0).findViewById(R.id.llPanoramaW).setOnClickListener(this);
        viewBinding.navView.getHeaderView(0).findViewById(R.id.llPanorama).setOnClickListener(this);
        viewBinding.navView.getHeaderView(0).findViewById(R.id.llVR).setOnClickListener(this);
        viewBinding.navView.getHeaderView(0).findViewById(R.id.llLogin).setOnClickListener(this);

        viewBinding.map.showZoomControls(false);
        baiduMap = viewBinding.map.getMap();
        // Satellite is the starting type that the map-type button cycles away from and back to.
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        baiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        baiduMap.setOnMapLoadedCallback(this);
        myOrientationListener = new MyOrientationListener(this);
        myOrientationListener.setOnOrientationListener(this);
        getPanoramaListData();
    }

    /**
     * Reached only from the permission flow; each call builds and starts a new location client.
     */
    public void initMapSdk() {
        //初始化崩溃上报与统计
        if (CacheUtils.isNeedLocPermission()) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            UMConfigure.init(this, PublicUtil.metadata(this, "UMENG_KEY"), PublicUtil.metadata(this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
        //定位初始化
        mLocClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setOpenGps(true);
        // A 10000 ms span would repeat fixes, but showLocation stops the client after each
        // accepted or ignored callback, so each start normally yields one update.
        option.setScanSpan(10000);
        option.setIsNeedAltitude(true);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setLocationNotify(true);
        //设置是否需要设备方向结果
        option.setNeedDeviceDirect(true);
        //定位图层显示方式,默认为LocationMode.NORMAL 普通态(LocationMode.NORMAL) 跟随态（LocationMode.FOLLOWING）罗盘态（LocationMode.COMPASS）
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null,
                Integer.MIN_VALUE, Integer.MIN_VALUE);
        baiduMap.setMyLocationConfiguration(configuration);
        // Null results are dropped here before reaching showLocation.
        mLocListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation == null)
                    return;
                showLocation(bdLocation);
            }
        };
        mLocClient.registerLocationListener(mLocListener);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * Acts only on the first fix or after the locate button; any other callback falls straight
     * through to stopping the client.
     */
    private void showLocation(BDLocation location) {
        if (location == null)
            return;
        if (isFirstLocation || isRequest) {
            // A zero or Double.MIN_VALUE coordinate counts as no fix: for example latitude 0 gives
            // the toast and stores false, and the early return skips mLocClient.stop, so the
            // client keeps reporting until a usable fix arrives.
            if (location.getLatitude() == 0 || location.getLongitude() == 0 || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                Toast.makeText(this, "无法获取到位置信息，请检查网络或定位是否打开", Toast.LENGTH_SHORT).show();
                SharePreferenceUtils.put("location_permission", false);
                return;
            }
            // A usable fix is written to the shared App.poiModel, which the panorama button later
            // reads for its coordinates.
            SharePreferenceUtils.put("location_permission", true);
            //当前经纬度
            App.poiModel.setLongitude(location.getLongitude());
            App.poiModel.setLatitude(location.getLatitude());
            App.poiModel.setName("我的位置");
            App.poiModel.setCity(location.getCity());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude()));
            //如果是第一次定位，则直接缩放到地图大小
            if (isFirstLocation) {
                builder.zoom(8.95f);
                isFirstLocation = false;
            }
            //设置定位信息
            MyLocationData locationData = new MyLocationData.Builder()
                    .direction(mXDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .accuracy(location.getRadius()).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            baiduMap.setMyLocationData(locationData);
            // Cleared so further callbacks do not recentre until the locate button sets it again.
            isRequest = false;
            // Each accepted fix triggers a new panorama lookup at that point.
            requestPanorama(location.getLongitude(), location.getLatitude());
        }
        mLocClient.stop();

    }

    /**
     * Runs the blocking panorama lookup on the network executor and reports back through a
     * PanoramaEvent tagged with this instance; if the lookup throws, no event is posted and the
     * button keeps its current visibility.
     */
    private void requestPanorama(double mLng, double mLat) {
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                try {
                    //根据坐标获取全景图
                    BaiduPanoData panoData = panoramaRequest.getPanoramaInfoByLatLon(mLng, mLat);
                    if (panoData.hasStreetPano()) {
                        //存在全景图
                    }
                    PanoramaEvent panoramaEvent = new PanoramaEvent();
                    panoramaEvent.success = panoData.hasStreetPano();
                    panoramaEvent.result = panoData.getPid();
                    panoramaEvent.from = MainA1Activity.this;
                    EventBus.getDefault().post(panoramaEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void getPanoramaListData() {
        // The response is handled by getStreetListEvent, which subscribes to this event type.
        StreetViewListAPI.getStreetListNew("", "baidu", false, 0, new StreetMessageEvent.MainStreetViewListMessageEvent());
    }

    /**
     * Only the first list entry is used; a non-empty list shows the card even if that entry is
     * null, an empty list hides it, and a null page or content leaves visibility as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.MainStreetViewListMessageEvent event) {
        if (event != null) {
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                List<ScenicSpotVO> scenicSpotVOList = pagedList.getContent();
                if (scenicSpotVOList != null && !scenicSpotVOList.isEmpty()) {
                    mainScenic = scenicSpotVOList.get(0);
                    if (mainScenic != null) {
                        viewBinding.tvMainStreetName.setText(mainScenic.getTitle());
                        // The image URL is the configured prefix, or the given default when none
                        // is cached, followed by the poster value.
                        GlideUtil.loadMain(this, CacheUtils.getConfig("mapvr_image_url_prefix", "https://static.example/mapvr/") + mainScenic.getPoster(), viewBinding.ivMainStreet);
                    }
                    viewBinding.bottomCard.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.bottomCard.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panoramaEvent(PanoramaEvent event) {
        // Ignores events posted by other instances, so only this screen's own lookup toggles the
        // button.
        if (event.from != this) return;
        viewBinding.ivMyPanorama.setVisibility(event.success ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，保存地图当前的状态
        viewBinding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onMapLoaded() {
        // Hides the map view's child at index 1, and only when it is an ImageView or ZoomControls.
        View child = viewBinding.map.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        verifyPermissions();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView.onResume (), 实现地图生命周期管理
        viewBinding.map.onResume();
        // Restarting an existing client produces a fresh callback; with both flags already
        // cleared, showLocation just stops it again without moving the map.
        if (mLocClient != null && !mLocClient.isStarted())
            mLocClient.start();
        baiduMap.setMyLocationEnabled(true);
        myOrientationListener.start();
        super.onResume();
        // Refreshes the drawer header so login changes made on other screens show up on return.
        initLoginView();
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView. onPause (), 实现地图生命周期管理
        viewBinding.map.onPause();
        // Mirrors onResume so location updates and the orientation sensor do not run while paused.
        if (mLocClient != null && mLocClient.isStarted())
            mLocClient.stop();
        baiduMap.setMyLocationEnabled(false);
        myOrientationListener.stop();
        super.onPause();
    }

    private static final String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    public void verifyPermissions() {
        // Below Android M, permissions are granted at install time, so the SDK starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            int permission2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            // The dialog appears whenever the cache flag is set, even with both permissions
            // granted. On that path onOk starts the SDK directly once both are granted, and asks
            // the system otherwise.
            if (CacheUtils.isNeedLocPermission() || permission != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            } else {
                initMapSdk();
            }
        } else {
            initMapSdk();
        }
    }

    /**
     * Cancelling does nothing, so location stays off until the locate or search button calls
     * verifyPermissions again.
     */
    private void showPermissionDialog() {
        showAlertDialog("权限申请", "感谢使用，为了您更好的使用体验，请授予应用获取位置的权限，否则您可能无法正常使用，谢谢您的支持。", "去申请", "暂不", new TipsDialog.OnClickListener() {
            @Override
            public void onOk() {
                if (CacheUtils.isNeedLocPermission()
                        && ActivityCompat.checkSelfPermission(MainA1Activity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(MainA1Activity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    initMapSdk();
                } else {
                    requestPermission();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * RxPermissions emits true only when every requested permission is granted; a denial leaves
     * location off with no message. The subscription goes into the base class's composite
     * disposable.
     */
    private void requestPermission() {
        Disposable disposable = new RxPermissions(this).request(PERMISSIONS_LOCATION).subscribe(granted -> {
            if (granted) {
                initMapSdk();
            }
        });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivMapType://切换地图显示
                // Cycles map types by stepping down one: satellite (2) becomes normal (1), and normal
                // gives 0, which wraps back to satellite.
                int mapType = baiduMap.getMapType() - 1;
                setMapType(mapType <= 0 ? BaiduMap.MAP_TYPE_SATELLITE : mapType);
                break;
            case R.id.bottomCard://VR
                if (mainScenic != null)
                    WebA1Activity.startActivity(this, mainScenic, true);
                break;
            case R.id.ivLocation://重新定位
                // Setting the flag makes the next callback recentre; without a client, the
                // permission flow runs first.
                isRequest = true;
                if (mLocClient != null)
                    mLocClient.start();
                else verifyPermissions();
                break;
            case R.id.ivScaleIn://放大
                zoomIn();
                break;
            case R.id.ivScaleOut://缩小
                zoomOut();
                break;
            case R.id.searchCard://搜索
                // Search opens only once the location client exists; otherwise the permission flow
                // runs.
                if (mLocClient == null) verifyPermissions();
                else SearchAddrA1Activity.startActivity(this);
                break;
            case R.id.ivMyPanorama://全景
                // Uses the coordinates stored by the last accepted fix.
                BaiduA1PanoramaActivity.startMe(this, App.poiModel.getLatitude(), App.poiModel.getLongitude());
                break;
            case R.id.ivMenu://打开侧边菜单
                if (!viewBinding.drawerLayout.isDrawerOpen(GravityCompat.START))
                    viewBinding.drawerLayout.openDrawer(GravityCompat.START);
                break;

            case R.id.ivBack:
                if (viewBinding.drawerLayout.isDrawerOpen(GravityCompat.START))
                    viewBinding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.ivMenuSetting:
                startActivity(new Intent(this, SettingA1Activity.class));
                break;
            case R.id.llPanoramaW:
                startActivity(new Intent(this, CountryA1ListActivity.class));
                break;
            case R.id.llPanorama:
                startActivity(new Intent(this, PanoramaListA1Activity.class));
                break;
            case R.id.llVR:
                startActivity(new Intent(this, VRA1ListActivity.class));
                break;
            case R.id.llLogin:
                if (!CacheUtils.isLogin())
                    new LoginAlertDialog(this).setLoginListener(this::initLoginView).show();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the drawer header from cached login state: the VIP icon or the login prompt, the
     * icon variant by MAP_VR access, the user id text, and whether the login row can be tapped.
     */
    private void initLoginView() {
        ImageView iconView = viewBinding.navView.getHeaderView(0).findViewById(R.id.ivVipTypeImage);
        TextView login = viewBinding.navView.getHeaderView(0).findViewById(R.id.tvClickLogin);
        iconView.setVisibility(CacheUtils.isLogin() ? View.VISIBLE : View.GONE);
        login.setVisibility(CacheUtils.isLogin() ? View.GONE : View.VISIBLE);
        iconView.setImageResource(CacheUtils.canUse(FeatureEnum.MAP_VR) ? R.mipmap.menu_vip_v : R.mipmap.menu_vip_normal);
        ((TextView) viewBinding.navView.getHeaderView(0).findViewById(R.id.tvUserId)).setText(CacheUtils.isLogin() ? "ID:" + CacheUtils.getLoginData().getUserId() : "未登录...");
        viewBinding.navView.getHeaderView(0).findViewById(R.id.llLogin).setEnabled(!CacheUtils.isLogin());
    }


    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(final MapStatus mapStatus) {
            //旋转地图时根据地图旋转角度转动指南针图标
            viewBinding.ivCompass.setRotation(360 - mapStatus.rotate);
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Above zoom 18 a user who must pay and lacks MAP_VR is pushed back to 15 and shown
            // the purchase dialog; for example 19 becomes 15, and the animation's own finish event
            // at 15 does not trigger this again.
            if (mapStatus.zoom > 18) {
                try {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
                        showBuyVipDialog(true);
                    }
                } catch (NumberFormatException e) {
                }
            }
        }

    };

    public void setMapType(int mapType) {
        baiduMap.setMapType(mapType);
    }

    /**
     * 放大
     */
    public void zoomIn() {
        // Each zoom step runs only while the current zoom is strictly inside the map's limits.
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom)
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
    }

    /**
     * 缩小
     */
    public void zoomOut() {
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom)
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
    }

    /**
     * Stores the heading for the next fix and re-issues the current marker data with the new
     * direction; before any location data exists, only the stored heading changes.
     */
    @Override
    public void onOrientationChanged(float x) {
        mXDirection = (int) x;
        // 构造定位数据
        if (baiduMap != null && baiduMap.getLocationData() != null) {
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(x)
                    .latitude(baiduMap.getLocationData().latitude)
                    .longitude(baiduMap.getLocationData().longitude)
                    .accuracy(baiduMap.getLocationData().accuracy).build();
            // 设置定位数据
            baiduMap.setMyLocationData(locData);
        }
    }

    @Override
    public void onBackPressed() {
        if (viewBinding.drawerLayout.isDrawerOpen(GravityCompat.START))
            viewBinding.drawerLayout.closeDrawer(GravityCompat.START);
        else {
            // Exits only when presses are within 1500 ms: a second press 1000 ms after the hint
            // exits, while one 2000 ms later shows the hint again.
            if (System.currentTimeMillis() - time > 1500) {
                time = System.currentTimeMillis();
                Snackbar.make(viewBinding.drawerLayout, "再按一次返回退出", Snackbar.LENGTH_SHORT).show();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, detaches the location listener only if a client was created,
        // and ends the map view's lifecycle.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mLocClient != null)
            mLocClient.unRegisterLocationListener(mLocListener);
        viewBinding.map.onDestroy();
    }
}
