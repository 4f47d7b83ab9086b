/*
 * Shows one page of an exam paper: either a section header built from a Testbody alone, or a
 * single question built from a QuestionsBean, each with optional video, audio and image. Each time
 * the page becomes visible, any earlier audio and timer are stopped; then, while hasStarted is
 * set, getType picks a layout method by the Testbody type. Those methods set view visibility,
 * start media through setVideo and setAudio, and bind either a fill-in list or a choice list.
 * Audio runs on a WlMusic instance: its progress callbacks are posted to the handler to move the
 * seek bar, and event-bus messages change its speed. The default SharedPreferences links every
 * part, holding downloaded file paths keyed by media URL, the playback speed, and the answers
 * saved by the two inner adapters.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.QuesAnswersAdapter;
import com.dorvetec.yzy.apputils.FileUtils;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.message.ChangeProgressMessage;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.testdetails.QuestionsBean;
import com.dorvetec.yzy.model.testdetails.Testbody;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.MyListview;
import com.dorvetec.yzy.widegt.MyTextWatcher;
import com.dorvetec.yzy.widegt.MyWebView;
import com.ywl5320.bean.TimeBean;
import com.ywl5320.libmusic.WlMusic;
import com.ywl5320.listener.OnErrorListener;
import com.ywl5320.listener.OnInfoListener;
import com.ywl5320.listener.OnPreparedListener;
import com.ywl5320.util.WlTimeUtil;

import java.util.HashMap;
import java.util.List;

public class NewTypeQuesFragment extends BaseLazyFragment {
    /**
     * Bundle keys shared by both newInstance factories and initViewsAndEvents. The commodityId
     * entry uses a literal key instead of a constant, so both sides must keep that string in step.
     */
    private static final String POSITION_POS = "position_pos";
    private static final String TESTBODY = "testbody";
    private static final String QUESTIONBEAN = "question_bean";
    private static final String SPOKENID = "spokenid";
    private static final String HOMEWORKID = "homeworkid";
    private static final String EXAMPAGERTYPE = "exampagertype";
    private static final String KAOSHITYPE = "type";
    private static final String BATCHID = "batchid";
    /**
     * Views bound by ButterKnife from fragment_newtypeques. llTopcontent and llBottomcontent are
     * the two halves of the page; initViewsAndEvents may collapse one of them, and the igMove
     * handle resizes the bottom one by dragging.
     */
    @BindView(R.id.ll_topcontent)
    LinearLayout llTopcontent;
    @BindView(R.id.ig_playandpause)
    ImageView igPlayandpause;
    @BindView(R.id.playback_progress)
    SeekBar mSeekBar;
    @BindView(R.id.ig_dicpic)
    ImageView igDicpic;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_miaoshu)
    TextView tvTitleMiaoshu;
    @BindView(R.id.tv_playing_time)
    TextView tvPlayingTime;
    @BindView(R.id.xuanze_answer)
    ListView xuanzeAnswer;
    @BindView(R.id.tiankong_answer)
    ListView tiankongAnswer;
    @BindView(R.id.ll_play_audio)
    LinearLayout llPlayAudio;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.videoview)
    VideoView videoview;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.ig_move)
    LinearLayout igMove;
    @BindView(R.id.ll_bottomcontent)
    LinearLayout llBottomcontent;
    /**
     * Delays the start of audio preparation after setAudio. It is cancelled on every visibility
     * change and on teardown, so a pending start is dropped once the page is left.
     */
    private CountDownTimerCopyFromAPI26 mMCountDownTimer;
    /**
     * Zero-based page index from the arguments, shown as index + 1 in header titles. Only the
     * header factory stores it; for question pages Bundle.getInt falls back to 0, but those pages
     * hide the title anyway.
     */
    private int mPosition_pos;
    private Testbody mTestbody;
    private QuestionsBean mQuestionsBean;
    private String mDuration = "";
    private int mTime;
    /**
     * Target seek position, computed by the seek bar listener as duration * percent / 100 and
     * reset to 0 by setAudio. Example: a duration of 180 at progress 50 gives 90.
     */
    private int position = 0;
    private WlMusic myMusic;
    /**
     * Default SharedPreferences, assigned in initViewsAndEvents. It must be set before any layout
     * or audio method runs, because they read the speed, the cached paths and the saved answers
     * from it.
     */
    private SharedPreferences sprefs;
    private String commodityId;
    /**
     * 播放时间进度条更新Handler
     */
    Handler handler = new Handler() {
        // Created with the no-argument constructor, so it runs on the looper of the thread that
        // builds the fragment. The WlMusic info listener posts to it, which moves the seek bar and
        // time label updates onto that thread.
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Only messages with what == 1 are handled; the info listener in setAudio sets that
            // value and puts a TimeBean in obj.
            if (msg.what == 1) {
                try {
                    TimeBean info = (TimeBean) msg.obj;
                    // Progress is a percentage of the track. Example: 30 of 120 seconds gives 30 *
                    // 100 / 120 = 25.
                    mSeekBar.setProgress((int) info.getCurrSecs() * 100 / info.getTotalSecs());
                    tvPlayingTime.setText(WlTimeUtil.secdsToDateFormat(info.getCurrSecs(), info.getTotalSecs()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        switch (eventCenter.getEventCode()) {
            case MessageBusBase.MESSAGE_TYPE_CHANGE_PROGRESS:
                if (hasStarted) {
                    // Converts the slider's 0–100 value into a speed offset from 0.8. Example: 0
                    // gives 0.8, 20 gives 1.0 and 70 gives 1.5. The value is saved only when a
                    // player exists, and setAudio reads it back so later pages start at the same
                    // speed.
                    float progress = ((ChangeProgressMessage) eventCenter).getProgress() / 100F + 0.8F;
                    Logger.e(progress + "");
                    if (myMusic != null) {
                        myMusic.setPlaySpeed(progress);

                        sprefs.edit().putFloat("progress_speed", progress).apply();
                    }
                }
                break;
            // A page change stops and drops this page's player, so its audio does not keep playing
            // under the next page. The countdown timer is left alone here.
            case MessageBusBase.MESSAGE_TYPE_CHANGEPAGE:
                if (hasStarted) {
                    Logger.e("翻页消息");
                    if (myMusic != null) {
                        myMusic.stop();
                        myMusic = null;
                    }


                }
                break;
            default:
                break;

        }

    }


    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        if (mMCountDownTimer != null)
            mMCountDownTimer.cancel();
        if (videoview != null) {
            videoview.pause();
            videoview.seekTo(0);
        }
        if (myMusic != null) {
            myMusic.stop();
            myMusic = null;

        }
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        if (myMusic != null) {
            myMusic.stop();
            myMusic = null;
        }
        if (mMCountDownTimer != null)
            mMCountDownTimer.cancel();
        if (hasStarted) {
            getType();
        }


    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (myMusic != null) {
            myMusic.stop();
            myMusic = null;

        }
        if (mMCountDownTimer != null)
            mMCountDownTimer.cancel();
        if (hasStarted) {
            getType();
        }
    }

    /**
     * Maps the Testbody type code to a layout method. Codes 13, 16 and 23 go to setTypeTHHD; 14,
     * 24 and 26 go to setTianKongData; 15 and 25 go to setTypeWXTK; 17 goes to setTypeYDLJ. Any
     * other code leaves the page as inflated, with no media started.
     */
    private void getType() {
        switch (mTestbody.getType()) {
            case 13:
                setTypeTHHD();
                Logger.e("类型为听后回答" + mTestbody.getType());
                break;
            case 14:
                Logger.e("类型为填空题" + mTestbody.getType());

                setTianKongData();


                break;
            case 15:

                Logger.e("类型为形填空" + mTestbody.getType());
                setTypeWXTK();
                break;
            case 16:

                Logger.e("类型为听后回答" + mTestbody.getType());
                setTypeTHHD();

                break;
            case 17:

                Logger.e("类型为阅读理解" + mTestbody.getType());
                setTypeYDLJ();


                break;
            case 23:

                setTypeTHHD();
                Logger.e("类型为听后回答" + mTestbody.getType());

                break;
            case 24:


                setTianKongData();
                Logger.e("类型为填空题" + mTestbody.getType());
                break;
            case 25:


                Logger.e("类型为形填空" + mTestbody.getType());
                setTypeWXTK();
                break;
            case 26:

                Logger.e("类型为改错题" + mTestbody.getType());
                setTianKongData();
                break;
            default:
                break;
        }
    }

    /**
     * Has two modes chosen by whether a QuestionsBean was passed. Without one it builds a header
     * from the Testbody, showing only the first media present in the order video, then audio, then
     * image. With one it builds a question page whose answers are typed into the fill-in list.
     */
    private void setTianKongData() {
        if (hasStarted) {
            if (mQuestionsBean == null) {

                if (mTestbody.getDirection_video() != null) {
                    llPlayAudio.setVisibility(View.GONE);
                    igDicpic.setVisibility(View.GONE);
                    videoview.setVisibility(View.VISIBLE);
                    setVideo(mTestbody.getDirection_video());

                } else {
                    if (mTestbody.getDirection_audio() != null) {
                        igDicpic.setVisibility(View.GONE);
                        videoview.setVisibility(View.GONE);
                        llPlayAudio.setVisibility(View.VISIBLE);

                        setAudio(mTestbody.getDirection_audio());
                    } else {
                        // When the Testbody has no video, audio or image, the three media views
                        // keep whatever visibility they already had.
                        if (mTestbody.getImage() != null) {
                            igDicpic.setVisibility(View.VISIBLE);

                            videoview.setVisibility(View.GONE);
                            llPlayAudio.setVisibility(View.GONE);

                            setDicPic();

                        }
                    }

                }

                xuanzeAnswer.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);

                tvTitleName.setVisibility(View.VISIBLE);

                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
                // Header title is the one-based index, the ideographic comma and the exam type
                // name. Example: mPosition_pos 0 yields "1、" followed by the name.
                tvTitleName.setText((mPosition_pos + 1) + "、" + mTestbody.getShuobaExamTypeName());

            } else {
                // On question pages, video, audio and image are each checked on their own, so
                // several of them can be visible at once.
                if (mQuestionsBean.getDirection_video() == null) {
                    if (videoview != null) {//将 video 停掉
                        videoview.pause();
                        videoview.setVisibility(View.GONE);
                    }

                } else {
                    videoview.setVisibility(View.VISIBLE);
                    setVideo(mQuestionsBean.getDirection_video());
                }
                if (mQuestionsBean.getDirection_audio() == null) {
                    // The player is stopped and dropped only while it reports playing. A paused
                    // instance stays referenced and is reused by the next setAudio.
                    if (myMusic != null && myMusic.isPlaying()) {
                        myMusic.stop();
                        myMusic = null;
                    }
                    llPlayAudio.setVisibility(View.GONE);
                } else {
                    llPlayAudio.setVisibility(View.VISIBLE);
                    setAudio(mQuestionsBean.getDirection_audio());
                }
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);

                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
                tvTitleName.setVisibility(View.GONE);

                tvTitleMiaoshu.setVisibility(View.GONE);
                // Null content is treated as non-empty here and then passed to getHtmlData, which
                // renders it as an empty body.
                if (!"".equals(mQuestionsBean.getContent())) {
                    webview.setVisibility(View.VISIBLE);
                } else {
                    webview.setVisibility(View.GONE);
                }
                // HTML is loaded even when the webview was just hidden, so its contents always
                // match the current question.
                webview.loadDataWithBaseURL(null, getHtmlData(mQuestionsBean.getContent()), "text/html", "utf-8", null);
                xuanzeAnswer.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.VISIBLE);

                // A fresh adapter is built on every visit. Earlier answers survive because getView
                // restores them from SharedPreferences.
                TianKongListAdapter adapter = new TianKongListAdapter(sprefs, getActivity(), mQuestionsBean.getList());

                tiankongAnswer.setAdapter(adapter);


            }


        }
    }

    /**
     * Wraps question markup in a full HTML page. The viewport allows zoom between 0.5x and 2x,
     * images are capped at 200px height, and a light background is set. Null content becomes an
     * empty body.
     */
    private String getHtmlData(String content) {
        Logger.e("---" + content);
        String css = "<style>img{ "
                + "width:auto!important; "
                + "max-height:200px!important;}"
                + "html,body{max-width:100%!important;background:#FAFAFA;}"
                + "</style>";

        // replaceAll removes each "\n\n" pair, working left to right. Example: "a\n\n\n\nb"
        // becomes "ab", while "a\n\n\nb" keeps one newline and becomes "a\nb".
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes, initial-scale=1.0, maximum-scale=2.0, minimum-scale=0.5\">"
                + css +
                "</head><body>" + (content == null ? "" : content.replaceAll("\n\n", "")) + "</body></html>";
    }

    /**
     * Header mode is the same as in setTianKongData. In question mode, answers are picked from the
     * choice list bound to QuestionListAdapter, and the fill-in list is hidden.
     */
    private void setTypeYDLJ() {
        if (hasStarted) {
            if (mQuestionsBean == null) {


                if (mTestbody.getDirection_video() != null) {
                    llPlayAudio.setVisibility(View.GONE);
                    igDicpic.setVisibility(View.GONE);
                    videoview.setVisibility(View.VISIBLE);
                    setVideo(mTestbody.getDirection_video());

                } else {
                    if (mTestbody.getDirection_audio() != null) {
                        igDicpic.setVisibility(View.GONE);
                        videoview.setVisibility(View.GONE);
                        llPlayAudio.setVisibility(View.VISIBLE);

                        setAudio(mTestbody.getDirection_audio());
                    } else {
                        if (mTestbody.getImage() != null) {
                            igDicpic.setVisibility(View.VISIBLE);

                            videoview.setVisibility(View.GONE);
                            llPlayAudio.setVisibility(View.GONE);

                            setDicPic();

                        }
                    }

                }

                xuanzeAnswer.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);

                tvTitleName.setVisibility(View.VISIBLE);

                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
                tvTitleName.setText((mPosition_pos + 1) + "、" + mTestbody.getShuobaExamTypeName());

            } else {
                if (mQuestionsBean.getDirection_video() == null) {
                    if (videoview != null) {//将 video 停掉
                        videoview.pause();
                        videoview.setVisibility(View.GONE);
                    }

                } else {
                    videoview.setVisibility(View.VISIBLE);
                    setVideo(mQuestionsBean.getDirection_video());
                }
                if (mQuestionsBean.getDirection_audio() == null) {
                    if (myMusic != null && myMusic.isPlaying()) {
                        myMusic.stop();
                        myMusic = null;
                    }
                    llPlayAudio.setVisibility(View.GONE);
                } else {
                    llPlayAudio.setVisibility(View.VISIBLE);
                    setAudio(mQuestionsBean.getDirection_audio());
                }
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);

                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
                tvTitleName.setVisibility(View.GONE);

                tvTitleMiaoshu.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                if (!"".equals(mQuestionsBean.getContent())) {
                    webview.setVisibility(View.VISIBLE);
                } else {
                    webview.setVisibility(View.GONE);
                }
                webview.loadDataWithBaseURL(null, getHtmlData(mQuestionsBean.getContent()), "text/html", "utf-8", null);
                xuanzeAnswer.setVisibility(View.VISIBLE);
                QuestionListAdapter adapter = new QuestionListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                xuanzeAnswer.setAdapter(adapter);
            }
        }
    }

    /**
     * Follows the same two-mode flow as setTypeYDLJ. Question pages show the webview content above
     * the choice list.
     */
    private void setTypeTHHD() {
        if (hasStarted) {
            if (mQuestionsBean == null) {

                if (mTestbody.getDirection_video() != null) {
                    llPlayAudio.setVisibility(View.GONE);
                    igDicpic.setVisibility(View.GONE);
                    videoview.setVisibility(View.VISIBLE);
                    setVideo(mTestbody.getDirection_video());

                } else {
                    if (mTestbody.getDirection_audio() != null) {
                        igDicpic.setVisibility(View.GONE);
                        videoview.setVisibility(View.GONE);
                        llPlayAudio.setVisibility(View.VISIBLE);

                        setAudio(mTestbody.getDirection_audio());
                    } else {
                        if (mTestbody.getImage() != null) {
                            igDicpic.setVisibility(View.VISIBLE);

                            videoview.setVisibility(View.GONE);
                            llPlayAudio.setVisibility(View.GONE);

                            setDicPic();

                        }
                    }

                }

                xuanzeAnswer.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);

                tvTitleName.setVisibility(View.VISIBLE);

                tvTitleMiaoshu.setVisibility(View.VISIBLE);

                tvTitleMiaoshu.setText(mTestbody.getDirection());

                tvTitleName.setText((mPosition_pos + 1) + "、" + mTestbody.getShuobaExamTypeName());

            } else {

                if (mQuestionsBean.getDirection_video() == null) {
                    if (videoview != null) {//将 video 停掉
                        videoview.pause();
                        videoview.setVisibility(View.GONE);
                    }

                } else {
                    videoview.setVisibility(View.VISIBLE);
                    setVideo(mQuestionsBean.getDirection_video());
                }
                if (mQuestionsBean.getDirection_audio() == null) {
                    if (myMusic != null && myMusic.isPlaying()) {
                        myMusic.stop();
                        myMusic = null;
                    }
                    llPlayAudio.setVisibility(View.GONE);
                } else {
                    llPlayAudio.setVisibility(View.VISIBLE);
                    setAudio(mQuestionsBean.getDirection_audio());
                }
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);

                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
                tvTitleName.setVisibility(View.GONE);

                tvTitleMiaoshu.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                if (!"".equals(mQuestionsBean.getContent())) {
                    webview.setVisibility(View.VISIBLE);
                } else {
                    webview.setVisibility(View.GONE);
                }
                webview.loadDataWithBaseURL(null, getHtmlData(mQuestionsBean.getContent()), "text/html", "utf-8", null);
                xuanzeAnswer.setVisibility(View.VISIBLE);
                QuestionListAdapter adapter = new QuestionListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                xuanzeAnswer.setAdapter(adapter);
            }
        }
    }

    /**
     * Like the other layouts, the question content is loaded into the webview here, with questions
     * going to the choice list.
     */
    private void setTypeWXTK() {
        if (hasStarted) {
            // Header mode mirrors the other layout methods. Only the question branch differs, in
            // the order in which the two answer lists are toggled.
            if (mQuestionsBean == null) {

                if (mTestbody.getDirection_video() != null) {
                    llPlayAudio.setVisibility(View.GONE);
                    igDicpic.setVisibility(View.GONE);
                    videoview.setVisibility(View.VISIBLE);
                    setVideo(mTestbody.getDirection_video());

                } else {
                    if (mTestbody.getDirection_audio() != null) {
                        igDicpic.setVisibility(View.GONE);
                        videoview.setVisibility(View.GONE);
                        llPlayAudio.setVisibility(View.VISIBLE);

                        setAudio(mTestbody.getDirection_audio());
                    } else {
                        if (mTestbody.getImage() != null) {
                            igDicpic.setVisibility(View.VISIBLE);

                            videoview.setVisibility(View.GONE);
                            llPlayAudio.setVisibility(View.GONE);

                            setDicPic();

                        }
                    }

                }
                xuanzeAnswer.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);

                webview.setVisibility(View.GONE);
                tvTitleName.setVisibility(View.VISIBLE);

                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
                tvTitleName.setText((mPosition_pos + 1) + "、" + mTestbody.getShuobaExamTypeName());

            } else {

                if (mQuestionsBean.getDirection_video() == null) {
                    if (videoview != null) {//将 video 停掉
                        videoview.pause();
                        videoview.setVisibility(View.GONE);
                    }

                } else {
                    videoview.setVisibility(View.VISIBLE);
                    setVideo(mQuestionsBean.getDirection_video());
                }
                if (mQuestionsBean.getDirection_audio() == null) {
                    if (myMusic != null && myMusic.isPlaying()) {
                        myMusic.stop();
                        myMusic = null;
                    }
                    llPlayAudio.setVisibility(View.GONE);
                } else {
                    llPlayAudio.setVisibility(View.VISIBLE);
                    setAudio(mQuestionsBean.getDirection_audio());
                }
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);

                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
                tvTitleName.setVisibility(View.GONE);

                tvTitleMiaoshu.setVisibility(View.GONE);
                if (!"".equals(mQuestionsBean.getContent())) {
                    webview.setVisibility(View.VISIBLE);
                } else {
                    webview.setVisibility(View.GONE);
                }
                webview.loadDataWithBaseURL(null, getHtmlData(mQuestionsBean.getContent()), "text/html", "utf-8", null);
                tiankongAnswer.setVisibility(View.GONE);
                xuanzeAnswer.setVisibility(View.VISIBLE);
                QuestionListAdapter adapter = new QuestionListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                xuanzeAnswer.setAdapter(adapter);
            }
        }
    }

    /**
     * Used only for header pages. Question pages load the QuestionsBean image inline instead.
     */
    private void setDicPic() {
        PicassoUtils.loadimg(mContext, mTestbody.getImage(), igDicpic);


    }

    /**
     * The duration parameter carries the audio source string. playAudio uses it both as the
     * SharedPreferences key for a downloaded copy and as the fallback source.
     */
    private void setAudio(final String duration) {
        if (hasStarted) {
            // Resets the seek target so that a leftover value from the previous track is not
            // applied.
            position = 0;
            if (myMusic == null) {
                myMusic = WlMusic.getInstance();
            }
            // The player is reconfigured on every call because the instance may be reused from an
            // earlier page. The speed comes from the saved "progress_speed" value, which defaults
            // to 1.0.
            myMusic.setCallBackPcmData(false);
            myMusic.setShowPCMDB(false);

            // 设置是否需要重复播放
            myMusic.setPlayCircle(false);
            // 设置播放声音大小值
            myMusic.setVolume(100);
            // 设置播放音频倍速
            myMusic.setPlaySpeed(sprefs.getFloat("progress_speed", 1.0f));
            // 设置播放声音音调
            myMusic.setPlayPitch(1.0f);

            // 播放准备成功(注意：这里准备成功后音乐文件还未真正播放)
            myMusic.setOnPreparedListener(new OnPreparedListener() {
                // Preparation is asynchronous. Playback begins here, only once the prepare call
                // made in playAudio has completed.
                @Override
                public void onPrepared() {
                    // 准备成功后开始播放
                    myMusic.start();
                }
            });

            // 播放错误监听回调
            myMusic.setOnErrorListener(new OnErrorListener() {
                @Override
                public void onError(int code, String msg) {
                    Logger.e("code :" + code + ", msg :" + msg);
                    Logger.e("ywl5320", "code :" + code + ", msg :" + msg);
                }
            });

            // 播放时间监听回调
            myMusic.setOnInfoListener(new OnInfoListener() {
                @Override
                public void onInfo(TimeBean timeBean) {

                    // Message.obtain takes a message from the pool. what = 1 is the code that the
                    // handler checks for.
                    Message msg = Message.obtain();
                    msg.obj = timeBean;
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            });
            // Cancelling first means only one timer can be pending, so fast repeated calls do not
            // start playAudio twice.
            if (mMCountDownTimer != null) {
                mMCountDownTimer.cancel();
            }

            // playAudio runs from onFinish, so the source is set and prepared only when the timer
            // finishes, and not at all if the timer is cancelled first.
            mMCountDownTimer = new CountDownTimerCopyFromAPI26(100, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                    playAudio(duration);


                }
            };
            mMCountDownTimer.start();
            //设置进度条可以拖动
            mSeekBar.setProgress(0);
            // onProgressChanged runs for every change, whether from the user or from the handler,
            // so position always follows the bar. Touching the bar then seeks to that point, and
            // releasing it seeks again; the two seek calls differ only in their boolean flags.
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (myMusic != null)
                        position = myMusic.getDuration() * progress / 100;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (myMusic != null)
                        myMusic.seek(position, false, false);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (myMusic != null)
                        myMusic.seek(position, true, true);
                }
            });


        }
    }

    /**
     * Prefers a downloaded copy. The source string is looked up in SharedPreferences, and the
     * stored path is used only if it is non-empty and the file exists; otherwise the source string
     * itself is played. prePared only starts preparation, and the listener set in setAudio starts
     * playback.
     */
    private void playAudio(final String duration) {
        if (myMusic == null) {
            myMusic = WlMusic.getInstance();
        }
        String path = sprefs.getString(duration, "");
        if (!"".equals(path)) {
            if (FileUtils.fileIsExists(path)) {
                myMusic.setSource(path);   // 设置播放资源，可以是网络资源，也可以是本地资源
                myMusic.prePared();        // 准备播发音频（异步的）
            } else {
                myMusic.setSource(duration);   // 设置播放资源，可以是网络资源，也可以是本地资源
                myMusic.prePared();        // 准备播发音频（异步的）
            }
        } else {
            myMusic.setSource(duration);   // 设置播放资源，可以是网络资源，也可以是本地资源
            myMusic.prePared();        // 准备播发音频（异步的）
        }

        // The play button replays through playNext, using the stored path when one is recorded and
        // otherwise the source string.
        igPlayandpause.setOnClickListener(v -> {
            if (!"".equals(path)) {
                myMusic.playNext(path);
            } else {
                myMusic.playNext(duration);
            }
        });

    }

    /**
     * Uses the same cache lookup as playAudio. A stored path to an existing file is played
     * locally; otherwise the URL is parsed and streamed.
     */
    private void setVideo(String url) {
        if (hasStarted) {
            String path = sprefs.getString(url, "");
            if (!"".equals(path)) {
                if (FileUtils.fileIsExists(path)) {

                    videoview.setVideoPath(path);
                } else {
                    Uri uri = Uri.parse(url);
                    videoview.setVideoURI(uri);
                }
            } else {
                Uri uri = Uri.parse(url);
                videoview.setVideoURI(uri);
            }
            if (hasStarted) {
                videoview.start();

                // Stops playback on error. Returning true marks the error as handled, so VideoView
                // does not show its default error dialog.
                videoview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        videoview.stopPlayback();//发生错误时停止播放
                        return true;
                    }
                });
                videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });

            }
        }

    }

    @Override
    protected void initViewsAndEvents() {
        webview.setLongClickable(true);
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Callers must create the fragment through a newInstance factory, because mTestbody is
        // used without a null check from the next block onward.
        if (getArguments() != null) {

            mTestbody = (Testbody) getArguments().getSerializable(TESTBODY);
            mQuestionsBean = (QuestionsBean) getArguments().getSerializable(QUESTIONBEAN);
            mPosition_pos = getArguments().getInt(POSITION_POS);
            getArguments().getString(SPOKENID);
            getArguments().getString(BATCHID);
            getArguments().getString(KAOSHITYPE);
            getArguments().getString(EXAMPAGERTYPE);
            getArguments().getString(HOMEWORKID);
            this.commodityId = getArguments().getString("commodityId");


        }
        // For types 14, 15, 17, 23, 24 and 25, a header page hides the drag handle and gives the
        // bottom half weight 0, while a question page shows the handle. Every other type hides the
        // handle and gives the top half weight 0. With weight 0 the half keeps only its
        // wrap-content height.
        if (mTestbody.getType() == 14 || mTestbody.getType() == 15 || mTestbody.getType() == 17 || mTestbody.getType() == 23 || mTestbody.getType() == 25 || mTestbody.getType() == 24) {
            if (mQuestionsBean == null) {
                igMove.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
                llBottomcontent.setLayoutParams(lp);
            } else {
                igMove.setVisibility(View.VISIBLE);
            }

        } else {
            igMove.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
            llTopcontent.setLayoutParams(lp);

        }
        // The layout params are copied once, when the listener is created, and each move changes
        // that copy. Dragging upward makes startY - endY positive and grows the bottom panel.
        // Example: a down at y 50 followed by a move to y 30 adds 20 to the height.
        igMove.setOnTouchListener(new View.OnTouchListener() {
            int startY, endY;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(llBottomcontent.getLayoutParams());

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        endY = (int) event.getY();
                        int offSet = startY - endY;
                        lp.height += offSet;
                        // A negative height is replaced with the panel's measured height. If the
                        // panel has shrunk below 10px, the height is forced back to 20 so it can
                        // still be dragged.
                        if (lp.height < 0) {
                            lp.height = llBottomcontent.getHeight();
                        }
                        if (llBottomcontent.getHeight() < 10) {
                            lp.height = 20;
                            llBottomcontent.setLayoutParams(lp);
                        }
                        llBottomcontent.setLayoutParams(lp);
                        break;

                }


                // Returning true consumes the whole gesture, so the handle keeps receiving the
                // move and up events after the down.
                return true;
            }
        });

        // Enables seeking for this page; passing any value other than 1 would lock the bar.
        setSeekBarClickable(1);
    }

    /**
     * 设置进度条可不可以拖动
     *
     * @param flag 1可以拖动 非1不可以拖动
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMCountDownTimer != null) {
            mMCountDownTimer.cancel();

        }
        if (myMusic != null) {
            myMusic.stop();
            myMusic = null;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMCountDownTimer != null) {
            mMCountDownTimer.cancel();

        }
        if (hasStarted) {
            if (myMusic != null) {
                myMusic.stop();
                myMusic = null;

            }
        }
        unbindDrawables(llContent);
    }

    /**
     * Factory for a section header page. It passes no QuestionsBean, so the header branch of each
     * layout method is used, with position_pos as the title index.
     */
    public static NewTypeQuesFragment newInstance(Testbody testbody, int position_pos, String spokenid, String batchid, String type, String exampagertype, String homeworkid, String commodityId) {
        NewTypeQuesFragment fragment = new NewTypeQuesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TESTBODY, testbody);
        bundle.putInt(POSITION_POS, position_pos);
        bundle.putString(SPOKENID, spokenid);
        bundle.putString(BATCHID, batchid);
        bundle.putString(KAOSHITYPE, type);
        bundle.putString(EXAMPAGERTYPE, exampagertype);
        bundle.putString(HOMEWORKID, homeworkid);
        bundle.putString("commodityId", commodityId);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Factory for a question page. It stores the QuestionsBean but no position, so the question
     * branch of each layout method runs.
     */
    public static NewTypeQuesFragment newInstance(Testbody testbody, QuestionsBean questionsBean, String spokenid, String batchid, String type, String exampagertype, String homeworkid, String commodityId) {
        NewTypeQuesFragment fragment = new NewTypeQuesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TESTBODY, testbody);
        bundle.putSerializable(QUESTIONBEAN, questionsBean);
        bundle.putString(SPOKENID, spokenid);
        bundle.putString(BATCHID, batchid);
        bundle.putString(KAOSHITYPE, type);
        bundle.putString(EXAMPAGERTYPE, exampagertype);
        bundle.putString(HOMEWORKID, homeworkid);
        bundle.putString("commodityId", commodityId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Works depth-first: each child is cleared before its parent removes all its views.
     * AdapterView is skipped because it does not support removeAllViews and would throw.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_newtypeques;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    //填空适配器
    class TianKongListAdapter extends BaseAdapter implements View.OnTouchListener, View.OnFocusChangeListener {
        /**
         * Fill-in list for question pages. Each row pairs a prompt with an EditText, and typed
         * text is mirrored into SharedPreferences, keyed by the item's exam module id.
         */
        private Context mContext;
        private List<QuestionsBean> mList;
        private SharedPreferences sprefs;
        /**
         * Row whose EditText last received a touch-up, or -1 for none. The text watcher saves text
         * only for this row.
         */
        private int selectedEditTextPosition = -1;
        /**
         * In-memory text for each row, keyed by position, used to refill recycled rows that are
         * not being edited.
         */
        HashMap<Integer, String> saveMap;

        public TianKongListAdapter(SharedPreferences sprefs, Context mContext, List<QuestionsBean> mList) {
            this.mList = mList;
            this.mContext = mContext;
            this.sprefs = sprefs;
            saveMap = new HashMap<>();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        /**
         * Row views are recycled, so every bind resets the listeners, the position tag and the
         * text. A row that is not selected gets its saved text, or null, which shows as empty and
         * clears text left from an earlier row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TianKongHolder holder = null;
            if (convertView == null) {
                holder = new TianKongHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.answer_tiankong_item, null);
                holder.questionContent = convertView.findViewById(R.id.question_content);
                holder.tvIndex = convertView.findViewById(R.id.tv_index);
                holder.etTiankong = convertView.findViewById(R.id.et_tiankong);
                convertView.setTag(holder);
            } else {
                holder = (TianKongHolder) convertView.getTag();
            }

            holder.etTiankong.setOnTouchListener(this);
            holder.etTiankong.setOnFocusChangeListener(this);
            holder.etTiankong.setTag(position);
            // Only the row being edited asks for focus again. Its text is left unchanged so the
            // cursor and the input in progress survive a re-layout.
            if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
                holder.etTiankong.requestFocus();
            } else {
                holder.etTiankong.clearFocus();
                holder.etTiankong.setText(saveMap.get(position));
            }
            holder.etTiankong.setSelection(holder.etTiankong.getText().length());
            holder.questionContent.setText(mList.get(position).getContent());
            holder.tvIndex.setText(AppConstants.INDEXS[position]);

            // A persisted answer is restored only when the stored row index equals this row. 111
            // is just the fallback used when no index is stored. This runs after the saveMap text,
            // so the saved preference wins. Example: "m1position" = 2 fills row 2 with the string
            // stored under "m1".
            if (sprefs.getInt(mList.get(position).getExam_module_id() + "position", 111) == position) {
                holder.etTiankong.setText(sprefs.getString(mList.get(position).getExam_module_id(), ""));
            }

            convertView.setTag(R.id.item_root, position);
            return convertView;
        }

        /**
         * Records which row the user tapped. Returning false lets the EditText still handle the
         * touch for focus and cursor placement.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    selectedEditTextPosition = (int) ((EditText) v).getTag();
                    break;
            }
            return false;
        }

        /**
         * The watcher is attached only while a field has focus, so the setText calls in getView on
         * other rows do not trigger saves.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            if (hasFocus) {
                editText.addTextChangedListener(mTextWatcher);
            } else {
                editText.removeTextChangedListener(mTextWatcher);
            }
        }

        MyTextWatcher mTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes the trimmed text under the module id and the row index under the module
                // id plus "position". saveMap keeps the untrimmed text for display.
                if (selectedEditTextPosition != -1) {
                    sprefs.edit().putString(mList.get(selectedEditTextPosition).getExam_module_id(), s.toString().trim()).apply();
                    sprefs.edit().putInt(mList.get(selectedEditTextPosition).getExam_module_id() + "position", selectedEditTextPosition).apply();
                    saveMap.put(selectedEditTextPosition, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        class TianKongHolder {
            TextView questionContent;
            TextView tvIndex;
            EditText etTiankong;

        }
    }

    //选择题适配器
    class QuestionListAdapter extends BaseAdapter {
        /**
         * Choice list for question pages. Each row shows a bold prompt and a nested single-choice
         * list of answers bound to QuesAnswersAdapter.
         */
        private Context mContext;
        private List<QuestionsBean> mList;
        private SharedPreferences spres;

        public QuestionListAdapter(SharedPreferences spres, Context mContext, List<QuestionsBean> mList) {
            this.mContext = mContext;
            this.mList = mList;
            this.spres = spres;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            QuestionHolder holder = null;
            if (convertView == null) {
                holder = new QuestionHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.question_item, null);
                holder.mListView = convertView.findViewById(R.id.question_list);
                holder.questionContent = convertView.findViewById(R.id.question_content);
                convertView.setTag(holder);
            } else {
                holder = (QuestionHolder) convertView.getTag();
            }
            holder.questionContent.setText(mList.get(position).getContent());
            // Both the bold typeface and fake bold are applied, so the prompt renders bold even if
            // the font has no bold style.
            holder.questionContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.questionContent.getPaint().setFakeBoldText(true);
            // A new answers adapter is built on every bind, because a recycled row may belong to a
            // different question.
            QuesAnswersAdapter adapter = new QuesAnswersAdapter(spres, mContext, mList.get(position), mList.get(position).getAnswers(), holder.mListView);
            holder.mListView.setAdapter(adapter);
            holder.mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            QuestionHolder finalHolder = holder;
            // Treats the first checked item id as an index into the answers. The key roles are the
            // reverse of TianKongListAdapter's: the answer text goes under module id plus
            // "position", and the index under the module id. Example: picking index 1, answer "B",
            // for module m1 stores "m1position" = "B" and "m1" = "1".
            holder.mListView.setOnItemClickListener((parent1, view, position1, id) -> {
                adapter.notifyDataSetChanged();
                int ListViewPosition = (int) finalHolder.mListView.getCheckedItemIds()[0];

                spres.edit().putString(mList.get(position).getExam_module_id() + "position", mList.get(position).getAnswers().get(ListViewPosition)).apply();
                spres.edit().putString(mList.get(position).getExam_module_id(), ListViewPosition + "").apply();


                if (mTestbody.getType() != 15) {
                    mTestbody.getType();
                }
            });
            return convertView;
        }

        class QuestionHolder {
            TextView questionContent;
            MyListview mListView;
        }
    }
}
