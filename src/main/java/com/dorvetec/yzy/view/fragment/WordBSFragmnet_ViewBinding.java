/*
 * Binds WordBSFragmnet's text, layout and image fields to views in its layout, and routes clicks
 * on three views to the fragment's single onViewClicked. All three share that method, so it has to
 * tell them apart through the View it receives. Each click view is kept in its own field so that
 * unbind can detach its listener. unbind nulls the fragment's fields and the kept views, and a
 * second call throws.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class WordBSFragmnet_ViewBinding implements Unbinder {
  private WordBSFragmnet target;

  private View viewPlayOriginalSound;

  private View viewMyFollowRead;

  private View viewClickFollowRead;

  @UiThread
  public WordBSFragmnet_ViewBinding(final WordBSFragmnet target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    // practicelayoutLiandu is bound as a plain View, with no type check.
    target.practicelayoutLiandu = Utils.findRequiredView(source, R.id.practice_view_liandu, "field 'practicelayoutLiandu'");
    target.llAnswertrue = Utils.findRequiredViewAsType(source, R.id.ll_answertrue, "field 'llAnswertrue'", LinearLayout.class);
    target.llAnswerfalse = Utils.findRequiredViewAsType(source, R.id.ll_answerfalse, "field 'llAnswerfalse'", LinearLayout.class);
    target.igGaveup = Utils.findRequiredViewAsType(source, R.id.ig_gaveup, "field 'igGaveup'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_play_original_sound, "method 'onViewClicked'");
    viewPlayOriginalSound = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself on the
    // main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_follow_read, "method 'onViewClicked'");
    viewMyFollowRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_follow_read, "method 'onViewClicked'");
    viewClickFollowRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordBSFragmnet target = this.target;
    // Throwing here keeps a second unbind from dereferencing the click views already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPronunciation = null;
    target.tvMeaning = null;
    target.practicelayoutLiandu = null;
    target.llAnswertrue = null;
    target.llAnswerfalse = null;
    target.igGaveup = null;
    target.llContent = null;

    // Listeners are removed before the views are dropped because each anonymous listener holds the
    // fragment through target.
    viewPlayOriginalSound.setOnClickListener(null);
    viewPlayOriginalSound = null;
    viewMyFollowRead.setOnClickListener(null);
    viewMyFollowRead = null;
    viewClickFollowRead.setOnClickListener(null);
    viewClickFollowRead = null;
  }
}
