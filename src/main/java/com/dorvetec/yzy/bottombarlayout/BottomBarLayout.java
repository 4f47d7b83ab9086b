/*
 * Collects its BottomBarItem children once inflation ends, in layout order, skips any other views,
 * and gives each item a click listener that holds its index. The selected index lives in
 * mCurrentItem: updateTabState sets it and restyles every item, and select also tells the listener
 * the previous and the new index. Items are collected only in onFinishInflate, so children added
 * later are not tracked.
 */
package com.dorvetec.yzy.bottombarlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of {@link BottomBarItem} tabs (its children in the layout). Exactly one is selected,
 * the first at start; tapping another tab selects it and reports the change to the
 * {@link OnItemSelectedListener}.
 */
public class BottomBarLayout extends LinearLayout {

    /**
     * Holds only BottomBarItem children, so an index here can differ from the child index when
     * other views sit between the items.
     */
    private final List<BottomBarItem> mItemViews = new ArrayList<>();
    /**
     * Index into mItemViews; it starts at 0, so the first item is selected after inflation.
     */
    private int mCurrentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        mItemViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof BottomBarItem)) {
                continue;
            }
            BottomBarItem item = (BottomBarItem) child;
            // The index is taken before the add, so it counts only items: with the children [item,
            // divider, item] the second item gets index 1.
            final int index = mItemViews.size();
            mItemViews.add(item);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected does nothing, so the listener is
                    // never called without a change.
                    if (index != mCurrentItem) {
                        select(index);
                    }
                }
            });
        }
        // Keeps the stored index valid when there are fewer items; with no items it becomes 0, and
        // updateTabState then changes nothing.
        if (mCurrentItem >= mItemViews.size()) {
            mCurrentItem = 0;
        }
        updateTabState(mCurrentItem);
    }

    private void select(int index) {
        // previous must be read before updateTabState overwrites mCurrentItem.
        int previous = mCurrentItem;
        updateTabState(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getBottomItem(index), previous, index);
        }
    }

    private void updateTabState(int position) {
        mCurrentItem = position;
        for (int i = 0; i < mItemViews.size(); i++) {
            mItemViews.get(i).setStatus(i == position);
        }
    }

    public BottomBarItem getBottomItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to the item count minus one.
        return mItemViews.get(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
