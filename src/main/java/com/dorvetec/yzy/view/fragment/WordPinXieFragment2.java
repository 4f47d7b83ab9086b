/*
 * Shows one spelling item for a word: its text, a meaning panel that a button toggles, a play
 * button for the word's audio, and an input box with a submit button. initViewsAndEvents reads the
 * arguments set by newIntence. It also plays the audio once after one second, or defers that play
 * to onResume if the page is not resumed then. Submitting compares the input with the word
 * exactly. The outcome sets the result bar, plays a feedback sound, posts a message-bus event and
 * sends score and result requests carrying "1" for right or "0" for wrong, and a wrong answer also
 * reports the word as an error.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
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
import com.dorvetec.yzy.net.request.SaveErrorWordRequest;
import com.dorvetec.yzy.net.request.SaveUserWordScoreRequest;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.net.response.WordResultResponse;

import java.util.Timer;
import java.util.TimerTask;

public class WordPinXieFragment2 extends BaseLazyFragment {
    /**
     * Argument keys shared by newIntence and initViewsAndEvents; the booknum key is a literal
     * written the same way in both places.
     */
    private static final String WORD_DATA = "word_date";
    private static final String RESOURCEID = "resourceId";
    private static final String RESOURC_EHOMEWORKID = "resourceIdhomeworkid";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_input_word)
    EditText etInputWord;
    @BindView(R.id.btn_showMeaning)
    Button btnShowMean;
    @BindView(R.id.tv_meaning)
    TextView tvMean;
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenShu;
    @BindView(R.id.tv_jieguo)
    TextView tvJieGuo;
    @BindView(R.id.btn_press_commit)
    Button btnCommit;
    @BindView(R.id.ig_play_audio)
    ImageView playAudio;
    /**
     * Animation shown on the play icon; startPlay swaps in a fresh instance on every play so the
     * frames restart from the first one.
     */
    private AnimationDrawable soundDrawable;
    private WordListByNum word;

    private String resourceBundleId;
    private String homeworkid;
    private String timeString;
    private String booknum;

    private AudioPlayerHelper audioPlayerHelper;
    /**
     * True from a wrong submission until the next correct one; judgment uses it to choose between
     * the retry path (reset view, replay audio) and posting the right-answer message.
     */
    private boolean isWrong = false;
    /**
     * Set when the first play comes due while the page is paused; it then plays on resume.
     */
    private boolean playOnResume = false;
    /**
     * Shared by playRight and playWrong for feedback sounds, reset before each new source and
     * released in onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected void initViewsAndEvents() {
        //获取上一界面传入的参数
        if (getArguments() != null) {
            word = (WordListByNum) getArguments().getSerializable(WORD_DATA);
            resourceBundleId = getArguments().getString(RESOURCEID);
            homeworkid = getArguments().getString(RESOURC_EHOMEWORKID);
            booknum = getArguments().getString("booknum");
        }

        // Read from the default preferences key "TIME", empty when absent; only sendPinceJieGuo
        // uses it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        timeString = preferences.getString("TIME", "");

        // Without a word nothing below runs: no text, spans, listeners or scheduled playback are
        // set up.
        if (word == null) return;

        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_word_drawable_animation);
        playAudio.setOnClickListener(v -> playAudio());


        // The shown text prefers newWord when non-empty, but judgment always compares the input
        // against getWord, so the displayed and expected spellings may differ.
        if (!TextUtils.isEmpty(word.getNewWord())) {
            tvName.setText(word.getNewWord());
        } else {
            tvName.setText(word.getWord());
        }
        // For an explanation "apple" and class "n." the text is "apple n.": indexes 0 to 5 get
        // 20sp and the darker colour, indexes 6 to 8 get 15sp and the lighter colour, and the
        // space at index 5 is in neither range.
        String string = word.getWordExplain() + " " + word.getWordClass();
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, word.getWordExplain().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置大小
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), word.getWordExplain().length() + 1, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置大小
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_323232)), 0, word.getWordExplain().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_light_black)), word.getWordExplain().length() + 1, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置颜色
        tvMean.setText(spannableString);

        // The toggle keys off the button's current label: exactly "词义显示" shows the panel, and any
        // other label hides it. judgment also triggers this through callOnClick.
        btnShowMean.setOnClickListener(v -> {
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
                // Typing hides the result bar left by the previous submission; clearing the box in
                // judgment gives length 0, so the bar stays visible.
                if (s.length() > 0) {
                    llFenShu.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.e("Editable" + s.toString());
            }
        });

        // The task runs on the Timer's own thread, so it hops to the UI thread before checking
        // isResumed; when paused it sets playOnResume, which onResume consumes.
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
        timer.schedule(timerTask, 1000);

    }

    /**
     * Stores the word, resource id and booknum; no value is stored under RESOURC_EHOMEWORKID, so
     * homeworkid stays null for fragments built here.
     */
    public static WordPinXieFragment2 newIntence(WordListByNum word, String resourceId, String booknum) {
        WordPinXieFragment2 pinXieFragment = new WordPinXieFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        bundle.putString(RESOURCEID, resourceId);
        bundle.putString("booknum", booknum);
        pinXieFragment.setArguments(bundle);

        return pinXieFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_pingxie_jidanci2;
    }


    @OnClick({R.id.btn_press_commit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_press_commit) {//提交
            String input = etInputWord.getText().toString();
            // Empty input only shows a toast; judgment and all requests are skipped.
            if (input == null || input.isEmpty()) {
                Toast.makeText(mContext, "答案不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }

            judgment(input);
        }
    }

    /*
     * 判断结果
     * */
    private void judgment(String input) {
        String jieguo;
        llFenShu.setVisibility(View.VISIBLE);
        // TextUtils.equals is exact, so case and spaces count: "Apple" or "apple " against "apple"
        // is judged wrong.
        if (TextUtils.equals(word.getWord(), input)) {
            llFenShu.setBackgroundResource(R.drawable.bg_fenshu_green);
            tvJieGuo.setText("答对了！");
            tvName.setVisibility(View.INVISIBLE);
            // isRight uses 0 for right and 1 for wrong, the reverse of jieguo, which is "1" for
            // right.
            word.setIsRight(0);
            // Flips the meaning panel: if it was hidden this shows it, if shown this hides it.
            btnShowMean.callOnClick();
            playRight();
            // Retry path after an earlier wrong answer: view reset, result bar hidden after 500
            // ms, audio replayed after one second, and MESSAGE_ANSWERS_IS_RIGHT is not posted.
            if (isWrong) {
                isWrong = false;
                tvName.setVisibility(View.INVISIBLE);
                tvMean.setVisibility(View.GONE);
                tvPronunciation.setVisibility(View.GONE);
                btnShowMean.setText("词义显示");
                resetTranscribe();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        playAudio();
                    }
                };
                Timer timer = new Timer();
                timer.schedule(timerTask, 1000);
            } else {
                // First-try correct answer: the right-answer message is posted from the timer
                // thread 500 ms later.
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT);
                    }
                };
                Timer timer = new Timer();
                timer.schedule(timerTask, 500);
            }
            jieguo = "1";
        } else {
            llFenShu.setBackgroundResource(R.drawable.bg_fenshu_red);
            tvJieGuo.setText("答错了！");
            // A wrong answer reveals the word text; setFalseNum is given 1 each time, not an
            // incremented count.
            tvName.setVisibility(View.VISIBLE);
            word.setIsRight(1);

            word.setFalseNum(1);
            isWrong = true;

            //发送错词
            saveErrorWord(word.getWord());
            playWrong();
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);
            jieguo = "0";
        }

        // Cleared after judging, so the next attempt starts empty.
        etInputWord.setText("");
        //保存测试结果
        SaveUserWordScore(jieguo);
        sendPinceJieGuo(jieguo);

    }

    private void playRight() {
        try {
            // The asset is opened on each call; any failure, including after the player is
            // released, is only printed and no sound plays.
            AssetFileDescriptor fileDescriptor = requireActivity().getAssets().openFd("music/right.mp3");
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playWrong() {
        try {
            mediaPlayer.reset();
            AssetFileDescriptor fileDescriptor = requireActivity().getAssets().openFd("music/error.mp3");
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    统计错词
     */
    private void saveErrorWord(String word) {
        // Reports the misspelled word with the resource id and type "2"; the response is only
        // logged.
        new SaveErrorWordRequest(mContext, word, resourceBundleId, "2") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                WordResultResponse response = (WordResultResponse) responseBase;
                if (response != null)
                    Logger.e(response.getMsg());
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    private void playAudio() {
        // The helper is built lazily and dropped in onPause, so after a pause the next play builds
        // a new helper with a new listener.
        if (audioPlayerHelper == null) {
            audioPlayerHelper = new AudioPlayerHelper(mActivity, new AudioPlayerHelper.AudioPlayListener() {
                @Override
                public void startPlay() {
                    if (soundDrawable != null) {
                        playAudio.clearAnimation();
                        // A new drawable instance is set on each start so the animation runs from
                        // its first frame.
                        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_word_drawable_animation);
                        playAudio.setImageDrawable(soundDrawable);
                        soundDrawable.start();
                    }
                }

                @Override
                public void finishPlay() {
                    if (soundDrawable != null) {
                        soundDrawable.stop();
                        if (playAudio != null)
                            playAudio.post(() -> playAudio.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_wordsound_2)));
                    }
                }
            });
        }

        // A null or empty audio path skips playback, so the icon stays static.
        if (word.getAudioPath() != null && !word.getAudioPath().isEmpty()) {

            audioPlayerHelper.play(word.getAudioPath());

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Plays the deferred first play once; the flag is cleared first so later resumes do not
        // replay.
        if (playOnResume) {
            playOnResume = false;
            playAudio();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (soundDrawable != null) {
            soundDrawable.stop();
            if (playAudio != null)
                playAudio.post(() -> playAudio.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_wordsound_2)));
        }

        // Stops any playback and discards the helper; playAudio recreates it on demand.
        if (audioPlayerHelper != null) {
            if (audioPlayerHelper.isPlaying()) {
                audioPlayerHelper.stopPlay();
            }
            audioPlayerHelper = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the feedback player cannot play, so playRight and playWrong only reach their
        // catch blocks.
        mediaPlayer.release();
    }

    /*
     * 延时隐藏结果栏
     * */
    private void resetTranscribe() {

        // A plain thread waits 500 ms, then hides the bar on the UI thread; INVISIBLE keeps its
        // layout space.
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mActivity.runOnUiThread(() -> llFenShu.setVisibility(View.INVISIBLE));
        }).start();
    }


    private void sendPinceJieGuo(String jieguo) {
        Logger.e("resourceLibraryNum=" + resourceBundleId);
        // Sends the word, type "2", an empty field, the result, homework id, resource id, stored
        // time and book number; the response is only logged.
        new SaveWordResultRequest(mContext, word.getWord(), "2", "", jieguo, homeworkid, resourceBundleId, timeString, booknum) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                WordResultResponse response = (WordResultResponse) responseBase;
                if (response != null) {
                    Logger.d(response.getMsg());
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    private void SaveUserWordScore(String single) {
        // School and class ids come from the user manager; the response is cast to
        // GetEndTimeResponse and only logged.
        new SaveUserWordScoreRequest(mContext, ShuoBaUserManner.getInstance().getSchoolId(), ShuoBaUserManner.getInstance().getUserCenterInfo(mContext).getClassId(), word.getWord(), "2", single, "") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                GetEndTimeResponse response = (GetEndTimeResponse) responseBase;
                if (response != null) {
                    Logger.e("计算用户得分" + response.msg);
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
