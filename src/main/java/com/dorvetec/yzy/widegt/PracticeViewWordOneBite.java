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

public class PracticeViewWordOneBite implements WordLianDuFragment.Panel {//单字底部的三个按钮控制器

    /**
     * Set to true by ACTION_NORMAL_READ and ACTION_STOP_READ; nothing in this class sets it back
     * to false, so it stays true for the rest of this object's life.
     */
    private boolean hasFollowRead = false;//是否跟读过了
    /**
     * Each state in setPracticeAction assigns these three flags together, so at most one of them
     * is true at any time.
     */
    private boolean playingSentence = false;//是否正在播放句子
    private boolean playingRead = false;//是否正在播放跟读
    private boolean recording = false;//是否正在录音
    /**
     * Used only for its Context, to resolve colours and drawables.
     */
    private View rootView;
    /**
     * Both animations are loaded once in the constructor and started on ACTION_READING; other
     * states only hide their ImageViews and do not stop them.
     */
    private AnimationDrawable leftAnimationDrawable;
    private AnimationDrawable rightAnimationDrawable;

    /**
     * The view fields are package-private so the generated PracticeViewWordOneBite_ViewBinding can
     * assign them, and they stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.tv_click_follow_read)
    TextView tbCenter;

    @BindView(R.id.tv_play_original_sound)
    TextView tvLeft;
    @BindView(R.id.tv_play_luyin)
    TextView tvRight;

    @BindView(R.id.iv_anim_left)
    ImageView ivAnimLeft;
    @BindView(R.id.iv_anim_right)
    ImageView ivAnimRight;

    @BindView(R.id.iv_play_original_sound)
    ImageView ivLeft;
    @BindView(R.id.ll_play_original_sound)
    LinearLayout llLeft;

    @BindView(R.id.iv_play_luyin)
    ImageView ivRight;
    @BindView(R.id.ll_play_luyin)
    LinearLayout llRight;

    @BindView(R.id.ll_click_follow_read)
    LinearLayout llCenter;
    @BindView(R.id.iv_click_follow_read)
    ImageView ivCenter;

    @BindView(R.id.tv_chronometer)
    TextView tvChronometer;
    /**
     * Keeps the latest timer so showChronometer can cancel it before starting a new one, which
     * stops two timers from writing to the same label.
     */
    private CountDownTimerCopyFromAPI26 countDownTimer;


    /**
     * True only while the recorded follow-read audio is playing (ACTION_PLAYING_READ).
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


    public PracticeViewWordOneBite(View rootView) {
        this.rootView = rootView;
        // Must run before the setBackground calls below, because ivAnimLeft and ivAnimRight are
        // null until binding fills them.
        ButterKnife.bind(this, rootView);
        // The cast needs both drawable resources to be animation-list drawables; any other
        // drawable type throws ClassCastException here.
        leftAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(rootView.getContext(), R.drawable.bg_recording_left);
        rightAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(rootView.getContext(), R.drawable.bg_recording_right);
        ivAnimLeft.setBackground(leftAnimationDrawable);
        ivAnimRight.setBackground(rightAnimationDrawable);
    }

    /**
     * May be null: every action method still redraws the buttons and only skips the audio calls.
     */
    private PracticeCallback practiceCallback;

    public void setPracticeCallback(PracticeCallback practiceCallback) {
        this.practiceCallback = practiceCallback;
    }

    public void reset(boolean ifAnim) {
        // Returns to the idle layout, then stops playback and cancels any recording.
        setPracticeAction(PracticeAction.ACTION_NORMAL, ifAnim);
        if (practiceCallback != null){
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
        }
    }

    /**
     * 停止跟读
     */
    public void stopRead(boolean ifAnim) {

        // ACTION_STOP_READ sets hasFollowRead, then stopRecord ends the recording. reset then
        // redraws the idle layout and calls stopPlay and cancelRecord again, so the callback sees
        // cancelRecord right after stopRecord.
        setPracticeAction(PracticeAction.ACTION_STOP_READ, ifAnim);
        if (practiceCallback != null){
            practiceCallback.stopPlay();
            practiceCallback.stopRecord();
        }
        reset(ifAnim);
    }

