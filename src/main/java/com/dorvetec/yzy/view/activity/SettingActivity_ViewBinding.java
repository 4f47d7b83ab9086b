/*
 * Looks up SettingActivity's views in a source view, stores them in the activity's fields, and
 * attaches debounced click listeners that forward taps on eleven views to the activity's handler
 * methods. The one-argument constructor uses the window's decor view as the source, and the
 * two-argument one does all the work. Each clickable view is also kept in a private field so
 * unbind() can detach its listener later. unbind() nulls the activity's fields and those private
 * views, and a second call throws because target is already null.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dorvetec.yzy.apputils.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

/**
 * Binds SettingActivity's info rows and wires each row to its handler; must be unbound exactly once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets it to null and then uses that null to detect a
   * second call.
   */
  private SettingActivity target;

  /**
   * Each private View field holds a clickable view that received a listener in the constructor, so
   * unbind() can remove that listener after the activity's own field has been nulled.
   */
  private View viewLlChangePassword;

  private View viewLlAbout;

  private View viewLlNicheng;

  private View viewLlJiaocai;

  private View viewLlClazz;

  private View viewLlClearcrash;

  private View viewLlSchool;

  private View viewRlSelectImage;

  private View viewBtnLogout;

  private View viewLlBack;

  private View viewLlArea;

  /**
   * Binds against the whole window, so the content view must already be set, or the required
   * lookups below find nothing and throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: the view is looked up once as a plain
    // View, cast for the activity's field, and kept in a private field for unbind().
    View view;
    // findRequiredViewAsType looks up and casts in one step. The quoted text names the field in
    // the exception thrown when the id is missing or the view has another type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_image, "field 'rlSelectImage' and method 'selectImage'");
    target.rlSelectImage = Utils.castView(view, R.id.rl_select_image, "field 'rlSelectImage'", RelativeLayout.class);
    viewRlSelectImage = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run on the main thread, so a fast double tap calls selectImage() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    target.tvNicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvJiaocai = Utils.findRequiredViewAsType(source, R.id.tv_jiaocai, "field 'tvJiaocai'", TextView.class);
    target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'tvClazz'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'logout'");
    // The logout view is cast to TextView for the activity's field, while the listener is set on
    // the same underlying View.
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nicheng, "field 'llNicheng' and method 'changeNiCheng'");
    target.llNicheng = Utils.castView(view, R.id.ll_nicheng, "field 'llNicheng'", LinearLayout.class);
    viewLlNicheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNiCheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'changeSchool'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    viewLlSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSchool();
      }
    });
    // llUsername and tvCrash are only stored in fields and get no click listener from this
    // binding.
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    target.tvCrash = Utils.findRequiredViewAsType(source, R.id.tv_crash, "field 'tvCrash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'changePassword'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    viewLlChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'jumpAboutApp'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpAboutApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clearcrash, "field 'llClearcrash' and method 'clearcrash'");
    target.llClearcrash = Utils.castView(view, R.id.ll_clearcrash, "field 'llClearcrash'", LinearLayout.class);
    viewLlClearcrash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearcrash();
      }
    });
    // tvVersionName and tvBanben are bound for display only, without listeners.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'selectArea'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    viewLlArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectArea();
      }
    });
    target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.fl_title_bar, "field 'flTitleBar'", RelativeLayout.class);
    // ll_back is cast to RelativeLayout, so a layout that declares it as another type makes
    // castView throw here.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaocai, "field 'llJiaocai' and method 'changeBookVersion'");
    target.llJiaocai = Utils.castView(view, R.id.ll_jiaocai, "field 'llJiaocai'", LinearLayout.class);
    viewLlJiaocai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBookVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clazz, "field 'llClazz' and method 'changeGradeName'");
    target.llClazz = Utils.castView(view, R.id.ll_clazz, "field 'llClazz'", LinearLayout.class);
    viewLlClazz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeGradeName();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the fields can still be cleared after this.target is set
    // to null.
    SettingActivity target = this.target;
    // A second unbind() call stops here with an exception instead of touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer refers to these views once unbinding
    // is done.
    target.ivPhoto = null;
    target.rlSelectImage = null;
    target.activitySetting = null;
    target.tvNicheng = null;
    target.tvSchool = null;
    target.tvArea = null;
    target.tvJiaocai = null;
    target.tvClazz = null;
    target.tvUsername = null;
    target.btnLogout = null;
    target.llNicheng = null;
    target.llSchool = null;
    target.llUsername = null;
    target.tvCrash = null;
    target.llChangePassword = null;
    target.llAbout = null;
    target.llClearcrash = null;
    target.tvVersionName = null;
    target.tvBanben = null;
    target.llArea = null;
    target.flTitleBar = null;
    target.llBack = null;
    target.llJiaocai = null;
    target.llClazz = null;

    // Listeners are cleared through the private fields because the activity's fields were nulled
    // just above. Removing them also drops the anonymous listeners, which each capture the
    // activity.
    viewLlChangePassword.setOnClickListener(null);
    viewLlChangePassword = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlNicheng.setOnClickListener(null);
    viewLlNicheng = null;
    viewLlJiaocai.setOnClickListener(null);
    viewLlJiaocai = null;
    viewLlClazz.setOnClickListener(null);
    viewLlClazz = null;
    viewLlClearcrash.setOnClickListener(null);
    viewLlClearcrash = null;
    viewLlSchool.setOnClickListener(null);
    viewLlSchool = null;
    viewRlSelectImage.setOnClickListener(null);
    viewRlSelectImage = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlArea.setOnClickListener(null);
    viewLlArea = null;
  }
}
