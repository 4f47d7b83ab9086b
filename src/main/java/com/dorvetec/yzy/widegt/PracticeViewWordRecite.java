/*
 * Drives the controls of a word-recite practice panel through one private state switch. The switch
 * shows, hides and re-skins a left button, a right button, a center button, two recording
 * animations and a countdown label. It also keeps three flags telling whether a sentence is
 * playing, a recording is playing or recording is under way. Each public action method first calls
 * setPracticeAction to redraw the panel; then, if a PracticeCallback was set, it asks that
 * callback to stop or cancel audio and start the next step. The boolean passed to every public
 * method picks between two layouts that differ in icons, label visibility and center text.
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

import java.util.concurrent.TimeUnit;

public class PracticeViewWordRecite {

    private View rootView;
    /**
     * The views are filled in by ButterKnife in the constructor and are package-private so the
     * binding class in this package can assign and clear them.
     */
    @BindView(R.id.ll_my_follow_read)
    LinearLayout llRight;
    @BindView(R.id.ll_play_original_sound)
    LinearLayout llLeft;
    @BindView(R.id.ll_click_follow_read)
    LinearLayout llCenter;
    @BindView(R.id.iv_click_follow_read)
    ImageView ivCenter;
    @BindView(R.id.iv_my_follow_read)
    ImageView ivRight;
    @BindView(R.id.iv_play_original_sound)
    ImageView ivLeft;
    @BindView(R.id.iv_anim_right)
    ImageView ivAnimRight;
    @BindView(R.id.iv_anim_left)
    ImageView ivAnimLeft;
    @BindView(R.id.tv_click_follow_read)
    TextView tbCenter;
    @BindView(R.id.tv_chronometer)
    TextView tvChronometer;
    @BindView(R.id.tv_play_original_sound)
    TextView tvLeft;
    @BindView(R.id.tv_my_follow_read)
    TextView tvRight;
    /**
     * Only the NORMAL_READ and STOP_READ states set this, and nothing in this class clears it. In
     * the enabled layout it picks the green replay icon on the right and the center label.
     */
    private boolean hasFollowRead=false;//是否跟读过
    private boolean playingSentence=false;//判断例句是否播放中
    private boolean playingRead=false;//判断录音是否播放中
    /**
     * In READING, PLAYING_READ and PLAYING_SENTENCE exactly one of these three flags is true.
     * NORMAL and NORMAL_READ clear all three, while PLAY_ERROR and STOP_READ leave them as they
     * were.
     */
    private boolean recording = false;//判断是否录音中
    private AnimationDrawable rightAnimationDrawable;
    private AnimationDrawable leftAnimationDrawable;
    /**
     * This is optional: while it is null the action methods only redraw the panel and request no
     * audio work.
     */
    private PracticeCallback practiceCallback;
    /**
     * The timer counts down 2 500 ms in steps of 1 000 ms. It starts on entering READING and is
     * cancelled by each state that calls dismissChronometer.
     */
    private CountDownTimerCopyFromAPI26 countDownTimer = new CountDownTimerCopyFromAPI26(TimeUnit.SECONDS.toMillis(2)+500, TimeUnit.SECONDS.toMillis(1)) {
        @Override
        public void onTick(long millisUntilFinished) {
            // This keeps a tick that arrives after unbind has cleared the label from failing.
            if(tvChronometer==null){
                return;
            }
            // Shows whole seconds left, truncated: 2 500 ms gives 00:02 and 1 500 ms gives 00:01.
            // The fixed 00:0 prefix fits only single-digit counts, which the 2.5 s length keeps.
            tvChronometer.setText("00:0" + String.valueOf(millisUntilFinished / 1000));
        }

        // Nothing happens at the end, so the last shown value stays until a state hides the label.
        @Override
        public void onFinish() {
        }
    };

    /**
     * These getters report the flags as setPracticeAction last set them, not the live state of any
     * player.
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

    /**
     * bind must run first because the following lines use the bound image views. Both drawables
     * must be animation-list resources or the casts throw ClassCastException. Setting them as
     * backgrounds is what lets start() in READING animate them.
     */
    public PracticeViewWordRecite(View rootView) {
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
        leftAnimationDrawable=(AnimationDrawable) ContextCompat.getDrawable(rootView.getContext(), R.drawable.bg_recording_left);
        rightAnimationDrawable=(AnimationDrawable) ContextCompat.getDrawable(rootView.getContext(), R.drawable.bg_recording_right);
        ivAnimLeft.setBackground(leftAnimationDrawable);
        ivAnimRight.setBackground(rightAnimationDrawable);
    }

    public void setPracticeCallback(PracticeCallback callback){
        practiceCallback=callback;
    }


    /**
     * 停止播放和录音，返回到初始页面
     */
    public void reset(boolean enableMyRecord){
        // Redraws to NORMAL, which clears all three flags and hides the countdown, then stops
        // playback and cancels recording. stopRead also ends with this call.
        setPracticeAction(PracticeAction.ACTION_NORMAL,enableMyRecord);
        if(practiceCallback!=null){
            practiceCallback.stopPlay();//回调停止播放
            practiceCallback.cancelRecord();
        }
    }

    /**
     * 点击停止按钮，对播放和录音暂停
     */
    public void stopRead(boolean enableMyRecord){
        // STOP_READ only sets hasFollowRead, so the NORMAL layout that reset then applies shows
        // the green replay icon in the enabled layout. The recording is stopped with stopRecord
        // here, after which reset also calls stopPlay and cancelRecord.
        setPracticeAction(PracticeAction.ACTION_STOP_READ,enableMyRecord);
        if(practiceCallback!=null){
            practiceCallback.stopPlay();//回调停止播放
            practiceCallback.stopRecord();
        }
        reset(enableMyRecord);
    }

    /**
     * 播放录音时出错
     */
    public void playError(boolean enableMyRecord){
        // Only the center and left controls change. The flags, the countdown and any running
        // animation stay as they were, and no callback is made.
        setPracticeAction(PracticeAction.ACTION_PLAY_ERROR,enableMyRecord);
    }

    /**
     * 点击播放录音按钮
     */
    public void playRecord(boolean enableMyRecord){
        // PLAYING_READ sets playingRead and turns the right button into a stop icon.
        setPracticeAction(PracticeAction.ACTION_PLAYING_READ,enableMyRecord);
        if(practiceCallback!=null){
            // Sentence playback and any recording are ended before playRecord, so the recording
            // plays alone.
            practiceCallback.stopPlay();//回调停止播放
            practiceCallback.cancelRecord();
            practiceCallback.playRecord();
        }
    }

    /**
     * 点击播放例句按钮
     */
    public void playSentence(boolean enableMyRecord) {
        // PLAYING_SENTENCE sets playingSentence and keeps the right icon chosen by hasFollowRead
        // in the enabled layout.
        setPracticeAction(PracticeAction.ACTION_PLAYING_SENTENCE,enableMyRecord);
        if(practiceCallback!=null){
            practiceCallback.stopPlay();
            practiceCallback.cancelRecord();
            practiceCallback.playSentence();
        }

    }

    /**
     * 点击"点击跟读"按钮
     */
    public void startRead(boolean enableMyRecord){
        // READING sets recording, starts the countdown and animations, and swaps the side buttons
        // for the center one.
        setPracticeAction(PracticeAction.ACTION_READING,enableMyRecord);
        if(practiceCallback!=null){
            // Any earlier recording is cancelled and playback stopped before startRecord begins a
            // new one.
            practiceCallback.cancelRecord();//取消录音记录
            practiceCallback.stopPlay();
            practiceCallback.startRecord();
        }
    }

    /**
     * 点击"点击跟读"按钮后的"停止录音"按钮
     */
    public void initRead(boolean enableMyRecord){
        // NORMAL_READ sets hasFollowRead, so from now on NORMAL and PLAYING_SENTENCE show the
        // green replay icon in the enabled layout.
        setPracticeAction(PracticeAction.ACTION_NORMAL_READ,enableMyRecord);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }

    /**
     * 初始页面
     */
    public void init(boolean enableMyRecord){
        // Gives the same layout as reset, but the callbacks run in the other order, with
        // cancelRecord before stopPlay.
        setPracticeAction(PracticeAction.ACTION_NORMAL,enableMyRecord);
        if (practiceCallback != null) {
            practiceCallback.cancelRecord();
            practiceCallback.stopPlay();
        }
    }

    /**
     * 点击我的跟读后
     */
    public void initAndPlay(boolean enableMyRecord){

        // This only redraws to NORMAL and cancels recording; playback is not stopped here.
        setPracticeAction(PracticeAction.ACTION_NORMAL,enableMyRecord);
        if(practiceCallback!=null){
            practiceCallback.cancelRecord();//取消录音记录
        }
    }

    /**
     * Two switches cover the same actions. With enableMyRecord true, the side labels' visibility
     * changes only in NORMAL and the method ends with setCenterdianduText. With false, most states
     * set both labels and it ends with setCenterText. An action with no case changes nothing
     * before the center text is refreshed.
     */
    private void setPracticeAction(PracticeAction action,boolean enableMyRecord){
        if(enableMyRecord) {
            switch (action) {
                case ACTION_NORMAL:
                    // INVISIBLE rather than GONE keeps the center button's space in the layout
                    // while it is hidden.
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    // A follow-read that has ended switches the right icon from the record-play
                    // one to green play.
                    if(hasFollowRead){
                        ivRight.setImageResource(R.drawable.btn_play_green_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    }else {
                        ivRight.setImageResource(R.drawable.btn_play_rec_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    }
                    ivLeft.setImageResource(R.drawable.btn_follow_read_y);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    dismissChronometer();
                    playingSentence=false;
                    playingRead=false;
                    recording=false;
                    break;
                case ACTION_NORMAL_READ:
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_play_green_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    hasFollowRead=true;
                    ivLeft.setImageResource(R.drawable.btn_follow_read_y);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    dismissChronometer();
                    playingSentence=false;
                    playingRead=false;
                    recording=false;
                    break;
                case ACTION_READING:
                    // The side buttons become GONE, not INVISIBLE, so in READING only the center
                    // button and the animations remain.
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);
                    llCenter.setVisibility(View.VISIBLE);
                    showChronometer();
                    // The animations start here. The other states hide their views with GONE and
                    // make no stop() call.
                    leftAnimationDrawable.start();
                    rightAnimationDrawable.start();
                    ivAnimLeft.setVisibility(View.VISIBLE);
                    ivAnimRight.setVisibility(View.VISIBLE);
                    playingSentence=false;
                    playingRead=false;
                    recording=true;
                    break;
                case ACTION_PLAYING_READ:
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    // The right button shows a stop icon while the recording plays.
                    ivRight.setImageResource(R.drawable.btn_stop_small);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    llRight.setVisibility(View.VISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_follow_read_y);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    dismissChronometer();
                    playingSentence=false;
                    playingRead=true;
                    recording=false;
                    break;
                case ACTION_PLAYING_SENTENCE:
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    if(hasFollowRead){
                        ivRight.setImageResource(R.drawable.btn_play_green_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    }else{
                        ivRight.setImageResource(R.drawable.btn_play_rec_n);
                        tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    }
                    playingSentence=true;
                    playingRead=false;
                    recording=false;
                    ivLeft.setImageResource(R.drawable.btn_follow_read_y);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    dismissChronometer();
                    break;
                // The flags, side buttons and countdown are left untouched.
                case ACTION_PLAY_ERROR:
                    llCenter.setVisibility(View.INVISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_follow_read_y);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    break;
                // Only records that a follow-read happened; stopRead redraws right after through
                // reset.
                case ACTION_STOP_READ:
                    hasFollowRead=true;
                    break;

            }
            setCenterdianduText();
        }else{
            switch (action) {
                case ACTION_NORMAL:
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    // In this layout the right icon ignores hasFollowRead.
                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    ivLeft.setImageResource(R.drawable.btn_follow_read_y);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    dismissChronometer();
                    playingSentence=false;
                    playingRead=false;
                    recording=false;
                    break;
                case ACTION_NORMAL_READ:
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    hasFollowRead=true;
                    ivLeft.setImageResource(R.drawable.btn_follow_read_y);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    dismissChronometer();
                    playingSentence=false;
                    playingRead=false;
                    recording=false;
                    break;
                case ACTION_READING:
                    llCenter.setVisibility(View.VISIBLE);
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.GONE);
                    // Labels become INVISIBLE so they keep their space while the side buttons are
                    // GONE.
                    tvLeft.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                    showChronometer();
                    leftAnimationDrawable.start();
                    rightAnimationDrawable.start();
                    ivAnimLeft.setVisibility(View.VISIBLE);
                    ivAnimRight.setVisibility(View.VISIBLE);
                    playingSentence=false;
                    playingRead=false;
                    recording=true;
                    break;
                case ACTION_PLAYING_READ:
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_stop_small);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    llRight.setVisibility(View.VISIBLE);
                    // Only this state uses the plain btn_follow_read icon on the left in this
                    // layout.
                    ivLeft.setImageResource(R.drawable.btn_follow_read);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    dismissChronometer();
                    playingSentence=false;
                    playingRead=true;
                    recording=false;
                    break;
                case ACTION_PLAYING_SENTENCE:
                    llCenter.setVisibility(View.INVISIBLE);
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    ivAnimLeft.setVisibility(View.GONE);
                    ivAnimRight.setVisibility(View.GONE);
                    ivRight.setImageResource(R.drawable.btn_play_rec_n);
                    tvRight.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    playingSentence=true;
                    playingRead=false;
                    recording=false;
                    ivLeft.setImageResource(R.drawable.btn_follow_read_y);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    dismissChronometer();
                    break;
                case ACTION_PLAY_ERROR:
                    llCenter.setVisibility(View.INVISIBLE);
                    ivLeft.setImageResource(R.drawable.btn_follow_read_y);
                    tvLeft.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.text_color_deep_black));
                    // Both side labels are hidden on error, unlike in the enabled layout.
                    tvLeft.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                    break;
                case ACTION_STOP_READ:
                    hasFollowRead=true;
                    break;

            }
            setCenterText();
        }
    }

    /**
     * The center label is always shown. Its text is chosen by recording first, then by
     * hasFollowRead. For example, after initRead recording is false and hasFollowRead is true,
     * which gives 重新跟读.
     */
    private void setCenterdianduText() {
        tbCenter.setVisibility(View.VISIBLE);

        if(recording){
            tbCenter.setText("点击停止");
        }else if(hasFollowRead){
            tbCenter.setText("重新跟读");
        }else{
            tbCenter.setText("点击跟读");
        }
        ivCenter.setImageResource(R.drawable.btn_follow_read_y);
    }

    /**
     * The center label shows only while recording. Otherwise it is hidden, blanked, and its icon
     * switches to the plain one.
     */
    private void setCenterText() {
        if(recording){
            tbCenter.setVisibility(View.VISIBLE);
            tbCenter.setText("正在录音");
            ivCenter.setImageResource(R.drawable.btn_follow_read_y);
        }else{
            tbCenter.setVisibility(View.INVISIBLE);
            tbCenter.setText("        ");
            ivCenter.setImageResource(R.drawable.btn_follow_read);
        }
    }

    /**
     * Starts the countdown before showing its label.
     */
    private void showChronometer() {
        countDownTimer.start();
        tvChronometer.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels first so no later tick rewrites the hidden label.
     */
    private void dismissChronometer() {
        countDownTimer.cancel();
        tvChronometer.setVisibility(View.GONE);
    }

}
