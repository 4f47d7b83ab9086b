package com.dorvetec.yzy.widegt.refreshlayout;

/**
 * Which pulls a {@link SwipeRefreshLayout} answers: a pull down at the top of its content, a pull
 * up at the bottom, or both.
 */
public enum SwipeRefreshLayoutDirection {
    /**
     * What setDirection falls back to for null, and the default.
     */
    TOP,
    BOTTOM,
    BOTH
}
