/*
 * Shows one word-practice level as pages the player swipes through. On start it reads the level
 * number, name and activity id from the intent, falling back to fixed values, then asks for
 * storage and recording permissions and sets up an empty ViewPager. A network request then fills
 * wordlist, initFragments turns each word into a practice page plus one final end page, and the
 * adapter is notified. Each page change plays a short asset sound through one shared AudioPlayer,
 * which onDestroy stops and releases. Leaving by the back icon, the back key or a refused
 * permission posts the same finish message on MessageBus.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordLianDuShowAdapter;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.getWordByLibraryNumRequest;
import com.dorvetec.yzy.net.response.WordByLibraryData;
import com.dorvetec.yzy.view.fragment.GameEmptyFragmnet;
import com.dorvetec.yzy.view.fragment.GamePracFragmnet;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 单词练习详情
 */
public class GamePracWordActivity extends BaseActivity {

    @BindView(R.id.dispatch_viewpager_liandu)
    ViewPager viewpager;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.icon_help)
    ImageView iconHelp;

    /**
     * Shared with mAdapter, which is built on this same list; pages appear only after the list is
     * filled and notifyDataSetChanged is called.
     */
    private List<Fragment> fragments;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.rl_titleview)
    RelativeLayout rlTitleview;
    @BindView(R.id.bg_content)
    RelativeLayout bgContent;

    private AudioPlayer mAudioPlayer;

    /**
     * Holds the words from the server followed by one blank entry that initFragments adds to mark
     * the end page, so once loaded its size is one more than the word count.
     */
    List<WordByLibraryData.DataBean> wordlist;

    private String libraryNum;//关卡序号
    private String libraryName;//关卡名称
    private String activityId;//活动ID

    private WordByLibraryData mWordByLibraryData;

    private WordLianDuShowAdapter mAdapter;
    /**
     * Updated on every page selection; nothing else in this class reads it.
     */
    private int nowposition = 0;//当前显示的位置

    @Override
    protected int getContentViewLayoutID() {
        // Keeps the display awake for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_game_prac_word;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        bgContent.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_bg_word));

        initRxPermissions();//申请存储和录音权限
        fragments = new ArrayList<>();
        wordlist = new ArrayList<>();
        //获取闯关参数{关卡序号、关卡名称、活动ID}
        if (getIntent() != null) {
            // Each missing extra falls back to a fixed default, so the screen can still load a
            // level when it is opened without them.
            libraryNum = getIntent().getStringExtra("libraryNum") == null ? "0705_1" : getIntent().getStringExtra("libraryNum");
            libraryName = getIntent().getStringExtra("libraryName") == null ? "第1关" : getIntent().getStringExtra("libraryName");
            activityId = getIntent().getStringExtra("activityId") == null ? "39258927514256384" : getIntent().getStringExtra("activityId");
        }
        // Drops the first and last character, so "第1关" becomes "1"; a name shorter than two
        // characters makes substring throw.
        String levelName = libraryName.substring(1, libraryName.length() - 1);
        tvLevel.setText(levelName);

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Two separate edits are applied: one stores the current time under TIME and one marks the
        // mode as point-reading by setting isdiandu to true.
        defaultSharedPreferences.edit().putString("TIME", TimeUtils.getTime()).apply();
        defaultSharedPreferences.edit().putBoolean("isdiandu", true).apply();//当前是点读

        // The adapter is created with the still-empty fragments list, so the pager has no pages
        // until the word request succeeds.
        mAdapter = new WordLianDuShowAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(mAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                nowposition = position;
                // Stops any sound still playing and starts the page-turn sound again, so fast
                // swipes restart it rather than overlap.
                playAudioMusic();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);

        getWordByLibraryNum(libraryNum);//获取单词
    }

    //    RxJava2 动态请求权限
    private void initRxPermissions() {
        //动态权限申请
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one combined result, and grant is true only when all three
        // permissions are allowed.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(grant -> {
                    if (!grant) {//如果没有权限，不允许进入这里
                        // The dialog cannot be dismissed by the back key or an outside touch. The
                        // only way out is its button, which closes this screen and posts the
                        // finish message.
                        new MaterialDialog.Builder(GamePracWordActivity.this)
                                .title(getString(R.string.comm_lacks_permission_title))
                                .titleColor(Color.parseColor("#000000"))
                                .content(getString(R.string.comm_lacks_permission_msg_word))
                                .positiveText("确定")
                                .titleGravity(GravityEnum.CENTER)
                                .buttonsGravity(GravityEnum.START)
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    finish();
                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SEND_FINNISH);
                                })
                                .build()
                                .show();
                    }
                });
    }

    // 语音播放
    private void playAudioMusic() {
        // Creates the player on first use and reuses it for every later page change.
        if (mAudioPlayer == null) {
            mAudioPlayer = new AudioPlayer(mContext);
        }

        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
        try {
            // The mp3 is read from the APK assets by file descriptor, offset and length, because
            // asset files are not plain files on disk; an IOException is only logged and that page
            // change stays silent.
            AssetFileDescriptor fileDescriptor = getAssets().openFd("bookchangev2.mp3");
            mAudioPlayer.playLocalPath(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The listener is set again on every call, and all four callbacks are empty, so playback
        // events are ignored.
        mAudioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onPlayFinished() {

            }

            @Override
            public void onError() {

            }
        });
    }

    //    获取单词
    private void getWordByLibraryNum(String libraryNum) {
        // On success the loading dialog closes. Only if the response holds at least one word are
        // the words copied into wordlist and turned into pages; an empty list leaves the pager
        // empty.
        new getWordByLibraryNumRequest(this, libraryNum) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                LoadingDialog.dismiss(GamePracWordActivity.this);
                mWordByLibraryData = (WordByLibraryData) response;
                if (mWordByLibraryData != null && mWordByLibraryData.getData().size() > 0) {
                    wordlist.addAll(mWordByLibraryData.getData());
                    initFragments();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Object tag) {
                // On failure the dialog closes and only the tag is logged; no retry is made and
                // the pager stays empty.
                super.onFailure(tag);
                LoadingDialog.dismiss(GamePracWordActivity.this);
                Logger.e(tag.toString());
            }
        }.execute(this);
        // The loading dialog is shown after the request is started, and both callbacks dismiss it.
        LoadingDialog.show(this, "正在加载...");
    }

    private void initFragments() {//将单词构造成Fragment
        WordByLibraryData.DataBean dataBean = new WordByLibraryData.DataBean();
        // Appends a blank DataBean so the last index becomes the end page. With three words the
        // list has four entries, giving three GamePracFragmnet pages and one GameEmptyFragmnet
        // page.
        wordlist.add(wordlist.size(), dataBean);
        for (int i = 0; i < wordlist.size(); i++) {
            if (i == wordlist.size() - 1) {//最后一页为结束界面
                // The end page gets the level number, name and activity id, while each practice
                // page gets its word, the level number and the activity id.
                fragments.add(GameEmptyFragmnet.newIntence(libraryNum, libraryName, activityId));
            } else {
                fragments.add(GamePracFragmnet.newIntence(wordlist.get(i), libraryNum, activityId));
            }
        }
    }

    @OnClick({R.id.icon_back, R.id.icon_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back://返回
                finish();
                // Posts MESSAGE_TYPE_SEND_FINNISH, the same code that GameWordActivity handles by
                // calling calljs in its page.
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SEND_FINNISH);
                break;
            case R.id.icon_help://帮助
                startActivity(new Intent(GamePracWordActivity.this, GameHelpActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // As with the back icon, the finish message is posted after the activity is told to
        // finish.
        super.onBackPressed();
        finish();
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SEND_FINNISH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁音乐播放
        if (mAudioPlayer != null) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.stop();
            }
            mAudioPlayer.finish();
            mAudioPlayer = null;
        }
    }
}
