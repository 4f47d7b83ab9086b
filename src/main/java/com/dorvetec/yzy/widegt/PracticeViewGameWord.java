/*
 * Drives a three-button word practice panel (play the original sound, record a follow-read, play
 * the recording) and forwards each action to a PracticeCallback that does the audio work. Each
 * public action first moves the views to a PracticeAction state through setPracticeAction. It then
 * asks the callback to stop or cancel what is running and start the new playback or recording.
 * setPracticeAction keeps the playingSentence, playingRead and recording flags in step with the
 * buttons, and each action's boolean picks one of two layouts. Without a callback set, actions
 * change only the views.
 */
package com.dorvetec.yzy.widegt;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.audioplay.PracticeAction;
import com.dorvetec.yzy.callback.PracticeCallback;
import com.dorvetec.yzy.view.fragment.WordLianDuFragment;

public class PracticeViewGameWord implements WordLianDuFragment.Panel {
    @BindView(R.id.ll_play_original_sound)
    LinearLayout llLeft;
    @BindView(R.id.iv_play_original_sound)
    ImageView ivLeft;
    @BindView(R.id.tv_play_original_sound)
    TextView tvLeft;
    @BindView(R.id.ll_click_follow_read)
    LinearLayout llCenter;
    @BindView(R.id.iv_click_follow_read)
    ImageView ivCenter;
    @BindView(R.id.tv_click_follow_read)
    TextView tbCenter;
    @BindView(R.id.ll_my_follow_read)
    LinearLayout llRight;
    @BindView(R.id.iv_my_follow_read)
    ImageView ivRight;
    @BindView(R.id.tv_my_follow_read)
    TextView tvRight;
    @BindView(R.id.tv_chronometer)
    TextView tvChronometer;
    //控制两侧加载动画
    @BindView(R.id.iv_anim_left)
    ImageView ivAnimLeft;
    @BindView(R.id.iv_anim_right)
    ImageView ivAnimRight;
    //中间加载动画
    @BindView(R.id.iv_playloding)
    ImageView ivplay;
    /**
     * Becomes true on ACTION_NORMAL_READ or ACTION_STOP_READ and is never set back to false here.
     * In the labelled layout it switches the right button to its green icon and the center label
     * to the re-read text.
     */
    private boolean hasFollowRead = false;
    /**
     * At most one of these three flags is true after any state that sets them; ACTION_PLAY_ERROR
     * and ACTION_STOP_READ leave them unchanged.
     */
    private boolean playingSentence = false;
    private boolean playingRead = false;
    private boolean recording = false;
    /**
     * May be null; every action checks it and in that case changes only the views.
     */
    private PracticeCallback practiceCallback;

    /**
     * Counts down 2500 ms in 1000 ms steps and shows the remaining whole seconds while recording.
     */
    private CountDownTimerCopyFromAPI26 countDownTimer = new CountDownTimerCopyFromAPI26(
            2500, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if(tvChronometer==null){
                return;
            }
            // Whole seconds by integer division, padded to one digit: 2500 ms left shows 00:02 and
            // 1400 ms shows 00:01, so the format fits only counts under ten seconds.
            tvChronometer.setText("00:0" + String.valueOf(millisUntilFinished / 1000));
        }

