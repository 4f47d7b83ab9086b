/*
 * Shows a feedback screen with a text box and a submit button. A tap on submit trims the text and
 * rejects it when empty. Otherwise it sends the text through a SendMessageRequest while a loading
 * dialog is shown. Both request callbacks dismiss the dialog, and a success callback also clears
 * the box.
 */
package com.dorvetec.yzy.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.SendMessageRequest;
import com.dorvetec.yzy.widegt.LoadingDialog;

/**
 * 意见反馈
 */

public class MessageBackActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.btn_submit_message)
    Button btnSubmitMessage;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_back;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Puts the cursor at the end of whatever text the box already holds.
        Editable etable = etMessage.getText();
        Selection.setSelection(etable, etable.length());
    }

    /**
     * Both ids reach this one handler, so the switch on the view id picks the action.
     */
    @OnClick({R.id.ll_back, R.id.btn_submit_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_submit_message:
                // Submission happens only when isClickAllowed() returns true, so a repeated tap
                // within its window is ignored.
                if (ClickUtils.isClickAllowed())
                    submitMessage();//提交消息
                break;
        }
    }

    /**
     * 提交反馈信息到后台
     */
    private void submitMessage() {
        // Whitespace-only input trims to "" and is rejected with a message before any request is
        // built.
        if ("".equals(etMessage.getText().toString().trim())) {
            ViewUtils.showMessage("反馈内容不能为空");
            return;
        }
        // The text is read and trimmed again here, so what gets sent matches what passed the empty
        // check.
        SendMessageRequest request = new SendMessageRequest(this, etMessage.getText().toString().trim()) {
            @Override
            public void onSuccess(Object response, ResponseBase result) {
                super.onSuccess(response, result);
                LoadingDialog.dismiss(MessageBackActivity.this);
                // The box is cleared on every success callback, whatever code the result carries;
                // only code 200 shows the success message.
                etMessage.setText("");
                if (result.getCode() == 200) {
                    ViewUtils.showMessage("提交成功");
                    etMessage.setText("");
                } else {
                    ViewUtils.showMessage("网络错误，请稍后再试");
                }
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                // A failure is logged and the dialog dismissed, but no message is shown to the
                // user.
                Logger.e(error.toString());
                LoadingDialog.dismiss(MessageBackActivity.this);
            }
        };
        request.execute(this);
        // The dialog is shown after execute() returns, and each callback above dismisses it.
        LoadingDialog.show(this, "正在提交...");
    }
}
