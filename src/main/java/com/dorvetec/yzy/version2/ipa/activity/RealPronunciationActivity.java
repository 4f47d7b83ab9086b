/*
 * Shows a real-person pronunciation video for one phonetic symbol and leads on to that symbol's
 * exercise. launch puts the symbol and an isLast flag into the intent. initViewsAndEvents reads
 * them back and asks IpaModel to fetch the symbol's detail. updataUi takes that response, starts
 * the video and builds the title. When the begin button is pressed, the fetched detail and isLast
 * are both handed to IpaExerciseActivity. The ExoPlayer is paused in onPause and released in
 * onDestroy.
 */
package com.dorvetec.yzy.version2.ipa.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.version2.bean.SoundmarkDetailBean;
import com.dorvetec.yzy.version2.model.IpaModel;
import com.dorvetec.yzy.version2.network.response.ResponseData;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

/**
 * 真人发音
 */
public class RealPronunciationActivity extends BaseActivity {


    @BindView(R.id.pv_ipa_relpro)
    PlayerView ipaRelpro;
    /**
     * Boxed flag read from the intent, defaulting to false, and passed on to the exercise screen
     * unchanged.
     */
    private  Boolean isLast;
    private SimpleExoPlayer exoPlayer;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    /**
     * Stays null until updataUi runs, so the begin button does nothing before data arrives.
     */
    private SoundmarkDetailBean detailBean;
    @BindView(R.id.tablayout)
    View rlTitlebar;
    /**
     * The extra keys written here must match the ones read back in initViewsAndEvents.
     */
    public static void launch(Activity activity, String soundMark,boolean isLast){
        Intent intent = new Intent(activity,RealPronunciationActivity.class);
        intent.putExtra("soundmark",soundMark);
        intent.putExtra("isLast",isLast);
        activity.startActivity(intent);
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        /**
         * 设置播放器视频圆角
         */
        ipaRelpro.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius of 20 is in pixels, and the outline is recomputed from the
                // view's current width and height.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        // Without clipping, the outline would only shape shadows and the video would still draw
        // with square corners.
        ipaRelpro.setClipToOutline(true);
        String soundMark = getIntent().getStringExtra("soundmark");
        isLast = getIntent().getBooleanExtra("isLast",false);
        // If the extra is missing, no fetch happens and the screen stays without a video or title.
        if(soundMark!= null){
            loadData(soundMark);
        }
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitlebar);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_real_pronunciation;
    }

    public void loadData(String soundMark){
        new IpaModel(this).getSoundmarkDetail(soundMark);
    }


    /**
     * Expects a non-null detail in the response, and starts the video before setting the title.
     */
    public void updataUi(ResponseData<SoundmarkDetailBean> data) {
        detailBean = data.getData();

        startPlayer(detailBean.video_path);
        String title = "";
        // Types 1, 2 and 3 each add a category label before the symbol. For example, type 3 with
        // sound_mark p gives the consonant label, then p, then the real-pronunciation suffix. Any
        // other type gives just the symbol and the suffix.
        if (detailBean.type == 1) {
            title += "单元音 ";
        } else if (detailBean.type == 2) {
            title += "双元音 ";
        } else if (detailBean.type == 3) {
            title += "辅音 ";
        }
        title += detailBean.sound_mark + " 真人发音";
        tvTitle.setText(title);
    }


    @OnClick({R.id.btn_ipa_relpro_begin,R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ipa_relpro_begin:
                // Ignores taps that arrive before the detail has loaded.
                if(detailBean != null)
                IpaExerciseActivity.launch(this,detailBean,isLast);
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a progressive media source from the parsed URI and attaches the player to the view.
     * With play-when-ready set to false, the player prepares and buffers but does not start until
     * playback is begun from the view.
     */
    public  void startPlayer(String videoPath){
        Uri uri = Uri.parse(videoPath);
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"));
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
        ipaRelpro.setPlayer(exoPlayer);
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.setShuffleModeEnabled(true);
        exoPlayer.prepare(videoSource);
    }


    /**
     * Only pauses, so the player and its position are kept for when the screen returns.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Stopping and releasing frees the player's decoders and connections, and nulling the field
     * prevents a second release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
