/*
 * Shows one page of a text and drives reading practice through a PracticeViewLianDu panel. The
 * panel's buttons call back into practiceCallback, which plays the original audio, plays the
 * user's own recording, or records and scores with SentenceSpeechHelper. Every result then goes
 * through afterScore. nowIndex is the sentence all of these act on. While autoReading is true,
 * each finished step starts the next one: original audio, then recording, then scoring, then the
 * next sentence, until the page ends and the host is told to turn the page. Text type "1" lists
 * every sentence. Any other type shows only the first sentence as plain text, so practice stays on
 * sentence 0.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.SentenceBookAdapter;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.callback.PracticeCallback;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.message.ChangefragmentMessage;
import com.dorvetec.yzy.message.PlayYuyinMessage;
import com.dorvetec.yzy.message.SendWordPagerMessage;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.net.request.SaveSentenceResultRequest;
import com.dorvetec.yzy.widegt.PracticeViewLianDu;

/**
 * 作用：句子课文（一页）。
 * 点读（pref isdiandu 为 true）：点一句选中，左键放原音，中键跟读录音评分，右键放自己的录音。
 * 连读：从第一句起自动 原音 → 跟读录音 → 评分 → 下一句，整页读完发 4195（SendWordPagerMessage），
 * 宿主翻到下一页并发 PlayYuyinMessage(textType, 下一页 textId)，那一页接着连读；最后一页宿主打开结果页。
 * 宿主切换点读/连读发 4197（ChangefragmentMessage）；本页显示时发 4353（本页 textType）。
 */
public class SentenceBookFragment extends BaseLazyFragment {

