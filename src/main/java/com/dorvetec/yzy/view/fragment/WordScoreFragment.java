/*
 * Shows one word, scores the user's spoken attempt and reports the result. initViewsAndEvents
 * reads the argument into either bookWord or wrongWord, fills the views, and creates a
 * WordSpeechHelper whose score callback is setResult. setResult checks acceptScore, compares the
 * score with the pass mark, and reveals the result views. It then sends the uploads that apply to
 * that word kind and finishes with the onScored hook. The recite flag, fixed by each subclass's
 * constructor, selects the layout, the initially hidden fields and the type code sent to the
 * server.
 */
package com.dorvetec.yzy.view.fragment;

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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.AudioPlayerHelper;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.DeleteErrorWordRequest;
import com.dorvetec.yzy.net.request.SaveErrorWordRequest;
import com.dorvetec.yzy.net.request.SaveUserWordScoreRequest;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.net.response.WordResultResponse;

import java.io.Serializable;

/**
 * 单词发音（WordPracticeFragment*，类型 "6"）/ 背诵（WordReciteFragment*，类型 "3"）一页的共同部分：
 * 按住录音、按单词打分（不低于及格分算读对），显示结果，记录得分（SaveUserWordScoreRequest）。
 * 课本单词（WordListByNum）另按批次（TIME）存结果（SaveWordResultRequest）；
 * 错词本单词（PracticeWord）没有例句，读对了从错词本移除并发 4370，读错发 4371。
 * 背诵页先只给词义，打分后再显示拼写和音标。各页在 onScored 里发自己的消息。
 */
public abstract class WordScoreFragment extends BaseLazyFragment {