        // Nothing happens at the end; the last tick's text stays until dismissChronometer hides
        // the view.
        @Override
        public void onFinish() {

        }
    };

    private View rootView;
    private AnimationDrawable leftAnimationDrawable;
    private AnimationDrawable rightAnimationDrawable;


    public void release() {

    }

    /**
     * ButterKnife binding must come first, because the animation views it fills are used right
     * after. The two drawables are cast to AnimationDrawable, so these resources must be frame
     * animations; they become the backgrounds started while recording.
     */
    public PracticeViewGameWord(View view) {
        this.rootView = view;
        ButterKnife.bind(this, rootView);
        leftAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.bg_recordingwordgame_left);
        rightAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.bg_recordingwordgame_right);
        ivAnimLeft.setBackground(leftAnimationDrawable);
        ivAnimRight.setBackground(rightAnimationDrawable);
    }

    /**
     * Reports whether the user's own recording is playing, from the playingRead flag.
     */
    public boolean isPlayingRecord() {
        return playingRead;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPlayingSentence() {
        return playingSentence;
    }

    public void setPracticeCallback(PracticeCallback callback) {
        this.practiceCallback = callback;
    }

    /**
     * Returns the views to ACTION_NORMAL, clearing all three activity flags, then stops playback
     * and cancels any recording.
     */
    public void reset(boolean isShowCheckButton) {
        setPracticeAction(PracticeAction.ACTION_NORMAL, isShowCheckButton);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
        }
    }

    /**
     * Sets hasFollowRead through ACTION_STOP_READ before reset, so reset's ACTION_NORMAL in the
     * labelled layout already shows the green right icon and the re-read label. This is the only
     * action that calls stopRecord rather than only cancelRecord; reset then calls stopPlay and
     * cancelRecord a second time.
     */
    public void stopRead(boolean isShowCheckButton) {
        setPracticeAction(PracticeAction.ACTION_STOP_READ, isShowCheckButton);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.stopRecord();
        }
        reset(isShowCheckButton);
    }

    /**
     * Only puts the left button back to its play icon. It makes no callback call, and the activity
     * flags keep their old values.
     */
    public void playError(boolean isShowCheckButton) {
        setPracticeAction(PracticeAction.ACTION_PLAY_ERROR, isShowCheckButton);
    }

    /**
     * Stops original playback and recording before starting the user's recording, so only one
     * audio source runs; the right button shows a stop icon meanwhile.
     */
    public void playRecord(boolean isShowCheckButton) {
        setPracticeAction(PracticeAction.ACTION_PLAYING_READ, isShowCheckButton);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
            practiceCallback.playRecord();
        }
    }

    /**
     * Same stop-then-start order as playRecord, but plays the original sound and puts the stop
     * icon on the left button.
     */
    public void playSentence(boolean isShowCheckButton) {
        setPracticeAction(PracticeAction.ACTION_PLAYING_SENTENCE, isShowCheckButton);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
            practiceCallback.playSentence();
        }
    }

    /**
     * Cancels recording and playback before starting a new recording. The state hides the side
     * buttons, starts the countdown and runs both frame animations.
     */
    public void startRead(boolean isShowCheckButton) {
        setPracticeAction(PracticeAction.ACTION_READING, isShowCheckButton);
        if (practiceCallback != null) {

            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
            practiceCallback.startRecord();
        }
    }

    /**
     * Marks through ACTION_NORMAL_READ that a follow-read exists and halts audio, but starts
     * nothing.
     */
    public void initRead(boolean isShowCheckButton) {
        setPracticeAction(PracticeAction.ACTION_NORMAL_READ, isShowCheckButton);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }

    public void init(boolean isShowCheckButton) {
        setPracticeAction(PracticeAction.ACTION_NORMAL, isShowCheckButton);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }

    /**
     * Unlike init, does not call stopPlay, so playback that is already running keeps going while
     * the views return to ACTION_NORMAL.
     */
    public void initAndPlay(boolean isShowCheckButton) {
        setPracticeAction(PracticeAction.ACTION_NORMAL, isShowCheckButton);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
        }
    }

    /**
     * Label for the labelled layout: stop text while recording, re-read text once a follow-read
     * exists, first-read text otherwise. The icon is the same in every case.
     */
    private void setCenterdianduText() {
        tbCenter.setVisibility(View.VISIBLE);
        if (recording) {
            tbCenter.setText("点击停止");
        } else {
            if (hasFollowRead) {
                tbCenter.setText("重新跟读");
            } else {
                tbCenter.setText("点击跟读");
            }
        }
        ivCenter.setImageResource(R.drawable.btn_follow_read_y_word);
    }

    /**
     * In the unlabelled layout, the label and the highlighted icon appear only while recording.
     */
    private void setCenterText() {
        if (recording) {
            tbCenter.setVisibility(View.VISIBLE);
            tbCenter.setText("正在录音");
            ivCenter.setImageResource(R.drawable.btn_follow_read_y_word);
        } else {
            tbCenter.setVisibility(View.INVISIBLE);
            ivCenter.setImageResource(R.drawable.btn_follow_read);
        }
    }

    /**
     * Sets the views and flags for one action, then refreshes the center button. isCanDianDu
     * receives the callers' isShowCheckButton and chooses the branch.
     */
    private void setPracticeAction(PracticeAction action, boolean isCanDianDu) {
        if (isCanDianDu) {
            switch (action) {
                case ACTION_NORMAL:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    // Green icon once a follow-read exists, plain record icon before that.
                    if (hasFollowRead) {
                        ivRight.setImageResource(R.drawable.btn_play_green_word_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    } else {
                        ivRight.setImageResource(R.drawable.btn_play_rec_word_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    }
                    ivLeft.setImageResource(R.drawable.btn_play_small_game);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    dismissChronometer();
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
                case ACTION_NORMAL_READ:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_play_green_word_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    hasFollowRead = true;
                    ivLeft.setImageResource(R.drawable.btn_play_small_game);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    dismissChronometer();
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
                case ACTION_PLAYING_SENTENCE:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    if (hasFollowRead) {
                        ivRight.setImageResource(R.drawable.btn_play_green_word_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    } else {
                        ivRight.setImageResource(R.drawable.btn_play_rec_word_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    }
                    playingSentence = true;
                    playingRead = false;
                    recording = false;
                    ivLeft.setImageResource(R.drawable.btn_stop_small_word);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    dismissChronometer();
                    break;
                // Recording hides the side buttons and shows the timer and animations. The normal,
                // normal-read and playing states hide the animation views again and cancel the
                // timer.
                case ACTION_READING:
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);
                    showChronometer();
                    leftAnimationDrawable.start();
                    rightAnimationDrawable.start();
                    ivAnimLeft.setVisibility(View.VISIBLE);
                    ivAnimRight.setVisibility(View.VISIBLE);
                    playingSentence = false;
                    playingRead = false;
                    recording = true;
                    break;
                case ACTION_PLAYING_READ:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_stop_small_word);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    llRight.setVisibility(View.VISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_play_small_game);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    dismissChronometer();
                    playingSentence = false;
                    playingRead = true;
                    recording = false;
                    break;
                // Only the left button changes; the flags, timer and right button keep their
                // state.
                case ACTION_PLAY_ERROR:
                    ivLeft.setImageResource(R.drawable.btn_play_small_game);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    break;
                // Only records the follow-read; the reset that follows in stopRead sets the rest
                // of the views.
                case ACTION_STOP_READ:
                    hasFollowRead = true;
                    break;
            }
            // Runs after the switch so the label reads the flags just updated.
            setCenterdianduText();
        } else {
            switch (action) {
                // In the unlabelled layout, the right icon stays the plain record icon here
                // whatever hasFollowRead is.
                case ACTION_NORMAL:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_play_rec_word_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    ivLeft.setImageResource(R.drawable.btn_play_small_game);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    dismissChronometer();
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
                case ACTION_NORMAL_READ:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_play_rec_word_n);
                    hasFollowRead = true;
                    ivLeft.setImageResource(R.drawable.btn_play_small_game);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    dismissChronometer();
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
                case ACTION_PLAYING_SENTENCE:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_play_rec_word_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    playingSentence = true;
                    playingRead = false;
                    recording = false;
                    ivLeft.setImageResource(R.drawable.btn_stop_small_word);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    dismissChronometer();
                    break;
                case ACTION_READING:
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);
                    // Labels become INVISIBLE, not GONE, and the normal, normal-read and playing
                    // states make them VISIBLE again.
                    tvLeft.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                    showChronometer();
                    leftAnimationDrawable.start();
                    rightAnimationDrawable.start();
                    ivAnimLeft.setVisibility(View.VISIBLE);
                    ivAnimRight.setVisibility(View.VISIBLE);
                    playingSentence = false;
                    playingRead = false;
                    recording = true;
                    break;
                case ACTION_PLAYING_READ:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_stop_small_word);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    llRight.setVisibility(View.VISIBLE);
                    // In this layout the left button takes a different play icon from the labelled
                    // layout.
                    ivLeft.setImageResource(R.drawable.btn_play_smal_n);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    dismissChronometer();
                    playingSentence = false;
                    playingRead = true;
                    recording = false;
                    break;
                // Besides resetting the left icon, this state hides both labels.
                case ACTION_PLAY_ERROR:
                    ivLeft.setImageResource(R.drawable.btn_play_small_game);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.white));
                    tvLeft.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                    break;
                case ACTION_STOP_READ:
                    hasFollowRead = true;
                    break;
            }
            setCenterText();
        }

    }


    /**
     * Called only from ACTION_READING, in either layout.
     */
    private void showChronometer() {
        countDownTimer.start();
        tvChronometer.setVisibility(View.VISIBLE);
    }

    /**
     * Cancelling stops further ticks from rewriting the text after the view is hidden.
     */
    private void dismissChronometer() {
        countDownTimer.cancel();
        tvChronometer.setVisibility(View.GONE);
    }
}
