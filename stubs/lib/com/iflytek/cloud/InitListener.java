/*
 * Stand-in for iFlytek's speech SDK (com.iflytek.cloud, not served by any registry here): told
 * when an engine is ready. The stand-in is ready at once and calls it with 0 (success).
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
