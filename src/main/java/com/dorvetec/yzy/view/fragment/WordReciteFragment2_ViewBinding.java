/*
 * Binds a WordReciteFragment2 layout to the fragment's fields and hooks its two play images to the
 * fragment's click handler, releasing both on unbind. Here ig_play_luyin is resolved before
 * ig_playyuanyin, and tv_jieguo and word_content fill tvJieguo and wordContent. The constructor
 * and unbind must be paired: one construction, then at most one unbind.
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

public class WordReciteFragment2_ViewBinding implements Unbinder {
  /**
   * Reset to null in unbind, which turns a second unbind into an exception.
   */
  private WordReciteFragment2 target;

  /**
   * Holds the ig_play_luyin view for unbind, which clears target.igPlayLuyin earlier than it
   * removes the listener.
   */
  private View igPlayLuyinView;

  private View igPlayyuanyinView;

  public WordReciteFragment2_ViewBinding(final WordReciteFragment2 target, View source) {
    this.target = target;

    View view;
    // An id absent from source throws IllegalStateException at this point, quoting the field in
    // the message.
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
    target.btnPressRecord = Utils.findRequiredViewAsType(source, R.id.btn_press_record, "field 'btnPressRecord'", Button.class);
    // This description lists the method too, since the same view also receives the click listener.
    view = Utils.findRequiredView(source, R.id.ig_play_luyin, "field 'igPlayLuyin' and method 'onViewClicked'");
    target.igPlayLuyin = Utils.castView(view, R.id.ig_play_luyin, "field 'igPlayLuyin'", ImageView.class);
    igPlayLuyinView = view;
    // Both listeners pass the clicked view to onViewClicked, which must distinguish the two
    // images. Repeated taps before the debounce reset are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wordContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'wordContent'", RelativeLayout.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.tvSentenceMeaning = Utils.findRequiredViewAsType(source, R.id.tv_sentence_meaning, "field 'tvSentenceMeaning'", TextView.class);
    target.llLiju = Utils.findRequiredViewAsType(source, R.id.ll_liju, "field 'llLiju'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ig_playyuanyin, "field 'igPlayyuanyin' and method 'onViewClicked'");
    target.igPlayyuanyin = Utils.castView(view, R.id.ig_playyuanyin, "field 'igPlayyuanyin'", ImageView.class);
    igPlayyuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WordReciteFragment2 target = this.target;
    // Throws when bindings were already cleared, so the null views below are never touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeaning = null;
    target.tvPronunciation = null;
    target.tvName = null;
    target.tvJieguo = null;
    target.llFenshu = null;
    target.btnPressRecord = null;
    target.igPlayLuyin = null;
    target.wordContent = null;
    target.tvSentence = null;
    target.tvSentenceMeaning = null;
    target.llLiju = null;
    target.igPlayyuanyin = null;

    // Detaches the listeners in binding order and drops the binder's own view references.
    igPlayLuyinView.setOnClickListener(null);
    igPlayLuyinView = null;
    igPlayyuanyinView.setOnClickListener(null);
    igPlayyuanyinView = null;
  }
}
