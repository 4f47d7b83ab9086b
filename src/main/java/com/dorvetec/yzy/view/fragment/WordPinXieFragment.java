/*
 * Runs one spelling exercise: the word's audio plays one second after setup, or on the next resume
 * if the page is not resumed then, and the user types the word and submits it. judgment compares
 * the input with word.getWord() and colours llFenShu green or red. It sends the result through two
 * requests and posts a right or wrong message on MessageBus. After a wrong answer, isWrong makes
 * the next correct answer skip sendPinceJieGuo and the right message; instead it hides the meaning
 * and replays the audio. onPause stops playback and discards audioPlayerHelper, and playAudio
 * rebuilds it on demand.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.AudioPlayerHelper;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.SaveUserWordScoreRequest;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.net.response.WordResultResponse;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 听一感受听力,并拼写录音所说的单词
 */
public class WordPinXieFragment extends BaseLazyFragment {

    /**
     * 播放按钮
     */
    @BindView(R.id.ig_play_audio)
    ImageView playAudio;
    /**
     * 音标
     */
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    /**
     * 英文
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * 意思解释
     */
    @BindView(R.id.tv_meaning)
    TextView tvMean;
    /**
     * 结果
     */
    @BindView(R.id.tv_jieguo)
    TextView tvJieGuo;
    /**
     * 分数
     */
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenShu;
    //word数据
    private WordListByNum word;
    //音频播放
    private AudioPlayerHelper audioPlayerHelper;
    //播放动画drawable
    private AnimationDrawable soundDrawable;
    //本页面是否出现答错
    private boolean isWrong = false;
    /**
     * Set when the first play comes due while the page is paused; it then plays on resume.
     */
    private boolean playOnResume = false;

    /**
     * 第二次提交的按钮
     */
    @BindView(R.id.btn_press_commit)
    Button btnCommit;
    /**
     * 展示词义的按钮
     */
    @BindView(R.id.btn_showMeaning)
    Button btnShowMean;
    /**
     * 输入框
     */
    @BindView(R.id.et_input_word)
    EditText etInputWord;

    /**
     * 数据
     */
    private static final String WORD_DATA = "word_date";
    /**
     * 布置作业返回的资源集
     */
    private static final String RESOURCEID = "resourceId";
    /**
     * Bundle key for the homework id. newIntence and initViewsAndEvents must use the same four
     * keys, including the literal "booknum", which has no constant.
     */
    private static final String RESOURC_EHOMEWORKID = "resourceIdhomeworkid";
    private String resourceBundleId;//单词课本id
    private String homeworkid;
    private String booknum;//单元id
    /**
     * Read from the default SharedPreferences key "TIME", defaulting to empty, and passed
     * unchanged to SaveWordResultRequest.
     */
    private String timeString;

