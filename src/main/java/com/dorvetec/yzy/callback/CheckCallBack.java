package com.dorvetec.yzy.callback;

/**
 * Result of the update check (UpdateManager.checkServerVersion).
 */
public interface CheckCallBack {

    /**
     * The check failed; msg says why.
     */
    void onError(String msg);

    /**
     * A newer version exists; force is true when the server marks the update as required.
     */
    void onNext(boolean force);

    /**
     * There is nothing newer; isToast is the flag the check was started with.
     */
    void onNoUpdate(boolean isToast);
}
