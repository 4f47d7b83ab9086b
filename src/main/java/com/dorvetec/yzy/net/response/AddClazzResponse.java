/*
 * Response holder with a message and a school id string. Both are null until set, and there is no
 * logic beyond get and set.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class AddClazzResponse extends ResponseBase {

    private String msg;
    private String schoolId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
