/*
 * Shows one vocabulary entry taken from the fragment arguments and reports the learner's choice to
 * the rest of the UI through MessageBus. newIntence packs the word, a resource id and a commodity
 * id into a Bundle, and initViewsAndEvents reads them back before filling the meaning, example
 * sentence, sentence translation and phonetic views. Clicks on tv_jide, tv_wangji and btn_next
 * each post a different MessageBus message, and tv_wangji also puts the word into tvName. Tapping
 * the speaker icon plays the word's audio through a lazily created AudioPlayerHelper whose
 * callbacks drive an AnimationDrawable, and onPause stops both and discards the helper.
 */
package com.dorvetec.yzy.view.fragment;

import android.graphics.drawable.AnimationDrawable;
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

public class WordRenZhiJiFragment2 extends BaseLazyFragment {

    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    @BindView(R.id.tv_yinbiao)
    TextView tvYinBiao;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jide)
    TextView tvJide;
    @BindView(R.id.tv_wangji)
    TextView tvWangji;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.ig_play_audio)
    ImageView playAudio;

    @BindView(R.id.ll_liju)
    LinearLayout llLiju;//例句
    @BindView(R.id.tv_sentence)
    TextView tvSentence;
    @BindView(R.id.tv_sentence_meaning)
    TextView tvSentenceMeaning;

    /**
     * Bundle keys shared by newIntence and initViewsAndEvents; the commodity id uses the literal
     * "commodityId" key in both places instead of a constant.
     */
    private static final String WORD_DATA = "word_date";
    private static final String RESOURCEID = "resourceId";

    private WordListByNum word;// 单词实体
    private String resourceBundleId;// 返回接口用
    /**
     * Read once from the default SharedPreferences under "TIME", empty when the key is absent, and
     * passed along with the save request.
     */
    private String timeString;

    /**
     * Created on the first speaker tap and set back to null in onPause, so the first tap after
     * resuming builds a fresh helper.
     */
    private AudioPlayerHelper audioPlayerHelper;
    /**
     * startPlay replaces this with a newly fetched drawable on every playback, and finishPlay and
     * onPause stop whichever one is current.
     */
    private AnimationDrawable soundDrawable;
    private String commodityId;

    /**
     * The word must be Serializable for putSerializable; keeping all three values in the arguments
     * Bundle lets the system restore them when it recreates the fragment.
     */
    public static WordRenZhiJiFragment2 newIntence(WordListByNum word, String resourceId,String commodityId) {
        WordRenZhiJiFragment2 fragment = new WordRenZhiJiFragment2();
        Bundle args = new Bundle();
        args.putSerializable(WORD_DATA, word);
        args.putString(RESOURCEID, resourceId);
        args.putString("commodityId",commodityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        // word is dereferenced below without a null check, so the fragment is expected to be
        // created through newIntence.
        if (getArguments() != null) {
            word = (WordListByNum) getArguments().getSerializable(WORD_DATA);
            resourceBundleId = getArguments().getString(RESOURCEID);
            commodityId = getArguments().getString("commodityId");
        }
        timeString = PreferenceManager.getDefaultSharedPreferences(mContext).getString("TIME", "");
        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_word_drawable_animation);
        playAudio.setOnClickListener(view -> playAudio());
        tvMeaning.setText(word.getWordExplain() != null ? word.getWordExplain() : "");
        if (!TextUtils.isEmpty(word.getSentence())){
            // Turns the HTML apostrophe entity into a plain quote and newlines into <br> before
            // Html.fromHtml, because fromHtml treats a bare newline as a space; for example
            // "It&#39;s\nfine" becomes "It's<br>fine" and renders on two lines.
            tvSentence.setText(Html.fromHtml(word.getSentence().replaceAll("&#39;","'").replaceAll("\n", "<br>")));
        }
        if (!TextUtils.isEmpty(word.getSentenceExplain())) {
            tvSentenceMeaning.setText(Html.fromHtml(word.getSentenceExplain().replaceAll("&#39;","'").replaceAll("\n", "<br>")));
        }
        // Prefers the new phonetic mark and falls back to the soundmark field only when the new
        // one is null or empty.
        if (!TextUtils.isEmpty(word.getNewSoundMark())) {
            tvYinBiao.setText(word.getNewSoundMark());
        } else {
            tvYinBiao.setText(word.getSoundmark());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_renzhijidanci2;
    }

    /**
     * Every case posts one MessageBus message to the UI module; tv_jide and tv_wangji also hide
     * both answer views so only one answer can be given.
     */
    @OnClick({R.id.tv_jide, R.id.tv_wangji, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jide:
                tvJide.setVisibility(View.GONE);
                tvWangji.setVisibility(View.GONE);
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_REMEMBER);
                break;
            case R.id.tv_wangji:
                // The example-sentence block is shown only when both the sentence and its
                // explanation are non-empty; if either is missing it stays hidden even though
                // initViewsAndEvents may have filled the other text view.
                if (!TextUtils.isEmpty(word.getSentence())&&!TextUtils.isEmpty(word.getSentenceExplain())){
                    llLiju.setVisibility(View.VISIBLE);
                } else {
                    llLiju.setVisibility(View.GONE);
                }
                tvJide.setVisibility(View.GONE);
                tvWangji.setVisibility(View.GONE);
                //向界面模块发送消息
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_KEYISFANYELE, 2);
                // Same fallback as the phonetic mark: getNewWord wins when non-empty, otherwise
                // getWord is shown.
                if (!TextUtils.isEmpty(word.getNewWord())) {
                    tvName.setText(word.getNewWord());
                } else {
                    tvName.setText(word.getWord());
                }
                tvName.setTextColor(getResources().getColor(R.color.app_color_green));
                break;
            case R.id.btn_next:
                // Unlike the other two cases this neither hides the answer views nor changes
                // tvName.
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_UN_REMEMBER);
                break;
        }
    }

    /**
     * 播放单词
     */
    private void playAudio() {
        // The helper and its listener are built once and reused for later taps until onPause
        // clears the field.
        if (audioPlayerHelper == null) {
            audioPlayerHelper = new AudioPlayerHelper(mActivity, new AudioPlayerHelper.AudioPlayListener() {
                @Override
                public void startPlay() {
                    if (soundDrawable != null) {
                        // Clears any view animation and swaps in a newly fetched AnimationDrawable
                        // before starting it, so each playback runs on its own drawable instance.
                        playAudio.clearAnimation();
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
                            // The icon reset goes through View.post so it runs on the UI thread
                            // whichever thread calls finishPlay; playAudio is checked first
                            // because unbinding sets it to null.
                            playAudio.post(() -> playAudio.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_wordsound_2)));
                        }
                    }
                }
            });
        }
        // Playback is skipped for a null or empty audio path, though the helper has still been
        // created.
        if (word.getAudioPath() != null && !word.getAudioPath().isEmpty()) {
            audioPlayerHelper.play(word.getAudioPath());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the speaker icon and stops playback whenever the fragment leaves the foreground,
        // then nulls the helper so a new one is built on the next tap.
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
    }


    /**
     * 发送记忆结果
     */
    private void sendPinceJieGuo(String b) {
        // Sends the word with the fixed "1" and two empty strings alongside the result b, the
        // resource id, the stored time and the commodity id; both callbacks only log the outcome.
        new SaveWordResultRequest(mContext, word.getWord(), "1", b, "", "", resourceBundleId, timeString,commodityId) {

            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                WordResultResponse response = (WordResultResponse) baseResponse;
                if (response != null) {
                    Logger.e(response.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                Logger.e(error.toString());
            }
        }.execute(this);
    }

}
