/*
 * Runs an AMap keyword search for places each time the text in the search box changes, and lists
 * the results. initData reads the city and the search centre from the launching intent, builds the
 * adapter over mDatas and attaches the text watcher. initView then hands that adapter and layout
 * manager to the RecyclerView, so it depends on initData having run first. Each edit replaces
 * query and starts an asynchronous PoiSearch. onPoiSearched accepts only the answer whose query
 * equals the latest one, refills the shared mDatas list and switches between the list and the
 * empty view.
 */
package com.cydefen.haoxueyun.ui.activity.map;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseSearchLocation;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.adapter.map.SearchLocationAdapter;
import com.cydefen.haoxueyun.until.SystemUtils;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    public static final String SEARCH_FILE = "search_address_hisotry.txt";
    public static final String SYMBOL = "<!>";
    private PoiResult poiResult; // poi返回的结果

    /**
     * Centre of the search circle. It starts from the intent extras and can be replaced by a
     * location event or by CookieUtil coordinates. A longitude of 0 means no centre is known.
     */
    private LatLonPoint lp;
    private PoiSearch poiSearch;
    /**
     * Latest query sent. onPoiSearched compares each answer against it to drop results of earlier
     * keystrokes.
     */
    private PoiSearch.Query query;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    /**
     * Shared with the adapter, which was given this same list, so it is edited in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<BaseSearchLocation> mDatas = new ArrayList<>();
    SearchLocationAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    String city;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @Override
    public int setLayout() {
        return R.layout.activity_search_address;
    }

    @Override
    public void initData() {
        city = getIntent().getStringExtra("city");
        // A missing extra gives 0, and 0 is later read as "no position" by the longitude checks in
        // afterTextChanged.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        lp = new LatLonPoint(latitude, longitude);
        adapter = new SearchLocationAdapter(R.layout.item_address_search, mDatas, this, "address");
        linearLayoutManager = new LinearLayoutManager(this);
        //设置编辑框的搜索监听器
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入的内容发生变化的监听
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入后的监听
                if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {
                    ivCancle.setVisibility(View.VISIBLE);
                    // The empty type string leaves the category open and the city narrows the
                    // search. A new Query object is made on each edit, so answers to older ones
                    // fail the equals test in onPoiSearched.
                    query = new PoiSearch.Query(etSearchContent.getText().toString(), "", city);
                    // Only page 1, of at most 100 items, is ever requested; no later page is
                    // fetched.
                    query.setPageSize(100);// 设置每页最多返回多少条poiitem
                    query.setPageNum(1);// 设置查第一页
                    if (lp != null) {
                        // Only a zero longitude is checked, so a point with zero latitude but a
                        // non-zero longitude is kept. The CookieUtil strings are empty once a city
                        // was picked: the search then has no centre and keeps to the city.
                        if (lp.getLongitude() == 0 && !TextUtils.isEmpty(CookieUtil.longitude))
                            lp = new LatLonPoint(Double.valueOf(CookieUtil.latitude), Double.valueOf(CookieUtil.longitude));
                        // A fresh PoiSearch is built per edit, with this activity as its listener,
                        // so all answers come back through onPoiSearched.
                        poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                        poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
                        // With a known centre, for example (31.2, 121.4), results are limited to
                        // 50 000 m around it, and true asks for them sorted by distance. With
                        // longitude still 0 no bound is set and the city alone limits the search.
                        if (lp.getLongitude() != 0)
                            poiSearch.setBound(new PoiSearch.SearchBound(lp, 50000, true));// 设置搜索区域为以lp点为圆心，其周围50公里范围
                        poiSearch.searchPOIAsyn();// 异步搜索
                    }
                } else {
                    ivCancle.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void initView() {
        // Uses linearLayoutManager and adapter built in initData; called before them this would
        // throw a NullPointerException.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddressList.setLayoutManager(linearLayoutManager);
        rvAddressList.setAdapter(adapter);
    }


    @Subscribe
    public void onMessageEvent(EventMessage event) {
        // Only MORE_LOCATION_FINISH is acted on; every other event is ignored.
        switch (event.what) {
            case EventMessage.MORE_LOCATION_FINISH:
                if (event.obj instanceof AMapLocation) {
                    AMapLocation aMapLocation = (AMapLocation) event.obj;
                    // Only afterTextChanged reads lp, so the new centre takes effect from the next
                    // edit, not for a search already running.
                    lp = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.iv_title_left, R.id.iv_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.iv_cancle:
                // The list is hidden before the text is cleared. The resulting afterTextChanged
                // call then hides the clear icon and starts no search.
                rvAddressList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                etSearchContent.setText("");
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any code other than 1000 goes to the toast at the bottom instead of changing the list.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) { // 搜索poi的结果
                // Drops stale answers. Typing "a" then "ab" sends two searches; if the "a" answer
                // arrives last, its query is not equal to query (now the "ab" one) and nothing
                // changes.
                if (result.getQuery().equals(query)) { // 是否是同一条
                    rvAddressList.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    // The keyboard is closed on every accepted answer, even one that ends in the
                    // empty view.
                    SystemUtils.closeKeybord(etSearchContent, SearchAddressActivity.this);
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois(); // 取得poiitem数据
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys(); // 当搜索不到poiitem数据时，会有一些搜索建议，
                    // Old rows are removed before new ones are added, so results never pile up
                    // across searches.
                    mDatas.clear();
                    if (poiItems != null && poiItems.size() > 0) {
                        for (PoiItem poiItem : poiItems) {
                            BaseSearchLocation bean = new BaseSearchLocation();
                            bean.setAreaname(poiItem.getTitle());
                            bean.setAddress(poiItem.getSnippet());
                            // All values are stored as strings in BaseSearchLocation, so the
                            // distance and the coordinates below are converted with
                            // String.valueOf.
                            bean.setDistance(String.valueOf(poiItem.getDistance()));
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                            bean.setLatitude(String.valueOf(latLonPoint.getLatitude()));
                            bean.setLongitude(String.valueOf(latLonPoint.getLongitude()));
                            mDatas.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        // When there are no places but suggested cities exist, the screen shows
                        // the same empty view as when nothing at all came back.
                        rvAddressList.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);

                    } else {
                        rvAddressList.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A null result or a result without a query counts as no result.
                rvAddressList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the numeric code is shown to the user.
            RxToast.error(rCode + "");
        }
    }

    /**
     * Required by OnPoiSearchListener; single-item lookups are never started here, so the body is
     * empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
