/*
 * Wraps one-shot AMap location requests in two lazily created shared instances, one per overload
 * of getInstanceAndStartLocation. Each call stores the caller's callback, asks for the location
 * permission group, and starts the client only once permission is granted; a denial stops it and
 * reports PERMISSION_LOCATION_NO. The listener either saves a fix into CookieUtil and posts
 * LOCATION_FINISH, or posts MORE_LOCATION_FINISH with the raw fix, depending on isNeedSave. It
 * then reports to the stored callback and stops the client after the first fix that has a city.
 */
package com.cydefen.haoxueyun.until;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodCode;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.until.permission.PermissionSettingBack;
import com.cydefen.haoxueyun.until.permission.RequestPermission;
import com.yanzhenjie.permission.Permission;

import org.greenrobot.eventbus.EventBus;

/**
 * 高德定位
 */
public class LocationUntil {

    /**
     * Used by the two-argument overload, which resets isNeedSave to true on each call, so this
     * instance always saves fixes.
     */
    public static LocationUntil instance;
    /**
     * Used by the three-argument overload, so its callback and save flag never replace those held
     * by instance.
     */
    public static LocationUntil instanceSave;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Error code passed to locationError when the location permission is denied.
     */
    public static int PERMISSION_LOCATION_NO = 10001;
    /**
     * Only the latest caller's callback is held, so an earlier caller on the same instance gets no
     * further results.
     */
    LocationCallBack locationCallBack;
    private static Context locationContext;
    /**
     * When true, a fix is written to CookieUtil; when false, it is only posted as
     * MORE_LOCATION_FINISH carrying the AMapLocation.
     */
    boolean isNeedSave = true;


    private LocationUntil(Context context) {
        //初始化AMapLocationClient类对象
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听器
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置获取时间间隔
        mLocationOption.setInterval(2000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位请求超时时间
        mLocationOption.setHttpTimeOut(30000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(mAMapLocationListener);
    }

    /**
     * 获取定位实例并开启定位
     *
     * @param context
     */
    public static LocationUntil getInstanceAndStartLocation(Context context, LocationCallBack callBack) {
        // Double-checked creation: only the first context passed builds the client, and later
        // contexts are used only for the permission request.
        if (instance == null) {
            synchronized (LocationUntil.class) {
                if (instance == null) {
                    instance = new LocationUntil(context);
                }
            }
        }

        PermissionSettingBack back = new PermissionSettingBack() {
            @Override
            public void execute(int requestCode) {
                //权限获取成功
                instance.startLocation();
            }

            @Override
            public void cancel(int requestCode) {
                //权限获取失败
                instance.stopLocation();
                // callBack is captured from this call rather than read from the instance, so a
                // denial reaches the caller who asked even if another caller has since replaced
                // the stored callback.
                callBack.locationError("请打开定位权限", PERMISSION_LOCATION_NO);
            }
        };
        locationContext = context;
        instance.setLocationCallBack(callBack);
        RequestPermission.PermissionRequest(context, back, false, MethodCode.PermissionReturnCode.REQUEST_LOCATION.getValue(), new String[][]{Permission.Group.LOCATION});
        instance.isNeedSave = true;
        return instance;
    }

    /**
     * 获取定位实例并开启定位
     *
     * @param context
     */
    public static LocationUntil getInstanceAndStartLocation(Context context, LocationCallBack callBack, boolean needSave) {
        if (instanceSave == null) {
            synchronized (LocationUntil.class) {
                if (instanceSave == null) {
                    instanceSave = new LocationUntil(context);
                }
            }
        }

        PermissionSettingBack back = new PermissionSettingBack() {
            @Override
            public void execute(int requestCode) {
                //权限获取成功
                instanceSave.startLocation();
            }

            @Override
            public void cancel(int requestCode) {
                //权限获取失败
                instanceSave.stopLocation();
                callBack.locationError("请打开定位权限", PERMISSION_LOCATION_NO);
            }
        };
        locationContext = context;
        instanceSave.setLocationCallBack(callBack);
        RequestPermission.PermissionRequest(context, back, false, MethodCode.PermissionReturnCode.REQUEST_LOCATION.getValue(), new String[][]{Permission.Group.LOCATION});
        instanceSave.isNeedSave = needSave;
        // Only a non-saving request resets CookieUtil.temporaryLocationErrorNum to 0; a saving
        // request leaves it unchanged.
        if (!needSave) {
            CookieUtil.temporaryLocationErrorNum = 0;
        }
        return instanceSave;
    }


    /**
     * 开启定位
     */
    public void startLocation() {
        mLocationClient.startLocation();
    }

    /**
     * 关闭定位
     */
    public void stopLocation() {
        mLocationClient.stopLocation();
    }

    /**
     * 定位监听
     */
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // A fix with no city is dropped silently, with no event and no callback, and
                    // the client keeps running, so a later update can still supply a city.
                    if (TextUtils.isEmpty(amapLocation.getCity())) {
                        Log.e("定位无数据","定位无数据");
                        return;
                    }

                    if (isNeedSave) {
                        //地址信息
                        CookieUtil.latitude = String.valueOf(amapLocation.getLatitude());
                        CookieUtil.longitude = String.valueOf(amapLocation.getLongitude());

                        CookieUtil.city = amapLocation.getCity();
                        CookieUtil.citycode = amapLocation.getCityCode();
                        CookieUtil.adcode = amapLocation.getAdCode();
                        CookieUtil.hasLocation = true;
                        EventMessage eventMessage = new EventMessage(EventMessage.LOCATION_FINISH, null);
                        EventBus.getDefault().post(eventMessage);
                    } else {
                        EventMessage eventMessage = new EventMessage(EventMessage.MORE_LOCATION_FINISH, amapLocation);
                        EventBus.getDefault().post(eventMessage);
                    }

                    if (locationCallBack != null) {
                        locationCallBack.locationSuccess(amapLocation);
                    }


                    // Stopping here makes each start a single request despite the 2000 ms
                    // interval.
                    stopLocation();
                } else {
                    //定位失败
                    if (locationCallBack != null) {
                        // The client is not stopped on an error, so errors may repeat each
                        // interval until a fix succeeds.
                        locationCallBack.locationError(amapLocation.getErrorInfo(), amapLocation.getErrorCode());
                    }
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } else {
                // This branch runs only when amapLocation is null, so a generic error is reported
                // to the callback if one is set.
                if (locationCallBack != null) {
                    locationCallBack.locationError("定位失败", AMapLocation.ERROR_CODE_UNKNOWN);
                }
            }
        }
    };

    private void setLocationCallBack(LocationCallBack locationCallBack) {
        this.locationCallBack = locationCallBack;
    }

    /**
     * locationError receives either AMap's error info and code or the permission message with
     * PERMISSION_LOCATION_NO.
     */
    public interface LocationCallBack {
        void locationError(String msg, int code);

        void locationSuccess(AMapLocation info);
    }
}
