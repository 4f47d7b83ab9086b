/*
 * Shows one practice word for spelling: the word text, a styled meaning behind a toggle button and
 * an audio button, then checks the typed answer when commit is pressed. The word arrives in the
 * argument bundle built by newIntence and is read in initViewsAndEvents, which also schedules the
 * first audio play one second later. judgment compares the input with the word, updates the result
 * banner, posts a right or wrong message on MessageBus and saves a score of 1 or 0 through
 * SaveUserWordScore. The isWrong flag links attempts, and playOnResume defers the first play while
 * the page is paused.
 */
package com.dorvetec.yzy.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.DeleteErrorWordRequest;
import com.dorvetec.yzy.net.request.SaveUserWordScoreRequest;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;
import com.dorvetec.yzy.net.response.WordResultResponse;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Des:拼写
 */

public class WordPinXieFragment3 extends BaseLazyFragment {
    /**
     * Key under which newIntence stores the word and initViewsAndEvents reads it back.
     */
    private static final String WORD_DATA = "word_date";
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
    private PracticeWord word;
    private AnimationDrawable soundDrawable;
    /**
     * Set by a wrong answer and cleared by the next right one; it decides which branch a correct
     * answer takes in judgment.
     */
    private boolean isWrong = false;
    /**
     * Set when the first play comes due while the page is paused; it then plays on resume.
     */
    private boolean playOnResume = false;
    /**
     * Built lazily by playAudio and dropped in onPause after stopping, so the next play creates a
     * new helper with new listeners.
     */
    private AudioPlayerHelper audioPlayerHelper;

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            word = (PracticeWord) (getArguments().getSerializable(WORD_DATA));
        }
        // Without a word, no view is filled and no listener or timer is set up.
        if (word == null)
            return;
        // Must be non-null before playback or the startPlay and finishPlay listeners skip the
        // animation; startPlay swaps in a fresh instance on each start.
        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_word_drawable_animation);

        playAudio.setOnClickListener(v -> playAudio());

        // The new-word form is displayed when present, but judgment always compares the input
        // against getWord.
        if (!TextUtils.isEmpty(word.getNewWord())) {
            tvName.setText(word.getNewWord());
        } else {
            tvName.setText(word.getWord());

        }

        if (!TextUtils.isEmpty(word.getWordClass()))
            tvPronunciation.setText(word.getWordClass());
        // Explanation and class are joined by one space and styled as two ranges. With an 8-char
        // explanation and a 3-char class, str has 12 chars: indices 0–7 get 20dp and the darker
        // colour, 9–11 get 15dp and the lighter colour, and the space at 8 gets neither.
        String str = word.getWordExplain() + " " + word.getWordClass();
        Spannable s = new SpannableString(str);
        s.setSpan(new AbsoluteSizeSpan(20, true), 0, word.getWordExplain().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(15, true), word.getWordExplain().length() + 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_323232)), 0, word.getWordExplain().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_light_black)), word.getWordExplain().length() + 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvMean.setText(s);

        // The button's own label holds the toggle state: the show label reveals meaning and class
        // and switches to the hide label, and any other label hides them again.
        btnShowMean.setOnClickListener(v -> {
            String ishow = btnShowMean.getText().toString().trim();
            if ("词义显示".equals(ishow)) {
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
        // Typing any character hides the banner from the previous check; judgment clears the box
        // to length 0, so the banner stays up right after a check.
        etInputWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.e("S-" + s + "start-" + start + "count-" + count + "after-" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("S-" + s + "start-" + start + "count-" + count + "before-" + before);
                if (s.length() > 0) {
                    llFenShu.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.e("Editable" + s.toString());

            }
        });

        // The task runs on the Timer thread, so it moves to the UI thread before checking
        // isResumed; if the page is not resumed, the play waits for onResume through playOnResume.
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
     * PracticeWord is stored with putSerializable here and cast back in initViewsAndEvents.
     */
    public static WordPinXieFragment3 newIntence(PracticeWord word) {
        WordPinXieFragment3 fragment = new WordPinXieFragment3();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.btn_press_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_press_commit:
                // An empty box only shows a toast; no score is saved and the banner is left as it
                // is.
                String input = etInputWord.getText().toString();
                if (null == input || input.isEmpty()) {
                    Toast.makeText(mContext, "答案不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    judgment(input);
                }
                break;
        }
    }

    private void judgment(String input) {
        llFenShu.setVisibility(View.VISIBLE);
        String score;
        // Exact, case-sensitive match with no trimming: for the word "apple", input "Apple" or
        // "apple " counts as wrong.
        if (TextUtils.equals(word.getWord(), input)) {
            llFenShu.setBackgroundResource(R.drawable.bg_fenshu_green);
            tvJieGuo.setText("答对了！");
            tvName.setVisibility(View.INVISIBLE);
            // Runs the toggle handler; from the hidden state this reveals meaning and class.
            btnShowMean.callOnClick();
            // A right answer after a wrong one neither deletes the error word nor posts the right
            // message; it hides the word and meaning again, hides the banner after 500 ms and
            // replays the audio after 1 s so the word can be spelled once more.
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
                // A first-time right answer removes the word from the error list and posts the
                // right message 500 ms later, after the green banner has been shown.
                deleteErrorWord();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT);
                    }
                };
                Timer timer = new Timer();
                timer.schedule(timerTask, 500);
            }
            score = "1";
        } else {
            // A wrong answer reveals the word as a hint and posts the wrong message at once.
            llFenShu.setBackgroundResource(R.drawable.bg_fenshu_red);
            tvJieGuo.setText("答错了！");
            tvName.setVisibility(View.VISIBLE);
            isWrong = true;
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);
            score = "0";
        }
        // Clearing comes after the result is shown, so onTextChanged sees length 0 and leaves the
        // banner visible.
        etInputWord.setText("");
        SaveUserWordScore(score);
    }

    /**
     * 删除错题集中的单词
     */
    private void deleteErrorWord() {
        // Success and failure only write to the log, so a failed delete shows nothing on screen.
        new DeleteErrorWordRequest(mContext, word.getWord(), "", "2") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseObj) {
                super.onSuccess(tag, responseObj);
                WordResultResponse response = (WordResultResponse) responseObj;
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

    /**
     * The helper is created before the path check, so a word without audio still creates one and
     * then returns. startPlay restarts the animation on a fresh drawable, and finishPlay stops it
     * and posts the static icon back onto the view.
     */
    private void playAudio() {
        if (null == audioPlayerHelper) {
            audioPlayerHelper = new AudioPlayerHelper(mActivity, new AudioPlayerHelper.AudioPlayListener() {
                @Override
                public void startPlay() {
                    if (null != soundDrawable) {
                        playAudio.clearAnimation();
                        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_word_drawable_animation);
                        playAudio.setImageDrawable(soundDrawable);
                        soundDrawable.start();
                    }

                }

                @Override
                public void finishPlay() {
                    if (null != soundDrawable) {
                        soundDrawable.stop();
                        if (null != playAudio)
                            playAudio.post(() -> playAudio.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_wordsound_2)));
                    }
                }
            });
        }
        if (null == word.getAudioPath() || word.getAudioPath().isEmpty())
            return;
        // The stored audio path is appended to a fixed prefix with no separator added.
        String path = "http://manageapi.example" + word.getAudioPath();
        audioPlayerHelper.play(path);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_pingxie_jidanci2;
    }


    /**
     * Plays the audio whose timed first play came due while paused; the flag is cleared first so
     * it plays only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (playOnResume) {
            playOnResume = false;
            playAudio();
        }
    }

    /**
     * Stops the animation and playback and drops the helper, so playAudio builds a new one after
     * the page resumes.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != soundDrawable) {
            soundDrawable.stop();
            if (null != playAudio)
                playAudio.post(() -> playAudio.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_wordsound_2)));
        }
        if (null != audioPlayerHelper) {
            if (audioPlayerHelper.isPlaying())
                audioPlayerHelper.stopPlay();
            audioPlayerHelper = null;
        }


    }

    /**
     * Hides the banner 500 ms later from a plain thread via the UI thread; INVISIBLE keeps its
     * layout space, and an interrupt only prints the trace before hiding.
     */
    private void resetTranscribe() {
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mActivity.runOnUiThread(() -> llFenShu.setVisibility(View.INVISIBLE));

        }).start();

    }

    /**
     * 保存单词练习分数
     *
     * @param fenshu
     */
    private void SaveUserWordScore(String fenshu) {
        // Sends the school id, the class id from the user info, the word and the score string; the
        // response is cast to GetEndTimeResponse and its msg is only logged.
        new SaveUserWordScoreRequest(mContext, ShuoBaUserManner.getInstance().getSchoolId(), ShuoBaUserManner.getInstance().getUserCenterInfo(mContext).getClassId(), word.getWord(), "2", fenshu, "") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseObj) {
                super.onSuccess(tag, responseObj);
                GetEndTimeResponse response = (GetEndTimeResponse) responseObj;
                if (null != response) {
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
