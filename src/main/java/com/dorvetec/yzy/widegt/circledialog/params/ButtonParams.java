package com.dorvetec.yzy.widegt.circledialog.params;

import android.view.View;

/**
 * One button of a CircleDialog; a click runs listener and closes the dialog.
 */
public class ButtonParams {
    public String text;
    public View.OnClickListener listener;
    /**
     * Default colour for positive buttons; setNegative overrides it.
     */
    public int textColor = 0xFF007AFF;
}
