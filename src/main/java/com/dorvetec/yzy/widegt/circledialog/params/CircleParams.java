/*
 * Holder the builder fills and BuildViewImpl reads; a null title, text or progress adds no view.
 */
package com.dorvetec.yzy.widegt.circledialog.params;

/**
 * Everything a CircleDialog.Builder collected.
 */
public class CircleParams {
    public String title;
    public TextParams text;
    public ProgressParams progress;
    public ButtonParams positive;
    public ButtonParams negative;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
}
