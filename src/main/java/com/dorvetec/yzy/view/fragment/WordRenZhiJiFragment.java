/*
 * Shows one word as a know / don't-know card and reports the learner's answer. newIntence packs
 * the word, resource id and commodity id into arguments. initViewsAndEvents reads them back
 * together with a stored "TIME" preference and fills the text views. Each answer button goes
 * through onViewClicked, which reveals the meaning and runs a two-step confirm flow. That flow
 * posts the result to the server via sendPinceJieGuo, marks the word object, plays a feedback clip
 * on the shared MediaPlayer and posts a MessageBus message for the host to move on. The speaker
 * icon plays the word's audio through AudioPlayerHelper with an animated icon; onPause stops all
 * sound and onDestroy releases the player.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.AudioPlayerHelper;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.net.response.WordResultResponse;

public class WordRenZhiJiFragment extends BaseLazyFragment {

    @BindView(R.id.ig_play_audio)
    ImageView playAudio;

    @BindView(R.id.tv_meaning)
    TextView tvMeaning;

    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_sentence)
    TextView tvSentence;

    @BindView(R.id.tv_sentence_meaning)
    TextView tvSentenceMeaning;

    @BindView(R.id.btn_next)
    TextView btnNext;

    @BindView(R.id.tv_burenshi)
    TextView tvBurenshi;

    @BindView(R.id.tv_renshi)
    TextView tvRenshi;

    @BindView(R.id.ll_liju)
    LinearLayout llLiju;

    @BindView(R.id.tv_yinbiao)
    TextView tvYinbiao;

    @BindView(R.id.ll_panduan)
    LinearLayout llPanduan;

    /**
     * Argument key for the serialized word; writer and reader both use this constant, so its value
     * only has to stay consistent with itself.
     */
    private static final String WORD_DATA = "word_date";
    private AnimationDrawable soundDrawable;
    private WordListByNum word;
    private AudioPlayerHelper audioPlayerHelper;
    private String commodityId;

    /**
     * Arguments are the only input path: initViewsAndEvents reads word, "resourceId" and
     * "commodityId" from this bundle.
     */
    public static WordRenZhiJiFragment newIntence(WordListByNum word, String id, String commodityId) {
        WordRenZhiJiFragment fragment = new WordRenZhiJiFragment();
        Bundle args = new Bundle();
        args.putSerializable(WORD_DATA, word);
        args.putString("resourceId", id);
        args.putString("commodityId", commodityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_renzhijidanci;
    }

    /**
     * Must equal the literal "resourceId" written in newIntence, or resourceBundleId reads as
     * null.
     */
    private static final String RESOURCEID = "resourceId";

    private String resourceBundleId;

    /**
     * Read from the default SharedPreferences key "TIME"; empty string when unset, and sent
     * unchanged with every result report.
     */
    private String timeString;

    @Override
    protected void initViewsAndEvents() {
        // The fragment must be built through newIntence, since word is dereferenced below without
        // a null check.
        if (getArguments() != null) {
            word = (WordListByNum) getArguments().getSerializable(WORD_DATA);
            resourceBundleId = getArguments().getString(RESOURCEID);
            commodityId = getArguments().getString("commodityId");
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        timeString = sharedPreferences.getString("TIME", "");

        // Loading the drawable here is what makes soundDrawable non-null, which the play callbacks
        // require before animating.
        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_word_drawable_animation);
        playAudio.setOnClickListener(view -> {
            playAudio();
        });
        tvMeaning.setText(word.getWordExplain() != null ? word.getWordExplain() : "");

        // The newer spelling and sound mark take precedence; with getNewWord() returning "" or
        // null the card falls back to getWord().
        if (!TextUtils.isEmpty(word.getNewWord())) {
            tvName.setText(word.getNewWord());
        } else {
            tvName.setText(word.getWord());
        }

        if (!TextUtils.isEmpty(word.getNewSoundMark())) {
            tvYinbiao.setText(word.getNewSoundMark());
        } else {
            tvYinbiao.setText(word.getSoundmark());
        }

        if (!TextUtils.isEmpty(word.getWordClass())) {
            tvPronunciation.setText(word.getWordClass());
        }

        if (!TextUtils.isEmpty(word.getSentence())) {
            String sentence = word.getSentence();
            // Text is rendered as HTML. The apostrophe entity is replaced, and raw newlines become
            // <br> because HTML collapses them: "a\nb" shows on two lines.
            sentence = sentence.replaceAll("&#39;", "'");
            sentence = sentence.replaceAll("\n", "<br>");
            tvSentence.setText(Html.fromHtml(sentence));
        }

        if (!TextUtils.isEmpty(word.getSentenceExplain())) {
            String sentenceMeaning = word.getSentenceExplain();
            sentenceMeaning = sentenceMeaning.replaceAll("&#39;", "'");
            sentenceMeaning = sentenceMeaning.replaceAll("\n", "<br>");
            tvSentenceMeaning.setText(Html.fromHtml(sentenceMeaning));
        }
    }

    @OnClick({R.id.btn_next, R.id.tv_burenshi, R.id.tv_renshi})
    public void onViewClicked(View view) {
        // Any button first reveals meaning and phonetics; the example block appears only when both
        // the sentence and its translation are non-empty.
        tvMeaning.setVisibility(View.VISIBLE);
        tvYinbiao.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(word.getSentence()) && !TextUtils.isEmpty(word.getSentenceExplain())) {
            llLiju.setVisibility(View.VISIBLE);
        } else {
            llLiju.setVisibility(View.GONE);
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // Skipping reports nothing to the server and simply signals a wrong answer to the
                // host.
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);
                break;
            case R.id.tv_burenshi:
                // Reported before the label check, so both labels this button can carry send flag
                // "2" and mark the word wrong (isRight 1 here, 0 for correct).
                sendPinceJieGuo("2");
                word.setIsRight(1);
                word.setFalseNum(1);
                TextView tv_burenshi = (TextView) view;
                // The label tells the step: "不认识" is the first step and ends the card with the
                // wrong sound; "记忆错误" is the second step after "认识". Trace: "认识" sends "1", then
                // "记忆错误" sends "2", so the server gets two reports and the word ends wrong.
                if ((tv_burenshi.getText().toString().trim()).equals("不认识")) {
                    tvRenshi.setVisibility(View.GONE);
                    tvBurenshi.setVisibility(View.GONE);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_KEYISFANYELE, 1);
                    playWrong();
                } else if ((tv_burenshi.getText().toString().trim()).equals("记忆错误")) {
                    tvBurenshi.setVisibility(View.GONE);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);
                }
                break;
            case R.id.tv_renshi:

                TextView tv_renshi = (TextView) view;
                // First tap reports "1" and relabels both buttons to the confirm step; only the
                // second tap on "记忆正确" posts the correct-answer message.
                if ((tv_renshi.getText().toString().trim()).equals("认识")) {
                    sendPinceJieGuo("1");
                    word.setIsRight(0);
                    tvRenshi.setText("记忆正确");
                    tvRenshi.setVisibility(View.VISIBLE);
                    tvBurenshi.setText("记忆错误");
                    tvBurenshi.setVisibility(View.VISIBLE);
                    playRight();
                } else if ((tv_renshi.getText().toString().trim()).equals("记忆正确")) {
                    tvRenshi.setVisibility(View.GONE);
                    tvBurenshi.setVisibility(View.GONE);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT);
                }


                break;
        }
    }

    /**
     * One player serves both feedback clips for the fragment's lifetime; it is released only in
     * onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    private void playRight() {
        try {
            // requireActivity() throws once detached; that and any asset or player error are
            // caught and only printed, so a missing clip just stays silent.
            AssetFileDescriptor fileDescriptor = requireActivity().getAssets().openFd("music/right.mp3");
            // reset() returns the player to idle, which setDataSource requires after an earlier
            // clip; it also cuts off a clip still playing.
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
            AssetFileDescriptor fileDescriptor = requireActivity().getAssets().openFd("music/error.mp3");
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The helper is created lazily and discarded in onPause, so after resuming a fresh one with
     * these callbacks is built.
     */
    private void playAudio() {
        if (audioPlayerHelper == null) {
            audioPlayerHelper = new AudioPlayerHelper(mActivity, new AudioPlayerHelper.AudioPlayListener() {
                @Override
                public void startPlay() {
                    if (soundDrawable != null) {
                        playAudio.clearAnimation();
                        // A fresh AnimationDrawable per play restarts the animation from its first
                        // frame.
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
                            // Posted through the view so the icon swap runs on the UI thread
                            // whichever thread reports the finish.
                            playAudio.post(() -> playAudio.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_wordsound_2)));
                        }
                    }
                }
            });
        }
        // Without an audio path nothing plays and no animation starts.
        if (word.getAudioPath() != null && !word.getAudioPath().isEmpty()) {
            audioPlayerHelper.play(word.getAudioPath());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the icon and stops playback so leaving the page does not keep the word or
        // feedback sound running.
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
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    /**
     * Sends the word with a fixed "1" and the flag ("1" known, "2" not known) plus resource, time
     * and commodity ids. The response is only logged, and a failure does not change the card.
     */
    private void sendPinceJieGuo(String flag) {
        new SaveWordResultRequest(mContext, word.getWord(), "1", flag, "", "", resourceBundleId, timeString, commodityId) {
            @Override
            public void onSuccess(Object obj, ResponseBase response) {
                super.onSuccess(obj, response);
                WordResultResponse wordResultResponse = (WordResultResponse) response;
                if (wordResultResponse != null) {
                    Logger.e(wordResultResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Object obj) {
                super.onFailure(obj);
                Logger.e(obj.toString());
            }
        }.execute(this);
    }

}
