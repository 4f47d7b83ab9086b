/*
 * Binds a NewWordOneBiteFragmnet to its layout: twelve views go into fragment fields, and three
 * clickable views get listeners that all call the fragment's onViewClicked with the tapped view.
 * The clickable views are kept in private fields here because unbind needs them to detach the
 * listeners. Construction must follow inflation of source. unbind must be called only once, and
 * afterwards both the fragment fields and these listener views are null.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.RoundImageView;

public class NewWordOneBiteFragmnet_ViewBinding implements Unbinder {
  private NewWordOneBiteFragmnet target;

  /**
   * Held only so unbind can remove the click listeners; each anonymous listener captures target,
   * so a listener left attached would keep the fragment reachable from the view tree.
   */
  private View llPlayOriginalSound;
  private View llPlayLuyin;
  private View llClickFollowRead;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public NewWordOneBiteFragmnet_ViewBinding(final NewWordOneBiteFragmnet target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", RelativeLayout.class);
    // Untyped lookup: any View at practice_view_liandu is accepted, with no cast check.
    target.practicelayoutLiandu = Utils.findRequiredView(source, R.id.practice_view_liandu, "field 'practicelayoutLiandu'");
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.word_recycler, "field 'mRecycler'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", LinearLayout.class);
    target.tvShowZhidao = Utils.findRequiredViewAsType(source, R.id.tv_show_zhidao, "field 'tvShowZhidao'", TextView.class);
    target.igOnebite = Utils.findRequiredViewAsType(source, R.id.ig_onebite, "field 'igOnebite'", RoundImageView.class);
    target.llParseContent = Utils.findRequiredViewAsType(source, R.id.ll_parseContent, "field 'llParseContent'", LinearLayout.class);
    target.tvParseContent = Utils.findRequiredViewAsType(source, R.id.tv_parseContent, "field 'tvParseContent'", TextView.class);
    // The description names the method rather than a field, so a missing view reports which click
    // handler could not be wired; the same local is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.ll_play_original_sound, "method 'onViewClicked'");
    llPlayOriginalSound = view;
    // DebouncingOnClickListener suppresses further clicks until a re-enable runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views route here, so onViewClicked has to branch on v, for example on
        // v.getId() equal to R.id.ll_play_luyin.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play_luyin, "method 'onViewClicked'");
    llPlayLuyin = view;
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
    NewWordOneBiteFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled so the fragment stops referencing the view hierarchy it was
    // bound to.
    target.tvName = null;
    target.tvMeaning = null;
    target.tvTitle = null;
    target.tvFenshu = null;
    target.llFenshu = null;
    target.practicelayoutLiandu = null;
    target.mRecycler = null;
    target.llContent = null;
    target.tvShowZhidao = null;
    target.igOnebite = null;
    target.llParseContent = null;
    target.tvParseContent = null;

    // Each listener is detached before its reference is dropped, because these views came from
    // source and may outlive this binding.
    llPlayOriginalSound.setOnClickListener(null);
    llPlayOriginalSound = null;
    llPlayLuyin.setOnClickListener(null);
    llPlayLuyin = null;
    llClickFollowRead.setOnClickListener(null);
    llClickFollowRead = null;
  }
}
