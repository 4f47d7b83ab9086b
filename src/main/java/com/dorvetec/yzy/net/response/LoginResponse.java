/*
 * Carries one User object as data and renders it in toString.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.net.basenet.ResponseBase;

public class LoginResponse extends ResponseBase {

    @Override
    public String toString() {
        // A null user renders as LoginResponse{data=null}; otherwise the User's own toString is
        // embedded.
        return "LoginResponse{" +
                "data=" + data +
                '}';
    }

    private User data;

    public User getData() {
        return data;
    }

    public void setData(User data) {
        this.data = data;
    }
}
