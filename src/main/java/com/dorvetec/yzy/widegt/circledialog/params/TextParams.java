package com.dorvetec.yzy.widegt.circledialog.params;

import android.view.Gravity;

/**
 * The body text of a CircleDialog and how it is laid out. padding is left, top, right, bottom in
 * pixels.
 */
public class TextParams {
    public String text = "";
    /**
     * Left, top, right, bottom in pixels; used only when it holds exactly four values.
     */
    public int[] padding = new int[]{30, 40, 30, 40};
    public int gravity = Gravity.CENTER;
    public int textColor = 0xFF333333;
    /** sp */
    public int textSize = 15;
    /** minimum height in pixels */
    public int height = 0;
}
