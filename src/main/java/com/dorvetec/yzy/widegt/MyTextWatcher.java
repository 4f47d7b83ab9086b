package com.dorvetec.yzy.widegt;

import android.text.TextWatcher;

/**
 * TextWatcher for callers that only need onTextChanged and afterTextChanged.
 */
public abstract class MyTextWatcher implements TextWatcher {

    /**
     * Left empty, so subclasses write only the other two methods.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
