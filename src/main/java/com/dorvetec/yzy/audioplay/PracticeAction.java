package com.dorvetec.yzy.audioplay;

/**
 * States of a practice panel (play the original, record, play the recording).
 */
public enum PracticeAction {
    ACTION_NORMAL,
    ACTION_NORMAL_READ,
    ACTION_PLAYING_SENTENCE,
    ACTION_READING,
    ACTION_PLAYING_READ,
    ACTION_PLAY_ERROR,
    ACTION_STOP_READ
}
