/*
 * Stand-in for com.ywl5320's WlMusic player (not served by any registry here): the playing time,
 * about once a second while playing, called on a background thread.
 */
package com.ywl5320.listener;

import com.ywl5320.bean.TimeBean;

public interface OnInfoListener {
    void onInfo(TimeBean timeBean);
}
