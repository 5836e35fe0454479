/*
 * Holds the string constants shared by the city database code: column names, the two table names,
 * and the bundled database file names. The district columns carry the same names as the city
 * columns. LATEST_DB_NAME selects both the asset DBManager copies and the file the query tasks
 * open.
 */
package com.cydefen.haoxueyun.ui.view.citypicker.db;

/**
 * city 数据库常量
 */
public class DBConfig {

    public static final String COLUMN_CENTER = "center";
    public static final String COLUMN_CITYCODE = "citycode";
    public static final String COLUMN_ADCODE = "adcode";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_LEVEL = "level";

    public static final String COLUMN_DISTRICT_CENTER = "center";
    public static final String COLUMN_DISTRICT_CITYCODE = "citycode";
    public static final String COLUMN_DISTRICT_ADCODE = "adcode";
    public static final String COLUMN_DISTRICT_NAME = "name";
    public static final String COLUMN_DISTRICT_LEVEL = "level";

    public static final String TABLE_CITY_NAME = "AMapCity";
    public static final String TABLE_DISTRICT_NAME = "AMapDistrict";
    /**
     * Superseded file name; DBManager deletes any file by this name from the database directory.
     */
    public static final String DB_NAME_V1 = "china_cities.db";
    public static final String DB_NAME_V2 = "area.db";
    /**
     * Changing this switches the copied asset and the path every query opens.
     */
    public static final String LATEST_DB_NAME = DB_NAME_V2;
}
