/*
 * Lets the user drill down from provinces to cities to districts and returns the chosen codes and
 * names as an activity result. GaodeModel fetches each level's list, and gaodeRequestSuccess
 * replaces the shared list that the adapter shows. A tap goes through setArea, which records the
 * selection and finishes once the level requested by the type extra is reached; otherwise the next
 * level is fetched by name. The back button undoes one level at a time before leaving the screen.
 */
package com.cydefen.haoxueyun.ui.activity.address;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.GaodeModel;
import com.cydefen.haoxueyun.model.base.BaseArea;
import com.cydefen.haoxueyun.net.GaodeNetCallBack;
import com.cydefen.haoxueyun.ui.adapter.address.AreaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区
 */
public class ChooseAreaActivity extends BaseActivity implements GaodeNetCallBack<JSONObject> {
    List<BaseArea> areaBeanList;
    @BindView(R.id.tv_title_text)
    TextView titleText;
    @BindView(R.id.lv_choose_area)
    ListView lvChooseArea;
    AreaAdapter adapter;
    GaodeModel gaodeModel;
    /**
     * The current path; a later level is only set after the one before it.
     */
    BaseArea province, city, district;
    /**
     * 0 goes down to district, 1 stops at province, 2 stops at city.
     */
    int type = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_choose_area;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        areaBeanList = new ArrayList<>();
        gaodeModel = new GaodeModel(this);
        adapter = new AreaAdapter(this, areaBeanList) {
            @Override
            public void setSelectedArea(BaseArea item, int level) {
                // setArea runs first and may already finish the screen; the returns below then
                // skip the next-level request.
                setArea(item);
                if (level == 0) {
                    if (type == 1) return;
                    // Level 1 lists the children of the named province.
                    gaodeModel.getArea(1, item.getName());
                } else if (level == 1) {
                    if (type == 2) return;
                    gaodeModel.getArea(2, item.getName());
                }
            }
        };
        // Level 0 with an empty name loads the starting list of provinces.
        gaodeModel.getArea(0, "");
    }

    @Override
    public void initView() {
        titleText.setText("选择区域");
        lvChooseArea.setAdapter(adapter);
    }

    @OnClick(R.id.rl_title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_left://返回
                // Backs up one level: with a city chosen it reloads that province's cities and
                // clears city; with only a province chosen it reloads provinces; otherwise it
                // leaves.
                if (province != null && city != null) {
                    gaodeModel.getArea(1, province.getName());
                    city = null;
                } else if (province != null) {
                    gaodeModel.getArea(0, "");
                    province = null;
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * The level is matched on the item's level string; any other value records nothing and returns
     * no result.
     */
    public void setArea(BaseArea item) {
        if ("province".equals(item.getLevel())) {
            province = item;
            if (type == 1) {
                Intent intent = new Intent();
                intent.putExtra("provinceId", province.getAdcode());
                intent.putExtra("provinceName", province.getName());
                // Unchosen levels are sent as empty strings, so the caller always gets all six
                // keys.
                intent.putExtra("cityId", "");
                intent.putExtra("cityName", "");
                intent.putExtra("areaId", "");
                intent.putExtra("areaName", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if ("city".equals(item.getLevel()))
        {
            city = item;
            if (type == 2) {
                Intent intent = new Intent();
                intent.putExtra("provinceId", province.getAdcode());
                intent.putExtra("provinceName", province.getName());
                intent.putExtra("cityId", city.getAdcode());
                intent.putExtra("cityName", city.getName());
                intent.putExtra("areaId", "");
                intent.putExtra("areaName", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        else if ("district".equals(item.getLevel())) {
            district = item;
            Intent intent = new Intent();
            intent.putExtra("provinceId", province.getAdcode());
            intent.putExtra("provinceName", province.getName());
            // If no city was chosen, both city extras are left out rather than sent empty.
            if (city!=null) {
                intent.putExtra("cityId", city.getAdcode());
                intent.putExtra("cityName", city.getName());
            }
            intent.putExtra("areaId", district.getAdcode());
            intent.putExtra("areaName", district.getName());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void gaodeRequestSuccess(JSONObject object) {
        if (object.getJSONArray("districts") != null) {
            // The list comes from the nested districts array inside the first entry of the
            // top-level districts array.
            List<BaseArea> baseArea = JSON.parseArray(object.getJSONArray("districts")
                    .getJSONObject(0)
                    .getJSONArray("districts")
                    .toJSONString(), BaseArea.class);
            areaBeanList.clear();
            areaBeanList.addAll(baseArea);
            if (areaBeanList != null) {
                adapter.upDate(areaBeanList);
                // Jumps back to the top so a new level does not open at the previous scroll
                // position.
                lvChooseArea.setSelection(0);
            }
        } else {
            showError("数据错误，请重试");
            // The backing list is emptied.
            areaBeanList.clear();
        }
    }

    @Override
    public void gaodeRequestError(Exception error, int errorNum, String method, String msg) {
        showError("网络错误，请重试");
    }

}
