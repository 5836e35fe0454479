/*
 * Shows location search results and, when a row is tapped, posts the chosen BaseSearchLocation on
 * the default EventBus and finishes the hosting activity. The type string picks the mode. In
 * "location" mode the distance is hidden and the tap only posts the event. In "address" mode a
 * formatted distance is shown, and the tap also appends the picked place as JSON to a private
 * history file before posting. context must be the activity for that mode, because the click
 * handler casts it in order to finish it.
 */
package com.cydefen.haoxueyun.ui.adapter.map;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseSearchLocation;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.activity.map.SearchAddressActivity;
import com.cydefen.haoxueyun.ui.activity.map.SearchAndLocationActivity;
import com.cydefen.haoxueyun.until.DistanceUntil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择当前地址adapter
public class SearchLocationAdapter extends BaseQuickAdapter<BaseSearchLocation, BaseViewHolder> {

    /**
     * App-private file that collects address-mode picks; toFile only appends to it and never
     * truncates it.
     */
    public static final String SEARCH_FILE = "search_address_hisotry.txt";
    /**
     * Separator written after each JSON entry, so two picks leave the file as {...}<!>{...}<!> and
     * a reader can split entries on it.
     */
    public static final String SYMBOL = "<!>";
    Context context;
    private String type;

    public SearchLocationAdapter(@LayoutRes int layoutResId, @Nullable List<BaseSearchLocation> dataList, Context context, String type) {
        super(layoutResId, dataList);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseSearchLocation data) {

        helper.setText(R.id.tv_area_name, data.getAreaname());
        helper.setText(R.id.tv_area_address, data.getAddress());

        // A type other than these two leaves the distance view as the recycled row last set it.
        if ("location".equals(type)) {
            helper.setVisible(R.id.tv_distance, false);
        } else if ("address".equals(type)) {
            helper.setVisible(R.id.tv_distance, true);
            // Minus signs are stripped before formatting, so a stored value of "-120" reaches
            // parseDistance as "120".
            helper.setText(R.id.tv_distance, DistanceUntil.parseDistance(data.getDistance().replace("-", "")));
        }


        helper.getView(R.id.ll_address_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("location".equals(type)) {

                    EventMessage<BaseSearchLocation> mEventMessage = new EventMessage<>(EventMessage.SELECT_LOCATION, data);
                    EventBus.getDefault().post(mEventMessage);
                    ((SearchAndLocationActivity) context).finish();

                } else if ("address".equals(type)) {
                    // Only these five fields are copied, so the history entry holds just name,
                    // address, distance and coordinates.
                    final BaseSearchLocation baseSearchLocation = new BaseSearchLocation();
                    baseSearchLocation.setAreaname(data.getAreaname());
                    baseSearchLocation.setAddress(data.getAddress());
                    baseSearchLocation.setDistance(data.getDistance());
                    baseSearchLocation.setLongitude(data.getLongitude());
                    baseSearchLocation.setLatitude(data.getLatitude());
                    String membeJson = JSON.toJSONString(baseSearchLocation);

                    //调用存储历史方法
                    toFile(SEARCH_FILE, membeJson);

                    EventMessage<BaseSearchLocation> mEventMessage = new EventMessage<>(EventMessage.SELECT_LOCATION, data);
                    EventBus.getDefault().post(mEventMessage);
                    ((SearchAddressActivity) context).finish();

                }
            }
        });

    }

    private void toFile(String fileName, String str) {
        try {
            // MODE_APPEND keeps earlier entries and MODE_PRIVATE limits the file to this app.
            FileOutputStream fos = context.openFileOutput(fileName, context.MODE_PRIVATE | Context.MODE_APPEND);//添加模式
            fos.write((str + SYMBOL).getBytes());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // Write failures are only logged, so the click still posts its event and finishes the
            // activity.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
