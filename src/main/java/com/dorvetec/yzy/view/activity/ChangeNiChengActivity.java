/*
 * Butter Knife binds the views, clicks and text watcher. The name field is prefilled with the
 * current name and restricted to 15 letters or CJK characters. Each text change sets the submit
 * button's selected state, and that state gates submit. A successful update posts the
 * user-info-changed message and finishes. A failure shows a message unless handleResponseCode
 * already showed one.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.VerifyUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.SetUserInfoRequest;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edits the user's nickname (姓名) and posts message 4176 on success, as ChangeSchoolActivity does
 * for the school.
 */
public class ChangeNiChengActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.fl_title_bar)
    RelativeLayout flTitleBar;
    /**
     * Bound to the et_school view, which is also the view passwordChanged listens to.
     */
    @BindView(R.id.et_school)
    EditText etUserName;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.activity_find_pass_word)
    LinearLayout activityFindPassWord;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_ni_cheng;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ChangeNiChengActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Same rule as the profile screen's name field: letters or CJK only, at most 15.
        InputFilter isLetterOrChinese = (source, start, end, dest, dstart, dend) -> {
            // The whole inserted chunk must match. Returning "" drops all of it, so pasting "a1"
            // inserts nothing, while returning null keeps it. Deletions have an empty source, so
            // they stay deletions.
            Pattern pattern = Pattern.compile("[a-zA-Z|\u4e00-\u9fa5]+");
            Matcher matcher = pattern.matcher(source.toString());
            if (!matcher.matches()) {
                return "";
            } else {
                return null;
            }
        };
        // The length filter runs first and caps the text at 15 characters.
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15), isLetterOrChinese});
        // setText runs the filters, so a stored name containing other characters is dropped as a
        // whole.
        etUserName.setText(ShuoBaUserManner.getInstance().getUserName());
    }

    private void changeNiCheng(final String userName) {
        // Offline, no request is sent.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        new SetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(ChangeNiChengActivity.this);
                if (baseResponse != null && baseResponse.isRequestSuccess()) {
                    // The message tells listening screens that the user info has changed.
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_USER_INFO_CHANGED);
                    ChangeNiChengActivity.this.finish();
                } else {
                    // If handleResponseCode already showed a message, the generic one is skipped.
                    boolean isShow = VerifyUtils.handleResponseCode(baseResponse);
                    if (!isShow) {
                        ViewUtils.showMessage("修改失败，请重试");
                    }
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(ChangeNiChengActivity.this);
                ViewUtils.showMessage("修改失败，请重试");
            }
        }.setUserName(this, userName);
        // Shown after the request starts; both callbacks dismiss it.
        LoadingDialog.show(this, "修改姓名中...");
    }

    /**
     * 文本变化时更新提交按钮是否可用
     */
    @OnTextChanged(value = {R.id.et_school}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordChanged() {
        String userName = etUserName.getText().toString().trim();
        // The selected state serves as the enabled flag; a name of only spaces leaves submit off.
        btnSubmit.setSelected(!TextUtils.isEmpty(userName));
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Ignores taps while the name is empty.
        if (!btnSubmit.isSelected()) {
            return;
        }
        changeNiCheng(etUserName.getText().toString().trim());
    }

    @OnClick(R.id.ll_back)
    public void back() {
        // Leaves without saving.
        finish();
    }
}
