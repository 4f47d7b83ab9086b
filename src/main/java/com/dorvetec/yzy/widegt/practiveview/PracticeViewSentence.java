/*
 * Drives a sentence-practice panel with a left button for the original audio, a right button for
 * the user's recording and a center button for recording. Each public action method first calls
 * setPracticeAction, which redraws icons, label visibility and colours and updates the
 * playingSentence, playingRead and recording flags. If a PracticeCallback is set, the method then
 * tells it to stop playback, cancel or stop recording, and start the requested audio. The click
 * argument picks one of two redraw tables, each ending in its own center-button helper. A separate
 * countdown writes remaining seconds into tvChronometer.
 */
package com.dorvetec.yzy.widegt.practiveview;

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
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;

public class PracticeViewSentence {

    @BindView(R.id.tv_click_follow_read)
    TextView tbCenter;
    @BindView(R.id.tv_play_original_sound)
    TextView tvLeft;
    @BindView(R.id.tv_my_follow_read)
    TextView tvRight;
    @BindView(R.id.iv_anim_left)
    ImageView ivAnimLeft;
    @BindView(R.id.iv_anim_right)
    ImageView ivAnimRight;
    @BindView(R.id.iv_play_original_sound)
    ImageView ivLeft;
    @BindView(R.id.iv_playloding)
    ImageView ivplay;
    @BindView(R.id.ll_play_original_sound)
    LinearLayout llLeft;
    @BindView(R.id.iv_my_follow_read)
    ImageView ivRight;
    @BindView(R.id.ll_my_follow_read)
    LinearLayout llRight;
    @BindView(R.id.ll_click_follow_read)
    LinearLayout llCenter;
    @BindView(R.id.iv_click_follow_read)
    ImageView ivCenter;
    @BindView(R.id.tv_chronometer)
    TextView tvChronometer;
    /**
     * Set true by ACTION_NORMAL_READ and ACTION_STOP_READ in both branches; nothing in this class
     * sets it back to false.
     */
    private boolean hasFollowRead = false;//中间按钮是否已跟读
    private boolean playingSentence = false;//正在播放原音，true是播放原音，false不是
    private boolean playingRead = false;//正在播放跟读，true是播放跟读，false不是
    private boolean recording = false;//正在录音跟读，true是正在录音，false不是
    /**
     * Loaded once in the constructor and started on every ACTION_READING; other actions only hide
     * their ImageViews with GONE and do not call stop().
     */
    private AnimationDrawable leftAnimationDrawable;
    private AnimationDrawable rightAnimationDrawable;
    /**
     * Kept so a later showChronometer call can cancel the countdown already running before
     * starting a new one.
     */
    private CountDownTimerCopyFromAPI26 countDownTimer;

    /**
     * May be null; every action method then still redraws the UI and flags but makes no audio or
     * recording calls.
     */
    private PracticeCallback practiceCallback;

    /**
     * Kept only as the Context source for ContextCompat.getColor in setPracticeAction.
     */
    private View rootView;

    public PracticeViewSentence(View view) {
        rootView = view;
        // Must run before the drawables are attached, because ivAnimLeft and ivAnimRight stay null
        // until binding fills them through PracticeViewSentence_ViewBinding.
        ButterKnife.bind(this, view);
        // The cast requires both resources to be animation-list drawables; any other drawable type
        // throws ClassCastException here.
        leftAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(view.getContext(),
                R.drawable.bg_recording_left);
        rightAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(view.getContext(),
                R.drawable.bg_recording_right);
        // Attaching the animations as backgrounds lets setPracticeAction start them and show or
        // hide them through the ImageViews' visibility alone.
        ivAnimLeft.setBackground(leftAnimationDrawable);
        ivAnimRight.setBackground(rightAnimationDrawable);
    }

    /**
     * Returns playingRead, which only ACTION_PLAYING_READ sets true; ACTION_PLAY_ERROR and
     * ACTION_STOP_READ leave it unchanged, and the other actions clear it.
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

    public void setPracticeCallback(PracticeCallback practiceCallback) {
        this.practiceCallback = practiceCallback;
    }

    /**
     * Has an empty body, so calling it leaves the countdown timer, the animations and the callback
     * as they are.
     */
    public void release() {

    }

