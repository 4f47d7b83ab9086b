/*
 * Lists the history entries for one batch and lets each row play its recorded audio. On start it
 * reads batchNumber and resourceBundleId from the launching intent and requests the detail list.
 * If the response code is 1 and the data is non-empty, it appends the data to mList, which backs
 * the adapter, and refreshes the list. Tapping a row's child view stores that view as the current
 * play icon, then plays the row's audio URL through a lazily created AudioPlayerHelper whose start
 * and finish callbacks swap the icon between an animation and a static image. onPause stops
 * playback, resets the icon and drops the helper, so the next tap builds a new one.
 */
package com.dorvetec.yzy.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.AudioPlayerHelper;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.SentenceTextHistoryAdapter;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetSentenceTextHistoryDetailRequest;
import com.dorvetec.yzy.net.response.SentenceTextHistoryDetailBean;
import com.dorvetec.yzy.net.response.SentenceTextHistoryDetailResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class SentenceTextHistoryActivity extends BaseActivity  {
    SentenceTextHistoryAdapter mAdapter;
    @BindView(R.id.rc_history_detail)
    RecyclerView historyRecyclerView;
    private List<SentenceTextHistoryDetailBean> mList;
    private AudioPlayerHelper audioPlayerHelper;
    /**
     * Icon of the row whose audio was tapped last. The player callbacks animate and reset only
     * this view, so it must be set before playAudio runs.
     */
    private ImageView mPlayAudio;
    /**
     * Loaded once in initViewsAndEvents so the non-null checks in the player callbacks pass. After
     * that, startPlay replaces it on each play.
     */
    private AnimationDrawable soundDrawable;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sentence_text_history;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Created before the adapter, so the adapter and the request callback work on the same
        // list.
        mList = new ArrayList<SentenceTextHistoryDetailBean>();
        getSentenceTextHistoryDetail(getIntent().getStringExtra("batchNumber"),getIntent().getStringExtra("resourceBundleId"));
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter= new SentenceTextHistoryAdapter(R.layout.item_text_history,mList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The child view that was clicked must be an ImageView for this cast to work. It
            // becomes the icon that the player callbacks update.
            mPlayAudio = (ImageView) view;
            playAudio(mList.get(position).getAudioUrl());
        });
        historyRecyclerView.setAdapter(mAdapter);
        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext,
                R.drawable.bg_word_drawable_animation);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
    private void getSentenceTextHistoryDetail(String batchNumber,String resourceBundleId) {
        LoadingDialog.show(mActivity);
        new GetSentenceTextHistoryDetailRequest(this,batchNumber,resourceBundleId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // The dialog is dismissed before the response is inspected, so it closes on every
                // success path, including error codes.
                LoadingDialog.dismiss(SentenceTextHistoryActivity.this.mActivity);
                SentenceTextHistoryDetailResponse sentenceTextHistoryDetailResponse = (SentenceTextHistoryDetailResponse) response;
                // 1 is the only code treated as success. Any other code shows the failure message.
                // A null or empty list shows a no-records message and leaves the current list
                // unchanged.
                if (sentenceTextHistoryDetailResponse.getCode() == 1) {
                    if (sentenceTextHistoryDetailResponse.getData()!=null
                            &&sentenceTextHistoryDetailResponse.getData().size()>0){
                        mList.addAll(sentenceTextHistoryDetailResponse.getData());
                        mAdapter.notifyDataSetChanged();
                    }else {
                        ViewUtils.showMessage("暂无记录！");
                    }
                } else {
                    ViewUtils.showMessage("获取记录失败！");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(SentenceTextHistoryActivity.this.mActivity);
                ViewUtils.showMessage("获取记录失败！");
            }
        }.execute(this);
    }
    private void playAudio(String url) {
        // The helper is built on first use and again after onPause has nulled it. Its listener
        // reads mPlayAudio when each callback fires, so it always updates the icon that was tapped
        // last.
        if (audioPlayerHelper == null) {
            audioPlayerHelper = new AudioPlayerHelper(mActivity, new AudioPlayerHelper.AudioPlayListener() {
                @Override
                public void startPlay() {
                    if (soundDrawable != null) {
                        mPlayAudio.clearAnimation();
                        // clearAnimation removes only view animations. The frame animation is
                        // restarted by loading the drawable again and setting it on the tapped
                        // icon before calling start.
                        soundDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext,
                                R.drawable.bg_word_drawable_animation);
                        mPlayAudio.setImageDrawable(soundDrawable);
                        soundDrawable.start();
                    }
                }

                @Override
                public void finishPlay() {
                    if (soundDrawable != null) {
                        soundDrawable.stop();
                        if (mPlayAudio != null) {
                            // The reset is posted to the view's queue, so the image change runs on
                            // the UI thread whichever thread finishPlay is called from.
                            mPlayAudio.post(() -> {
                                mPlayAudio.setImageDrawable(ContextCompat.getDrawable(mContext,
                                        R.drawable.icon_wordsound_2));
                            });
                        }
                    }
                }
            });
        }
        // With a null or empty URL the helper is still created, but nothing plays and the icon
        // does not change.
        if (url != null && !url.isEmpty()) {
            audioPlayerHelper.play(url);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the animation and restores the static icon in the same way as finishPlay, before
        // playback itself is stopped below.
        if (soundDrawable != null) {
            soundDrawable.stop();
            if (mPlayAudio != null) {
                mPlayAudio.post(() -> {
                    mPlayAudio.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.icon_wordsound_2));
                });
            }
        }
        if (audioPlayerHelper != null) {
            if (audioPlayerHelper.isPlaying()) {
                audioPlayerHelper.stopPlay();
            }
            // Clearing the helper makes playAudio create a new one with fresh callbacks on the
            // next tap.
            audioPlayerHelper = null;
        }
    }
}
