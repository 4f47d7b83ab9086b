/*
 * Plays the audio of a SentenceBook's relation items and shows its text, either as a scrolling
 * list (text type "1") or as one sentence with images (types "2" and "3"), chosen once in getType
 * from the fragment arguments. Playback starts from message-bus events or from list taps:
 * startPlay chains through items via the shared indexPosition, while playClickPosAudio plays one
 * item. Each audio URL maps to a local file path in default SharedPreferences and to a
 * "true"/"false" download flag in an ACache, and DownloadFileCallBack fills both after a download.
 * Hiding, stopping or destroying the page stops the player and resets the index.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.YuanWenBoFangAdapter;
import com.dorvetec.yzy.apputils.ACache;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.FileUtils;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 作用：原文播放
 */

public class YuanWenBoFangFragment extends BaseLazyFragment {
    /**
     * Bundle keys written by newIntence and read back in initViewsAndEvents, so both sides must
     * use these same constants.
     */
    private static final String LIBRARYNUMBER = "shopResourceId_sententce";
    private static final String HOMEWORDKID = "homeworkId_word";
    private static final String NUM_ALL = "unit_id_num_all";
    private static final String POSITION_WORD = "position_word";
    private static final String WORD_GAME_DATA = "WORD_GAME_DATA";
    @BindView(R.id.word_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_sentence_content)
    TextView tvSentenceContent;
    @BindView(R.id.tv_sentence_explain)
    TextView tvSentenceExplain;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.ig_topimage)
    ImageView igTopimage;
    @BindView(R.id.ig_dwimage)
    ImageView igDwimage;

    private LinearLayoutManager layoutManager;
    private SentenceBook word;
    private AudioPlayer audioPlayer;
    private YuanWenBoFangAdapter adapter;
    /**
     * Index into the relation list of the item startPlay is playing; its finish listener advances
     * it, and it is reset to 0 when the list ends, on stop and when the page is hidden.
     */
    private int indexPosition = 0;
    /**
     * Download flags keyed by audio URL: "true" after a successful download, "false" after a
     * download or playback error; consulted only when a stored file path no longer exists.
     */
    private ACache mCache;
    /**
     * Holds the "showExplain" switch and, keyed by each audio URL, the local path of its
     * downloaded file.
     */
    private SharedPreferences mSprefs;
    private int numall;
    private int pagerIndex;
    private String shopResourceId;
    private String homeWorkId;
    /**
     * Set while a download is in flight; it is cleared on start of playback, on stop, when the
     * page is hidden or on any error.
     */
    private boolean isDownAudioing = false;

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        // Events are ignored while the base class's hasStarted flag is false.
        if (!hasStarted) {
            return;
        }
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_YUANYIN_PLAY_START) {  //开始播放
            // Starts from indexPosition rather than 0, so a start event during a run replays the
            // current item.
            startPlay(indexPosition);
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_YUANYIN_PLAY_STOP) {// 停止播放
            stopPlay();
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_CHANGE_ZHUANHUAN) {
//            1是原文模式 2是逐句模式
            if ("1".equals(word.getTextType())) {
                // In list mode only the adapter is redrawn; the explain view belongs to the
                // single-sentence layouts.
                adapter.notifyDataSetChanged();
            } else {
                if (mSprefs.getBoolean("showExplain", false) == true) {
                    tvSentenceExplain.setVisibility(View.VISIBLE);
                } else {
                    tvSentenceExplain.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Plays the item at position and, as each one finishes, the following ones in turn, choosing a
     * local file, a download or a stream for each. In type "1" it also scrolls to and highlights
     * the item; these calls are skipped otherwise because adapter and layoutManager exist only for
     * type "1".
     */
    private void startPlay(int position) {
//        1是原文模式 2是逐句模式
        if ("1".equals(word.getTextType())) {
            setGoToPositionItem(position);
            adapter.setSelectedIndex(position);
        }
        String audioPath = word.getRelationList().get(position).getAudioPath();
        // An item without audio returns before a listener is set, so the chain stops here and
        // indexPosition stays on this item.
        if (TextUtils.isEmpty(audioPath)) {
            ViewUtils.showMessage("暂无音频");
            return;
        }
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(mContext);
        }
        // Stops any running clip so the new one does not overlap it; the listener is replaced on
        // every call.
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        audioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onPlayFinished() {
                // Advances the shared index. For example, with 3 items, finishing item 2 makes it
                // 3, which is past size - 1, so completion is posted, the highlight cleared and
                // the index reset to 0.
                indexPosition++;
                if (indexPosition <= word.getRelationList().size() - 1) {
                    startPlay(indexPosition);
                } else {
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE);
//                    1是原文模式 2是逐句模式
                    if ("1".equals(word.getTextType())) {
                        adapter.setSelectedIndex(-1);
                    }

                    indexPosition = 0;
                }
            }

            @Override
            public void onStartPlay() {
                LoadingDialog.dismiss(getActivity());
                isDownAudioing = false;
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                isDownAudioing = false;
                LoadingDialog.dismiss(getActivity());
                if (audioPlayer != null) {
                    audioPlayer.reset();
                    ViewUtils.showMessage("当前音频播放失败,请重试...");
                    Logger.e("重新播放");
                }
                Logger.e("当前音频播放失败");
                // Marking the URL "false" makes a later call whose stored file is missing download
                // it again.
                mCache.put(audioPath, "false");
            }
        });
        // The preference keyed by the URL holds the local path; an empty value means no download
        // was recorded, and the URL is streamed directly.
        String downAudioPath = mSprefs.getString(audioPath, "");
        if (!TextUtils.isEmpty(downAudioPath)) {
            // The recorded file is gone: download again unless the cache says a download already
            // succeeded.
            if (!FileUtils.fileIsExists(downAudioPath)) {
                if (!"true".equals(mCache.getAsString(audioPath))) {
                    Logger.e("--------------需要下载-------------");
                    // Tagged with this fragment; the callback shows the loading dialog, stores the
                    // path and plays the file on success.
                    OkHttpUtils.get(audioPath)
                            .tag(this)
                            .cacheMode(CacheMode.NO_CACHE)
                            .execute(new DownloadFileCallBack(audioPath, getFileDIRS(), getFileName(audioPath)));
                } else {
                    Logger.e("--------------不需要下载-------------");
                    // Reads the same key as downAudioPath, which was non-empty with a missing
                    // file, so this branch normally ends up streaming audioPath.
                    String localPath = mSprefs.getString(audioPath, "");
                    if (!TextUtils.isEmpty(localPath)) {
                        if (!FileUtils.fileIsExists(localPath)) {
                            audioPlayer.playPath(audioPath);
                        } else {
                            audioPlayer.playPath(localPath);
                        }
                    } else {
                        audioPlayer.playPath(audioPath);
                    }
                }
            } else {
                audioPlayer.playPath(downAudioPath);
            }
        } else {
            audioPlayer.playPath(audioPath);
        }
    }

    /**
     * Creates a player if none exists so isPlaying can be called, then stops, posts completion and
     * resets highlight, index and download flag. A download still running then finishes without
     * being played.
     */
    private void stopPlay() {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(mContext);
        }

        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE);

