/*
 * Lists the learner's wrong words of one practice type and opens the matching practice screen. The
 * type comes from the arguments. getWrongWords fetches the list on first visibility, on a pull to
 * refresh, on a tap on the empty overlay and when the practice screen returns 1101; each time it
 * refills mWrongWords and mExpandWords, which the adapter and startPractice share. Tapping a row
 * reorders the list so practice starts at that word. Tapping a row's sound icon plays its audio
 * with an animated icon, which is stopped when the page becomes invisible or practice starts.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.JZAdapter;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetWrongWordsByTypeRequest;
import com.dorvetec.yzy.net.response.WrongWordBean;
import com.dorvetec.yzy.view.activity.GongGuJiWordActivity2;
import com.dorvetec.yzy.view.activity.MoXieJiWordActivity3;
import com.dorvetec.yzy.view.activity.WordShowPracticeActivity2;
import com.dorvetec.yzy.view.activity.WordWrongReciteActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 错词本的一类（type：5 巩固、2 拼写、6 发音、3 背诵）：列出错词，点一行从这个词开始练这一类，
 * 练对的词由练习页移出错词本；练习页返回 1101 时重新加载。
 */
public class WrongWordFragment extends BaseLazyFragment {

    /**
     * Argument key written by newInstance and read in initViewsAndEvents.
     */
    private static final String TYPE = "wrong_word_type";
    /**
     * 练习页 setResult(1101) 表示有词被移出，需要刷新
     */
    public static final int REQUEST_PRACTICE = 1101;

    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNoNet;
    @BindView(R.id.tv_nonet)
    TextView tvNoNet;

    private int type;
    /**
     * This is the same list instance the adapter holds, so it is cleared and refilled in place and
     * then notifyDataSetChanged is called.
     */
    private List<PracticeWord> mWrongWords;
    /**
     * 同一类之外的词，巩固练习凑选项用
     */
    private List<PracticeWord> mExpandWords;
    private JZAdapter mAdapter;
    private AudioPlayer mAudioPlayer;
    private AnimationDrawable soundDrawable;
    /**
     * Icon of the row whose sound was tapped last; stopSound and the player callbacks reset only
     * this view.
     */
    private ImageView mIgsound;

    public static WrongWordFragment newInstance(int type) {
        WrongWordFragment fragment = new WrongWordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_wrong_word;
    }

