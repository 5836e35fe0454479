/*
 * Looks up one city row by its city code in the AMapCity table of a local SQLite file, on a
 * background thread, and hands the result to a QueryCityAdcodeDbBack. The constructor normalises
 * the code. doInBackground opens dbPath + "area.db", fills cityResult from the matching rows and
 * reports success. onPostExecute then delivers cityResult on success, or an empty AMapCity on
 * failure.
 */
package com.cydefen.haoxueyun.until.dbHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;

/**
 * 通过城市code查询城市adcode的异步任务
 */
public class QueryCityAdcodeDbTask extends AsyncTask<String, Void, Boolean> {

    QueryCityAdcodeDbBack adcodeDbBack;
    private Context context;
    private AMapCity cityResult;
    String citycode;
    String dbPath ;

    /**
     * Calls citycode.startsWith, so a null citycode throws here before the task can be executed.
     */
    public QueryCityAdcodeDbTask(QueryCityAdcodeDbBack adcodeDbBack, Context context, String citycode, String dbPath) {
        this.adcodeDbBack = adcodeDbBack;
        this.context = context;
        this.dbPath = dbPath;
        // Leading zeros are dropped before the query, e.g. "0755" becomes "755"; only the prefix
        // is removed.
        if(citycode.startsWith("00")){
            this.citycode = citycode.substring(2);
        }else if(citycode.startsWith("0")){
            this.citycode = citycode.substring(1);
        }else {
            this.citycode = citycode;
        }
    }

    /**
     * 后台执行，根据城市code查询城市数据
     */
    @Override
    protected Boolean doInBackground(String... params) {
        try {
            //根据地图数据库 名字获取数据表对象
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(dbPath+ "area.db", null);
            //获取查询该城市的查询结果
            Cursor cursor = database.rawQuery("select * from AMapCity where citycode=?", new String[]{citycode});
            //遍历该城市地址
            while (cursor.moveToNext()) {             //通过游标获取字段值
                 String name = cursor.getString(cursor.getColumnIndex("name"));
                 String adcode = cursor.getString(cursor.getColumnIndex("adcode"));
                 String center = cursor.getString(cursor.getColumnIndex("center"));
                 String cityCode = cursor.getString(cursor.getColumnIndex("citycode"));
                 String level = cursor.getString(cursor.getColumnIndex("level"));
                cityResult = new AMapCity(name, adcode, center, cityCode, level,"");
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
        // Runs on the main thread after doInBackground. When no callback is set, nothing is
        // delivered.
        if (isSuccess && adcodeDbBack != null) {
            adcodeDbBack.getCityDb(cityResult);
        } else if (!isSuccess && adcodeDbBack != null) {
            adcodeDbBack.getCityDb(new AMapCity());
        }
    }
}
