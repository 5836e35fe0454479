/*
 * Loads every row of the AMapCity table on a background thread and attaches a lowercase pinyin
 * spelling to each city. It sorts the list by the first letter of that pinyin and hands it to a
 * callback on the main thread. doInBackground builds cityResult and reports success. onPostExecute
 * then delivers either that list or, after any failure, an empty list, together with the type
 * given at construction. dbPath must name the directory that holds the latest database file.
 */
package com.cydefen.haoxueyun.ui.view.citypicker.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;
import com.cydefen.haoxueyun.until.Pinyin4j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class QueryCityDbTask extends AsyncTask<String, Void, Boolean> {
    List<AMapCity> aMapCities;
    QueryCityDbBack contactDbBack;
    private Context context;
    private Pinyin4j pinyin4j;
    /**
     * Filled in doInBackground and read in onPostExecute; AsyncTask runs these in order, so the
     * list is complete before it is delivered.
     */
    private List<AMapCity> cityResult;
    String dbPath;
    /**
     * Not used in the query; only echoed back to the callback.
     */
    int type = 0;

    public QueryCityDbTask(QueryCityDbBack contactDbBack, Context context, int type, String dbPath){
        this.contactDbBack = contactDbBack;
        this.context = context;
        this.type = type;
        this.dbPath = dbPath;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        boolean isSuccess = false;
        try {
            // If the file is absent this opens a new empty database; the query below then throws
            // for the missing table and the load ends as a failure.
            SQLiteDatabase database =
                    SQLiteDatabase.openOrCreateDatabase(dbPath + DBConfig.LATEST_DB_NAME, null);
            Cursor c = database.rawQuery("select * from AMapCity", null);
            if (cityResult == null) {
                cityResult = new ArrayList<AMapCity>();
            } else {
                cityResult.clear();
            }
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndex(DBConfig.COLUMN_NAME));
                String adcode = c.getString(c.getColumnIndex(DBConfig.COLUMN_ADCODE));
                String center = c.getString(c.getColumnIndex(DBConfig.COLUMN_CENTER));
                String citycode = c.getString(c.getColumnIndex(DBConfig.COLUMN_CITYCODE));
                String skin = c.getString(c.getColumnIndex(DBConfig.COLUMN_LEVEL));
                if (pinyin4j == null) {
                    pinyin4j = new Pinyin4j();
                }
                String pinyin = "";
                // These names get fixed spellings instead of going through Pinyin4j; their first
                // characters 重, 长 and 厦 each have more than one reading.
                if ("重庆郊县".equals(name)) {
                    pinyin = "chongqingjiaoxian";
                } else if ("重庆城区".equals(name)) {
                    pinyin = "chongqingchengqu";
                } else if ("厦门市".equals(name)) {
                    pinyin = "xiamenshi";
                } else if ("长春市".equals(name)) {
                    pinyin = "changchunshi";
                } else if ("长治市".equals(name)) {
                    pinyin = "changzhishi";
                } else if ("长沙市".equals(name)) {
                    pinyin = "changshashi";
                } else {
                    try {
                        // A conversion error is only logged, and the city keeps the empty pinyin
                        // set above.
                        pinyin = pinyin4j.toPinYinLowercase(name);
                    } catch (BadHanyuPinyinOutputFormatCombination e) {
                        e.printStackTrace();
                    }
                }
                AMapCity amapCity = new AMapCity(name, adcode, center, citycode, skin, pinyin);
                cityResult.add(amapCity);
            }
            c.close();
            database.close();
            // Collections.sort is stable, so cities that share a first letter keep their table
            // order.
            Collections.sort(cityResult, new CityComparator());

            // Set only if every step above succeeds; any exception, including one thrown by the
            // comparator, leaves the result false.
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        // With a null callback nothing is delivered; on failure the callback gets a new empty
        // list, not the partly filled cityResult.
        if (success && contactDbBack != null) {
            contactDbBack.getCityDb(cityResult, type);
        } else {
            if (!success && contactDbBack != null) {
                contactDbBack.getCityDb(new ArrayList<AMapCity>(), type);
            }
        }
    }

    private class CityComparator implements Comparator<AMapCity> {
        @Override
        public int compare(AMapCity c1, AMapCity c2) {
            // Compares only the first character: "beijingshi" and "baodingshi" are equal here,
            // since both start with "b".
            return c1.getPinyin().substring(0, 1).compareTo(c2.getPinyin().substring(0, 1));
        }
    }
}