    /**
     * These are the bundle keys shared by buildArgs and initViewsAndEvents.
     */
    static final String LIBRARYNUMBER = "shopResourceId_sententce";
    static final String HOMEWORDKID = "homeworkId_word";
    static final String NUM_ALL = "unit_id_num_all";
    static final String POSITION_WORD = "position_word";
    static final String WORD_GAME_DATA = "WORD_GAME_DATA";
    static final String COMMODITYID = "commodityId";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenshu;
    @BindView(R.id.practice_view_liandu)
    View practicelayoutLiandu;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.word_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_sentence_content)
    TextView tvSentenceContent;
    @BindView(R.id.tv_sentence_explain)
    TextView tvSentenceExplain;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.word_content)
    RelativeLayout llContent;

    protected SentenceBook word;
    protected String shopResourceId;
    protected String homeWorkId;
    protected String commodityId;
    protected int numall;
    protected int pagerIndex;
    private SharedPreferences mSprefs;
    private SentenceSpeechHelper speechHelper;
    private PracticeViewLianDu practiceView;
    private SentenceBookAdapter adapter;
    /**
     * 当前句
     */
    private int nowIndex = 0;
    private boolean isdiandu = true;
    /**
     * 连读进行中
     */
    private boolean autoReading = false;

    public static Fragment newIntence(SentenceBook data, String shopResourceId, int numall, int wordPosition, String homeworkId, String commodityId) {
        SentenceBookFragment fragment = new SentenceBookFragment();
        fragment.setArguments(buildArgs(data, shopResourceId, numall, wordPosition, homeworkId, commodityId));
        return fragment;
    }

    /**
     * Every value is stored with putSerializable. The ints are boxed as Integer and the strings
     * stay String, so getInt and getString read them back.
     */
    static Bundle buildArgs(SentenceBook data, String shopResourceId, int numall, int wordPosition, String homeworkId, String commodityId) {
        Bundle args = new Bundle();
        args.putSerializable(WORD_GAME_DATA, data);
        args.putSerializable(LIBRARYNUMBER, shopResourceId);
        args.putSerializable(NUM_ALL, numall);
        args.putSerializable(POSITION_WORD, wordPosition);
        args.putSerializable(HOMEWORDKID, homeworkId);
        args.putSerializable(COMMODITYID, commodityId);
        return args;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_sentence_book;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        mSprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        llFenshu.setVisibility(View.GONE);
        if (getArguments() == null) {
            ViewUtils.showMessage("网络出错,请稍后再试");
            return;
        }
        word = (SentenceBook) getArguments().getSerializable(WORD_GAME_DATA);
        numall = getArguments().getInt(NUM_ALL);
        pagerIndex = getArguments().getInt(POSITION_WORD, 0);
        shopResourceId = getArguments().getString(LIBRARYNUMBER);
        homeWorkId = getArguments().getString(HOMEWORDKID);
        commodityId = getArguments().getString(COMMODITYID);
        // With no sentences, practiceView and speechHelper stay null, so hasSentences is false and
        // all clicks and bus events are ignored.
        if (word == null || word.getRelationList() == null || word.getRelationList().isEmpty()) {
            return;
        }
        // Click mode is the default when the preference was never written.
        isdiandu = mSprefs.getBoolean("isdiandu", true);
        speechHelper = new SentenceSpeechHelper(mContext);
        practiceView = new PracticeViewLianDu(practicelayoutLiandu);
        practiceView.setPracticeCallback(practiceCallback);
        practiceView.init(isdiandu);

        // The counter is 1-based: pagerIndex 2 with numall 10 shows "3/10".
        tvContentTitle.setText((pagerIndex + 1) + "/" + numall);
        tvTitle.setText("得分");
        // Only this branch creates the adapter. For other types adapter stays null, nowIndex stays
        // 0, and selectSentence only updates the score.
        if ("1".equals(word.getTextType())) {
            nestedscrollview.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
            adapter = new SentenceBookAdapter(mContext, R.layout.item_sentence_book, word.getRelationList());
            mRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRecycler.setAdapter(adapter);
            adapter.setSelectedIndex(nowIndex);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Tapping a row works only in click mode and only when no continuous reading is
                // running, so taps cannot break a chain.
                if (!isdiandu || autoReading) {
                    return;
                }
                selectSentence(position);
                practiceView.playSentence(isdiandu);
            });
        } else {
            nestedscrollview.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
            SentenceBook.RelationListBean first = word.getRelationList().get(0);
            tvSentenceContent.setText(first.getEnglishContent());
            if (TextUtils.isEmpty(first.getContentExplain())) {
                // A missing translation shows a placeholder instead of an empty line.
                tvSentenceExplain.setText("(暂无译文)");
            } else {
                tvSentenceExplain.setText(first.getContentExplain());
            }
        }
    }

    private boolean hasSentences() {
        return practiceView != null && speechHelper != null;
    }

    /**
     * This relies on nowIndex being within the sentence list, which selectSentence and
     * startAutoRead keep true.
     */
    private SentenceBook.RelationListBean nowBean() {
        return word.getRelationList().get(nowIndex);
    }

    private void selectSentence(int index) {
        nowIndex = index;
        if (adapter != null) {
            adapter.setSelectedIndex(index);
            mRecycler.smoothScrollToPosition(index);
        }
        // The new sentence's earlier score is shown, and the score panel is hidden if it has none
        // yet.
        showScore(nowBean().getWordscore());
    }

    private void showScore(String score) {
        if (TextUtils.isEmpty(score)) {
            llFenshu.setVisibility(View.GONE);
        } else {
            tvFenshu.setText(score + "分");
            llFenshu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 练习面板的三个按钮回到这里
     */
    private final PracticeCallback practiceCallback = new PracticeCallback() {
        @Override
        public void stopPlay() {
            speechHelper.stopPlay();
        }

        @Override
        public void cancelRecord() {
            speechHelper.cancelRecord();
        }

        @Override
        public void stopRecord() {
            speechHelper.stopRecord();
        }

        @Override
        public void playRecord() {
            // The helper returns false when there is no recording yet. The user is then asked to
            // follow-read first and the panel is reset.
            boolean played = speechHelper.playRecord(new AudioPlayer.AudioPlayerListener() {
                @Override
                public void onStartPlay() {
                }

                @Override
                public void onPlayFinished() {
                    if (practiceView != null) {
                        practiceView.init(isdiandu);
                    }
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError() {
                    if (practiceView != null) {
                        practiceView.playError(isdiandu);
                        practiceView.init(isdiandu);
                    }
                }
            });
            if (!played) {
                ViewUtils.showMessage("请先跟读");
                practiceView.init(isdiandu);
            }
        }

        @Override
        public void playSentence() {
            String audioPath = nowBean().getAudioPath();
            if (TextUtils.isEmpty(audioPath)) {
                ViewUtils.showMessage("暂无音频");
                practiceView.playError(isdiandu);
                return;
            }
            speechHelper.playAudio(audioPath, new AudioPlayer.AudioPlayerListener() {
                @Override
                public void onStartPlay() {
                }

                @Override
                public void onPlayFinished() {
                    if (practiceView == null) {
                        return;
                    }
                    // In continuous mode the end of the original audio starts the recording. In
                    // click mode the panel goes back to idle.
                    if (autoReading) {
                        //连读：原音放完接着跟读
                        practiceView.startRead(isdiandu);
                    } else {
                        practiceView.init(isdiandu);
                    }
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError() {
                    ViewUtils.showMessage("当前音频播放失败,请重试...");
                    if (practiceView == null) {
                        return;
                    }
                    practiceView.playError(isdiandu);
                    // Even on a playback error, continuous mode still goes on to recording, so the
                    // chain does not stall on one bad file.
                    if (autoReading) {
                        practiceView.startRead(isdiandu);
                    } else {
                        practiceView.init(isdiandu);
                    }
                }
            });
        }

        @Override
        public void startRecord() {
            SentenceBook.RelationListBean bean = nowBean();
            // The index is captured so that a late score goes to the sentence that was recorded.
            // The score panel changes only if that sentence is still the current one.
            int index = nowIndex;
            int seconds = SentenceSpeechHelper.getRecordSeconds(bean.getEnglishContent());
            speechHelper.startRecord(bean.getEnglishContent(), seconds, new SentenceSpeechHelper.ScoreListener() {
                @Override
                public void onScore(int score, String audioUrl) {
                    Logger.e("第" + (index + 1) + "句得分：" + score);
                    bean.setWordscore(String.valueOf(score));
                    new SaveSentenceResultRequest(mContext, shopResourceId, bean.getEnglishContent(), mSprefs.getString("TIME_SENTENCE", ""),
                            homeWorkId, commodityId, String.valueOf(score), speechHelper.getScoreResult(), audioUrl).execute(SentenceBookFragment.this);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (index == nowIndex) {
                        showScore(bean.getWordscore());
                    }
                    // Success and failure both go through afterScore, so in continuous mode a
                    // failed score still moves on.
                    afterScore(index);
                }

                @Override
                public void onScoreError() {
                    ViewUtils.showMessage("评分失败,请重试");
                    afterScore(index);
                }
            });
        }
    };

    /**
     * 一句评完：点读回到可回放状态；连读进入下一句，整页读完通知宿主翻页
     */
    private void afterScore(int index) {
        if (practiceView == null) {
            return;
        }
        // The panel goes back to its ready state in both modes before the mode is checked.
        practiceView.initRead(isdiandu);
        if (!autoReading) {
            return;
        }
        // With 4 sentences, a score for index 2 selects index 3 and plays it. A score for index 3
        // ends the chain and asks the host to turn the page.
        if (index + 1 < word.getRelationList().size()) {
            selectSentence(index + 1);
            practiceView.playSentence(isdiandu);
        } else {
            autoReading = false;
            MessageBus.getInstance().postMsgToUIModel(new SendWordPagerMessage(pagerIndex, word.getTextType(), numall));
        }
    }

    /**
     * 连读从本页第一句开始
     */
    private void startAutoRead() {
        // The flag must be set before playSentence, because the playback callbacks read it to
        // decide whether to chain into recording.
        autoReading = true;
        selectSentence(0);
        practiceView.playSentence(isdiandu);
    }

    /**
     * This clears the chain flag first, so callbacks that arrive after the reset do not move on to
     * the next step.
     */
    private void stopAll() {
        autoReading = false;
        if (practiceView != null) {
            practiceView.reset(isdiandu);
        }
    }

    @OnClick({R.id.ll_play_original_sound, R.id.ll_my_follow_read, R.id.ll_click_follow_read})
    public void onViewClicked(View view) {
        if (!hasSentences()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_play_original_sound://原音
                // Each button toggles: pressing it again while its action runs resets the panel or
                // stops the recording.
                if (practiceView.isPlayingSentence()) {
                    practiceView.reset(isdiandu);
                } else {
                    practiceView.playSentence(isdiandu);
                }
                break;
            case R.id.ll_click_follow_read://跟读
                if (practiceView.isRecording()) {
                    practiceView.stopRead(isdiandu);
                } else {
                    practiceView.startRead(isdiandu);
                }
                break;
            case R.id.ll_my_follow_read://我的录音
                if (practiceView.isPlayingRecord()) {
                    practiceView.reset(isdiandu);
                } else {
                    practiceView.playRecord(isdiandu);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        if (!hasSentences()) {
            return;
        }
        // The flag "diandu" selects click mode and any other value selects continuous mode.
        // Ongoing work is always stopped first.
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_TYPE_CHANGEFRAGMENT && eventCenter instanceof ChangefragmentMessage) {
            //点读 / 连读
            String flag = ((ChangefragmentMessage) eventCenter).getFlag();
            stopAll();
            isdiandu = "diandu".equals(flag);
            practiceView.init(isdiandu);
            // Only a page that has already started begins continuous reading at once. Other pages
            // wait for PlayYuyinMessage.
            if (!isdiandu && hasStarted) {
                startAutoRead();
            }
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_TYPE_BOFANGYUANYIN && eventCenter instanceof PlayYuyinMessage) {
            //上一页连读完，轮到本页
            String textId = ((PlayYuyinMessage) eventCenter).getWord();
            // Every page receives this message, but only the page whose textId matches starts
            // reading, and only in continuous mode.
            if (!isdiandu && textId != null && textId.equals(word.getTextId())) {
                startAutoRead();
            }
        }
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        if (word != null) {
            // The text type is sent on the first and every later visit, so the host always matches
            // the page on screen.
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SENDTEXT_TYPE, word.getTextType());
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (word != null) {
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SENDTEXT_TYPE, word.getTextType());
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        if (hasSentences()) {
            // Leaving the page stops continuous reading and resets the panel.
            stopAll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoReading = false;
        // The helper is released and set to null, so hasSentences turns false and later events are
        // ignored.
        if (speechHelper != null) {
            speechHelper.release();
            speechHelper = null;
        }
    }
}
