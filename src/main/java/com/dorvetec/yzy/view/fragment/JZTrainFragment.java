/*
 * Shows a pull-to-refresh list of words fetched with the "redress" request, plays a word's audio
 * with an animated speaker icon, and opens WordJZActivity when a row is tapped. The list
 * mRedresslist is shared by the adapter, the tap handler and the audio player, and a non-empty
 * response refills it in place. Loads run on view setup, each time the fragment becomes visible,
 * and on a top pull. The loading dialog appears only when the load was not started by a pull.
 * Playback stops when the fragment is hidden, and the player is released on destroy.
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
import com.dorvetec.yzy.adapter.XltrainAdapter;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.word.RedressWord;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetWordbankingTypeListRequest;
import com.dorvetec.yzy.net.response.WordBankingTypeListResponse;
import com.dorvetec.yzy.view.activity.WordJZActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JZTrainFragment extends BaseLazyFragment {
    @BindView(R.id.jzrecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_notiku)
    RelativeLayout llNotiku;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;

    /**
     * Forwarded unchanged to WordJZActivity with each row tap.
     */
    private String commodityId;
    private AudioPlayer mAudioPlayer;
    private XltrainAdapter mAdapter;
    /**
     * Handed to the adapter at construction and then only mutated, never replaced. It is passed
     * whole to WordJZActivity; the Serializable cast holds because it is an ArrayList.
     */
    private List<RedressWord> mRedresslist;
    /**
     * Current speaker animation; replaced by a fresh instance on each playback start, so later
     * stop calls reach the one on screen.
     */
    private AnimationDrawable soundDrawable;
    /**
     * Icon of the row whose sound was last tapped; the player callbacks animate and reset this
     * view, so a new tap moves them to the new row.
     */
    private ImageView mIgsound;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_jztrain;
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Refetches the list on every return to view, in addition to the load done in
        // initViewsAndEvents.
        getWordByLibraryNum();

    }

    @Override
    protected void initViewsAndEvents() {
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // Only a top pull is enabled above, so TOP is the sole direction that reloads; any other
        // falls through the switch with no effect.
        pullLayout.setOnRefreshListener((direction) -> {
            switch (direction) {
                case TOP:
                    getWordByLibraryNum();
                    break;
            }
        });

        // Loaded once here so the stop branch in playWordSound has a drawable to stop before any
        // playback has started.
        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_sound_drawable_animation);
        mAudioPlayer = new AudioPlayer(mContext);
        mRedresslist = new ArrayList<>();
        mAdapter = new XltrainAdapter(R.layout.item_xltrain, mRedresslist);
        LinearLayoutManager manager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // Sends every word plus the tapped position, e.g. i = 2 for the third row, so the next
        // screen knows which word was chosen.
        mAdapter.setOnItemClickListener((adapter, view, i) ->
        {
            Intent intent = new Intent(getActivity(), WordJZActivity.class);
            intent.putExtra("wordtype_list", (Serializable) mRedresslist);
            intent.putExtra("word_index", i);
            intent.putExtra("commodityId",commodityId);
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, i) ->
        {
            int id = view.getId();//通过View的ID 区分出究竟点击了哪一个
            if (id == R.id.ig_sound) {
                //一定要设置快速点击，  布局文件是复用的 所以 此时 会播放多个音频
                if (ClickUtils.isClickAllowed()) {
                    // Record the tapped row's icon before playing so the callbacks animate this
                    // row and not the previously tapped one.
                    mIgsound = (ImageView) adapter.getViewByPosition(mRecyclerView, i, R.id.ig_sound);
                    playWordSound(i);
                }

            }
        });
        getWordByLibraryNum();

    }

    /**
     * Stops any sound in progress and resets the old icon, then registers fresh callbacks and
     * plays the audio path of item i. The player is rebuilt if onDestroy has cleared it. The
     * callbacks read mIgsound when they fire, so they act on the most recently tapped icon.
     */
    private void playWordSound(int i) {
        if (mAudioPlayer == null) {
            mAudioPlayer = new AudioPlayer(mContext);
            Logger.e(" mAudioPlayer = new AudioPlayer(mContext)");
        }
        //点击的时候清理，使其复位
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
            if (soundDrawable != null) {
                soundDrawable.stop();
                if (mIgsound != null) {
                    mIgsound.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_sound3));
                }
            }
        }

        // The listener is set again on every play; the callbacks swap the icon between the running
        // animation and the still speaker image.
        mAudioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
                if (soundDrawable != null) {
                    mIgsound.clearAnimation();
                    // A new drawable instance is fetched for each start and kept in soundDrawable
                    // so the later stop calls hit the one being shown.
                    soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_sound_drawable_animation);
                    mIgsound.setImageDrawable(soundDrawable);
                    soundDrawable.start();
                }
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
            public void onProgress(int progress) {
                //播放进度
            }

            // Same reset as onPlayFinished, so a failed path does not leave the icon animating.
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
        //开始播放音频
        mAudioPlayer.playPath(mRedresslist.get(i).getAudioPath());

    }

    /**
     * Stops sound when the page is hidden; the player object is kept for reuse.
     */
    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }

    }


    /**
     * Stops, then releases the player with finish; nulling it makes playWordSound build a new one
     * if it runs later.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.stop();
            }
            mAudioPlayer.finish();
            mAudioPlayer = null;
        }

    }


    /**
     * Fetches the word list and updates the screen. A non-empty list replaces the rows and shows
     * the RecyclerView. An empty list, a null response or a failure hides the RecyclerView and
     * shows llNotiku. Every path ends the pull spinner.
     */
    private void getWordByLibraryNum() {
        new GetWordbankingTypeListRequest(getActivity(), "redress") {
            @Override
            public void onSuccess(Object res, ResponseBase responseBase) {
                super.onSuccess(res, responseBase);
                // Dismisses the dialog under the same pull-state test that decided whether to show
                // it.
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(JZTrainFragment.this.getActivity());
                }

                WordBankingTypeListResponse wordbanking = (WordBankingTypeListResponse) responseBase;
                if (wordbanking!=null){
                    if ( wordbanking.getVocabularyListRedress().size()>0){
                        mRecyclerView.setVisibility(View.VISIBLE);
                        llNotiku.setVisibility(View.GONE);
                        //刷新完成
                        pullLayout.setRefreshing(false);
                        // Clearing and refilling keeps the same list object the adapter and tap
                        // handler hold, so notifyDataSetChanged sees the new rows.
                        mRedresslist.clear();
                        mRedresslist.addAll(wordbanking.getVocabularyListRedress());
                        mAdapter.notifyDataSetChanged();
                    }else {
                        pullLayout.setRefreshing(false);
                        mRecyclerView.setVisibility(View.GONE);
                        llNotiku.setVisibility(View.VISIBLE);
                    }

                }else {
                    pullLayout.setRefreshing(false);
                    mRecyclerView.setVisibility(View.GONE);
                    llNotiku.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Object res) {
                super.onFailure(res);
                Logger.e(res.toString());
                pullLayout.setRefreshing(false);
                mRecyclerView.setVisibility(View.GONE);
                llNotiku.setVisibility(View.VISIBLE);
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(JZTrainFragment.this.getActivity());
                }
            }

        }.execute(this);
        // A pull already shows its own spinner, so the blocking dialog is shown only for loads
        // started another way.
        if (!pullLayout.isRefreshing()) {
            LoadingDialog.show(getActivity(), "正在加载...");
        }

    }
}
