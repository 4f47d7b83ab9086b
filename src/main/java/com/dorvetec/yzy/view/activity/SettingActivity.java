/*
 * Shows and edits the signed-in user's profile and app settings: avatar, nickname, school, region,
 * textbook version, grade, cache size, version badge and logout. On setup it requests class info,
 * which sets isHaveClazz, and user info, which is stored through ShuoBaUserManner and then read
 * back into the text views. While isHaveClazz is true, most profile edits are refused. Each edit
 * opens a picker fragment or another activity, and in-place edits send a SetUserInfoRequest whose
 * callbacks update the matching label. Avatar changes branch on Android Q: below it, a camera or
 * album image goes through a system crop intent before upload; from Q on, the picture-selector
 * library crops and returns under request code 188. The two temporary file paths are saved in the
 * instance state so that a result arriving after recreation can still find them.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.CircleImageView;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.CommonUtils;
import com.dorvetec.yzy.apputils.DataCleanManager;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.SystemUtil;
import com.dorvetec.yzy.apputils.VerifyUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.callback.CheckCallBack;
import com.dorvetec.yzy.dialog.SelectAreaFragment;
import com.dorvetec.yzy.dialog.SelectBanjiFragment;
import com.dorvetec.yzy.dialog.SelectBookVersionFragment;
import com.dorvetec.yzy.dialog.SelectImageFragment;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.GlideEngine;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.manager.UpdateManager;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.image.ImageItem;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.login.UserCenterInfo;
import com.dorvetec.yzy.model.path.RootPath;
import com.dorvetec.yzy.model.testdetails.BookVersion;
import com.dorvetec.yzy.model.usercenter.City;
import com.dorvetec.yzy.model.usercenter.Province;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetClazzInfoRequest;
import com.dorvetec.yzy.net.request.GetUserInfoRequest;
import com.dorvetec.yzy.net.request.SetUserInfoRequest;
import com.dorvetec.yzy.net.response.ClassInfoResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能 ：个人信息界面
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.rl_select_image)
    RelativeLayout rlSelectImage;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    @BindView(R.id.tv_nicheng)
    TextView tvNicheng;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_jiaocai)
    TextView tvJiaocai;
    @BindView(R.id.tv_clazz)
    TextView tvClazz;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.ll_nicheng)
    LinearLayout llNicheng;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.tv_crash)
    TextView tvCrash;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_clearcrash)
    LinearLayout llClearcrash;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    /**
     * checkUpdate switches this view's background between bg_banben and transparent. Its text is
     * never changed in this class.
     */
    @BindView(R.id.tv_banben)
    TextView tvBanben; //内容更新提醒
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.fl_title_bar)
    RelativeLayout flTitleBar;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.ll_jiaocai)
    LinearLayout llJiaocai;
    @BindView(R.id.ll_clazz)
    LinearLayout llClazz;
    /**
     * When true, it blocks nickname, school, region, textbook and grade edits. It starts false and
     * only getClazzInfo's callbacks set it: true when class data comes back, and also when the
     * request fails; false when the response or its class result is null.
     */
    private boolean isHaveClazz;
    private boolean isUpward;
    private ItemTouchHelper mItemTouchHelper;


    /**
     * Starts the screen with no extras. All data is fetched during setup.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the badge is rechecked against the server
        // each time, not only on first open.
        checkUpdate();
    }

    /**
     * 检测是否有新内容更新
     **/
    private void checkUpdate() {
        UpdateManager updateManager = new UpdateManager(this);
        // The two false flags are passed to UpdateManager as given. Only the callback matters
        // here: onNext marks the badge, while onError and onNoUpdate reset it to transparent so a
        // mark from an earlier check disappears.
        updateManager.checkServerVersion(false, false, new CheckCallBack() {
            @Override
            public void onError(String code) {
                tvBanben.setBackground(getResources().getDrawable(R.drawable.md_transparent));
            }

            @Override
            public void onNext(boolean flag) {
                tvBanben.setBackground(getResources().getDrawable(R.drawable.bg_banben));
            }

            @Override
            public void onNoUpdate(boolean flag) {
                tvBanben.setBackground(getResources().getDrawable(R.drawable.md_transparent));
            }
        });
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Must run before any picker launch, because goImageAlbum_Q and takePhoto_Q read the
        // theme, the aspect ratio and the style objects it prepares.
        setPicter();
        // The class and user requests are independent and may answer in either order. Until the
        // class answer arrives, isHaveClazz stays false.
        getClazzInfo();
        getUserInfo();
        tvVersionName.setText("V" + SystemUtil.getDisplayAppVersionName(this));
        // selectImage's permission callbacks use this instance, so it has to exist before the
        // avatar row is tapped.
        this.mRxPermissions = new RxPermissions(this);
        try {
            // If getTotalCacheSize throws, the exception is only printed and the label keeps its
            // layout text.
            tvCrash.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置图片选择器参数
     */
    private void setPicter() {
        x = aspect_ratio_x;
        y = aspect_ratio_y;
        // A 1:1 ratio makes both picker flows crop a square. They pass these fields to
        // withAspectRatio.
        aspect_ratio_x = 1;
        aspect_ratio_y = 1;
        // The WeChat theme, the flag and the style objects built by getWeChatStyle are all read
        // later by goImageAlbum_Q; takePhoto_Q reads the theme and style objects but not the flag.
        themeId = R.style.picture_WeChat_style;
        isWeChatStyle = true;
        getWeChatStyle();
    }


    /**
     * 显示本地保存的用户信息
     */
    private void loadUserInfo() {
        // Reads the locally stored profile that getUserInfo has just refreshed. When it is null,
        // every label is left as it is.
        User userCenterInfo = ShuoBaUserManner.getInstance().getUserCenterInfo(this);
        if (userCenterInfo != null) {
            // Each field is copied only when non-empty. An empty server value therefore keeps the
            // label's current or layout text instead of blanking it.
            if (!TextUtils.isEmpty(userCenterInfo.getRegionName())) {
                tvArea.setText(userCenterInfo.getRegionName());
            }
            if (!TextUtils.isEmpty(userCenterInfo.getSchoolName())) {
                tvSchool.setText(userCenterInfo.getSchoolName());
            }
            if (!TextUtils.isEmpty(userCenterInfo.getLoginName())) {
                tvUsername.setText(userCenterInfo.getLoginName());
            }
            if (!TextUtils.isEmpty(userCenterInfo.getGradeName())) {
                tvClazz.setText(userCenterInfo.getGradeName());
            }
            if (!TextUtils.isEmpty(userCenterInfo.getUserName())) {
                tvNicheng.setText(userCenterInfo.getUserName());
            }
            if (!TextUtils.isEmpty(userCenterInfo.getTextbookVersionName())) {
                tvJiaocai.setText(userCenterInfo.getTextbookVersionName());
            }
            // Unlike the text fields, the avatar is passed on without an emptiness check.
            PicassoUtils.loadHeadPortrait(this, userCenterInfo.getAvatar(), ivPhoto);
        }
    }


    /**
     * 修改密码
     **/
    @OnClick(R.id.ll_change_password)
    public void changePassword() {
        ChangePassWordActivity.launch(this);
    }

    /**
     * 跳转至关于页面
     */
    @OnClick(R.id.ll_about)
    public void jumpAboutApp() {
        AboutAppActivity.launch(this);
    }

    /**
     * 修改昵称
     **/
    @OnClick(R.id.ll_nicheng)
    public void changeNiCheng() {
        // Same guard as the other profile edits. Once the user is bound to a class or school, the
        // edits still open are avatar and password.
        if (isHaveClazz) {
            ViewUtils.showMessage("您已加入班级或绑定学校账号，无法修改此信息");
            return;
        }
        // Nothing here updates tvNicheng. The label changes only when getUserInfo runs again, for
        // example on a MESSAGE_TYPE_USER_INFO_CHANGED event.
        ChangeNiChengActivity.launch(this);
    }


    /**
     * 修改教材版本
     */
    @OnClick(R.id.ll_jiaocai)
    public void changeBookVersion() {
        if (isHaveClazz) {
            ViewUtils.showMessage("您已加入班级或绑定学校账号，无法修改此信息");
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        SelectBookVersionFragment oldfragment = SelectBookVersionFragment.create();
        oldfragment.addSelectBookVersionListener(new SelectBookVersionFragment.SelectBookVersionListener() {
            @Override
            public void selectBookVersion(BookVersion bookVersion) {
                // Concatenation turns the numeric id into its decimal text, e.g. id 5 becomes "5",
                // which is the form setBookVersion receives.
                changeVersion(bookVersion.getVersionName(), bookVersion.getId() + "");
            }
        });
        oldfragment.show(fragmentManager, "SelectBookVersionFragment");
    }

    /**
     * Unlike changeGrade and changeArea, this sends without a connectivity check or loading
     * dialog. A reply that is not a success sets the label to 未编辑 and shows the failure string. A
     * transport failure only shows the message and keeps the old label.
     */
    private void changeVersion(final String versionName, String id) {
        new SetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                if (response != null && response.isRequestSuccess()) {
                    tvJiaocai.setText(versionName);
                } else {
                    tvJiaocai.setText("未编辑");
                    ViewUtils.showMessage(R.string.string_update_fail);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                ViewUtils.showMessage(R.string.string_update_fail);
            }
        }.setBookVersion(this, id);
    }

    /**
     * 修改班级
     **/
    @OnClick(R.id.ll_clazz)
    public void changeGradeName() {
        if (isHaveClazz) {
            ViewUtils.showMessage("您已加入班级或绑定学校账号，无法修改此信息");
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        SelectBanjiFragment oldfragment = SelectBanjiFragment.create();
        oldfragment.addSelectAreaListener(new SelectBanjiFragment.SelectAreaListener() {
            @Override
            public void selectArea(final String gradeName) {
                changeGrade(gradeName);
            }
        });
        oldfragment.show(fragmentManager, "SelectAreaFragment");
    }

    /**
     * With no connection it shows the no-network dialog and sends nothing.
     */
    private void changeGrade(final String gradeName) {
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        new SetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object data, ResponseBase response) {
                super.onSuccess(data, response);
                // Both callbacks dismiss the loading dialog first, so the dialog closes whatever
                // the outcome.
                LoadingDialog.dismiss(SettingActivity.this);
                if (response != null && response.isRequestSuccess()) {
                    tvClazz.setText(gradeName);
                } else {
                    tvClazz.setText("未编辑");
                }
                // handleResponseCode runs on both successful and unsuccessful replies.
                VerifyUtils.handleResponseCode(response);
            }

            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
                LoadingDialog.dismiss(SettingActivity.this);
                Logger.e(data.toString());
                // A transport failure also resets the label to 未编辑.
                tvClazz.setText("未编辑");
            }
        }.setGradeName(this, gradeName);
        // Shown right after the request is handed off; both callbacks above dismiss it.
        LoadingDialog.show(this, "个人信息修改中...");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both paths live only in fields. Saving them lets onActivityResult use them if the
        // activity is recreated while the camera or crop app is in front. Otherwise
        // crop(takePhotoPath) or uploadHead(cropPhotoPath) would receive null.
        outState.putString("takePhotoPath", takePhotoPath);
        outState.putString("cropPhotoPath", cropPhotoPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start clears the picker cache. A recreation restores the two saved paths
        // and leaves the cache alone.
        if (savedInstanceState == null) {
            clearCache();
        } else {
            takePhotoPath = savedInstanceState.getString("takePhotoPath");
            cropPhotoPath = savedInstanceState.getString("cropPhotoPath");
        }
    }

    /**
     * If storage write permission is already granted, this deletes every picker cache directory at
     * once. Otherwise it requests the permission with code 1, and onRequestPermissionsResult then
     * deletes only the image cache.
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 清除缓存
     **/
    @OnClick(R.id.ll_clearcrash)
    public void clearcrash() {
        // Carry on only when isClickAllowed returns true. Otherwise the tap is ignored, which stops
        // the dialog from stacking on repeated taps.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        // Clearing runs only from the positive button. Cancel, back and a touch outside just close
        // the dialog.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.setting_clear_tip))
                .titleColor(Color.parseColor("#000000"))
                .content(getString(R.string.setting_clear_text))
                .positiveText("确定")
                .titleGravity(GravityEnum.CENTER)
                .buttonsGravity(GravityEnum.START)
                .contentGravity(GravityEnum.CENTER)
                .negativeColor(getResources().getColor(R.color.text_color))
                .positiveColor(getResources().getColor(R.color.text_color))
                .cancelable(true)
                .negativeText("取消")
                .canceledOnTouchOutside(true)
                .onPositive((dialog, which) -> {
                    //清除缓存
                    DataCleanManager.clearAllCache(SettingActivity.this);
                    ViewUtils.showMessage("清除缓存成功");
                    // The label is set to 0.0M directly instead of being recomputed with
                    // getTotalCacheSize.
                    tvCrash.setText("0.0M");
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> dialog.dismiss()).build()
                .show();
    }

    /**
     * 修改学校
     **/
    @OnClick(R.id.ll_school)
    public void changeSchool() {
        // Same class-or-school guard as the other profile edits. ChangeSchoolActivity is reached
        // only when it passes.
        if (isHaveClazz) {
            ViewUtils.showMessage("您已加入班级或绑定学校账号，无法修改此信息");
        } else {
            ChangeSchoolActivity.launch(this);
        }
    }

    private void getClazzInfo() {
        new GetClazzInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // The response is cast to ClassInfoResponse. A null response and a null class
                // result both count as having no class.
                ClassInfoResponse infoResponse = (ClassInfoResponse) response;
                if (infoResponse != null && infoResponse.getClassResult() != null) {
                    isHaveClazz = true;
                } else {
                    isHaveClazz = false;
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                // A failed lookup counts as having a class. getClazzInfo runs only during setup,
                // so the profile fields stay locked for the rest of this screen's life.
                isHaveClazz = true;
            }
        }.execute(this);
    }

    /**
     * 更改头像
     **/
    @OnClick(R.id.rl_select_image)
    public void selectImage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        SelectImageFragment oldfragment = SelectImageFragment.create();
        oldfragment.addSelectImageListener(new SelectImageFragment.SelectImageListener() {
            @Override
            public void pickupImage() {
                // RxPermissions emits one combined result here, true only when both storage
                // permissions are granted.
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // From Q on, the picture-selector library handles album, crop and
                        // compression, and its result comes back under code 188. Below Q,
                        // ImagesGridActivity is used, and onMessageComing crops an image delivered
                        // by EVENT_SELECT_PIC_SUCCESS_CODE.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            goImageAlbum_Q();
                        } else {
                            ImagesGridActivity.launchForSingle(SettingActivity.this);
                        }
                    } else {
                        ViewUtils.showMessage("您拒绝了应用存储权限,无法使用此功能");
                    }
                });
            }

            @Override
            public void takeImage() {
                // The camera path asks only for CAMERA.
                mRxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if (granted) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // From Q on, the library camera returns under code 188. Below Q,
                            // takePhoto writes to the temp image directory and returns under
                            // REQUEST_TAKE_PHOTO.
                            takePhoto_Q();
                        } else {
                            takePhoto();
                        }
                    } else {
                        ViewUtils.showMessage("您拒绝了相机使用权限,无法使用此功能");
                    }
                });
            }
        });
        oldfragment.show(fragmentManager, "SelectImageFragment");
    }

    /**
     * Request codes for the pre-Q camera, album and system-crop steps. The picture-selector flows
     * use the literal 188 instead.
     */
    public static final int REQUEST_TAKE_PHOTO = 1431;
    public static final int REQUEST_PICK_PHOTO = 1432;
    public static final int REQUEST_CROP_PHOTO = 1433;
    private RxPermissions mRxPermissions;
    private String takePhotoPath;
    private String cropPhotoPath;
    /**
     * Both Q flows open with this image-only mode.
     */
    private int chooseMode = PictureMimeType.ofImage(); // 图片选择
    private boolean needScaleBig = true; // 放大缩放
    private boolean needScaleSmall = true;// 缩小缩放
    /**
     * Passed to setLanguage unchanged in the album flow.
     */
    private int language = -1;
    private int x;
    private int y;
    /**
     * setPicter sets each to 1. withAspectRatio in both Q flows reads them; left at their default
     * of 0, no ratio would be set.
     */
    private int aspect_ratio_x;
    private int aspect_ratio_y;
    /**
     * setPicter sets this to the WeChat picture theme, and both Q flows pass it to theme().
     */
    private int themeId;


    /**
     * 拍照后图片存贮于自定义缓存路径
     */
    public void takePhoto() {
        // Creates the temp directory if it is missing. The file name joins the directory string,
        // the current millisecond count and .png with no separator added here; for example,
        // directory D and 1234567 give D1234567.png.
        String imageRootPath = new RootPath().getTmpImageDir();
        if (!new File(imageRootPath).exists()) {
            new File(imageRootPath).mkdirs();
        }
        takePhotoPath = imageRootPath + System.currentTimeMillis() + ".png";
        File file = new File(takePhotoPath);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.dorvetec.yzy.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // EXTRA_OUTPUT is attached only when some app resolves the capture intent.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // takePhotoPath keeps the target path. On RESULT_OK, onActivityResult sends it on to crop.
        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
    }

    /**
     * Every setting below reads fields prepared by setPicter and getWeChatStyle. It returns one
     * cropped, compressed image under code 188, which onActivityResult uploads.
     */
    private void goImageAlbum_Q() {
        PictureSelector.create(this)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(themeId)// 主题样式
                .isWeChatStyle(isWeChatStyle)
                .isUseCustomCamera(false) // 是否使用自定义相机
                .setLanguage(language)
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)
                .maxSelectNum(1)// 最大选择图片数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频可选数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 屏幕方向
                .isOriginalImageControl(false)  // 是否显示原图控制按钮
                .selectionMode(1)// 单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(null)// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(188);// 结果回调onActivityResult code

    }

    /**
     * Opens the library camera directly rather than the album. It shares request code 188 with
     * goImageAlbum_Q, so onActivityResult treats both Q flows alike. Unlike the album flow, it
     * sets compression quality to 60 and a 160x160 Glide load size.
     */
    public void takePhoto_Q() {
        PictureSelector.create(this)
                .openCamera(chooseMode)// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .theme(themeId)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .maxSelectNum(1)// 最大图片选择数量
                .isUseCustomCamera(false) // 是否使用自定义相机
                .minSelectNum(1)// 最小选择数量
                .selectionMode(1)// 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)
                .compressQuality(60)// 压缩质量
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表预览图像大小
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(null)// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(188);
    }

    /**
     * 微信风格
     */
    private PictureParameterStyle mPictureParameterStyle;
    // 裁剪页面风格样式
    private PictureCropParameterStyle mCropParameterStyle;
    // 动态自定义相册动画
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    /**
     * setPicter sets this to true. Only the album flow passes it to the picker.
     */
    private boolean isWeChatStyle; // 是否开启微信图片选择风格

    /**
     * Builds the album and crop style objects that both Q flows pass to the picker, so it must run
     * before either. Colors come from resources via getContext or from a fixed hex value. The crop
     * style takes the album style's status-bar font flag, so both screens treat the status bar
     * alike.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册右侧按钮可点击时的背景
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册右侧按钮不可点击时的背景
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮可点击时的文字颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧按钮不可点击时的文字颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 微信样式 选择器
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信预览界面左返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底部预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底部预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 相册列表底座 已完成按钮字体色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底座 已完成按钮字体色值(不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底下预览区间背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览删除按钮是否显示
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 裁剪界面 主题样式配置
        mCropParameterStyle = new PictureCropParameterStyle(ContextCompat.getColor(getContext(), R.color.app_color_grey), ContextCompat.getColor(getContext(), R.color.app_color_grey), Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pre-Q camera step: the photo written at takePhotoPath goes on to the system crop.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            crop(takePhotoPath);
        } else if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK) {
        } else if (requestCode == REQUEST_CROP_PHOTO && resultCode == Activity.RESULT_OK) {
            // Pre-Q crop step: uploads the file at cropPhotoPath, which crop named when it started
            // the cropper.
            uploadHead(cropPhotoPath);
         //新版上传头像
        }else if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
                // 图片选择回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Each returned item is logged and uploaded. Both Q flows set maxSelectNum(1), so
                // at most one item comes back.
                for (LocalMedia media : selectList) {
                    Log.i(TAG, "是否压缩:" + media.isCompressed());
                    Log.i(TAG, "压缩:" + media.getCompressPath());
                    Log.i(TAG, "原图:" + media.getPath());
                    Log.i(TAG, "是否裁剪:" + media.isCut());
                    Log.i(TAG, "裁剪:" + media.getCutPath());
                    Log.i(TAG, "是否开启原图:" + media.isOriginal());
                    Log.i(TAG, "原图路径:" + media.getOriginalPath());
                    Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                // From Q on, the library's Android-Q path is uploaded; below Q, the plain path is
                // uploaded. If the chosen path is empty, a failure toast is shown and nothing is
                // uploaded.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                        uploadHead(media.getAndroidQToPath());
                    }else {
                        ViewUtils.showMessage("头像修改失败，请稍后再试。");
                    }
                }else {
                    if (!TextUtils.isEmpty(media.getPath())) {
                        uploadHead(media.getPath());
                    }else {
                        ViewUtils.showMessage("头像修改失败，请稍后再试。");
                    }
                }

                }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 comes from clearCache. The image cache is deleted once for each granted
            // entry, and a toast appears for each denied one. Since clearCache asks for a single
            // permission, that means one action.
            case 1:
                // 存储权限
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        switch (event.getEventCode()) {
            // getUserInfo stores fresh data and then refreshes every label through loadUserInfo.
            case MessageBusBase.MESSAGE_TYPE_USER_INFO_CHANGED:
                // 用户信息已更新
                getUserInfo();
                break;
            case MessageBusBase.EVENT_SELECT_PIC_SUCCESS_CODE:
                // 选择图片返回
                ArrayList<ImageItem> arrayList = (ArrayList<ImageItem>) event.getData();
                if (!CommonUtils.isListEmpty(arrayList)) {
                    ImageItem imageItem = arrayList.get(0);
                    crop(imageItem.path);
                }
                break;
        }
    }

    /**
     * With no connection it shows the no-network dialog and uploads nothing.
     */
    private void uploadHead(final String localPath) {
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }

        new SetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                LoadingDialog.dismiss(SettingActivity.this);
                // Success here means code 1, not isRequestSuccess as in the other edits. On
                // success, ivPhoto shows the local file that was uploaded, not a server URL.
                if (response != null && response.getCode() == 1) {
                    ViewUtils.showMessage("头像修改成功");
                    PicassoUtils.loadLocalPortrait(SettingActivity.this, localPath, ivPhoto);
                } else {
                    ViewUtils.showMessage("头像修改失败");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
                LoadingDialog.dismiss(SettingActivity.this);
                ViewUtils.showMessage("头像修改失败");
            }
        }.setPhoto(this, localPath);
        // Shown after the upload is handed off; both callbacks dismiss it.
        LoadingDialog.show(this, "修改头像中...");
    }

    /**
     * 退出
     **/
    @OnClick(R.id.btn_logout)
    public void logout() {
        Logger.d("<<<<<-----logout---->>>>");
        // Logging out happens only from the positive button. Cancel, back and a touch outside just
        // close the dialog.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.setting_exit_title))
                .titleColor(Color.parseColor("#000000"))
                .content(getString(R.string.setting_exit_hint))
                .positiveText("确定退出")
                .titleGravity(GravityEnum.CENTER)
                .buttonsGravity(GravityEnum.START)
                .contentGravity(GravityEnum.CENTER)
                .negativeColor(getResources().getColor(R.color.text_color))
                .positiveColor(getResources().getColor(R.color.text_color))
                .cancelable(true)
                .negativeText("取消")
                .canceledOnTouchOutside(true)
                .onPositive((dialog, which) -> {
                    // Order: close the dialog, clear the stored user data, then hand over to
                    // LoginActivity.logout.
                    dialog.dismiss();
                    //清除本地存储的用户信息
                    ShuoBaUserManner.getInstance().logout(this);
                    //跳转至登录界面
                    LoginActivity.logout(this);
                })
                .onNegative((dialog, which) -> dialog.dismiss()).build().show();

    }

    @OnClick(R.id.ll_back)
    public void back() {
        // Before finishing, this posts MESSAGE_TYPE_CHANGE_AVATAR on the message bus so UI
        // elsewhere can refresh the avatar.
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_CHANGE_AVATAR);
        finish();
    }


    /**
     * 修改地区
     **/
    @OnClick(R.id.ll_area)
    public void selectArea() {
        // Same class-or-school guard as the other profile edits. The area picker opens only when
        // it passes.
        if (isHaveClazz) {
            ViewUtils.showMessage("您已加入班级或绑定学校账号，无法修改此信息");
        } else {
            //显示地区
            FragmentManager fragmentManager = getSupportFragmentManager();
            SelectAreaFragment oldfragment = SelectAreaFragment.create();
            oldfragment.addSelectAreaListener(new SelectAreaFragment.SelectAreaListener() {
                @Override
                public void selectArea(Province province, City city) {
                    // The chosen province and city go to changeArea, which sends only the city's
                    // region id.
                    changeArea(province, city);
                }
            });
            oldfragment.show(fragmentManager, "SelectAreaFragment");
        }
    }

    /**
     * 获取用户信息
     **/
    private void getUserInfo() {
        // With no connection it shows the dialog and leaves the labels as they are. This class
        // adds no failure handling, so a failed fetch changes nothing on screen.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        new GetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                if (response != null && response.isRequestSuccess()) {
                    // Stores the returned data before calling loadUserInfo, because loadUserInfo
                    // reads from ShuoBaUserManner rather than from this response.
                    UserCenterInfo userCenterInfo = (UserCenterInfo) response;
                    ShuoBaUserManner.getInstance().setUserCenterInfo(SettingActivity.this, userCenterInfo.getData());
                    loadUserInfo();
                }
            }
        }.execute(this);
    }

    /**
     * 请求修改地区
     * 地区
     **/
    private void changeArea(final Province province, final City city) {
        // With no connection it shows the no-network dialog and sends nothing.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        new SetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                LoadingDialog.dismiss(SettingActivity.this);
                if (response != null && response.isRequestSuccess()) {
                    // Beijing, Shanghai, Tianjin and Chongqing show only the city name. Elsewhere
                    // the province and city names are joined without a space; for example, 广东 and
                    // 广州 give 广东广州.
                    if ("北京".equals(province.getName()) || "上海".equals(province.getName()) || "天津".equals(province.getName()) || "重庆".equals(province.getName())) {
                        tvArea.setText(city.getName());//北京、上海、天津、重庆只显示市名
                    } else {
                        tvArea.setText(province.getName() + city.getName());
                    }
                    ViewUtils.showMessage("地区修改成功");
                } else {
                    // For a reply that is not a success, VerifyUtils handles the code and the
                    // label stays unchanged. A transport failure only closes the dialog.
                    VerifyUtils.handleResponseCode(response);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(SettingActivity.this);
            }
        }.setArea(this, city.getRegion_id());
        // Both callbacks dismiss this dialog.
        LoadingDialog.show(this, "个人信息修改中...");
    }


    public void crop(String path) {
        // Uses the platform crop action, so which app answers depends on the device.
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri;
        // Same URI rule as takePhoto: a FileProvider content URI from API 24, a file URI before
        // it.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.dorvetec.yzy.fileprovider", new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // 裁剪框的比例（根据需要显示的图片比例进行设置）
        intent.putExtra("aspectX", 200);
        // With aspectX and aspectY both 200, the crop frame is 1:1. The outputX and outputY extras
        // then ask for a 400x400 result.
        intent.putExtra("aspectY", 200);
        // 裁剪后图片的大小（根据显示的大小进行设置）
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        // With return-data false, the result is expected in EXTRA_OUTPUT rather than as a bitmap
        // in the returned intent.
        intent.putExtra("return-data", false);
        String imageRootPath = new RootPath().getTmpImageDir();
        if (!new File(imageRootPath).exists()) {
            new File(imageRootPath).mkdirs();
        }
        // Like takePhoto, this builds a new name on each call. It is kept in cropPhotoPath for the
        // REQUEST_CROP_PHOTO result and saved in the instance state.
        cropPhotoPath = imageRootPath + System.currentTimeMillis() + ".png";
        // From Q on, the output target is a new MediaStore image row with type image/png and a
        // relative path built from cropPhotoPath, and that content URI becomes EXTRA_OUTPUT. Below
        // Q, a file URI for cropPhotoPath is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){//兼容分区存储
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            String RELATIVE_PATH="Pictures/"+cropPhotoPath;
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,RELATIVE_PATH);
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri resolver = getContentResolver().insert(external, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, resolver);
        }else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cropPhotoPath)));
        }
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout whose ids the @BindView fields and @OnClick methods refer to.
        return R.layout.activity_setting;
    }

    public Context getContext() {
        // Returns the activity itself. The picker styles and PermissionChecker use it as their
        // Context.
        return this;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this activity into event-bus delivery, which is where the events
        // handled in onMessageComing come from.
        return true;
    }
}
