/*
 * Manages the user's class membership with three panels that are shown one at a time: ll_notianjia
 * for no class, ll_shenhestate for a pending application, and ll_addsucceed for an approved one.
 * On start GetClazzInfoRequest decides which panel to show. Submitting a class number sends
 * AddClazzRequest; on success it saves the returned school id, posts an add-class message on
 * MessageBus and reloads the class info. Confirming the exit dialog sends ExitClassRequest and
 * switches to the no-class panel.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.AddClazzRequest;
import com.dorvetec.yzy.net.request.ExitClassRequest;
import com.dorvetec.yzy.net.request.GetClazzInfoRequest;
import com.dorvetec.yzy.net.response.AddClazzResponse;
import com.dorvetec.yzy.net.response.ClassInfoResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;

public class AddClassActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.titleview)
    RelativeLayout titleview;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.exit_class)
    TextView exitClass;
    @BindView(R.id.ll_notianjia)
    LinearLayout llNotianjia;
    @BindView(R.id.ll_addsucceed)
    LinearLayout llAddsucceed;
    @BindView(R.id.ll_shenhestate)
    LinearLayout llShenhestate;

    @BindView(R.id.et_banjihaoma)
    EditText etBanjihaoma;
    private SharedPreferences sprefs;


    public static void launcher(Activity activity) {
        Intent intent = new Intent(activity, AddClassActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_class;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // ll_shenhestate is not hidden here, so it keeps the visibility set by the layout until
        // the class info response arrives.
        llAddsucceed.setVisibility(View.GONE);
        llNotianjia.setVisibility(View.GONE);

        getClazzInfo();
    }

    @OnClick({R.id.exit_class, R.id.ll_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The exit request is sent only from the dialog's positive button; the negative
            // button, back press or an outside tap just close the dialog.
            case R.id.exit_class:
                //是否退出当前班级
                new MaterialDialog.Builder(this)
                        .title("退出班级")
                        .titleColor(Color.parseColor("#000000"))
                        .content("是否退出当前班级？")
                        .positiveText("确定退出")
                        .titleGravity(GravityEnum.CENTER)
                        .buttonsGravity(GravityEnum.START)
                        .contentGravity(GravityEnum.CENTER)
                        .negativeColor(getResources().getColor(R.color.text_color))
                        .positiveColor(getResources().getColor(R.color.text_color))
                        .cancelable(true)
                        .negativeText("取消")
                        .canceledOnTouchOutside(true)
                        .onPositive((dialog, which) -> {
                            //退出当前班级
                            exitclazz();
                            dialog.dismiss();
                        })
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .build()
                        .show();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                //提交申请  申请接口
                addclazz();
                break;
        }
    }

    private void exitclazz() {
        new ExitClassRequest(this){
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // Only code 200 switches panels; any other code leaves the screen as it was and
                // shows no message.
                if (response!=null&&response.getCode()==200){
                    ViewUtils.showMessage("退出班级成功");
                    llAddsucceed.setVisibility(View.GONE);
                    llShenhestate.setVisibility(View.GONE);
                    llNotianjia.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
                ViewUtils.showMessage("网络错误，请稍后重试");

            }
        }.execute(this);
    }

    //班级信息
    private void getClazzInfo() {
        new GetClazzInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                ClassInfoResponse classInfoResponse = (ClassInfoResponse) response;
                // Decision order: a null response or null class result shows the no-class panel.
                // An isAgree other than 1 shows the pending panel. An isAgree of 1 with a non-null
                // grade name shows the approved panel with grade and class name joined, e.g.
                // "Grade 3" + "Class 2". An isAgree of 1 with a null grade name changes nothing.
                if (response != null && classInfoResponse.getClassResult() != null) {
                    if (classInfoResponse.getClassResult().getIsAgree() == 1) {
                        if (classInfoResponse.getClassResult().getGradeName() != null) {
                            llShenhestate.setVisibility(View.GONE);
                            llNotianjia.setVisibility(View.GONE);
                            llAddsucceed.setVisibility(View.VISIBLE);
                            tvClassname.setText(classInfoResponse.getClassResult().getGradeName() + classInfoResponse.getClassResult().getClassName());
                            if (!TextUtils.isEmpty("" + classInfoResponse.getClassResult().getStudentType())) {
                                // The exit button is shown only when studentType equals 2; any
                                // other value, such as 1, hides it.
                                if (2 != classInfoResponse.getClassResult().getStudentType()) {
                                    exitClass.setVisibility(View.GONE);
                                } else {
                                    exitClass.setVisibility(View.VISIBLE);
                                }
                            } else {
                                exitClass.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        llAddsucceed.setVisibility(View.GONE);
                        llNotianjia.setVisibility(View.GONE);
                        llShenhestate.setVisibility(View.VISIBLE);
                    }
                } else {
                    llShenhestate.setVisibility(View.GONE);
                    llAddsucceed.setVisibility(View.GONE);
                    llNotianjia.setVisibility(View.VISIBLE);
                }
            }

            // A failed request is shown the same way as having no class, so the user can still
            // enter a class number.
            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
                llShenhestate.setVisibility(View.GONE);
                llAddsucceed.setVisibility(View.GONE);
                llNotianjia.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    //添加班级
    private void addclazz() {
        String number = etBanjihaoma.getText().toString().trim();
        // After trimming, an entry of only spaces becomes "" and is rejected before any request or
        // loading dialog.
        if ("".equals(number)) {
            ViewUtils.showMessage("请填入班级编号");
            return;
        }
        // The loading dialog is shown after execute is called and is dismissed in both callbacks.
        new AddClazzRequest(this, number) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                LoadingDialog.dismiss(AddClassActivity.this);
                AddClazzResponse addClazzResponse = (AddClazzResponse) response;
                if (addClazzResponse != null && addClazzResponse.getCode() == 200) {
                    // Reloading the class info lets the server's new state choose the panel,
                    // rather than this callback setting it directly.
                    getClazzInfo();
                    //添加成功 保存schoolId
                    ShuoBaUserManner.getInstance().setSchoolId(AddClassActivity.this, addClazzResponse.getSchoolId());

                    // Screens subscribed to MessageBus receive MESSAGE_TYPE_ADD_CLASS_SUCCEED and
                    // can react to the new class.
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_ADD_CLASS_SUCCEED);
                    ViewUtils.showMessage("提交审核成功");

                } else {
                    // A null response or a non-200 code resets the screen to the no-class panel so
                    // the user can try another number.
                    llShenhestate.setVisibility(View.GONE);
                    llAddsucceed.setVisibility(View.GONE);
                    llNotianjia.setVisibility(View.VISIBLE);
                    ViewUtils.showMessage("提交审核失败");
                }
            }

            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
                LoadingDialog.dismiss(AddClassActivity.this);
                // A network failure resets the screen the same way as a rejected submission.
                llAddsucceed.setVisibility(View.GONE);
                llShenhestate.setVisibility(View.GONE);
                llNotianjia.setVisibility(View.VISIBLE);
                ViewUtils.showMessage("提交审核失败");
            }
        }.execute(this);
        LoadingDialog.show(this, "正在加载...");
    }
}
