/*
 * Shows short messages to the user as toasts and offers a dialog when there is no network.
 * showMessage can be called from any thread; off the main thread it posts to a main-looper
 * Handler. show then cancels the previous toast and builds the new one from the application
 * context.
 */
package com.dorvetec.yzy.apputils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.dorvetec.yzy.FullApplication;

/**
 * Messages to the user: toasts and the "no network" dialog.
 */
public class ViewUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Holds the last toast shown; it is only touched on the main thread, because show runs only
     * there.
     */
    private static Toast toast;

    /**
     * Shows text in a short toast (from any thread; an earlier toast is replaced).
     */
    public static void showMessage(final String text) {
        // Callers on the main thread show at once; background callers are posted to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            MAIN.post(() -> show(text));
        }
    }

    public static void showMessage(int resId) {
        Context context = FullApplication.getInstance();
        if (context != null) {
            showMessage(context.getString(resId));
        }
    }

    private static void show(String text) {
        Context context = FullApplication.getInstance();
        if (context == null || text == null) {
            return;
        }
        // Cancelling the earlier toast makes quick messages replace one another instead of
        // queuing.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Tells the user that there is no network and offers the system's network settings.
     */
    public static void showNotNetTipDialog(final Activity activity) {
        // A missing or finishing activity cannot host a dialog, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("网络不可用")
                .setMessage("当前没有网络连接，请检查网络设置")
                .setPositiveButton("设置", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    // Starts the settings screen only when some activity handles the intent, which
                    // avoids ActivityNotFoundException.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
