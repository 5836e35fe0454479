package com.cydefen.haoxueyun.until;

/**
 * Remembers whether the app was started through the splash (status 1) or its process was
 * restored straight into an inner screen (status 0).
 */
public class AppStatusManager {

    /**
     * Built when the class loads, so every caller shares one instance.
     */
    private static final AppStatusManager instance = new AppStatusManager();

    /**
     * 0 in every new process, and only setAppStatus changes it.
     */
    private int appStatus = 0;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
