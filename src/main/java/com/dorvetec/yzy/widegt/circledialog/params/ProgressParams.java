package com.dorvetec.yzy.widegt.circledialog.params;

/**
 * The progress part of a CircleDialog: a horizontal bar and a line of text. A text holding
 * "%s" gets the percentage put in its place; other texts are followed by it.
 */
public class ProgressParams {
    public int max = 100;
    public int progress = 0;
    public String text = "";
    /**
     * Left, top, right, bottom in pixels. Must hold four values.
     */
    public int[] padding = new int[]{30, 20, 30, 30};
}
