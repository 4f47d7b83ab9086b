/*
 * Connects WordPinXieFragment2 to its layout. The constructor looks up each bound view in source
 * by id and fails with an error naming the field when a view is missing or of the wrong type. It
 * also routes taps on btn_press_commit to onViewClicked. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class WordPinXieFragment2_ViewBinding implements Unbinder {
  private WordPinXieFragment2 target;

  private View viewBtnPressCommit;

  public WordPinXieFragment2_ViewBinding(final WordPinXieFragment2 target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etInputWord = Utils.findRequiredViewAsType(source, R.id.et_input_word, "field 'etInputWord'", EditText.class);
    target.btnShowMean = Utils.findRequiredViewAsType(source, R.id.btn_showMeaning, "field 'btnShowMean'", Button.class);
    target.tvMean = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMean'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.llFenShu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenShu'", LinearLayout.class);
    target.tvJieGuo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieGuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_press_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_press_commit, "field 'btnCommit'", Button.class);
    viewBtnPressCommit = view;
    // A debouncing listener collapses rapid repeat taps into one, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playAudio = Utils.findRequiredViewAsType(source, R.id.ig_play_audio, "field 'playAudio'", ImageView.class);
  }

  @Override
  public void unbind() {
    WordPinXieFragment2 target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etInputWord = null;
    target.btnShowMean = null;
    target.tvMean = null;
    target.tvPronunciation = null;
    target.llFenShu = null;
    target.tvJieGuo = null;
    target.btnCommit = null;
    target.playAudio = null;

    // Removing the listener drops the button's reference to the fragment.
    viewBtnPressCommit.setOnClickListener(null);
    viewBtnPressCommit = null;
  }
}
