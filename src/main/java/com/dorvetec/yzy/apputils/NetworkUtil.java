/*
 * Reports whether the device has an active, connected network, using the application instance as
 * the context by default.
 */
package com.dorvetec.yzy.apputils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvetec.yzy.FullApplication;

/**
 * Network state.
 */
public class NetworkUtil {

    /**
     * True when a network connection is up.
     */
    public static boolean isConnected() {
        return isConnected(FullApplication.getInstance());
    }

    public static boolean isConnected(Context context) {
        // A missing context or ConnectivityManager counts as offline rather than throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which is treated as not connected.
        return info != null && info.isConnected();
    }
}
