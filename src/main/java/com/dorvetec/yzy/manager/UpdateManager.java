/*
 * Checks the server for a newer app version, offers it in a dialog, downloads the APK with
 * progress shown in a dialog and a notification, and starts the system installer once the file's
 * signatures match the installed app. checkServerVersion must report an update before showDialog
 * is used, because it fills baseUrl and miaoshu, which the dialog and download read. download
 * creates the notification and enqueues an OkHttp call whose progress listener updates both the
 * dialog and the notification; on success onComplete cancels the notification and moves to
 * installApk. installApk checks the unknown-sources install permission, then installBellowApk
 * refuses any file that fails isSignedLikeInstalledApp.
 */
package com.dorvetec.yzy.manager;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.dorvetec.yzy.FullApplication;
import com.dorvetec.yzy.apputils.VersionUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.callback.CheckCallBack;
import com.dorvetec.yzy.callback.FileDownCallback;
import com.dorvetec.yzy.model.usercenter.CheckResultBean;
import com.dorvetec.yzy.net.RetrofitHelper;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.CheckVersionRequest;
import com.dorvetec.yzy.progress.ProgressHelper;
import com.dorvetec.yzy.progress.impl.UIProgressListener;
import com.dorvetec.yzy.widegt.circledialog.CircleDialog;
import com.dorvetec.yzy.widegt.circledialog.callback.ConfigText;
import com.dorvetec.yzy.widegt.circledialog.params.TextParams;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Request;

public class UpdateManager {
    /**
     * Built once at class load from the application's base path with "theapk" appended directly,
     * with no separator added here; the download target and installBellowApk both resolve the APK
     * from this directory, so they always agree.
     */
    private static final String FILE_STORE_DIR = FullApplication.getInstance().getBasePath() + "theapk";

    /**
     * The same name is used when writing the download, checking its signatures and handing it to
     * the installer.
     */
    private static final String FILE_NAME = "release_apk_file.apk";

    private static final String updateMsg = "有最新的软件包哦，亲快下载吧~";

    /**
     * A single id shared by initNotification, updateNotification and cancelNotification, so all
     * three act on the same notification.
     */
    private int NOTIFY_ID = 1000;

    private FragmentActivity mContext;
    /**
     * Replaced on each initNotification call and reused by updateNotification, which edits it and
     * posts it again.
     */
    private NotificationCompat.Builder builder;

    private String baseUrl;

    private NotificationManager notificationManager;

    /**
     * Progress dialog created in download; the progress listener and the failure callback both
     * update it.
     */
    private CircleDialog.Builder circleBuilder;

    private String serverVersion;

    private final RxPermissions mRxPermissions;

    /**
     * Last percentage passed to updateNotification, used to skip reposting when progress has not
     * risen.
     */
    private int preProgress = 0;

    /**
     * Holds a boolean keyed by the current version name: true when the user postpones the update,
     * false when a download starts.
     */
    private final SharedPreferences sprefs;

    //是否有安装权限
    private boolean haveInstallPermission = true;

