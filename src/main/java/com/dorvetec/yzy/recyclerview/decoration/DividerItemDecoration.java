/*
 * Reads the theme's list divider once when constructed. getItemOffsets then reserves a strip of
 * its intrinsic size after every child, and onDraw paints the drawable into that strip. Both
 * methods branch on the same orientation field, so the space reserved and the spot drawn always
 * agree. If the theme has no listDivider drawable, the offsets are zero and nothing is drawn.
 */
package com.dorvetec.yzy.recyclerview.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider (android:listDivider) between the items of a linear list,
 * under each item for VERTICAL lists and to the right of each item for HORIZONTAL ones.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The only two values setOrientation accepts; any other value throws.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Attribute list for obtainStyledAttributes; the constructor reads index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    /**
     * Reused for each child on every draw, so no Rect is allocated per frame.
     */
    private final Rect mBounds = new Rect();

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The TypedArray must be recycled after reading. getDrawable has already returned null
        // here if the theme lacks the attribute.
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Throwing here lets onDraw and getItemOffsets treat every non-VERTICAL value as
        // HORIZONTAL.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        // With clipToPadding, the divider spans only the inner width and the canvas is clipped to
        // the padded area, so dividers of items scrolled under the padding stay hidden. Without
        // it, the divider spans the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // These bounds include item offsets and margins, so their bottom is the bottom of the
            // strip getItemOffsets reserved. For example, bottom 200 with an intrinsic height of 2
            // draws over 198 to 200.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation keeps the divider on its item while the item is animating.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Same bounds as the vertical case, read through the layout manager; translationX
            // makes the divider follow a sliding item.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With no drawable, no space is reserved.
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            // Every item, including the last one, gets the strip below it; for example, an
            // intrinsic height of 2 adds 2 px under each item.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
