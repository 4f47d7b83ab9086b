/*
 * Drives the bottom buttons of a word or sentence follow-read page in two modes. Clicks, bus
 * messages and visibility callbacks go to a Panel. The Panel calls back through PracticeCallback
 * into speechHelper for playback, recording and scoring. In chained mode the chain flag carries
 * one run from original audio through recording to a score; the score posts a page-turn and clears
 * the flag. Subclasses must call initPractice first, since sprefs, speechHelper and panel stay
 * null until then.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.dorvetec.yzy.R;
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
import com.dorvetec.yzy.widegt.PracticeViewGameWord;
import com.dorvetec.yzy.widegt.PracticeViewLianDu;
import com.dorvetec.yzy.widegt.PracticeViewWordOneBite;

/**
 * 单词 / 例句跟读页（点读、连读）的共同部分：底部三个按钮（原音、跟读、我的录音）由 PracticeView* 控制，
 * 录音评分和播放交给 SentenceSpeechHelper（录满秒数自动结束）。
 * <p>
 * 点读（首选项 isdiandu 为 true）：用户自己点按钮。
 * 连读：本页可见（或收到本页的 PlayYuyinMessage）时自动放原音 → 录音 → 评分，
 * 评完发 SendWordPagerMessage（4195），宿主翻到下一页。ChangefragmentMessage（4197）切换两种模式。
 */
public abstract class WordLianDuFragment extends BaseLazyFragment implements PracticeCallback {

    /**
     * 及格分未从服务器取到（pingce_word_passscore）时的及格分
     */
    private static final int DEFAULT_PASS_SCORE = 60;

    /**
     * 三种 PracticeView* 的共同操作（它们都实现此接口）
     */
    public interface Panel {
        void setPracticeCallback(PracticeCallback callback);

        void init(boolean dianDu);

        void initRead(boolean dianDu);

        void startRead(boolean dianDu);

        void stopRead(boolean dianDu);

        void playSentence(boolean dianDu);

        void playRecord(boolean dianDu);

        boolean isRecording();

        boolean isPlayingSentence();

        boolean isPlayingRecord();
    }

    protected SharedPreferences sprefs;
    /**
     * Created in initPractice, then released and set to null in onDestroyView. Every
     * PracticeCallback method checks it for null, so callbacks that arrive after teardown do
     * nothing.
     */
    protected SentenceSpeechHelper speechHelper;
    /**
     * Null before initPractice and after onDestroyView. Message handling, clicks, startChain and
     * the audio and score listeners all return early while it is null.
     */
    protected Panel panel;
    /**
     * True means click-driven mode. It is read from the isdiandu preference in initPractice and
     * replaced on each ChangefragmentMessage.
     */
    protected boolean isDianDu = true;
    /**
     * 连读正在进行（放原音 → 录音 → 评分）
     */
    private boolean chain = false;
    /**
     * 最近一次评分的录音地址（评测引擎给出，可能为空）
     */
    protected String lastAudioUrl;

    /**
     * 底部按钮所在的布局（practice_view_liandu）
     */
    protected abstract View getPracticeLayout();

    protected abstract Panel createPanel(View practiceLayout);

    /**
     * 跟读的文本（单词或例句），也用来认出发给本页的 PlayYuyinMessage
     */
    protected abstract String getReadText();

    protected abstract String getAudioPath();

    protected abstract String getUnitId();

    protected abstract int getPageIndex();

    protected abstract int getPageCount();

    /**
     * 评分结果：显示并上报
     */
    protected abstract void onScore(int score);

    /**
     * Maximum recording length passed to speechHelper.startRecord. By default it is computed from
     * the read text, and subclasses may override it.
     */
    protected int getRecordSeconds() {
        return SentenceSpeechHelper.getRecordSeconds(getReadText());
    }

    /**
     * 点读时原音放完是否接着录音（面板只在录音时显示跟读按钮）
     */
    protected boolean readsAfterSentence() {
        return false;
    }

    /**
     * Needs initPractice to have run, since sprefs is null until then. With no stored value the
     * result is 60.
     */
    public int getPassScore() {
        return sprefs.getInt("pingce_word_passscore", DEFAULT_PASS_SCORE);
    }

