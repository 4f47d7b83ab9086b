/*
 * On each layout pass, all attached views are scrapped and every adapter position is placed again
 * from the top-left padding corner. A cursor (curX, curY) and the tallest full height in the
 * current line decide where each item goes. Auto-measure lets RecyclerView size a wrap_content
 * list from the bounds laid out here. No scroll methods are overridden, so items past the bottom
 * are still laid out.
 */
package com.dorvetec.yzy.recyclerview.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and starts a new line when the next item does not fit in
 * the remaining width (a flow layout). The list does not scroll; it measures to the height of
 * all its lines.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    public AutoLineFeedLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets getViewForPosition reuse these views, and it leaves nothing
        // attached when the list is empty.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // In the pre-layout pass nothing is placed; only the real pass lays items out.
        if (itemCount == 0 || state.isPreLayout()) {
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int curX = left;
        int curY = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int fullWidth = width + lp.leftMargin + lp.rightMargin;
            int fullHeight = height + lp.topMargin + lp.bottomMargin;
            // Wraps only when the line already holds an item, so an item wider than the row sits
            // alone on its own line. Example: right 300, curX 250, fullWidth 80 gives 330 > 300,
            // so the item moves to a new line.
            if (curX + fullWidth > right && curX > left) {
                curX = left;
                // The next line starts below the tallest item of the finished line, margins
                // included.
                curY += lineHeight;
                lineHeight = 0;
            }
            // The item is placed inside its margins; curX then moves past its full width.
            layoutDecorated(view, curX + lp.leftMargin, curY + lp.topMargin,
                    curX + lp.leftMargin + width, curY + lp.topMargin + height);
            curX += fullWidth;
            lineHeight = Math.max(lineHeight, fullHeight);
        }
    }
}
