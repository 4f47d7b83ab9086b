/*
 * Looks up the twelve views WordRenZhiJiFragment uses, assigns them to its fields, and sends
 * clicks on tv_renshi, tv_burenshi and btn_next to its onViewClicked through debouncing listeners.
 * It differs from the binding for WordRenZhiJiFragment2 by also binding tvPronunciation and
 * llPanduan and by using tv_renshi and tv_burenshi as the two answer views. Each lookup throws if
 * the id is missing or the view has another type, with the message naming the field, and unbind
 * reverses every assignment and throws if called a second time.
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

public class WordRenZhiJiFragment_ViewBinding implements Unbinder {
  private WordRenZhiJiFragment target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View tvRenshiView;
  private View tvBurenshiView;
  private View btnNextView;

  public WordRenZhiJiFragment_ViewBinding(final WordRenZhiJiFragment target, View source) {
    this.target = target;

    View view;
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The plain View is fetched first and then cast, because the same object also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_renshi, "field 'tvRenshi' and method 'onViewClicked'");
    target.tvRenshi = Utils.castView(view, R.id.tv_renshi, "field 'tvRenshi'", TextView.class);
    tvRenshiView = view;
    // A quick double tap is filtered by the debouncing listener, so onViewClicked runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_burenshi, "field 'tvBurenshi' and method 'onViewClicked'");
    target.tvBurenshi = Utils.castView(view, R.id.tv_burenshi, "field 'tvBurenshi'", TextView.class);
    tvBurenshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views take no clicks, so each one is looked up and cast in a single call.
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.tvSentenceMeaning = Utils.findRequiredViewAsType(source, R.id.tv_sentence_meaning, "field 'tvSentenceMeaning'", TextView.class);
    target.llPanduan = Utils.findRequiredViewAsType(source, R.id.ll_panduan, "field 'llPanduan'", LinearLayout.class);
    target.llLiju = Utils.findRequiredViewAsType(source, R.id.ll_liju, "field 'llLiju'", LinearLayout.class);
    // btn_next is bound after the sentence and container views but wired exactly like the two
    // answer views, to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYinbiao = Utils.findRequiredViewAsType(source, R.id.tv_yinbiao, "field 'tvYinbiao'", TextView.class);
    target.playAudio = Utils.findRequiredViewAsType(source, R.id.ig_play_audio, "field 'playAudio'", ImageView.class);
  }

  @Override
  public void unbind() {
    WordRenZhiJiFragment target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the fragment holds no views after
    // unbinding.
    target.tvMeaning = null;
    target.tvPronunciation = null;
    target.tvName = null;
    target.tvRenshi = null;
    target.tvBurenshi = null;
    target.tvSentence = null;
    target.tvSentenceMeaning = null;
    target.llPanduan = null;
    target.llLiju = null;
    target.btnNext = null;
    target.tvYinbiao = null;
    target.playAudio = null;

    // The listeners capture the fragment through target, so they are removed to stop the views
    // from keeping it reachable.
    tvRenshiView.setOnClickListener(null);
    tvRenshiView = null;
    tvBurenshiView.setOnClickListener(null);
    tvBurenshiView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
