package com.dorvetec.yzy.apputils;

/**
 * Remembers the app's start state: SplashActivity sets 1 (normal) when the app starts the
 * regular way; STATUS_FORCE_KILLED (-1) is the state of a process restored by the system.
 */
public class AppStatusManager {

    public static final int STATUS_FORCE_KILLED = -1;

    /**
     * volatile keeps the double-checked locking below from handing another thread a partly built
     * instance.
     */
    private static volatile AppStatusManager instance;

    /**
     * The status stays STATUS_FORCE_KILLED until setAppStatus is called.
     */
    private int appStatus = STATUS_FORCE_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        if (instance == null) {
            synchronized (AppStatusManager.class) {
                if (instance == null) {
                    instance = new AppStatusManager();
                }
            }
        }
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
