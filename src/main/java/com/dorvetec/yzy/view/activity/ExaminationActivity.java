/*
 * Runs a timed answering session for one test paper fetched from the network. getDataFromNet turns
 * each section into a header page plus one page per merged question, and fills
 * mAudioAndPagerDataList, a flat queue whose entries each pair a media path or a timed phase with
 * the 1-based page it belongs to. playNext drives that queue: it shows the entry's page, plays
 * media or starts a countdown, and when that ends it advances count and calls itself. The pages
 * learn when answer and recording time start and stop through MessageBus messages. Answers left in
 * six local question stores are re-uploaded by reSubmitAnswer until all stores are empty, which
 * opens the result screen.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bean.KGOneQues;
import bean.KGTwoQues;
import bean.TKQues;
import bean.XZQues;
import bean.ZGQues;
import bean.ZGTwoQues;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.PagerKaoShiAdapter;
import com.dorvetec.yzy.adapter.TipRecyAdapter;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.FileUtils;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.UIUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.model.testdetails.AudioAndPagerData;
import com.dorvetec.yzy.model.testdetails.QuestionsBean;
import com.dorvetec.yzy.model.testdetails.TestDataResponse;
import com.dorvetec.yzy.model.testdetails.Testbody;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetTestDataRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.view.fragment.NewExamAnswerFragment;
import com.dorvetec.yzy.widegt.CircleTextProgressbar;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.MyViewPager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.ywl5320.bean.TimeBean;
import com.ywl5320.libmusic.WlMusic;
import com.ywl5320.listener.OnInfoListener;
import com.ywl5320.listener.OnPreparedListener;

import daoutils.KGOneQuesUtils;
import daoutils.KGTwoUtils;
import daoutils.TKQuesUtils;
import daoutils.XZQuesUtils;
import daoutils.ZGQuesUtils;
import daoutils.ZGTwoQuesUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Screen state is set up in initViewsAndEvents from the extras written by launcher, and is torn
 * down in onDestroy, which also empties the local answer stores and reports the session's start
 * and end times.
 */
