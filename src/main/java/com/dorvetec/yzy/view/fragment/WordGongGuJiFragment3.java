/*
 * Runs one multiple-choice card for a PracticeWord. It shows the meaning with its word class,
 * hides the spelling and pronunciation, and lists the word with its distractors in shuffled order.
 * The first tap locks the list and passes the chosen text to setResult. setResult sends the score
 * and, on a right answer, a request that deletes the word by spelling. It then posts a right or
 * wrong bus message. No sound is played and no example sentence is shown.
 */
package com.dorvetec.yzy.view.fragment;

import android.os.Bundle;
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
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.DeleteErrorWordRequest;
import com.dorvetec.yzy.net.request.SaveUserWordScoreRequest;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;
import com.dorvetec.yzy.net.response.WordResultResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//此Fragment是测试单词中错词巩固页面
public class WordGongGuJiFragment3 extends BaseLazyFragment {
    /**
     * The same key must be used in newIntence and initViewsAndEvents.
     */
    private static final String WORD_DATA = "word_date";
    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_liju)
    LinearLayout llLiju;
    @BindView(R.id.gonggu_recycler)
    RecyclerView gongguRecycler;
    @BindView(R.id.tv_jieguo)
    TextView tvJieguo;
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenshu;
    /**
     * Filled from the arguments in initViewsAndEvents; every later method reads the spelling from
     * it.
     */
    private PracticeWord word;


    public WordGongGuJiFragment3() {
    }

    /**
     * PracticeWord travels through putSerializable, so it must be Serializable.
     */
    public static WordGongGuJiFragment3 newIntence(PracticeWord word) {
        WordGongGuJiFragment3 fragment = new WordGongGuJiFragment3();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            word = (PracticeWord) getArguments().getSerializable(WORD_DATA);
        }

        // A null word class is replaced with "" so "null" is never shown after the meaning.
        tvMeaning.setText(Html.fromHtml(word.getWordExplain() + "<font color='#666666'><small> " + (word.getWordClass() == null ? "" : word.getWordClass()) + "</small></font>"));
        tvName.setText(word.getWord());
        // Falls back to soundmark when the new sound mark is null or empty.
        if (!TextUtils.isEmpty(word.getNewSoundMark())){
            tvPronunciation.setText(word.getNewSoundMark());
        }else {
            tvPronunciation.setText(word.getSoundmark());
        }
        // Both views are filled but hidden, so only the meaning is visible while the user picks
        // the spelling.
        tvName.setVisibility(View.GONE);
        tvPronunciation.setVisibility(View.GONE);
        gongguRecycler.setVisibility(View.VISIBLE);
        final List<String> list = new ArrayList<>();
        // With two distractors the list holds three spellings; if newwordlist is null or empty,
        // the correct word is not added either and the list stays empty.
        if (word.getNewwordlist() != null && word.getNewwordlist().size() > 0) {
            for (int i = 0; i < word.getNewwordlist().size(); i++) {
                list.add(((PracticeWord) word.getNewwordlist().get(i)).getWord());
            }
            list.add(word.getWord());
        }
        // Shuffling moves the correct word from its appended last slot to a random row.
        Collections.shuffle(list);
        final GongGuRecyclerAdapter2 adapter = new GongGuRecyclerAdapter2(R.layout.gonggu_word_item, list);
        gongguRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        gongguRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The correct row is found by first text match; when a distractor has the same
            // spelling, either row counts as right in setResult.
            int truePos = -1;
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(word.getWord(), list.get(i))) {
                    truePos = i;
                    break;
                }
            }
            adapter.setSelect(position, truePos);
            adapter.notifyDataSetChanged();
            // Clearing the listener makes the first tap final, so the score and bus message are
            // sent once per card.
            adapter.setOnItemClickListener(null);
            setResult(list.get(position));
        });

    }

    /**
     * A right answer (text match) deletes the word, sends score "1" and posts
     * MESSAGE_ANSWERS_IS_RIGHT. A wrong answer sends "0" and posts MESSAGE_ANSWERS_IS_WRONG, and
     * the word is not saved as an error word.
     */
    private void setResult(String select) {
        if (TextUtils.equals(word.getWord(), select)) {
            llFenshu.setBackgroundResource(R.drawable.bg_fenshu_green);
            tvJieguo.setText("答对了！");
            // Runs only on a right answer, before the score request.
            deleteErrorWord();
            SaveUserWordScore("1");
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT);
        } else {
            llFenshu.setBackgroundResource(R.drawable.bg_fenshu_red);
            tvJieguo.setText("答错了！");
            SaveUserWordScore("0");
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);
        }
    }
    private void deleteErrorWord() {//删除单词
        // Sends the spelling, an empty string and "5"; both callbacks only log.
        DeleteErrorWordRequest request = new DeleteErrorWordRequest(mContext, word.getWord(), "","5") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WordResultResponse scoreResponse =(WordResultResponse)response;
                if (scoreResponse!=null){
                    Logger.e(scoreResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);

                Logger.e(tag.toString());
            }
        };
        request.execute(this);
    }
    private void SaveUserWordScore(String score) {
        // School and class ids come from the ShuoBaUserManner singleton; a null from
        // getUserCenterInfo would throw before the request is sent.
        SaveUserWordScoreRequest request = new SaveUserWordScoreRequest(mContext, ShuoBaUserManner.getInstance().getSchoolId(), ShuoBaUserManner.getInstance().getUserCenterInfo(mContext).getClassId(), word.getWord(), "5", score,"") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                GetEndTimeResponse endTimeResponse=(GetEndTimeResponse) response;
                if (endTimeResponse!=null){
                    Logger.e("计算用户得分"+endTimeResponse.msg);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e("计算用户得分"+tag.toString());

            }
        };
        request.execute(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        // This layout must hold the seven ids bound in WordGongGuJiFragment3_ViewBinding.
        return R.layout.fragment_gonggujidanci;
    }
}
