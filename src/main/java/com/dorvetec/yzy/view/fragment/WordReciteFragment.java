package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.SaveUserWordScoreRequest;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.net.response.WordResultResponse;

/**
 * 背诵记单词（WordReciteActivity）：看词义说出单词，按单词打分。
 * 读对发 4370；读错先 setIsRight(1) 再发 4371，宿主据此把单词重新插入队列。
 */
public class WordReciteFragment extends BaseLazyFragment {

    private static final String WORD_DATA = "word_date";
    private static final String RESOURCEID = "resourceId";
    private static final String RESOURC_EHOMEWORKID = "homeworkid";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    @BindView(R.id.tv_jieguo)
    TextView tvJieguo;
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenshu;
    @BindView(R.id.word_content)
    RelativeLayout wordContent;
    @BindView(R.id.btn_press_record)
    Button btnPressRecord;
    @BindView(R.id.ig_play_luyin)
    ImageView igPlayLuyin;
    @BindView(R.id.tv_sentence)
    TextView tvSentence;
    @BindView(R.id.tv_sentence_meaning)
    TextView tvSentenceMeaning;
    @BindView(R.id.ll_liju)
    LinearLayout llLiju;

    private WordListByNum word;
    private String resourceBundleId;
    private String homeworkid;
    private String booknum;
    private String timeString;
    private WordSpeechHelper speechHelper;
    /**
     * 每页只评一次：宿主按 4370/4371 计对错数
     */
    private boolean answered = false;

    public static WordReciteFragment newIntence(WordListByNum word, String resourceId, String homeworkid, String booknum) {
        WordReciteFragment fragment = new WordReciteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        bundle.putString(RESOURCEID, resourceId);
        bundle.putString(RESOURC_EHOMEWORKID, homeworkid);
        bundle.putString("booknum", booknum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_word_recite;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            word = (WordListByNum) getArguments().getSerializable(WORD_DATA);
            resourceBundleId = getArguments().getString(RESOURCEID);
            homeworkid = getArguments().getString(RESOURC_EHOMEWORKID);
            booknum = getArguments().getString("booknum");
        }
        if (word == null) {
            return;
        }
        // 本次练习的批次号，由宿主页面写入
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        timeString = sharedPreferences.getString("TIME", "");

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
        tvMeaning.setText(Html.fromHtml((word.getWordExplain() != null ? word.getWordExplain() : "") +
                "<font color='#666666'><small> " + (word.getWordClass() != null ? word.getWordClass() : "") + "</small></font>"));
        if (!TextUtils.isEmpty(word.getSentence()) && !TextUtils.isEmpty(word.getSentenceExplain())) {
            tvSentence.setText(Html.fromHtml(word.getSentence().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));
            tvSentenceMeaning.setText(Html.fromHtml(word.getSentenceExplain().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));
            llLiju.setVisibility(View.GONE);
        } else {
            llLiju.setVisibility(View.GONE);
        }
        // 背诵：只给词义，说出单词后再显示拼写和音标
        tvName.setVisibility(View.INVISIBLE);
        tvPronunciation.setVisibility(View.INVISIBLE);
        llFenshu.setVisibility(View.GONE);
        igPlayLuyin.setVisibility(View.INVISIBLE);

        speechHelper = new WordSpeechHelper(mActivity, word.getWord(), this::setResult);
        speechHelper.bindPressButton(btnPressRecord);
    }

    @OnClick(R.id.ig_play_luyin)
    public void onViewClicked() {
        if (speechHelper != null) {
            speechHelper.playRecord();
        }
    }

    /**
     * 评分结果：不低于及格分算读对
     */
    private void setResult(int score) {
        if (llFenshu == null) {
            return;
        }
        if (answered) {
            return;
        }
        answered = true;
        speechHelper.setEnabled(false);
        boolean pass = score >= speechHelper.getPassScore();
        llFenshu.setVisibility(View.VISIBLE);
        llFenshu.setBackgroundResource(pass ? R.drawable.bg_fenshu_green : R.drawable.bg_fenshu_red);
        igPlayLuyin.setVisibility(View.VISIBLE);
        tvJieguo.setText((pass ? "背诵正确！" : "背诵错误！") + score + "分");
        tvName.setVisibility(View.VISIBLE);
        tvPronunciation.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(word.getSentence()) && !TextUtils.isEmpty(word.getSentenceExplain())) {
            llLiju.setVisibility(View.VISIBLE);
        }
        sendPinceJieGuo(pass ? "1" : "0");
        saveUserWordScore(pass ? "1" : "0");
        if (pass) {
            word.setIsRight(0);
            MessageBus.getInstance().postMsgToUIModel(4370);
        } else {
            // 宿主把 isRight==1 的单词重新插入队列
            word.setIsRight(1);
            word.setFalseNum(1);
            MessageBus.getInstance().postMsgToUIModel(4371);
        }
    }

    private void sendPinceJieGuo(String score) {
        new SaveWordResultRequest(mContext, word.getWord(), "3", "", score, homeworkid, resourceBundleId, timeString, booknum) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WordResultResponse pinceWordResult = (WordResultResponse) response;
                if (pinceWordResult != null) {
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
    private void saveUserWordScore(final String fenshu) {
        User user = ShuoBaUserManner.getInstance().getUserCenterInfo(mContext);
        new SaveUserWordScoreRequest(mContext, ShuoBaUserManner.getInstance().getSchoolId(),
                user != null ? user.getClassId() : "", word.getWord(), "3", fenshu, "") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                GetEndTimeResponse response1 = (GetEndTimeResponse) response;
                if (response1 != null) {
                    Logger.e("计算用户得分" + response1.msg);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e("计算用户得分" + tag.toString());
            }
        }.execute(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (speechHelper != null) {
            speechHelper.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speechHelper != null) {
            speechHelper.release();
        }
    }
}
