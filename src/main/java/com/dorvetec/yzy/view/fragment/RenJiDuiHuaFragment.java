/*
 * Runs a role-play dialogue on a single page. A run walks the sentences in order from
 * doSentence(0): rows spoken by the chosen role are recorded and scored, other rows play their
 * original audio, and each step calls next until finishRun. running and nowIndex are shared by
 * every playback and score callback, and a callback only advances the run if both still match.
 * scores is reset each run and averaged at the end. recordUrls keeps each row's recording for
 * double-tap replay. Single and double taps on rows only work while no run is active.
 */
package com.dorvetec.yzy.view.fragment;

import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.RenJiDuiHuaAdapter;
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * 作用：人机对话（一页）。用户选一个角色（宿主发 4354 带角色名），点开始（4359）后按顺序：
 * 其他角色的句子放原音（发 4355），自己角色的句子录音评分（发 4361 秒数）；
 * 对话结束发 4369 和 4357。4360 停止、4368 翻页复位、4358 切换译文。
 */
public class RenJiDuiHuaFragment extends BaseLazyFragment {

    @BindView(R.id.myrecycler)
    RecyclerView mRecycler;
    @BindView(R.id.rl_content)
    CoordinatorLayout rlContent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ig_topimage)
    ImageView igTopimage;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;

    private SentenceBook word;
    private String shopResourceId;
    private String homeWorkId;
    private String commodityId;
    private int numall;
    private int pagerIndex;
    private RenJiDuiHuaAdapter adapter;
    private SentenceSpeechHelper speechHelper;
    private String choseName;
    /**
     * This is the row the run is on. Playback callbacks compare their own index with it, so a
     * completion that arrives late cannot advance a newer run.
     */
    private int nowIndex = 0;
    /**
     * Set by startRun and cleared by finishRun, stopRun and onDestroy. next and doSentence stop
     * advancing once it is false.
     */
    private boolean running = false;
    /**
     * Holds -1 for a row not scored in the current run. finishRun averages only values of 0 or
     * more.
     */
    private int[] scores;
    /**
     * Holds the last recording URL of each row. It is null until a row is recorded, and startRun
     * does not clear it, so replays survive a new run.
     */
    private String[] recordUrls;

    public static Fragment newIntence(SentenceBook data, String shopResourceId, int numall, int wordPosition, String homeworkId, String commodityId) {
        RenJiDuiHuaFragment fragment = new RenJiDuiHuaFragment();
        fragment.setArguments(SentenceTrainFragment.buildArgs(data, shopResourceId, numall, wordPosition, homeworkId, commodityId));
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_renjiduihua;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() == null) {
            ViewUtils.showMessage("网络出错,请稍后再试");
            return;
        }
        word = (SentenceBook) getArguments().getSerializable(SentenceTrainFragment.WORD_GAME_DATA);
        numall = getArguments().getInt(SentenceTrainFragment.NUM_ALL);
        pagerIndex = getArguments().getInt(SentenceTrainFragment.POSITION_WORD, 0);
        shopResourceId = getArguments().getString(SentenceTrainFragment.LIBRARYNUMBER);
        homeWorkId = getArguments().getString(SentenceTrainFragment.HOMEWORDKID);
        commodityId = getArguments().getString(SentenceTrainFragment.COMMODITYID);
        // With no sentences, adapter and speechHelper stay null, so hasSentences is false and
        // every bus event is ignored.
        if (word == null || word.getRelationList() == null || word.getRelationList().isEmpty()) {
            return;
        }
        int size = word.getRelationList().size();
        scores = new int[size];
        recordUrls = new String[size];
        for (int i = 0; i < size; i++) {
            scores[i] = -1;
        }
        speechHelper = new SentenceSpeechHelper(mContext);

        if (TextUtils.isEmpty(word.getTextImgUrl())) {
            igTopimage.setVisibility(View.GONE);
        } else {
            igTopimage.setVisibility(View.VISIBLE);
            PicassoUtils.loadimg(mContext, word.getTextImgUrl(), igTopimage);
        }

        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new RenJiDuiHuaAdapter(mRecycler, word.getRelationList());
        //默认扮演第一个说话的角色
        setChoseName(getUserName(0));
        adapter.setItemListener((view, data, pos) -> {
            if (!running) {
                playClickPosAudio(pos);
            }
        });
        adapter.setmDoubleListener((view, data, pos) -> {
            if (!running) {
                playClickPosRecord(pos);
            }
        });
        mRecycler.setAdapter(adapter);
    }

    private String getUserName(int index) {
        String name = word.getRelationList().get(index).getEnglishUserName();
        // A blank speaker name becomes "Narrator", so all unnamed rows count as one role.
        // doSentence compares against this same mapping.
        return TextUtils.isEmpty(name) ? "Narrator" : name;
    }

    private void setChoseName(String name) {
        choseName = name;
        adapter.setChoseName(name);
        tvTip.setText("你扮演的角色：" + name);
    }

    private boolean hasSentences() {
        return adapter != null && speechHelper != null;
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        if (!hasSentences()) {
            return;
        }
        // A role change stops the current run without scoring, then switches the role. The change
        // is applied only after the page has started.
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_CHOSE_JUESENAME) {
            //选择的角色（宿主的角色列表来自当前页）
            if (eventCenter.getData() != null && hasStarted) {
                stopRun(false);
                setChoseName(eventCenter.getData().toString());
            }
            return;
        }
        // hasStarted is inherited. Before it is set, start, stop, page-turn and translation events
        // are dropped.
        if (!hasStarted) {
            return;
        }
        switch (eventCenter.getEventCode()) {
            case MessageBusBase.MESSAGE_LANGDU_AUDIO_START://开始
                startRun();
                break;
            case MessageBusBase.MESSAGE_LANGDU_AUDIO_STOP://停止
                // Stop passes true, so a recording in progress is finished and scored. A page turn
                // passes false, so the recording is discarded.
                stopRun(true);
                break;
            case MessageBusBase.MESSAGE_LANGDUXUNLIAN_FANYE_XIAOXI://翻页
                stopRun(false);
                break;
            case MessageBusBase.MESSAGE_CHANGE_ZHUANHUAN://译文
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void startRun() {
        // Any leftover recording or playback is cancelled first. Scores go back to -1, but
        // recordUrls is kept.
        speechHelper.cancelRecord();
        speechHelper.stopPlay();
        for (int i = 0; i < scores.length; i++) {
            scores[i] = -1;
        }
        running = true;
        doSentence(0);
    }

    private void doSentence(int index) {
        if (!running) {
            return;
        }
        nowIndex = index;
        mRecycler.smoothScrollToPosition(index);
        // The row is recorded only when its speaker, after the Narrator mapping, equals the chosen
        // role exactly. Every other row is played.
        if (choseName.equals(getUserName(index))) {
            recordSentence(index);
        } else {
            playOriginal(index);
        }
    }

    /**
     * 其他角色：放原音，放完下一句
     */
    private void playOriginal(int index) {
        String audioPath = word.getRelationList().get(index).getAudioPath();
        // A row without audio is skipped at once, so a run over rows with no audio goes straight
        // to finishRun.
        if (TextUtils.isEmpty(audioPath)) {
            next(index);
            return;
        }
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_START);
        // The middle argument is 0 while original audio plays, 1 while recording, and 2 when idle.
        // The third argument marks a row replayed by a tap.
        adapter.setSelectedIndex(index, 0, -1);
        speechHelper.playAudio(audioPath, new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
            }

            @Override
            public void onPlayFinished() {
                // This ignores a finish that arrives after a stop or a restart. For example, if
                // the user stops at row 3 and starts again, nowIndex is 0, so a late finish for
                // row 3 is dropped.
                if (running && nowIndex == index) {
                    next(index);
                }
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                ViewUtils.showMessage("当前音频播放失败,请重试...");
                if (running && nowIndex == index) {
                    next(index);
                }
            }
        });
    }

    /**
     * 自己的角色：录音评分，评完下一句
     */
    private void recordSentence(int index) {
        SentenceBook.RelationListBean bean = word.getRelationList().get(index);
        // The record length is estimated from the English text, and the host gets the same seconds
        // value so it can show a countdown.
        int seconds = SentenceSpeechHelper.getRecordSeconds(bean.getEnglishContent());
        adapter.setSelectedIndex(index, 1, -1);
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_PINGCE_INSENTENCE_TIME, String.valueOf(seconds));
        speechHelper.startRecord(bean.getEnglishContent(), seconds, new SentenceSpeechHelper.ScoreListener() {
            @Override
            public void onScore(int score, String audioUrl) {
                Logger.e("第" + (index + 1) + "句得分：" + score);
                // The score goes into scores for the average and into the bean, so the adapter
                // shows it on the row.
                scores[index] = score;
                recordUrls[index] = audioUrl;
                bean.setWordscore(String.valueOf(score));
                new SaveSentenceResultRequest(mContext, shopResourceId, bean.getEnglishContent(),
                        PreferenceManager.getDefaultSharedPreferences(mContext).getString("TIME_SENTENCE", ""),
                        homeWorkId, commodityId, String.valueOf(score), speechHelper.getScoreResult(), audioUrl).execute(RenJiDuiHuaFragment.this);
                adapter.notifyDataSetChanged();
                // next checks running. A score that arrives after stopRun(true) is still stored
                // and saved, but it only clears the highlight and does not advance.
                next(index);
            }

            @Override
            public void onScoreError() {
                ViewUtils.showMessage("评分失败,请重试");
                // A failed score leaves the row at -1, so finishRun leaves it out of the average,
                // and the run still moves on.
                next(index);
            }
        });
    }

    private void next(int index) {
        if (!running) {
            adapter.setSelectedIndex(-1, 2, -1);
            return;
        }
        if (index + 1 < word.getRelationList().size()) {
            doSentence(index + 1);
        } else {
            finishRun();
        }
    }

    /**
     * 对话结束
     */
    private void finishRun() {
        running = false;
        adapter.setSelectedIndex(-1, 2, -1);
        int sum = 0;
        int count = 0;
        // Example: scores [80, -1, 71] give sum 151 and count 2. The float division gives 75.5,
        // which rounds to 76.
        for (int s : scores) {
            if (s >= 0) {
                sum += s;
                count++;
            }
        }
        if (count > 0) {
            tvTip.setText("对话完成，" + choseName + " 平均得分：" + Math.round(sum / (float) count) + "分");
        } else {
            tvTip.setText("对话完成");
        }
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_NO_DUIHUAMOSHI);
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE);
    }

    private void stopRun(boolean score) {
        running = false;
        speechHelper.stopPlay();
        // The recorder is touched only while it is recording. The flag chooses between stopRecord,
        // which keeps and scores the recording, and cancelRecord.
        if (speechHelper.isRecording()) {
            if (score) {
                speechHelper.stopRecord();
            } else {
                speechHelper.cancelRecord();
            }
        }
        adapter.setSelectedIndex(-1, 2, -1);
    }

    //单击：放这一句的原音
    private void playClickPosAudio(int position) {
        String audioPath = word.getRelationList().get(position).getAudioPath();
        if (TextUtils.isEmpty(audioPath)) {
            ViewUtils.showMessage("暂无音频");
            return;
        }
        adapter.setSelectedIndex(-1, 2, position);
        speechHelper.playAudio(audioPath, rowListener());
    }

    //双击：放自己这一句的录音
    private void playClickPosRecord(int position) {
        // recordUrls[position] is null until that row is recorded, and TextUtils.isEmpty treats
        // null as empty.
        if (TextUtils.isEmpty(recordUrls[position])) {
            ViewUtils.showMessage("暂无录音");
            return;
        }
        adapter.setSelectedIndex(-1, 2, position);
        speechHelper.playAudio(recordUrls[position], rowListener());
    }

    /**
     * A new listener is made for each tap replay. It clears the tapped-row highlight on finish or
     * error and never touches the run state.
     */
    private AudioPlayer.AudioPlayerListener rowListener() {
        return new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
            }

            @Override
            public void onPlayFinished() {
                adapter.setSelectedIndex(-1, 2, -1);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                adapter.setSelectedIndex(-1, 2, -1);
                ViewUtils.showMessage("当前音频播放失败,请重试...");
            }
        };
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // Leaving the page cancels any run without scoring. An unfilled page is skipped because it
        // has no adapter or speechHelper.
        if (hasSentences()) {
            stopRun(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        if (speechHelper != null) {
            // After release the helper is set to null, so hasSentences is false and later events
            // do nothing.
            speechHelper.release();
            speechHelper = null;
        }
    }
}
