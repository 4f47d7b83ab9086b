/*
 * Binds the layout views of WordReciteFragment to its fields and routes taps on the play image to
 * its onViewClicked(). The constructor runs once per inflated view and assigns eleven typed views
 * in order. unbind() clears them and detaches the click listener, and throws if called again.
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

public class WordReciteFragment_ViewBinding implements Unbinder {
  private WordReciteFragment target;

  /**
   * Held so unbind() can detach the click listener independently of the target field it also
   * nulls.
   */
  private View igPlayLuyinView;

  public WordReciteFragment_ViewBinding(final WordReciteFragment target, View source) {
    this.target = target;

    View view;
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
    target.btnPressRecord = Utils.findRequiredViewAsType(source, R.id.btn_press_record, "field 'btnPressRecord'", Button.class);
    // Missing ids make this throw at bind time, with the description naming both the field and the
    // click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.ig_play_luyin, "field 'igPlayLuyin' and method 'onViewClicked'");
    target.igPlayLuyin = Utils.castView(view, R.id.ig_play_luyin, "field 'igPlayLuyin'", ImageView.class);
    igPlayLuyinView = view;
    // The debounced listener ignores a second click arriving before the first has been dispatched;
    // the captured final target is what it calls.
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
    WordReciteFragment target = this.target;
    // A null target means bindings were already released, so repeated unbind() calls are rejected
    // with an exception.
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

    // Detaching here breaks the listener's hold on the fragment; igPlayLuyinView is then nulled,
    // so the view itself is no longer retained.
    igPlayLuyinView.setOnClickListener(null);
    igPlayLuyinView = null;
  }
}
