/*
 * Connects WordBookFragment's two view fields to the views with ids recyclerview and ne_notongbu
 * inside the given root, failing if either view is missing or has the wrong type, and sets both
 * fields back to null on unbind.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class WordBookFragment_ViewBinding implements Unbinder {
  private WordBookFragment target;

  public WordBookFragment_ViewBinding(WordBookFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.llNotongbu = Utils.findRequiredViewAsType(source, R.id.ne_notongbu, "field 'llNotongbu'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    WordBookFragment target = this.target;
    // Because target is set to null on the next line, a second call to unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llNotongbu = null;
  }
}
