/*
 * Draws a route on an AMap 2D map from the user's current location to a destination, and can hand
 * that destination to the AMap navigation app. initView reads the destination's name, address,
 * distance and coordinates from the intent and fixes the end point. initData starts location
 * updates; each successful fix sets the start point, drops start and end markers, and runs a
 * walking search. The walk and drive tabs rerun the search for their mode through RouteSearch,
 * which reports back asynchronously to this listener's callbacks; each callback clears the map and
 * draws the first path returned. onCreate prepares the map and the search object, and the
 * lifecycle overrides pass each event on to MapView.
 */
package com.cydefen.haoxueyun.ui.activity.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.until.AMapUtil;
import com.cydefen.haoxueyun.until.DistanceUntil;
import com.cydefen.haoxueyun.until.LocationUntil;
import com.cydefen.haoxueyun.until.Verify;
import com.cydefen.haoxueyun.until.overLay.DrivingRouteOverLay;
import com.cydefen.haoxueyun.until.toast.RxToast;

public class RoadMapActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.rl_walk)
    RelativeLayout rl_walk;
    @BindView(R.id.rl_driver)
    RelativeLayout rl_driver;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_diatance)
    TextView tvDiatance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_guide)
    Button btnGuide;

    /**
     * Taken from mapView in onCreate, and used by the markers, the overlays and clear().
     */
    AMap aMap;
    /**
     * Stays null until the first location fix, and searchRouteResult refuses to run while it is
     * null.
     */
    private LatLonPoint mStartPoint;
    /**
     * Built in initView from the latitude and longitude extras.
     */
    private LatLonPoint mEndPoint;
    private UiSettings mUiSettings;
    RouteSearch routeSearch;
    private LocationUntil locationUntil;
    private DriveRouteResult mDriveRouteResult;
    private WalkRouteResult mWalkRouteResult;
    /**
     * 当前用户选中的路线规划之策
     */
    int routeStyle;
    /*** 驾车路线搜索模式* */
    private final int ROUTE_TYPE_DRIVE = 2;
    /**
     * 步行路线搜索模式
     */
    private final int ROUTE_TYPE_WALK = 3;

    /**
     * Raw string extras; latitude and longitude are parsed again each time navigation is launched.
     */
    String schoolname, address, latitude, longitude, distance;

    @Override
    public void initData() {
        // Location starts at once; the returned instance is kept so the error callback can stop
        // it.
        locationUntil = LocationUntil.getInstanceAndStartLocation(this, new LocationUntil.LocationCallBack() {
            @Override
            public void locationSuccess(AMapLocation location) {
                //定位成功
                Log.e("定位成功", location.getCity());
                // Every fix replaces the start point, adds another pair of markers and starts a
                // new walking search in mode 0.
                mStartPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                setfromandtoMarker();
                searchRouteResult(ROUTE_TYPE_WALK, 0);
            }

            @Override
            public void locationError(String errorMsg, int errorCode) {
                Log.e("定位失败", errorMsg);
                // A permission error is shown to the user. Other errors are counted in the static
                // CookieUtil.locationErrorNum, which persists beyond this screen. Location is
                // stopped on the first error that finds the count already at 5: starting from 0,
                // five errors raise it to 5, and the sixth stops updates.
                if (errorCode == LocationUntil.PERMISSION_LOCATION_NO) {
                    RxToast.error(RoadMapActivity.this, errorMsg).show();
                } else {
                    if (CookieUtil.locationErrorNum < 5) {
                        CookieUtil.locationErrorNum++;
                    } else {
                        locationUntil.stopLocation();
                    }
                }
            }
        }, false);

    }

    @Override
    public void initView() {

        //先设置步行为选中状态
        rl_walk.setSelected(true);
        rl_driver.setSelected(false);
        // Starts at 2, the value the walk tab also sets, so with walking preselected the
        // navigation type matches the walk tab until the drive tab sets 0.
        routeStyle = ROUTE_TYPE_DRIVE;
        //获取intent
        schoolname = getIntent().getStringExtra("schoolname");
        address = getIntent().getStringExtra("address");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        distance = getIntent().getStringExtra("distance");

        //设置值
        tvName.setText(schoolname);
        tvDiatance.setText(DistanceUntil.parseDistance(distance));
        tvAddress.setText(address);
        // Both coordinate extras must be present and numeric; Double.parseDouble throws on null or
        // non-numeric text.
        mEndPoint = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));

    }

    /**
     * These markers live on aMap until a route callback calls aMap.clear(), which removes them
     * together with any earlier route.
     */
    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
    }

    /**
     * 开始进行路线规划搜索
     *
     * @param routeType 路线规划类型
     * @param mode      路线模式
     */
    public void searchRouteResult(int routeType, int mode) {

        // No start point means no location fix has arrived yet, so the method shows a hint and
        // issues no query.
        if (mStartPoint == null) {
            RxToast.info("定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            RxToast.info("终点未设置");
        }
        // The loading indicator is dismissed at the top of onDriveRouteSearched and
        // onWalkRouteSearched.
        showLoading("加载中");
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            // The result arrives later in onDriveRouteSearched.
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
        if (routeType == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            // The result arrives later in onWalkRouteSearched, where error code 3003 gets its own
            // message.
            routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_walk, R.id.rl_driver, R.id.btn_guide})
    public void onClick(View view) {
        // All four views are wired to this method by the generated binding's click listeners.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_walk:
                // The value only selects the t parameter of the navigation URI built in
                // gaodeGuide.
                routeStyle = 2;
                rl_driver.setSelected(false);
                rl_walk.setSelected(true);
                searchRouteResult(ROUTE_TYPE_WALK, 0);
                break;
            case R.id.rl_driver:
                routeStyle = 0;
                rl_driver.setSelected(true);
                rl_walk.setSelected(false);
                searchRouteResult(ROUTE_TYPE_DRIVE, 0);
                break;
            case R.id.btn_guide:
                // Uses the destination from the intent extras, not mEndPoint, and the type chosen
                // by the last tab tapped.
                gaodeGuide(this, Double.parseDouble(latitude), Double.parseDouble(longitude), routeStyle);
                break;
        }
    }

    /**
     * 高德地图
     */
    public static final String GAODE_PACKAGENAME = "com.autonavi.minimap";

    /**
     * 启动高德地图
     *
     * @param context 上下文
     * @param slat    目的地 lat
     * @param slon    目的地 lon
     * @param type    导航方式
     */
    public void gaodeGuide(Context context, double slat, double slon, int type) {

        // If the navigation app's package is not installed, only a toast is shown.
        if (Verify.isAvilible(context, GAODE_PACKAGENAME)) {//传入指定应用包名
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // The parts are joined as strings. For example, slat 30.5, slon 114.3 and type 2 give
            // "...&lat=30.5&lon=114.3&dev=0&t=2", with the app name as sourceApplication.
            intent.setData(Uri.parse(
                    "androidamap://navi?sourceApplication=" + context.getResources().getString(R.string.app_name) + "&poiname=我的目的地&lat=" + slat + "&lon=" + slon + "&dev=0&t=" + type));
            startActivity(intent);
        } else {//未安装
            RxToast.info("您尚未安装高德地图");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is already used here, so it must be bound by the time super.onCreate returns,
        // and MapView must get onCreate before getMap is called.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式

        // This activity is registered as the listener, so every search result comes back to the
        // on...RouteSearched callbacks below.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);

        // Sets the logo position to 0, shows the scale bar and hides the zoom buttons.
        mUiSettings.setLogoPosition(0);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive each activity lifecycle event to manage its own rendering and
        // resources.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the base class tears the activity down.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_road_map;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Bus results are ignored; only drive and walk queries are ever sent.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // The loading indicator is dismissed and the map cleared before anything else, so the old
        // route and markers are gone whatever the outcome.
        dismissLoading();
        aMap.clear();
        // Only code 1000 leads to drawing. Any other code is shown as its bare number.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    // Only the first returned path is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverLay drivingRouteOverlay = new DrivingRouteOverLay(
                            this, aMap, drivePath, mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    // addToMap draws the route, then zoomToSpan moves the camera so the whole
                    // route fits on screen.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    drivePath.getDistance();
                    drivePath.getDuration();
                } else if (result != null && result.getPaths() == null) {
                    RxToast.error("对不起，没有搜索到相关数据！");
                }

            } else {
                RxToast.error("对不起，没有搜索到相关数据！");
            }
        } else {
            // Joining with "" turns the int code into the toast text.
            RxToast.error(errorCode + "");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        dismissLoading();
        aMap.clear();
        // Follows the same outcome order as the drive callback, except for the error code
        // handling.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mWalkRouteResult = result;
                    final WalkPath walkPath = mWalkRouteResult.getPaths()
                            .get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    // Fits the camera to the walking route just drawn.
                    walkRouteOverlay.zoomToSpan();
                } else if (result != null && result.getPaths() == null) {
                    RxToast.error("对不起，没有搜索到相关数据！");
                }

            } else {
                RxToast.error("对不起，没有搜索到相关数据！");
            }
        } else if (errorCode == 3003) {
            RxToast.error("步行距离过长,建议您切换驾车路线！");
        }
    }

    /**
     * Ride results are ignored, since no ride query is sent.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

}
