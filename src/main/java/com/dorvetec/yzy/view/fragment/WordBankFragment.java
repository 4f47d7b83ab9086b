/*
 * Base for a single-word read-along page. initViewsAndEvents reads the word through the subclass's
 * readWord, fills the name, phonetic and meaning views, wires the give-up button and then calls
 * initPractice of WordLianDuFragment. The overrides here supply that parent with the text, the
 * audio path, the panel and the page position. A score reported to onScore is compared with
 * getPassScore, shown through the overridable showScore, and its pass flag is sent with
 * SaveWordResultRequest. Subclasses choose the layout, the word type and how a score is displayed.
 */
package com.dorvetec.yzy.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GaveupWordRequest;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.widegt.PracticeViewLianDu;

import java.io.Serializable;

/**
 * 我的词库里一个单词的跟读页（WordLXFragmnet 训练、WordJZFragmnet 纠正、WordBSFragmnet 背熟）：
 * 点读 / 连读跟读打分，结果按发音（type 6）上报；ig_gaveup 放弃这个单词（GaveupWordRequest）。
 * 训练、纠正页在 ll_fenshu 里显示得分（fragment_word_liandu），背熟页自己显示读对 / 读错。
 */
abstract class WordBankFragment extends WordLianDuFragment {

    /**
     * Argument keys; NUM_ALL, POSITION_WORD and COMMODITYID use the same strings as the keys in
     * SentenceTrainFragment.
     */
    static final String WORD_DATA = "word_bank_data";
    static final String UNIT_ID = "unit_id";
    static final String NUM_ALL = "unit_id_num_all";
    static final String POSITION_WORD = "position_word";
    static final String COMMODITYID = "commodityId";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    /**
     * Root of the practice panel, wrapped as a PracticeViewLianDu by createPanel.
     */
    @BindView(R.id.practice_view_liandu)
    View practicelayoutLiandu;
    @BindView(R.id.ig_gaveup)
    ImageView igGaveup;
    @BindView(R.id.word_content)
    RelativeLayout llContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    /**
     * Score box driven by the default hideScore and showScore.
     */
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenshu;

    protected String unitId;
    protected int numAll;
    protected int index;
    protected String commodityId;
    /**
     * Set only through setWord, called from the subclass's readWord; wordClass may be null.
     */
    private String word;
    private String soundmark;
    private String wordExplain;
    private String wordClass;
    private String audioPath;

    /**
     * Stores typed values that initViewsAndEvents reads back with getString / getInt; word can be
     * any Serializable that the subclass's readWord can cast.
     */
    static Bundle buildArgs(Serializable word, String unitId, int numAll, int index, String commodityId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        bundle.putString(UNIT_ID, unitId);
        bundle.putInt(NUM_ALL, numAll);
        bundle.putInt(POSITION_WORD, index);
        bundle.putString(COMMODITYID, commodityId);
        return bundle;
    }

    /**
     * 从参数取出单词（交给 setWord），没有时返回 false
     */
    protected abstract boolean readWord(Serializable data);

    protected void setWord(String word, String soundmark, String wordExplain, String wordClass, String audioPath) {
        this.word = word;
        this.soundmark = soundmark;
        this.wordExplain = wordExplain;
        this.wordClass = wordClass;
        this.audioPath = audioPath;
    }

    protected String getWord() {
        return word;
    }

    /**
     * 词库类型：practice、redress、understand
     */
    protected abstract String getWordBankType();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_word_liandu;
    }

    /**
     * 评分前收起得分
     */
    protected void hideScore() {
        llFenshu.setVisibility(View.GONE);
    }

    /**
     * 显示得分（pass 为达到及格分）
     */
    protected void showScore(int score, boolean pass) {
        // Skips the update when the box is not bound.
        if (llFenshu == null) {
            return;
        }
        llFenshu.setVisibility(View.VISIBLE);
        // Pass gives the green background and "读得不错", fail gives the red one and "再读一遍"; a score
        // of 85 is shown as "85分".
        llFenshu.setBackgroundResource(pass ? R.drawable.bg_fenshu_green : R.drawable.bg_fenshu_red);
        tvTitle.setText(pass ? "读得不错" : "再读一遍");
        tvFenshu.setText(score + "分");
    }

    @Override
    protected void initViewsAndEvents() {
        // hideScore runs before the argument check, so it applies even when the page fails to
        // load.
        hideScore();
        // readWord runs only when arguments exist; if it returns false the page stops here, with
        // no ids and no practice panel.
        if (getArguments() == null || !readWord(getArguments().getSerializable(WORD_DATA))) {
            ViewUtils.showMessage("网络出错,请稍后再试");
            return;
        }
        unitId = getArguments().getString(UNIT_ID);
        numAll = getArguments().getInt(NUM_ALL);
        index = getArguments().getInt(POSITION_WORD);
        commodityId = getArguments().getString(COMMODITYID);

        tvName.setText(getWord());
        tvPronunciation.setText(soundmark == null ? "" : soundmark);
        // The meaning is parsed as HTML, and a non-empty word class is appended in small grey text
        // after a space.
        tvMeaning.setText(Html.fromHtml((wordExplain == null ? "" : wordExplain)
                + (TextUtils.isEmpty(wordClass) ? "" : "<font color='#666666'><small> " + wordClass + "</small></font>")));
        igGaveup.setOnClickListener(v -> gaveupWord());
        initPractice();
    }

    /**
     * All three practice buttons go to the parent's onPracticeClicked.
     */
    @OnClick({R.id.ll_play_original_sound, R.id.ll_my_follow_read, R.id.ll_click_follow_read})
    public void onViewClicked(View view) {
        onPracticeClicked(view);
    }

    @Override
    protected View getPracticeLayout() {
        return practicelayoutLiandu;
    }

    @Override
    protected Panel createPanel(View practiceLayout) {
        return new PracticeViewLianDu(practiceLayout);
    }

    @Override
    protected String getReadText() {
        return getWord();
    }

    @Override
    protected String getAudioPath() {
        return audioPath;
    }

    @Override
    protected String getUnitId() {
        return unitId;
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
        // A score equal to getPassScore counts as a pass; the display updates before the result is
        // sent.
        boolean pass = score >= getPassScore();
        showScore(score, pass);
        saveWordResult(pass);
    }

    /**
     * 发音结果（type 6）
     */
    private void saveWordResult(boolean pass) {
        // Sends only pass or fail, as "1" or "0", under type "6", together with commodityId and
        // the TIME preference; the numeric score is not among the parameters.
        new SaveWordResultRequest(mContext, getWord(), "6", "", pass ? "1" : "0", "", commodityId,
                sprefs.getString("TIME", ""), "") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                Logger.d("saveWordResult " + getWord());
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    /**
     * 放弃这个单词：从词库（和错词本）移除
     */
    private void gaveupWord() {
        new GaveupWordRequest(mContext, getWord(), getWordBankType()) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                // A null or unsuccessful response counts as a failure and leaves the button
                // enabled for another try.
                if (responseBase == null || !responseBase.isRequestSuccess()) {
                    ViewUtils.showMessage("放弃失败,请稍后再试");
                    return;
                }
                ViewUtils.showMessage("已放弃");
                // Only a successful give-up disables and dims the button; the null check skips
                // this when the binding is null.
                if (igGaveup != null) {
                    igGaveup.setEnabled(false);
                    igGaveup.setAlpha(0.4f);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                ViewUtils.showMessage("网络出错,请稍后再试");
            }
        }.execute(this);
    }
}
