/*
 * Works from adapter positions. getItemOffsets reserves space above each title row after the first
 * for the group divider, and below any row whose next row is a child for the title divider. onDraw
 * paints the drawables into exactly that space for each attached child. Both use the same two
 * position checks, so the space and the drawing stay in step; a missing drawable gives zero space
 * and is not drawn.
 */
package com.dorvetec.yzy.widegt.groundrecycleradapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers for a {@link GroupRecyclerAdapter}: the group divider above every group title but
 * the first, and the title divider under every row that another row of the same group follows.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {

    private final GroupRecyclerAdapter mAdapter;
    private Drawable mGroupDivider;
    private Drawable mTitleDivider;

    public GroupItemDecoration(GroupRecyclerAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setGroupDivider(Drawable groupDivider) {
        this.mGroupDivider = groupDivider;
    }

    public void setTitleDivider(Drawable titleDivider) {
        this.mTitleDivider = titleDivider;
    }

    /**
     * Drawables without an intrinsic size report -1, which counts as 0 here, so no space is
     * reserved for them.
     */
    private static int height(Drawable d) {
        return d == null ? 0 : Math.max(d.getIntrinsicHeight(), 0);
    }

    private boolean hasGroupDividerAbove(int position) {
        return position > 0 && mAdapter.isGroup(position);
    }

    private boolean hasTitleDividerBelow(int position) {
        int next = position + 1;
        // A title followed by its first child qualifies, and so does each child followed by a
        // sibling. The last row of a group does not, since the next row is a title or past the
        // end.
        return next < mAdapter.getItemCount() && !mAdapter.isGroup(next);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int top = hasGroupDividerAbove(position) ? height(mGroupDivider) : 0;
        int bottom = hasTitleDividerBelow(position) ? height(mTitleDivider) : 0;
        outRect.set(0, top, 0, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mGroupDivider != null && hasGroupDividerAbove(position)) {
                // The divider sits in the reserved space just above the top margin and moves with
                // translationY during item animations. For example, top 200 with no margin or
                // shift and height 2 gives bounds 198 to 200.
                int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                mGroupDivider.setBounds(left, bottom - height(mGroupDivider), right, bottom);
                mGroupDivider.draw(c);
            }
            if (mTitleDivider != null && hasTitleDividerBelow(position)) {
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                mTitleDivider.setBounds(left, top, right, top + height(mTitleDivider));
                mTitleDivider.draw(c);
            }
        }
    }
}
