/*
 * Shows a pull-to-refresh list of words from the word bank for the "understand" type and plays
 * each word's audio when asked. getWordByLibraryNum loads the list in three cases: at view setup,
 * when the fragment becomes visible again, and on a top pull. Its callbacks refill mRedresslist,
 * which the adapter holds, and switch between the list and the empty view llNotiku. Tapping a row
 * opens WordBSActivity with the whole list and the row index. Tapping a sound icon plays that
 * word's audio through one shared AudioPlayer, whose callbacks drive soundDrawable on the icon
 * stored in mIgsound.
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
import com.dorvetec.yzy.adapter.BStrainAdapter;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.word.UnderstandWord;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetWordbankingTypeListRequest;
import com.dorvetec.yzy.net.response.WordBankingTypeListResponse;
import com.dorvetec.yzy.view.activity.WordBSActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BSTrainFragment extends BaseLazyFragment {

    @BindView(R.id.bsrecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_notiku)
    RelativeLayout llNotiku;
    private BStrainAdapter mAdapter;

    /**
     * Backing list handed to the adapter at construction; it is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<UnderstandWord> mRedresslist;

    private AudioPlayer mAudioPlayer;
    /**
     * One animation shared by all rows; it is put on the icon held in mIgsound while audio plays.
     */
    private AnimationDrawable soundDrawable;

    /**
     * Icon of the row whose sound was last tapped; the player callbacks change the background of
     * whichever view this holds at the moment they fire.
     */
    private ImageView mIgsound;

    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bstrain;
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        getWordByLibraryNum();
    }
    @Override
    protected void initViewsAndEvents() {
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Only a top pull is enabled, and the listener below also ignores any other direction.
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        pullLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipeRefreshLayoutDirection direction) {
                if (direction==SwipeRefreshLayoutDirection.TOP){
                    getWordByLibraryNum();
                }
            }
        });
        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext,R.drawable.bg_sound_drawable_animation);
        mAudioPlayer = new AudioPlayer(mContext);

        mRedresslist = new ArrayList<UnderstandWord>();
        mAdapter = new BStrainAdapter(R.layout.item_xltrain,mRedresslist);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // A row tap passes the whole list and the tapped position, e.g. index 2 for the third
        // word, so the next screen can start at that word; mRedresslist is an ArrayList, so the
        // Serializable cast holds.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), WordBSActivity.class);
            intent.putExtra("wordtype_list", (Serializable) mRedresslist);
            intent.putExtra("word_index", position);
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // ClickUtils.isClickAllowed gates repeated taps, so rapid taps on the sound icon do not
            // restart playback over and over.
            if (view.getId() == R.id.ig_sound && ClickUtils.isClickAllowed()){
                // The icon is looked up by adapter position at tap time and stored before
                // playback, so the callbacks below update that view.
                mIgsound = (ImageView) adapter.getViewByPosition(mRecyclerView,position,R.id.ig_sound);
                playWordSound(position);
            }
        });
        // Initial load; onUserVisible triggers further loads each time the fragment is shown
        // again.
        getWordByLibraryNum();
    }
    @Override
    public void onDestroyView() {
        // The player is released and nulled here; playWordSound builds a new one if a tap arrives
        // later.
        if (mAudioPlayer != null){
            mAudioPlayer.finish();
            mAudioPlayer = null;
        }
        if (soundDrawable != null){
            soundDrawable.stop();
        }
        super.onDestroyView();
    }

    private void playWordSound(int position){
        if (mAudioPlayer == null){
            mAudioPlayer = new AudioPlayer(mContext);
        }
        // A tap during playback stops the current sound and resets the animation before the new
        // path starts, so only one sound plays at a time.
        if (mAudioPlayer.isPlaying()){
            mAudioPlayer.stop();
            if (soundDrawable != null){
                soundDrawable.stop();
                mIgsound.setBackground(getResources().getDrawable(R.drawable.icon_sound3));
            }
        }
        // The listener is set again on every call, and each callback reads mIgsound when it runs,
        // not when it was set.
        mAudioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
                if (soundDrawable != null){
                    mIgsound.setBackground(soundDrawable);
                    soundDrawable.start();
                }
            }

            @Override
            public void onPlayFinished() {
                if (soundDrawable != null){
                    soundDrawable.stop();
                    mIgsound.setBackground(getResources().getDrawable(R.drawable.icon_sound3));
                }
            }

            @Override
            public void onError() {
                if (soundDrawable != null){
                    soundDrawable.stop();
                    mIgsound.setBackground(getResources().getDrawable(R.drawable.icon_sound3));
                }
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        // position comes from the adapter and indexes mRedresslist, which holds the same items the
        // adapter shows.
        mAudioPlayer.playPath(mRedresslist.get(position).getAudioPath());
    }

    private void getWordByLibraryNum(){
        GetWordbankingTypeListRequest request = new GetWordbankingTypeListRequest(getActivity(),"understand") {
            @Override
            public void onSuccess(Object data, ResponseBase baseResponse) {
                super.onSuccess(data, baseResponse);
                // A pull refresh never opened the loading dialog, so the dialog is dismissed only
                // for other loads; this check must stay before setRefreshing(false), because
                // checking afterwards would always see false.
                if (!pullLayout.isRefreshing()){
                    LoadingDialog.dismiss(BSTrainFragment.this.getActivity());
                }
                pullLayout.setRefreshing(false);
                WordBankingTypeListResponse response = (WordBankingTypeListResponse) baseResponse;
                if (response != null){
                    // A non-empty list replaces the old items and shows the list; an empty list or
                    // a null response hides the list and shows llNotiku instead.
                    if (response.getVocabularyListUnderstand().size()>0){
                        mRecyclerView.setVisibility(View.VISIBLE);
                        llNotiku.setVisibility(View.GONE);
                        mRedresslist.clear();
                        mRedresslist.addAll(response.getVocabularyListUnderstand());
                        mAdapter.notifyDataSetChanged();
                    }else {
                        mRecyclerView.setVisibility(View.GONE);
                        llNotiku.setVisibility(View.VISIBLE);
                    }
                }else {
                    mRecyclerView.setVisibility(View.GONE);
                    llNotiku.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                // Same dialog and spinner handling as onSuccess; any failure is logged and shows
                // the empty view.
                if (!pullLayout.isRefreshing()){
                    LoadingDialog.dismiss(BSTrainFragment.this.getActivity());
                }
                pullLayout.setRefreshing(false);
                Logger.e(error.toString());
                mRecyclerView.setVisibility(View.GONE);
                llNotiku.setVisibility(View.VISIBLE);
            }
        };
        request.execute(this);
        // During a pull the refresh spinner is already showing, so the loading dialog is shown
        // only for loads started by setup or by the fragment becoming visible.
        if (!pullLayout.isRefreshing()){
            LoadingDialog.show(getActivity(),"正在加载...");
        }
    }
}
