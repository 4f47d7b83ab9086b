/*
 * Edits the logged-in user's school name. initViewsAndEvents() limits the school field to 50
 * characters of Latin letters, '|' or characters in U+4E00 to U+9FA5. Every edit selects the
 * submit button when the trimmed text is non-empty. submit() reads that selected state and, if
 * set, passes the trimmed text to changeSchool(). That method checks the network, sends
 * SetUserInfoRequest.setSchoolName and shows a loading dialog. On success it posts a
 * user-info-changed message on MessageBus and closes the screen.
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
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.SetUserInfoRequest;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeSchoolActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.fl_title_bar)
    RelativeLayout flTitleBar;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.activity_find_pass_word)
    LinearLayout activityFindPassWord;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_school;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ChangeSchoolActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        // Rejects a whole inserted chunk when any character falls outside the pattern: returning
        // "" drops it, returning null keeps it unchanged.
        InputFilter isLetterOrChinese = (source, start, end, dest, dstart, dend) -> {
            // Inside the brackets '|' is a literal character, so it is accepted along with a-z,
            // A-Z and U+4E00 to U+9FA5.
            Pattern pattern = Pattern.compile("[a-zA-Z|\u4e00-\u9fa5]+");
            Matcher matcher = pattern.matcher(source.toString());
            // Pasting "ab1" fails the full-string match, so none of it is inserted, while typing
            // "a" passes.
            if (!matcher.matches()) {
                return "";
            } else {
                return null;
            }
        };

        // Filters run in array order, so the 50-character limit trims a chunk before the pattern
        // check sees it.
        etSchool.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), isLetterOrChinese});

    }

    /**
     * Called only from submit() with trimmed, non-empty text.
     */
    private void changeSchool(final String school) {

        // The network check runs only after submit() has seen a selected button.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }

        new SetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);

                LoadingDialog.dismiss(ChangeSchoolActivity.this);
                if (baseResponse != null && baseResponse.isRequestSuccess()) {
                    // MESSAGE_TYPE_USER_INFO_CHANGED goes out on the UI bus before this activity
                    // finishes.
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_USER_INFO_CHANGED);
                    ChangeSchoolActivity.this.finish();
                } else {
                    // If handleResponseCode returns false, the generic retry message below is
                    // shown instead.
                    boolean isShow = VerifyUtils.handleResponseCode(baseResponse);
                    if (!isShow) {
                        ViewUtils.showMessage("修改失败，请重试");
                    }
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(ChangeSchoolActivity.this);
            }
        }.setSchoolName(this, school);
        // Both callbacks dismiss this dialog.
        LoadingDialog.show(this, "修改学校中...");

    }

    /**
     * 文本变化时更新提交按钮是否可用
     */
    @OnTextChanged(value = {R.id.et_school}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordChanged() {
        // The bound name passwordChanged is kept for the binding; the real work is in
        // inputChanged().
        inputChanged();
    }

    private void inputChanged() {
        String school = etSchool.getText().toString().trim();
        // Trimmed first, so a field holding only spaces leaves the button unselected.
        if (!TextUtils.isEmpty(school)) {
            btnSubmit.setSelected(true);
        } else {
            btnSubmit.setSelected(false);
        }
    }

    @OnClick(R.id.btn_submit)
    public void submit() {

        // The selected state doubles as the enabled flag; taps before any valid text do nothing.
        if (!btnSubmit.isSelected()) {
            return;
        } else {
            changeSchool(etSchool.getText().toString().trim());
        }
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }
}
