/*
 * Shows the device's current position and a list of earlier searches, and lets the user either
 * take the current position or open the search screen. initData registers with EventBus, loads the
 * history file into mDatas and starts locating. Each location success stores city, poiName,
 * address and coordinates in fields. The tv_address click turns those fields into a
 * SELECT_LOCATION event, and the rl_circle_search click passes them to SearchAddressActivity.
 * Receiving SELECT_LOCATION closes the screen, and onDestroy removes the EventBus registration
 * made in initData.
 */
package com.cydefen.haoxueyun.ui.activity.map;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseSearchLocation;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.adapter.map.SearchLocationAdapter;
import com.cydefen.haoxueyun.until.FileUtils;
import com.cydefen.haoxueyun.until.LocationUntil;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchAndLocationActivity extends BaseActivity {
    /**
     * Separator placed between the JSON records of the history file.
     */
    public static final String SYMBOL = "<!>";
    /**
     * Private app file read with openFileInput. It has the same name as the constant in
     * SearchAddressActivity.
     */
    public static final String SEARCH_FILE = "search_address_hisotry.txt";
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fixed_position)
    TextView tvFixedPosition;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    private List<BaseSearchLocation> mDatas = new ArrayList<>();
    SearchLocationAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    //定位的位置信息
    private LocationUntil locationUntil;
    String city;
    /**
     * Starts empty so that tapping the address before any location success does nothing.
     */
    String poiName = "";
    String address;
    /**
     * Both stay 0 until a fix arrives, and 0 longitude is what the search screen treats as no
     * centre.
     */
    double latitude;
    double longitude;

    @Override
    public int setLayout() {
        return R.layout.activity_search_location;
    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroy; without it onMessageEvent would never be called.
        EventBus.getDefault().register(this);
        adapter = new SearchLocationAdapter(R.layout.item_address_search, mDatas, this, "location");
        linearLayoutManager = new LinearLayoutManager(this);
        // Fills mDatas in place, the same list the adapter was just given.
        getLocalSearch(SEARCH_FILE, mDatas);
        locationUntil = LocationUntil.getInstanceAndStartLocation(this,new LocationUntil.LocationCallBack() {
            @Override
            public void locationSuccess(AMapLocation aMapLocation) {
                Log.e("定位成功",aMapLocation.getCity());
                tvAddress.setText(aMapLocation.getPoiName());
                city = aMapLocation.getCity();
                poiName = aMapLocation.getPoiName();
                address = aMapLocation.getAddress();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
            }

            @Override
            public void locationError(String errorMsg, int errorCode) {
                Log.e("定位失败",errorMsg);
                // Missing permission fails at once. Other errors go through a shared counter held
                // in CookieUtil: from 0, five errors raise it to 5, and the sixth error shows the
                // failure text and stops locating.
                if (errorCode == LocationUntil.PERMISSION_LOCATION_NO)
                {
                    tvAddress.setText("定位失败");
                    RxToast.error(SearchAndLocationActivity.this,errorMsg).show();
                } else
                {
                    //定位失败不足5次时计数，否则停止定位
                    if (CookieUtil.locationErrorNum < 5)
                        CookieUtil.locationErrorNum++;
                    else {
                        tvAddress.setText("定位失败");
                        locationUntil.stopLocation();
                    }
                }
            }
        },false);
    }

    @Override
    public void initView() {
        tvDesc.setText("请输入地址");
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddressList.setLayoutManager(linearLayoutManager);
        rvAddressList.setAdapter(adapter);
        rlTitleLeft.setVisibility(View.GONE);
    }


    /**
     * 获取搜索记录
     *
     * @param fileName 本地文件的名称
     * @param Data     存放数据的集合
     */
    private void getLocalSearch(String fileName, List<BaseSearchLocation> Data) {
        // On first use the file does not exist. openFileInput then throws FileNotFoundException,
        // an IOException, so the list simply stays empty.
        try {
            FileInputStream input = openFileInput(fileName);
            String content = FileUtils.readStreamToString(input);
            // An empty file leaves the list untouched.
            if (content.length() > 0) {
                // Records are JSON texts joined by SYMBOL. For example "{a}<!>{b}" splits into
                // ["{a}", "{b}"] and, after the reverse below, shows {b} first, taking the last
                // written as newest.
                String[] arry = content.split(SYMBOL);
                Data.clear();
                // Only used for getClass, which gives BaseSearchLocation.class to fastjson.
                BaseSearchLocation searchItemModel = new BaseSearchLocation();
                // Arrays.asList is a view over arry, so Collections.reverse reorders it in place.
                List<String> list = Arrays.asList(arry);
                //逆转list，将最新的搜索纪录显示在新到旧的顺序
                Collections.reverse(list);
                List dataBefore = new ArrayList<>();
                dataBefore.addAll(list);
                // Each piece is parsed by fastjson. A piece that is not valid JSON throws
                // fastjson's runtime exception, which the IOException catch does not take.
                for (String s : list) {
                    //利用fastJson转化为对应的实体类
                    Data.add(JSON.parseObject(s, searchItemModel.getClass()));
                }
                adapter.notifyDataSetChanged();
            }
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.iv_title_left, R.id.tv_fixed_position, R.id.tv_address,R.id.rl_circle_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_address:
                //将定位结果返回
                if (poiName.isEmpty())
                    break;
                // Built in the same shape as the search results, with distance "0" because it is
                // the user's own position.
                BaseSearchLocation baseSearchLocation = new BaseSearchLocation();
                baseSearchLocation.setAreaname(poiName);
                baseSearchLocation.setAddress(address);
                baseSearchLocation.setDistance("0");
                baseSearchLocation.setLongitude(String.valueOf(longitude));
                baseSearchLocation.setLatitude(String.valueOf(latitude));
                EventMessage eventMessage = new EventMessage(EventMessage.SELECT_LOCATION, baseSearchLocation);
                // EventBus delivers this to every registered SELECT_LOCATION subscriber, including
                // this activity's onMessageEvent.
                EventBus.getDefault().post(eventMessage);
                finish();
                break;
            case R.id.tv_fixed_position:
                // Locating is started again with a loading dialog, and each callback below
                // dismisses that dialog first.
                showLoading("加载中");
                locationUntil = LocationUntil.getInstanceAndStartLocation(this, new LocationUntil.LocationCallBack() {
                    @Override
                    public void locationSuccess(AMapLocation aMapLocation) {
                        dismissLoading();
                        Log.e("定位成功",aMapLocation.getCity());
                        tvAddress.setText(aMapLocation.getPoiName());
                        city = aMapLocation.getCity();
                        poiName = aMapLocation.getPoiName();
                        address = aMapLocation.getAddress();
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                    }

                    @Override
                    public void locationError(String errorMsg, int errorCode) {
                        dismissLoading();
                        Log.e("定位失败",errorMsg);
                        if (errorCode == LocationUntil.PERMISSION_LOCATION_NO)
                        {
                            tvAddress.setText("定位失败");
                            RxToast.error(SearchAndLocationActivity.this,errorMsg).show();
                        } else
                        {
                            // Unlike the start-up callback, here every non-permission error shows
                            // the failure text, not only the one that stops locating.
                            tvAddress.setText("定位失败");
                            //定位失败不足5次时计数，否则停止定位
                            if (CookieUtil.locationErrorNum < 5)
                                CookieUtil.locationErrorNum++;
                            else {
                                locationUntil.stopLocation();
                            }
                        }
                    }
                },false);
                break;
            case R.id.rl_circle_search:
                // Passes whatever the last fix stored. Before any fix, city is null and both
                // coordinates are 0.
                Intent intentSearch = new Intent(this, SearchAddressActivity.class);
                intentSearch.putExtra("city", city);
                intentSearch.putExtra("latitude", latitude);
                intentSearch.putExtra("longitude", longitude);
                startActivity(intentSearch);
                break;
        }
    }

    @Subscribe
    public void onMessageEvent(EventMessage event) {
        switch (event.what) {
            // SELECT_LOCATION from any poster closes this screen, including the one posted by its
            // own tv_address click.
            case EventMessage.SELECT_LOCATION:
                finish();
                break;
            default:
                break;
        }
    }



    @Override
    protected void onDestroy() {
        // Removing the registration before super.onDestroy means the destroyed activity receives
        // no further events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
