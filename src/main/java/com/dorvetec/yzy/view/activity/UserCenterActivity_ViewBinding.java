/*
 * Binds a UserCenterActivity to the views of its layout: it looks up each required view by id,
 * stores it in the matching activity field, and attaches a click handler to eleven of them that
 * forwards to the activity's onclckView. The constructor must run after the layout is in place,
 * because every lookup is required and fails if the id is absent. unbind reverses the work: it
 * clears the activity's view fields, detaches each click listener and drops its own references,
 * and it may run only once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.CircleImageView;

public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private UserCenterActivity target;

  /**
   * Views that received a click listener are kept here so unbind can detach those listeners. For
   * rl_user_jubao and rl_user_pj these fields are the only references, since the activity has no
   * field for them.
   */
  private View mybookView;
  private View myvipView;
  private View myjihuocodeView;
  private View mywordlistView;
  private View backView;
  private View myclassView;
  private View mymessageBackView;
  private View settingView;
  private View cihuidanganView;
  private View userJubaoView;
  private View userPjView;

  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    // Finds the view and casts it to the given type in one step. The quoted description goes into
    // the exception message if the id is missing or the view has another type.
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.centerImage = Utils.findRequiredViewAsType(source, R.id.center_image, "field 'centerImage'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan, "field 'tvHuiyuan'", TextView.class);
    target.rlUsercenter = Utils.findRequiredViewAsType(source, R.id.rl_usercenter, "field 'rlUsercenter'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click listener. It is cast separately so that the
    // same view object is kept in mybookView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_mybook, "field 'rlMybook' and method 'onclckView'");
    target.rlMybook = Utils.castView(view, R.id.rl_mybook, "field 'rlMybook'", LinearLayout.class);
    mybookView = view;
    // A debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a rapid double tap reaches onclckView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view forwards to this same handler with the clicked view, so the activity
        // has to tell the cases apart, for example by the view's id.
        target.onclckView(v);
      }
    });
    target.iconBanji = Utils.findRequiredViewAsType(source, R.id.icon_banji, "field 'iconBanji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_myvip, "field 'rlMyvip' and method 'onclckView'");
    target.rlMyvip = Utils.castView(view, R.id.rl_myvip, "field 'rlMyvip'", RelativeLayout.class);
    myvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
    target.iconShezhi = Utils.findRequiredViewAsType(source, R.id.icon_shezhi, "field 'iconShezhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_myjihuocode, "field 'rlMyjihuocode' and method 'onclckView'");
    target.rlMyjihuocode = Utils.castView(view, R.id.rl_myjihuocode, "field 'rlMyjihuocode'", RelativeLayout.class);
    myjihuocodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mywordlist, "field 'rlMywordlist' and method 'onclckView'");
    target.rlMywordlist = Utils.castView(view, R.id.rl_mywordlist, "field 'rlMywordlist'", LinearLayout.class);
    mywordlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onclckView'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myclass, "field 'rlMyclass' and method 'onclckView'");
    target.rlMyclass = Utils.castView(view, R.id.rl_myclass, "field 'rlMyclass'", LinearLayout.class);
    myclassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
    target.iconBan = Utils.findRequiredViewAsType(source, R.id.icon_ban, "field 'iconBan'", ImageView.class);
    target.iconFankui = Utils.findRequiredViewAsType(source, R.id.icon_fankui, "field 'iconFankui'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mymessage_back, "field 'rlMymessageBack' and method 'onclckView'");
    target.rlMymessageBack = Utils.castView(view, R.id.rl_mymessage_back, "field 'rlMymessageBack'", RelativeLayout.class);
    mymessageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
    target.igSeting = Utils.findRequiredViewAsType(source, R.id.ig_seting, "field 'igSeting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onclckView'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.rlMyphone = Utils.findRequiredViewAsType(source, R.id.rl_myphone, "field 'rlMyphone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_cihuidangan, "field 'rlCihuidangan' and method 'onclckView'");
    target.rlCihuidangan = Utils.castView(view, R.id.rl_cihuidangan, "field 'rlCihuidangan'", LinearLayout.class);
    cihuidanganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
    // Only a click binding here: the view is required to exist but is not stored in any activity
    // field.
    view = Utils.findRequiredView(source, R.id.rl_user_jubao, "method 'onclckView'");
    userJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_pj, "method 'onclckView'");
    userPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclckView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the activity while a repeat call sees null and throws.
    UserCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 22 view fields the constructor set. Afterwards the activity holds no views from
    // this layout, and any later access to these fields sees null.
    target.rlTitlebar = null;
    target.centerImage = null;
    target.tvUsername = null;
    target.tvAddress = null;
    target.tvHuiyuan = null;
    target.rlUsercenter = null;
    target.rlMybook = null;
    target.iconBanji = null;
    target.rlMyvip = null;
    target.iconShezhi = null;
    target.rlMyjihuocode = null;
    target.rlMywordlist = null;
    target.llBack = null;
    target.rlMyclass = null;
    target.iconBan = null;
    target.iconFankui = null;
    target.rlMymessageBack = null;
    target.igSeting = null;
    target.llSetting = null;
    target.jiantou = null;
    target.rlMyphone = null;
    target.rlCihuidangan = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity. Views that outlive this call therefore no longer keep the activity
    // reachable or call onclckView. Each of the eleven stored views is handled this way, then
    // dropped.
    mybookView.setOnClickListener(null);
    mybookView = null;
    myvipView.setOnClickListener(null);
    myvipView = null;
    myjihuocodeView.setOnClickListener(null);
    myjihuocodeView = null;
    mywordlistView.setOnClickListener(null);
    mywordlistView = null;
    backView.setOnClickListener(null);
    backView = null;
    myclassView.setOnClickListener(null);
    myclassView = null;
    mymessageBackView.setOnClickListener(null);
    mymessageBackView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    cihuidanganView.setOnClickListener(null);
    cihuidanganView = null;
    userJubaoView.setOnClickListener(null);
    userJubaoView = null;
    userPjView.setOnClickListener(null);
    userPjView = null;
  }
}
