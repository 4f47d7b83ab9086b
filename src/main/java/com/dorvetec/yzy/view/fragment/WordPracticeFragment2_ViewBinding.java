/*
 * Binds twelve fields of WordPracticeFragment2 to views in its inflated layout and hooks two image
 * views to the fragment's onViewClicked. Each lookup requires the id to exist with the given class
 * and throws otherwise. Both clickable views share one handler, so onViewClicked has to tell them
 * apart by the View it receives; the record button is bound as a field but gets no listener here.
 * unbind nulls every field and detaches both listeners.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class WordPracticeFragment2_ViewBinding implements Unbinder {
  private WordPracticeFragment2 target;

  /**
   * Held, like viewPlayLuyin, only so unbind can remove the click listener set on it.
   */
  private View viewPlayYuanyin;

  private View viewPlayLuyin;

  public WordPracticeFragment2_ViewBinding(final WordPracticeFragment2 target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", RelativeLayout.class);
    // Looked up as a plain View so one reference serves both the cast field and the debouncing
    // listener, which lets a quick double tap call onViewClicked once.
    view = Utils.findRequiredView(source, R.id.ig_playyuanyin, "field 'igPlayyuanyin' and method 'onViewClicked'");
    target.igPlayyuanyin = Utils.castView(view, R.id.ig_playyuanyin, "field 'igPlayyuanyin'", ImageView.class);
    viewPlayYuanyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only assigned to the field; no listener is attached to this button here.
    target.btnPressRecord = Utils.findRequiredViewAsType(source, R.id.btn_press_record, "field 'btnPressRecord'", Button.class);
    // Routed to the same onViewClicked as the other image view.
    view = Utils.findRequiredView(source, R.id.ig_play_luyin, "field 'igPlayLuyin' and method 'onViewClicked'");
    target.igPlayLuyin = Utils.castView(view, R.id.ig_play_luyin, "field 'igPlayLuyin'", ImageView.class);
    viewPlayLuyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.tvSentenceMeaning = Utils.findRequiredViewAsType(source, R.id.tv_sentence_meaning, "field 'tvSentenceMeaning'", TextView.class);
    target.llLiju = Utils.findRequiredViewAsType(source, R.id.ll_liju, "field 'llLiju'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WordPracticeFragment2 target = this.target;
    // Nulling target first makes a second unbind throw rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPronunciation = null;
    target.tvMeaning = null;
    target.tvFenshu = null;
    target.llFenshu = null;
    target.llContent = null;
    target.igPlayyuanyin = null;
    target.btnPressRecord = null;
    target.igPlayLuyin = null;
    target.tvSentence = null;
    target.tvSentenceMeaning = null;
    target.llLiju = null;

    // Both listeners are removed so the views no longer call into the fragment after unbinding.
    viewPlayYuanyin.setOnClickListener(null);
    viewPlayYuanyin = null;
    viewPlayLuyin.setOnClickListener(null);
    viewPlayLuyin = null;
  }
}
