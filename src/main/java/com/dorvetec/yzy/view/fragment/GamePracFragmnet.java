/*
 * One word page: it reads a WordByLibraryData.DataBean and two ids from its arguments, then shows
 * the word, its soundmark and its explanation. It hands WordLianDuFragment's practice flow the
 * layout, panel, text and audio that flow needs. When the flow reports a score, the page shows it
 * in green or red against getPassScore() and sends a SaveWordResultRequest with a pass flag of "1"
 * or "0".
 */
package com.dorvetec.yzy.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.net.response.WordByLibraryData;
import com.dorvetec.yzy.widegt.PracticeViewGameWord;

/**
 * 单词闯关（GamePracWordActivity）的一个单词页：听原音、跟读打分、听自己的录音。
 * 每次评分按发音（type 6）上报，批次为宿主写入的首选项 TIME、资源为关卡序号，
 * 最后一页（GameEmptyFragmnet）按这一批次取闯关结果。
 */
public class GamePracFragmnet extends WordLianDuFragment {

    /**
     * Bundle keys shared by newIntence, which writes the arguments, and initViewsAndEvents, which
     * reads them back.
     */
    private static final String WORD_GAME_DATA = "WORD_GAME_DATA";
    private static final String LIBRARYNUMBER = "unit_id_resourceLibraryNum";
    private static final String ACTIVITY = "unit_id_resourceActivityId";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.ll_fenshu)
    RelativeLayout llFenshu;
    @BindView(R.id.word_content)
    LinearLayout llContent;
    @BindView(R.id.practice_view_liandu)
    View practicelayoutLiandu;

    private WordByLibraryData.DataBean word;
    private String libraryNum;
    private String activityId;

    /**
     * Arguments go into a Bundle so they survive the framework recreating the fragment.
     */
    public static Fragment newIntence(WordByLibraryData.DataBean word, String libraryNum, String activityId) {
        GamePracFragmnet fragment = new GamePracFragmnet();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_GAME_DATA, word);
        bundle.putString(LIBRARYNUMBER, libraryNum);
        bundle.putString(ACTIVITY, activityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_game_prac;
    }

    @Override
    protected void initViewsAndEvents() {
        // The score badge stays hidden until the first onScore call.
        llFenshu.setVisibility(View.GONE);
        if (getArguments() != null) {
            word = (WordByLibraryData.DataBean) getArguments().getSerializable(WORD_GAME_DATA);
            libraryNum = getArguments().getString(LIBRARYNUMBER);
            activityId = getArguments().getString(ACTIVITY);
        }
        // Without a word the page shows an error and returns before initPractice(), so no practice
        // panel is set up.
        if (word == null) {
            ViewUtils.showMessage("网络出错,请稍后再试");
            return;
        }
        tvName.setText(word.getWord());
        // A null soundmark shows an empty line instead of the text "null".
        tvPronunciation.setText(word.getSoundmark() == null ? "" : word.getSoundmark());
        // Example: explanation "n. apple" with word class "noun" renders the explanation followed
        // by " noun" in small white text. An empty word class adds nothing.
        tvMeaning.setText(Html.fromHtml((word.getWordExplain() == null ? "" : word.getWordExplain())
                + (TextUtils.isEmpty(word.getWordClass()) ? "" : "<font color='#FFFFFF'><small> " + word.getWordClass() + "</small></font>")));
        initPractice();
    }

    @OnClick({R.id.ll_play_original_sound, R.id.ll_my_follow_read, R.id.ll_click_follow_read})
    public void onViewClicked(View view) {
        // All three buttons are routed to onPracticeClicked with the tapped view.
        onPracticeClicked(view);
    }

    @Override
    protected View getPracticeLayout() {
        return practicelayoutLiandu;
    }

    @Override
    protected Panel createPanel(View practiceLayout) {
        return new PracticeViewGameWord(practiceLayout);
    }

    @Override
    protected String getReadText() {
        return word == null ? null : word.getWord();
    }

    @Override
    protected String getAudioPath() {
        return word == null ? null : word.getAudioPath();
    }

    @Override
    protected String getUnitId() {
        // libraryNum serves both as the unit id for the practice flow and as the resource value in
        // the saved result.
        return libraryNum;
    }

    @Override
    protected int getPageIndex() {
        return 0;
    }

    @Override
    protected int getPageCount() {
        return 0;
    }

    @Override
    protected void onScore(int score) {
        // Example: if getPassScore() returned 60, a score of 75 gives a green badge and flag "1",
        // while 59 gives a red badge and flag "0".
        boolean pass = score >= getPassScore();
        llFenshu.setVisibility(View.VISIBLE);
        llFenshu.setBackgroundResource(pass ? R.drawable.bg_fenshu_green : R.drawable.bg_fenshu_red);
        tvFenshu.setText(score + "分");
        // TIME is read with an empty default, so a missing value sends an empty string as the
        // batch.
        new SaveWordResultRequest(mContext, word.getWord(), "6", "", pass ? "1" : "0", "", libraryNum,
                sprefs.getString("TIME", ""), "") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                // A successful save is only logged. activityId is used nowhere else in this class.
                Logger.d("game word result " + word.getWord() + " " + activityId);
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }
}
