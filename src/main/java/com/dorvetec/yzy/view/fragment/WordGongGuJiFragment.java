/*
 * Runs one multiple-choice review question for a single word. It shows the word's meaning and
 * example sentence, lists the word shuffled among its distractor words, and grades only the first
 * tap. newIntence packs the word, resource id, homework id and book number into the arguments,
 * which initViewsAndEvents reads back along with the saved "TIME" preference. A tap goes to
 * setResult, which colours the score panel and sends the answer through SaveWordResultRequest and
 * SaveUserWordScoreRequest. It also records the outcome on the word object and posts a right or
 * wrong message on MessageBus.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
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
import com.dorvetec.yzy.adapter.GongGuRecyclerAdapter;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.DeleteErrorWordRequest;
import com.dorvetec.yzy.net.request.SaveUserWordScoreRequest;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.net.response.WordResultResponse;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *@desc: 巩固记单词
 */
public class WordGongGuJiFragment extends BaseLazyFragment {

    /**
     * Argument keys shared by newIntence and initViewsAndEvents; the book number uses the literal
     * "booknum" in both places instead of a constant.
     */
    private static final String WORD_DATA = "word_date";
    private static final String RESOURCEID = "resourceId";
    private static final String RESOURC_EHOMEWORKID = "homeworkid";
    @BindView(R.id.ll_liju)
    LinearLayout llLiju;
    @BindView(R.id.tv_sentence)
    TextView tvSentence;
    @BindView(R.id.tv_sentence_meaning)
    TextView tvSentenceMeaning;
    @BindView(R.id.tv_jieguo)
    TextView tvJieguo;
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenshu;
    @BindView(R.id.tv_clazz)
    TextView tvClazz;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    @BindView(R.id.gonggu_recycler)
    RecyclerView gongguRecycler;

    private WordListByNum word;
    private String resourceBundleId;
    private String timeString;
    private String homeworkid;
    private String booknum;


