/*
 * Binds ten views of WordGongGuJiFragment, including tv_clazz and both sentence views, into its
 * fields. The constructor looks each one up by id in the inflated source. unbind nulls every field
 * and refuses a second call.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class WordGongGuJiFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards, which is how a repeat unbind is detected.
   */
  private WordGongGuJiFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent or of another class, so the fragment's layout
   * must contain all ten views.
   */
  public WordGongGuJiFragment_ViewBinding(WordGongGuJiFragment target, View source) {
    this.target = target;

    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'tvClazz'", TextView.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.tvSentenceMeaning = Utils.findRequiredViewAsType(source, R.id.tv_sentence_meaning, "field 'tvSentenceMeaning'", TextView.class);
    target.llLiju = Utils.findRequiredViewAsType(source, R.id.ll_liju, "field 'llLiju'", LinearLayout.class);
    target.gongguRecycler = Utils.findRequiredViewAsType(source, R.id.gonggu_recycler, "field 'gongguRecycler'", RecyclerView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WordGongGuJiFragment target = this.target;
    // A repeated unbind throws here rather than clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields assigned in the constructor are reset, so no view reference outlives the
    // binding.
    target.tvMeaning = null;
    target.tvPronunciation = null;
    target.tvName = null;
    target.tvClazz = null;
    target.tvSentence = null;
    target.tvSentenceMeaning = null;
    target.llLiju = null;
    target.gongguRecycler = null;
    target.tvJieguo = null;
    target.llFenshu = null;
  }
}
