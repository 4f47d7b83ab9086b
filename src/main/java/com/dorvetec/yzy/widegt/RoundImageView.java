/*
 * Draws the image through a clip. onDraw rebuilds clipPath on every frame from the current size,
 * as either a circle or a rounded rectangle. It clips the canvas to that path and lets the
 * ImageView draw inside it. The shape and radius come from XML attributes, which are read once in
 * the constructor.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorvetec.yzy.R;

/**
 * ImageView clipped to a circle (type circle) or to a rectangle with round corners of
 * borderRadius (type round, the default, 10dp).
 */
public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_ROUND;
    private int borderRadius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default radius of 10dp converted to pixels and truncated, for example 27 px at density
        // 2.75. It is used when the attribute is absent.
        borderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            borderRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_borderRadius, borderRadius);
            // Any value other than TYPE_CIRCLE falls through to the rounded-rectangle branch in
            // onDraw.
            type = a.getInt(R.styleable.RoundImageView_type, TYPE_ROUND);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout there is no area to clip, so the image draws unclipped.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        if (type == TYPE_CIRCLE) {
            // The circle is centred and its radius is half the shorter side; a 200x100 view gets
            // radius 50 at (100, 50), and its sides fall outside the clip.
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            rect.set(0, 0, w, h);
            clipPath.addRoundRect(rect, borderRadius, borderRadius, Path.Direction.CW);
        }
        // Saving and restoring keeps the clip to the image drawing only, so later drawing on the
        // canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
