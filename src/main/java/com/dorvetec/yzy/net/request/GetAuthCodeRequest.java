/*
 * Requests a verification code for a mobile number. The purpose of the code depends on which send
 * method is called. The two-argument constructor fills one parameter map, kept for the object's
 * lifetime, with the app name, a code length of 6 and the number. Each purpose method then adds a
 * reqAction and activeName pair and posts the map through HttpUtil.toLogin, passing this object as
 * the last argument. Replies are read as a plain ResponseBase, and a failure shows a fixed message
 * after the base handling.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;

/**
 * 获取验证码
 */
public class GetAuthCodeRequest extends BaseHttpResponse {

    private String mobile;
    /**
     * The map lives as long as the object, so purpose keys written by one send method stay for
     * later sends; put replaces them, so the last method called decides the values sent.
     */
    private HashMap<String, String> map = new HashMap<>();

    private String appName;
    private String reqAction;
    private String activeName;
    private String codeLength;

    /**
     * The map stays empty here, so execute on an object built this way sends no parameters.
     */
    public GetAuthCodeRequest(Context context) {
        super(context);
    }

    public GetAuthCodeRequest(Context context, String mobile) {
        super(context);
        this.mobile = mobile;
        map.clear();
        map.put("appName", "示例应用");
        map.put("codeLength", "6");
        map.put("mobile", mobile);
    }

    @Override
    public void execute(Object tag) {
        // Sends whatever the map holds at call time; it has no purpose keys unless a send method
        // on this object already added them.
        HttpUtil.toLogin("http://app.example/app/sendmsg.json", tag, map, this);
    }

    /**
     * 注册
     */
    public void register(Object tag) {
        map.put("reqAction", "register");
        map.put("activeName", "register");
        HttpUtil.toLogin("http://app.example/app/sendmsg.json", tag, map, this);
    }

    /**
     * 找回密码
     */
    public void findPassWord(Object tag) {
        map.put("reqAction", "password");
        map.put("activeName", "password");
        HttpUtil.toLogin("http://app.example/app/sendmsg.json", tag, map, this);
    }

    /**
     * 修改密码
     */
    public void changePassWord(Object tag) {
        // Puts the same purpose values as findPassWord, so both methods send the same parameters.
        map.put("reqAction", "password");
        map.put("activeName", "password");
        HttpUtil.toLogin("http://app.example/app/sendmsg.json", tag, map, this);
    }

    /**
     * 登录二次验证
     */
    public void mobileLogin(Object tag) {
        map.put("reqAction", "loginConfirm");
        map.put("activeName", "loginConfirm");
        HttpUtil.toLogin("http://app.example/app/sendmsg.json", tag, map, this);
    }

    /**
     * 身份验证
     */
    public void changeMobile(Object tag) {
        map.put("reqAction", "idVerify");
        map.put("activeName", "idVerify");
        HttpUtil.toLogin("http://app.example/app/sendmsg.json", tag, map, this);
    }

    @Override
    public ResponseBase parseResponse(String result) {

        ResponseBase responseBase = null;
        try {
            responseBase = GsonUtils.jsonToObject(result,ResponseBase.class);
        }  catch (Exception e) {
            // If the conversion throws, the trace is printed and null is returned.
            e.printStackTrace();
        }
        return responseBase;
    }

    @Override
    public void onFailure(Object tag) {
        super.onFailure(tag);
        // Runs after the base class handling, then shows the auth code failure string resource.
        ViewUtils.showMessage(R.string.auth_code_request_fail);
    }
}
