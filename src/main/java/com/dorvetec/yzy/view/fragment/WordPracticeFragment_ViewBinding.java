/*
 * Fills a WordPracticeFragment's view fields from a layout and routes taps on its two play images
 * to the fragment, with unbind reversing every step. Lookups happen once, in the constructor,
 * against the given source view. The binder holds the two clickable views itself so their
 * listeners can be removed after the fragment's fields are cleared.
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

public class WordPracticeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  private WordPracticeFragment target;

  private View igPlayyuanyinView;

  /**
   * Private copy of the ig_play_luyin view, needed because target.igPlayLuyin is nulled before the
   * listener removal below.
   */
  private View igPlayLuyinView;

  public WordPracticeFragment_ViewBinding(final WordPracticeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: an absent id raises IllegalStateException whose message carries the quoted
    // description.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", RelativeLayout.class);
    // The description names both the field and onViewClicked, so a failure message shows that the
    // click handler depends on this id too.
    view = Utils.findRequiredView(source, R.id.ig_playyuanyin, "field 'igPlayyuanyin' and method 'onViewClicked'");
    target.igPlayyuanyin = Utils.castView(view, R.id.ig_playyuanyin, "field 'igPlayyuanyin'", ImageView.class);
    igPlayyuanyinView = view;
    // Any tap is forwarded with the tapped view, letting the fragment tell igPlayyuanyin from
    // igPlayLuyin in one handler. Taps closer together than a main-thread round trip are ignored.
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
    WordPracticeFragment target = this.target;
    // Guards against double unbinding, which would otherwise hit the already-null view references
    // below.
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

    // Detaching the listener releases its captured reference to the fragment.
    igPlayyuanyinView.setOnClickListener(null);
    igPlayyuanyinView = null;
    igPlayLuyinView.setOnClickListener(null);
    igPlayLuyinView = null;
  }
}
