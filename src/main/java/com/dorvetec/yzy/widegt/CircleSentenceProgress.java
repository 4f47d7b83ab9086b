package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Recording countdown of the sentence screens: a {@link CircleTextProgressbar} showing the
 * seconds as its title, with {@link #reSetProgress()} to empty the ring.
 */
public class CircleSentenceProgress extends CircleTextProgressbar {

    public CircleSentenceProgress(Context context) {
        super(context);
    }

    public CircleSentenceProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleSentenceProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Stops and empties the ring. */
    public void reSetProgress() {
        // Goes through resetProgress, which stops the frame task before zeroing, so a frame
        // already posted cannot fill the ring again.
        resetProgress();
    }
}
