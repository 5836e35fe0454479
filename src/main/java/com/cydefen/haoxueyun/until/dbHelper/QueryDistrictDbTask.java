/*
 * Loads every district row whose citycode matches from the AMapDistrict table of a local SQLite
 * file, on a background thread, and passes the list to a QueryDistrictDbBack. doInBackground opens
 * dbPath + "area.db", builds districtResult and returns whether it succeeded. onPostExecute
 * delivers that list, or a new empty list on failure, together with the stored citycode.
 */
package com.cydefen.haoxueyun.until.dbHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapDistrict;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据cityCode 查询区域数据的异步任务
 */
public class QueryDistrictDbTask extends AsyncTask<String, Void, Boolean> {

    QueryDistrictDbBack districtDbBack;
    private Context context;
    private List<AMapDistrict> districtResult;
    String citycode;
    String dbPath;

    /**
     * A null citycode throws at startsWith. dbPath must end with a separator, because "area.db" is
     * appended to it directly.
     */
    public QueryDistrictDbTask(QueryDistrictDbBack districtDbBack, Context context, String citycode,String dbPath) {
        this.districtDbBack = districtDbBack;
        this.context = context;
        if (citycode.startsWith("00")) {
            this.citycode = citycode.replace("00", "");
        } else if (citycode.startsWith("0")) {
            this.citycode = citycode.replace("0", "");
        }
        this.citycode = citycode;
        this.dbPath = dbPath;

    }

    /**
     * 后台执行，查询与城市code对应的区域数据
     */
    @Override
    protected Boolean doInBackground(String... params) {
        try {
            //根据地图数据库 名字获取数据表对象
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(dbPath + "area.db", null);
            //获取查询该城市下的区域的查询结果
            Cursor cursor = database.rawQuery("select * from AMapDistrict where citycode=?", new String[]{citycode});
            //遍历该城市下的区域
            if (districtResult == null) {
                districtResult = new ArrayList<>();
            } else {
                districtResult.clear();
            }
            while (cursor.moveToNext()) {             //通过游标获取字段值
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String adcode = cursor.getString(cursor.getColumnIndex("adcode"));
                String center = cursor.getString(cursor.getColumnIndex("center"));
                String cityCode = cursor.getString(cursor.getColumnIndex("citycode"));
                String level = cursor.getString(cursor.getColumnIndex("level"));
                AMapDistrict distric = new AMapDistrict(name, adcode, center, cityCode, level);
                districtResult.add(distric);
            }
            cursor.close();
            database.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 查询结果返回的方法
     */
    @Override
    protected void onPostExecute(Boolean isSuccess) {
        super.onPostExecute(isSuccess);
        if (isSuccess && districtDbBack != null) {
            // citycode is passed along with the list, so each callback carries the code the query
            // used.
            districtDbBack.getDistrictDb(districtResult, citycode);
        } else if (!isSuccess && districtDbBack != null) {
            // On failure a fresh empty list is sent, so the callback is never given a null list by
            // this task.
            districtDbBack.getDistrictDb(new ArrayList<>(), citycode);
        }
    }
}