    /**
     * 在子类的 initViewsAndEvents 里调用
     */
    protected void initPractice() {
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        isDianDu = sprefs.getBoolean("isdiandu", true);
        speechHelper = new SentenceSpeechHelper(mContext);
        // The panel gets this fragment as its callback before init, so the callback is already in
        // place when the panel is first set to the current mode.
        panel = createPanel(getPracticeLayout());
        panel.setPracticeCallback(this);
        panel.init(isDianDu);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        if (panel == null) {
            return;
        }
        // A mode switch cancels any running chain and resets the panel. Flag "diandu" selects
        // click mode; any other flag, null included, selects chained mode. Chained mode starts at
        // once only if the page has already started.
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_TYPE_CHANGEFRAGMENT && eventCenter instanceof ChangefragmentMessage) {
            isDianDu = "diandu".equals(((ChangefragmentMessage) eventCenter).getFlag());
            chain = false;
            panel.init(isDianDu);
            if (!isDianDu && hasStarted) {
                startChain();
            }
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_TYPE_BOFANGYUANYIN && eventCenter instanceof PlayYuyinMessage) {
            PlayYuyinMessage message = (PlayYuyinMessage) eventCenter;
            // Every page receives the same broadcast, so only the page whose unit id and read text
            // both match starts its chain. TextUtils.equals counts two nulls as equal.
            if (!isDianDu && hasStarted && TextUtils.equals(message.getUnitId(), getUnitId())
                    && TextUtils.equals(message.getWord(), getReadText())) {
                startChain();
            }
        }
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        if (!isDianDu) {
            startChain();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // In chained mode the run starts again each time the page becomes visible, not only the
        // first time.
        if (!isDianDu) {
            startChain();
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // chain is cleared before the reset, so a score that arrives after the page is hidden
        // posts no page-turn.
        chain = false;
        if (panel != null) {
            panel.init(isDianDu);
        }
    }

    @Override
    public void onDestroyView() {
        // chain and panel are cleared before the helper is released, so any listener still pending
        // finds panel null and returns.
        chain = false;
        panel = null;
        if (speechHelper != null) {
            speechHelper.release();
            speechHelper = null;
        }
        super.onDestroyView();
    }

    /**
     * 连读：放原音，放完录音（没有原音就直接录）
     */
    private void startChain() {
        // Does nothing while recording or while the original audio is playing, so a repeated
        // message or visibility event cannot restart a run that is in progress.
        if (panel == null || panel.isRecording() || panel.isPlayingSentence()) {
            return;
        }
        chain = true;
        // With no audio path the chain records at once. Otherwise recording starts later, from
        // afterSentence, when playback ends.
        if (TextUtils.isEmpty(getAudioPath())) {
            panel.startRead(isDianDu);
        } else {
            panel.playSentence(isDianDu);
        }
    }

    /**
     * 底部三个按钮：原音、跟读（录音中再点结束录音）、我的录音（ll_my_follow_read 或 ll_play_luyin）
     */
    protected void onPracticeClicked(View view) {
        if (panel == null) {
            return;
        }
        // Any manual click ends chained mode for this run, so the score that follows posts no
        // page-turn.
        chain = false;
        int id = view.getId();
        if (id == R.id.ll_play_original_sound) {
            // The original-sound and my-recording buttons toggle: pressing one while its action is
            // running resets the panel instead of starting the action again.
            if (panel.isPlayingSentence()) {
                panel.init(isDianDu);
            } else if (TextUtils.isEmpty(getAudioPath())) {
                ViewUtils.showMessage("暂无音频");
            } else {
                panel.playSentence(isDianDu);
            }
        } else if (id == R.id.ll_click_follow_read) {
            if (panel.isRecording()) {
                panel.stopRead(isDianDu);
            } else {
                panel.startRead(isDianDu);
            }
        } else {
            if (panel.isPlayingRecord()) {
                panel.init(isDianDu);
            } else if (!speechHelper.hasRecord()) {
                ViewUtils.showMessage("请先跟读");
            } else {
                panel.playRecord(isDianDu);
            }
        }
    }

    // ---- PracticeCallback ----

    @Override
    public void stopPlay() {
        if (speechHelper != null) {
            speechHelper.stopPlay();
        }
    }

    @Override
    public void cancelRecord() {
        if (speechHelper != null) {
            speechHelper.cancelRecord();
        }
    }

    @Override
    public void stopRecord() {
        if (speechHelper != null) {
            speechHelper.stopRecord();
        }
    }

    @Override
    public void playRecord() {
        if (speechHelper == null) {
            return;
        }
        // playRecord reports whether playback began. If it did not, the panel is reset at once
        // instead of waiting for a listener call.
        boolean played = speechHelper.playRecord(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
            }

            @Override
            public void onPlayFinished() {
                // The isPlayingRecord check leaves the panel alone if it has already left the
                // playing state, for example after the user stopped it.
                if (panel != null && panel.isPlayingRecord()) {
                    panel.init(isDianDu);
                }
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                if (panel != null && panel.isPlayingRecord()) {
                    panel.init(isDianDu);
                }
            }
        });
        if (!played && panel != null) {
            panel.init(isDianDu);
        }
    }

    @Override
    public void playSentence() {
        if (speechHelper == null) {
            return;
        }
        // Both finish and error lead to afterSentence, so a failed original still moves a chain on
        // to recording.
        speechHelper.playAudio(getAudioPath(), new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
            }

            @Override
            public void onPlayFinished() {
                afterSentence();
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                ViewUtils.showMessage("当前音频播放失败,请重试...");
                afterSentence();
            }
        });
    }

    private void afterSentence() {
        // A finish callback that arrives after the panel has left sentence playback starts
        // nothing.
        if (panel == null || !panel.isPlayingSentence()) {
            return;
        }
        // Recording follows playback in chained mode, or in click mode when readsAfterSentence
        // returns true. Otherwise the panel is reset with init.
        if (chain || readsAfterSentence()) {
            panel.startRead(isDianDu);
        } else {
            panel.init(isDianDu);
        }
    }

    @Override
    public void startRecord() {
        if (speechHelper == null) {
            return;
        }
        speechHelper.startRecord(getReadText(), getRecordSeconds(), new SentenceSpeechHelper.ScoreListener() {
            @Override
            public void onScore(int score, String audioUrl) {
                if (panel == null) {
                    return;
                }
                // lastAudioUrl is set before the subclass onScore runs, so its display and upload
                // code see the new URL.
                panel.initRead(isDianDu);
                lastAudioUrl = audioUrl;
                WordLianDuFragment.this.onScore(score);
                // Only a chained run posts SendWordPagerMessage. chain is cleared first, so a
                // single run posts only one page-turn.
                if (chain) {
                    chain = false;
                    MessageBus.getInstance().postMsgToUIModel(new SendWordPagerMessage(getPageIndex(), getUnitId(), getPageCount()));
                }
            }

            @Override
            public void onScoreError() {
                // A scoring error ends the chain without a page-turn and leaves the panel reset on
                // the same word.
                chain = false;
                if (panel != null) {
                    panel.init(isDianDu);
                }
                Logger.e("评分失败：" + getReadText());
                ViewUtils.showMessage("评分失败,请重试");
            }
        });
    }
}
