/*
 * Draws its image as a circle. Each new bitmap or size change runs setup(), which builds a
 * BitmapShader over the bitmap and works out the border circle and the inner image circle from the
 * largest centred square. setup() also sets a matrix that centre-crops the bitmap into that
 * circle. onDraw then only paints those circles with the prepared paints, skipping the normal
 * ImageView drawing. Drawables that are not bitmaps are first rendered into a bitmap of their own.
 */
package com.dorvetec.yzy.apputils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorvetec.yzy.R;

/**
 * An ImageView that shows its picture cropped to a circle (centre crop), with an optional border
 * (attributes border_width, border_color).
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Side length of the bitmap used for colour drawables and for drawables without an intrinsic
     * size.
     */
    private static final int COLORDRAWABLE_DIMENSION = 2;

    private final RectF mDrawableRect = new RectF();
    private final RectF mBorderRect = new RectF();
    private final Matrix mShaderMatrix = new Matrix();
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mBorderColor = Color.BLACK;
    private int mBorderWidth = 0;

    private Bitmap mBitmap;
    private float mDrawableRadius;
    private float mBorderRadius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        mBorderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
        a.recycle();
        // At this point the view has no size yet, so setup() only invalidates; the real layout
        // happens in onSizeChanged.
        mBitmap = getBitmapFromDrawable(getDrawable());
        setup();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        // Both circles share the view's centre, and the border is painted after the image.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mDrawableRadius, mBitmapPaint);
        if (mBorderWidth > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mBorderRadius, mBorderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setup();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
        setup();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mBitmap = getBitmapFromDrawable(drawable);
        setup();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        mBitmap = getBitmapFromDrawable(getDrawable());
        setup();
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            // A ColorDrawable has no intrinsic size, and a 2x2 bitmap is enough for the shader to
            // spread one colour.
            int w = drawable instanceof ColorDrawable ? COLORDRAWABLE_DIMENSION : drawable.getIntrinsicWidth();
            int h = drawable instanceof ColorDrawable ? COLORDRAWABLE_DIMENSION : drawable.getIntrinsicHeight();
            // Drawables without a set size report -1; they also fall back to 2x2 so that
            // createBitmap gets a positive size.
            if (w <= 0 || h <= 0) {
                w = h = COLORDRAWABLE_DIMENSION;
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            // Without memory for the bitmap, the view draws nothing instead of crashing.
            return null;
        }
    }

    private void setup() {
        // setup() needs both a bitmap and a size; if either is missing it only schedules a redraw.
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint.setShader(shader);

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);

        int size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mBorderRect.set(left, top, left + size, top + size);
        // Example: a 120x100 view with a 4px border gives a size of 100, a left offset of 10, a
        // border rectangle of 10..110 by 0..100 and a border radius of 48. The stroke is centred
        // on that circle and spans radii 46 to 50, so it ends at the square's edge.
        mBorderRadius = (size - mBorderWidth) / 2f;
        mDrawableRect.set(mBorderRect.left + mBorderWidth, mBorderRect.top + mBorderWidth,
                mBorderRect.right - mBorderWidth, mBorderRect.bottom - mBorderWidth);
        // With the same numbers, the inner rectangle is 14..106 by 4..96, a 92px square, so the
        // image radius is 46 and meets the inside of the stroke.
        mDrawableRadius = Math.min(mDrawableRect.height(), mDrawableRect.width()) / 2f;

        // centre crop of the bitmap into mDrawableRect
        float scale;
        float dx = 0;
        float dy = 0;
        int bw = mBitmap.getWidth();
        int bh = mBitmap.getHeight();
        // Compares aspect ratios without dividing: a wider bitmap is scaled to the height and
        // shifted horizontally, and a taller one is scaled to the width and shifted vertically.
        // For example, a 200x100 bitmap in a 100x100 rectangle gives a scale of 1 and dx of -50,
        // which keeps its middle.
        if (bw * mDrawableRect.height() > mDrawableRect.width() * bh) {
            scale = mDrawableRect.height() / (float) bh;
            dx = (mDrawableRect.width() - bw * scale) * 0.5f;
        } else {
            scale = mDrawableRect.width() / (float) bw;
            dy = (mDrawableRect.height() - bh * scale) * 0.5f;
        }
        // Resets the matrix to identity so that scale and translation from an earlier setup do not
        // stack.
        mShaderMatrix.set(null);
        mShaderMatrix.setScale(scale, scale);
        // The offset places the scaled bitmap at the inner rectangle's corner, not at the view's
        // corner.
        mShaderMatrix.postTranslate(dx + mDrawableRect.left, dy + mDrawableRect.top);
        shader.setLocalMatrix(mShaderMatrix);
        invalidate();
    }
}
