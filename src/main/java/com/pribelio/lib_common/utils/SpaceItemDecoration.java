/*
 * Gives every RecyclerView item the same pixel gap, set once through the constructor.
 */
package com.pribelio.lib_common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;  //item之间的间距

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // Every item gets left, right and bottom space, and only the first item also gets top
        // space, so with space 8 two stacked items end up 8 apart rather than 16.
        rect.left = mSpace;
        rect.right = mSpace;
        rect.bottom = mSpace;

        //为避免顶部有重复间距，只对第一个item顶部设置间距
        if (parent.getChildAdapterPosition(view) == 0) {
            rect.top = mSpace;
        }
    }

    // 设置item的左右上下间距
    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }
}
