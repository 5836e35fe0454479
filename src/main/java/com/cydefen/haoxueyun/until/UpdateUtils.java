/*
 * Checks a server-reported version against the installed one, offers an optional or forced update
 * dialog, downloads the APK on a background thread and hands it to the system installer. The
 * caller builds the object with the download URL, notes, update mode and versions, then calls
 * checkUpdate. The dialog's positive button leads to showDownloadNotice, which posts notification
 * 1 and starts downloadApk. The download thread writes the progress field and posts DOWNLOADING
 * and DOWNLOAD_FINISH to updateProgressHandle, which redraws the shared notification, progress bar
 * and text. A declined optional version is stored in private preferences so silent checks skip it
 * later.
 */
package com.cydefen.haoxueyun.until;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.UpdateDialog;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UpdateUtils {

    /**
     * DOWNLOADING is sent after every chunk read, DOWNLOAD_FINISH once when the stream ends; both
     * are handled by updateProgressHandle.
     */
    private static final int DOWNLOADING = 1;// 表示下载进行时
    private static final int DOWNLOAD_FINISH = 2;// 表示下载完成


    private  Context context;
    private  String path;
    private  String description;
    /**
     * Update mode from the server as read by checkUpdate: 0 is optional, 1 is forced and becomes
     * dialog mode 2; any other value shows nothing.
     */
    private  int isUpdate;
    private  String topVersion;
    private  String versionName;
    /**
     * These views live inside dialogProgress, which is shown only in forced mode but is updated on
     * every progress message either way.
     */
    private final ProgressBar progressBar;
    private final TextView tv_progress;
    private AlertDialog dialogProgress;
    /**
     * Set by the download thread and read by the handler and installApk to rebuild the APK path;
     * it stays null until a download starts with storage mounted.
     */
    private String savePath;
    private Boolean isCancle = false;
    /**
     * builder, build and manager stay null until showDownloadNotice runs, and the handler and
     * installApk depend on them.
     */
    private Notification build;
    private NotificationCompat.Builder builder;

    private NotificationManager manager;

    /**
     * Must run on a thread with a Looper, normally the main thread, because the field-initialised
     * Handler binds to the constructing thread and the progress dialog is inflated here.
     */
    public UpdateUtils(Context context, String path, String description, int isUpdate, String versionName, String topVersion) {

        this.path = path;
        this.description = description;
        this.isUpdate = isUpdate;
        this.context = context;
        this.versionName = versionName;
        this.topVersion = topVersion;

        {
            //初始化进度条对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("正在更新版本");
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_progress, null);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_update_download_progress);
            tv_progress = (TextView) view.findViewById(R.id.tv_download_progress);
            builder.setView(view);
            // Not cancelable, so back or outside taps cannot hide a forced download's progress.
            builder.setCancelable(false);
            dialogProgress = builder.create();
        }
    }

    /**
     * isTipWhenNoUpdate marks a user-started check: it toasts when already current and shows the
     * optional dialog without consulting the skipped version or comparing numbers.
     */
    public void checkUpdate(boolean isTipWhenNoUpdate) {
        if (PackageUtils.getVersionName(context).equals(topVersion)) {
            if (isTipWhenNoUpdate) {
                RxToast.info(context, "应用已是最新版本").show();
            }
        } else {
            if (isUpdate == 0) {
                if (isTipWhenNoUpdate) {
                    showNoticeDialog(isUpdate);
                } else {
                    // loadData defaults to the installed version, which differs from topVersion in
                    // this branch, so the dialog is suppressed only when this exact topVersion was
                    // declined before.
                    if (!loadData(context).equals(topVersion)) {
                        // Prevents prompting when the server's version is older or numerically
                        // equal; installed "2.0" against server "1.9" gives 1 and nothing is
                        // shown.
                        int cmp = compareVersion(PackageUtils.getVersionName(context), topVersion);

                        if (cmp > 0) {
                            //本地版本已高于服务器

                        } else if (cmp == 0) {
                            //同一个版本
                        } else {
                            if(cmp < 0 )
                                showNoticeDialog(1);

                        }
                    }
                }
            } else if (isUpdate == 1) {
                // Forced mode maps to dialog mode 2, which shows the progress dialog and turns the
                // negative button into exiting the app.
                showNoticeDialog(2);
            }
        }
    }

    /**
     * Compares dot-separated versions part by part, padding the shorter with zeros: "1.2" vs
     * "1.10" gives -1 because 2 < 10, and "1.2.0" vs "1.2" gives 0.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? partNum(x[i]) : 0;
            long q = i < y.length ? partNum(y[i]) : 0;
            if (p != q) {
                return p > q ? 1 : -1;
            }
        }
        return 0;
    }

    private static long partNum(String s) {
        // Keeps only a part's leading digits, so "3beta" becomes 3 and "rc1" or an empty part
        // becomes 0.
        String d = s.trim().replaceFirst("^(\\d*).*$", "$1");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    /**
     * The parameter, not the field, drives both buttons: 2 means forced, any other value optional.
     */
    public void showNoticeDialog(int isUpdate) {


        UpdateDialog.Builder builder = new UpdateDialog.Builder(context);
        builder.setTitle("发现新版本");
        builder.setMessage(description);
        builder.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_update, null));
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //开始下载APK安装包
                showDownloadNotice();
                //强制更新时弹出一个显示更新进度的Dialog

                if (isUpdate == 2) {
                    // Optional downloads report progress only through the notification.
                    dialogProgress.show();
                }

            }
        });

        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Declining an optional update records topVersion so later silent checks skip it;
                // declining a forced update ends the process.
                if (isUpdate != 2) {
                    dialog.dismiss();
                    Log.e("check", "" + builder.isCheck());
                    saveData(context, topVersion);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

            }
        });
        // The Wi-Fi state at display time is passed to UpdateDialog; non-cancelable, so one of the
        // two buttons must be chosen.
        UpdateDialog dialog = builder.create(isWifi(context));
        dialog.setCancelable(false);
        // A finishing Activity is skipped so the dialog is not attached to a window that is going
        // away; any other Context shows it directly.
        if (context instanceof Activity) {
            boolean finishing = ((Activity) context).isFinishing();
            if (!finishing) {
                dialog.show();
            }
        } else {
            dialog.show();
        }
    }

    /**
     * Posts notification id 1 with a 0–100 bar before the download starts; the handler and
     * installApk replace this same notification by reusing id 1 and the builder.
     */
    private void showDownloadNotice() {

        buildNotification();

        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        builder.setProgress(100, 0, false);
        builder.setContentTitle("浩学云开始下载");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setColor(context.getResources().getColor(R.color.white));
        builder.setTicker("浩学云已开始下载");
        builder.setAutoCancel(true);
        build = builder.build();
        manager.notify(1, build);
        downloadApk();
    }

    /**
     * Creates a low-importance channel and a builder bound to it; manager must already be assigned
     * because the channel is registered through it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void buildNotification26() {
        NotificationChannel notificationChannel = new NotificationChannel("浩学云", "浩学云", NotificationManager.IMPORTANCE_LOW);
        manager.createNotificationChannel(notificationChannel);
        builder = new NotificationCompat.Builder(context, "浩学云");

    }

    private void buildNotification() {

        builder = new NotificationCompat.Builder(context);
    }

    public void downloadApk() {

        // Network and file I/O run on a new thread; view changes go back through
        // updateProgressHandle.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //判断SD卡是否存在
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // 获得存储卡的路径
                        String sdpath = Environment.getExternalStorageDirectory() + "/";
                        savePath = sdpath + "haoxueyun";
                        String s = URLEncoder.encode(savePath, "UTF-8");
                        File file = new File(s);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        //创建本地文件
                        File ApkFile = new File(savePath + versionName + ".apk");
                        FileOutputStream fos = new FileOutputStream(ApkFile);
                        URL url = new URL(path);
                        //创建连接
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                        conn.setRequestMethod("GET");
                        conn.setConnectTimeout(10000);
                        // getResponseCode sends the request; an error status makes getInputStream
                        // throw, which lands in the catch below.
                        conn.getResponseCode();
                        InputStream is = conn.getInputStream();
                        int contLength = conn.getContentLength();
                        //读取文件
                        byte[] buf = new byte[1024 * 8];
                        int len = 0;
                        int length = 0;
                        // isCancle is checked once per chunk, so setting it stops the loop after
                        // the current read.
                        while (!isCancle) {

                            len = is.read(buf);
                            length += len;
                            // At end of stream read returns -1, which just lowered length by one;
                            // the increment restores it, so a 1000-byte body ends at 1000/1000*100
                            // = 100.
                            if (len == -1) {
                                length++;
                            }
                            // Whole percentage of bytes received, e.g. 40960 of 102400 bytes gives
                            // 40.
                            progress = (int) ((((float) length / contLength) * 100));

                            updateProgressHandle.sendEmptyMessage(DOWNLOADING);
                            Log.e("progress", "" + progress);
                            // The finish message is queued before installApk starts the installer
                            // from this thread; breaking here keeps -1 from reaching fos.write.
                            if (len < 0) {
                                //下载完成
                                updateProgressHandle.sendEmptyMessage(DOWNLOAD_FINISH);
                                installApk();
                                break;
                            }
                            fos.write(buf, 0, len);
                        }
                        fos.close();
                        is.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures are reported on the handler's thread; in forced mode the progress
                    // dialog is replaced by the forced notice so the user can retry or exit.
                    updateProgressHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            RxToast.info(context, "下载失败").show();
                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                                showNoticeDialog(2);
                            }
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * Written by the download thread and read by the handler; lastProgress lets it redraw only
     * when the whole percentage changes, since many 8 KB chunks map to one value.
     */
    private int progress;
    private int lastProgress;

    @SuppressLint("HandlerLeak")
    private Handler updateProgressHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOADING:

                    if (progress != lastProgress ) {
                        builder.setContentTitle("浩学云已下载" + progress + "%");
                        builder.setProgress(100, progress, false);
                        builder.setAutoCancel(true);
                        build = builder.build();
                        manager.notify(1, build);
                        progressBar.setProgress(progress);
                        tv_progress.setText("已下载：" + progress + "%");
                    }
                    lastProgress = progress;
                    break;
                case DOWNLOAD_FINISH:

                    String s = savePath + versionName + ".apk";
                    File file = new File(s);
                    // Without the file nothing is installable, and the notification keeps its last
                    // progress state.
                    if (!file.exists()) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(FileProvider.getUriForFile(context, "com.cydefen.haoxueyun.filedownloadProvider", file), "application/vnd.android.package-archive");
                    } else {

                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // Tapping the finished notification reopens the installer for the downloaded
                    // APK.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    builder.setContentIntent(pendingIntent);
                    builder.setTicker("下载已完成");// 第一次提示消息的时候显示在通知栏上
                    builder.setContentTitle("浩学云下载已完成");
                    builder.setProgress(100, progress, false);
                    build = builder.build();
                    manager.notify(1, build);

                    progressBar.setProgress(100);
                    dialogProgress.setTitle("浩学云下载已完成");
                    tv_progress.setText("已下载：100%");
                    break;
                default:
                    break;
            }
        }
    };

    //安装程序
    public void installApk() {
        // Rebuilds the same path the download wrote and returns quietly if it is missing.
        File file = new File(savePath + versionName + ".apk");
        if (!file.exists()) {
            return;
        }
        /* 通过Intent安装APK文件 */
        Intent i = new Intent(Intent.ACTION_INSTALL_PACKAGE);

        if (Build.VERSION.SDK_INT >= 24) {
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setDataAndType(FileProvider.getUriForFile(context, "com.cydefen.haoxueyun.filedownloadProvider", file), "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Runs on the download thread; NEW_TASK lets a non-Activity Context start the installer.
        // The notification is then marked complete.
        context.startActivity(i);
        builder.setTicker("下载已完成");// 第一次提示消息的时候显示在通知栏上
        builder.setContentTitle("浩学云下载已完成");
        builder.setProgress(100, progress, false);
        build = builder.build();
        manager.notify(1, build);
    }

    /**
     * 保存检查过的版本更新信息
     */
    private void saveData(Context context, String versionName) {
        // commit writes synchronously and is reached from the negative button on the main thread.
        SharedPreferences mySharedPreferences = context.getSharedPreferences("update_status",
                Context.MODE_PRIVATE);
        //实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        //用putString的方法保存数据
        editor.putString("versionName", versionName);
        //提交当前数据
        editor.commit();
    }

    /**
     * 获取检查过的版本更新信息
     */
    public static String loadData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("update_status",
                Context.MODE_PRIVATE);
        //使用getString方法获得value,注意第二个参数是value的默认值
        return sharedPreferences.getString("versionName", PackageUtils.getVersionName(context));
    }

    /**
     * Only the active network's type counts; no active network gives false.
     */
    private static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

}
