/*
 * Lets horizontal drags pass through this refresh layout to its children. Once a move goes past
 * the touch slop and is mostly sideways, the layout stops intercepting until the gesture ends. All
 * other events fall through to the base layout's own handling.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class VpSwipeRefreshLayout  extends SwipeRefreshLayout {
    private final int mTouchSlop;
    private boolean mIsVpDragger;
    private float startX, startY;
    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // The slop is already scaled for screen density, so the threshold below is the same
        // physical distance on every screen.
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;

            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;

            case MotionEvent.ACTION_MOVE:

                // Once the gesture is marked horizontal, every later move event is passed on
                // without intercepting, until the next down, up or cancel resets the flag.
                if (mIsVpDragger) {
                    return false;
                }
                final float endY = ev.getY();
                final float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // 横向滑动时不拦截，交给子View（如ViewPager）处理
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
