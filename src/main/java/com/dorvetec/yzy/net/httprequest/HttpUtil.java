/*
 * Static entry points that send HTTP requests through OkGo and route each outcome to a
 * CallBackAdapter. toPost, toGet, toBigPost and uploadFile put common identity fields, including
 * the session token, into the caller's map before sending; toLogin adds the same fields without
 * the token; downloadFile sends the map unchanged and saves the response to a file. On the
 * token-bearing paths, a success body signalling lost permission logs the user out and restarts at
 * LoginActivity instead of reaching the callback. Every request carries the caller's tag, so
 * cancelRequest can cancel requests as a group.
 */
package com.dorvetec.yzy.net.httprequest;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dorvetec.yzy.FullApplication;
import com.dorvetec.yzy.apputils.VersionUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.manager.BaseAppManager;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.view.activity.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class HttpUtil {
    /**
     * Selectors compared in the send methods; any other value makes sendRequest and sendBigRequest
     * send nothing, although the common fields are still put into params.
     */
    private static final int GET = 1;
    private static final int POST = 2;

    /**
     * Same as toPost except the map must be a HashMap, which sendBigRequest requires; the request
     * it builds is identical.
     */
    public static void toBigPost(String url, Object tag, HashMap<String, String> params, CallBackAdapter callBackAdapter) {
        sendBigRequest(POST, url, tag, callBackAdapter, params, null, null);
    }

    /**
     * params must be non-null and mutable, because the common fields are put into the caller's own
     * map, which still holds them after the call.
     */
    public static void toPost(String url, Object tag, Map<String, String> params, CallBackAdapter callBackAdapter) {
        sendRequest(POST, url, tag, callBackAdapter, params, null, null);
    }

    /**
     * Sends without the token field and without the lost-permission check, so every success body
     * reaches the callback.
     */
    public static void toLogin(String url, Object tag, Map<String, String> params, CallBackAdapter callBackAdapter) {
        sendLoginRequest(POST, url, tag, callBackAdapter, params, null, null);
    }

    /**
     * Uses the same pipeline and lost-permission handling as toPost, but as an OkGo GET.
     */
    public static void toGet(String url, Object tag, Map<String, String> params, CallBackAdapter callBackAdapter) {
        sendRequest(GET, url, tag, callBackAdapter, params, null, null);

    }

    /**
     * A non-null key selects the file branch and attaches every file in files under that one key;
     * with a null key the files are ignored and a plain multipart POST is sent.
     */
    public static void uploadFile(String url, Object tag, Map<String, String> params, String key, List<File> files, CallBackAdapter callBackAdapter) {
        sendRequest(POST, url, tag, callBackAdapter, params, files, key);
    }

    /**
     * params are sent without the common fields, and the saved File arrives as the second argument
     * of onSuccess.
     */
    public static void downloadFile(String url, Object tag, Map<String, String> params, String path, String fileName, CallBackAdapter callBackAdapter) {
        startDownload(GET, url, tag, callBackAdapter, params, path, fileName);
    }

    /**
     * method, files and key are accepted but never read; this always sends a multipart POST of
     * params alone.
     */
    private static void sendLoginRequest(int method, String url, Object tag, final CallBackAdapter callBackAdapter, Map<String, String> params, List<File> files, String key) {
        params.put("regAppId", "YOUR_APP_ID");
        params.put("userId", ShuoBaUserManner.getInstance().getUserId());
        params.put("appId", "YOUR_APP_ID");
        params.put("systemType", "android");
        params.put("ver", VersionUtil.getVersionName(FullApplication.getInstance()));
        // Reads deviceToken from the default shared preferences, falling back to an empty string
        // when none is stored.
        params.put("deviceId", PreferenceManager.getDefaultSharedPreferences(FullApplication.getInstance()).getString("deviceToken", ""));
        ((PostRequest) OkGo.post(url)
                .tag(tag)
                .isMultipart(true)
                .params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The OkHttp Response goes first and the body text second, the order
                        // BaseHttpResponse.onSuccess relies on when it parses the second argument.
                        callBackAdapter.onSuccess(response, s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        callBackAdapter.onFailure(e);
                    }
                });
    }

    private static void sendRequest(int method, String url, Object tag, final CallBackAdapter callBackAdapter, Map<String, String> params, List<File> files, String key) {
        // Each put overwrites any caller value under the same key, so a caller cannot supply its
        // own token, userId or other common field.
        params.put("regAppId", "YOUR_APP_ID");
        params.put("userId", ShuoBaUserManner.getInstance().getUserId());
        params.put("appId", "YOUR_APP_ID");
        params.put("systemType", "android");
        params.put("token", ShuoBaUserManner.getInstance().getUserToken());
        params.put("ver", VersionUtil.getVersionName(FullApplication.getInstance()));
        params.put("deviceId", PreferenceManager.getDefaultSharedPreferences(FullApplication.getInstance()).getString("deviceToken", ""));
        // key, not files, chooses the branch: files is read only when key is non-null.
        if (key == null) {
            if (method == GET) {
                ((GetRequest) OkGo.get(url)
                        .tag(tag)
                        .params(params))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // Any body that contains both the text 用户无权操作 and the substring
                                // -1, wherever they appear, is treated as lost permission.
                                if (s.contains("用户无权操作") && s.contains("-1")) {
                                    ViewUtils.showMessage("权限过期,请重新登录");
                                    Logger.e("token过期-GET");
                                    ShuoBaUserManner.getInstance().logout(FullApplication.getInstance());
                                    final Intent intent = new Intent(FullApplication.getInstance(), LoginActivity.class);
                                    // The intent is started from the application context, which
                                    // requires FLAG_ACTIVITY_NEW_TASK; FLAG_ACTIVITY_CLEAR_TASK
                                    // drops the existing task so LoginActivity starts in a fresh
                                    // one.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    BaseAppManager.getInstance().finishActivity();
                                    FullApplication.getInstance().startActivity(intent);
                                    // Returning here means the callback receives neither onSuccess
                                    // nor onFailure for this request.
                                    return;
                                } else
                                    callBackAdapter.onSuccess(response, s);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                callBackAdapter.onFailure(e);
                            }
                        });

                // Logs only the parameter names, not their values, and runs as soon as the request
                // is queued, before any response.
                Log.d("OkGo", "请求参数" + params.keySet());
            } else if (method == POST) {
                ((PostRequest) OkGo.post(url)
                        .tag(tag)
                        .isMultipart(true)
                        .params(params))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // Same lost-permission handling as the GET branch; only the log
                                // text differs.
                                if (s.contains("用户无权操作") && s.contains("-1")) {
                                    ViewUtils.showMessage("权限过期,请重新登录");
                                    Logger.e("token过期-POST");
                                    ShuoBaUserManner.getInstance().logout(FullApplication.getInstance());
                                    final Intent intent = new Intent(FullApplication.getInstance(), LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    BaseAppManager.getInstance().finishActivity();
                                    FullApplication.getInstance().startActivity(intent);
                                    return;
                                } else
                                    callBackAdapter.onSuccess(response, s);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                callBackAdapter.onFailure(e);
                            }
                        });
                Log.d("OkGo", "请求参数" + params.keySet());
            }
        } else {
            ((PostRequest) OkGo.post(url)
                    .tag(tag)
                    .isMultipart(true)
                    .params(params)
                    .addFileParams(key, files))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Upload responses get the same lost-permission handling as plain
                            // requests.
                            if (s.contains("用户无权操作") && s.contains("-1")) {
                                ViewUtils.showMessage("权限过期,请重新登录");
                                Logger.e("token过期-post");
                                ShuoBaUserManner.getInstance().logout(FullApplication.getInstance());
                                final Intent intent = new Intent(FullApplication.getInstance(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                BaseAppManager.getInstance().finishActivity();
                                FullApplication.getInstance().startActivity(intent);
                                return;
                            } else
                                callBackAdapter.onSuccess(response, s);
                        }

                        // Forwards bytes sent and total bytes and drops OkGo's fraction and speed;
                        // only the file branches override this, so plain requests never call
                        // onUpProgress.
                        @Override
                        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            callBackAdapter.onUpProgress(currentSize, totalSize);
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            callBackAdapter.onFailure(e);
                        }
                    });


        }
    }

    /**
     * Follows sendRequest step for step, differing only in taking a HashMap; a behavior change
     * made to one needs the same change here to keep toBigPost and toPost alike.
     */
    private static void sendBigRequest(int method, String url, Object tag, final CallBackAdapter callBackAdapter, HashMap<String, String> params, List<File> files, String key) {
        params.put("regAppId", "YOUR_APP_ID");
        params.put("userId", ShuoBaUserManner.getInstance().getUserId());
        params.put("appId", "YOUR_APP_ID");
        params.put("systemType", "android");
        params.put("token", ShuoBaUserManner.getInstance().getUserToken());
        params.put("ver", VersionUtil.getVersionName(FullApplication.getInstance()));
        params.put("deviceId", PreferenceManager.getDefaultSharedPreferences(FullApplication.getInstance()).getString("deviceToken", ""));
        if (key == null) {
            if (method == GET) {
                ((GetRequest) OkGo.get(url)
                        .tag(tag)
                        .params(params))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                if (s.contains("用户无权操作") && s.contains("-1")) {
                                    ViewUtils.showMessage("权限过期,请重新登录");
                                    Logger.e("token过期-GET");
                                    ShuoBaUserManner.getInstance().logout(FullApplication.getInstance());
                                    final Intent intent = new Intent(FullApplication.getInstance(), LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    BaseAppManager.getInstance().finishActivity();
                                    FullApplication.getInstance().startActivity(intent);
                                    return;
                                } else
                                    callBackAdapter.onSuccess(response, s);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                callBackAdapter.onFailure(e);
                            }
                        });

                Log.d("OkGo", "请求参数" + params.keySet());
            } else if (method == POST) {
                ((PostRequest) OkGo.post(url)
                        .tag(tag)
                        .isMultipart(true)
                        .params(params))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                if (s.contains("用户无权操作") && s.contains("-1")) {
                                    ViewUtils.showMessage("权限过期,请重新登录");
                                    Logger.e("token过期-POST");
                                    ShuoBaUserManner.getInstance().logout(FullApplication.getInstance());
                                    final Intent intent = new Intent(FullApplication.getInstance(), LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    BaseAppManager.getInstance().finishActivity();
                                    FullApplication.getInstance().startActivity(intent);
                                    return;
                                } else
                                    callBackAdapter.onSuccess(response, s);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                callBackAdapter.onFailure(e);
                            }
                        });
                Log.d("OkGo", "请求参数" + params.keySet());
            }
        } else {
            ((PostRequest) OkGo.post(url)
                    .tag(tag)
                    .isMultipart(true)
                    .params(params)
                    .addFileParams(key, files))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            if (s.contains("用户无权操作") && s.contains("-1")) {
                                ViewUtils.showMessage("权限过期,请重新登录");
                                Logger.e("token过期-post");
                                ShuoBaUserManner.getInstance().logout(FullApplication.getInstance());
                                final Intent intent = new Intent(FullApplication.getInstance(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                BaseAppManager.getInstance().finishActivity();
                                FullApplication.getInstance().startActivity(intent);
                                return;
                            } else
                                callBackAdapter.onSuccess(response, s);
                        }

                        @Override
                        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            callBackAdapter.onUpProgress(currentSize, totalSize);
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            callBackAdapter.onFailure(e);
                        }
                    });


        }
    }

    /**
     * method is never read; this always issues a GET, and FileCallback writes the body into folder
     * under fileName.
     */
    private static void startDownload(int method, String url, Object tag, final CallBackAdapter callBackAdapter, Map<String, String> params, String folder, String fileName) {
        ((GetRequest) OkGo.get(url)
                .tag(tag)
                .params(params))
                .execute(new FileCallback(folder, fileName) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        callBackAdapter.onSuccess(response, file);
                    }

                    // Left empty, so download progress never reaches onUpProgress.
                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        callBackAdapter.onFailure(e);
                    }
                });
    }

    /**
     * Cancels every request sent with this tag, so callers that share a tag have their requests
     * cancelled together.
     */
    public static void cancelRequest(Object object) {
        OkGo.getInstance().cancelTag(object);
    }

    /**
     * Cancels all requests OkGo has in flight, regardless of tag.
     */
    public static void cancelAllRequest() {
        OkGo.getInstance().cancelAll();
    }
}