public class ExaminationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.ig_setting)
    Button igSetting;
    @BindView(R.id.new_viewpager)
    MyViewPager mCanotSlidLeftViewpager;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_pre)
    Button btnPre;
    @BindView(R.id.rl_nextpage)
    RelativeLayout nextPage;
    @BindView(R.id.rl_prepage)
    RelativeLayout prePage;
    @BindView(R.id.ig_menu)
    Button igMenu;
    @BindView(R.id.pager_num)
    TextView pagerNum;
    @BindView(R.id.videoview)
    VideoView videoview;
    @BindView(R.id.ig_close)
    ImageView igClose;
    @BindView(R.id.ll_notiku)
    RelativeLayout llNotiku;
    @BindView(R.id.ll_titleview)
    LinearLayout titleView;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.circleprogressbar)
    CircleTextProgressbar mCirclebar;
    @BindView(R.id.ll_btn_menu)
    LinearLayout submitMenu;
    /**
     * Pages in pager order. A queue entry with page number n shows the fragment at index n - 1,
     * and PagerKaoShiAdapter reads this same list, so appending to it followed by
     * notifyDataSetChanged is enough to publish new pages.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private PagerKaoShiAdapter mAdapter;
    /**
     * Zero-based index of the page on screen. It is written only by onPageSelected, and is
     * compared with mFragments.size() - 1 to detect the last page.
     */
    private int mPagerposition = 0;
    /**
     * Launch mode taken from the "type" extra. Value 2 hides navigation, forces speed 1.0, plays
     * mp3 through AudioPlayer and skips entries it cannot play. Value 1 and others keep navigation
     * and play mp3 through WlMusic.
     */
    private int mType;
    /**
     * Becomes true once the queue runs out, or when next or jump is used on the last page.
     * onMessageComing only acts on a scoring-success event while it is true.
     */
    private boolean islast = false;
    /**
     * For each section, in section order, holds the 1-based page number of its header page.
     * showPopMenu uses it to map a section row to a page.
     */
    private List<Integer> mPagerList;
    private String mMoshiType;
    private AllShopTypeBean mExampapersBean;
    private TestDataResponse mTestDataResponse;
    private List<Testbody> mTestbodyList;
    private String mHomeworkid;
    private String commodityId;
    private String exampaperType;
    private AudioPlayer audioPlayer;
    /**
     * Playback queue built in getDataFromNet. Each entry holds either a media path ending in .mp3
     * or .mp4, a phase label followed by seconds, or null, plus its page number.
     */
    private List<AudioAndPagerData> mAudioAndPagerDataList;
    /**
     * Label of the current timed phase, or "播放中" while media plays. Timer ticks display it, and
     * submitThisResult and clickJump choose which stop message to post from it.
     */
    private String mTvShow = "";
    /**
     * Index of the queue entry now playing. It is shared by every path that advances or
     * repositions playback: timers, completion listeners, jump, next, previous and the menu.
     */
    private int count = 0;
    /**
     * Duration of the current media. It holds milliseconds after an mp4 is probed, and whole
     * seconds after an mp3 is probed.
     */
    private int mTime = 0;
    private WlMusic myMusic;
    private SharedPreferences sprefs;
    private long startTime = 0; //记录答题开始的时间
    /**
     * Retry popup built by showTipDialog. It is a field so that upload callbacks and
     * checkIsAllSubmit can dismiss it before leaving. showPopMenu declares a local of the same
     * name and does not touch this one.
     */
    private PopupWindow mWindow;
    /**
     * Counts uploads in the current reSubmitAnswer round that succeeded. doneNum counts the
     * uploads that finished either way.
     */
    private int posNum = 0;
    private int doneNum = 0;
    /**
     * The one running countdown. Every path that builds a new timer cancels the previous one
     * first, so two timers never both advance count.
     */
    private CountDownTimerCopyFromAPI26 mCountDownTimer;
    /**
     * Local stores of answers not yet accepted by the server, one per question kind. queryall
     * snapshots them and the upload callbacks delete from them.
     */
    private KGOneQuesUtils mKgOneQuesUtils;
    private KGTwoUtils mKgTwoUtils;
    private TKQuesUtils mTkQuesUtils;
    private XZQuesUtils mXzQuesUtils;
    private ZGQuesUtils mZgQuesUtils;
    private ZGTwoQuesUtils mZgTwoQuesUtils;
    /**
     * Snapshots from the last queryall. They are stale until queryall runs again, which
     * checkIsAllSubmit and reSubmitAnswer both do first.
     */
    private List<KGOneQues> mKgOneQues;
    private List<KGTwoQues> mKgTwoQues;
    private List<TKQues> mTkQues;
    private List<XZQues> mXzQues;
    private List<ZGQues> mZgQues;
    private List<ZGTwoQues> mZgTwoQues;

    /**
     * Packs the session parameters as extras; initViewsAndEvents reads them back under the same
     * keys. The bean is read with getSerializableExtra and must not be null, because its resource
     * name and id are used directly. A homeworkid of "0" later leads to the result screen. An
     * examPaperType of "30" makes uploads include the homework id.
     */
    public static void launcher(Activity activity,
                                AllShopTypeBean mBean,
                                int position,
                                String moshi,
                                int type,
                                String exampaperType,
                                String homeworkid,
                                String commodityId) {
        Intent intent = new Intent(activity, ExaminationActivity.class);
        intent.putExtra("bean", mBean);
        intent.putExtra("position", position);
        intent.putExtra("moshi", moshi);
        intent.putExtra("type", type);
        intent.putExtra("exampaperType", exampaperType);
        intent.putExtra("homeworkid", homeworkid);
        intent.putExtra("commodityId", commodityId);
        activity.startActivity(intent);
    }

    /**
     * Two events can end the session. LIKESUBMIT_SUCCEED always runs the final check. A scoring
     * success only does so on the last page after islast is set, so scoring results that arrive
     * mid-exam are ignored here.
     */
    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        switch (eventCenter.getEventCode()) {
            case MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED:
                LoadingDialog.dismiss(this);
                checkIsAllSubmit();
                break;
            case MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS:
                //是最后一页了
                if (mPagerposition >= mFragments.size() - 1 && islast) {
                    Logger.e("最后一页提交--------------------");
                    LoadingDialog.dismiss(this);
                    checkIsAllSubmit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Decides whether the session is complete. It reloads all six stores, and only when every one
     * is empty does it close any retry popup and leave for the results. Any leftover answer,
     * including kinds that reSubmitAnswer does not send, brings up the retry popup instead.
     */
    private void checkIsAllSubmit() {
        queryall();
        if (mKgOneQues.size() == 0 && mKgTwoQues.size() == 0 && mTkQues.size() == 0 && mXzQues.size() == 0 && mZgQues.size() == 0 && mZgTwoQues.size() == 0) {
            if (mWindow!=null)
            mWindow.dismiss();
            jumpResultActivity();
        } else {
            LoadingDialog.dismiss(this);
            showTipDialog(tvTitle);
            Logger.e("部分提交失败");
        }
    }

    /**
     * Dims the window to 0.7 and restores 1.0 when the popup is dismissed by any route. Confirm
     * closes the popup and starts a new upload round; cancel only closes it. A width of -1 means
     * match parent. Each call replaces the mWindow field with a new popup.
     */
    private void showTipDialog(View anchor) {
        UIUtils.setPingMuValue(this, 0.7f);
        View view = LayoutInflater.from(this).inflate(R.layout.submit_fail_tip, null);
        mWindow = new PopupWindow(view,
                -1,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView btnSure = view.findViewById(R.id.btn_sure);
        TextView btnCancle = view.findViewById(R.id.btn_cancle);
        btnSure.setOnClickListener(v -> {
            mWindow.dismiss();
            reSubmitAnswer();
        });
        btnCancle.setOnClickListener(v -> mWindow.dismiss());
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOnDismissListener(() -> {
            UIUtils.setPingMuValue(this, 1.0f);
        });
        mWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * Re-sends stored answers asynchronously, one request per record, for four kinds: KGTwo, TK,
     * XZ and ZGTwo. Each success deletes that record locally. KGOne and ZG records count toward
     * allNum but are not sent here. For example, 2 KGTwo plus 1 TK records give allNum 3 and
     * sentNum 3, and three successes bring posNum to 3, which opens the results.
     */
    private void reSubmitAnswer() {
        LoadingDialog.show(ExaminationActivity.this, "正在生成评分报告");
        queryall();
        int allNum = mKgOneQues.size()+mKgTwoQues.size()+mXzQues.size()+mTkQues.size()+mZgQues.size()+mZgTwoQues.size();
        int sentNum = mKgTwoQues.size()+mXzQues.size()+mTkQues.size()+mZgTwoQues.size();
        // Both counters must start at zero each round, because this round's callbacks compare them
        // against this round's allNum and sentNum.
        posNum =0;
        doneNum = 0;
        // KGTwo records upload their recording file, named answer.pcm in the form, together with
        // the stored ids and the answer text taken from getSpokenResult.
        if (mKgTwoQues.size()!=0)
        for (int i = 0; i < mKgTwoQues.size(); i++) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // The path comes from the stored record, and the file is read only when OkGo writes
            // the request body.
            File file = new File(mKgTwoQues.get(i).getPath());
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            builder.addFormDataPart("file", "answer.pcm", body);
            builder.addFormDataPart("userId", mKgTwoQues.get(i).getUserId());
            builder.addFormDataPart("examPaperType", mKgTwoQues.get(i).getExamPaperType());
            // The homework id is added only for paper type "30". The same rule appears in every
            // upload loop.
            if ("30".equals(mKgTwoQues.get(i).getExamPaperType())) {
                builder.addFormDataPart("homeworkId", mKgTwoQues.get(i).getHomeworkId());
            }
            builder.addFormDataPart("spokenId", mKgTwoQues.get(i).getSpokenId());
            builder.addFormDataPart("batchId", mKgTwoQues.get(i).getBatchId());
            builder.addFormDataPart("examId", mKgTwoQues.get(i).getExamId());
            builder.addFormDataPart("kind", mKgTwoQues.get(i).getKind());
            builder.addFormDataPart("examInputId", mKgTwoQues.get(i).getExamInputId());
            builder.addFormDataPart("type", mKgTwoQues.get(i).getType() + "");
            builder.addFormDataPart("id", mKgTwoQues.get(i).getId());
            builder.addFormDataPart("num", "1");
            builder.addFormDataPart("deviceType", "pc");
            builder.addFormDataPart("recordingTime", "6");
            builder.addFormDataPart("shuobaDir", "0");
            builder.addFormDataPart("userAnswer", mKgTwoQues.get(i).getSpokenResult());
            builder.addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken());

            RequestBody body_ = builder.build();
            // inputId is captured because the callback runs later and cannot use the changing loop
            // variable. The record is looked up again by exam input id and then deleted, so the
            // next queryall no longer sees it.
            int index = i;
            String inputId = mKgTwoQues.get(index).getExamInputId();
            // Requests are tagged with this activity, so OkGo can match them to this screen by
            // that tag.
            OkGo.post("https://api.example/api/yzy/pronunciation.json").tag(this).requestBody(body_).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Logger.e(s);
                    // The success is counted before the deletion. When it is the allNum-th success
                    // in the round, the results open right away.
                    posNum++;
                    KGTwoQues kgTwoQues = mKgTwoUtils.getKGTwoQues(inputId);
                    mKgTwoUtils.deleteQuestion(kgTwoQues);
                    if (posNum == allNum) {
                        LoadingDialog.dismiss(ExaminationActivity.this);
                        Logger.e("posNum=" + posNum + "allNum=" + allNum);
                        if (mWindow!=null)
                        mWindow.dismiss();
                        jumpResultActivity();
                    }
                    // Called on success as well as on error, so doneNum reaches sentNum once every
                    // request sent in this round has finished.
                    finishResubmitOne(sentNum, allNum);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    finishResubmitOne(sentNum, allNum);
                }
            });
        }
        // TK records carry no file. They send score, studentAnswer and spokenResult, plus
        // commodityId when the launch supplied one.
        if (mTkQues.size()!=0)
        for (int i = 0; i < mTkQues.size(); i++) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            builder.addFormDataPart("userId", mTkQues.get(i).getUserId());
            builder.addFormDataPart("examPaperType", mTkQues.get(i).getExamPaperType());
            if ("30".equals(mTkQues.get(i).getExamPaperType())) {
                builder.addFormDataPart("homeworkId", mTkQues.get(i).getHomeworkId());
            }
            if (commodityId!=null) {
                builder.addFormDataPart("commodityId", commodityId);
            }
            builder.addFormDataPart("spokenId", mTkQues.get(i).getSpokenId());
            builder.addFormDataPart("batchId", mTkQues.get(i).getBatchId());
            builder.addFormDataPart("examId", mTkQues.get(i).getExamId());
            builder.addFormDataPart("kind", mTkQues.get(i).getKind());
            builder.addFormDataPart("examInputId", mTkQues.get(i).getExamInputId());
            builder.addFormDataPart("type", mTkQues.get(i).getType() + "");
            builder.addFormDataPart("score", mTkQues.get(i).getScore() + "");
            builder.addFormDataPart("id", mTkQues.get(i).getId());
            builder.addFormDataPart("studentAnswer", mTkQues.get(i).getStudentAnswer());
            builder.addFormDataPart("num", "1");
            builder.addFormDataPart("deviceType", "pc");
            builder.addFormDataPart("recordingTime", "6");
            builder.addFormDataPart("shuobaDir", "0");
            builder.addFormDataPart("spokenResult", mTkQues.get(i).getSpokenResult());
            builder.addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken());

            RequestBody body_ = builder.build();
            int index = i;
            String inputId = mTkQues.get(index).getExamInputId();
            OkGo.post("https://api.example/app/shuoba1/spoken/scoring.json").tag(this).requestBody(body_).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Logger.e(s);
                    posNum++;
                    TKQues tkQues = mTkQuesUtils.getTKQues(inputId);
                    mTkQuesUtils.deleteQuestion(tkQues);
                    if (posNum == allNum) {
                        LoadingDialog.dismiss(ExaminationActivity.this);
                        Logger.e("posNum=" + posNum + "allNum=" + allNum);
                        if (mWindow!=null)
                        mWindow.dismiss();
                        jumpResultActivity();
                    }
                    finishResubmitOne(sentNum, allNum);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    Logger.e(e.getMessage());
                    finishResubmitOne(sentNum, allNum);
                }
            });
        }
        // XZ records are sent with the same form fields and to the same endpoint as TK records.
        // Only the store they come from and are deleted from differs.
        if (mXzQues.size()!=0)
        for (int i = 0; i < mXzQues.size(); i++) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            builder.addFormDataPart("userId", mXzQues.get(i).getUserId());
            builder.addFormDataPart("examPaperType", mXzQues.get(i).getExamPaperType());
            if ("30".equals(mXzQues.get(i).getExamPaperType())) {
                builder.addFormDataPart("homeworkId", mXzQues.get(i).getHomeworkId());
            }
            if (commodityId!=null) {
                builder.addFormDataPart("commodityId", commodityId);
            }
            builder.addFormDataPart("spokenId", mXzQues.get(i).getSpokenId());
            builder.addFormDataPart("batchId", mXzQues.get(i).getBatchId());
            builder.addFormDataPart("examId", mXzQues.get(i).getExamId());
            builder.addFormDataPart("kind", mXzQues.get(i).getKind());
            builder.addFormDataPart("examInputId", mXzQues.get(i).getExamInputId());
            builder.addFormDataPart("type", mXzQues.get(i).getType() + "");
            builder.addFormDataPart("score", mXzQues.get(i).getScore() + "");
            builder.addFormDataPart("id", mXzQues.get(i).getId());
            builder.addFormDataPart("studentAnswer", mXzQues.get(i).getStudentAnswer());
            builder.addFormDataPart("num", "1");
            builder.addFormDataPart("deviceType", "pc");
            builder.addFormDataPart("recordingTime", "6");
            builder.addFormDataPart("shuobaDir", "0");
            builder.addFormDataPart("spokenResult", mXzQues.get(i).getSpokenResult());
            builder.addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken());

            RequestBody body_ = builder.build();
            int index = i;
            String inputId = mXzQues.get(index).getExamInputId();
            OkGo.post("https://api.example/app/shuoba1/spoken/scoring.json").tag(this).requestBody(body_).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Logger.e(s);
                    posNum++;
                    XZQues xzQues = mXzQuesUtils.getXZQues(inputId);
                    mXzQuesUtils.deleteQuestion(xzQues);
                    if (posNum == allNum) {
                        LoadingDialog.dismiss(ExaminationActivity.this);
                        Logger.e("posNum=" + posNum + "allNum=" + allNum);
                        if (mWindow!=null)
                        mWindow.dismiss();
                        jumpResultActivity();
                    }
                    finishResubmitOne(sentNum, allNum);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    Logger.e(e.getMessage());
                    finishResubmitOne(sentNum, allNum);
                }
            });
        }
        // ZGTwo records upload a file named answer.wav. Their "id" field reuses the exam input id
        // rather than a separate id, and they go to a third endpoint.
        if (mZgTwoQues.size()!=0)
        for (int i = 0; i < mZgTwoQues.size(); i++) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new File(mZgTwoQues.get(i).getPath()));
            builder.addFormDataPart("file", "answer.wav", body);

            builder.addFormDataPart("userId", mZgTwoQues.get(i).getUserId());
            builder.addFormDataPart("examPaperType", mZgTwoQues.get(i).getExamPaperType());
            if ("30".equals(mZgTwoQues.get(i).getExamPaperType())) {
                builder.addFormDataPart("homeworkId", mZgTwoQues.get(i).getHomeworkId());
            }
            if (commodityId!=null) {
                builder.addFormDataPart("commodityId", commodityId);
            }
            builder.addFormDataPart("spokenId", mZgTwoQues.get(i).getSpokenId());
            builder.addFormDataPart("batchId", mZgTwoQues.get(i).getBatchId());
            builder.addFormDataPart("examId", mZgTwoQues.get(i).getExamId());
            builder.addFormDataPart("kind", mZgTwoQues.get(i).getKind());
            builder.addFormDataPart("examInputId", mZgTwoQues.get(i).getExamInputId());
            builder.addFormDataPart("type", mZgTwoQues.get(i).getType() + "");
            builder.addFormDataPart("id", mZgTwoQues.get(i).getExamInputId());
            builder.addFormDataPart("num", "1");
            builder.addFormDataPart("deviceType", "pc");
            builder.addFormDataPart("recordingTime", "6");
            builder.addFormDataPart("shuobaDir", "0");
            builder.addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken());
            RequestBody body_ = builder.build();
            int index = i;
            String inputId = mZgTwoQues.get(index).getExamInputId();
            OkGo.post("https://api.example/api/yzy/ratechat.json").tag(this).requestBody(body_).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Logger.e(s);
                    posNum++;
                    ZGTwoQues zgTwoQues = mZgTwoQuesUtils.getZGTwoQues(inputId);
                    mZgTwoQuesUtils.deleteQuestion(zgTwoQues);
                    if (posNum == allNum) {
                        LoadingDialog.dismiss(ExaminationActivity.this);
                        Logger.e("posNum=" + posNum + "allNum=" + allNum);
                        if (mWindow!=null)
                        mWindow.dismiss();
                        jumpResultActivity();
                    }
                    finishResubmitOne(sentNum, allNum);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    Logger.e(e.getMessage());
                    finishResubmitOne(sentNum, allNum);
                }
            });
        }

        // The uploads are asynchronous, so posNum is normally still 0 at this point. Only when
        // nothing was pending (allNum 0) does this branch run the submit check. Otherwise the
        // retry popup appears once every request has finished, or right away when none was sent.
        if (posNum == allNum) {
            LoadingDialog.dismiss(this);
            Logger.e("posNum=" + posNum + "allNum=" + allNum);
            checkIsAllSubmit();
        } else if (sentNum == 0) {
            LoadingDialog.dismiss(this);
            showTipDialog(tvTitle);
            Logger.e("部分提交失败");
        }
    }

    /**
     * Records one finished request. When the last request sent in this round finishes and the
     * successes fell short of allNum, the retry popup appears. Example: sentNum 3 with two
     * successes and one error gives doneNum 3 and posNum 2, which is not allNum 3, so the popup
     * shows. The isFinishing check keeps the popup off a screen that a success callback has
     * already closed.
     */
    private void finishResubmitOne(int sentNum, int allNum) {
        doneNum++;
        if (doneNum == sentNum && posNum != allNum && !isFinishing()) {
            LoadingDialog.dismiss(ExaminationActivity.this);
            showTipDialog(tvTitle);
            Logger.e("部分提交失败");
        }
    }

    /**
     * Replaces all six snapshot lists with fresh queries, so callers must invoke it before reading
     * any of them.
     */
    private void queryall() {
        mKgOneQues = mKgOneQuesUtils.queryAllQuestion();
        mKgTwoQues = mKgTwoUtils.queryAllQuestion();
        mTkQues = mTkQuesUtils.queryAllQuestion();
        mXzQues = mXzQuesUtils.queryAllQuestion();
        mZgQues = mZgQuesUtils.queryAllQuestion();
        mZgTwoQues = mZgTwoQuesUtils.queryAllQuestion();
    }

    /**
     * Besides returning the layout, sets FLAG_KEEP_SCREEN_ON so the display stays lit during timed
     * phases with no touches.
     */
    @Override
    protected int getContentViewLayoutID() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_examination;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // "answering" is set true here, and startTime is kept for the duration report sent from
        // onDestroy.
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        sprefs.edit().putBoolean("answering", true).apply();
        startTime = TimeUtils.getTimelong13();
        mPagerList = new ArrayList<>();
        audioPlayer = new AudioPlayer(mContext);
        mCirclebar.setProgressTitleColor(getResources().getColor(R.color.white));
        mCirclebar.setProgressTestColor(getResources().getColor(R.color.white));
        mCirclebar.setProgressColor(getResources().getColor(R.color.text_color));
        mAudioAndPagerDataList = new ArrayList<>();

        mExampapersBean = (AllShopTypeBean) getIntent().getSerializableExtra("bean");
        getIntent().getIntExtra("position", 0);
        mMoshiType = getIntent().getStringExtra("moshi");
        exampaperType = getIntent().getStringExtra("exampaperType");
        mHomeworkid = getIntent().getStringExtra("homeworkid");
        commodityId = getIntent().getStringExtra("commodityId");
        mType = getIntent().getIntExtra("type", 0);

        // The bean extra is used without a null check, so launching without it fails here.
        tvTitle.setText(mExampapersBean.getResourceName() == null ? "" : mExampapersBean.getResourceName());
        // The stores are created before any network call, because checkIsAllSubmit, reSubmitAnswer
        // and onDestroy all use them.
        mKgOneQuesUtils = new KGOneQuesUtils();
        mKgTwoUtils = new KGTwoUtils();
        mTkQuesUtils = new TKQuesUtils();
        mXzQuesUtils = new XZQuesUtils();
        mZgQuesUtils = new ZGQuesUtils();
        mZgTwoQuesUtils = new ZGTwoQuesUtils();

        // Swiping is disabled, so the page changes only when playNext calls setCurrentItem.
        mCanotSlidLeftViewpager.setCanScroll(false);
        // Type 2 forces speed 1.0 and hides settings, jump, previous, next, submit and the menu,
        // so the queue alone drives the session.
        if (mType == 2) {
            sprefs.edit().putFloat("progress_speed", 1.0f).apply();
            igSetting.setVisibility(View.GONE);
            nextPage.setVisibility(View.GONE);
            prePage.setVisibility(View.GONE);
            tvJump.setVisibility(View.GONE);
            submitMenu.setVisibility(View.GONE);
            igMenu.setVisibility(View.GONE);
        } else if (mType == 1)
        {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(true);
        }
        llNotiku.setVisibility(View.GONE);
        // The request fills mFragments later; the adapter below wraps that same list.
        getDataFromNet();
        mAdapter = new PagerKaoShiAdapter(getSupportFragmentManager(), mFragments);
        mCanotSlidLeftViewpager.setAdapter(mAdapter);
        mCanotSlidLeftViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setNum(position);
                mPagerposition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Builds pages and the playback queue from the response. For each section it adds a header
     * page and its lead-in entry, merges child questions into their stems, sums each group's wait
     * and record times, then adds one page per group and that page's entries in play order. An
     * empty or malformed section stops the build and shows the no-content view.
     */
    private void getDataFromNet() {
        new GetTestDataRequest(mContext, mExampapersBean.getResourceId(), mMoshiType) {
            @Override
            public void onSuccess(Object success, ResponseBase baseDataBack) {
                super.onSuccess(success, baseDataBack);
                mTestDataResponse = (TestDataResponse) baseDataBack;
                String spokenId;
                String batchId;
                int num = 0;
                // A null response, a null section list or a failed request all end with the
                // no-content view visible and nothing playing.
                if ((mTestDataResponse != null)) {
                    spokenId = mTestDataResponse.getSpokenId();
                    batchId = mTestDataResponse.getBatchId();
                    mTestbodyList = mTestDataResponse.getData();
                    if (mTestbodyList == null) //没有题目数据
                    {
                        llNotiku.setVisibility(View.VISIBLE);//说明没题目
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    // num tracks the 1-based page number of the last page added, so it always
                    // equals mFragments.size().
                    for (int i = 0; i < mTestbodyList.size(); i++) {
                        mFragments.add(NewExamAnswerFragment.newInstance(mTestbodyList.get(i), i, spokenId, batchId,
                                mMoshiType, exampaperType, mHomeworkid, commodityId));
                        num++;
                        mPagerList.add(num);

                        // Every header page gets exactly one entry. A video direction overrides an
                        // audio one, and with neither the path stays null, which only type 2
                        // skips.
                        AudioAndPagerData mAudioAndPagerData = new AudioAndPagerData();
                        if (mTestbodyList.get(i).getDirection_audio() != null)
                            mAudioAndPagerData.setAudioAndvideoPanth(mTestbodyList.get(i).getDirection_audio());
                        if (mTestbodyList.get(i).getDirection_video() != null)
                            mAudioAndPagerData.setAudioAndvideoPanth(mTestbodyList.get(i).getDirection_video());
                        mAudioAndPagerData.setPagerNum(num);
                        mAudioAndPagerDataList.add(mAudioAndPagerData);

                        // A section with no questions aborts the whole build. Pages added for
                        // earlier sections stay, but playback never starts.
                        if (mTestbodyList.get(i).getQuestions() == null || mTestbodyList.get(i).getQuestions().size() == 0) {
                            llNotiku.setVisibility(View.VISIBLE);//说明没题目
                            mAdapter.notifyDataSetChanged();
                            return;
                        }


                        //针对题干相同的题型进行合并
                        List<QuestionsBean> questionsBeans = new ArrayList<>();
                        questionsBeans.clear();
                        // A question with isExaminput 0 opens a group; each later question with 1
                        // is appended to the newest group's list. Example: flags 0,1,1,0,1 give
                        // two groups holding two and one child. A 1 before any 0 aborts the build.
                        for (int k = 0; k < mTestbodyList.get(i).getQuestions().size(); k++) {
                            if (mTestbodyList.get(i).getQuestions().get(k).getIsExaminput() == 0) {
                                questionsBeans.add(mTestbodyList.get(i).getQuestions().get(k));
                            }
                            if (mTestbodyList.get(i).getQuestions().get(k).getIsExaminput() == 1) {
                                if (questionsBeans.size() > 0) {
                                    questionsBeans.get(questionsBeans.size() - 1).getList().add(mTestbodyList.get(i).getQuestions().get(k));
                                } else {
                                    Logger.e("题型有误");
                                    llNotiku.setVisibility(View.VISIBLE);//说明没题目
                                    mAdapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                        //移除没有内容的空题目 (from the end, so removing one does not skip the next)
                        for (int j = questionsBeans.size() - 1; j >= 0; j--) {
                            if ((questionsBeans.get(j).getList().size() == 0) && "".equals(questionsBeans.get(j).getContent())
                                    && questionsBeans.get(j).getDirection_audio() == null && questionsBeans.get(j).getAfterWaitTime() == 0
                                    && questionsBeans.get(j).getWaitTime() == 0) {
                                questionsBeans.remove(questionsBeans.get(j));

                            }
                        }

                        // The merged groups replace the section's question list in place, so later
                        // readers such as showPopMenu and cleanAnswer see the merged form.
                        mTestbodyList.get(i).getQuestions().clear();
                        mTestbodyList.get(i).getQuestions().addAll(questionsBeans);
                        // Acts only when exactly one group remains. That group is dropped if it
                        // has no audio and zero wait times, which leaves the section with a header
                        // page only.
                        for (int j = 0; j < mTestbodyList.get(i).getQuestions().size(); j++) {
                            if (mTestbodyList.get(i).getQuestions().size() == 1) {
                                if (mTestbodyList.get(i).getQuestions().get(j).getDirection_audio() == null && mTestbodyList.get(i).getQuestions().get(j).getAfterWaitTime() == 0
                                        && mTestbodyList.get(i).getQuestions().get(j).getWaitTime() == 0) {
                                    mTestbodyList.get(i).getQuestions().remove(mTestbodyList.get(i).getQuestions().get(j));
                                }

                            }
                        }
                        //汇总小题的作答和录音时间，并生成播放队列
                        for (int j = 0; j < mTestbodyList.get(i).getQuestions().size(); j++) {
                            // Each child adds its waitTime if that is nonzero, and otherwise its
                            // recordTime. Example: children with (wait 10, record 0), (0, 30) and
                            // (5, 20) give wait 15 and record 30. The sums overwrite the group's
                            // own values.
                            int mwaittime = 0;
                            int mrecordime = 0;

                            for (int m = 0; m < mTestbodyList.get(i).getQuestions().get(j).getList().size(); m++) {
                                if (mTestbodyList.get(i).getQuestions().get(j).getList().get(m).getWaitTime() != 0) {
                                    mwaittime += mTestbodyList.get(i).getQuestions().get(j).getList().get(m).getWaitTime();
                                } else {
                                    if (mTestbodyList.get(i).getQuestions().get(j).getList().get(m).getRecordTime() != 0) {
                                        mrecordime += mTestbodyList.get(i).getQuestions().get(j).getList().get(m).getRecordTime();
                                    }
                                }
                            }
                            mTestbodyList.get(i).getQuestions().get(j).setWaitTime(mwaittime);
                            mTestbodyList.get(i).getQuestions().get(j).setRecordTime(mrecordime);
                            // The page is added before num++ so that num becomes this page's
                            // number for all entries queued below.
                            mFragments.add(NewExamAnswerFragment.newInstance(mTestbodyList.get(i),
                                    mTestbodyList.get(i).getQuestions().get(j), spokenId, batchId,
                                    mMoshiType, exampaperType, mHomeworkid, commodityId));
                            num++;
                            // Per page, entries are queued in a fixed order: the reading
                            // countdown, the audio repeated a_play_count times, the video repeated
                            // v_play_count times, the answer countdown, then the record countdown.
                            // Each countdown is a three-character label followed by seconds, for
                            // example "作答中40".
                            if (!"".equals(mTestbodyList.get(i).getQuestions().get(j).getAfterWaitTime() + "") &&
                                    (mTestbodyList.get(i).getQuestions().get(j).getAfterWaitTime() != 0)) { // 读题中
                                AudioAndPagerData mAudioAndPagerData1 = new AudioAndPagerData();
                                mAudioAndPagerData1.setAudioAndvideoPanth("读题中" + mTestbodyList.get(i).getQuestions().get(j).getAfterWaitTime());
                                mAudioAndPagerData1.setPagerNum(num);
                                mAudioAndPagerDataList.add(mAudioAndPagerData1);
                            }
                            if (mTestbodyList.get(i).getQuestions().get(j).getDirection_audio() != null){
                                for (int b=0;b<mTestbodyList.get(i).getQuestions().get(j).getA_play_count();b++){
                                    AudioAndPagerData mAudioAndPagerData1 = new AudioAndPagerData();
                                    mAudioAndPagerData1.setAudioAndvideoPanth(mTestbodyList.get(i).getQuestions().get(j).getDirection_audio());
                                    mAudioAndPagerData1.setPagerNum(num);
                                    mAudioAndPagerDataList.add(mAudioAndPagerData1);
                                }

                            }

                            if (mTestbodyList.get(i).getQuestions().get(j).getDirection_video() != null){
                                for (int b=0;b<mTestbodyList.get(i).getQuestions().get(j).getV_play_count();b++){
                                    AudioAndPagerData mAudioAndPagerData1 = new AudioAndPagerData();
                                    mAudioAndPagerData1.setAudioAndvideoPanth(mTestbodyList.get(i).getQuestions().get(j).getDirection_video());
                                    mAudioAndPagerData1.setPagerNum(num);
                                    mAudioAndPagerDataList.add(mAudioAndPagerData1);
                                }

                            }
                            if (!"".equals(mTestbodyList.get(i).getQuestions().get(j).getWaitTime() + "") &&
                                    (mTestbodyList.get(i).getQuestions().get(j).getWaitTime() != 0)) {// 作答中
                                AudioAndPagerData mAudioAndPagerData3 = new AudioAndPagerData();
                                mAudioAndPagerData3.setAudioAndvideoPanth("作答中" + mTestbodyList.get(i).getQuestions().get(j).getWaitTime());
                                mAudioAndPagerData3.setPagerNum(num);
                                mAudioAndPagerDataList.add(mAudioAndPagerData3);
                            }
                            if (!"".equals(mTestbodyList.get(i).getQuestions().get(j).getRecordTime() + "") &&
                                    (mTestbodyList.get(i).getQuestions().get(j).getRecordTime() != 0)) { //录音中
                                AudioAndPagerData mAudioAndPagerData4 = new AudioAndPagerData();
                                mAudioAndPagerData4.setAudioAndvideoPanth("录音中" + mTestbodyList.get(i).getQuestions().get(j).getRecordTime());
                                mAudioAndPagerData4.setPagerNum(num);
                                mAudioAndPagerDataList.add(mAudioAndPagerData4);
                            }
                        }
                    }
                    // Publishes the pages, labels the first one, and starts the queue at entry 0.
                    mAdapter.notifyDataSetChanged();
                    setNum(0); //设置第一页的页数
                    playAudioAndvVideo();
                } else {
                    llNotiku.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object failureInfo) {
                super.onFailure(failureInfo);
                llNotiku.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    /**
     * Pauses every player and cancels the timer without advancing count, so onResume can replay
     * the current entry.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (myMusic != null && myMusic.isPlaying()) {
            myMusic.pause();
        }
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
        if (videoview != null) {
            if (videoview.isPlaying()) {
                videoview.pause();
            }
        }
        if (mCirclebar != null)
            mCirclebar.stop();
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();

    }

    /**
     * After resuming the players, replays the entry at count from its start, which restarts its
     * countdown at full length. Before the data arrives the queue is empty, so nothing replays.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mCirclebar != null)
            mCirclebar.stop();
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        if (myMusic != null)
            myMusic.resume();
        if (audioPlayer != null)
            audioPlayer.play();
        if (videoview != null)
            videoview.start();
        if (mAudioAndPagerDataList != null && mAudioAndPagerDataList.size() > 0) {
            if (!"".equals(count + "") && count <= mAudioAndPagerDataList.size() - 1)
                if (mAudioAndPagerDataList.get(count) != null) {
                    playNext(mAudioAndPagerDataList.get(count));
                }
        }

    }

    /**
     * Resets the cursor so the session always starts at the first entry.
     */
    private void playAudioAndvVideo() {
        if (mAudioAndPagerDataList != null && mAudioAndPagerDataList.size() > 0) {
            count = 0;
            playNext(mAudioAndPagerDataList.get(0)); //首先播放第一个
        }
    }

    /**
     * Plays one queue entry. It first stops the previous source: type 2 stops AudioPlayer, while
     * other types stop WlMusic and drop the reference, so the next mp3 gets a fresh getInstance
     * call and new listeners. It then shows the entry's page, updates the buttons and dispatches
     * on the path.
     */
    private void playNext(AudioAndPagerData audioAndPagerData) {
        String audioAndvideoPanth = audioAndPagerData.getAudioAndvideoPanth();
        int pagerNum = audioAndPagerData.getPagerNum();
        if (mType == 2) {
            if (audioPlayer != null) {
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                }
            }
        } else {
            if (myMusic != null) {
                if (myMusic.isPlaying())
                    myMusic.stop();
                myMusic.setOnPreparedListener(null);
                myMusic.setOnInfoListener(null);
                myMusic = null;
            }
        }
        // The completion listener is cleared so that a video which was just left cannot advance
        // count.
        if (videoview != null) {
            if (videoview.isPlaying())
                videoview.pause();
            videoview.setOnCompletionListener(null);
        }
        // Page numbers in the queue are 1-based, while pager indexes are 0-based.
        mCanotSlidLeftViewpager.setCurrentItem(pagerNum - 1);
        if (mType == 2) {
            tvJump.setVisibility(View.GONE);
        } else {
            tvJump.setVisibility(View.VISIBLE);
        }
        // Next is disabled on the last page and previous on the first, each with the matching
        // image.
        if (mPagerposition == mFragments.size() - 1) {
            btnNext.setEnabled(false);
            btnNext.setBackground(getResources().getDrawable(R.drawable.icon_nonext));
        } else {
            btnNext.setEnabled(true);
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_icon_thenext_selecter));
        }
        if (mPagerposition == 0) {
            btnPre.setEnabled(false);
            btnPre.setBackground(getResources().getDrawable(R.drawable.icon_nopre));
        } else {
            btnPre.setEnabled(true);
            btnPre.setBackground(getResources().getDrawable(R.drawable.bg_icon_pre_selecter));
        }
        if (audioAndvideoPanth != null) //播放mp3  aa.mp3 读题中120 录音中60 作答中40 播放中60
        {
            // Any path that ends with neither .mp3 nor .mp4 is treated as a timed phase label.
            if (!audioAndvideoPanth.endsWith(".mp3") && (!audioAndvideoPanth.endsWith(".mp4"))) {
                videoview.setVisibility(View.GONE);

                if (audioAndvideoPanth.startsWith("读题中")) {
                    mTvShow = "读题中";
                } else if (audioAndvideoPanth.startsWith("作答中")) {
                    mTvShow = "作答中";
                } else if (audioAndvideoPanth.startsWith("录音中")) {
                    mTvShow = "录音中";
                }

                //判断是否是最后一道题
                if (mPagerposition == mFragments.size() - 1) { //最后一页的情况
                    if ("作答中".equals(mTvShow) || "录音中".equals(mTvShow)) {//作答中和录音中不显示跳转
                        tvJump.setVisibility(View.INVISIBLE);
                    } else {
                        if (mType == 1) {

                            tvJump.setVisibility(View.VISIBLE);
                        }
                    }
                } else { //不是最后一页的情况
                    if (mType == 1) {
                        tvJump.setVisibility(View.VISIBLE);
                    }
                }
                // Each label is three characters long, so the rest of the string is the seconds;
                // "录音中60" gives 60. Anything non-numeric after the label throws
                // NumberFormatException.
                int posTime = Integer.parseInt(audioAndvideoPanth.substring(3, audioAndvideoPanth.length()));
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                // Runs for posTime seconds plus 500 ms, ticking each second. Example: 60 gives
                // 60500 ms, and a tick at 59500 ms shows Math.round(59.5) = 60.
                mCountDownTimer = new CountDownTimerCopyFromAPI26(posTime * 1000 + 500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (mCirclebar != null) {
                            mCirclebar.setProgressTitle(Math.round(millisUntilFinished / 1000.0) + "");
                            mCirclebar.setProgressText(mTvShow);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if ("录音中".equals(mTvShow)) {
                            Logger.e("发送录音题的录音时间结束");
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_STOP_RECORDQUES);//发送录音时间结束了
                        } else {
                            Logger.e("发送选择题等的作答时间结束");
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_STOP_CHOSEQUES);//作答时间结束了
                        }
                        count++;
                        if (count <= mAudioAndPagerDataList.size() - 1) {
                            playNext(mAudioAndPagerDataList.get(count));
                        } else {
                            LoadingDialog.show(ExaminationActivity.this, "正在生成评分报告");
                            islast = true;
                        }
                    }
                };

                // Recording waits for the bundled recordRemind.mp3 to finish. Only then are the
                // start message posted and the circle and timer started, so the recording window
                // does not include the reminder. If the asset cannot be opened, the trace is
                // printed and nothing further starts.
                if ("录音中".equals(mTvShow)) {
                    if (audioPlayer == null)
                        audioPlayer = new AudioPlayer(mContext);
                    try {
                        AssetFileDescriptor fileDescriptor = getAssets().openFd("recordRemind.mp3");
                        audioPlayer.playLocalPath(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    audioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
                        @Override//播放结束之后，开始录音和倒计时
                        public void onPlayFinished() {
                            Logger.e("发送录音题的录音时间开始");
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_START_RECORDQUES);//录音时间开始了
                            if (mCirclebar != null) {
                                // The circle gets the exact duration, without the 500 ms pad the
                                // timer carries.
                                mCirclebar.setTimeMillis(posTime * 1000);
                                mCirclebar.reStart();
                            }
                            mCountDownTimer.start();
                        }

                        @Override
                        public void onStartPlay() {

                        }

                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    // Only the answer phase announces a start; a reading phase starts its
                    // countdown silently.
                    if ("作答中".equals(mTvShow)) {
                        Logger.e("发送选择题等的作答时间开始");
                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_START_CHOSEQUES);//作答时间开始了
                    }
                    if (mCirclebar != null) {
                        mCirclebar.setTimeMillis(posTime * 1000);
                        mCirclebar.reStart();
                    }
                    mCountDownTimer.start();
                }

            }//播放本地音频和视频！
            else {
                // A media entry is looked up in preferences by its remote path to find a local
                // copy. With no stored value nothing plays; an exam, which has no skip, goes on.
                String pathJM = sprefs.getString(audioAndvideoPanth, "");
                if (!TextUtils.isEmpty(pathJM)) {
                    // An mp4 plays only when its local file exists. The countdown below is built
                    // either way, from whatever value mTime holds.
                    if (pathJM.endsWith(".mp4")) {
                        videoview.setVisibility(View.VISIBLE);
                        MediaMetadataRetriever retr = new MediaMetadataRetriever();
                        if (FileUtils.fileIsExists(pathJM)) {
                            //本地mp4播放
                            videoview.setVideoPath(pathJM);
                            //先获取视频播放时间
                            retr.setDataSource(pathJM);
                            // Metadata duration is in milliseconds, so for video mTime is in
                            // milliseconds and the timer adds no * 1000.
                            mTime = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                            videoview.start();
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Completion cancels the timer, so whichever of the two ends first
                            // advances count only once. At the end of the queue the video is
                            // hidden and nothing else starts.
                            videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    if (mCountDownTimer != null)
                                        mCountDownTimer.cancel();
                                    count++;
                                    Logger.e("-------------------num=" + count);
                                    if (count <= mAudioAndPagerDataList.size() - 1) {
                                        playNext(mAudioAndPagerDataList.get(count));
                                    } else {
                                        videoview.setVisibility(View.GONE);
                                    }
                                }

                            });
                            // A duration taken here only affects timers built after this point.
                            videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        if (mp.isPlaying()) {
                                            mTime = mp.getDuration();
                                        }
                                    }
                                });
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // call the completion listener; the countdown alone then advances.
                            videoview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    videoview.stopPlayback();
                                    return true;
                                }
                            });
                        }
                        if (mCountDownTimer != null) {
                            mCountDownTimer.cancel();
                        }
                        mTvShow = "播放中";
                        // The countdown drives queue advancement in parallel with the completion
                        // listener, and whichever ends first stops the other.
                        mCountDownTimer = new CountDownTimerCopyFromAPI26(mTime + 500, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (mCirclebar != null) {
                                    mCirclebar.setProgressTitle(Math.round(millisUntilFinished / 1000.0) + "");
                                    mCirclebar.setProgressText(mTvShow);
                                }
                            }

                            @Override
                            public void onFinish() {
                                count++;
                                if (count <= mAudioAndPagerDataList.size() - 1) {
                                    playNext(mAudioAndPagerDataList.get(count));
                                }
                            }
                        };
                        // The circle shows the video length in milliseconds, matching the 500
                        // ms-padded timer.
                        if (mCirclebar != null) {
                            mCirclebar.setTimeMillis(mTime);
                            mCirclebar.reStart();
                        }

                        mCountDownTimer.start();

                    }
                    if (pathJM.endsWith(".mp3")) {
                        videoview.setVisibility(View.GONE);
                        // For type 2, the length is probed with a temporary MediaPlayer, using the
                        // local file when it exists and otherwise the queue path. getDuration /
                        // 1000 truncates, so 65400 ms becomes 65 s.
                        if (mType == 2) {
                            if (audioPlayer == null)
                                audioPlayer = new AudioPlayer(mContext);
                            // These callbacks do nothing, so the countdown below is what advances
                            // the queue for this file.
                            audioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
                                @Override
                                public void onStartPlay() {

                                }

                                @Override
                                public void onPlayFinished() {

                                }

                                @Override
                                public void onProgress(int progress) {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                            if (FileUtils.fileIsExists(pathJM)) {
                                MediaPlayer mPlayer = new MediaPlayer();
                                try {
                                    mPlayer.setDataSource(pathJM);
                                    mPlayer.prepare();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mTime = mPlayer.getDuration() / 1000;
                                mPlayer.release();
                                audioPlayer.playPath(pathJM);
                            } else {
                                MediaPlayer mPlayer = new MediaPlayer();
                                try {
                                    mPlayer.setDataSource(audioAndvideoPanth);
                                    mPlayer.prepare();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mTime = mPlayer.getDuration() / 1000;
                                mPlayer.release();
                                audioPlayer.playPath(audioAndvideoPanth);
                            }
                            Logger.e("mTime=" + mTime);
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                            }
                            mTvShow = "播放中";
                            // The padded duration is divided by the saved speed. Example: 60 s at
                            // 1.1 gives 60000 / 1.1 = 54545.45, plus 500, which is cast to 55045
                            // ms.
                            mCountDownTimer = new CountDownTimerCopyFromAPI26((long) (mTime * 1000 / (sprefs.getFloat("progress_speed", 1.0f)) + 500), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (mCirclebar != null) {
                                        mCirclebar.setProgressTitle(Math.round(millisUntilFinished / 1000.0) + "");
                                        mCirclebar.setProgressText(mTvShow);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    count++;
                                    if (count <= mAudioAndPagerDataList.size() - 1) {
                                        playNext(mAudioAndPagerDataList.get(count));
                                    }
                                }
                            };
                            if (mCirclebar != null) {
                                mCirclebar.setTimeMillis((long) (mTime * 1000 / (sprefs.getFloat("progress_speed", 1.0f))));
                                mCirclebar.reStart();
                            }
                            mCountDownTimer.start();

                        }
                        else {
                            // For other types WlMusic is configured on each call, with speed taken
                            // from preferences. It prepares asynchronously and starts playing in
                            // onPrepared.
                            if (myMusic == null) {
                                myMusic = WlMusic.getInstance();// 创建播放对象
                            }
                            myMusic.setCallBackPcmData(false);                                   // 是否回调PCM 16位transfered
                            myMusic.setShowPCMDB(false);                                         // 是否回调PCM 分贝值：WlTimeInfoBean.dB
                            myMusic.setPlayCircle(false);                                       // 是否设置循环播放
                            myMusic.setVolume(100);                                             // 设置音量
                            myMusic.setPlaySpeed(sprefs.getFloat("progress_speed",1.0f)); // 设置音频播放倍速
                            myMusic.setPlayPitch(1.0f);                                         // 设置音频播放音调
                            myMusic.setOnPreparedListener(new OnPreparedListener() { // 播放对象准备回调

                                @Override
                                public void onPrepared() {
                                    myMusic.start();                                                // 准备成功  开始播放
                                }
                            });

                            myMusic.setOnInfoListener(new OnInfoListener() { // 基本信息回调

                                @Override
                                public void onInfo(TimeBean timeBean) {
                                    if (timeBean != null) {
                                        // mTime is also set asynchronously by onInfo. The
                                        // countdown below uses the duration read before it is
                                        // built.
                                        mTime = timeBean.getTotalSecs();
                                    }else {
                                        // With no time info the duration falls back to 5 s, which
                                        // only matters for timers built after the callback.
                                        mTime = 5;
                                    }
                                }
                            });

                            if (FileUtils.fileIsExists(pathJM)) {
                                myMusic.setSource(pathJM);
                                myMusic.prePared();
                            } else {
                                myMusic.setSource(audioAndvideoPanth);
                                myMusic.prePared();
                            }
                            // A synchronous MediaPlayer probe supplies the seconds used by the
                            // countdown below, independent of WlMusic's own callback.
                            MediaPlayer mPlayer = new MediaPlayer();
                            try {
                                mPlayer.setDataSource(FileUtils.fileIsExists(pathJM) ? pathJM : audioAndvideoPanth);
                                mPlayer.prepare();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mTime = mPlayer.getDuration() / 1000;
                            mPlayer.release();

                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                            }
                            mTvShow = "播放中";
                            mCountDownTimer = new CountDownTimerCopyFromAPI26((long) (mTime * 1000 / (sprefs.getFloat("progress_speed", 1.0f)) + 500), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (mCirclebar != null) {
                                        mCirclebar.setProgressTitle(Math.round(millisUntilFinished / 1000.0) + "");
                                        mCirclebar.setProgressText(mTvShow);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    count++;
                                    if (count <= mAudioAndPagerDataList.size() - 1) {
                                        playNext(mAudioAndPagerDataList.get(count));
                                    }
                                }
                            };
                            if (mCirclebar != null) {
                                mCirclebar.setTimeMillis((long) (mTime * 1000 / (sprefs.getFloat("progress_speed", 1.0f))));
                                mCirclebar.reStart();
                            }
                            mCountDownTimer.start();

                        }

                    }
                } else {
                    Logger.e("没有本地音频");
                    if (mType == 2) {
                        count++;
                        if (count <= mAudioAndPagerDataList.size() - 1) {
                            playNext(mAudioAndPagerDataList.get(count));
                        }
                    }
                }
            }
        } else if (mType == 2) {
            count++;
            if (count <= mAudioAndPagerDataList.size() - 1) {
                playNext(mAudioAndPagerDataList.get(count));
            }
        }
    }


    /**
     * Shows the 1-based page and the page total; position 2 of 12 pages reads "3/12".
     */
    private void setNum(int positon) {
        pagerNum.setText((positon + 1) + "/" + mFragments.size());
    }

    /**
     * ClickUtils.isClickAllowed returns false for rapid repeat taps, so those taps are ignored.
     */
    @OnClick({R.id.btn_next, R.id.btn_pre, R.id.ig_setting,R.id.ig_close, R.id.ig_menu, R.id.ll_btn_menu, R.id.ll_back, R.id.tv_jump})
    public void onViewClicked(View view) {
        if (!ClickUtils.isClickAllowed())
            return;
        switch (view.getId()) {
            case R.id.ig_close:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            // reSet runs first so the current countdown cannot fire after the page changes. The
            // stop message is posted next, then the first entry of the following page plays; on
            // the last page the session waits for scoring instead.
            case R.id.btn_next:  //下一题
                reSet();
                submitThisResult();
                if (mPagerposition < mFragments.size() - 1) {
                    onClickNextpager();
                } else {
                    LoadingDialog.show(ExaminationActivity.this, "正在生成评分报告");
                    islast = true;
                }
                break;
            // On the first page no entry has page number 0, so the loop finds nothing and the page
            // stays put. The stop message has already been posted.
            case R.id.btn_pre: //上一页
                submitThisResult();
                onClickPrepager();
                break;
            case R.id.ig_menu:
                showPopMenu();
                break;
            case R.id.ig_setting:
                showPopSetting();
                break;
            // Submitting needs confirmation. Only the positive button calls submit; cancelling or
            // tapping outside leaves the session running.
            case R.id.ll_btn_menu:
                new MaterialDialog.Builder(this)
                        .title(getString(R.string.comm_lacks_permission_title))
                        .titleColor(Color.parseColor("#000000"))
                        .content("是否提交本次答题结果？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .titleGravity(GravityEnum.CENTER)
                        .buttonsGravity(GravityEnum.START)
                        .contentGravity(GravityEnum.CENTER)
                        .negativeColor(getResources().getColor(R.color.text_color))
                        .positiveColor(getResources().getColor(R.color.text_color))
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .onPositive((dialog, which) -> {
                            submit();
                            dialog.dismiss();
                        })
                        .build()
                        .show();
                break;
            case R.id.tv_jump:
                clickJump();
                break;
        }
    }

    /**
     * A recording phase posts the record stop. Every other phase, including playback and reading,
     * posts the answer stop.
     */
    private void submitThisResult() {
        if ("录音中".equals(mTvShow)) {
            Logger.e("发送录音题的录音时间结束");
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_STOP_RECORDQUES);//发送录音时间结束了
        } else {
            Logger.e("发送选择题等的作答时间结束");
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_STOP_CHOSEQUES);//作答时间结束了
        }
    }

    /**
     * Away from the last page, this ends an answer or recording phase with its stop message and
     * moves one entry on; reading and playback just move on. On the last page, an answer or
     * recording phase ends the session and waits for scoring. Any other phase moves to the page's
     * next entry, such as from the reading countdown to its audio.
     */
    private void clickJump() {
        reSet();
        if (mPagerposition < mFragments.size() - 1) {
            if ("作答中".equals(mTvShow)) {
                Logger.e("发送选择题等的作答时间结束");
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_STOP_CHOSEQUES);//作答时间结束了
            } else {
                if ("录音中".equals(mTvShow)) {
                    Logger.e("发送录音题的录音时间结束");
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_STOP_RECORDQUES);//发送录音时间结束了
                }
            }
            count++;
            if (count <= mAudioAndPagerDataList.size() - 1) {
                playNext(mAudioAndPagerDataList.get(count));
            } else { //最后一页
                Logger.e("最后一页");
            }
        } else { //最后一页
            if ("作答中".equals(mTvShow)) {
                Logger.e("发送选择题等的作答时间结束");
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_STOP_CHOSEQUES);//作答时间结束了
                Logger.e("最后一页了,将打开结果页");
                LoadingDialog.show(ExaminationActivity.this, "正在生成评分报告");
                islast = true;
            } else {
                if ("录音中".equals(mTvShow)){
                    Logger.e("发送录音题的录音时间结束");
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_STOP_RECORDQUES);//发送录音时间结束了
                    Logger.e("最后一页了,将打开结果页");
                    LoadingDialog.show(ExaminationActivity.this, "正在生成评分报告");
                    islast = true;
                }else {
                    count++;
                    if (count <= mAudioAndPagerDataList.size() - 1) {
                        playNext(mAudioAndPagerDataList.get(count));
                    } else { //最后一页
                        Logger.e("最后一页");
                    }
                }
            }
        }
    }


    /**
     * Lists sections and marks those whose header page is at or before the current page. Example:
     * mPagerList [1,4,9] with position 4 gives 4 >= 0 and 4 >= 3 but not 4 >= 8, so rows 0 and 1
     * are marked. Tapping a row posts a stop message, then plays the first queue entry of that
     * section's header page.
     */
    private void showPopMenu() {
        igMenu.setActivated(true);
        View view = LayoutInflater.from(this).inflate(R.layout.tip_bottom_menu, null);
        PopupWindow mWindow = new PopupWindow(view,
                -1,
                -2, true);
        RecyclerView mRecyclerView = view.findViewById(R.id.tip_recycler);
        view.findViewById(R.id.empty_view).setOnClickListener(v -> {
            mWindow.dismiss();
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        List<Integer> selectedList = new ArrayList<>(); //要加入的位置
        if (mPagerList != null && mPagerList.size() > 0) {
            for (int j = 0; j < mPagerList.size(); j++) {
                if (mPagerposition>= mPagerList.get(j) - 1) {
                    selectedList.add(j);
                }
            }
        }
        TipRecyAdapter mAdapter = new TipRecyAdapter(R.layout.tip_recy_item, mTestbodyList, selectedList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.ll_bgcircle) {
                submitThisResult();
                for (int i = 0; i < mAudioAndPagerDataList.size(); i++) {
                    // Subtracting 1 on both sides makes this a plain page-number match, and the
                    // first matching entry is the page's first item.
                    if (( mPagerList.get(position)- 1)  == mAudioAndPagerDataList.get(i).getPagerNum() - 1) {
                        count = i;
                        playNext(mAudioAndPagerDataList.get(i));
                        mWindow.dismiss();
                        return;
                    }
                }
            }
        });

        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOnDismissListener(() -> {
            igMenu.setActivated(false);
        });
        mWindow.showAsDropDown(lineView, 0, 0, Gravity.BOTTOM);
    }

    /**
     * Finds the first entry of the next page. A question page with no entries has no match, and
     * then neither the page nor playback changes.
     */
    private void onClickNextpager() {
        if (mPagerposition < mFragments.size() - 1) {
            for (int i = 0; i < mAudioAndPagerDataList.size(); i++) {
                //找到下一页的第一个播放项
                if ((mPagerposition + 1) == mAudioAndPagerDataList.get(i).getPagerNum() - 1) {
                    count = i;
                    playNext(mAudioAndPagerDataList.get(i));
                    return;
                }
            }
        }
    }
    //上一页，播放音频
    private void onClickPrepager() {
        // Starts at the first entry of the previous page, so the page's reading time or media runs
        // again from the start.
        for (int i = 0; i < mAudioAndPagerDataList.size(); i++) {
            if ((mPagerposition - 1) == mAudioAndPagerDataList.get(i).getPagerNum() - 1) {
                count = i;
                playNext(mAudioAndPagerDataList.get(i));
                return;
            }
        }

    }

    /**
     * Pre-checks the button matching the stored speed; exact float comparison works because only
     * these same literals are ever stored. A change applies to the current WlMusic at once, and to
     * countdowns from the next entry on. It is saved only while a WlMusic instance is held.
     */
    private void showPopSetting() {
        igSetting.setActivated(true);
        View view = LayoutInflater.from(this).inflate(R.layout.tip_settingnewtype, null);
        PopupWindow mWindow = new PopupWindow(view, -1, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RadioGroup mRG_progress_speed = view.findViewById(R.id.rg_speed);
        RadioButton rb_slowspeed = view.findViewById(R.id.rb_slowspeed);
        RadioButton rb_nor_speed = view.findViewById(R.id.rb_nor_speed);
        RadioButton rb_fast_speed = view.findViewById(R.id.rb_fast_speed);
        //去掉button原有样式
        rb_slowspeed.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rb_nor_speed.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rb_fast_speed.setButtonDrawable(new BitmapDrawable((Bitmap) null));

        view.findViewById(R.id.empty_view).setOnClickListener(v -> mWindow.dismiss());
        float progress_speed = sprefs.getFloat("progress_speed",1.0f) ;
        if (progress_speed == 0.9f) {
            rb_slowspeed.setChecked(true);
        } else if (progress_speed == 1.0f) {
            rb_nor_speed.setChecked(true);
        } else if (progress_speed == 1.1f) {
            rb_fast_speed.setChecked(true);
        }

        mRG_progress_speed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //设置语速
                if (checkedId == R.id.rb_slowspeed) {
                    if (myMusic != null) {
                        myMusic.setPlaySpeed(0.9f);
                        sprefs.edit().putFloat("progress_speed", 0.9f).apply();
                    }
                } else if (checkedId == R.id.rb_nor_speed) {
                    if (myMusic != null) {
                        myMusic.setPlaySpeed(1.0f);
                        sprefs.edit().putFloat("progress_speed", 1.0f).apply();
                    }
                } else if (checkedId == R.id.rb_fast_speed) {
                    if (myMusic != null) {
                        myMusic.setPlaySpeed(1.1f);
                        sprefs.edit().putFloat("progress_speed", 1.1f).apply();
                    }
                }
            }
        });

        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOnDismissListener(() -> {
            igSetting.setActivated(false);
        });
        mWindow.showAsDropDown(lineView, 0, 0, Gravity.BOTTOM);
    }

    //点击提交按钮
    private void submit() {
        // reSet stops timing first. "isclicksubmit" is stored before the network check, so it is
        // set even when offline; cleanAnswer removes it in onDestroy. The loading dialog stays up
        // until LIKESUBMIT_SUCCEED reaches onMessageComing.
        reSet();
        sprefs.edit().putBoolean("isclicksubmit",true).apply();
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT);
        LoadingDialog.show(ExaminationActivity.this, "正在生成评分报告");

    }

    /**
     * Stops timers, circle and every player without touching count, and keeps the WlMusic
     * reference, unlike playNext, which drops it.
     */
    private void reSet() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mCirclebar != null)
            mCirclebar.stop();
        if (myMusic != null) {
            if (myMusic.isPlaying()) {
                myMusic.stop();
            }
        }
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
        }
        if (videoview != null) {
            if (videoview.isPlaying()) {
                videoview.pause();
            }
        }
    }

    /*最后一页记得跳转到统一的结果页面！*/
    private void jumpResultActivity() {
        // A homework id of "0" opens the result screen with the spoken and batch ids of the loaded
        // paper. Any other value only shows a toast. Both branches finish the activity, which runs
        // the cleanup in onDestroy.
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

    }

    @Override
    protected void onDestroy() {
        sprefs.edit().remove("startanswer").apply();
        // The local answer stores are emptied on every exit, so answers not yet uploaded are
        // discarded along with the screen.
        mKgOneQuesUtils.deleteAll();
        mKgTwoUtils.deleteAll();
        mTkQuesUtils.deleteAll();
        mXzQuesUtils.deleteAll();
        mZgQuesUtils.deleteAll();
        mZgTwoQuesUtils.deleteAll();
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // The player listeners are cleared before the reference is dropped, so no late callback
        // restarts playback on a destroyed screen.
        if (myMusic != null) {
            if (myMusic.isPlaying()) {
                myMusic.stop();
            }
            myMusic.setOnPreparedListener(null);
            myMusic.setOnInfoListener(null);
            myMusic = null;
        }
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.finish();
            audioPlayer = null;
        }

        if (mCirclebar != null) {
            mCirclebar.stop();
            mCirclebar = null;
        }

        cleanAnswer();

        //答题时间发送到服务器
        sendTimeToNet(TimeUtils.getTimelong13());
        // The duration report is started before super.onDestroy; its result is only logged.
        super.onDestroy();
    }

    /**
     * Sends startTime and the given end time as decimal strings, together with the resource and
     * homework ids. Success and failure are both only logged.
     */
    private void sendTimeToNet(long endtime) {
        new SendTimeDataRequest(this, mExampapersBean.getResourceId(), startTime + "", endtime + "",mHomeworkid,startTime+""){

            @Override
            public void onSuccess(Object success, ResponseBase baseDataBack) {
                super.onSuccess(success, baseDataBack);
                Logger.e(baseDataBack.getMessage());
            }

            @Override
            public void onFailure(Object failureInfo) {
                super.onFailure(failureInfo);
                Logger.e(failureInfo.toString());
            }
        }.execute(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this screen into event delivery, which onMessageComing relies on for
        // the submit and scoring events.
        return true;
    }

    /**
     * Removes, for every child question in every merged group, the preference keys named by its
     * exam module id and by that id plus "position". Each removal is applied separately, and a
     * missing section or question list is skipped.
     */
    private void cleanAnswer() {
        sprefs.edit().remove("isclicksubmit").apply();
        if (mTestbodyList != null && mTestbodyList.size() > 0) {
            for (int i = 0; i < mTestbodyList.size(); i++) {
                if (mTestbodyList.get(i).getQuestions() != null && mTestbodyList.get(i).getQuestions().size() > 0) {
                    for (int j = 0; j < mTestbodyList.get(i).getQuestions().size(); j++) {
                        for (int m = 0; m < mTestbodyList.get(i).getQuestions().get(j).getList().size(); m++) {
                            sprefs.edit().remove(mTestbodyList.get(i).getQuestions().get(j).getList().get(m).getExam_module_id()).apply();
                            sprefs.edit().remove(mTestbodyList.get(i).getQuestions().get(j).getList().get(m).getExam_module_id()+"position").apply();
                        }
                    }
                }
            }
        }
    }
}
