/*
 * Connects WordZhiHuiJiFragment's annotated fields to views in its layout. The constructor looks
 * up each id under the given root view and casts it to the field's type; if a view is missing or
 * has the wrong type, the lookup fails with a message naming the field. The three clickable views
 * also get a debouncing listener. The binding keeps those three views so that unbind can detach
 * their listeners; unbind then nulls every field, and it works only once.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

/**
 * Binds the views of WordZhiHuiJiFragment; the play icon and both answer buttons go to
 * onViewClicked.
 */
public class WordZhiHuiJiFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private WordZhiHuiJiFragment target;

  /**
   * These three views are kept only so unbind can remove the click listeners set on them.
   */
  private View playAudioView;
  private View tvRenshiView;
  private View tvBurenshiView;

  public WordZhiHuiJiFragment_ViewBinding(final WordZhiHuiJiFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ig_play_audio, "field 'playAudio' and method 'onViewClicked'");
    target.playAudio = Utils.castView(view, R.id.ig_play_audio, "field 'playAudio'", ImageView.class);
    playAudioView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.llLiju = Utils.findRequiredViewAsType(source, R.id.ll_liju, "field 'llLiju'", LinearLayout.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.tvSentenceMeaning = Utils.findRequiredViewAsType(source, R.id.tv_sentence_meaning, "field 'tvSentenceMeaning'", TextView.class);
    target.llPanduan = Utils.findRequiredViewAsType(source, R.id.ll_panduan, "field 'llPanduan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_renshi, "field 'tvRenshi' and method 'onViewClicked'");
    target.tvRenshi = Utils.castView(view, R.id.tv_renshi, "field 'tvRenshi'", TextView.class);
    tvRenshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_burenshi, "field 'tvBurenshi' and method 'onViewClicked'");
    target.tvBurenshi = Utils.castView(view, R.id.tv_burenshi, "field 'tvBurenshi'", TextView.class);
    tvBurenshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WordZhiHuiJiFragment target = this.target;
    // A second call throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPronunciation = null;
    target.playAudio = null;
    target.tvMeaning = null;
    target.llLiju = null;
    target.tvSentence = null;
    target.tvSentenceMeaning = null;
    target.llPanduan = null;
    target.tvRenshi = null;
    target.tvBurenshi = null;

    // Removing the listeners ensures the views no longer refer back to the fragment through them.
    playAudioView.setOnClickListener(null);
    playAudioView = null;
    tvRenshiView.setOnClickListener(null);
    tvRenshiView = null;
    tvBurenshiView.setOnClickListener(null);
    tvBurenshiView = null;
  }
}
