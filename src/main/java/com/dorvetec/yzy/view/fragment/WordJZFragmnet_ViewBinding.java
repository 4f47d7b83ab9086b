/*
 * Looks up WordJZFragmnet's view fields in a source view by resource id and connects three
 * clickable views to the fragment's onViewClicked. It keeps those three views so unbind can detach
 * their listeners later. The constructor runs once on an inflated layout. unbind undoes every
 * assignment and throws on a second call.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class WordJZFragmnet_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the binding as already cleared.
   */
  private WordJZFragmnet target;

  /**
   * Kept only so unbind can remove the listener set on this view. The fragment has no field for
   * this view.
   */
  private View viewPlayOriginalSound;

  private View viewMyFollowRead;

  private View viewClickFollowRead;

  public WordJZFragmnet_ViewBinding(final WordJZFragmnet target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: findRequiredViewAsType throws if source lacks the id or the view is
    // not of the given class. The quoted text names the member in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
    // No class is given here, so practicelayoutLiandu receives a plain View.
    target.practicelayoutLiandu = Utils.findRequiredView(source, R.id.practice_view_liandu, "field 'practicelayoutLiandu'");
    target.igGaveup = Utils.findRequiredViewAsType(source, R.id.ig_gaveup, "field 'igGaveup'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_play_original_sound, "method 'onViewClicked'");
    viewPlayOriginalSound = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // dispatched. All three views hand the clicked view to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_follow_read, "method 'onViewClicked'");
    viewMyFollowRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_follow_read, "method 'onViewClicked'");
    viewClickFollowRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WordJZFragmnet target = this.target;
    // Rejects a repeat unbind. this.target is nulled before the fields are cleared, so a second
    // call always takes this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPronunciation = null;
    target.tvMeaning = null;
    target.tvTitle = null;
    target.tvFenshu = null;
    target.llFenshu = null;
    target.practicelayoutLiandu = null;
    target.igGaveup = null;
    target.llContent = null;

    // Removing the listeners drops the anonymous classes' references to target, so these views no
    // longer keep the fragment reachable.
    viewPlayOriginalSound.setOnClickListener(null);
    viewPlayOriginalSound = null;
    viewMyFollowRead.setOnClickListener(null);
    viewMyFollowRead = null;
    viewClickFollowRead.setOnClickListener(null);
    viewClickFollowRead = null;
  }
}
