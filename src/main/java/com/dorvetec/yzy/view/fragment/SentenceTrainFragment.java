/*
 * Runs one page of sentence practice: after the host posts the start message, each sentence of the
 * SentenceBook is optionally played from its original audio, then recorded and scored by
 * SentenceSpeechHelper. Each score is stored in scores, written onto the bean and sent with
 * SaveSentenceResultRequest. Control goes startRun → doSentence → playOriginal (only when
 * playOriginalFirst is true) → recordSentence → next. next either moves on to doSentence for the
 * following index or calls finishRun, which averages the scored sentences into the score box. The
 * shared running flag and nowIndex let stop, page-turn and visibility changes break this chain,
 * because the steps and audio callbacks check them before going on. Subclasses supply the list
 * adapter, the row state display and the score title.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.net.request.SaveSentenceResultRequest;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;

import java.util.List;

/**
 * 朗读训练 / 跟读学习 一页（一个 SentenceBook）的共同部分：
 * 宿主点开始（4359）后逐句录音评分（跟读先放原音，发 4355），录音开始发 4361（秒数），
 * 一页读完显示平均分并发 4357；4360 停止、4368 翻页复位、4358 切换译文。
 * textType "1" 为列表（点一行放原音），"2"/"3" 为单句。
 */
public abstract class SentenceTrainFragment extends BaseLazyFragment {

    /**
     * Argument keys shared by buildArgs and initViewsAndEvents; values go in with putSerializable
     * and come back with getInt / getString, which works because boxed Integer and String values
     * are stored under the same keys.
     */
    static final String LIBRARYNUMBER = "shopResourceId_sententce";
    static final String HOMEWORDKID = "homeworkId_word";
    static final String NUM_ALL = "unit_id_num_all";
    static final String POSITION_WORD = "position_word";
    static final String WORD_GAME_DATA = "WORD_GAME_DATA";
    static final String COMMODITYID = "commodityId";

    /**
     * showState 的状态：放原音、录音中、无
     */
    static final int STATE_PLAY = 0;
    static final int STATE_READ = 1;
    static final int STATE_NONE = -1;

