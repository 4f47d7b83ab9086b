/*
 * Connects SetUserInfoActivity's fields to views in its layout and wires five of those views to
 * its onViewClicked(View). The constructor looks up each view by id under the given root, checks
 * its type and stores it in the activity's field. For the clickable views it also keeps a private
 * reference and installs a debouncing listener that forwards the clicked view. unbind undoes all
 * of this in one pass: it clears the activity's fields, removes the five listeners and drops the
 * references, and it may run only once per binding.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

/**
 * Binds SetUserInfoActivity's form views; the location, area, grade, textbook and save views all
 * call onViewClicked(View).
 */
public class SetUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private SetUserInfoActivity target;

  /**
   * Kept only so unbind can remove the listener; the same view is also held in target.tvDingwei.
   */
  private View viewTvDingwei;

  private View viewTvChoseAdress;

  private View viewBtnStave;

  private View viewLlGrade;

  private View viewLlJiaocai;

  public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SetUserInfoActivity_ViewBinding(final SetUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error built from the description string when the id is missing from the
    // layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_dingwei, "field 'tvDingwei' and method 'onViewClicked'");
    // castView also fails if the view is not a TextView.
    target.tvDingwei = Utils.castView(view, R.id.tv_dingwei, "field 'tvDingwei'", TextView.class);
    viewTvDingwei = view;
    // The debouncing listener drops further clicks on debounced views until the main thread has
    // handled the current one, then passes the tapped view to onViewClicked, which tells the five
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chose_adress, "field 'tvChoseAdress' and method 'onViewClicked'");
    target.tvChoseAdress = Utils.castView(view, R.id.tv_chose_adress, "field 'tvChoseAdress'", TextView.class);
    viewTvChoseAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSchoolname = Utils.findRequiredViewAsType(source, R.id.et_schoolname, "field 'etSchoolname'", EditText.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.igXiajiantou = Utils.findRequiredViewAsType(source, R.id.ig_xiajiantou, "field 'igXiajiantou'", ImageView.class);
    target.llrecycontent = Utils.findRequiredViewAsType(source, R.id.llrecycontent, "field 'llrecycontent'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvJiaocaiName = Utils.findRequiredViewAsType(source, R.id.tv_jiaocai_name, "field 'tvJiaocaiName'", TextView.class);
    target.jiaocaiRecycler = Utils.findRequiredViewAsType(source, R.id.jiaocai_recycler, "field 'jiaocaiRecycler'", RecyclerView.class);
    target.igXiajiantouJiaocai = Utils.findRequiredViewAsType(source, R.id.ig_xiajiantou_jiaocai, "field 'igXiajiantouJiaocai'", ImageView.class);
    target.llJiaocaiRecycler = Utils.findRequiredViewAsType(source, R.id.ll_jiaocai_recycler, "field 'llJiaocaiRecycler'", LinearLayout.class);
    target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'lineView'", View.class);
    view = Utils.findRequiredView(source, R.id.btn_stave, "field 'btnStave' and method 'onViewClicked'");
    target.btnStave = Utils.castView(view, R.id.btn_stave, "field 'btnStave'", Button.class);
    viewBtnStave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedscroview = Utils.findRequiredViewAsType(source, R.id.nestedscroview, "field 'nestedscroview'", NestedScrollView.class);
    // These two rows are bound only for clicks; the activity has no field for them, so only the
    // private reference keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.ll_grade, "method 'onViewClicked'");
    viewLlGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaocai, "method 'onViewClicked'");
    viewLlJiaocai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUserInfoActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDingwei = null;
    target.tvChoseAdress = null;
    target.etSchoolname = null;
    target.tvGradeName = null;
    target.recycler = null;
    target.igXiajiantou = null;
    target.llrecycontent = null;
    target.etName = null;
    target.tvJiaocaiName = null;
    target.jiaocaiRecycler = null;
    target.igXiajiantouJiaocai = null;
    target.llJiaocaiRecycler = null;
    target.lineView = null;
    target.btnStave = null;
    target.nestedscroview = null;

    // Listeners are removed as well as the references dropped, so these views can no longer call
    // into the activity after unbinding.
    viewTvDingwei.setOnClickListener(null);
    viewTvDingwei = null;
    viewTvChoseAdress.setOnClickListener(null);
    viewTvChoseAdress = null;
    viewBtnStave.setOnClickListener(null);
    viewBtnStave = null;
    viewLlGrade.setOnClickListener(null);
    viewLlGrade = null;
    viewLlJiaocai.setOnClickListener(null);
    viewLlJiaocai = null;
  }
}
