package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

/**
 * Event with id 4231 (CHANGE_PROGRESS) that carries the play-speed slider's progress.
 */
public class ChangeProgressMessage extends EventCenter {
    private int progress;

    public ChangeProgressMessage(int progress) {
        // Subscribers match on code 4231. The progress value travels in its own field, not in
        // data.
        super(4231);
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