    /**
     * RxPermissions is bound to the activity here, so every permission request in this class goes
     * through that activity.
     */
    public UpdateManager(FragmentActivity mContext) {
        this.mContext = mContext;
        mRxPermissions = new RxPermissions(mContext);
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    private String nowversion;

    /**
     * Body text of the update dialog; starts empty and stays empty until a successful check sets
     * it, with a null description stored as "".
     */
    private String miaoshu = "";

    /**
     * Requests the latest version for the current version name and reports through callBack:
     * onNext(true) or onNext(false) when an update exists, onNoUpdate(isToast) when none does, and
     * onError when the comparison throws or the request fails. The true_if_check argument is not
     * read.
     */
    public void checkServerVersion(final boolean isToast, boolean true_if_check,final CheckCallBack callBack) {
        String vername = VersionUtil.getVersionName(mContext);
        new CheckVersionRequest(mContext,vername) {
            @Override
            public void onSuccess(Object result, ResponseBase responseBase) {
                super.onSuccess(result, responseBase);
                // A null bean or a blank latest version leaves bUpdate false, so control falls
                // through to onNoUpdate.
                CheckResultBean bean = (CheckResultBean) responseBase;
                boolean bUpdate = false;
                if (bean != null&&!TextUtils.isEmpty(bean.getLastestVersion())) {
                    serverVersion = bean.getLastestVersion();
                    nowversion = VersionUtil.getVersionName(mContext);
                    miaoshu = bean.getDescription() == null ? "" : bean.getDescription();
                    try {
                        // A true result is what sends control to onNext below and sets the
                        // download URL.
                        bUpdate = VersionUtil.compareVersion(nowversion, serverVersion);
                        if (bUpdate) {
                            // The download reads baseUrl, so download only has a target after a
                            // check has taken this branch.
                            baseUrl = "http://downloads.example/upload" + bean.getLastestPath();


                        }
                    } catch (Exception e) {
                        // A failed comparison is reported once, through onError only.
                        callBack.onError(e.getMessage());
                        e.printStackTrace();
                        // Returning here skips the onNext/onNoUpdate dispatch below, so the caller
                        // gets exactly one callback.
                        return;
                    }
                }
                if (bUpdate) {
                    // Example: status 1 gives onNext(true); 0 or any other value gives
                    // onNext(false).
                    if (1 == bean.getInputVerStatus()) {
                        callBack.onNext(true);
                    } else {
                        callBack.onNext(false);
                    }
                } else {
                    callBack.onNoUpdate(isToast);
                }
            }

            @Override
            public void onFailure(Object result) {
                super.onFailure(result);
                callBack.onError(result.toString());
                Logger.e(result.toString());
            }
        }.execute(mContext);
    }


    /**
     * Shows the update prompt. In the forced case the dialog has only a download button and cannot
     * be dismissed; otherwise it also has a postpone button. Either download button first requests
     * storage permission and starts download only when it is granted.
     */
    public void showDialog(final boolean mforcedUpdate) {
        String mTitle = "软件版本更新";
        String mContent = miaoshu;

        if (mforcedUpdate) {
            new CircleDialog.Builder(mContext)
                    .setTitle(mTitle)
                    .setText(mContent)
                    .configText(new ConfigText() {
                        @Override
                        public void onConfig(TextParams params) {
                            // Centers the description both ways with 50 units of padding on each
                            // side.
                            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                            params.padding = new int[]{50, 50, 50, 50};
                        }
                    })
                    .setPositive("下载", view -> mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            // Records "not postponed" for this version before starting the forced
                            // download.
                            sprefs.edit().putBoolean(VersionUtil.getVersionName(mContext), false).apply();
                            download(true);
                        } else {
                            ViewUtils.showMessage("存储权限缺失，无法更新App,请在应用设置中手动打开存储权限.");
                        }
                    }))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();

        } else {

            CircleDialog.Builder builder = new CircleDialog.Builder(mContext)
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setTitle(mTitle)
                    .setText(mContent)
                    .setNegative("以后再说", view -> sprefs.edit().putBoolean(VersionUtil.getVersionName(mContext), true).apply()
                    );
            builder.setPositive("下载", view -> mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    sprefs.edit().putBoolean(VersionUtil.getVersionName(mContext), false).apply();
                    download(false);
                } else {
                    ViewUtils.showMessage("存储权限缺失，无法更新App,请在应用设置中手动打开存储权限.");
                }
            }));
            builder.setCancelable(false).setCanceledOnTouchOutside(false).show();
        }

    }

    /**
     * A forced download makes the progress dialog non-cancelable; the file goes to
     * FILE_STORE_DIR/FILE_NAME through FileDownCallback, and onSuccess leads to the install step.
     */
    private void download(boolean forced) {
        circleBuilder = new CircleDialog.Builder(mContext);
        circleBuilder.setCancelable(!forced);
        circleBuilder.setCanceledOnTouchOutside(!forced);
        circleBuilder.setTitle("下载").setProgressText("开始下载").show();

        // Created before the call is enqueued so notificationManager and builder exist when the
        // listener or the failure path uses them.
        initNotification();


        UIProgressListener uiProgressListener = new UIProgressListener() {
            @Override
            public void onUIProgress(long bytesRead, long contentLength, boolean done) {

                // The multiplication is done in long before dividing, so large files don't
                // overflow; for example 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
                final int progress = (int) ((bytesRead * 100) / contentLength);

                // Dialog changes are posted to the activity's UI thread.
                mContext.runOnUiThread(() -> circleBuilder.setProgress(100, progress).setProgressText("已经下载了").create());

                updateNotification(progress);
            }

            @Override
            public void onUIStart(long bytesRead, long contentLength, boolean done) {
                super.onUIStart(bytesRead, contentLength, done);
                // Starting rebuilds the notification at 0% and replaces builder.
                initNotification();

            }

            @Override
            public void onUIFinish(long bytesRead, long contentLength, boolean done) {
                super.onUIFinish(bytesRead, contentLength, done);
                mContext.runOnUiThread(() -> circleBuilder.setProgressText("下载完成").create());
            }
        };

        Request request = new Request.Builder()
                .url(baseUrl)
                .build();
        final String string = FILE_STORE_DIR;
        ProgressHelper.addProgressResponseListener(RetrofitHelper.getInstance().getSimpleClient(), uiProgressListener).newCall(request)
                .enqueue(new FileDownCallback(string, FILE_NAME) {
                    @Override
                    public void onSuccess(File file) {
                        // The delivered file is not used here; installApk finds the APK again by
                        // its fixed path.
                        onComplete();
                    }

                    @Override
                    public void onFailure(Call call, final IOException e) {
                        mContext.runOnUiThread(() -> {
                            circleBuilder.setProgressText(e.getMessage()).create();
                            // Looper.prepare throws if the thread already has a Looper, so it is
                            // called only when there is none.
                            if (Looper.myLooper() == null) {
                                Looper.prepare();
                            }
                            ViewUtils.showMessage(e.getMessage());
                            Looper.loop();
                        });
                        // Runs on the callback's thread, separately from the posted runnable.
                        cancelNotification();
                    }
                });
    }

    /**
     * Posts an ongoing, determinate notification at 0% out of 100 and keeps the
     * NotificationManager for later updates and cancellation.
     */
    private void initNotification() {
        builder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentText("0%")
                .setContentTitle("下载更新")
                .setProgress(100, 0, false)
                .setOngoing(true);

        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }


    /**
     * The notification is removed before the installer is launched.
     */
    private void onComplete() {
        cancelNotification();
        installApk();
    }

    private void cancelNotification() {
        notificationManager.cancel(NOTIFY_ID);
    }


    /**
     * Reposts only when progress rises. Example: with preProgress 25, a value of 25 posts nothing
     * and 26 posts "26%". preProgress is overwritten in both cases.
     */
    private void updateNotification(int progress) {
        if (this.preProgress < progress) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);
            Notification notification = builder.build();

            notificationManager.notify(NOTIFY_ID, notification);
        }
        this.preProgress = progress;
    }


    private void installApk() {
        // Only API 26 and above query the install permission; below that the field keeps its
        // default of true and installation goes straight ahead.
        if (Build.VERSION.SDK_INT >= 26) {
            haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
        }

        if (!haveInstallPermission) {
            if (Build.VERSION.SDK_INT >= 23) {
                mRxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES).subscribe(granted -> {
                    if (granted) {
                        installBellowApk();
                    } else {
                        ViewUtils.showMessage("请打开安装未知来源应用的权限");
                        Uri packageUri = Uri.parse("package:" + FullApplication.getInstance().getPackageName());
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        // Opens this package's unknown-sources settings screen; the result comes
                        // back to the activity with request code 1010.
                        mContext.startActivityForResult(intent, 1010);
                    }
                });
            }
        } else {
            installBellowApk();
        }


    }

    /**
     * Stops with a message when the downloaded file fails the signature check. Otherwise it opens
     * the APK with the package-archive MIME type, through a FileProvider content URI on API 24 and
     * above or a file URI below that.
     */
    public void installBellowApk() {
        if (!isSignedLikeInstalledApp(new File(FILE_STORE_DIR, UpdateManager.FILE_NAME))) {
            ViewUtils.showMessage("安装包校验失败，请重新下载");
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            File apkfile = new File(FILE_STORE_DIR, UpdateManager.FILE_NAME);
            String authority = FullApplication.getInstance().getPackageName() + ".fileprovider";
            // getUriForFile throws IllegalArgumentException unless a provider with this authority
            // is declared and its paths cover FILE_STORE_DIR.
            Uri fileuri = FileProvider.getUriForFile(mContext, authority, apkfile);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the installer read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setDataAndType(fileuri, "application/vnd.android.package-archive");

            mContext.startActivity(intent);

        } else {
            // Plain file URIs are used only below API 24, where passing them in an intent does not
            // raise FileUriExposedException.
            Uri uri = Uri.fromFile(new File(FILE_STORE_DIR, UpdateManager.FILE_NAME));
            Intent installintent = new Intent(Intent.ACTION_VIEW);
            installintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installintent.setDataAndType(uri, "application/vnd.android.package-archive");
            mContext.startActivity(installintent);
        }

    }

    /**
     * Returns true when the file exists, parses as an archive of this same package, and its
     * signature set equals the installed app's; missing or empty signatures on either side give
     * false. Sets ignore order, so installed {A} against archive {A} is true and against {A, B} is
     * false.
     */
    private boolean isSignedLikeInstalledApp(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return false;
        }
        PackageManager pm = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !packageName.equals(archiveInfo.packageName)
                || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            Set<Signature> installed = new HashSet<>(Arrays.asList(installedInfo.signatures));
            Set<Signature> archive = new HashSet<>(Arrays.asList(archiveInfo.signatures));
            return installed.equals(archive);
        } catch (PackageManager.NameNotFoundException e) {
            // If the installed package can't be looked up, the file is treated as not matching.
            return false;
        }
    }


}
