package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * androidx SwipeRefreshLayout that starts a pull only when its content is at the top, also when
 * the scrolling view sits deeper inside the content (a list inside a plain layout).
 */
public class SunnySwipeRefreshLayout extends SwipeRefreshLayout {

    public SunnySwipeRefreshLayout(Context context) {
        super(context);
    }

    public SunnySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // The default checks only the direct target; the search below also reaches deeper views.
        if (super.canChildScrollUp()) {
            return true;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (anyCanScrollUp(getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search. Hidden views and their subtrees are skipped, and any visible descendant
     * that can scroll up (direction -1) blocks the pull.
     */
    private static boolean anyCanScrollUp(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (anyCanScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
