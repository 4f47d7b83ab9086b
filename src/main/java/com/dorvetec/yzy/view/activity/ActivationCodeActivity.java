/*
 * Lets the user submit an activation code for the login name stored in default shared preferences.
 * Submitting trims the input, rejects empty text, shows a loading dialog and sends
 * ActivationCodeRequest. A response code of 1 clears the input and shows the success dialog. Any
 * other code, a null response or a network failure shows the failure dialog, using the server
 * message or a fixed text. Tapping the title bar closes the screen.
 */
package com.dorvetec.yzy.view.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.AntiShakeUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.ActivationCodeRequest;
import com.dorvetec.yzy.net.response.ActivationCodeResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.pribelio.lib_common.dialog.BaseDialog;

public class ActivationCodeActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.et_activation_pad)
    EditText etActivationPad;
    @BindView(R.id.submit)
    TextView submit;
    private String mLoginName;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_activation_code;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Falls back to an empty string when no login name has been saved, and the request is
        // still sent with that value.
        mLoginName = PreferenceManager.getDefaultSharedPreferences(mContext).getString("loginName","");

    }

    @OnClick({R.id.rl_title, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title:
                finish();
                break;
            case R.id.submit:
                // Taps that AntiShakeUtils judges invalid are ignored, so one quick double tap
                // does not send two activation requests.
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                addjihuo();
                break;
        }
    }
   //激活
    private void addjihuo() {
        // Trimming means input made only of spaces, such as "   ", counts as empty and never
        // reaches the server.
        if (TextUtils.isEmpty(etActivationPad.getText().toString().trim())){
            ViewUtils.showMessage("请输入激活码");
            return;
        }
        LoadingDialog.show(mActivity,"激活中...");
        new ActivationCodeRequest(this,mLoginName,etActivationPad.getText().toString().trim()){
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // The loading dialog is dismissed on both paths before any result dialog is shown.
                LoadingDialog.dismiss(mActivity);
                ActivationCodeResponse paperInfoResponse = (ActivationCodeResponse) response;
                if (response!=null&&response.getCode()== 1){
                    etActivationPad.setText("");
                  showScuessDialog();
                }else {
                    // For a non-null response with a code other than 1, the server's message is
                    // shown; the fixed text appears only when the response is null.
                    showFailDialog(paperInfoResponse != null ? paperInfoResponse.getMsg() : "激活失败!");
                }


            }


            @Override
            public void onFailure(Object data) {
                LoadingDialog.dismiss(mActivity);
                super.onFailure(data);
                showFailDialog("激活失败!");

            }
        }.execute(this);
    }
   //展示提示结果
    public void showScuessDialog(){
        BaseDialog baseDialog = new BaseDialog.Builder(this)
                .setContentView(R.layout.dialog_activation_scuess)
                .show();
        baseDialog.setOnClickListener(R.id.btn_submit, v -> {
            baseDialog.dismiss();
        });
    }
    /**
     * Uses the same layout as the success dialog and only replaces tv_message with the given text.
     * Both dialogs close on btn_submit.
     */
    public void showFailDialog(String message){
        BaseDialog baseDialog = new BaseDialog.Builder(this)
                .setContentView(R.layout.dialog_activation_scuess)
                .show();
        baseDialog.setText(R.id.tv_message,message);
        baseDialog.setOnClickListener(R.id.btn_submit, v -> {
            baseDialog.dismiss();
        });

    }
}
