/*
 * Callback pair for model requests: the result object on success, message text on failure.
 */
package com.dorvetec.yzy.version2.model;

public interface ModelCallBackListener<T> {

    void onsuccess(T response);

    void onFailure(String string);

}
