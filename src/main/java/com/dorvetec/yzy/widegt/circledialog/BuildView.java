/*
 * Declares the steps an implementer provides to assemble a dialog view, with separate build and
 * refresh steps for text, items and progress, and getView to expose the result.
 */
package com.dorvetec.yzy.widegt.circledialog;

import android.view.View;

public interface BuildView {
    View getView();

    void buildRoot();

    void buildTitle();

    void buildText();

    void refreshText();

    void buildItems();

    void refreshItems();

    void buildProgress();

    void refreshProgress();

    void buildInput();

    void regInputListener();

    void buildItemsButton();

    void buildMultipleButton();

    void buildSingleButton();
}
