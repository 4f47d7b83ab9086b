/*
 * Shows one example sentence with its word coloured, its meaning, its parse notes and a picture,
 * and lets the user follow-read and score it. The overridden hooks feed the superclass the text,
 * the original audio, the record length and the panel, and onScore receives each result. Each
 * scored attempt's audio URL fills a fixed number of slots in recordList, shown in a horizontal
 * list. Tapping a slot's replay area plays that attempt and highlights it until playback ends or
 * fails. Font size and translation visibility are read from preferences once at setup, then
 * updated from bus events.
 */
package com.dorvetec.yzy.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordBiteListAdapter;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.OneBiteData;
import com.dorvetec.yzy.net.request.SaveSentenceResultRequest;
import com.dorvetec.yzy.widegt.PracticeViewWordOneBite;
import com.dorvetec.yzy.widegt.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 词汇一句咬（WordOneBiteActivity）的一页：一个例句，点读 / 连读跟读打分。
 * 每次跟读的录音记在 word_recycler（WordBiteListAdapter，"第N次 回放"），可回放；
 * 字号（4248 / tvsize）、译文显示（4249 / isshow_translate）跟随宿主。
 */
public class NewWordOneBiteFragmnet extends WordLianDuFragment {

    /**
     * Bundle keys shared by newIntence and initViewsAndEvents. A value written under one key must
     * be read back under the same key.
     */
    private static final String WORD_DATA = "one_bite_data";
    private static final String SHOP_RESOURCE_ID = "shopResourceId";
    private static final String NUM_ALL = "unit_id_num_all";
    private static final String POSITION_WORD = "position_word";
    private static final String HOMEWORK_ID = "homeWorkId";
    private static final String SHOP_RESOURCE_NAME = "shopResourceName";
    private static final String COMMODITYID = "commodityId";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.ll_fenshu)
    RelativeLayout llFenshu;
    @BindView(R.id.practice_view_liandu)
    View practicelayoutLiandu;
    @BindView(R.id.word_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.word_content)
    LinearLayout llContent;
    @BindView(R.id.tv_show_zhidao)
    TextView tvShowZhidao;
    @BindView(R.id.ig_onebite)
    RoundImageView igOnebite;
    @BindView(R.id.ll_parseContent)
    LinearLayout llParseContent;
    @BindView(R.id.tv_parseContent)
    TextView tvParseContent;

    private OneBiteData data;
    private String shopResourceId;
    private int numAll;
    private int index;
    private String homeWorkId;
    private String shopResourceName;
    private String commodityId;

    private PracticeViewWordOneBite practiceView;
    private WordBiteListAdapter biteListAdapter;
    /**
     * 每次跟读的录音地址，"" 为还没有
     */
    private List<String> recordList;
    /**
     * Counts the slots filled so far. Once it reaches recordList.size() it stays there, and later
     * attempts roll the list instead of filling new slots.
     */
    private int recordCount = 0;
    /**
     * 首选项里记录已跟读到第几次的键（例句 + 用户 id，WordBiteListAdapter 读它）
     */
    private String recordKey;

    public static Fragment newIntence(OneBiteData data, String shopResourceId, int numAll, int index,
                                      String homeWorkId, String shopResourceName, String commodityId) {
        NewWordOneBiteFragmnet fragment = new NewWordOneBiteFragmnet();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, data);
        bundle.putString(SHOP_RESOURCE_ID, shopResourceId);
        bundle.putInt(NUM_ALL, numAll);
        bundle.putInt(POSITION_WORD, index);
        bundle.putString(HOMEWORK_ID, homeWorkId);
        bundle.putString(SHOP_RESOURCE_NAME, shopResourceName);
        bundle.putString(COMMODITYID, commodityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_word_one_bite;
    }

    @Override
    protected void initViewsAndEvents() {
        // The score panel stays hidden until onScore shows it. The tv_show_zhidao button hides it
        // again.
        llFenshu.setVisibility(View.GONE);
        tvShowZhidao.setOnClickListener(v -> llFenshu.setVisibility(View.GONE));
        if (getArguments() != null) {
            data = (OneBiteData) getArguments().getSerializable(WORD_DATA);
            shopResourceId = getArguments().getString(SHOP_RESOURCE_ID);
            numAll = getArguments().getInt(NUM_ALL);
            index = getArguments().getInt(POSITION_WORD);
            homeWorkId = getArguments().getString(HOMEWORK_ID);
            shopResourceName = getArguments().getString(SHOP_RESOURCE_NAME);
            commodityId = getArguments().getString(COMMODITYID);
        }
        // Without data nothing below is set up, so recordList, biteListAdapter and recordKey stay
        // null. onMessageComing checks data before it touches the views.
        if (data == null) {
            ViewUtils.showMessage("网络出错,请稍后再试");
            return;
        }
        tvName.setText(Html.fromHtml(markWord()));
        tvMeaning.setText(data.getExampleSentenceExplain() == null ? "" : data.getExampleSentenceExplain());
        if (TextUtils.isEmpty(data.getParseContent())) {
            llParseContent.setVisibility(View.GONE);
        } else {
            llParseContent.setVisibility(View.VISIBLE);
            tvParseContent.setText(Html.fromHtml(data.getParseContent()));
        }
        if (TextUtils.isEmpty(data.getImgUrl())) {
            igOnebite.setVisibility(View.GONE);
        } else {
            igOnebite.setVisibility(View.VISIBLE);
            PicassoUtils.loadimg(mContext, data.getImgUrl(), igOnebite);
        }
        initPractice();
        // The default "1" means 20sp in setTvSize, and translations stay hidden unless the stored
        // value is exactly "true".
        setTvSize(sprefs.getString("tvsize", "1"));
        showTranslate(sprefs.getString("isshow_translate", "false"));
        initRecordList();
    }

    /**
     * 例句里的单词标成绿色
     */
    private String markWord() {
        // newExampleSentence is preferred when it is non-empty, and the plain example sentence is
        // the fallback.
        String sentence = !TextUtils.isEmpty(data.getNewExampleSentence()) ? data.getNewExampleSentence() : data.getExampleSentence();
        if (sentence == null) {
            return "";
        }
        // A sentence that already contains "<" is treated as markup and returned as is, so no font
        // tag is wrapped around or inside existing tags.
        if (TextUtils.isEmpty(data.getWord()) || sentence.contains("<")) {
            return sentence;
        }
        // The word is quoted so any regex characters in it match literally. Matching is whole-word
        // and ignores case, and $0 keeps the sentence's own casing. For example, with the word
        // "apple", "Apples and an Apple." colours only the final "Apple", because "Apples" has no
        // word boundary after "Apple".
        Matcher matcher = Pattern.compile("\\b" + Pattern.quote(data.getWord()) + "\\b", Pattern.CASE_INSENSITIVE).matcher(sentence);
        return matcher.replaceAll("<font color='#25C555'>$0</font>");
    }

    private void initRecordList() {
        // The key joins the plain example sentence and the user id, so the same sentence gets a
        // separate entry for each user.
        recordKey = data.getExampleSentence() + ShuoBaUserManner.getInstance().getUserId();
        // 录音不跨页面保存，重新进入时回放从头记
        sprefs.edit().remove(recordKey).apply();
        // There is one slot per allowed attempt. A playTotal of 0 or less still gives one slot.
        // Each slot holds "" until an attempt is recorded into it.
        int times = data.getPlayTotal() > 0 ? data.getPlayTotal() : 1;
        recordList = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            recordList.add("");
        }
        biteListAdapter = new WordBiteListAdapter(mContext, R.layout.item_word_bite_list, recordList, data.getExampleSentence());
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecycler.setAdapter(biteListAdapter);
        // Only clicks on the rl_bg_huifang child start a replay. Other parts of the row do
        // nothing.
        biteListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_bg_huifang) {
                playAttempt(position);
            }
        });
    }

    /**
     * 回放第 position 次跟读的录音
     */
    private void playAttempt(int position) {
        String path = recordList.get(position);
        // An empty slot has nothing to play. speechHelper and panel are inherited and may not
        // exist yet, so a tap then does nothing.
        if (TextUtils.isEmpty(path) || speechHelper == null || panel == null) {
            return;
        }
        // The practice panel is reset before the replay starts. setTvstate then highlights the row
        // being played.
        panel.init(isDianDu);
        biteListAdapter.setTvstate(position);
        biteListAdapter.notifyDataSetChanged();
        speechHelper.playAudio(path, new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
            }

            @Override
            public void onPlayFinished() {
                clearAttemptState();
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                clearAttemptState();
            }
        });
    }

    private void clearAttemptState() {
        // This can run from a playback callback or a click, so it checks that the adapter and the
        // list exist before it clears the highlight with -1.
        if (biteListAdapter != null && mRecycler != null) {
            biteListAdapter.setTvstate(-1);
            biteListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ll_play_original_sound, R.id.ll_play_luyin, R.id.ll_click_follow_read})
    public void onViewClicked(View view) {
        // Any practice button first clears a replay highlight, so no row stays marked while the
        // base class plays or records.
        clearAttemptState();
        onPracticeClicked(view);
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        // Events are ignored when the page was never filled (data is null) or its views are not
        // bound. Without this check setTvSize would touch null views.
        if (data == null || tvName == null) {
            return;
        }
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_CHANGE_TVSIZE && eventCenter.getData() != null) {
            setTvSize(eventCenter.getData().toString());
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ISSHOW_TRANSLATE && eventCenter.getData() != null) {
            showTranslate(eventCenter.getData().toString());
        }
    }

    private void setTvSize(String size) {
        float sp;
        // "0" gives 16sp and "2" gives 24sp. Any other value, including "1", gives 20sp. The
        // meaning is always 4sp smaller, so "2" gives 24sp and 20sp.
        if ("0".equals(size)) {
            sp = 16;
        } else if ("2".equals(size)) {
            sp = 24;
        } else {
            sp = 20;
        }
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tvMeaning.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp - 4);
    }

    private void showTranslate(String show) {
        tvMeaning.setVisibility("true".equals(show) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected View getPracticeLayout() {
        return practicelayoutLiandu;
    }

    @Override
    protected Panel createPanel(View practiceLayout) {
        practiceView = new PracticeViewWordOneBite(practiceLayout);
        return practiceView;
    }

    @Override
    protected String getReadText() {
        return data == null ? null : data.getExampleSentence();
    }

    @Override
    protected String getAudioPath() {
        return data == null ? null : data.getAudioPath();
    }

    /**
     * 按句子长度估算，限制在资源给的最短、最长录音时间内
     */
    @Override
    protected int getRecordSeconds() {
        // The estimate from the superclass is raised to the minimum first, then lowered to the
        // maximum. Only positive limits apply. For example, an estimate of 5 with min 3 and max 4
        // gives 4. If min is above max, max wins: an estimate of 5 with min 8 and max 6 gives 6.
        int seconds = super.getRecordSeconds();
        if (data.getMinRecordTime() > 0) {
            seconds = Math.max(seconds, data.getMinRecordTime());
        }
        if (data.getMaxRecordTime() > 0) {
            seconds = Math.min(seconds, data.getMaxRecordTime());
        }
        return seconds;
    }

    @Override
    protected boolean readsAfterSentence() {
        return true;
    }

    @Override
    public void startRecord() {
        super.startRecord();
        if (practiceView != null) {
            // The chronometer is given the same number of seconds that getRecordSeconds gives the
            // recording, and onScore dismisses it.
            practiceView.showChronometer(getRecordSeconds());
        }
    }

    @Override
    protected String getUnitId() {
        return shopResourceId;
    }

    @Override
    protected int getPageIndex() {
        return index;
    }

    @Override
    protected int getPageCount() {
        return numAll;
    }

    @Override
    protected void onScore(int score) {
        practiceView.dismissChronometer();
        tvTitle.setText("本次得分");
        tvFenshu.setText(String.valueOf(score));
        llFenshu.setVisibility(View.VISIBLE);
        // The result is saved with the TIME_SENTENCE preference and lastAudioUrl from the
        // superclass. The save happens even when no audio URL came back.
        new SaveSentenceResultRequest(mContext, shopResourceId, getReadText(), sprefs.getString("TIME_SENTENCE", ""),
                homeWorkId, commodityId, String.valueOf(score), speechHelper.getScoreResult(), lastAudioUrl).execute(this);
        // Only attempts with an audio URL take a replay slot.
        if (!TextUtils.isEmpty(lastAudioUrl)) {
            // 记满后去掉最早的一次
            if (recordCount >= recordList.size()) {
                recordList.remove(0);
                recordList.add(lastAudioUrl);
            } else {
                recordList.set(recordCount, lastAudioUrl);
                recordCount++;
            }
            // This stores the index of the newest filled slot: 0 after the first score, and 2 from
            // then on with 3 slots.
            sprefs.edit().putInt(recordKey, recordCount - 1).apply();
            biteListAdapter.notifyDataSetChanged();
        }
    }
}