    @Override
    protected void initViewsAndEvents() {
        // Missing arguments give type 5, which falls into the default branch of startPractice.
        type = getArguments() != null ? getArguments().getInt(TYPE) : 5;
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // Only the top direction is enabled, so the check just filters out any other direction.
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                getWrongWords();
            }
        });
        mWrongWords = new ArrayList<>();
        mExpandWords = new ArrayList<>();
        mAdapter = new JZAdapter(R.layout.item_xltrain, mWrongWords);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> startPractice(position));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ig_sound && ClickUtils.isClickAllowed()) {
                // The icon is looked up by position and can be null if that row is not laid out;
                // every use of mIgsound checks for null.
                mIgsound = (ImageView) adapter.getViewByPosition(mRecyclerView, position, R.id.ig_sound);
                playWordSound(position);
            }
        });
        rlNoNet.setOnClickListener(v -> getWrongWords());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Loading waits until the page is first shown rather than when its views are set up.
        getWrongWords();
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        stopSound();
    }

    /**
     * 从点的词开始，练这一类的全部错词
     */
    private void startPractice(int position) {
        // Positions outside the current list, such as a click left over after a refresh emptied
        // it, are ignored.
        if (position < 0 || position >= mWrongWords.size()) {
            return;
        }
        stopSound();
        // The list is rotated: with [A,B,C,D] and position 2 it becomes [C,D,A,B], so practice
        // starts at the tapped word and still covers every word.
        ArrayList<PracticeWord> list = new ArrayList<>(mWrongWords.subList(position, mWrongWords.size()));
        list.addAll(mWrongWords.subList(0, position));
        Intent intent;
        switch (type) {
            case 2:
                intent = new Intent(getActivity(), MoXieJiWordActivity3.class);
                break;
            case 6:
                intent = new Intent(getActivity(), WordShowPracticeActivity2.class);
                break;
            case 3:
                intent = new Intent(getActivity(), WordWrongReciteActivity.class);
                break;
            default:
                intent = new Intent(getActivity(), GongGuJiWordActivity2.class);
                // Only the default screen gets the extra words, passed as a new ArrayList copy.
                intent.putExtra("expadnList", (Serializable) new ArrayList<>(mExpandWords));
                break;
        }
        intent.putExtra("list", (Serializable) list);
        // A 1101 result for this request code makes onActivityResult reload the list; any other
        // result leaves the list unchanged.
        startActivityForResult(intent, REQUEST_PRACTICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is compared to 1101, the same value as the request code constant.
        if (requestCode == REQUEST_PRACTICE && resultCode == 1101) {
            getWrongWords();
        }
    }

    private void getWrongWords() {
        new GetWrongWordsByTypeRequest(mContext, String.valueOf(type)) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                // A null pullLayout makes the callback return before it touches any view or list.
                if (pullLayout == null) {
                    return;
                }
                // The dialog is dismissed only when loading was not started by a pull, matching
                // when it was shown. The check has to run before setRefreshing(false) below clears
                // that state.
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(getActivity());
                }
                pullLayout.setRefreshing(false);
                WrongWordBean bean = (WrongWordBean) responseBase;
                // Both lists are cleared before the check, so an empty or failed payload leaves
                // the adapter empty too.
                mWrongWords.clear();
                mExpandWords.clear();
                if (bean != null && bean.getData() != null && bean.getData().getList() != null
                        && bean.getData().getList().size() > 0) {
                    mWrongWords.addAll(bean.getData().getList());
                    // Extra words are loaded only when the main list is non-empty.
                    if (bean.getData().getWordList() != null) {
                        mExpandWords.addAll(bean.getData().getWordList());
                    }
                    rlNoNet.setVisibility(View.GONE);
                    pullLayout.setVisibility(View.VISIBLE);
                } else {
                    // A null bean gets the network-error text with a retry tap; a valid response
                    // with no items gets the empty-list text.
                    showEmpty(bean == null ? "网络出错,点击重试" : "暂无错词");
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
                if (pullLayout == null) {
                    return;
                }
                // On failure the dialog is dismissed whether or not it was shown.
                pullLayout.setRefreshing(false);
                LoadingDialog.dismiss(getActivity());
                showEmpty("网络出错,点击重试");
            }
        }.execute(this);
        // This runs right after the request is started. The loading dialog appears only when no
        // pull is already in progress.
        if (!pullLayout.isRefreshing()) {
            LoadingDialog.show(getActivity(), "正在加载...");
        }
    }

    /**
     * This only shows the overlay; the success path hides it again when data arrives.
     */
    private void showEmpty(String text) {
        tvNoNet.setText(text);
        rlNoNet.setVisibility(View.VISIBLE);
    }

    //播放单词发音
    private void playWordSound(int position) {
        if (mAudioPlayer == null) {
            mAudioPlayer = new AudioPlayer(mContext);
        }
        // Any sound still playing is stopped before the listener is replaced and the new path is
        // played.
        stopSound();
        mAudioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
                if (mIgsound != null) {
                    // A fresh AnimationDrawable is loaded for every play and kept in soundDrawable
                    // so resetSoundIcon can stop it.
                    soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_sound_drawable_animation);
                    mIgsound.setImageDrawable(soundDrawable);
                    soundDrawable.start();
                }
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onPlayFinished() {
                resetSoundIcon();
            }

            @Override
            public void onError() {
                resetSoundIcon();
            }
        });
        // Expects position to be a valid index into mWrongWords, as given by the adapter's child
        // click.
        mAudioPlayer.playPath(mWrongWords.get(position).getAudioPath());
    }

    private void stopSound() {
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
        resetSoundIcon();
    }

    /**
     * The animation is stopped and the static icon is set back, the latter only while mContext is
     * available.
     */
    private void resetSoundIcon() {
        if (soundDrawable != null) {
            soundDrawable.stop();
        }
        if (mIgsound != null && mContext != null) {
            mIgsound.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_sound3));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is finished and dropped; playWordSound would create a new one if called
        // again.
        if (mAudioPlayer != null) {
            mAudioPlayer.finish();
            mAudioPlayer = null;
        }
    }
}
