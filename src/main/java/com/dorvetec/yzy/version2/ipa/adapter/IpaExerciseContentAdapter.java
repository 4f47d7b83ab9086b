/*
 * A list adapter shows one picture per word with a play button, and every row shares one lazily
 * created AudioPlayer and one looping animation. Tapping play starts the animation on that row,
 * records the row in selectPosition, and plays the word's audio path. The player's finish and
 * error callbacks call stopAudio, which stops the animation and puts the static icon back on the
 * recorded row. setResult separately reveals the result image on a given row.
 */
package com.dorvetec.yzy.version2.ipa.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.version2.bean.SoundmarkDetailBean;

import java.util.List;

public class IpaExerciseContentAdapter extends BaseQuickAdapter<SoundmarkDetailBean.Word, BaseViewHolder> {
    /**
     * Created on the first tap and reused for every row; its listener is set only once, so its
     * callbacks always act on whatever row selectPosition names when they fire.
     */
    private AudioPlayer audioPlayer;
    /**
     * Layout position of the row whose play button last received the animation; stopAudio reads it
     * to find the view to restore.
     */
    private int selectPosition;
    /**
     * One drawable shared by all rows, so starting audio on a second row moves the running
     * animation onto that row's button.
     */
    private AnimationDrawable soundDrawable;

    public IpaExerciseContentAdapter(List<SoundmarkDetailBean.Word> data) {
        super(R.layout.ipt_exercise_vp_conent_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SoundmarkDetailBean.Word item) {
        ImageView ig_conent = helper.findView(R.id.ig_conent);
        ImageView ig_play_audio = helper.findView(R.id.ig_play_audio);
        Glide.with(getContext()).load(item.app_img_path).into(ig_conent);
        ig_play_audio.setOnClickListener(view -> {
            if(audioPlayer==null){
                audioPlayer=new AudioPlayer(getContext());

                audioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
                    @Override
                    public void onPlayFinished() {
                        stopAudio();
                    }

                    @Override
                    public void onError() {
                        stopAudio();
                    }

                    @Override
                    public void onStartPlay() {

                    }

                    @Override
                    public void onProgress(int mPosition) {

                    }
                });
            }
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after rows shift; the animation starts before playback is requested.
            startAudio(helper.getLayoutPosition());
            audioPlayer.playPath(item.audio_path);
        });

    }


    public void setResult(int position){
        // The null check means rows with no view currently on screen are skipped and get no result
        // image.
        ImageView ig_conent_reslut = (ImageView) getViewByPosition(position, R.id.ig_conent_reslut);
        if (ig_conent_reslut != null) {
            ig_conent_reslut.setVisibility(View.VISIBLE);
            ig_conent_reslut.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.bg_ipa_fraction));
        }
    }

    public void startAudio(int position) {
        this.selectPosition = position;
        if (soundDrawable == null) {
            // Loaded once and kept, so every later call reuses the same animation instance.
            soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(getContext(), R.drawable.anim_audio_play);
        }
        ImageView imageView = (ImageView) getViewByPosition(position, R.id.ig_play_audio);
        imageView.setImageDrawable(soundDrawable);
        soundDrawable.start();
    }

    public void stopAudio() {
        if (soundDrawable != null) {
            soundDrawable.stop();
        }


        // Only the row recorded by the last startAudio is restored; if that row has no view now,
        // only the animation stop takes effect.
        ImageView imageView = (ImageView) getViewByPosition(selectPosition,R.id.ig_play_audio);
        if (imageView != null) {
            imageView.setImageDrawable(this.getContext().getResources().getDrawable(R.mipmap.icon_ipa_exercise_voice));
        }
    }

}
