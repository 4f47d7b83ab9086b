/*
 * Wires the word-recite fragment to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's type and assigns it into the target fragment. It also sends
 * debounced clicks on the play image to target.onViewClicked(). unbind() reverses this by nulling
 * every field and detaching the listener, so it must follow the constructor and run at most once.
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

public class WordReciteFragment3_ViewBinding implements Unbinder {
  private WordReciteFragment3 target;

  /**
   * Kept separately so unbind() can still reach the clickable view to remove its listener after
   * the target's own field has been nulled.
   */
  private View igPlayLuyinView;

  public WordReciteFragment3_ViewBinding(final WordReciteFragment3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted description goes into that error.
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
    target.btnPressRecord = Utils.findRequiredViewAsType(source, R.id.btn_press_record, "field 'btnPressRecord'", Button.class);
    // Looked up untyped first because the same view serves both the field cast below and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ig_play_luyin, "field 'igPlayLuyin' and method 'onViewClicked'");
    target.igPlayLuyin = Utils.castView(view, R.id.ig_play_luyin, "field 'igPlayLuyin'", ImageView.class);
    igPlayLuyinView = view;
    // Debouncing drops a repeat click posted before the previous one has been handled, so a double
    // tap calls onViewClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.wordContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'wordContent'", RelativeLayout.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.tvSentenceMeaning = Utils.findRequiredViewAsType(source, R.id.tv_sentence_meaning, "field 'tvSentenceMeaning'", TextView.class);
    target.llLiju = Utils.findRequiredViewAsType(source, R.id.ll_liju, "field 'llLiju'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WordReciteFragment3 target = this.target;
    // this.target doubles as the "still bound" flag: clearing it here makes a second unbind() fail
    // fast instead of silently re-nulling fields.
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

    // Removing the listener drops the anonymous class's captured reference to the fragment,
    // letting the destroyed view be collected.
    igPlayLuyinView.setOnClickListener(null);
    igPlayLuyinView = null;
  }
}
