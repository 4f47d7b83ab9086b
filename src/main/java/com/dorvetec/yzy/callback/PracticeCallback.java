package com.dorvetec.yzy.callback;

/**
 * Actions a practice panel (PracticeView*) asks its host to do.
 */
public interface PracticeCallback {

    void stopPlay();

    void cancelRecord();

    void stopRecord();

    void playRecord();

    void playSentence();

    void startRecord();
}
