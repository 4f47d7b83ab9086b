/*
 * Binds historyRecyclerView from the layout and routes debounced clicks on ll_back to the
 * activity's onViewClicked. unbind may run only once and clears both the field and the listener.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class SentenceTextHistoryActivity_ViewBinding implements Unbinder {
  private SentenceTextHistoryActivity target;

  private View llBackView;

  public SentenceTextHistoryActivity_ViewBinding(SentenceTextHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SentenceTextHistoryActivity_ViewBinding(final SentenceTextHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_history_detail, "field 'historyRecyclerView'", RecyclerView.class);
    // The activity has no field for ll_back and only its click is bound, so the view is kept
    // solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SentenceTextHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled here, so any later unbind call fails at the check above.
    this.target = null;

    target.historyRecyclerView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