    /**
     * Argument keys shared by withBookWord, withWrongWord and initViewsAndEvents. The writers and
     * the reader must use the same strings.
     */
    static final String WORD_DATA = "word_date";
    static final String RESOURCEID = "resourceId";
    static final String RESOURC_EHOMEWORKID = "homeworkid";
    static final String BOOKNUM = "booknum";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pronunciation)
    TextView tvPronunciation;
    @BindView(R.id.tv_meaning)
    TextView tvMeaning;
    /**
     * 发音页的得分
     */
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    /**
     * 背诵页的结果（正确/错误 + 得分）
     */
    @BindView(R.id.tv_jieguo)
    TextView tvJieguo;
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenshu;
    @BindView(R.id.word_content)
    RelativeLayout llContent;
    @BindView(R.id.word_content)
    RelativeLayout wordContent;
    /**
     * 背诵页里只有单词爆破的背诵页绑定它（先藏起，打分后显示）
     */
    @BindView(R.id.ig_playyuanyin)
    ImageView igPlayyuanyin;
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

    /**
     * 背诵（"3"）或发音（"6"）
     */
    private final boolean recite;
    /**
     * 课本单词，或错词本单词（二者只有一个）
     */
    WordListByNum bookWord;
    /**
     * Set instead of bookWord when the argument is a PracticeWord. setResult uses it to decide on
     * removal from the error book and on the answer messages.
     */
    PracticeWord wrongWord;
    /**
     * Filled by showWord. wordText feeds the speech helper and every upload; audioPath feeds the
     * original-sound playback.
     */
    private String wordText;
    private String audioPath;
    private String resourceBundleId;
    private String homeworkid;
    private String booknum;
    /**
     * Batch id from the TIME preference. It is empty when unset and is passed to
     * SaveWordResultRequest unchanged.
     */
    private String timeString;
    /**
     * Created at the end of initViewsAndEvents and left null when there is no word. The click
     * handlers, onPause and onDestroy check for that.
     */
    protected WordSpeechHelper speechHelper;

    WordScoreFragment(boolean recite) {
        this.recite = recite;
    }

    /**
     * The generic return type gives back the caller's own subclass, so each newIntence can return
     * it directly.
     */
    static <F extends Fragment> F withBookWord(F fragment, WordListByNum word, String resourceId, String homeworkid, String booknum) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        bundle.putString(RESOURCEID, resourceId);
        bundle.putString(RESOURC_EHOMEWORKID, homeworkid);
        bundle.putString(BOOKNUM, booknum);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the word is stored, so resourceBundleId, homeworkid and booknum stay null on wrong-book
     * pages.
     */
    static <F extends Fragment> F withWrongWord(F fragment, PracticeWord word) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DATA, word);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 打分显示并记录之后：各页的消息（及 setIsRight、错词本）
     */
    protected void onScored(boolean pass) {
    }

    /**
     * 是否接受这次评分（背诵记单词每页只评一次）
     */
    protected boolean acceptScore() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return recite ? R.layout.fragment_word_recite : R.layout.fragment_word_practice;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            Serializable data = getArguments().getSerializable(WORD_DATA);
            // The argument type decides the word kind. A PracticeWord becomes wrongWord, and
            // anything else is cast to WordListByNum. A null entry gives neither, and the method
            // returns before any helper is created.
            if (data instanceof PracticeWord) {
                wrongWord = (PracticeWord) data;
            } else {
                bookWord = (WordListByNum) data;
                resourceBundleId = getArguments().getString(RESOURCEID);
                homeworkid = getArguments().getString(RESOURC_EHOMEWORKID);
                booknum = getArguments().getString(BOOKNUM);
            }
        }
        if (bookWord != null) {
            // 本次练习的批次号，由宿主页面写入
            timeString = PreferenceManager.getDefaultSharedPreferences(mContext).getString("TIME", "");
            showWord(bookWord.getWord(), bookWord.getNewWord(), bookWord.getSoundmark(), bookWord.getNewSoundMark(),
                    bookWord.getWordExplain(), bookWord.getWordClass(), bookWord.getAudioPath());
            if (hasSentence()) {
                // Apostrophe entities and newlines are rewritten first, so the text keeps its
                // quotes and line breaks when parsed as HTML.
                tvSentence.setText(Html.fromHtml(bookWord.getSentence().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));
                tvSentenceMeaning.setText(Html.fromHtml(bookWord.getSentenceExplain().replaceAll("&#39;", "'").replaceAll("\n", "<br>")));
            }
            // 背诵页的例句打分后才显示
            llLiju.setVisibility(hasSentence() && !recite ? View.VISIBLE : View.GONE);
        } else if (wrongWord != null) {
            showWord(wrongWord.getWord(), wrongWord.getNewWord(), wrongWord.getSoundmark(), wrongWord.getNewSoundMark(),
                    wrongWord.getWordExplain(), wrongWord.getWordClass(), wrongWord.getAudioPath());
            // 错词没有例句
            llLiju.setVisibility(View.GONE);
        } else {
            // With no word the page stays as inflated and no speech helper exists, so the record
            // button is never bound.
            return;
        }
        if (recite) {
            // 背诵：只给词义，说出单词后再显示拼写和音标
            tvName.setVisibility(View.INVISIBLE);
            tvPronunciation.setVisibility(View.INVISIBLE);
            if (igPlayyuanyin != null) {
                igPlayyuanyin.setVisibility(View.GONE);
            }
        }
        // The result area and the own-recording icon stay hidden until setResult shows them.
        // INVISIBLE keeps the icon's space in the layout.
        llFenshu.setVisibility(View.GONE);
        igPlayLuyin.setVisibility(View.INVISIBLE);

        // setResult is the score callback, so every score the helper produces passes through
        // acceptScore and the pass check.
        speechHelper = new WordSpeechHelper(mActivity, wordText, this::setResult);
        speechHelper.bindPressButton(btnPressRecord);
    }

    private void showWord(String word, String newWord, String soundmark, String newSoundMark,
                          String wordExplain, String wordClass, String audio) {
        wordText = word;
        audioPath = audio;
        // The newWord and newSoundMark variants are shown when non-empty; otherwise word and
        // soundmark are used. For example, newWord null shows word.
        tvName.setText(!TextUtils.isEmpty(newWord) ? newWord : word);
        tvPronunciation.setText(!TextUtils.isEmpty(newSoundMark) ? newSoundMark : soundmark);
        // A null explanation or word class becomes empty text, and the class follows in small grey
        // type after a space.
        tvMeaning.setText(Html.fromHtml((wordExplain != null ? wordExplain : "") +
                "<font color='#666666'><small> " + (wordClass != null ? wordClass : "") + "</small></font>"));
    }

    /**
     * Both the sentence and its translation must be non-empty. Wrong-book words never qualify.
     */
    private boolean hasSentence() {
        return bookWord != null && !TextUtils.isEmpty(bookWord.getSentence()) && !TextUtils.isEmpty(bookWord.getSentenceExplain());
    }

    /**
     * 两个播放图标都绑定的页：放原音或自己的录音
     */
    @OnClick({R.id.ig_playyuanyin, R.id.ig_play_luyin})
    public void onViewClicked(View view) {
        // Clicks are ignored on a page that has no word, or before the helper is created.
        if (speechHelper == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ig_playyuanyin:
                speechHelper.playWord(audioPath, new AudioPlayerHelper.AudioPlayListener() {
                    @Override
                    public void startPlay() {
                        Logger.d("play " + wordText);
                    }

                    @Override
                    public void finishPlay() {
                    }
                });
                break;
            case R.id.ig_play_luyin:
                speechHelper.playRecord();
                break;
            default:
                break;
        }
    }

    /**
     * 只绑定录音图标的页
     */
    public void onViewClicked() {
        if (speechHelper != null) {
            speechHelper.playRecord();
        }
    }

    private void setResult(int score) {
        // The view check comes before acceptScore, so a call with unbound views never uses up a
        // subclass's single allowed answer.
        if (llFenshu == null || !acceptScore()) {
            return;
        }
        // A score equal to the pass mark passes. With a mark of 60, a score of 60 shows green and
        // 59 shows red.
        boolean pass = score >= speechHelper.getPassScore();
        llFenshu.setVisibility(View.VISIBLE);
        llFenshu.setBackgroundResource(pass ? R.drawable.bg_fenshu_green : R.drawable.bg_fenshu_red);
        igPlayLuyin.setVisibility(View.VISIBLE);
        if (recite) {
            tvJieguo.setText((pass ? "背诵正确！" : "背诵错误！") + score + "分");
            tvName.setVisibility(View.VISIBLE);
            tvPronunciation.setVisibility(View.VISIBLE);
            if (igPlayyuanyin != null) {
                igPlayyuanyin.setVisibility(View.VISIBLE);
            }
            if (hasSentence()) {
                llLiju.setVisibility(View.VISIBLE);
            }
        } else {
            tvFenshu.setText(score + "分");
        }
        // Only textbook words record a batch result. The score log below is sent for both word
        // kinds.
        if (bookWord != null) {
            sendPinceJieGuo(pass ? "1" : "0");
        }
        saveUserWordScore(pass ? "1" : "0");
        // Wrong-book pages post the answer message here in the base. Other pages post theirs in
        // onScored, which still runs last.
        if (wrongWord != null) {
            if (pass) {
                // 读对了就从错词本移除
                deleteErrorWord();
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT);
            } else {
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG);
            }
        }
        onScored(pass);
    }

    private String type() {
        return recite ? "3" : "6";
    }

    /**
     * 单词爆破：读对发 4370、读错发 4371（数据 stage：1 闪读、2 背诵），读错的单词记入错词本
     */
    void postBlastResult(boolean pass, int stage) {
        if (pass) {
            bookWord.setIsRight(0);
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT, stage);
        } else {
            bookWord.setIsRight(1);
            saveErrorWord();
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ANSWERS_IS_WRONG, stage);
        }
    }

    private void sendPinceJieGuo(String score) {
        // The outcome is only logged. A failure neither retries nor informs the user.
        new SaveWordResultRequest(mContext, wordText, type(), "", score, homeworkid, resourceBundleId, timeString, booknum) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                logResult(response);
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    private void saveErrorWord() {
        // Sends resourceBundleId, so it is reached only from postBlastResult on textbook pages,
        // where that id was read.
        new SaveErrorWordRequest(mContext, wordText, resourceBundleId, type()) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                logResult(response);
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    private void deleteErrorWord() {
        // Reached only for wrong-book words on a pass, from setResult.
        new DeleteErrorWordRequest(mContext, wordText, "", type()) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                logResult(response);
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    private static void logResult(ResponseBase response) {
        // The response is cast to WordResultResponse, and a null response logs nothing.
        WordResultResponse wordResultResponse = (WordResultResponse) response;
        if (wordResultResponse != null) {
            Logger.e(wordResultResponse.getMsg());
        }
    }

    //记录用户得分的方法
    private void saveUserWordScore(final String fenshu) {
        // A missing user sends an empty class id instead of stopping the upload.
        User user = ShuoBaUserManner.getInstance().getUserCenterInfo(mContext);
        new SaveUserWordScoreRequest(mContext, ShuoBaUserManner.getInstance().getSchoolId(),
                user != null ? user.getClassId() : "", wordText, type(), fenshu, "") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // This request's response is read as GetEndTimeResponse, unlike the other uploads
                // here.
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
        // Passes pause on to the helper whenever the page leaves the foreground.
        if (speechHelper != null) {
            speechHelper.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is released in onDestroy, after the view has gone, not in onDestroyView.
        if (speechHelper != null) {
            speechHelper.release();
        }
    }
}
