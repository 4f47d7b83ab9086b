/*
 * Runs one paper of grouped questions in a ViewPager. It reads the paper and mode from the launch
 * extras, downloads the question data, and regroups each body's questions so that follow-up items
 * hang under their lead item. It then builds one page for each body plus one for each group. In
 * the type 2 branch it also builds a queue of direction media and read/answer countdown markers,
 * and plays the queue one entry at a time through the shared index num. Answers are read from
 * default SharedPreferences keyed by each sub-question's exam module id. Submission scores each
 * answered item on the device, posts it from a background thread, and closes the screen once a
 * shared counter reaches the total item count. onDestroy reports the time spent, stops playback
 * and removes those stored answers.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.DaTiCardAdapter;
import com.dorvetec.yzy.adapter.NewTypeAdapter;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.FileUtils;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.UIUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.message.SendQuestionIdMessage;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.model.testdetails.QuestionsBean;
import com.dorvetec.yzy.model.testdetails.TestDataResponse;
import com.dorvetec.yzy.model.testdetails.Testbody;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetTestDataRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.view.fragment.KSNewTypeQuesFragment;
import com.dorvetec.yzy.view.fragment.NewTypeQuesFragment;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.NewTypeViewpaer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * Expects to be started through launcher: the "bean" extra must be present, because its resource
 * id and name are read without a null check.
 */
public class NewTypeQuesActivity extends BaseActivity {


