/*
 * Drives a three-part practice panel: a left "original sound" control, a right "my follow-read"
 * control and a centre follow-read button. Each public method maps a user step to a
 * PracticeAction. setPracticeAction then sets visibilities, icons, labels, the recording
 * animations and a short countdown, and updates the playingSentence, playingRead and recording
 * flags. Afterwards the method tells the optional PracticeCallback to stop or cancel the current
 * audio and then start the new one. The boolean passed to every public method picks one of two
 * layout variants. hasFollowRead is shared by both variants and only ever becomes true. The
 * constructor must run first, because it binds the views and installs the animation backgrounds.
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

public class PracticeViewLianDu implements WordLianDuFragment.Panel {

    /**
     * Supplies the Context used to resolve colours in every state change.
     */
    private View rootView;
    /**
     * Optional. Every call on it is null-checked, so with no callback the panel only changes its
     * views and flags.
     */
    private PracticeCallback practiceCallback;

    @BindView(R.id.iv_play_original_sound)
    ImageView ivLeft;
    @BindView(R.id.tv_play_original_sound)
    TextView tvLeft;
    @BindView(R.id.ll_play_original_sound)
    LinearLayout llLeft;

    @BindView(R.id.iv_my_follow_read)
    ImageView ivRight;
    @BindView(R.id.tv_my_follow_read)
    TextView tvRight;
    @BindView(R.id.ll_my_follow_read)
    LinearLayout llRight;

    @BindView(R.id.iv_click_follow_read)
    ImageView ivCenter;
    @BindView(R.id.tv_click_follow_read)
    TextView tbCenter;
    @BindView(R.id.ll_click_follow_read)
    LinearLayout llCenter;
    @BindView(R.id.iv_anim_left)
    ImageView ivAnimLeft;
    @BindView(R.id.iv_anim_right)
    ImageView ivAnimRight;
    @BindView(R.id.iv_playloding)
    ImageView ivplay;

    @BindView(R.id.tv_chronometer)
    TextView tvChronometer;

    /**
     * Nothing in this class sets it back to false. In the true layout variant it makes the right
     * icon btn_play_green_n and the centre label "重新跟读".
     */
    private boolean hasFollowRead = false;//是否已跟读

    private boolean playingSentence = false;//是否正播放原音
    private boolean playingRead = false;//是否正播放跟读
    private boolean recording = false;//是否进行录音

    /**
     * Both are installed as backgrounds of ivAnimLeft and ivAnimRight in the constructor. They are
     * started only in ACTION_READING; other states hide them by setting their views to GONE.
     */
    private AnimationDrawable leftAnimationDrawable;//左边动画
    private AnimationDrawable rightAnimationDrawable;//右边动画

    public PracticeViewLianDu(View rootView) {
        this.rootView = rootView;
        // Must come before the setBackground calls below, because ivAnimLeft and ivAnimRight are
        // null until the binding fills them.
        ButterKnife.bind(this, rootView);
        // The cast assumes the drawable resource is an animation list; any other drawable type
        // throws ClassCastException here.
        leftAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(rootView.getContext(),R.drawable.bg_recording_left);
        rightAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(rootView.getContext(),R.drawable.bg_recording_right);
        ivAnimLeft.setBackground(leftAnimationDrawable);
        ivAnimRight.setBackground(rightAnimationDrawable);
    }

    /**
     * Reports the playback-of-recording flag, which only ACTION_PLAYING_READ sets to true.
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

    public void release() {

    }

    /**
     * Puts the views in the normal state and then stops playback and discards any recording. With
     * a null callback only the views and flags change.
     */
    public void reset(boolean animation) {
        setPracticeAction(PracticeAction.ACTION_NORMAL, animation);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
        }
    }

    /**
     * ACTION_STOP_READ changes no views; it only sets hasFollowRead. Recording is then ended with
     * stopRecord, not cancelRecord. The reset that follows calls stopPlay and cancelRecord a
     * second time. Because hasFollowRead is already true when reset applies ACTION_NORMAL, the
     * true variant shows the green play icon on the right.
     */
    public void stopRead(boolean animation) {
        setPracticeAction(PracticeAction.ACTION_STOP_READ, animation);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.stopRecord();
        }
        reset(animation);
    }

    /**
     * Only the views and flags change; the callback is not called. playingSentence and playingRead
     * are cleared, but recording keeps its value.
     */
    public void playError(boolean animation) {
        setPracticeAction(PracticeAction.ACTION_PLAY_ERROR, animation);
    }

    /**
     * Current playback is stopped and any recording cancelled before playRecord starts, so the old
     * audio is ended before the new playback begins.
     */
    public void playRecord(boolean animation) {
        setPracticeAction(PracticeAction.ACTION_PLAYING_READ, animation);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
            practiceCallback.playRecord();
        }
    }

    public void playSentence(boolean animation) {
        setPracticeAction(PracticeAction.ACTION_PLAYING_SENTENCE, animation);
        if (practiceCallback != null) {
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
            practiceCallback.playSentence();
        }
    }

    /**
     * Here cancelRecord comes before stopPlay, then startRecord. The views switch to the recording
     * state with the countdown and animations.
     */
    public void startRead(boolean animation) {
        setPracticeAction(PracticeAction.ACTION_READING, animation);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
            practiceCallback.startRecord();
        }
    }

    /**
     * ACTION_NORMAL_READ also sets hasFollowRead, so calling this alone is enough to switch later
     * states to the "already followed" look.
     */
    public void initRead(boolean animation) {
        setPracticeAction(PracticeAction.ACTION_NORMAL_READ, animation);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }

    public void init(boolean animation) {
        setPracticeAction(PracticeAction.ACTION_NORMAL, animation);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }

    /**
     * Unlike init, this does not call stopPlay, so any running playback continues even though the
     * views and flags now show the normal state.
     */
    public void initAndPlay(boolean animation) {
        setPracticeAction(PracticeAction.ACTION_NORMAL, animation);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
        }
    }

    /**
     * Label choice, checked in order: recording gives "点击停止"; otherwise hasFollowRead gives
     * "重新跟读"; otherwise "点击跟读". The centre icon is btn_follow_read_y in all three cases.
     */
    private void setCenterdianduText() {
        tbCenter.setVisibility(View.VISIBLE);
        if (recording) {
            tbCenter.setText("点击停止");
        } else if (hasFollowRead) {
            tbCenter.setText("重新跟读");
        } else {
            tbCenter.setText("点击跟读");
        }
        ivCenter.setImageResource(R.drawable.btn_follow_read_y);
    }

    /**
     * In the false variant the centre label is visible only while recording, with the highlighted
     * icon. Otherwise it is INVISIBLE, which keeps its layout space, and the plain icon is shown.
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
     * The second parameter receives the public methods' "animation" argument and selects the
     * layout variant. Neither switch has a default, so an unlisted action only refreshes the
     * centre label.
     */
    private void setPracticeAction(PracticeAction action, boolean isLianDu) {
        if (isLianDu) {
            switch (action) {
                case ACTION_NORMAL:
                    //正常
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);

                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);

                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);

                    // Both arms use the same text colour; only the right icon depends on whether
                    // the user has followed along before.
                    if (hasFollowRead) {
                        ivRight.setImageResource(R.drawable.btn_play_green_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    } else {
                        ivRight.setImageResource(R.drawable.btn_play_rec_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    }
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));

                    dismissChronometer();

                    playingSentence = false;//是否正播放
                    playingRead = false;//是否正播放跟读
                    recording = false;//是否进行录音
                    break;
                // Sets only hasFollowRead. The flags and views keep their previous state until the
                // caller applies another action; stopRead does this through reset.
                case ACTION_STOP_READ:
                    //停止跟读
                    hasFollowRead = true;//已经跟读
                    break;
                case ACTION_PLAY_ERROR:
                    //播放出错
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    playingSentence = false;
                    playingRead = false;
                    break;
                case ACTION_PLAYING_SENTENCE:
                    //播放原音
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    if (hasFollowRead) {
                        ivRight.setImageResource(R.drawable.btn_play_green_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    } else {
                        ivRight.setImageResource(R.drawable.btn_play_rec_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    }
                    playingSentence = true;
                    playingRead = false;
                    recording = false;
                    ivLeft.setImageResource(R.drawable.btn_stop_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));

                    dismissChronometer();
                    break;
                case ACTION_PLAYING_READ:
                    //播放跟读
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_stop_small);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    // llRight was already made visible a few lines above.
                    llRight.setVisibility(View.VISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));

                    dismissChronometer();

                    playingSentence = false;
                    playingRead = true;
                    recording = false;
                    break;
                case ACTION_READING:
                    //跟读
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);

                    // The countdown is started before the animations and the left and right groups
                    // are hidden, so during recording the panel shows only the timer, the
                    // animations and the centre button.
                    showChronometer();
                    leftAnimationDrawable.start();
                    rightAnimationDrawable.start();
                    ivAnimLeft.setVisibility(View.VISIBLE);
                    ivAnimRight.setVisibility(View.VISIBLE);

                    playingSentence = false;
                    playingRead = false;
                    recording = true;
                    break;

                case ACTION_NORMAL_READ:
                    //准备跟读
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);

                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);

                    // Unlike ACTION_NORMAL, this sets the green right icon without checking
                    // hasFollowRead, because it sets hasFollowRead to true itself.
                    ivRight.setImageResource(R.drawable.btn_play_green_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    hasFollowRead = true;
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));

                    dismissChronometer();

                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
            }
            // Runs after the switch, so the label reflects the flags this call has just set; for
            // example, after ACTION_READING the label becomes "点击停止".
            setCenterdianduText();
        } else {
            switch (action) {
                case ACTION_NORMAL:
                    //正常
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);

                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));

                    dismissChronometer();

                    playingSentence = false;//是否正播放
                    playingRead = false;//是否正播放跟读
                    recording = false;//是否进行录音
                    break;
                case ACTION_STOP_READ:
                    //停止跟读
                    hasFollowRead = true;//已经跟读
                    break;
                case ACTION_PLAY_ERROR:
                    //播放出错
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    // In this variant an error also hides both labels with INVISIBLE, which keeps
                    // their space so the row does not shift.
                    tvLeft.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                    playingSentence = false;
                    playingRead = false;
                    break;
                case ACTION_PLAYING_SENTENCE:
                    //播放原音
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);

                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));

                    playingSentence = true;
                    playingRead = false;
                    recording = false;
                    ivLeft.setImageResource(R.drawable.btn_stop_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));

                    dismissChronometer();
                    break;
                case ACTION_PLAYING_READ:
                    //播放跟读
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);

                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_stop_small);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    llRight.setVisibility(View.VISIBLE);
                    // This variant shows btn_play_smal_n on the left during recording playback,
                    // where the true variant shows btn_play_small.
                    ivLeft.setImageResource(R.drawable.btn_play_smal_n);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));

                    dismissChronometer();

                    playingSentence = false;
                    playingRead = true;
                    recording = false;
                    break;
                case ACTION_READING:
                    //跟读
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);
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
                case ACTION_NORMAL_READ:
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);

                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    // The right icon stays btn_play_rec_n here even though hasFollowRead is set.
                    // The right text colour is not changed.
                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    hasFollowRead = true;
                    ivLeft.setImageResource(R.drawable.btn_play_small);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));

                    dismissChronometer();

                    playingSentence = false;
                    playingRead = false;
                    recording = false;
                    break;
            }
            // Like the true variant, this runs after the flags are updated, so it reflects the new
            // recording value.
            setCenterText();
        }
    }

    /**
     * Started by showChronometer and cancelled by dismissChronometer, which the normal, playback
     * and ready-to-read states all call. A countdown is therefore cut short when the panel leaves
     * the recording state for one of those.
     */
    private CountDownTimerCopyFromAPI26 countDownTimer = new CountDownTimerCopyFromAPI26(2500, 1000) {
        public void onTick(long l) {
            // Returns early if a tick arrives while the view field is null, for example after the
            // binding's unbind has cleared it.
            if (tvChronometer == null) return;
            // Shows whole seconds after a fixed "00:0" prefix. For example, l = 2500 gives 2500 /
            // 1000 = 2, shown as "00:02", and l = 1400 gives "00:01". The format only holds for
            // values under 10000 ms.
            tvChronometer.setText("00:0" + String.valueOf(l / 1000));
        }

        // Nothing is reset here, so the label keeps its last tick text until dismissChronometer
        // hides it.
        public void onFinish() {
            //倒计时结束
        }
    };

    private void showChronometer() {
        countDownTimer.start();
        // The countdown is started before the view is shown; the view is only made visible in
        // ACTION_READING.
        tvChronometer.setVisibility(View.VISIBLE);
    }

    private void dismissChronometer() {
        // The timer is cancelled before the view is hidden, so no later tick writes to a view that
        // is already GONE.
        countDownTimer.cancel();
        tvChronometer.setVisibility(View.GONE);
    }
}