    /**
     * Packs the word and the three ids into the arguments. Any id may be null, and
     * initViewsAndEvents then reads null back.
     */
    public static WordPinXieFragment newIntence(WordListByNum word, String resourceid, String homeworkid,String unitId) {
        WordPinXieFragment fragment = new WordPinXieFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        bundle.putString(RESOURCEID, resourceid);
        bundle.putString(RESOURC_EHOMEWORKID, homeworkid);
        bundle.putString("booknum", unitId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_pingxie_jidanci2;
    }

    /**
     * Reads the arguments first. Only with a non-null word does it fill the views, connect the
     * meaning toggle and the input watcher, and schedule the first playback. With a null word the
     * text stays unset and no audio is scheduled.
     */
    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            word = (WordListByNum) getArguments().getSerializable(WORD_DATA);
            resourceBundleId = getArguments().getString(RESOURCEID);
            homeworkid = getArguments().getString(RESOURC_EHOMEWORKID);
            booknum=getArguments().getString("booknum");
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        timeString = preferences.getString("TIME", "");
        if (word == null) {
            return;
        }
        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_word_drawable_animation);
        playAudio.setOnClickListener(v -> {
            playAudio();
        });
        // Displays getNewWord when it has text, otherwise getWord. judgment always checks input
        // against getWord.
        if(!TextUtils.isEmpty(word.getNewWord())){
            tvName.setText(word.getNewWord());
        }else{
            tvName.setText(word.getWord());
        }
        //设置字体大小
        String data=word.getWordExplain() + " " + word.getWordClass();
        Spannable span=new SpannableString(data);
        AbsoluteSizeSpan wordSize=new AbsoluteSizeSpan(20,true);
        span.setSpan(wordSize,0,word.getWordExplain().length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan wordClassSize=new AbsoluteSizeSpan(15,true);
        span.setSpan(wordClassSize,word.getWordExplain().length()+1,data.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置字体颜色
        ForegroundColorSpan wordColor=new ForegroundColorSpan(getResources().getColor(R.color.color_323232));
        span.setSpan(wordColor,0,word.getWordExplain().length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan =new ForegroundColorSpan(getResources().getColor(R.color.text_color_light_black));
        span.setSpan(colorSpan,word.getWordExplain().length()+1,data.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvMean.setText(span);//拼接含义和词性
        // The button's current label is the toggle state. The equals check must match the label
        // set in the else branch, or every click takes the hide path.
        btnShowMean.setOnClickListener(view -> {
            if (btnShowMean.getText().toString().trim().equals("词义显示")) {
                tvMean.setVisibility(View.VISIBLE);
                tvPronunciation.setVisibility(View.VISIBLE);
                btnShowMean.setText("词义隐藏");
            } else {
                tvMean.setVisibility(View.GONE);
                tvPronunciation.setVisibility(View.GONE);
                btnShowMean.setText("词义显示");
            }
        });
        etInputWord.setFocusable(true);
        etInputWord.setFocusableInTouchMode(true);
        etInputWord.requestFocus();
        etInputWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.e("S-" + s + "start-" + start + "count-" + count + "after-" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("S-" + s + "start-" + start + "count-" + count + "before-" + before);
                // Any non-empty text hides the last result panel. Clearing the field in judgment
                // reports length 0, so the panel stays visible after a submit.
                if (s.length() > 0) {
                    llFenShu.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.e("Editable" + s.toString());
            }
        });
        // Runs on the Timer's background thread, so the decision moves to the UI thread. If the
        // fragment is not resumed at that moment, the flag defers playback to onResume.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mActivity.runOnUiThread(() -> {
                    if (isResumed()) {
                        playAudio();
                    } else {
                        playOnResume = true;
                    }
                });
            }
        };
        Timer timer = new Timer();
        timer.schedule(timerTask, 1000);// 1秒后播放音频
    }

    @OnClick({ R.id.btn_press_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_press_commit:
                //第二次提交
                String string = etInputWord.getText().toString();
                // Empty input stops here with a toast, so judgment never sees an empty answer.
                if (string == null || string.isEmpty()) {
                    Toast.makeText(mContext, "答案不能为空！", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                judgment(string);
                break;
        }
    }

    /**
     * Uses an exact, case-sensitive TextUtils.equals against getWord. sendJieGuo is "1" for right
     * and "0" for wrong, and it reaches SaveUserWordScore in both cases. Example: word "Apple"
     * with input "apple" is wrong; it turns llFenShu red, reveals tvName and sets isWrong.
     */
    private void judgment(String s) {
        llFenShu.setVisibility(View.VISIBLE);
        String sendJieGuo = "1";
        if (TextUtils.equals(word.getWord(), s)) {
            llFenShu.setBackgroundResource(R.drawable.bg_fenshu_green);
            tvJieGuo.setText("答对了！");
            tvName.setVisibility(View.INVISIBLE);
            // callOnClick runs the toggle listener, which flips the current meaning visibility and
            // label rather than forcing it shown.
            btnShowMean.callOnClick();
            // A correct answer right after a wrong one resets the page and replays the audio one
            // second later. No result request or right message is sent, so only a later correct
            // answer with isWrong clear reaches the else branch.
            if (isWrong) {
                /**
                 * 出现错误的单词之后再听音提示
                 */
                isWrong = false;
                tvName.setVisibility(View.INVISIBLE);
                tvMean.setVisibility(View.GONE);
                tvPronunciation.setVisibility(View.GONE);
                btnShowMean.setText("词义显示");
                // Hides llFenShu on the UI thread after 500 ms, so the green panel shows briefly
                // first.
                resetTranscribe();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(() -> playAudio());
                    }
                };
                Timer timer = new Timer();
                timer.schedule(timerTask, 1000);// 1秒后播放音频
            } else {
                // In this class setIsRight(0) marks a correct answer and setIsRight(1) a wrong
                // one.
                word.setIsRight(0);
                sendPinceJieGuo(sendJieGuo);

            // Posts the right-answer message 500 ms later from the Timer thread.
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT);
                }
            };
            Timer timer = new Timer();
            timer.schedule(timerTask, 500);
            }
        } else {
            //拼写错误后的处理
            llFenShu.setBackgroundResource(R.drawable.bg_fenshu_red);
            // A wrong answer sends "0" to sendPinceJieGuo here and to SaveUserWordScore below. The
            // wrong message is posted at once, while the right message waits 500 ms.
            sendJieGuo = "0";
            tvJieGuo.setText("答错了！");
            tvName.setVisibility(View.VISIBLE);
            word.setIsRight(1);
            word.setFalseNum(1);
            isWrong = true;
            sendPinceJieGuo(sendJieGuo);
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);
        }
        SaveUserWordScore(sendJieGuo);
        // Runs for every judged answer, so the next attempt starts empty.
        etInputWord.setText("");
    }

    /**
     * Sends one result for getWord with the fixed value "2" and an empty third field. The outcome
     * is only logged, and a failure is neither retried nor shown.
     */
    private void sendPinceJieGuo(String sendJieGuo) {
        Logger.e("resourceLibraryNum=" + resourceBundleId);
        new SaveWordResultRequest(mContext, word.getWord(), "2", "", sendJieGuo, homeworkid, resourceBundleId, timeString,booknum) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WordResultResponse result = (WordResultResponse) response;
                if (result != null) {
                    Logger.d(result.getMsg());
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    /**
     * Builds audioPlayerHelper on demand, because onPause nulls it. A null or empty audio path
     * plays nothing. A path starting with "http" (including https) plays as is, and any other path
     * gets a fixed host prefixed.
     */
    private void playAudio() {
        if (audioPlayerHelper == null) {
            audioPlayerHelper = new AudioPlayerHelper(mActivity, new AudioPlayerHelper.AudioPlayListener() {
                @Override
                public void startPlay() {
                    // Animates only when soundDrawable is non-null, which holds once
                    // initViewsAndEvents has run with a word.
                    if (soundDrawable != null) {
                        playAudio.clearAnimation();
                        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_word_drawable_animation);
                        playAudio.setImageDrawable(soundDrawable);
                        soundDrawable.start();
                    }
                }

                @Override
                public void finishPlay() {
                    if (soundDrawable != null) {
                        soundDrawable.stop();
                        if (playAudio != null) {
                            // Posting to the view's queue runs the image swap on the UI thread,
                            // whatever thread finishPlay is called on.
                            playAudio.post(() -> playAudio.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_wordsound_2)));
                        }
                    }
                }
            });
        }
        if (word.getAudioPath() != null && !word.getAudioPath().isEmpty()) {
            if (word.getAudioPath().startsWith("http")) {
                audioPlayerHelper.play(word.getAudioPath());//播放单词录音
            } else {
                audioPlayerHelper.play("http://manageapi.example" + word.getAudioPath());//播放单词录音
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before playing, so a later resume does not replay.
        if (playOnResume) {
            playOnResume = false;
            playAudio();
        }
    }

    @Override
    public void onPause() {
        // Stops the animation and any playing audio and drops the helper. The next playAudio
        // therefore starts with a new helper and listener.
        super.onPause();
        if (soundDrawable != null) {
            soundDrawable.stop();
            if (playAudio != null) {
                playAudio.post(() -> playAudio.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_wordsound_2)));
            }
        }
        if (audioPlayerHelper != null) {
            if (audioPlayerHelper.isPlaying()) {
                audioPlayerHelper.stopPlay();
            }
            audioPlayerHelper = null;
        }
    }

    /**
     * 出现错误的单词之后再听音提示
     */
    private void resetTranscribe() {
        // Waits on a separate thread so the UI thread is not blocked. An interrupt only logs, and
        // the panel is still hidden.
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mActivity.runOnUiThread(() -> {
                llFenShu.setVisibility(View.INVISIBLE);
            });
        }).start();
    }

    /**
     * 保存用户单词得分详情
     */
    private void SaveUserWordScore(String jieguo) {
        // Sends the school id, the class id from getUserCenterInfo, the word, the fixed value "2",
        // the result and an empty last field. getUserCenterInfo must return non-null here. The
        // response is cast to GetEndTimeResponse and only its msg is logged.
        new SaveUserWordScoreRequest(mContext, ShuoBaUserManner.getInstance().getSchoolId(),
                ShuoBaUserManner.getInstance().getUserCenterInfo(mContext).getClassId(), word.getWord(), "2", jieguo, "") {

            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                GetEndTimeResponse result = (GetEndTimeResponse) response;
                if (result != null) {
                    Logger.e("计算用户得分" + result.msg);
                }

            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e("计算用户得分" + tag.toString());
            }
        }.execute(this);
    }

}
