/*
 * Stores plain Java objects in SQLite through a single shared SQLiteOpenHelper, with reflection
 * turning each object into a row and back. The table name comes from JavaReflectUtil.getClassName
 * and the columns from the class's attribute names. The data operations wrap their work in open()
 * and close(), which share a reference counter so that one writable connection serves overlapping
 * callers. Writes turn fields into ContentValues through getContentValues, and reads turn each
 * cursor row into an object through newInstance, which calls one setter per attribute. onUpgrade
 * only records the versions, and createTable then drops and recreates tables. Errors are printed
 * and swallowed, so callers get 0, -1, null or partial results instead of exceptions.
 */
package com.cydefen.haoxueyun.until.dbHelper;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SQLiteDbUtil extends SQLiteOpenHelper{

    /**
     * File name and version used by the one-argument constructor, and so by getInstance.
     */
    static final String DATABASE_NAME = "myvideo.db";
    static final int DATABASE_VERSION = 1;
    static final String DATABASE_TABLE = "contacts";
    static final String DATABASE_CREATE =
            "create table " + DATABASE_TABLE +
                    "( _id integer primary key autoincrement, "
                    + "name text not null, email text not null"
                    + ");" ;
    private String path;
    private Context context;
    /**
     * Both stay zero until onUpgrade records them; createTable compares them to decide whether
     * existing tables are dropped first.
     */
    private int oldVersion=0;
    private int newVersion=0;
    private String databaseName;
    private final String TAG="SQLiteDbUtil";
    private SQLiteDatabase sqLiteDatabase;//数据库操作类
    String[] types = {"java.lang.Integer", "java.lang.Double", "java.lang.Float", "java.lang.Long", "java.lang.Short",
            "java.lang.Byte", "java.lang.Boolean", "java.lang.Character", "java.lang.String", "java.util.Date", "int",
            "double", "long", "short", "byte", "boolean", "char", "float"};

    /**
     * Counts callers currently between open() and close(); only the changes from 0 to 1 and from 1
     * to 0 touch the connection.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();//数据库打开计数
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile SQLiteDbUtil sqLiteDbUtil;//数据库操作工具单例

    /**
     * 单例模式
     * @param context 上下文
     * @return SQLiteDbUtil
     */
    public static SQLiteDbUtil getInstance(Context context) {
        // The unlocked check avoids taking the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from building two helpers.
        if(sqLiteDbUtil == null) {
            synchronized (SQLiteDbUtil.class) {
                if(sqLiteDbUtil == null) {
                    // The application context is kept so the singleton holds no Activity; the
                    // context passed on later calls is ignored.
                    sqLiteDbUtil = new SQLiteDbUtil(context.getApplicationContext());
                }
            }
        }
        return sqLiteDbUtil;
    }
    private SQLiteDbUtil(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    /**
     * Helpers built through the public constructors are separate from the singleton and have their
     * own open counter.
     */
    public SQLiteDbUtil(Context context, String name, int version) {
        this(context,name,null,version);
    }
    public SQLiteDbUtil(Context context) {
        this(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    /**
     * Null until the first open() or onCreate, and still a closed handle after the counter returns
     * to zero.
     */
    public SQLiteDatabase getSqLiteDatabase() {
        return sqLiteDatabase;
    }

    /**
     * 打开链接
     * @throws Exception
     */
    private synchronized void open() throws Exception {
        // Example: thread A opens (count 1, database fetched), B opens (count 2, reused), A closes
        // (count 1, stays open), B closes (count 0, closed). The count rises before
        // getWritableDatabase can throw, so the close() in each caller's finally block keeps it
        // balanced.
        if (mOpenCounter.incrementAndGet() == 1) {
            this.sqLiteDatabase=this.getWritableDatabase();
        }
    }
    /**
     * 关闭链接
     */
    public synchronized void close () {
        // Must pair with a preceding open(); this overrides the helper's own close, so the
        // connection is closed only when the last user leaves.
        if (mOpenCounter.decrementAndGet() == 0) {
            this.sqLiteDatabase.close();
        }
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Keeps the handle passed in when the file is first created; no tables are made here,
            // because createTable builds them.
            this.sqLiteDatabase = db;
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Log.wtf("数据", "Upgrading database from version " +
                oldVersion + "to "
                + newVersion + ", which will destroy all old data");
        // No schema change happens here; the stored versions make the next createTable call drop
        // and recreate its tables.
        this.oldVersion=oldVersion;
        this.newVersion=newVersion;
    }

    /**
     * 创建表
     * @param t 类名
     * @param <T> 泛型定义类型
     */
    public <T> void createTable(Class<T>t){
        String className = JavaReflectUtil.getClassName(t);
        String[] attributeNames = JavaReflectUtil.getAttributeNames(t);
        Class[] attributeType = JavaReflectUtil.getAttributeType(t);
        // A table is dropped only while oldVersion is below newVersion, and oldVersion is reset
        // after the drop, so an upgrade drops the table once.
        if(oldVersion<newVersion) {
            drop(t);
            oldVersion=newVersion;
        }
        // Every table gets an autoincrement id column whatever its fields, and an attribute named
        // id is skipped so it is not declared twice.
        String sql = "CREATE TABLE IF NOT EXISTS " + className + "(";
        sql += "id  Integer PRIMARY KEY AUTOINCREMENT,";
        for (int i = 0; i < attributeNames.length; i++) {
            if ("id".equals(attributeNames[i])) {
                continue;
            }
            // The last attribute gets no comma. If the last attribute is id and is skipped, the
            // previous one has already added a comma, which the check below trims.
            if (i != attributeNames.length - 1) {
                sql += attributeNames[i] + " " + attributeType.getClass().getSimpleName() + ",";
            } else {
                sql += attributeNames[i] + " " + attributeType.getClass().getSimpleName();
            }
        }
        if (sql.endsWith(",")) {
            sql = sql.substring(0, sql.length() - 1);
        }
        sql += ")";
        // execSQL runs its own open/close pair, so this works whether or not a connection is
        // already open.
        this.execSQL(sql);
    }

    /**
     * 创建表
     * @param ts 类名
     * @param <T> 泛型定义类型
     */
    public <T> void createTable(List<Class<T>>ts) {
        // While an upgrade is pending, every class in the list is dropped. The versions are reset
        // only after the loop, so the drop is not limited to the first class.
        for (Class<T> t:ts) {
            String className = JavaReflectUtil.getClassName(t);
            String[] attributeNames = JavaReflectUtil.getAttributeNames(t);
            Class[] attributeType = JavaReflectUtil.getAttributeType(t);
            if(oldVersion<newVersion) {
                drop(t);
            }
            String sql = "CREATE TABLE IF NOT EXISTS " + className + "(";
            sql += "id  Integer PRIMARY KEY AUTOINCREMENT,";
            for (int i = 0; i < attributeNames.length; i++) {
                if ("id".equals(attributeNames[i])) {
                    continue;
                }
                if (i != attributeNames.length - 1) {
                    sql += attributeNames[i] + " " + attributeType.getClass().getSimpleName() + ",";
                } else {
                    sql += attributeNames[i] + " " + attributeType.getClass().getSimpleName();
                }
            }
            sql += ")";
            this.execSQL(sql);
        }
        if(oldVersion<newVersion) {
            oldVersion=newVersion;
        }

    }

    /**
     * 删除表
     * @param t 类模板
     * @param <T> 泛型类型
     */
    public  <T>void drop(Class<T>t) {
        // A null class is ignored.
        if (null==t) {
            return;
        }
        // IF EXISTS makes dropping a table that was never created a no-op.
        String sql = "DROP TABLE IF EXISTS "+JavaReflectUtil.getClassName(t);
        this.execSQL(sql);
    }

    /**
     * 数据插入
     * @param t 实体对象
     * @param <T>数据类型
     * @return 成功
     */
    public<T> long insert(T t) {
        // Returns -1 for a null object and keeps 0 if opening or inserting throws;
        // SQLiteDatabase.insert itself reports a failed insert as -1.
        if (null==t) {
            return -1;
        }
        long id=0;
        ContentValues values = null;
        String className = JavaReflectUtil.getClassName(t.getClass());
         // The reflection work is done before open(), so the counter is raised only for the
         // database call.
         values = getContentValues(t);

        try {
            open();
            id = this.sqLiteDatabase.insert(className, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return  id;
    }
    /**
     * 数据插入
     * @param list 对象集合
     * @param <T> 泛型数据类型
     */
    public <T> void insert(List<T> list) {
        // A null list is ignored, but an empty list still opens the database and commits an empty
        // transaction.
        if (null==list) {
            return;
        }

        ContentValues values = null;
        String className = "";

        try {
            open();
             // All rows go into one transaction. setTransactionSuccessful is reached only if no
             // insert threw, so one failure rolls back the whole batch.
             this.sqLiteDatabase.beginTransaction();  //手动设置开始事务
            for (T t : list) {
                // The table is looked up per element, so a list of mixed classes writes each
                // object into its own class's table.
                className = JavaReflectUtil.getClassName(t.getClass());
                values = getContentValues(t);
                this.sqLiteDatabase.insert(className,null,values);
            }
            this.sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Ends the transaction, committing or rolling back, before close() lowers the counter.
            this.sqLiteDatabase.endTransaction();
            close();
        }
    }
    /**
     * 删除表数据
     * @param t 实体对象模板
     * @param id 对象数据ID
     * @param <T>泛型数据类型
     */
    public <T> int delete(Class<T> t,int id) {
        if (null==t) {
            return 0;
        }
        int flag = 0;
        String className = JavaReflectUtil.getClassName(t);
        try {
            open();
            // Returns the number of rows removed; 0 means no match or an error.
            flag= this.sqLiteDatabase.delete(className, "id=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return flag;
    }

    /**
     * 按视频ID删除表数据（当前不执行删除，始终返回0）
     * @param t 实体对象模板
     * @param videoId 对象数据ID
     * @param <T>泛型数据类型
     */
    public <T> int deleteByVideoId(Class<T> t,String videoId) {
        if (null==t) {
            return 0;
        }
        int flag = 0;
        JavaReflectUtil.getClassName(t);
        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return flag;
    }
    /**
     * 删除表数据
     * @param t 实体对象模板
     * @param userId 对象数据ID
     * @param <T>泛型数据类型
     */
    public <T> int deleteByUserId(Class<T> t,String userId) {
        if (null==t) {
            return 0;
        }
        int flag = 0;
        String className = JavaReflectUtil.getClassName(t);
        try {
            open();
            // Needs a userId column in the table; otherwise the SQL error is caught and 0 is
            // returned.
            flag= this.sqLiteDatabase.delete(className, "userId=?", new String[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return flag;
    }

    /**
     * 删除表数据
     * @param t 实体对象模板
     * @param userId 对象数据ID
     * @param <T>泛型数据类型
     */
    public <T> int deleteAllExceptCurrentUser(Class<T> t, String userId) {
        if (null==t) {
            return 0;
        }
        int flag = 0;
        String className = JavaReflectUtil.getClassName(t);
        try {
            open();
            // With SQL inequality, rows whose userId is NULL are not matched either, because
            // comparing with NULL is never true.
            flag= this.sqLiteDatabase.delete(className, "userId!=?", new String[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return flag;
    }

    /**
     * 删除表数据
     * @param t 实体对象模板
     * @param <T>泛型数据类型
     */
    public <T>int deleteAll(Class<T>t) {
        if (null==t) {
            return 0;
        }
        int flag = 0;
        String className = JavaReflectUtil.getClassName(t);
        try {
            open();
            // A null where clause removes every row of the class's table.
            flag = this.sqLiteDatabase.delete(className, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return flag;
    }

    /**
     * 通过条件修改数据
     * @param bean 实体对象
     * @param id 数据ID
     * @param <T> 泛型类型
     */
    public <T> int update(T bean, int id) {
        if (null==bean) {
            return 0;
        }
        int flag = 0;
        try {
            String className =  JavaReflectUtil.getClassName(bean.getClass());
            // The values exclude id, so the id column is never overwritten; every other field is
            // written, and null fields become NULL.
            ContentValues values = getContentValues(bean);
            open();
            flag =  this.sqLiteDatabase.update(className, values, "id=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return flag;
    }

    /**
     * 通过条件修改数据
     * @param bean 实体对象
     * @param str 数据库修改条件
     * @param <T> 泛型类型
     * @return 返回是否修改成功
     */
    public <T> int update(T bean,String str) {
        if (null==bean) {
            // Returns -1 for a null bean but 0 when the update fails.
            return -1;
        }
        String className = JavaReflectUtil.getClassName(bean.getClass());
        ContentValues values = getContentValues(bean);
        int flag = 0;

        try {
            open();
            // str is used as raw SQL with no bound arguments, so it must be a complete condition
            // such as name='x'; a null condition updates every row.
            flag = this.sqLiteDatabase.update(className, values, str, null);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return flag;
    }

    /**
     * 通过myid查询数据，返回第一条匹配记录
     * @param t 查询模板
     * @param id 查询条件
     * @param <T> 泛型类型
     * @return 查询结果
     */
    public <T> T query(Class<T> t,String id) {
        if (null==t) {
            return null;
        }
        T bean = null;
        String className = JavaReflectUtil.getClassName(t);
        Cursor cursor = null;
        try {
            open();
            // Matches on a myid column, and only the first matching row is mapped.
            cursor = this.sqLiteDatabase.query(className, null, "myid=?",new String[]{id}, null, null, null);
            if (null==cursor) {
                return null;
            }
            // On a fresh cursor this moves to the first row; it is false for an empty result, so
            // bean stays null.
            if (cursor.moveToNext()) {
                bean = newInstance(t,cursor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (null!=cursor) {
                cursor.close();
            }
            close();
        }
        return bean;
    }

    /**
     * 通过myid与studentId查询数据，返回第一条匹配记录
     * @param t 查询模板
     * @param userId 查询条件
     * @param <T> 泛型类型
     * @return 查询结果
     */
    public <T> T query(Class<T> t,String userId, String studentId) {
        if (null==t) {
            return null;
        }
        T bean = null;
        String className = JavaReflectUtil.getClassName(t);
        Cursor cursor = null;
        try {
            open();
            // The two placeholders are bound in order: userId to myid and studentId to studentId.
            cursor = this.sqLiteDatabase.query(className, null, "myid=? and studentId=?",new String[]{userId,studentId},
                    null, null, null);
            if (null==cursor) {
                return null;
            }
            if (cursor.moveToNext()) {
                bean = newInstance(t,cursor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (null!=cursor) {
                cursor.close();
            }
            close();
        }
        return bean;
    }
    /**
     * 通过非主键条件查询数据
     * @param t 查询模板
     * @param idStr 查询条件内容
     * @param columnInfo 查询条件内容列名
     * @param <T> 泛型类型
     * @return 查询结果
     */
    public <T> List<T> queryIdAll(Class<T> t,String idStr,String columnInfo) {
        if (null==t) {
            return null;
        }
        List<T> list = null;
        T bean = null;
        String className = JavaReflectUtil.getClassName(t);
        Cursor cursor = null;
        // Ensures endTransaction runs only if beginTransaction succeeded.
        boolean transactionStarted = false;
        try {
            open();
            // The transaction is never marked successful, so endTransaction closes it without
            // committing; only reads happen inside it.
            sqLiteDatabase.beginTransaction();
            transactionStarted = true;
            // columnInfo is joined into the SQL text and must be a real column name; only idStr is
            // bound as a value.
            cursor = this.sqLiteDatabase.query(className, null, columnInfo+"=?", new String[]{idStr}, null, null, null);
            if (null==cursor){
                return null;
            }
            // An empty result gives an empty list. An exception in the loop returns the rows
            // mapped so far, or null if it happens before this point.
            list=new ArrayList<>();
            while (cursor.moveToNext()) {
                bean = newInstance(t,cursor);
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (null!=cursor) {
                cursor.close();
            }
            if (transactionStarted) {
                sqLiteDatabase.endTransaction();
            }
            close();
        }
        return list;
    }

    /**
     * 查询用户观看的所有视频的历史纪录（当前仅开启并结束事务，始终返回null）
     * @param t 查询模板
     * @param userId 视频播放历史表字段用户ID
     * @param <T> 泛型类型
     * @return null
     */
    public <T> List<T> queryVideoWatchHistoryAll(Class<T> t,String userId) {
        if (null==t) {
            return null;
        }
        JavaReflectUtil.getClassName(t);
        try {
            open();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return null;
    }

    /**
     * 查询最近观看的视频记录（当前仅开启并结束事务，始终返回null）
     * @param t 查询模板
     * @param <T> 泛型类型
     * @return null
     */
    public <T> List<T> queryVideoWatchRecent(Class<T> t) {
        if (null==t) {
            return null;
        }
        JavaReflectUtil.getClassName(t);
        try {
            open();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return null;
    }
    /**
     * 查询指定视频的观看历史纪录（当前仅开启并结束事务，始终返回null）
     * @param t 查询模板
     * @param <T> 泛型类型
     * @return null
     */
    public <T> List<T> queryVideoWatchHistoryItem(Class<T> t,String userId) {
        if (null==t) {
            return null;
        }
        JavaReflectUtil.getClassName(t);
        try {
            open();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
        return null;
    }
    /**
     * 无条件查询表所有数据
     * @param t 查询的实体对象模版
     * @param <T> 数据类型
     * @return 返回实体数据集合
     */
    public <T> List<T> query(Class<T> t) {
        if (null==t) {
            close();
            return null;
        }
        List<T> list = null;
        T bean = null;
        Cursor cursor = null;
        try {
            open();
            String className = JavaReflectUtil.getClassName(t);
            cursor = this.sqLiteDatabase.query(className, null, null, null, null, null, null);
            if (null==cursor){
                return null;
            }
            list=new ArrayList<>();
            while (cursor.moveToNext()) {
                 // newInstance returns null for rows it cannot map, so the list may contain null
                 // entries.
                 bean = newInstance(t,cursor);
                list.add(bean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (null!=cursor) {
                cursor.close();
            }
            close();
        }
        return list;
    }
    /**
     * Used by createTable and drop. Errors are only printed, so callers cannot tell whether the
     * statement ran.
     */
    public void execSQL(String sql) {
        try {
            open();
            this.sqLiteDatabase.execSQL(sql);
        }catch (SQLException e){
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            close();
        }
    }
    /**
     * The three-argument rawQuery with a CancellationSignal needs API level 16, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public List<Map<String,Object>> rawQuery(String sql) {
        List<Map<String,Object>> list=null;
        Cursor cursor=null;
        try {
            open();
            cursor = this.sqLiteDatabase.rawQuery(sql, null, null);
            if (null==cursor){
                return null;
            }
            list = new ArrayList<>();
            while(cursor.moveToNext()){
                Map<String,Object> map=new HashMap<>();
                for (String s : cursor.getColumnNames()) {
                    int columnIndex = cursor.getColumnIndex(s);
                    // Every column is read as text, so an integer 5 comes back as "5" and a NULL
                    // column as null.
                    map.put(s,cursor.getString(columnIndex));
                }
                list.add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (null!=cursor) {
                cursor.close();
            }
            close();
        }
        return list;
    }

    /**
     * 采用反射思想 创建实例，转换相应的类型
     * @param t 类名
     * @param cursor 数据对象
     * @param <T> 类泛型类型
     * @return 实例
     */
    private  <T> T newInstance(Class<T> t,Cursor cursor) {
        T bean = null;
        String[] attributeNames =null;
        Class[] attributeType =null;
        Class classType;
        Method method;
        Constructor<T> constructor;
        try {
            // getConstructor finds only a public no-argument constructor; a class without one
            // lands in the NoSuchMethodException handler and yields null.
            constructor = t.getConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
            attributeType = JavaReflectUtil.getAttributeType(t);
            attributeNames = JavaReflectUtil.getAttributeNames(t);
            // The type and name arrays are parallel, with index i pairing an attribute's name and
            // its type.
            for (int i = 0; i < attributeType.length; i++) {
                String fieldName = attributeNames[i];
                classType = attributeType[i];
                // Example: attribute userId of type String becomes a public setUserId(String)
                // method; a missing setter aborts the whole row with null.
                method = t.getMethod("set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1), classType);
                if (classType.equals(String.class)) {
                    // If an attribute has no matching column, getColumnIndex gives -1 and the read
                    // fails with an exception not caught here, so it reaches the calling method's
                    // handler.
                    method.invoke(bean,cursor.getString(cursor.getColumnIndex(fieldName)));
                }else if (classType.equals(Integer.class)||classType.getName().equals("int")) {
                    method.invoke(bean, cursor.getInt(cursor.getColumnIndex(fieldName)));
                }else if (classType.equals(Character.class)||classType.getName().equals("char")) {
                    // Uses the first character of the stored text; an empty string cannot yield
                    // one.
                    method.invoke(bean,cursor.getString(cursor.getColumnIndex(fieldName)).charAt(0));
                }else if (classType.equals(Boolean.class)||classType.getName().equals("boolean")) {
                    // getContentValues stores booleans as "true" or "false", so this comparison
                    // restores them; any other text or NULL becomes false.
                    method.invoke(bean,"true".equalsIgnoreCase(cursor.getString(cursor.getColumnIndex(fieldName))));
                }else if (classType.equals(Float.class)||classType.getName().equals("float")) {
                    method.invoke(bean,cursor.getFloat(cursor.getColumnIndex(fieldName)));
                }else if (classType.equals(Double.class)||classType.getName().equals("double")) {
                    method.invoke(bean,cursor.getDouble(cursor.getColumnIndex(fieldName)));
                }else if (classType.equals(Byte.class)||classType.getName().equals("byte")) {
                    // Bytes are stored as text such as "7" and parsed back from that form.
                    method.invoke(bean,Byte.valueOf(cursor.getString(cursor.getColumnIndex(fieldName))));
                }else if (classType.equals(Short.class)||classType.getName().equals("short")) {
                    method.invoke(bean,cursor.getShort(cursor.getColumnIndex(fieldName)));
                }else if (classType.equals(Long.class)||classType.getName().equals("long")) {
                    method.invoke(bean,cursor.getLong(cursor.getColumnIndex(fieldName)));
                }else if (classType.equals(Date.class)) {
                    // A NULL column maps to null; otherwise the text written by
                    // String.valueOf(Date) is parsed back into a Date.
                    method.invoke(bean,cursor.isNull(cursor.getColumnIndex(fieldName)) ? null : new Date(cursor.getString(cursor.getColumnIndex(fieldName))));
                }else if (classType.equals(java.sql.Date.class)) {
                    // valueOf expects the yyyy-mm-dd form that java.sql.Date.toString writes.
                    method.invoke(bean,java.sql.Date.valueOf(cursor.getString(cursor.getColumnIndex(fieldName))));
                }else {
                    // 其他类型以null调用setter
                    method.invoke(bean,(Object) null);
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached only through the reflective exceptions caught above.
        return null;
    }

    /**
     * 根据实体获取对应数据集
     * @param t 实体数据集合
     * @param <T> 泛型类型
     * @return ContentValues 插入数据库来源数据形式
     */
    private <T> ContentValues getContentValues(T t) {
        ContentValues values;
        // Each map describes one field, with its column name under "name" and its current value
        // under "value".
        List<Map<String, Object>> list = JavaReflectUtil.getAllFiledInfo(t);
        values = new ContentValues();
        for (int i=0;i<list.size();i++) {
            Map<String, Object> map = list.get(i);
            String key = (String) map.get("name");
            Object value = map.get("value");
            if (null != value) {
                // Non-null values are stored in their string form, for example Integer 5 as "5"
                // and true as "true", which is what newInstance parses back.
                values.put(key, String.valueOf(value));
            }else {
                values.putNull(key);
            }
        }
        // Dropping id lets inserts take the autoincrement value and keeps updates from changing a
        // row's id.
        values.remove("id");
        return values;
    }
}
