package com.dorvetec.yzy.widegt.circledialog.callback;

import com.dorvetec.yzy.widegt.circledialog.params.TextParams;

/**
 * Lets the caller change how the dialog's body text is shown.
 */
public interface ConfigText {
    /**
     * configText calls this at once with the dialog's text params, created if needed.
     */
    void onConfig(TextParams params);
}
