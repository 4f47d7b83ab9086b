/*
 * Runs one multiple-choice quiz card for a WordListByNum word. It shows the meaning, with the word
 * class in small grey text, and any example sentence with its translation, while the spelling and
 * pronunciation are hidden. The user picks the spelling from a shuffled list of the word and its
 * distractors. initViewsAndEvents reads the word, ids and booknum from the bundle that newIntence
 * builds. The first tap locks the list and calls setResult, which plays a sound through the shared
 * MediaPlayer, colours the result panel, sends the result requests and posts a bus message.
 * onPause stops the player and onDestroy releases it.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.GongGuRecyclerAdapter2;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.SaveErrorWordRequest;
import com.dorvetec.yzy.net.request.SaveUserWordScoreRequest;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.net.response.WordResultResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WordGongGuJiFragment2 extends BaseLazyFragment {
    /**
     * Bundle keys written by newIntence and read back in initViewsAndEvents; both sides must use
     * the same constants or the values come back null.
     */
    private static final String WORD_DATA = "word_date";
    private static final String RESOURCEID = "resourceId";
    private static final String RESOURC_EHOMEWORKID = "homeworkid";
    /**
     * Sent with every answer by sendPinceJieGuo, together with resourceBundleId, timeString and
     * booknum.
     */
    private String homeworkid;
    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_clazz)
    TextView tvClazz;
    @BindView(R.id.tv_sentence)
    TextView tvSentence;
    @BindView(R.id.tv_sentence_meaning)
    TextView tvSentenceMeaning;
    @BindView(R.id.ll_liju)
    LinearLayout llLiju;
    @BindView(R.id.gonggu_recycler)
    RecyclerView gongguRecycler;
    @BindView(R.id.tv_jieguo)
    TextView tvJieguo;
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenshu;
    /**
     * The word under test, taken from the arguments; setResult writes isRight and falseNum back
     * into this object after the answer.
     */
    private WordListByNum word;
    private String resourceBundleId;//资源ID
    /**
     * Read from the default shared preferences key "TIME"; it is an empty string when that key was
     * never written.
     */
    private String timeString;//提交时间戳
    private String booknum;
    /**
     * One player is reused for both the right and wrong sounds; each play resets it first, onPause
     * stops it and onDestroy releases it, so nothing may play after onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();


    public WordGongGuJiFragment2() {
    }

    /**
     * Packs all four values into the arguments bundle; the word goes in through putSerializable,
     * so WordListByNum must be Serializable.
     */
    public static WordGongGuJiFragment2 newIntence(WordListByNum word, String resourceId, String homeworkid, String booknum) {
        WordGongGuJiFragment2 fragment = new WordGongGuJiFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        bundle.putString(RESOURCEID, resourceId);
        bundle.putString(RESOURC_EHOMEWORKID, homeworkid);
        bundle.putString("booknum", booknum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            word = (WordListByNum) getArguments().getSerializable(WORD_DATA);
            resourceBundleId = getArguments().getString(RESOURCEID);
            homeworkid = getArguments().getString(RESOURC_EHOMEWORKID);
            booknum = getArguments().getString("booknum");
        }
        // Read once per view setup, so every request this card sends carries the same value.
        timeString = PreferenceManager.getDefaultSharedPreferences(mContext).getString("TIME", "");
        // A null word class becomes "", so the literal text "null" is never shown after the
        // meaning.
        tvMeaning.setText(Html.fromHtml(word.getWordExplain() + "<font color='#666666'><small> " + (word.getWordClass() != null ? word.getWordClass() : "") + "</small></font>"));
        tvName.setText(word.getWord());
        // The new sound mark wins when it is non-null and non-empty; otherwise the older soundmark
        // field is shown.
        if (!TextUtils.isEmpty(word.getNewSoundMark())){
            tvPronunciation.setText(word.getNewSoundMark());
        }else {
            tvPronunciation.setText(word.getSoundmark());
        }
        if (!TextUtils.isEmpty(word.getSentence())) {
            // Html.fromHtml treats a plain newline as whitespace, so each one becomes a <br>; the
            // literal "&#39;" text is also turned into an apostrophe first.
            tvSentence.setText(Html.fromHtml(word.getSentence().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));//将&#39;替换为'
        }
        if (!TextUtils.isEmpty(word.getSentenceExplain())) {
            tvSentenceMeaning.setText(Html.fromHtml(word.getSentenceExplain().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));
        }
        // Both views were filled above but are hidden here, so the card shows only the meaning and
        // sentences while the user chooses the spelling.
        tvName.setVisibility(View.GONE);
        tvPronunciation.setVisibility(View.GONE);
        gongguRecycler.setVisibility(View.VISIBLE);
        // With three distractors in newwordlist the list gets four entries, with the correct word
        // appended last before shuffling; if newwordlist is null or empty, even the correct word
        // is left out and no choices appear.
        final List<String> list = new ArrayList<>();
        if (word.getNewwordlist() != null && word.getNewwordlist().size() > 0) {
            for (int i = 0; i < word.getNewwordlist().size(); i++) {
                // Each newwordlist entry is cast to WordListByNum; an entry of any other type
                // would throw ClassCastException here.
                list.add(((WordListByNum) word.getNewwordlist().get(i)).getWord());
            }
            list.add(word.getWord());
        }
        // Shuffling moves the correct word away from its fixed last slot, so its row changes each
        // time.
        Collections.shuffle(list);
        final GongGuRecyclerAdapter2 adapter = new GongGuRecyclerAdapter2(R.layout.gonggu_word_item, list);
        gongguRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        gongguRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The correct row is found again in the shuffled list by the first text match. If a
            // distractor has the same spelling, the earlier index is marked, and choosing either
            // row counts as right because setResult compares text.
            int truePos = -1;
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(word.getWord(), list.get(i))) {
                    truePos = i;
                    break;
                }
            }
            // The adapter receives both the tapped row and the correct row, so a wrong pick can
            // show the right answer next to it.
            adapter.setSelect(position, truePos);
            adapter.notifyDataSetChanged();
            // Removing the listener makes the first tap final; without it, every further tap would
            // send the results again and post another bus message.
            adapter.setOnItemClickListener(null);
            setResult(list.get(position));
        });
    }

    /**
     * Compares spellings, not positions. A right answer stores isRight 0 and posts
     * MESSAGE_ANSWERS_IS_GONGGU. A wrong answer stores isRight 1 and falseNum 1, saves the word as
     * an error word and posts MESSAGE_ANSWERS_UN_GONGGU. Both branches send the result ("1" or
     * "0") and the score first.
     */
    private void setResult(String select) {
        if (TextUtils.equals(word.getWord(), select)) {
            playRight();
            llFenshu.setBackgroundResource(R.drawable.bg_fenshu_green);
            tvJieguo.setText("答对了！");
            sendPinceJieGuo("1");//向云端发送数据
            SaveUserWordScore("1");
            word.setIsRight(0);
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_GONGGU);
        } else {
            playWrong();
            llFenshu.setBackgroundResource(R.drawable.bg_fenshu_red);
            tvJieguo.setText("答错了！");
            sendPinceJieGuo("0");//向云端发送数据
            SaveUserWordScore("0");
            saveErrorWord(word.getWord());//答错了,将此单词加入到错词本
            word.setIsRight(1);
            word.setFalseNum(1);
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_UN_GONGGU);
        }

    }

    @Override
    public void onPause() {
        // stop is called only while playing, which keeps the player out of stop calls in states
        // where nothing was started.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // After release the player can no longer be used, so playRight and playWrong must not run
        // after this.
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Every failure is caught and only printed. This includes requireActivity throwing when the
     * fragment is detached, a missing asset, or prepare failing. The answer is still shown and
     * sent with no sound.
     */
    private void playRight() {
        AssetFileDescriptor fd;
        try {
            fd = requireActivity().getAssets().openFd("music/"+ "right" + ".mp3");
            // reset returns the player to idle so a new data source can be set even though an
            // earlier sound was loaded.
            mediaPlayer.reset();
            // The asset sits inside the package file, so the descriptor is passed with its start
            // offset and length rather than alone.
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as playRight with music/error.mp3; a failure is printed and the rest of setResult
     * still runs.
     */
    private void playWrong() {
        AssetFileDescriptor fd;
        try {
            fd = requireActivity().getAssets().openFd("music/" + "error" + ".mp3");
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //把错词加入到错词本
    private void saveErrorWord(String mWord) {
        // Sends the word with resourceBundleId and "5"; both callbacks only log, so the answer
        // flow is the same whether this succeeds or fails.
        SaveErrorWordRequest request = new SaveErrorWordRequest(mContext, mWord, resourceBundleId, "5") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WordResultResponse scoreResponse = (WordResultResponse) response;
                if (scoreResponse != null) {
                    Logger.e(scoreResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);

                Logger.e(tag.toString());
            }
        };
        request.execute(WordGongGuJiFragment2.this);
    }


    private void sendPinceJieGuo(String trueOrError) {//向云端发送数据
        // Argument order: word, "5", an empty string, the "1"/"0" result, homeworkid,
        // resourceBundleId, timeString and booknum.
        SaveWordResultRequest request = new SaveWordResultRequest(mContext, word.getWord(), "5", "", trueOrError, homeworkid, resourceBundleId, timeString, booknum) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WordResultResponse scoreResponse = (WordResultResponse) response;
                if (scoreResponse != null) {
                    Logger.e(scoreResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        };
        // this is the fragment here, because the call is outside the anonymous request body; it
        // passes the same object as saveErrorWord's WordGongGuJiFragment2.this.
        request.execute(this);
    }

    private void SaveUserWordScore(String score) {
        // School id and class id come from the ShuoBaUserManner singleton;
        // getUserCenterInfo(mContext) is dereferenced directly, so a null result would throw
        // before the request is built.
        SaveUserWordScoreRequest request = new SaveUserWordScoreRequest(mContext, ShuoBaUserManner.getInstance().getSchoolId(), ShuoBaUserManner.getInstance().getUserCenterInfo(mContext).getClassId(), word.getWord(), "5", score, "") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // This request's response is cast to GetEndTimeResponse; only its msg field is
                // logged, with a fixed prefix.
                GetEndTimeResponse endTimeResponse = (GetEndTimeResponse) response;
                if (endTimeResponse != null) {
                    Logger.e("计算用户得分" + endTimeResponse.msg);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e("计算用户得分" + tag.toString());
            }
        };
        request.execute(this);
    }


    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain every id bound in WordGongGuJiFragment2_ViewBinding, including
        // tv_clazz and the sentence views.
        return R.layout.fragment_gonggujidanci2;
    }

}
