/*
 * Prepares a bundled SQLite city database and serves queries on it. Construction resolves the
 * app's database directory, deletes the older file name and copies the latest database from assets
 * if it is absent. Every later call reads that copy through DB_PATH. City lists, districts and
 * adcode lookups start AsyncTasks that report through callbacks, while searchCity queries
 * synchronously on the calling thread.
 */
package com.cydefen.haoxueyun.ui.view.citypicker.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;
import com.cydefen.haoxueyun.until.dbHelper.QueryCityAdcodeDbBack;
import com.cydefen.haoxueyun.until.dbHelper.QueryCityAdcodeDbTask;
import com.cydefen.haoxueyun.until.dbHelper.QueryDistrictDbBack;
import com.cydefen.haoxueyun.until.dbHelper.QueryDistrictDbTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据库读取管理类
 */
public class DBManager {

    /**
     * 定义数据库缓存值
     */
    private static final int BUFFER_SIZE = 1024;
    /**
     * 保存的数据路径
     */
    private String DB_PATH;
    /**
     * 上下文对象
     */
    private Context mContext;

    /**
     * 构造数据管理类
     */
    public DBManager(Context context) {
        mContext = context;
        // 获取保存数据的目录
        DB_PATH =
                context.getDatabasePath(DBConfig.LATEST_DB_NAME).getParent() + File.separator;
        // The copy must finish here, because the tasks and searchCity open the file at DB_PATH
        // without copying it themselves; DB_PATH ends with a separator so file names are appended
        // directly.
        copyDBFile();
    }

    /**
     * @Title：copyDBFile
     * @Description：把数据库文件从assets复制到应用的数据库目录中
     */
    private void copyDBFile() {
        // The directory must exist before FileOutputStream can create the database file in it.
        File file = new File(DB_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        // 删除旧版数据库文件
        File oldV1Dbfile = new File(DB_PATH + DBConfig.DB_NAME_V1);
        if (oldV1Dbfile.exists()) {
            oldV1Dbfile.delete();
        }

        File dbfile = new File(DB_PATH + DBConfig.LATEST_DB_NAME);
        // Copies only when the file is absent, so an existing copy is kept even if the bundled
        // asset under the same name differs.
        if (!dbfile.exists()) {
            try {
                InputStream is = mContext.getResources().getAssets().open(DBConfig.LATEST_DB_NAME);
                OutputStream os = new FileOutputStream(dbfile);
                byte[] buffer = new byte[BUFFER_SIZE];
                int length = 0;
                // Reads in 1024-byte chunks and stops when read returns -1 at end of stream.
                while ((length = is.read(buffer, 0, buffer.length)) > 0) {
                    os.write(buffer, 0, length);
                }

                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Removes a partial copy so the next construction copies again instead of finding
                // a truncated file.
                if (dbfile.exists()) {
                    dbfile.delete();
                }
            }
        }
    }

    /***
     * 获取所有城市列表
     */
    public void getAllCities(QueryCityDbBack contactDbBack) {
        // Type 0 is not used by the query itself; it is handed back unchanged to getCityDb.
        QueryCityDbTask task = new QueryCityDbTask(contactDbBack, mContext, 0, DB_PATH);
        task.execute();
    }

    /**
     * 获取城市的所属区域
     *
     * @param adcode 城市的编码
     */
    public void getDistricts(QueryDistrictDbBack contactDbBack, String adcode) {
        QueryDistrictDbTask task = new QueryDistrictDbTask(contactDbBack, mContext, adcode, DB_PATH);
        task.execute();
    }

    /**
     * Like the other task-based queries, this returns as soon as execute has started the task with
     * the shared DB_PATH.
     */
    public void getCityAdcode(QueryCityAdcodeDbBack contactDbBack, String city) {
        QueryCityAdcodeDbTask task = new QueryCityAdcodeDbTask(contactDbBack, mContext, city , DB_PATH);
        task.execute();
    }

    /**
     * 模糊搜索City
     */
    public List<AMapCity> searchCity(String key) {
        // Runs on the calling thread and opens and closes its own connection on each call.
        SQLiteDatabase database =
                SQLiteDatabase.openOrCreateDatabase(DB_PATH + DBConfig.LATEST_DB_NAME, null);
        List<AMapCity> result = new ArrayList<AMapCity>(0);
        // The key is bound as a parameter and wrapped in %, so it matches anywhere in the name; an
        // empty key matches every city.
        Cursor c = database.rawQuery("select * from AMapCity where name like ? ", new String[] { "%" + key + "%" });
        while (c.moveToNext()) {
            // Pinyin is set to an empty string here, unlike QueryCityDbTask, which computes it.
            result.add(new AMapCity(c.getString(c.getColumnIndex(DBConfig.COLUMN_NAME)), c.getString(c.getColumnIndex(DBConfig.COLUMN_ADCODE)),
                    c.getString(c.getColumnIndex(DBConfig.COLUMN_CENTER)), c.getString(c.getColumnIndex(DBConfig.COLUMN_CITYCODE)),
                    c.getString(c.getColumnIndex(DBConfig.COLUMN_LEVEL)), ""));
        }
        c.close();
        database.close();
        return result;
    }
}
