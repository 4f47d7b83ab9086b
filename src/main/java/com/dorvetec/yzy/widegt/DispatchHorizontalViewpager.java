package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that keeps horizontal drags from its scrolling parents (a parent may take a drag that is mostly vertical).
 */
public class DispatchHorizontalViewpager extends ViewPager {

    private float mDownX;
    private float mDownY;

    public DispatchHorizontalViewpager(Context context) {
        super(context);
    }

    public DispatchHorizontalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The parent is told on every event, before the pager's own interception and scrolling, which
     * stay as they are.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // keep the gesture until it turns out to be vertical
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not the last move, so the whole drag
                // decides. A tie counts as horizontal.
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // a vertical drag belongs to the scrolling parent
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released at the end so that the parent may intercept the next gesture again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
