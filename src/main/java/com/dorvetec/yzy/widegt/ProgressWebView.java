/*
 * Wraps WebView with a 3dp horizontal ProgressBar child pinned to its top, plus two clients. The
 * WebViewClient keeps http and https links inside this view and shows the bar when a page starts.
 * The WebChromeClient drives the bar and answers file inputs by storing the page's callback in
 * mFilePathCallback and showing a two-item chooser. The host must pass the results for requests 1
 * and 2 to onActivityCallBack, and call toCamera after the permission for request 3 is granted.
 * deliver answers the stored callback at most once and then clears it.
 */
package com.dorvetec.yzy.widegt;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * WebView with a thin loading bar along its top that keeps links inside itself and answers the
 * page's file inputs: the user picks the camera (result request 1, camera permission request 3)
 * or an image from the gallery (result request 2). The hosting activity hands the results back
 * through {@link #onActivityCallBack(boolean, Uri)} and {@link #toCamera()}.
 */
public class ProgressWebView extends WebView {

    private static final String TAG = "ProgressWebView";
    /**
     * The host compares these codes in onActivityResult and onRequestPermissionsResult to route
     * the results back here.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;
    public static final int REQUEST_CAMERA_PERMISSION = 3;

    private final ProgressBar mProgressBar;
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * This is the file of the latest camera launch, read back when the camera result arrives.
     */
    private File mCameraFile;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        // These are WebView's absolute-layout params with x 0 and y 0, so the bar spans the full
        // width at the top-left corner.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps navigation in this view; any other scheme
                // returns false, so WebView goes on handling it.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // ProgressBar's default maximum is 100, so newProgress maps directly onto the bar;
                // 100 hides it.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // A new request while one is pending answers the older callback with null first,
                // so no callback is left unanswered.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                showChooser();
                // Returning true tells WebView that the callback will be answered later.
                return true;
            }
        });
    }

    /**
     * Walks the ContextWrapper chain, because the view may sit under a theme wrapper around the
     * activity; it returns null when no activity is found.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void showChooser() {
        final Activity activity = getActivity();
        if (activity == null) {
            // With no activity nothing can be launched, so the page's request is answered empty at
            // once.
            deliver(null);
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the camera item; any other choice opens the gallery.
                        if (which == 0) {
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                                    == PackageManager.PERMISSION_GRANTED) {
                                toCamera();
                            } else {
                                // The permission result goes to the host activity, not to this
                                // view; the page's callback stays pending until the host calls
                                // toCamera or a new request replaces it.
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            // The gallery result comes back through onActivityCallBack with
                            // fromCamera false.
                            activity.startActivityForResult(intent, REQUEST_ALBUM);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        deliver(null);
                    }
                })
                .show();
    }

    /**
     * Opens the camera, which writes its photo to a file of this view (result request 1).
     */
    public void toCamera() {
        Activity activity = getActivity();
        if (activity == null) {
            deliver(null);
            return;
        }
        try {
            // Prefers the app's external pictures folder and falls back to an internal one when
            // external storage is unavailable and null is returned.
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The timestamp gives each shot a new file name.
            mCameraFile = new File(dir, "web_" + System.currentTimeMillis() + ".jpg");
            // The authority must match a FileProvider declared for the app whose paths cover dir;
            // otherwise this throws, and the catch below handles it.
            Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", mCameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // These flags let the camera app write the photo through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            // Any failure clears the file and answers the page empty, so the input does not stay
            // waiting.
            Log.e(TAG, "toCamera", e);
            mCameraFile = null;
            deliver(null);
        }
    }

    /**
     * Hands a chosen file to the page: the camera's photo when fromCamera, else uri.
     */
    public void onActivityCallBack(boolean fromCamera, Uri uri) {
        if (fromCamera) {
            // The file is missing when the capture did not produce a photo; the page then gets
            // null.
            if (mCameraFile != null && mCameraFile.exists()) {
                deliver(Uri.fromFile(mCameraFile));
            } else {
                deliver(null);
            }
        } else {
            // uri may be null when the gallery was cancelled, in which case the page receives
            // null.
            deliver(uri);
        }
    }

    private void deliver(Uri uri) {
        if (mFilePathCallback == null) {
            return;
        }
        // A single URI is wrapped in an array; null tells the page that nothing was chosen.
        mFilePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        mFilePathCallback = null;
    }
}
