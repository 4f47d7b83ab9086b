/*
 * Looks up six views by id in the given root and assigns them to the fragment's bound fields;
 * unbind nulls those fields and throws if the bindings were already cleared.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class YuanWenBoFangFragment_ViewBinding implements Unbinder {
  private YuanWenBoFangFragment target;

  public YuanWenBoFangFragment_ViewBinding(YuanWenBoFangFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is missing or has another
    // type, so layout and fields must stay in step.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.word_recycler, "field 'mRecycler'", RecyclerView.class);
    target.tvSentenceContent = Utils.findRequiredViewAsType(source, R.id.tv_sentence_content, "field 'tvSentenceContent'", TextView.class);
    target.tvSentenceExplain = Utils.findRequiredViewAsType(source, R.id.tv_sentence_explain, "field 'tvSentenceExplain'", TextView.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.igTopimage = Utils.findRequiredViewAsType(source, R.id.ig_topimage, "field 'igTopimage'", ImageView.class);
    target.igDwimage = Utils.findRequiredViewAsType(source, R.id.ig_dwimage, "field 'igDwimage'", ImageView.class);
  }

  @Override
  public void unbind() {
    YuanWenBoFangFragment target = this.target;
    // Clearing target first makes a second unbind call throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.mRecycler = null;
    target.tvSentenceContent = null;
    target.tvSentenceExplain = null;
    target.nestedscrollview = null;
    target.igTopimage = null;
    target.igDwimage = null;
  }
}
