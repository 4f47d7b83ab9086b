/*
 * Stand-in for com.ywl5320's WlMusic player (not served by any registry here): the source is
 * ready to start.
 */
package com.ywl5320.listener;

public interface OnPreparedListener {
    void onPrepared();
}
