/*
 * Connects TongbuLXFragment's two view fields to views found by id in the inflated layout and
 * clears them again on unbind. The constructor must run before the fragment touches mRecyclerView
 * or llNotongbu.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class TongbuLXFragment_ViewBinding implements Unbinder {
  private TongbuLXFragment target;

  @UiThread
  public TongbuLXFragment_ViewBinding(TongbuLXFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.llNotongbu = Utils.findRequiredViewAsType(source, R.id.ne_notongbu, "field 'llNotongbu'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongbuLXFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llNotongbu = null;
  }
}