    public void playError(boolean ifAnim) {
        // Only redraws the buttons and clears the playing flags; no callback method is called.
        setPracticeAction(PracticeAction.ACTION_PLAY_ERROR, ifAnim);
    }

    public void playRecord(boolean ifAnim) {

        // Stops any playback and cancels any recording before playRecord, so only one audio source
        // runs at a time.
        setPracticeAction(PracticeAction.ACTION_PLAYING_READ, ifAnim);
        if (practiceCallback != null){
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
            practiceCallback.playRecord();
        }
    }

    public void playSentence(boolean ifAnim) {

        // Same order as playRecord: clear running audio first, then start the sentence.
        setPracticeAction(PracticeAction.ACTION_PLAYING_SENTENCE, ifAnim);
        if (practiceCallback != null){
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
            practiceCallback.playSentence();
        }
    }

    public void startRead(boolean ifAnim) {

        // Switches to the centre layout with both recording animations, then cancels any earlier
        // recording and playback before startRecord.
        setPracticeAction(PracticeAction.ACTION_READING, ifAnim);
        if (practiceCallback != null){
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
            practiceCallback.startRecord();

        }
    }

    public void initRead(boolean ifAnim) {

        // Unlike init, ACTION_NORMAL_READ also sets hasFollowRead to true.
        setPracticeAction(PracticeAction.ACTION_NORMAL_READ, ifAnim);
        if (practiceCallback != null){
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }

    public void init(boolean ifAnim) {

        setPracticeAction(PracticeAction.ACTION_NORMAL, ifAnim);
        if (practiceCallback != null){
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }

    public void initAndPlay(boolean ifAnim) {

        // Unlike init, this does not call stopPlay, so audio that is already playing keeps going
        // while the buttons show the idle state.
        setPracticeAction(PracticeAction.ACTION_NORMAL, ifAnim);
        if (practiceCallback != null){
            practiceCallback.cancelRecord();
        }
    }

    /**
     * Used only by the ifAnim layout. It always shows the centre label: a stop prompt while
     * recording, otherwise the follow-read prompt.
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
     * Used only by the non-ifAnim layout. The label shows only while recording; otherwise it
     * becomes INVISIBLE, which keeps its space, and is given blank text.
     */
    private void setCenterText() {
        if (recording) {
            tbCenter.setVisibility(View.VISIBLE);
            tbCenter.setText("正在录音");
            ivCenter.setImageResource(R.drawable.btn_follow_read_y);
        } else {
            tbCenter.setVisibility(View.INVISIBLE);
            tbCenter.setText("        ");
            ivCenter.setImageResource(R.drawable.btn_follow_read);
        }

    }

    /**
     * 设置按钮状态
     */
    private void setPracticeAction(PracticeAction action, boolean ifAnim) {//ifAnim 是否是朗读模式

        // In the ifAnim layout the right icon is always btn_follow_read_y. In the other layout it
        // is btn_follow_read, and the right label is hidden while audio plays.
        if (ifAnim){
            switch (action) {
                case ACTION_NORMAL://初始状态
                    // INVISIBLE rather than GONE keeps the centre's space, so the side buttons do
                    // not shift position.
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    if (hasFollowRead) {
                        ivRight.setImageResource(R.drawable.btn_follow_read_y);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    } else {
                        ivRight.setImageResource(R.drawable.btn_follow_read_y);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    }
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;

                case ACTION_NORMAL_READ://朗读模式
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_follow_read_y);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    hasFollowRead = true;
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
                case ACTION_PLAYING_SENTENCE://播放句子
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    if (hasFollowRead) {
                        ivRight.setImageResource(R.drawable.btn_follow_read_y);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    } else {
                        ivRight.setImageResource(R.drawable.btn_follow_read_y);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    }
                    playingSentence = true;
                    playingRead = false;
                    recording = false;
                    ivLeft.setImageResource(R.drawable.btn_stop_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    break;
                case ACTION_READING://正在跟读
                    // The side buttons are removed entirely while recording; only the centre stop
                    // control and the two animations remain.
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);
                    llCenter.setVisibility(View.VISIBLE);
                    // Started on every entry to this state; later states hide the ImageViews,
                    // which leaves the animations running but out of view.
                    leftAnimationDrawable.start();
                    rightAnimationDrawable.start();
                    ivAnimLeft.setVisibility(View.VISIBLE);
                    ivAnimRight.setVisibility(View.VISIBLE);
                    playingSentence = false;
                    playingRead = false;
                    recording = true;


                    break;
                case ACTION_PLAYING_READ://播放跟读
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_follow_read_y);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    // Repeats the VISIBLE set a few lines above; it has no further effect.
                    llRight.setVisibility(View.VISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = true;
                    recording = false;
                    break;

                // Changes the left button and the centre layout, and clears the playing flags so
                // isPlaying* turns false.
                case ACTION_PLAY_ERROR:// 播放失败或播放结束
                    llCenter.setVisibility(View.INVISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    // recording is left unchanged, so a playback ending during recording does not
                    // clear the recording state.
                    playingSentence = false;
                    playingRead = false;
                    break;
                case ACTION_STOP_READ:
                    // No views change here; the setCenterdianduText call below still redraws the
                    // centre label.
                    hasFollowRead = true;//跟读
                    break;
            }
            // Runs after every action in this layout, so the centre label always matches the
            // recording flag that was just set.
            setCenterdianduText();
        }else {
            switch (action) {
                case ACTION_NORMAL://初始状态
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_follow_read);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;

                case ACTION_NORMAL_READ://朗读模式
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_follow_read);
                    hasFollowRead = true;
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
                case ACTION_PLAYING_SENTENCE://播放句子
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    // In this layout the right label is hidden while the sentence plays;
                    // ACTION_PLAY_ERROR or ACTION_NORMAL shows it again.
                    tvRight.setVisibility(View.INVISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_follow_read);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    playingSentence = true;
                    playingRead = false;
                    recording = false;
                    ivLeft.setImageResource(R.drawable.btn_stop_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    break;
                case ACTION_READING://正在跟读
                    llCenter.setVisibility(View.VISIBLE);
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);
                    // Hidden too, so the labels are not visible while the side layouts come back
                    // in later states.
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
                case ACTION_PLAYING_READ://播放跟读
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_follow_read);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    llRight.setVisibility(View.VISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = true;
                    recording = false;
                    break;

                case ACTION_PLAY_ERROR:// 播放失败或播放结束
                    llCenter.setVisibility(View.INVISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.text_color_deep_black));
                    // Shows both labels again, since the playing and reading states in this layout
                    // make them INVISIBLE.
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    playingSentence = false;
                    playingRead = false;
                    break;
                case ACTION_STOP_READ:
                    hasFollowRead = true;//跟读
                    break;
            }
            // Runs after every action in this layout; it shows the centre label only while
            // recording is true.
            setCenterText();

        }
    }

    public void showChronometer(int timeSecond) {
        // The extra 500 ms keeps whole-second division from showing one second less than asked.
        // For example, 10 becomes 10500, so a tick at 10500 ms left shows "10s" and one at 9500 ms
        // shows "9s". timeSecond above 2147483 overflows int.
        final int milliSecond = timeSecond * 1000 + 500;
        if (countDownTimer != null) {
            // Stops the previous countdown so it cannot write over the new one.
            countDownTimer.cancel();
        }
        (countDownTimer = new CountDownTimerCopyFromAPI26(milliSecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The field is null after the binding's unbind(), and a pending tick may still
                // arrive after that.
                if (tvChronometer == null) return;
                // Integer division drops the remainder, so 9500 ms shows as "9s".
                tvChronometer.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {

            }
        }).start();
        // Made visible after start(), so the label appears with whatever text the first tick
        // writes.
        tvChronometer.setVisibility(View.VISIBLE);
    }

    public void dismissChronometer() {
        // Only hides the label; the running timer is not cancelled and keeps updating the hidden
        // text until it ends.
        tvChronometer.setVisibility(View.GONE);
    }

}