    /**
     * Redraws the idle state, which clears all three flags, then sends stopPlay followed by
     * cancelRecord.
     */
    public void reset(boolean click,boolean hasRecorded) {
        setPracticeAction(PracticeAction.ACTION_NORMAL,click,hasRecorded);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
        }
    }

    /**
     * 跟读停止
     */
    public void stopRead(boolean click,boolean hasRecorded) {
        // ACTION_STOP_READ only sets hasFollowRead. The callback then receives stopPlay and
        // stopRecord, and reset follows with stopPlay and cancelRecord. A callback therefore sees
        // cancelRecord right after stopRecord and must tolerate it.
        setPracticeAction(PracticeAction.ACTION_STOP_READ,click,hasRecorded);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.stopRecord();
        }
        // Redraws the idle layout, because the ACTION_STOP_READ case changed no view.
        reset(click,hasRecorded);
    }

    /**
     * Only redraws icons; no flags change and no callback is made, so isPlayingSentence or
     * isPlayingRecord can still return true after a play error.
     */
    public void playError(boolean click,boolean hasRecorded) {
        setPracticeAction(PracticeAction.ACTION_PLAY_ERROR,click,hasRecorded);
    }

    /**
     * Stops any audio and cancels recording before playRecord, so the user's recording starts with
     * nothing else playing or recording.
     */
    public void playRecord(boolean click,boolean hasRecorded) {
        setPracticeAction(PracticeAction.ACTION_PLAYING_READ,click,hasRecorded);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
            practiceCallback.playRecord();
        }
    }

    /**
     * Same sequence as playRecord, but the callback finally plays the original sentence, and the
     * left button shows the stop icon.
     */
    public void playSentence(boolean click,boolean hasRecorded) {
        setPracticeAction(PracticeAction.ACTION_PLAYING_SENTENCE,click,hasRecorded);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
            practiceCallback.playSentence();
        }
    }

    /**
     * Cancels first and stops playback second, the reverse of playRecord, then starts recording.
     * The side buttons are hidden and the two animations run.
     */
    public void startRead(boolean click,boolean hasRecorded) {
        setPracticeAction(PracticeAction.ACTION_READING,click,hasRecorded);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
            practiceCallback.startRecord();
        }
    }

    /**
     * Same callback calls as init, but ACTION_NORMAL_READ also sets hasFollowRead. With click
     * false it leaves the right label's colour as it was.
     */
    public void initRead(boolean click,boolean hasRecorded) {
        setPracticeAction(PracticeAction.ACTION_NORMAL_READ,click,hasRecorded);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }


    /**
     * 只初始化复位，不放原音
     */
    public void init(boolean click,boolean hasRecorded) {
        // Same redraw and callback calls as reset, but cancelRecord is sent before stopPlay.
        setPracticeAction(PracticeAction.ACTION_NORMAL,click,hasRecorded);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }

    /**
     * 初始化复位并取消录音，不停止播放
     */
    public void initAndPlay(boolean click,boolean hasRecorded) {
        // Skips stopPlay, so audio that is already playing keeps going while playingSentence and
        // playingRead now read false.
        setPracticeAction(PracticeAction.ACTION_NORMAL,click,hasRecorded);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
        }
    }

    /**
     * Runs after every click=true action. The label is always visible and both non-recording
     * branches set the same text, so hasFollowRead does not change what is shown. The icon is
     * btn_follow_read_y in every case.
     */
    private void setCenterdianduText() {
        tbCenter.setVisibility(View.VISIBLE);
        if (recording) {
            tbCenter.setText("点击停止");
        } else {
            if (hasFollowRead) {
                tbCenter.setText("点击跟读");
            } else {
                tbCenter.setText("点击跟读");
            }
        }
        ivCenter.setImageResource(R.drawable.btn_follow_read_y);
    }

    /**
     * Runs after every click=false action: the label is visible only while recording, and the icon
     * switches between btn_follow_read_y and btn_follow_read.
     */
    private void setCenterText() {
        if (recording) {
            tbCenter.setVisibility(View.VISIBLE);
            tbCenter.setText("正在录音");
            ivCenter.setImageResource(R.drawable.btn_follow_read_y);
        } else {
            tbCenter.setVisibility(View.INVISIBLE);
            ivCenter.setImageResource(R.drawable.btn_follow_read);
        }
    }

    /**
     * Single place where actions become view state and flags. hasRecorded is read only in the
     * click=true NORMAL, NORMAL_READ and PLAYING_SENTENCE cases. For example, click=false with
     * ACTION_NORMAL always shows btn_play_rec_n on the right, even when hasRecorded is true.
     */
    private void setPracticeAction(PracticeAction action, boolean click,
                                   boolean hasRecorded) {
        // In this branch most cases leave tvLeft and tvRight visibility alone; only ACTION_NORMAL
        // sets both visible.
        if (click) {
            switch (action) {
                case ACTION_NORMAL:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    //如果已跟读我就是绿色的播放按钮，没有跟读就是没有
                    if (hasRecorded) {
                        ivRight.setImageResource(R.drawable.btn_play_green_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                                R.color.text_color_deep_black));
                    } else {
                        ivRight.setImageResource(R.drawable.btn_play_rec_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                                R.color.text_color_deep_black));
                    }
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
                case ACTION_NORMAL_READ:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    if (hasRecorded) {
                        ivRight.setImageResource(R.drawable.btn_play_green_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                                R.color.text_color_deep_black));
                    } else {
                        ivRight.setImageResource(R.drawable.btn_play_rec_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                                R.color.text_color_deep_black));
                    }
                    hasFollowRead = true;
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
                case ACTION_PLAYING_SENTENCE:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    if (hasRecorded) {
                        ivRight.setImageResource(R.drawable.btn_play_green_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                                R.color.text_color_deep_black));
                    } else {
                        ivRight.setImageResource(R.drawable.btn_play_rec_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                                R.color.text_color_deep_black));
                    }
                    playingSentence = true;
                    playingRead = false;
                    recording = false;
                    // The left icon becomes btn_stop_small while playingSentence is true; the
                    // other cases that redraw it here set it back to btn_play_small.
                    ivLeft.setImageResource(R.drawable.btn_stop_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    break;
                case ACTION_READING:
                    // Recording hides both side containers and shows the two animation images
                    // instead; recording is the only flag set true.
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);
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
                    ivRight.setImageResource(R.drawable.btn_stop_small);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    llRight.setVisibility(View.VISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = true;
                    recording = false;
                    break;
                // Only icons and colours change here; flags and visibility keep their previous
                // values.
                case ACTION_PLAY_ERROR:
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    break;
                // Changes no view, so stopRead follows it with reset to redraw the idle layout.
                case ACTION_STOP_READ:
                    hasFollowRead = true;
                    break;
            }
            // Runs after the switch so the center button reflects the recording flag just
            // assigned.
            setCenterdianduText();
        } else {
            // This branch ignores hasRecorded, and every case except ACTION_STOP_READ sets tvLeft
            // and tvRight visibility explicitly.
            switch (action) {
                case ACTION_NORMAL:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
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
                    // Unlike the other cases, the right label's colour is not set here, so it
                    // keeps whatever colour it had.
                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    hasFollowRead = true;
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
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
                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    playingSentence = true;
                    playingRead = false;
                    recording = false;
                    ivLeft.setImageResource(R.drawable.btn_stop_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    break;
                case ACTION_READING:
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);
                    tvLeft.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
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
                    ivRight.setImageResource(R.drawable.btn_stop_small);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    llRight.setVisibility(View.VISIBLE);
                    // Uses btn_play_smal_n for the left icon, whereas the click=true
                    // ACTION_PLAYING_READ case uses btn_play_small.
                    ivLeft.setImageResource(R.drawable.btn_play_smal_n);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = true;
                    recording = false;
                    break;
                case ACTION_PLAY_ERROR:
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),
                            R.color.text_color_deep_black));
                    // Hides both labels. The next NORMAL, NORMAL_READ, PLAYING_SENTENCE or
                    // PLAYING_READ action in this branch makes them visible again.
                    tvLeft.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                    break;
                case ACTION_STOP_READ:
                    hasFollowRead = true;
                    break;
            }
            // Uses the recording-dependent center layout rather than the always-visible one used
            // when click is true.
            setCenterText();
        }
    }

    /**
     * Cancelling the old timer first ensures only one countdown writes to tvChronometer.
     */
    public void showChronometer(int timeSeconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The duration is computed in int before widening. For timeSeconds = 3 it is 3500 ms with
        // 1000 ms ticks. The extra 500 ms means a tick shortly after start still shows 3s, because
        // integer division floors (2999/1000 = 2).
        countDownTimer = new CountDownTimerCopyFromAPI26(timeSeconds * 1000 + 500, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // PracticeViewSentence_ViewBinding.unbind sets this field to null, and the timer
                // can keep ticking after that.
                if (tvChronometer == null) {
                    return;//视图可能已解绑
                }
                // Shows whole seconds left, floored; for example, 1500 ms left shows "1s".
                tvChronometer.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            // Does nothing, so the last ticked value stays on screen until dismissChronometer
            // hides it.
            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
        // Unlike onTick, this line has no null check, so showChronometer must be called while the
        // views are bound.
        tvChronometer.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the view; the running countdown is not cancelled and keeps updating the hidden
     * text until it ends.
     */
    public void dismissChronometer() {
        tvChronometer.setVisibility(View.GONE);
    }

}
