/*
 * Immutable message pairing an int code, such as MESSAGE_NEXT or MESSAGE_UPDATE, with the
 * SoundmarkDetailBean it concerns.
 */
package com.dorvetec.yzy.version2.manager;

import com.dorvetec.yzy.version2.bean.SoundmarkDetailBean;

public class ManagerEventbus {

    public final static int MESSAGE_NEXT=10001;
    public final static int MESSAGE_UPDATE=10002;

    public final int code;
    public final SoundmarkDetailBean detailBean;

    public ManagerEventbus(int code, SoundmarkDetailBean detailBean) {
        this.code = code;
        this.detailBean = detailBean;
    }
}
