/*
 * Connects WordRenZhiJiFragment2's annotated fields to views in the inflated layout and routes
 * clicks on tv_jide, tv_wangji and btn_next to its onViewClicked. The constructor looks up every
 * view by id, failing with an error that names the field if one is absent or of the wrong type,
 * and keeps the three clickable views so unbind can detach their listeners. unbind nulls the
 * fragment's view fields and those listeners, and a second call throws IllegalStateException.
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

public class WordRenZhiJiFragment2_ViewBinding implements Unbinder {
  private WordRenZhiJiFragment2 target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View tvJideView;
  private View tvWangjiView;
  private View btnNextView;

  public WordRenZhiJiFragment2_ViewBinding(final WordRenZhiJiFragment2 target, View source) {
    this.target = target;

    View view;
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvYinBiao = Utils.findRequiredViewAsType(source, R.id.tv_yinbiao, "field 'tvYinBiao'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the plain View is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_jide, "field 'tvJide' and method 'onViewClicked'");
    target.tvJide = Utils.castView(view, R.id.tv_jide, "field 'tvJide'", TextView.class);
    tvJideView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted after the first click
    // runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangji, "field 'tvWangji' and method 'onViewClicked'");
    target.tvWangji = Utils.castView(view, R.id.tv_wangji, "field 'tvWangji'", TextView.class);
    tvWangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.playAudio = Utils.findRequiredViewAsType(source, R.id.ig_play_audio, "field 'playAudio'", ImageView.class);
    target.llLiju = Utils.findRequiredViewAsType(source, R.id.ll_liju, "field 'llLiju'", LinearLayout.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.tvSentenceMeaning = Utils.findRequiredViewAsType(source, R.id.tv_sentence_meaning, "field 'tvSentenceMeaning'", TextView.class);
  }

  @Override
  public void unbind() {
    WordRenZhiJiFragment2 target = this.target;
    // Clearing target first makes a repeated unbind fail immediately instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeaning = null;
    target.tvYinBiao = null;
    target.tvName = null;
    target.tvJide = null;
    target.tvWangji = null;
    target.btnNext = null;
    target.playAudio = null;
    target.llLiju = null;
    target.tvSentence = null;
    target.tvSentenceMeaning = null;

    // Each anonymous listener captures the fragment through target, so removing them stops the
    // views from keeping the fragment reachable.
    tvJideView.setOnClickListener(null);
    tvJideView = null;
    tvWangjiView.setOnClickListener(null);
    tvWangjiView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
