/*
 * Binds a SentenceBookFragment to its layout: ten views are stored in fragment fields, and three
 * clickable views each get a listener that calls the fragment's onViewClicked. The references to
 * those three views live here, not in the fragment, so unbind can remove the listeners and then
 * drop them. The fragment must not use its bound fields after unbind, and unbind may run only
 * once.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class SentenceBookFragment_ViewBinding implements Unbinder {
  private SentenceBookFragment target;

  /**
   * Set in the constructor and cleared in unbind; unbind dereferences them without a null check,
   * so they are non-null for exactly the bound period.
   */
  private View llPlayOriginalSound;
  private View llMyFollowRead;
  private View llClickFollowRead;

  public SentenceBookFragment_ViewBinding(final SentenceBookFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    // ll_fenshu is requested as a LinearLayout here, so this fragment's layout must declare that
    // type for the cast to succeed.
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
    // Plain lookup with no type check; the field receives whatever View sits at
    // practice_view_liandu.
    target.practicelayoutLiandu = Utils.findRequiredView(source, R.id.practice_view_liandu, "field 'practicelayoutLiandu'");
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.word_recycler, "field 'mRecycler'", RecyclerView.class);
    target.tvSentenceContent = Utils.findRequiredViewAsType(source, R.id.tv_sentence_content, "field 'tvSentenceContent'", TextView.class);
    target.tvSentenceExplain = Utils.findRequiredViewAsType(source, R.id.tv_sentence_explain, "field 'tvSentenceExplain'", TextView.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    // word_content is bound as a RelativeLayout, so this layout must declare that class there or
    // the lookup throws.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_play_original_sound, "method 'onViewClicked'");
    llPlayOriginalSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_my_follow_read follows the same pattern: one debounced listener per view, all sharing
    // onViewClicked, which must tell the views apart by the one it receives.
    view = Utils.findRequiredView(source, R.id.ll_my_follow_read, "method 'onViewClicked'");
    llMyFollowRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_follow_read, "method 'onViewClicked'");
    llClickFollowRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SentenceBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call hits the throw above.
    this.target = null;

    target.tvTitle = null;
    target.tvFenshu = null;
    target.llFenshu = null;
    target.practicelayoutLiandu = null;
    target.tvContentTitle = null;
    target.mRecycler = null;
    target.tvSentenceContent = null;
    target.tvSentenceExplain = null;
    target.nestedscrollview = null;
    target.llContent = null;

    // Removing the listener drops the view's path to the captured fragment before the reference
    // held here is released.
    llPlayOriginalSound.setOnClickListener(null);
    llPlayOriginalSound = null;
    llMyFollowRead.setOnClickListener(null);
    llMyFollowRead = null;
    llClickFollowRead.setOnClickListener(null);
    llClickFollowRead = null;
  }
}
