/*
 * Stand-in for com.ywl5320's WlMusic player (not served by any registry here): a source that
 * cannot be opened or played.
 */
package com.ywl5320.listener;

public interface OnErrorListener {
    void onError(int code, String msg);
}
