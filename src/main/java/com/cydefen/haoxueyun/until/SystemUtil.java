/*
 * Finds the current process's name by matching this process id against ActivityManager's list of
 * running app processes.
 */
package com.cydefen.haoxueyun.until;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class SystemUtil {

    /**
     * 获取当前进程名，未取到时每隔100ms重试
     *
     * @param context
     * @return 当前进程名，出错时返回空字符串
     */
    public static final String getProcessName(Context context) {
        String processName = null;

        // ActivityManager
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));

        // There is no retry limit, so the calling thread blocks until a matching entry appears. An
        // interrupt during sleep is only printed, and the loop keeps going.
        while (true) {
            try {

                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            } catch (Exception e) {
                // A null process list makes the for-each throw NullPointerException, which ends up
                // here and returns "".
                return "";
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            } else {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
