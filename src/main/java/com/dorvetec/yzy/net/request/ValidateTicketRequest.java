/*
 * Checks a login ticket from another platform by posting it as the only form field. The reply is
 * read as ValidateTicketResponse, whose result code selects the caller's next step.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.ValidateTicketResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 校验第三方平台带来的登录票据（600104 已有账号，600103 需绑定）
 */
public class ValidateTicketRequest extends BaseHttpResponse {

    private String ticket;

    public ValidateTicketRequest(Context context, String ticket) {
        super(context);
        this.ticket = ticket;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<>();
        // The ticket is forwarded unchanged; it is not decoded or checked here.
        params.put("ticket", ticket);
        // 票据校验时还没有登录会话，不带 token
        HttpUtil.toLogin("https://mfts.example/app/yg/api/validateTicket.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // This is null on a parse failure, which the caller must tell apart from a reply that
        // carries an error code.
        ValidateTicketResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, ValidateTicketResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