    /**
     * Views bound from fragment_sentence_train: mRecycler is used for text type "1", while
     * nestedscrollview with the sentence text, translation and the two images is used for the
     * other types.
     */
    @BindView(R.id.word_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_sentence_content)
    TextView tvSentenceContent;
    @BindView(R.id.tv_sentence_explain)
    TextView tvSentenceExplain;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.tv_zi)
    TextView tvZi;
    @BindView(R.id.ll_tvfenshu)
    LinearLayout llTvfenshu;
    @BindView(R.id.tv_show_zhidao)
    TextView tvShowZhidao;
    /**
     * Score box: hidden on create and on each start, shown only by finishRun, and hidden again by
     * tvShowZhidao.
     */
    @BindView(R.id.ll_fenshu)
    RelativeLayout llFenshu;
    @BindView(R.id.ig_topimage)
    ImageView igTopimage;
    @BindView(R.id.ig_dwimage)
    ImageView igDwimage;

    /**
     * Page data from WORD_GAME_DATA; when it is null or has no sentences, initViewsAndEvents
     * returns before speechHelper is created, so hasSentences stays false and every event is
     * ignored.
     */
    protected SentenceBook word;
    protected String shopResourceId;
    protected String homeWorkId;
    protected String commodityId;
    protected int numall;
    protected int pagerIndex;
    /**
     * Default shared preferences: "showExplain" toggles the translation and "TIME_SENTENCE" is
     * sent with each saved result.
     */
    protected SharedPreferences mSprefs;
    /**
     * Created only when the page has sentences; released and set to null in onDestroy.
     */
    protected SentenceSpeechHelper speechHelper;
    /**
     * Set only in list mode; moveTo relies on its null check to skip scrolling otherwise.
     */
    protected LinearLayoutManager layoutManager;
    /**
     * 正在练习的句子下标
     */
    protected int nowIndex = 0;
    /**
     * 宿主点了开始、整页还没读完
     */
    protected boolean running = false;
    /**
     * 本页各句得分，-1 为未得分
     */
    protected int[] scores;

    /**
     * Packs the page data and ids into the argument Bundle that initViewsAndEvents reads back by
     * the same keys; the ints are boxed by putSerializable.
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

    /**
     * 列表模式的 adapter（item_yuanwen_left 行）
     */
    protected abstract BaseQuickAdapter<SentenceBook.RelationListBean, ?> createAdapter(List<SentenceBook.RelationListBean> list);

    /**
     * 列表模式下显示第 index 句的状态（STATE_PLAY / STATE_READ / STATE_NONE）
     */
    protected abstract void showState(int index, int state);

    /**
     * 列表模式下点一行：高亮正在播放的行，-1 为取消
     */
    protected abstract void showPlayRow(int index);

    /**
     * 跟读先放原音再录音；朗读直接录音
     */
    protected abstract boolean playOriginalFirst();

    /**
     * 得分框标题
     */
    protected abstract String getScoreTitle();

    /**
     * Non-null only in list mode, so every refresh of it is guarded by isListType().
     */
    protected BaseQuickAdapter<SentenceBook.RelationListBean, ?> adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_sentence_train;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        mSprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        llFenshu.setVisibility(View.GONE);
        tvShowZhidao.setOnClickListener(v -> llFenshu.setVisibility(View.GONE));
        // Without arguments the page shows an error and stays empty; speechHelper stays null, so
        // hasSentences blocks all later events.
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
        // A page with no sentences gets no scores array, helper or list, and is likewise ignored
        // by events.
        if (word == null || word.getRelationList() == null || word.getRelationList().isEmpty()) {
            return;
        }
        // One slot per sentence, all -1, so finishRun averages only sentences that actually got a
        // score; for example {80, -1, 90} averages to 85.
        scores = new int[word.getRelationList().size()];
        for (int i = 0; i < scores.length; i++) {
            scores[i] = -1;
        }
        speechHelper = new SentenceSpeechHelper(mContext);
        getType();
    }

    private boolean hasSentences() {
        return word != null && word.getRelationList() != null && !word.getRelationList().isEmpty()
                && speechHelper != null;
    }

    /**
     * The literal is on the left so a null text type counts as single-sentence instead of
     * throwing.
     */
    private boolean isListType() {
        return "1".equals(word.getTextType());
    }

    /**
     * 1 是列表（对话），2、3 是单句
     */
    private void getType() {
        if (isListType()) {
            nestedscrollview.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
            adapter = createAdapter(word.getRelationList());
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecycler.setLayoutManager(layoutManager);
            mRecycler.setAdapter(adapter);
            // Tapping a row plays its original audio, but only while no run is active and
            // ClickUtils allows the click.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (running) {
                    return;
                }
                if (ClickUtils.isClickAllowed()) {
                    playClickPosAudio(position);
                } else {
                    ViewUtils.showMessage("点击的太快了！！！");
                }
            });
            // A header image shifts every sentence row down by one adapter position, which moveTo
            // compensates for.
            if (!TextUtils.isEmpty(word.getTextImgUrl())) {
                View headView = View.inflate(mContext, R.layout.sentence_head_view, null);
                ImageView igHeadImage = headView.findViewById(R.id.ig_headimage);
                PicassoUtils.loadimg(mContext, word.getTextImgUrl(), igHeadImage);
                if (adapter.getHeaderLayout() == null) {
                    adapter.addHeaderView(headView);
                }
            }
        } else {
            nestedscrollview.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
            // Only the first sentence's text, translation and dialog image are shown in the
            // single-sentence view.
            SentenceBook.RelationListBean first = word.getRelationList().get(0);
            tvSentenceContent.setText(first.getEnglishContent());
            if (TextUtils.isEmpty(first.getContentExplain())) {
                tvSentenceExplain.setText("(暂无译文)");
            } else {
                tvSentenceExplain.setText(first.getContentExplain());
            }
            showExplain();
            if (TextUtils.isEmpty(word.getTextImgUrl())) {
                igTopimage.setVisibility(View.GONE);
            } else {
                igTopimage.setVisibility(View.VISIBLE);
                PicassoUtils.loadimg(mContext, word.getTextImgUrl(), igTopimage);
            }
            if (TextUtils.isEmpty(first.getDialogImgUrl())) {
                igDwimage.setVisibility(View.GONE);
            } else {
                igDwimage.setVisibility(View.VISIBLE);
                PicassoUtils.loadimg(mContext, first.getDialogImgUrl(), igDwimage);
            }
        }
    }

    /**
     * Reads the preference, default false, on every call, so the translation event only has to
     * call this again.
     */
    private void showExplain() {
        if (mSprefs.getBoolean("showExplain", false)) {
            tvSentenceExplain.setVisibility(View.VISIBLE);
        } else {
            tvSentenceExplain.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        // Every event is ignored until hasStarted is set and the page has sentences and a live
        // helper; after onDestroy nulls the helper, events stop here too.
        if (!hasStarted || !hasSentences()) {
            return;
        }
        switch (eventCenter.getEventCode()) {
            case MessageBusBase.MESSAGE_LANGDU_AUDIO_START://开始
                startRun();
                break;
            case MessageBusBase.MESSAGE_LANGDU_AUDIO_STOP://停止
                stopRun(true);
                break;
            // A page turn stops without scoring the current recording, unlike the stop message.
            case MessageBusBase.MESSAGE_LANGDUXUNLIAN_FANYE_XIAOXI://翻页
                stopRun(false);
                break;
            case MessageBusBase.MESSAGE_CHANGE_ZHUANHUAN://译文
                // List rows are redrawn to pick up the translation setting, while the single view
                // re-reads the preference.
                if (isListType()) {
                    adapter.notifyDataSetChanged();
                } else {
                    showExplain();
                }
                break;
            default:
                break;
        }
    }

    private void startRun() {
        // Cancels any recording and playback left from a row tap or an earlier run, and hides the
        // previous average, before starting again at sentence 0.
        speechHelper.cancelRecord();
        speechHelper.stopPlay();
        llFenshu.setVisibility(View.GONE);
        running = true;
        nowIndex = 0;
        doSentence(nowIndex);
    }

    /**
     * Sets nowIndex for every sentence, so that playback callbacks from an earlier sentence can be
     * told apart and ignored.
     */
    private void doSentence(int index) {
        if (!running) {
            return;
        }
        nowIndex = index;
        if (playOriginalFirst()) {
            playOriginal(index);
        } else {
            recordSentence(index);
        }
    }

    /**
     * 放第 index 句原音，放完录音
     */
    private void playOriginal(int index) {
        String audioPath = word.getRelationList().get(index).getAudioPath();
        // A sentence with no audio goes straight to recording.
        if (TextUtils.isEmpty(audioPath)) {
            recordSentence(index);
            return;
        }
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_START);
        moveTo(index);
        showState(index, STATE_PLAY);
        speechHelper.playAudio(audioPath, new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
            }

            @Override
            public void onPlayFinished() {
                // Records only if the run is still active and still on this sentence, so a late
                // callback after a stop or a restart does nothing.
                if (running && nowIndex == index) {
                    recordSentence(index);
                }
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                ViewUtils.showMessage("当前音频播放失败,请重试...");
                // A failed playback still goes on to recording, so the run does not hang on one
                // sentence.
                if (running && nowIndex == index) {
                    recordSentence(index);
                }
            }
        });
    }

    /**
     * 录第 index 句并评分，评完进入下一句
     */
    private void recordSentence(int index) {
        // Guards against calls that arrive after a stop.
        if (!running) {
            return;
        }
        SentenceBook.RelationListBean bean = word.getRelationList().get(index);
        // Recording length is derived from the sentence text and is also posted to the host, as a
        // string, with the recording-time message.
        int seconds = SentenceSpeechHelper.getRecordSeconds(bean.getEnglishContent());
        moveTo(index);
        showState(index, STATE_READ);
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_PINGCE_INSENTENCE_TIME, String.valueOf(seconds));
        speechHelper.startRecord(bean.getEnglishContent(), seconds, new SentenceSpeechHelper.ScoreListener() {
            @Override
            public void onScore(int score, String audioUrl) {
                Logger.e("第" + (index + 1) + "句得分：" + score);
                // The score is kept in scores for the average and on the bean as text, then sent
                // with the TIME_SENTENCE preference, the helper's score result and the recording
                // URL.
                scores[index] = score;
                bean.setWordscore(String.valueOf(score));
                new SaveSentenceResultRequest(mContext, shopResourceId, bean.getEnglishContent(), mSprefs.getString("TIME_SENTENCE", ""),
                        homeWorkId, commodityId, String.valueOf(score), speechHelper.getScoreResult(), audioUrl).execute(SentenceTrainFragment.this);
                if (isListType()) {
                    adapter.notifyDataSetChanged();
                }
                // next runs even after a stop, so a score delivered after stopRecord is still
                // saved and counted.
                next(index);
            }

            @Override
            public void onScoreError() {
                // A failed score leaves the slot at -1 and still moves on.
                ViewUtils.showMessage("评分失败,请重试");
                next(index);
            }
        });
    }

    private void next(int index) {
        // With 3 sentences: index 0 or 1 goes on to doSentence(index + 1) while running; index 1
        // after a stop only clears the row state; index 2 always calls finishRun, even after a
        // stop, so the average shows whenever the last sentence reports.
        boolean last = index + 1 >= word.getRelationList().size();
        if (!running && !last) {
            showState(-1, STATE_NONE);
            return;
        }
        if (!last) {
            doSentence(index + 1);
        } else {
            finishRun();
        }
    }

    /**
     * 整页读完：显示平均分，宿主回到"开始"
     */
    private void finishRun() {
        // running is cleared first so that late callbacks stop, and the host is told the page is
        // complete before the average is shown.
        running = false;
        showState(-1, STATE_NONE);
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE);
        int sum = 0;
        int count = 0;
        for (int s : scores) {
            if (s >= 0) {
                sum += s;
                count++;
            }
        }
        // With no scored sentence the score box stays hidden.
        if (count == 0) {
            return;
        }
        tvTitle.setText(getScoreTitle());
        // Float division then rounding, so scores 70 and 85 give 77.5, shown as 78.
        tvFenshu.setText(String.valueOf(Math.round(sum / (float) count)));
        tvZi.setText("分");
        llFenshu.setVisibility(View.VISIBLE);
    }

    /**
     * score 为 true 时正在录的一句结束并评分（不再往下读），否则丢弃
     */
    private void stopRun(boolean score) {
        // Clearing running first makes any playback or score callback that still arrives stop
        // instead of moving to the next sentence.
        running = false;
        speechHelper.stopPlay();
        if (speechHelper.isRecording()) {
            if (score) {
                speechHelper.stopRecord();
            } else {
                speechHelper.cancelRecord();
            }
        }
        showState(-1, STATE_NONE);
    }

    //点击列表音频
    private void playClickPosAudio(int position) {
        // Plays one row's original audio outside a run and highlights that row until playback ends
        // or fails; nothing is recorded or scored.
        String audioPath = word.getRelationList().get(position).getAudioPath();
        if (TextUtils.isEmpty(audioPath)) {
            ViewUtils.showMessage("暂无音频");
            return;
        }
        moveTo(position);
        showPlayRow(position);
        speechHelper.playAudio(audioPath, new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
            }

            @Override
            public void onPlayFinished() {
                showPlayRow(-1);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                showPlayRow(-1);
                ViewUtils.showMessage("当前音频播放失败,请重试...");
            }
        });
    }

    private void moveTo(int index) {
        if (!isListType() || layoutManager == null) {
            return;
        }
        // Adds one when a header is present, so sentence 2 scrolls to adapter position 3.
        int n = adapter.getHeaderLayout() != null ? index + 1 : index;
        mRecycler.smoothScrollToPosition(n);
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // Leaving the page discards the current recording, as a page turn does.
        if (hasSentences()) {
            stopRun(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // running is cleared so late callbacks do not continue; the helper is released once and
        // nulled, which also makes hasSentences false for later events.
        running = false;
        if (speechHelper != null) {
            speechHelper.release();
            speechHelper = null;
        }
    }
}