    @BindView(R.id.ig_close)
    ImageView igClose;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.playback_progress)
    SeekBar mSeekBar;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.vp_content)
    NewTypeViewpaer vpContent;
    @BindView(R.id.videoview)
    VideoView videoview;
    @BindView(R.id.ll_notiku)
    RelativeLayout llNotiku;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_waitingtime)
    TextView tvWaitingtime;

    @BindView(R.id.ig_playandpause)
    ImageView igPlayandpause;
    @BindView(R.id.tv_playing_time)
    TextView tvPlayingTime;
    @BindView(R.id.tv_tip_pager)
    TextView tvTipPager;
    @BindView(R.id.ig_setting)
    ImageView igSetting;
    @BindView(R.id.ll_play_audio)
    LinearLayout llPlayAudio;
    //答题卡弹窗
    private PopupWindow mWindow;
    /**
     * Paper descriptor from the "bean" extra; its resource id drives both the data request and the
     * time report sent from onDestroy.
     */
    private AllShopTypeBean mExampapersBean;
    //所有题组
    private List<Testbody> mTestbodyList;
    /**
     * Default preferences that hold each sub-question's answer under its exam module id, the
     * playback values written in the type 2 branch and the isshowAnswer choice; cleanAnswer
     * removes the answer and display keys on destroy.
     */
    private SharedPreferences sprefs;
    private NewTypeAdapter mAdapter;
    /**
     * Pages in pager order: for each test body, one body page followed by one page per grouped
     * question; onMessageComing and setNum both depend on this order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the page last selected, updated by onPageSelected.
     */
    private int mPagerposition = 0;
    private String mMoshiType;
    private String mHomeworkid;
    private String commodityId;
    private String exampaperType;
    /**
     * Last loaded response; its spokenId and batchId are sent with every scored answer and handed
     * on to the result screen.
     */
    private TestDataResponse mTestDataResponse;
    /**
     * Playback queue built in getDataFromNetKS: an entry ending in .mp3 or .mp4 is a media URL,
     * and any other entry is a countdown marker made of a four-character prefix followed by
     * seconds.
     */
    private List<String> audioAndvideoPath = new ArrayList<>();
    /**
     * Index of the queue entry now playing; each completion callback increments it and plays the
     * next entry while it is still inside the queue.
     */
    private int num;
    private AudioPlayer audioPlayer;
    private CountDownTimerCopyFromAPI26 mCountDownTimer;
    /**
     * Stays true until the audio player first reports onStartPlay; updateSeekbarTime ignores seek
     * bar changes until then, so no duration is read before playback starts.
     */
    private boolean preparing = true;
    /**
     * Set in initViewsAndEvents and sent with the end time from onDestroy to report the time spent
     * on this screen.
     */
    private long startTime = 0;

    /**
     * Besides returning the layout, sets FLAG_KEEP_SCREEN_ON so the display stays on while this
     * window is visible, including during long countdowns with no touches.
     */
    @Override
    protected int getContentViewLayoutID() {
        //设置当前界面不会自动锁屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_new_type_ques;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Taken before any loading so the reported span covers the whole stay.
        startTime = TimeUtils.getTimelong13();
        mExampapersBean = (AllShopTypeBean) getIntent().getSerializableExtra("bean");
        int position = getIntent().getIntExtra("position", 0);
        mMoshiType = getIntent().getStringExtra("moshi");
        exampaperType = getIntent().getStringExtra("exampaperType");
        mHomeworkid = getIntent().getStringExtra("homeworkid");
        commodityId = getIntent().getStringExtra("commodityId");
        int type = getIntent().getIntExtra("type", 0);

        if (mExampapersBean.getResourceName() == null) {
            tvTitle.setText("");
        } else {
            tvTitle.setText(mExampapersBean.getResourceName());
        }
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        llNotiku.setVisibility(View.GONE);

        // Type 2 hides the settings and play/pause buttons, overwrites the three stored playback
        // values with fixed ones, loads through getDataFromNetKS (which also starts the media
        // queue) and locks the seek bar. Any other type hides the player views and loads through
        // getDataFromNetLX, which builds pages only.
        if (type == 2) {
            igSetting.setVisibility(View.GONE);
            igPlayandpause.setVisibility(View.GONE);
            //sprefs默认值处理
            //将原来的设置全部默认掉
            sprefs.edit().putFloat("progress_speed", (float) 1).apply();
            sprefs.edit().putInt("progress", 20).apply();
            sprefs.edit().putInt("isshowAnswer", 3).apply();
            getDataFromNetKS();
            setSeekBarClickable(0);//禁止拖拽
        } else {
            tvWaitingtime.setVisibility(View.GONE);
            llPlayAudio.setVisibility(View.GONE);
            videoview.setVisibility(View.GONE);

            igSetting.setVisibility(View.VISIBLE);
            igPlayandpause.setVisibility(View.VISIBLE);

            igSetting.setEnabled(true);
            getDataFromNetLX();
        }

        // The adapter holds mFragments itself, so the request callbacks only append to that list
        // and call notifyDataSetChanged; the pager stays empty until the response arrives.
        mAdapter = new NewTypeAdapter(getSupportFragmentManager(), mFragments);
        vpContent.setAdapter(mAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Updates the page counter first, then records the position and broadcasts
                // MESSAGE_TYPE_CHANGEPAGE on the message bus.
                setNum(i);
                mPagerposition = i;
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_CHANGEPAGE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Nothing is loaded yet at this point; the counter text is set again by setNum(0) once the
        // request succeeds.
        vpContent.setCurrentItem(0);
    }

    /**
     * Flag 1 enables clicking, selection, focus and dragging on the seek bar; any other value,
     * such as the 0 passed in the type 2 branch, turns all four off.
     */
    private void setSeekBarClickable(int flag) {
        if (flag == 1) {
            mSeekBar.setClickable(true);
            mSeekBar.setEnabled(true);
            mSeekBar.setSelected(true);
            mSeekBar.setFocusable(true);
        } else {
            mSeekBar.setClickable(false);
            mSeekBar.setEnabled(false);
            mSeekBar.setSelected(false);
            mSeekBar.setFocusable(false);
        }

    }

    /**
     * Requests the paper. For each test body it adds a body page, queues the body's direction
     * media and regroups its questions. It then adds one page per group and queues that group's
     * read countdown, repeated media and answer countdown. A body with no questions, or a
     * follow-up item that comes before any lead item, shows llNotiku and stops the load; pages
     * added before that remain in the pager. Only a full pass refreshes the counter and starts
     * playback.
     */
    private void getDataFromNetKS() {
        GetTestDataRequest getTestDataRequest = new GetTestDataRequest(mContext, mExampapersBean.getResourceId(), mMoshiType) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                mTestDataResponse = (TestDataResponse) response;

                // A null response leaves the pager empty and queues nothing.
                if (mTestDataResponse == null) {
                    return;
                }
                String spokenId = mTestDataResponse.getSpokenId();
                String batchId = mTestDataResponse.getBatchId();
                mTestbodyList = mTestDataResponse.getData();
                // A null data list shows llNotiku and leaves the pager with no pages.
                if (mTestbodyList == null) {
                    llNotiku.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                    return;
                }

                for (int i = 0; i < mTestbodyList.size(); i++) {
                    mFragments.add(KSNewTypeQuesFragment.newInstance(mTestbodyList.get(i), i, spokenId, batchId, mMoshiType, exampaperType, mHomeworkid, commodityId));

                    // Body-level direction audio and video are queued once, ahead of all of that
                    // body's questions.
                    if (mTestbodyList.get(i).getDirection_audio() != null) {
                        audioAndvideoPath.add(mTestbodyList.get(i).getDirection_audio());
                    }
                    if (mTestbodyList.get(i).getDirection_video() != null) {
                        audioAndvideoPath.add(mTestbodyList.get(i).getDirection_video());
                    }

                    // An empty question list ends the whole load: later bodies are not processed
                    // and no playback starts.
                    if (mTestbodyList.get(i).getQuestions().size() == 0) {
                        llNotiku.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    //处理复合题型
                    List<QuestionsBean> beans = new ArrayList<>();
                    // An item with isExaminput 0 opens a new group, and an item with 1 is appended
                    // to the list of the latest group; items with other values are dropped. For
                    // example, [A(0), a1(1), a2(1), B(0), b1(1)] keeps A and B, A's list gains a1
                    // and a2, and B's list gains b1. An item with 1 at the start aborts the load.
                    for (int j = 0; j < mTestbodyList.get(i).getQuestions().size(); j++) {
                        if (mTestbodyList.get(i).getQuestions().get(j).getIsExaminput() == 0) {
                            beans.add(mTestbodyList.get(i).getQuestions().get(j));
                        }
                        if (mTestbodyList.get(i).getQuestions().get(j).getIsExaminput() == 1) {
                            if (beans.size() > 0) {
                                beans.get(beans.size() - 1).getList().add(mTestbodyList.get(i).getQuestions().get(j));
                            } else {
                                Logger.e("题型有误");
                                llNotiku.setVisibility(View.VISIBLE);
                                mAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                    // The body's question list is replaced in place, so every later walk over
                    // getQuestions() (jump, submit, cleanup) sees groups and reaches the
                    // answerable items through getList().
                    mTestbodyList.get(i).getQuestions().clear();
                    mTestbodyList.get(i).getQuestions().addAll(beans);

                    // Each group gets one page, in regrouped order, directly after its body's
                    // page.
                    for (int j = 0; j < mTestbodyList.get(i).getQuestions().size(); j++) {
                        mFragments.add(KSNewTypeQuesFragment.newInstance(mTestbodyList.get(i), mTestbodyList.get(i).getQuestions().get(j), spokenId, batchId, mMoshiType, exampaperType, mHomeworkid, commodityId));
                        // A group's answer time is the sum of its items' wait times, e.g. items
                        // with 10 and 15 give 25. The sum is written back so the answer countdown
                        // below uses it.
                        int waitTime = 0;
                        for (int k = 0; k < mTestbodyList.get(i).getQuestions().get(j).getList().size(); k++) {
                            waitTime += mTestbodyList.get(i).getQuestions().get(j).getList().get(k).getWaitTime();
                        }
                        mTestbodyList.get(i).getQuestions().get(j).setWaitTime(waitTime);


                        // A read time of 0 queues nothing; a value n queues the marker 读题时间n ahead
                        // of the question's own media.
                        if (!"".equals(mTestbodyList.get(i).getQuestions().get(j).getAfterWaitTime() + "") && mTestbodyList.get(i).getQuestions().get(j).getAfterWaitTime() != 0) {
                            audioAndvideoPath.add("读题时间" + mTestbodyList.get(i).getQuestions().get(j).getAfterWaitTime());
                        }
                        // The question audio is queued a_play_count times in a row, so 2 plays it
                        // twice and 0 skips it; the video that follows works the same way with
                        // v_play_count.
                        if (mTestbodyList.get(i).getQuestions().get(j).getDirection_audio() != null) {
                            for (int k = 0; k < mTestbodyList.get(i).getQuestions().get(j).getA_play_count(); k++) {
                                audioAndvideoPath.add(mTestbodyList.get(i).getQuestions().get(j).getDirection_audio());
                            }
                        }
                        if (mTestbodyList.get(i).getQuestions().get(j).getDirection_video() != null) {
                            for (int k = 0; k < mTestbodyList.get(i).getQuestions().get(j).getV_play_count(); k++) {
                                audioAndvideoPath.add(mTestbodyList.get(i).getQuestions().get(j).getDirection_video());
                            }
                        }
                        // The answer countdown comes last for each group, after its media, and
                        // uses the summed wait time; a sum of 0 adds no marker.
                        if (!"".equals(mTestbodyList.get(i).getQuestions().get(j).getWaitTime() + "") && mTestbodyList.get(i).getQuestions().get(j).getWaitTime() != 0) {
                            audioAndvideoPath.add("作答时间" + mTestbodyList.get(i).getQuestions().get(j).getWaitTime());
                        }
                    }
                }
                // Reached only when every body was processed: setNum(0) shows 1 over the full page
                // count, and playAudioAndvVideo starts the queue at its first entry.
                mAdapter.notifyDataSetChanged();
                setNum(0);
                playAudioAndvVideo();
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                Logger.e(error.toString());
            }
        };
        getTestDataRequest.execute(this);
    }

    /**
     * Shows the player's current position as minutes and seconds; it runs when playback starts and
     * on each progress report.
     */
    private void updatePlayingTime() {
        int duration = audioPlayer.getCurrentDuration();
        tvPlayingTime.setText(getDisplayTime(duration));
    }

    /**
     * Converts milliseconds to "MM : SS", dropping leftover milliseconds. Seconds are always
     * padded and minutes only below 10: 75000 gives "01 : 15", 725000 gives "12 : 05" and 6000000
     * gives "100 : 00".
     */
    public String getDisplayTime(int duration) {
        int totalSeconds = duration / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return minutes < 10 ? ("0" + minutes) + " : " + (seconds < 10 ? "0" + seconds : "" + seconds) : minutes
                + " : " + (seconds < 10 ? "0" + seconds : "" + seconds);
    }

    private void updateSeekbarTime(int position) {
        if (!preparing) {
            int duration = 0;
            duration = audioPlayer.getDuration();
            // Treats the seek bar value as a percentage of the track, e.g. 50 on a 180000 ms track
            // gives 90000 ms, shown as "01 : 30".
            int time = position * duration / 100;
            tvPlayingTime.setText(getDisplayTime(time));
        }
    }


    /**
     * Resets num and plays the first entry; an empty queue starts nothing.
     */
    private void playAudioAndvVideo() {
        if (audioAndvideoPath != null && audioAndvideoPath.size() > 0) {
            num = 0;
            playNext(audioAndvideoPath.get(0));
        }
    }

    /**
     * Plays one queue entry and arranges for the next. For a media entry, the URL is looked up in
     * the preferences to find a downloaded copy; any other entry is a countdown marker. When an
     * entry ends, num is incremented and playNext is called again, so the queue advances one
     * completion at a time. Once num passes the last index, the view for that kind of entry is
     * hidden.
     */
    private void playNext(String path) {

        if (path.endsWith(".mp3") || path.endsWith(".mp4")) {
            tvWaitingtime.setVisibility(View.GONE);
            // The preferences map a media URL to its local file path. An empty result means there
            // is no downloaded copy, and the entry is skipped rather than streamed.
            String localPath = sprefs.getString(path, "");
            if (!"".equals(localPath)) {
                //如果有本地视频先播放本地视频
                if (localPath.endsWith(".mp4")) {
                    // A local .mp4 switches the screen from the audio panel to the video view; the
                    // file plays only if it still exists, and its completion moves on to the next
                    // entry.
                    videoview.setVisibility(View.VISIBLE);
                    llPlayAudio.setVisibility(View.GONE);
                    if (FileUtils.fileIsExists(localPath)) {
                        videoview.setVideoPath(localPath);
                        videoview.start();
                        videoview.setOnCompletionListener(player -> {
                            num++;
                            Logger.e("-------------------num=" + num);
                            if (num <= audioAndvideoPath.size() - 1) {
                                playNext(audioAndvideoPath.get(num));
                            } else {
                                videoview.setVisibility(View.GONE);
                            }
                        });
                    }
                }
                // A local .mp3 shows the audio panel in place of the video view.
                if (localPath.endsWith(".mp3")) {
                    videoview.setVisibility(View.GONE);
                    llPlayAudio.setVisibility(View.VISIBLE);
                    // One AudioPlayer is created lazily and reused for every audio entry; its
                    // listener and the seek bar listener are set again on each entry.
                    if (audioPlayer == null) {
                        audioPlayer = new AudioPlayer(mContext);
                    }

                    audioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
                        @Override
                        public void onStartPlay() {
                            // Clears preparing so seek bar changes start showing times, and starts
                            // from position 0.
                            preparing = false;
                            audioPlayer.seekToDuration(0);
                            updatePlayingTime();
                        }

                        @Override
                        public void onProgress(int progress) {
                            mSeekBar.setProgress(progress);
                            updatePlayingTime();
                        }

                        @Override
                        public void onPlayFinished() {
                            // After an audio entry finishes, the seek bar returns to 0 and the
                            // next entry plays; after the last one the audio panel is hidden.
                            preparing = false;
                            mSeekBar.setProgress(0);
                            num++;
                            Logger.e("-------------------num=" + num);
                            if (num <= audioAndvideoPath.size() - 1) {
                                playNext(audioAndvideoPath.get(num));
                                Logger.e("-------------------playNext,num=" + num);
                            } else {
                                llPlayAudio.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {
                            Logger.e("播放失败");
                        }
                    });
                    mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            updateSeekbarTime(progress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            if (audioPlayer == null) {
                                return;
                            }
                            // Converts the thumb position to a percentage of the bar's maximum,
                            // e.g. progress 50 of max 200 gives 25, and hands that to seekTo.
                            int progress = (int) ((seekBar.getProgress() * 1.0f / seekBar.getMax()) * 100.0f);
                            audioPlayer.seekTo(progress);//手动拖动seekbar设置播放位置
                        }
                    });
                    // Prefers the local file; if it has been removed since its path was stored,
                    // the original URL is streamed instead.
                    if (FileUtils.fileIsExists(localPath)) {
                        audioPlayer.playPath(localPath);
                        Logger.e("播放本地音频");
                    } else {
                        audioPlayer.playPath(path);
                        Logger.e("播放网络音频");
                    }
                }
            } else {
                // Not downloaded: the queue goes on to its next item.
                Logger.e("没有本地音频");
                // If the skipped entry was the last one, num ends past the queue and playback
                // simply stops.
                num++;
                if (num <= audioAndvideoPath.size() - 1) {
                    playNext(audioAndvideoPath.get(num));
                }
            }
        } else {
            // A countdown marker shows tvWaitingtime with a label chosen by its prefix; a marker
            // with neither prefix gets an empty label.
            tvWaitingtime.setVisibility(View.VISIBLE);
            String tipStr = "";
            if (path.startsWith("读题时间")) {
                tipStr = "读题时间:";
            } else if (path.startsWith("作答时间")) {
                tipStr = "作答时间:";
            }
            final String finalTvShow = tipStr;
            // Both prefixes are four characters long, so substring(4) leaves the seconds: 作答时间30
            // gives 30. A rest that is not a number throws NumberFormatException.
            int time = Integer.parseInt(path.substring(4, path.length()));
            // Only one countdown runs at a time: the previous timer is cancelled before a new one
            // replaces it, and onDestroy cancels the last one.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // Counts down time seconds in one-second ticks.
            mCountDownTimer = new CountDownTimerCopyFromAPI26(time * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining milliseconds are rounded to whole seconds, e.g. 29600 shows
                    // 作答时间:30s.
                    tvWaitingtime.setText(finalTvShow + Math.round(millisUntilFinished / 1000.0d) + "s");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the next entry plays; after the last entry the label
                    // is hidden.
                    num++;
                    if (num <= audioAndvideoPath.size() - 1) {
                        playNext(audioAndvideoPath.get(num));
                    } else {
                        tvWaitingtime.setVisibility(View.GONE);
                    }
                }
            };
            mCountDownTimer.start();
        }
    }


    /**
     * Shows the one-based page number over the page count, e.g. position 2 with 7 pages shows 3/7.
     */
    private void setNum(int position) {
        tvTipPager.setText((position + 1) + "/" + mFragments.size());
    }

    /**
     * Loads the same paper and builds pages the same way as getDataFromNetKS, but with
     * NewTypeQuesFragment pages. It queues no media or countdowns and does not sum group wait
     * times; the same early exits show llNotiku.
     */
    private void getDataFromNetLX() {


        GetTestDataRequest getTestDataRequest = new GetTestDataRequest(mContext, mExampapersBean.getResourceId(), mMoshiType) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                mTestDataResponse = (TestDataResponse) response;

                if (mTestDataResponse == null) {
                    return;
                }
                String spokenId = mTestDataResponse.getSpokenId();
                String batchId = mTestDataResponse.getBatchId();

                mTestbodyList = mTestDataResponse.getData();
                if (mTestbodyList == null) {
                    llNotiku.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                    return;
                }

                for (int i = 0; i < mTestbodyList.size(); i++) {
                    mFragments.add(NewTypeQuesFragment.newInstance(mTestbodyList.get(i), i, spokenId, batchId, mMoshiType, exampaperType, mHomeworkid, commodityId));
                    if (mTestbodyList.get(i).getQuestions().size() == 0) {
                        llNotiku.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    //处理复合题型
                    List<QuestionsBean> beans = new ArrayList<>();
                    for (int j = 0; j < mTestbodyList.get(i).getQuestions().size(); j++) {
                        if (mTestbodyList.get(i).getQuestions().get(j).getIsExaminput() == 0) {
                            beans.add(mTestbodyList.get(i).getQuestions().get(j));
                        }
                        if (mTestbodyList.get(i).getQuestions().get(j).getIsExaminput() == 1) {
                            if (beans.size() > 0) {
                                beans.get(beans.size() - 1).getList().add(mTestbodyList.get(i).getQuestions().get(j));
                            } else {
                                Logger.e("题型有误");
                                llNotiku.setVisibility(View.VISIBLE);
                                mAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                    mTestbodyList.get(i).getQuestions().clear();
                    mTestbodyList.get(i).getQuestions().addAll(beans);

                    for (int j = 0; j < mTestbodyList.get(i).getQuestions().size(); j++) {
                        mFragments.add(NewTypeQuesFragment.newInstance(mTestbodyList.get(i), mTestbodyList.get(i).getQuestions().get(j), spokenId, batchId, mMoshiType, exampaperType, mHomeworkid, commodityId));
                    }


                }
                // No playback is started in this branch; only the pager and the counter are
                // refreshed.
                mAdapter.notifyDataSetChanged();
                setNum(0);
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                Logger.e(error.toString());
            }
        };
        getTestDataRequest.execute(this);
    }


    /**
     * Builds the intent whose extra keys initViewsAndEvents reads back, so a key renamed here must
     * be renamed there too; type 2 selects the branch with the media queue.
     */
    public static void launcher(Activity activity, AllShopTypeBean allShopTypeBean, int position, String moshiType, int type, String exampaperType, String homeworkid, String ComendityId) {
        Intent intent = new Intent(activity, NewTypeQuesActivity.class);
        intent.putExtra("bean", allShopTypeBean);
        intent.putExtra("position", position);
        intent.putExtra("moshi", moshiType);
        intent.putExtra("type", type);
        intent.putExtra("exampaperType", exampaperType);
        intent.putExtra("homeworkid", homeworkid);
        intent.putExtra("commodityId", ComendityId);
        activity.startActivity(intent);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @OnClick({R.id.tv_card, R.id.tv_submit, R.id.ig_setting, R.id.ig_close})
    public void onViewClicked(View v) {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            //关闭答题界面
            case R.id.ig_close:
                finish();
                break;
            case R.id.tv_card:
                showAnswerCard(v);
                break;
            case R.id.tv_submit:
                submitAnwser();
                break;
            case R.id.ig_setting:
                showPopSetting();
                break;
            default:
                break;
        }
    }

    /**
     * Maps an exam module id to a pager index by walking pages in build order: one for each body,
     * then one for each group. It selects the page of the group whose list contains the id. With
     * two bodies of 2 groups each, the second group of the second body is index 5: the count
     * reaches 6, and 6 - 1 = 5. An id that is not found changes nothing.
     */
    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        if (event.getEventCode() == MessageBusBase.MESSAGE_TYPE_SEND_POSITION_AND_EXAMMOULEID) {
            SendQuestionIdMessage msg = (SendQuestionIdMessage) event;
            String id = msg.getExamModuleId();
            int tiganPosition = msg.getTiganPosition();
            int timuPosition = msg.getTimuPosition();
            int position = 0;
            for (int i = 0; i < mTestbodyList.size(); i++) {
                position += 1;
                for (int j = 0; j < mTestbodyList.get(i).getQuestions().size(); j++) {
                    position += 1;
                    for (int k = 0; k < mTestbodyList.get(i).getQuestions().get(j).getList().size(); k++) {
                        if (id.equals(mTestbodyList.get(i).getQuestions().get(j).getList().get(k).getExam_module_id())) {
                            // Closes the popup held in mWindow, expected to be the open answer
                            // card, before jumping.
                            mWindow.dismiss();
                            vpContent.setCurrentItem(position - 1);
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_CHANGEPAGE);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示答题卡
     *
     * @param view
     */
    private void showAnswerCard(View view) {
        // Dims the activity window to 70% while the card is open; the dismiss listener below
        // restores full opacity however the card is closed.
        setPingMuValue(0.7f);
        View contentView = LayoutInflater.from(this).inflate(R.layout.tip_answercard, null);
        // Kept in the mWindow field so onMessageComing can close the card after a jump made from
        // it.
        mWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View v = contentView.findViewById(R.id.touch_outside);
        ImageView ig_close = contentView.findViewById(R.id.ig_finish);
        LinearLayout ll_submit = contentView.findViewById(R.id.ll_submit);
        ListView listView = contentView.findViewById(R.id.listview);
        // The card lists mTestbodyList as regrouped by the loader, with the paper bean passed
        // along.
        DaTiCardAdapter adapter = new DaTiCardAdapter(mContext, mTestbodyList, mExampapersBean);

        listView.setAdapter(adapter);

        mWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体外部可点击
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);

        mWindow.setOnDismissListener(() -> setPingMuValue(1.0f));
        //点击事件
        v.setOnClickListener(v1 -> mWindow.dismiss());
        ig_close.setOnClickListener(v1 -> mWindow.dismiss());
        // Submitting from the card runs the same unanswered check as the submit button, then
        // closes the card.
        ll_submit.setOnClickListener(v1 -> {
            submitAnwser();
            mWindow.dismiss();
        });

        mWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Before submitting, looks for the first sub-question with no stored answer; for such an item
     * the preferences return the default 5200. If one exists, a confirm popup asks first;
     * otherwise submission starts at once.
     */
    private void submitAnwser() {
        // Before the paper has loaded, or when loading failed, there is nothing to submit.
        if (mTestbodyList == null) {
            return;
        }
        // Set when the first unanswered item is found, so all three loops stop and only one
        // confirm popup is shown.
        boolean quit = false;
        for (int k = 0; k < mTestbodyList.size(); k++) {
            for (int i = 0; i < mTestbodyList.get(k).getQuestions().size(); i++) {
                for (int j = 0; j < mTestbodyList.get(k).getQuestions().get(i).getList().size(); j++) {
                    String content = sprefs.getString(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getExam_module_id(), "5200");
                    if ("5200".equals(content)) {
                        setPingMuValue(0.7f);
                        View contentView = LayoutInflater.from(this).inflate(R.layout.tip_submit, null);
                        PopupWindow subWindow = new PopupWindow(contentView,
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                        TextView btn_sure = contentView.findViewById(R.id.btn_sure);
                        TextView btn_cancle = contentView.findViewById(R.id.btn_cancle);

                        btn_cancle.setOnClickListener(v -> subWindow.dismiss());
                        btn_sure.setOnClickListener(v -> {
                            subWindow.dismiss();
                            submitALLAnswer();
                        });
                        subWindow.setOnDismissListener(() -> setPingMuValue(1.0f));
                        // Shown centred over the title; the window stays dimmed until either
                        // button dismisses the popup.
                        subWindow.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
                        quit = true;
                        break;
                    }

                }
                if (quit) {
                    break;
                }
            }
            if (quit) {
                break;
            }
        }
        if (!quit) {
            submitALLAnswer();
        }
    }

    private void submitALLAnswer() {
        // Counts every sub-question across all groups, answered or not, because pushAnswer counts
        // each item once whether it is posted or skipped; checkSize compares against this total.
        // The loading dialog opens only when the total is above 0.
        boolean[] submit = {true};
        AtomicInteger submitSize = new AtomicInteger();
        int finalDataSize = 0;
        for (int k = 0; k < mTestbodyList.size(); k++) {
            for (int i = 0; i < mTestbodyList.get(k).getQuestions().size(); i++) {
                for (int j = 0; j < mTestbodyList.get(k).getQuestions().get(i).getList().size(); j++) {
                    finalDataSize += 1;
                }
            }

        }
        if (finalDataSize > 0) {
            LoadingDialog.show(this);
        }
        pushAnswer(finalDataSize, submitSize, submit);

    }

    //发送服务器
    private void pushAnswer(int finalDataSize, AtomicInteger submitSize, boolean[] submit) {
        // Walks every sub-question on a new thread. Depending on the body type, it scores the
        // stored answer on the device and posts it as a multipart form. A skipped item increments
        // the counter directly; a posted item increments it in its request's success or error
        // callback. checkSize runs after each increment and finishes the screen when the count
        // reaches finalDataSize.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int k = 0; k < mTestbodyList.size(); k++) {
                    for (int i = 0; i < mTestbodyList.get(k).getQuestions().size(); i++) {
                        for (int j = 0; j < mTestbodyList.get(k).getQuestions().get(i).getList().size(); j++) {
                            int type = mTestbodyList.get(k).getType();
                            String examid = mTestbodyList.get(k).getExamId() == null ? "" : mTestbodyList.get(k).getExamId();
                            String exam_input_id = mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getExamInputId();
                            double score = mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getScore();
                            String id = mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getId();
                            int rightid = mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getRight_answer();
                            // spokenId and batchId come from the loaded response and are the same
                            // for every post.
                            String spokenId = mTestDataResponse.getSpokenId();
                            String batchId = mTestDataResponse.getBatchId();
                            //作答内容与任一标准答案一致（忽略大小写）即得满分
                            if (type == 14 || type == 24) {
                                // Type 14 and 24 items compare the lower-cased answer with each
                                // accepted answer, also lower-cased. The first match gives the
                                // full score and no match gives 0, while tempContent keeps the
                                // original case for the form.
                                String content = sprefs.getString(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getExam_module_id(), "5200").toLowerCase();
                                String tempContent = sprefs.getString(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getExam_module_id(), "5200");
                                DecimalFormat df = new DecimalFormat("######0.00");

                                // With no stored answer nothing is posted, but the item still
                                // counts toward the total.
                                if ("5200".equals(content)) {
                                    submitSize.getAndIncrement();
                                    checkSize(submitSize, finalDataSize);
                                    continue;
                                }
                                double result = 0.0;
                                for (int m = 0; m < mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getAnswers().size(); m++) {
                                    if (content.equals(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getAnswers().get(m).toLowerCase())) {
                                        result = score;
                                        break;
                                    }
                                }
                                // Formats to two decimals, e.g. 2.5 gives 2.50 and 0.0 gives 0.00.
                                String score2String = df.format(result);
                                Logger.e("---------content-" + tempContent + "------resultscore---" + score2String);
                                // spokenResult carries the score computed here as JSON, with a
                                // fixed message and status 200.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("message", "获取分数成功");
                                jsonObject.put("resultScore", score2String);
                                jsonObject.put("status", 200);
                                jsonObject.put("studentAnswer", tempContent);
                                //创建构建工具对象
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                        .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId());
                                // homeworkId is sent only for paper type 30, and commodityId only
                                // when it was passed in.
                                builder.addFormDataPart("examPaperType", exampaperType);
                                if ("30".equals(exampaperType)) {
                                    builder.addFormDataPart("homeworkId", mHomeworkid);
                                }
                                if (commodityId != null) {
                                    builder.addFormDataPart("commodityId", commodityId);
                                }

                                builder.addFormDataPart("spokenId", spokenId)
                                        .addFormDataPart("batchId", batchId)
                                        .addFormDataPart("examId", examid)
                                        .addFormDataPart("kind", "80")//固定的80
                                        .addFormDataPart("examInputId", exam_input_id)
                                        .addFormDataPart("type", type + "")
                                        .addFormDataPart("score", score + "")
                                        .addFormDataPart("id", id)
                                        .addFormDataPart("studentAnswer", tempContent)
                                        .addFormDataPart("num", "1")
                                        .addFormDataPart("deviceType", "pc")//固定传pc
                                        .addFormDataPart("recordingTime", "6")
                                        .addFormDataPart("shuobaDir", "0")
                                        .addFormDataPart("spokenResult", jsonObject.toString())
                                        .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken());
                                // Posts to the scoring endpoint asynchronously; the loop does not
                                // wait for replies, so the requests are issued back to back.
                                OkGo.<String>post("https://api.scoring.example/app/shuoba1/spoken/scoring.json")
                                        .tag(this)
                                        .requestBody(builder.build())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                Logger.e(s);
                                                // Success and error both count the item as done, so
                                                // a failed post still lets the count reach the
                                                // total.
                                                submitSize.getAndIncrement();
                                                checkSize(submitSize, finalDataSize);
                                                submit[0] = true;
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                Logger.e(e.getMessage());
                                                submitSize.getAndIncrement();
                                                checkSize(submitSize, finalDataSize);
                                                submit[0] = false;
                                            }
                                        });

                            }
                            //多选
                            else if (type == 26) {
                                String content = sprefs.getString(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getExam_module_id(), "5200").toLowerCase();
                                String tempContent = sprefs.getString(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getExam_module_id(), "5200");
                                DecimalFormat df = new DecimalFormat("######0.00");
                                String score2String;
                                // Multiple choice: options are dot-separated and lower-cased, and
                                // the first accepted answer is the key. The score is the full
                                // score divided by the number of key options, times the number of
                                // key options chosen. For example, key a.c, answer a.b and score 4
                                // give 4 / 2 × 1 = 2.00; chosen options outside the key do not
                                // lower it.
                                List<String> rightanswers = Arrays.asList(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getAnswers().get(0).toLowerCase().split("\\."));

                                if (!"5200".equals(content)) {
                                    List<String> chosen = Arrays.asList(content.split("\\."));
                                    List<String> missedRight = new ArrayList<>();
                                    missedRight.addAll(rightanswers);
                                    List<String> answeredRight = new ArrayList<>();
                                    answeredRight.addAll(rightanswers);
                                    try {
                                        // On copies of the key: [a, c] minus chosen [a, b] leaves
                                        // missed [c], and the key minus missed leaves
                                        // answeredRight as [a].
                                        missedRight.removeAll(chosen);//未答出的正确选项
                                        answeredRight.removeAll(missedRight);//答对的正确选项
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    //按答对的选项数折算分数
                                    double result = (score / rightanswers.size()) * answeredRight.size();
                                    score2String = df.format(result);
                                } else {
                                    // An unanswered multiple-choice item is skipped but counted.
                                    submitSize.getAndIncrement();
                                    checkSize(submitSize, finalDataSize);
                                    continue;
                                }
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("message", "获取分数成功");
                                jsonObject.put("resultScore", score2String);
                                jsonObject.put("status", 200);
                                jsonObject.put("studentAnswer", tempContent);
                                //创建构建工具对象
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                        .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId());

                                builder.addFormDataPart("examPaperType", exampaperType);
                                if ("30".equals(exampaperType)) {
                                    builder.addFormDataPart("homeworkId", mHomeworkid);
                                }
                                if (commodityId != null) {
                                    builder.addFormDataPart("commodityId", commodityId);
                                }

                                builder.addFormDataPart("spokenId", spokenId)
                                        .addFormDataPart("batchId", batchId)
                                        .addFormDataPart("examId", examid)
                                        .addFormDataPart("kind", "80")//固定的80
                                        .addFormDataPart("examInputId", exam_input_id)
                                        .addFormDataPart("type", type + "")
                                        .addFormDataPart("score", score + "")
                                        .addFormDataPart("id", id)
                                        .addFormDataPart("studentAnswer", tempContent)
                                        .addFormDataPart("num", "1")
                                        .addFormDataPart("deviceType", "pc")//固定传pc
                                        .addFormDataPart("recordingTime", "6")
                                        .addFormDataPart("shuobaDir", "0")
                                        .addFormDataPart("spokenResult", jsonObject.toString())
                                        .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken());
                                OkGo.<String>post("https://api.scoring.example/app/shuoba1/spoken/scoring.json")
                                        .tag(this)
                                        .requestBody(builder.build())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                Logger.e(s);
                                                submitSize.getAndIncrement();
                                                checkSize(submitSize, finalDataSize);
                                                submit[0] = true;
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                Logger.e(e.getMessage());
                                                submitSize.getAndIncrement();
                                                checkSize(submitSize, finalDataSize);
                                                submit[0] = false;
                                            }
                                        });

                            } else {
                                //单选
                                String content = sprefs.getString(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getExam_module_id(), "5200");
                                // Single choice: the stored answer is a zero-based option index
                                // and right_answer is one-based, so stored 2 with right_answer 3
                                // scores full marks. The default 5200 parses as a number, so this
                                // parse comes before the unanswered check without failing.
                                int currentRes = Integer.parseInt(content);
                                DecimalFormat df = new DecimalFormat("######0.00");
                                String score2String = "";
                                // With right_answer 0 the item is counted and not posted, whatever
                                // was stored.
                                if (rightid == 0) {
                                    df.format(0);
                                    submitSize.getAndIncrement();
                                    checkSize(submitSize, finalDataSize);
                                    continue;
                                }
                                if ("5200".equals(content)) {
                                    submitSize.getAndIncrement();
                                    checkSize(submitSize, finalDataSize);
                                    continue;
                                }
                                // Any other index scores 0.00 but is still posted with the
                                // student's choice.
                                if (currentRes == rightid - 1) {
                                    score2String = df.format(score);
                                } else {
                                    score2String = df.format(0);
                                }

                                // The answer is reported one-based, so stored 2 is sent as 3, the
                                // same numbering as right_answer.
                                currentRes = currentRes + 1;
                                content = "" + currentRes;
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("message", "获取分数成功");
                                jsonObject.put("resultScore", score2String);
                                jsonObject.put("status", 200);
                                jsonObject.put("studentAnswer", content);
                                //创建构建工具对象
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                        .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId());
                                builder.addFormDataPart("examPaperType", exampaperType);
                                if ("30".equals(exampaperType)) {
                                    builder.addFormDataPart("homeworkId", mHomeworkid);
                                }
                                if (commodityId != null) {
                                    builder.addFormDataPart("commodityId", commodityId);
                                }

                                builder.addFormDataPart("spokenId", spokenId)
                                        .addFormDataPart("batchId", batchId)
                                        .addFormDataPart("examId", examid)
                                        .addFormDataPart("kind", "80")//固定的80
                                        .addFormDataPart("examInputId", exam_input_id)
                                        .addFormDataPart("type", type + "")
                                        .addFormDataPart("score", score + "")
                                        .addFormDataPart("id", id)
                                        .addFormDataPart("studentAnswer", content)
                                        .addFormDataPart("num", "1")
                                        .addFormDataPart("deviceType", "pc")//固定传pc
                                        .addFormDataPart("recordingTime", "6")
                                        .addFormDataPart("shuobaDir", "0")
                                        .addFormDataPart("spokenResult", jsonObject.toString())
                                        .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken());
                                OkGo.<String>post("https://api.scoring.example/app/shuoba1/spoken/scoring.json")
                                        .tag(this)
                                        .requestBody(builder.build())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                Logger.e(s + "rightid:" + rightid);
                                                submitSize.getAndIncrement();
                                                checkSize(submitSize, finalDataSize);
                                                submit[0] = true;
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                Logger.e(e.getMessage());
                                                submitSize.getAndIncrement();
                                                checkSize(submitSize, finalDataSize);
                                                submit[0] = false;
                                            }
                                        });

                            }

                        }

                    }
                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Finishing step once the counter reaches the total. With homework id 0 it opens
     * KaoshiResultActivity with the response's spokenId and batchId and the mode; otherwise it
     * shows a toast. Both paths then close this screen.
     */
    private void checkSize(AtomicInteger submitSize, int finalDataSize) {
        // Also called from the submitting thread, so the screen is closed on the UI thread.
        if (submitSize.get() >= finalDataSize) runOnUiThread(() -> {
            LoadingDialog.dismiss(this);
            Logger.e("全部提交");
            if (mHomeworkid.equals("0")) {
                Intent intent = new Intent(this, KaoshiResultActivity.class);
                intent.putExtra("spokenid", mTestDataResponse.getSpokenId());
                intent.putExtra("batchid", mTestDataResponse.getBatchId());
                intent.putExtra("kind", mMoshiType);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(mContext, "已提交！", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * 提交失败提示对话框
     *
     * @param view
     */
    private void showTipDialog(View view) {
        // Confirm popup for sending again: confirm reruns submitALLAnswer for every sub-question
        // and cancel only closes it. It reuses the mWindow field, replacing any answer card
        // reference held there.
        UIUtils.setPingMuValue(NewTypeQuesActivity.this, 0.7f);
        View contentView = LayoutInflater.from(this).inflate(R.layout.submit_fail_tip, null);
        mWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView btn_sure = contentView.findViewById(R.id.btn_sure);
        TextView btn_cancle = contentView.findViewById(R.id.btn_cancle);

        btn_sure.setOnClickListener((v) -> {
            mWindow.dismiss();
            submitALLAnswer();
        });
        btn_cancle.setOnClickListener((v) -> {
            mWindow.dismiss();
        });
        mWindow.setOnDismissListener(() -> UIUtils.setPingMuValue(NewTypeQuesActivity.this, 1.0f));
        mWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * 显示设置
     */
    private void showPopSetting() {
        // Shows the answer-display choice just below lineView. The stored isshowAnswer picks the
        // checked button: 3, or any missing or unknown value, checks cb_bxs. Each change is
        // written back at once as 1, 2 or 3.
        View contentView = LayoutInflater.from(this).inflate(R.layout.tip_setting, null);
        // This local popup shadows the mWindow field, so it is never the popup that
        // onMessageComing dismisses.
        PopupWindow mWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RadioGroup rg_show = contentView.findViewById(R.id.rg_show);
        RadioButton wanbixianshi = contentView.findViewById(R.id.wanbixianshi);
        RadioButton zhijiexianshi = contentView.findViewById(R.id.zhijiexianshi);
        RadioButton cb_bxs = contentView.findViewById(R.id.cb_bxs);
        // Empty bitmap drawables remove the default radio circles from the three options.
        wanbixianshi.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        zhijiexianshi.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        cb_bxs.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        View v = contentView.findViewById(R.id.empty_view);
        //用户点击事件
        v.setOnClickListener(v1 -> mWindow.dismiss());
        //读取用户答题设置
        int isshowAnswer = sprefs.getInt("isshowAnswer", 0);
        if (isshowAnswer == 1) {
            wanbixianshi.setChecked(true);
        } else if (isshowAnswer == 2) {
            zhijiexianshi.setChecked(true);
        } else if (isshowAnswer == 3) {
            cb_bxs.setChecked(true);
        } else {
            cb_bxs.setChecked(true);
        }

        rg_show.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.wanbixianshi:
                    sprefs.edit().putInt("isshowAnswer", 1).apply();
                    break;
                case R.id.zhijiexianshi:
                    sprefs.edit().putInt("isshowAnswer", 2).apply();
                    break;
                case R.id.cb_bxs:
                    sprefs.edit().putInt("isshowAnswer", 3).apply();
                    break;
                default:
                    break;
            }
        });
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
        mWindow.showAsDropDown(lineView, 0, 0);
    }


    /**
     * Sets the alpha of the whole activity window: 0.7 dims it behind a popup and 1.0 restores it.
     */
    private void setPingMuValue(float v) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = v;
        window.setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Reports the time before super.onDestroy. It then releases the audio player, pauses video
        // and cancels the countdown so its onFinish cannot advance the queue, and finally removes
        // the stored answers.
        long endTime = TimeUtils.getTimelong13();
        sendTimeToNet(endTime);
        super.onDestroy();
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.finish();
            audioPlayer = null;
        }
        if (videoview != null) {
            videoview.pause();
        }
        if (mCountDownTimer != null) {
            //移除任务
            mCountDownTimer.cancel();
        }
        // Removing the answers here means a reopened paper starts with every item unanswered.
        cleanAnswer();
    }

    private void sendTimeToNet(long endTime) {
        // Sends the resource id, the start and end timestamps as strings, and the homework id,
        // with the start time passed again as the last argument.
        SendTimeDataRequest timeDataRequest = new SendTimeDataRequest(this, mExampapersBean.getResourceId(), String.valueOf(startTime), String.valueOf(endTime),
                mHomeworkid, startTime + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                Logger.e(response.getMessage());
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                Logger.e(error.toString());
            }
        };
        timeDataRequest.execute(this);
    }

    @Override
    protected void onPause() {
        // Pauses both players while the screen is not in front; a running countdown is not paused.
        super.onPause();
        if (videoview != null) {
            videoview.pause();
        }
        if (audioPlayer != null) {
            audioPlayer.pause();
        }

    }

    @Override
    protected void onResume() {
        // Restarts video and audio when the screen returns to the front.
        super.onResume();
        if (videoview != null) {
            videoview.start();
        }
        if (audioPlayer != null) {
            audioPlayer.play();
        }
    }

    /**
     * Removes isshowAnswer, then for each sub-question its answer key and the same key with
     * "position" appended; submitAnwser treats a missing key as unanswered.
     */
    private void cleanAnswer() {
        //清理答案显示设置和已保存的作答
        sprefs.edit().remove("isshowAnswer").apply();
        // When loading produced no bodies, only isshowAnswer is removed.
        if (mTestbodyList != null && mTestbodyList.size() > 0) {
            for (int k = 0; k < mTestbodyList.size(); k++) {
                for (int i = 0; i < mTestbodyList.get(k).getQuestions().size(); i++) {
                    for (int j = 0; j < mTestbodyList.get(k).getQuestions().get(i).getList().size(); j++) {
                        sprefs.edit().remove(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getExam_module_id()).apply();
                        sprefs.edit().remove(mTestbodyList.get(k).getQuestions().get(i).getList().get(j).getExam_module_id() + "position").apply();
                    }
                }
            }
        }


    }
}