//        1是原文模式 2是逐句模式
        if ("1".equals(word.getTextType())) {
            adapter.setSelectedIndex(-1);
        }
        indexPosition = 0;
        isDownAudioing = false;
    }

    private String getFileDIRS() {
        return AppConstants.EXAMANDSENTENCE_PATH;
    }

    /**
     * Joins the last two path segments without a separator, e.g. ".../unit5/a.mp3" gives
     * "unit5a.mp3"; a URL with no "/" yields a one-element array, and index -1 throws.
     */
    private String getFileName(String url) {
        String[] urlArray = url.split("/");
        return urlArray[urlArray.length - 2] + urlArray[urlArray.length - 1];
    }

    @Override
    protected void initViewsAndEvents() {
        mCache = ACache.get(mContext, "resource_down");
        mSprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        indexPosition = 0;

        // Without arguments word stays null and no view is set up.
        if (getArguments() == null) {
            ViewUtils.showMessage("网络出错,请稍后再试");
            return;
        }
        word = (SentenceBook) getArguments().getSerializable(WORD_GAME_DATA);
        numall = getArguments().getInt(NUM_ALL); //单元总条数
        pagerIndex = getArguments().getInt(POSITION_WORD, 0);
        shopResourceId = getArguments().getString(LIBRARYNUMBER);
        homeWorkId = getArguments().getString(HOMEWORDKID);
        getType();
    }

    /**
     * Chooses the layout from word's text type. A null type throws from the string switch, and a
     * value other than "1", "2" or "3" matches no case, leaving the views as the layout declares
     * them.
     */
    private void getType() {
//        1是原文模式 2是逐句模式
        switch (word.getTextType()) {
            case "1":
                nestedscrollview.setVisibility(View.GONE);
                mRecycler.setVisibility(View.VISIBLE);
                // Adapter and layout manager are created only here, which is why their other uses
                // sit behind a type "1" check, a list tap or a null check.
                adapter = new YuanWenBoFangAdapter(R.layout.item_yuanwen_left, word.getRelationList(), mRecycler);
                layoutManager = new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false);
                mRecycler.setLayoutManager(layoutManager);
                mRecycler.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // The same isClickAllowed call feeds both branches; a true result plays the
                    // tapped item and a false one shows the too-fast warning.
                    if (ClickUtils.isClickAllowed()) {
                        playClickPosAudio(position);
                    } else {
                        ViewUtils.showMessage("点击的太快了！！！");
                    }

                });
                // The title image becomes a list header only when a URL is present.
                if (!TextUtils.isEmpty(word.getTextImgUrl())) {   //标题
                    addRecyclerHeadView();
                }
                break;

            case "2":
                nestedscrollview.setVisibility(View.VISIBLE);
                mRecycler.setVisibility(View.GONE);
                // Types "2" and "3" show only the first relation item; an empty list throws here.
                tvSentenceContent.setText(word.getRelationList().get(0).getEnglishContent());
                //显示译文和隐藏译文
                if (TextUtils.isEmpty(word.getRelationList().get(0).getContentExplain())) {
                    tvSentenceExplain.setText("(暂无译文)");
                } else {
                    tvSentenceExplain.setText(word.getRelationList().get(0).getContentExplain());
                }
                // Same preference that the MESSAGE_CHANGE_ZHUANHUAN handler reads, so the initial
                // state and later toggles agree.
                if (mSprefs.getBoolean("showExplain", false) == true) {
                    tvSentenceExplain.setVisibility(View.VISIBLE);
                } else {
                    tvSentenceExplain.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(word.getTextImgUrl())) {
                    igTopimage.setVisibility(View.GONE);
                } else {
                    igTopimage.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, word.getTextImgUrl(), igTopimage);
                }

                if (TextUtils.isEmpty(word.getRelationList().get(0).getDialogImgUrl())) {
                    igDwimage.setVisibility(View.GONE);
                } else {
                    igDwimage.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, word.getRelationList().get(0).getDialogImgUrl(), igDwimage);
                }
                break;

            // Case "3" repeats case "2" step for step.
            case "3":
                nestedscrollview.setVisibility(View.VISIBLE);
                mRecycler.setVisibility(View.GONE);
                tvSentenceContent.setText(word.getRelationList().get(0).getEnglishContent());
                //显示译文和隐藏译文
                if (TextUtils.isEmpty(word.getRelationList().get(0).getContentExplain())) {
                    tvSentenceExplain.setText("(暂无译文)");
                } else {
                    tvSentenceExplain.setText(word.getRelationList().get(0).getContentExplain());
                }
                if (mSprefs.getBoolean("showExplain", false) == true) {
                    tvSentenceExplain.setVisibility(View.VISIBLE);
                } else {
                    tvSentenceExplain.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(word.getTextImgUrl())) {
                    igTopimage.setVisibility(View.GONE);
                } else {
                    igTopimage.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, word.getTextImgUrl(), igTopimage);
                }

                if (TextUtils.isEmpty(word.getRelationList().get(0).getDialogImgUrl())) {
                    igDwimage.setVisibility(View.GONE);
                } else {
                    igDwimage.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, word.getRelationList().get(0).getDialogImgUrl(), igDwimage);
                }
                break;
        }

    }

    /**
     * 添加头部图片
     */
    private void addRecyclerHeadView() {
        View headView = View.inflate(mContext, R.layout.sentence_head_view, null);
        ImageView igHeadImage = headView.findViewById(R.id.ig_headimage);
        PicassoUtils.loadimg(mContext, word.getTextImgUrl(), igHeadImage);
        // Adds the header only once, so repeated calls keep a single header at adapter position 0,
        // which moveToPosition accounts for.
        if (adapter.getHeaderLayout() == null) {
            adapter.addHeaderView(headView);
        }
    }

    //点击列表音频
    private void playClickPosAudio(int position) {
        // Posts completion first, so listeners treat any sequential run as ended before the tapped
        // item plays.
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE);
        setGoToPositionItem(position);
        adapter.setSelectedIndex(position);
        String audioPath = word.getRelationList().get(position).getAudioPath();
        if (TextUtils.isEmpty(audioPath)) {
            ViewUtils.showMessage("暂无音频");
            return;
        }
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(mContext);
        }
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        // Unlike startPlay's listener, this one does not advance to the next item; on finish it
        // only clears the highlight and resets indexPosition.
        audioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onPlayFinished() {
                adapter.setSelectedIndex(-1);
                indexPosition = 0;
            }

            @Override
            public void onStartPlay() {
                LoadingDialog.dismiss(getActivity());
                isDownAudioing = false;
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
                isDownAudioing = false;
                LoadingDialog.dismiss(getActivity());
                if (audioPlayer != null) {
                    audioPlayer.reset();
                    ViewUtils.showMessage("当前音频播放失败,请重试...");
                    Logger.e("重新播放");
                }
                mCache.put(audioPath, "false");
            }
        });
        // Picks the audio source exactly as startPlay does: stored file, download, or streaming
        // the URL.
        String downAudioPath = mSprefs.getString(audioPath, "");
        if (!TextUtils.isEmpty(downAudioPath)) {
            if (!FileUtils.fileIsExists(downAudioPath)) {
                if (!"true".equals(mCache.getAsString(audioPath))) {
                    Logger.e("--------------需要下载-------------");
                    OkHttpUtils.get(audioPath)
                            .tag(this)
                            .cacheMode(CacheMode.NO_CACHE)
                            .execute(new DownloadFileCallBack(audioPath, getFileDIRS(), getFileName(audioPath)));

                } else {
                    Logger.e("--------------不需要下载-------------");
                    String localPath = mSprefs.getString(audioPath, "");
                    if (!TextUtils.isEmpty(localPath)) {
                        if (!FileUtils.fileIsExists(localPath)) {
                            audioPlayer.playPath(audioPath);
                        } else {
                            audioPlayer.playPath(localPath);
                        }
                    } else {
                        audioPlayer.playPath(audioPath);
                    }
                }
            } else {
                audioPlayer.playPath(downAudioPath);
            }
        } else {
            audioPlayer.playPath(audioPath);
        }
    }

    /**
     * Usable only in type "1", since layoutManager and adapter are null otherwise.
     */
    private void setGoToPositionItem(int position) {
        moveToPosition(layoutManager, mRecycler, position);
    }

    /**
     * Shifts n by one when a header exists because the header takes adapter position 0; e.g. item
     * 2 becomes row 3. Every branch ends in smoothScrollToPosition(n); the middle one also reads
     * the child at n - firstItem, which lies inside the visible range.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        if (adapter.getHeaderLayout() != null) {
            n++;
        }
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.smoothScrollToPosition(n);
        } else {
            mRecyclerView.smoothScrollToPosition(n);
        }
    }

    /**
     * Packs the arguments under the key constants; the ints are boxed into Integer values, which
     * getInt reads back.
     */
    public static Fragment newIntence(SentenceBook data, String shopResourceId, int numall, int wordPosition, String homeworkId) {
        YuanWenBoFangFragment mWordDetailFragment = new YuanWenBoFangFragment();
        Bundle args = new Bundle();
        args.putSerializable(WORD_GAME_DATA, data);
        args.putSerializable(LIBRARYNUMBER, shopResourceId);
        args.putSerializable(NUM_ALL, numall);
        args.putSerializable(POSITION_WORD, wordPosition);
        args.putSerializable(HOMEWORDKID, homeworkId);
        mWordDetailFragment.setArguments(args);
        return mWordDetailFragment;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE);
        if (adapter != null) {
            adapter.setSelectedIndex(-1);
        }
        indexPosition = 0;
        isDownAudioing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.setOnAudioPlayerListener(null);
            audioPlayer = null;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_yuanwenbofang;
    }

    /**
     * Downloads one audio URL into EXAMANDSENTENCE_PATH; creating it shows the loading dialog and
     * sets isDownAudioing at once, before the request runs.
     */
    private class DownloadFileCallBack extends FileCallback {
        private String thisurl;

        private DownloadFileCallBack(String url, String desDir, String fileName) {
            super(desDir, fileName);
            this.thisurl = url;
            LoadingDialog.show(getActivity(), "音频加载中...");
            isDownAudioing = true;
        }

        @Override
        public void onSuccess(File file, Call call, Response response) {
            // Records the path under the URL so the next lookup finds the file; it plays only if
            // isDownAudioing is still set, so a stop or hide during the download leaves the file
            // saved but unplayed.
            mSprefs.edit().putString(thisurl, file.getPath()).apply();
            Logger.e("下载完成");
            LoadingDialog.dismiss(getActivity());
            if (audioPlayer != null && isDownAudioing) {
                audioPlayer.playPath(file.getPath());
            }

            // Marks success; if this file later disappears, the lookups stream the URL instead of
            // downloading again.
            mCache.put(thisurl, "true");
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
            isDownAudioing = false;
            Logger.e("下载失败");
            LoadingDialog.dismiss(getActivity());
            // A "false" flag lets the next attempt with a missing file download again.
            mCache.put(this.thisurl, "false");
            ViewUtils.showMessage("网络错误,请返回重试");
        }
    }
}
