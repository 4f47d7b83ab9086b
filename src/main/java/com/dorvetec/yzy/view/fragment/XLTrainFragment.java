/*
 * Shows a vertical list of practice words, fetched from a "practice" word-bank request, and opens
 * WordLxActivity at the tapped word. Tapping a row's sound icon plays that word's audio and
 * animates the icon. The list reloads on initViewsAndEvents, on each onUserVisible call, and on a
 * top pull-to-refresh. A blocking loading dialog appears only when the reload did not come from a
 * pull, since the pull layout shows its own spinner. Playback stops when the fragment is hidden,
 * and the player is released in onDestroy.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.dorvetec.yzy.net.request.GetWordbankingTypeListRequest;
import com.dorvetec.yzy.net.response.WordBankingTypeListResponse;
import com.dorvetec.yzy.view.activity.WordLxActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XLTrainFragment extends BaseLazyFragment {
    @BindView(R.id.xlrecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_notiku)
    RelativeLayout llNotiku;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    /**
     * This is the same list instance handed to the adapter, so loads clear and refill it in place
     * and then notify the adapter. Assigning a new list here would leave the adapter showing the
     * old one.
     */
    private List<PracticeWord> mPracticeWords;
    private JZAdapter mAdapter;
    private AudioPlayer mAudioPlayer;//音频播放器
    private AnimationDrawable soundDrawable;//动画
    /**
     * Holds the sound icon of the row tapped last. The child click listener sets it before calling
     * playWordSound, so the player callbacks animate and reset that icon.
     */
    private ImageView mIgsound;
    private String commodityId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_xltrain;
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Refetches on every call, in addition to the fetch at the end of initViewsAndEvents.
        getWordByLibraryNum();
    }

    @Override
    protected void initViewsAndEvents() {
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // Only a top pull reloads. While the layout is still refreshing, getWordByLibraryNum skips
        // the loading dialog.
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                getWordByLibraryNum();
            }
        });
        // Loaded up front so the non-null checks in the player callbacks pass. onStartPlay then
        // swaps in a newly loaded drawable for each play.
        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_sound_drawable_animation);
        mAudioPlayer = new AudioPlayer(mContext);

        mPracticeWords = new ArrayList<>();
        mAdapter = new JZAdapter(R.layout.item_xltrain, mPracticeWords);
        LinearLayoutManager mlinerLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mlinerLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), WordLxActivity.class);
            // Sends the whole list plus the tapped index, so the next screen can start at that
            // word. For example, tapping the third row sends word_index 2. The cast relies on
            // mPracticeWords being an ArrayList.
            intent.putExtra("wordtype_list", (Serializable) mPracticeWords);
            intent.putExtra("word_index", position);
            intent.putExtra("commodityId", commodityId);
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                //播放单词读音
                case R.id.ig_sound:
                    // Plays only when ClickUtils.isClickAllowed() returns true, so whether a rapid
                    // second tap plays again depends on that check's result.
                    if (ClickUtils.isClickAllowed()) {
                        mIgsound = (ImageView) adapter.getViewByPosition(mRecyclerView, position, R.id.ig_sound);
                        playWordSound(position);
                    }
                    break;
                default:
                    break;
            }
        });

        // First load; the pull layout is not refreshing here, so the loading dialog is shown.
        getWordByLibraryNum();
    }


    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // Only stops playback; the player is kept so a later tap can reuse it.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.stop();
            }
            // After release the field is nulled, so playWordSound would build a new player if it
            // ran again.
            mAudioPlayer.finish();
            mAudioPlayer = null;
        }

    }

    //播放单词发音
    private void playWordSound(int position) {
        // Recreates the player if onDestroy has already released it.
        if (mAudioPlayer == null) {
            mAudioPlayer = new AudioPlayer(mContext);
        }
        // Any word still playing is stopped before the new one starts. Its animation is halted and
        // the icon in mIgsound is set back to the static image.
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
            if (soundDrawable != null) {
                soundDrawable.stop();
                if (mIgsound != null) {
                    mIgsound.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_sound3));
                }
            }
        }
        // The listener is replaced on every call. The callbacks read the mIgsound and
        // soundDrawable fields when they fire, not the values at the time the listener was
        // registered.
        mAudioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
                if (soundDrawable != null) {
                    mIgsound.clearAnimation();
                    // Loads a new drawable object rather than restarting the previous one, then
                    // starts it on the tapped icon.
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
                if (soundDrawable != null) {
                    soundDrawable.stop();
                    if (mIgsound != null) {
                        mIgsound.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_sound3));
                    }
                }
            }

            @Override
            public void onError() {
                if (soundDrawable != null) {
                    soundDrawable.stop();
                    if (mIgsound != null) {
                        mIgsound.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_sound3));
                    }
                }
            }
        });
        // The position indexes the same list the adapter displays, so it matches the tapped row as
        // long as no reload has changed the list.
        mAudioPlayer.playPath(mPracticeWords.get(position).getAudioPath());
    }

    //获取学习单词列表
    private void getWordByLibraryNum() {
        GetWordbankingTypeListRequest request = new GetWordbankingTypeListRequest(getActivity(), "practice") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                // The dialog is dismissed only for non-pull loads, because show was skipped for
                // pulls. This check must come before setRefreshing(false); in the other order
                // isRefreshing would already be false and the dismiss would run every time.
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(getActivity());
                }
                pullLayout.setRefreshing(false);

                final WordBankingTypeListResponse response = (WordBankingTypeListResponse) responseBase;
                if (response != null) {
                    // A non-empty list replaces the contents and shows the recycler. A null
                    // response or an empty list shows the llNotiku placeholder and leaves
                    // mPracticeWords as it was.
                    if (response.getVocabularyListPractice() != null && response.getVocabularyListPractice().size() > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        llNotiku.setVisibility(View.GONE);
                        mPracticeWords.clear();
                        mPracticeWords.addAll(response.getVocabularyListPractice());
                        mAdapter.notifyDataSetChanged();
                    }else{
                        mRecyclerView.setVisibility(View.GONE);
                        llNotiku.setVisibility(View.VISIBLE);
                    }
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    llNotiku.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                // Refreshing is cleared before the check below, so that check always finds it
                // false and the dismiss runs on every failure.
                pullLayout.setRefreshing(false);
                mRecyclerView.setVisibility(View.GONE);
                llNotiku.setVisibility(View.VISIBLE);
                Logger.e(tag.toString());
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(getActivity());
                }
            }
        };
        request.execute(this);
        // The dialog goes up right after the request starts, and only when the call did not come
        // from a pull.
        if (!pullLayout.isRefreshing()) {
            LoadingDialog.show(getActivity(), "正在加载...");
        }
    }
}