    /**
     * Builds the fragment with its data in the arguments bundle, where initViewsAndEvents reads it
     * back.
     */
    public static WordGongGuJiFragment newIntence(WordListByNum word, String resourceId, String homeworkid,String booknum) {

        WordGongGuJiFragment fragment = new WordGongGuJiFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        bundle.putString(RESOURCEID,resourceId);
        bundle.putString(RESOURC_EHOMEWORKID,homeworkid);
        bundle.putString("booknum",booknum);

        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_gonggujidanci;
    }


    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            word = (WordListByNum) getArguments().getSerializable(WORD_DATA);
            resourceBundleId = getArguments().getString(RESOURCEID);
            homeworkid = getArguments().getString(RESOURC_EHOMEWORKID);
            booknum = getArguments().getString("booknum");


        }

        // An empty string is used when "TIME" has never been saved; the value is sent unchanged
        // with each answer result.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        timeString = defaultSharedPreferences.getString("TIME","");

        // The meaning is followed by the word class in small grey text; a null class adds an empty
        // span rather than the text "null".
        tvMeaning.setText(Html.fromHtml(word.getWordExplain() +
                "<font color='#666666'><small> " + (word.getWordClass() != null ? word.getWordClass() : "") + "</small></font>"));

        tvName.setText(word.getWord());

        // The newer sound mark is preferred, and the older one is used only when it is null or
        // empty.
        if(!TextUtils.isEmpty(word.getNewSoundMark())){
            tvPronunciation.setText(word.getNewSoundMark());
        }else {
            tvPronunciation.setText(word.getSoundmark());
        }

        if(!TextUtils.isEmpty(word.getSentence())){
            // "&#39;" is turned into an apostrophe and newlines into <br>, so the line breaks
            // survive Html.fromHtml, which would otherwise collapse raw newlines.
            tvSentence.setText(Html.fromHtml(word.getSentence().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));
        }

        if(!TextUtils.isEmpty(word.getSentenceExplain())){
            tvSentenceMeaning.setText(Html.fromHtml(word.getSentenceExplain().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));
        }


        // The word and its pronunciation are hidden, so the only place the word appears is among
        // the answer options below.
        tvName.setVisibility(View.GONE);
        tvPronunciation.setVisibility(View.GONE);
        gongguRecycler.setVisibility(View.VISIBLE);

        // Options are the distractor words followed by the target word. For example, distractors
        // "a" and "b" with word "c" give [a, b, c] before shuffling. If the distractor list is
        // null or empty, the target word is not added either and the list stays empty.
        final List<String> list = new ArrayList<>();
        if(word.getNewwordlist() != null){
            if(word.getNewwordlist().size() > 0){
                for (int i = 0; i < word.getNewwordlist().size(); i++) {
                    list.add(((WordListByNum) word.getNewwordlist().get(i)).getWord());
                }
                list.add(word.getWord());
            }
        }
        // Shuffling changes where the correct answer appears on each showing.
        Collections.shuffle(list);

        final GongGuRecyclerAdapter adapter = new GongGuRecyclerAdapter(R.layout.gonggu_word_item, list);
        gongguRecycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        gongguRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {


                // The correct row is found by text after the shuffle. For example, if the shuffled
                // list is [b, c, a] and the word is "c", correntPostion is 1. It stays -1 only if
                // no option matches.
                int correntPostion = -1;
                for (int i = 0; i < list.size(); i++) {
                    if(TextUtils.equals(word.getWord(),list.get(i))){
                        correntPostion = i;
                        break;
                    }
                }

                adapter.setSelect(position,correntPostion);
                adapter.notifyDataSetChanged();
                // Removing the listener after the first tap means only one answer is graded and
                // sent for each question.
                adapter.setOnItemClickListener(null);

                String string = list.get(position);
                setResult(string);
            }
        });


    }

    /**
     * A correct answer sets isRight to 0; a wrong one sets isRight to 1 and falseNum to exactly 1
     * (it is assigned, not incremented). In both cases the result is sent to both requests before
     * the MessageBus message is posted.
     */
    private void setResult(String string) {
        if (TextUtils.equals(word.getWord(),string)) {
            llFenshu.setBackgroundResource(R.drawable.bg_fenshu_green);
            tvJieguo.setText("答对了！");

            sendPinceJieGuo("1");


            SaveUserWordScore("1");
            word.setIsRight(0);
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT);

        } else {

            llFenshu.setBackgroundResource(R.drawable.bg_fenshu_red);
            tvJieguo.setText("答错了！");


            sendPinceJieGuo("0");



            SaveUserWordScore("0");
            word.setIsRight(1);
            word.setFalseNum(1);
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);


        }
    }

    /**
     * Sends the chosen result ("1" for right, "0" for wrong) with the homework, resource, time and
     * book number. Both callbacks only log, so a failure is not retried or shown to the user.
     */
    private void sendPinceJieGuo(String jieGuo) {
        new SaveWordResultRequest(mContext, word.getWord(), "5", "", jieGuo,homeworkid,resourceBundleId,timeString,booknum){
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WordResultResponse pinceWordResult = (WordResultResponse) response;
                if(pinceWordResult != null){
                    Logger.e(pinceWordResult.getMsg());
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    /**
     * Sends a request to delete this word using the same fixed "5" argument as the other requests;
     * both callbacks only log.
     */
    private void deleteErrorWord() {
        new DeleteErrorWordRequest(mContext, word.getWord(),"","5"){
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WordResultResponse pinceWordResult = (WordResultResponse) response;
                if(pinceWordResult != null){
                    Logger.e(pinceWordResult.getMsg());
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }


    //记录用户得分的方法
    private void SaveUserWordScore(final String fenshu){
        // Sends the score with the school id and the class id taken from the user centre info of
        // the signed-in user.
        new SaveUserWordScoreRequest(mContext, ShuoBaUserManner.getInstance().getSchoolId(),
                ShuoBaUserManner.getInstance().getUserCenterInfo(mContext).getClassId(),word.getWord(),
                "5",fenshu,""){
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                GetEndTimeResponse response1 = (GetEndTimeResponse) response;
                if(response1 != null){
                    Logger.e("计算用户得分"+response1.msg);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e("计算用户得分"+tag.toString());
            }
        }.execute(this);

    }
}
