/*
 * Shows one word card. initViewsAndEvents reads the word, resource id and book number from the
 * arguments, fills in the word, phonetic, meaning and example, then hides the meaning and example
 * behind the two answer buttons. Tapping "know" or "don't know" reveals the answer, saves the
 * result to the server with flag "1" or "2", sets the word's marks, plays a right or wrong sound
 * from assets and posts a message-bus event. The word field is shared by every handler, and all
 * taps do nothing while it is null. Word audio uses an AudioPlayerHelper created on first use;
 * answer sounds use one MediaPlayer that is kept until onDestroy.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 智慧记单词（ZhiHuiJiWordActivity）：看单词、听发音，选"认识"或"不认识"后显示词义和例句。
 * 认识发 4370；不认识先 setIsRight(1) 再发 4371，宿主据此把单词重新插入队列。每页只答一次。
 */
public class WordZhiHuiJiFragment extends BaseLazyFragment {

    /**
     * Argument keys used by newIntence and initViewsAndEvents; the book number uses the literal
     * "booknum" in both places.
     */
    private static final String WORD_DATA = "word_date";
    private static final String RESOURCEID = "resourceId";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    @BindView(R.id.ig_play_audio)
    ImageView playAudio;
    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    @BindView(R.id.ll_liju)
    LinearLayout llLiju;
    @BindView(R.id.tv_sentence)
    TextView tvSentence;
    @BindView(R.id.tv_sentence_meaning)
    TextView tvSentenceMeaning;
    @BindView(R.id.ll_panduan)
    LinearLayout llPanduan;
    @BindView(R.id.tv_renshi)
    TextView tvRenshi;
    @BindView(R.id.tv_burenshi)
    TextView tvBurenshi;

    private WordListByNum word;
    private String resourceBundleId;
    private String booknum;
    /**
     * Value stored under "TIME" in default preferences and sent with every saved result; it is an
     * empty string when nothing is stored.
     */
    private String timeString;
    private AudioPlayerHelper audioPlayerHelper;
    /**
     * Created with the fragment and reused for every answer sound; it is reset before each new
     * source and released only in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * initViewsAndEvents reads these arguments back and stops early when the word is missing.
     */
    public static WordZhiHuiJiFragment newIntence(WordListByNum word, String resourceId, String booknum) {
        WordZhiHuiJiFragment fragment = new WordZhiHuiJiFragment();
        Bundle args = new Bundle();
        args.putSerializable(WORD_DATA, word);
        args.putString(RESOURCEID, resourceId);
        args.putString("booknum", booknum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_zhihuijidanci;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            word = (WordListByNum) getArguments().getSerializable(WORD_DATA);
            resourceBundleId = getArguments().getString(RESOURCEID);
            booknum = getArguments().getString("booknum");
        }
        // With no word, the views keep their layout defaults and onViewClicked ignores every tap.
        if (word == null) {
            return;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        timeString = sharedPreferences.getString("TIME", "");

        // The new* fields win when they are non-empty; otherwise the plain word and soundmark are
        // shown.
        if (!TextUtils.isEmpty(word.getNewWord())) {
            tvName.setText(word.getNewWord());
        } else {
            tvName.setText(word.getWord());
        }
        if (!TextUtils.isEmpty(word.getNewSoundMark())) {
            tvPronunciation.setText(word.getNewSoundMark());
        } else {
            tvPronunciation.setText(word.getSoundmark());
        }
        // Null parts become empty strings, so a word with no class still gets the grey small span,
        // just with nothing in it.
        tvMeaning.setText(Html.fromHtml((word.getWordExplain() != null ? word.getWordExplain() : "") +
                "<font color='#666666'><small> " + (word.getWordClass() != null ? word.getWordClass() : "") + "</small></font>"));
        if (!TextUtils.isEmpty(word.getSentence())) {
            // The apostrophe entity becomes a plain quote and newlines become <br>, because
            // Html.fromHtml folds raw line breaks into spaces.
            tvSentence.setText(Html.fromHtml(word.getSentence().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));
        }
        if (!TextUtils.isEmpty(word.getSentenceExplain())) {
            tvSentenceMeaning.setText(Html.fromHtml(word.getSentenceExplain().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));
        }
        // 作答前只显示单词和音标
        tvMeaning.setVisibility(View.INVISIBLE);
        llLiju.setVisibility(View.GONE);
        // The answer buttons are shown explicitly, so each card starts unanswered.
        llPanduan.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ig_play_audio, R.id.tv_renshi, R.id.tv_burenshi})
    public void onViewClicked(View view) {
        if (word == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ig_play_audio:
                playAudio();
                break;
            case R.id.tv_renshi:
                // showAnswer hides llPanduan, which holds both buttons, so each card can be
                // answered only once.
                showAnswer();
                sendPinceJieGuo("1");
                word.setIsRight(0);
                playAsset("music/right.mp3");
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT);
                break;
            case R.id.tv_burenshi:
                showAnswer();
                sendPinceJieGuo("2");
                // The false count is set to 1, not incremented, before the bus message goes out.
                word.setIsRight(1);
                word.setFalseNum(1);
                playAsset("music/error.mp3");
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);
                break;
            default:
                break;
        }
    }

    private void showAnswer() {
        llPanduan.setVisibility(View.GONE);
        tvMeaning.setVisibility(View.VISIBLE);
        // The example block appears only when both the sentence and its translation are non-empty;
        // otherwise it stays gone.
        if (!TextUtils.isEmpty(word.getSentence()) && !TextUtils.isEmpty(word.getSentenceExplain())) {
            llLiju.setVisibility(View.VISIBLE);
        }
    }

    private void playAudio() {
        // The listener does nothing. onPause drops the helper, so the first tap after returning
        // creates a new one.
        if (audioPlayerHelper == null) {
            audioPlayerHelper = new AudioPlayerHelper(mActivity, new AudioPlayerHelper.AudioPlayListener() {
                @Override
                public void startPlay() {
                }

                @Override
                public void finishPlay() {
                }
            });
        }
        // The path is passed as is, without the host prefix that WordSpeechHelper.playWord adds to
        // relative paths.
        if (!TextUtils.isEmpty(word.getAudioPath())) {
            audioPlayerHelper.play(word.getAudioPath());
        }
    }

    /**
     * Any failure, such as a missing asset, is only printed, so the answer flow carries on without
     * the sound.
     */
    private void playAsset(String name) {
        try {
            AssetFileDescriptor fileDescriptor = requireActivity().getAssets().openFd(name);
            // reset returns a player that already played, or was stopped in onPause, to a state
            // where setDataSource is allowed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendPinceJieGuo(String flag) {
        // Arguments in order: the word text, a fixed "1", the answer flag, two empty strings, the
        // resource id, the saved time and the book number. Both outcomes are only logged, so a
        // failed save leaves the card unchanged.
        new SaveWordResultRequest(mContext, word.getWord(), "1", flag, "", "", resourceBundleId, timeString, booknum) {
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

    @Override
    public void onPause() {
        super.onPause();
        // The helper is dropped after stopping, so playAudio creates a new one on the next tap.
        if (audioPlayerHelper != null) {
            if (audioPlayerHelper.isPlaying()) {
                audioPlayerHelper.stopPlay();
            }
            audioPlayerHelper = null;
        }
        // Only the answer sound stops here; the player itself lives on, and playAsset's reset
        // handles the stopped state next time.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only here, so it must not be used after this point.
        mediaPlayer.release();
    }
}
