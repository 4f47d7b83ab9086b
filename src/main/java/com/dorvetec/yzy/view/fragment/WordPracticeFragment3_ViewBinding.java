/*
 * Copies views from a WordPracticeFragment3 layout into the fragment's fields and wires its two
 * play images to the fragment, then undoes all of it. The constructor resolves each id in source
 * and assigns it to target. For ig_playyuanyin and ig_play_luyin it also keeps its own view
 * reference and installs a listener that forwards to target.onViewClicked. unbind may run once,
 * after construction.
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

public class WordPracticeFragment3_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind. The null left afterwards is what unbind checks to reject a repeat
   * call.
   */
  private WordPracticeFragment3 target;

  /**
   * Kept apart from target.igPlayyuanyin because unbind nulls that field before it removes this
   * view's listener.
   */
  private View igPlayyuanyinView;

  private View igPlayLuyinView;

  public WordPracticeFragment3_ViewBinding(final WordPracticeFragment3 target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the quoted field, so a layout lacking any
    // of these ids fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ig_playyuanyin, "field 'igPlayyuanyin' and method 'onViewClicked'");
    // castView throws if the view found for the id is not an ImageView.
    target.igPlayyuanyin = Utils.castView(view, R.id.ig_playyuanyin, "field 'igPlayyuanyin'", ImageView.class);
    igPlayyuanyinView = view;
    // Both play images call the same onViewClicked, which must branch on the clicked view. The
    // debouncing wrapper drops clicks that arrive before its reset, posted to the main thread, has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnPressRecord = Utils.findRequiredViewAsType(source, R.id.btn_press_record, "field 'btnPressRecord'", Button.class);
    view = Utils.findRequiredView(source, R.id.ig_play_luyin, "field 'igPlayLuyin' and method 'onViewClicked'");
    target.igPlayLuyin = Utils.castView(view, R.id.ig_play_luyin, "field 'igPlayLuyin'", ImageView.class);
    igPlayLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.tvSentenceMeaning = Utils.findRequiredViewAsType(source, R.id.tv_sentence_meaning, "field 'tvSentenceMeaning'", TextView.class);
    target.llLiju = Utils.findRequiredViewAsType(source, R.id.ll_liju, "field 'llLiju'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WordPracticeFragment3 target = this.target;
    // A second call throws here instead of clearing again.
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

    // Removing the listener drops the anonymous class that captured target, so this view no longer
    // keeps the fragment reachable.
    igPlayyuanyinView.setOnClickListener(null);
    igPlayyuanyinView = null;
    igPlayLuyinView.setOnClickListener(null);
    igPlayLuyinView = null;
  }
}
