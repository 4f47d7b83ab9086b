/*
 * Draws a circular countdown whose fill follows elapsed time rather than a count of frames.
 * reStart records a start time and posts progressTask. Every 50 ms that task recomputes progress
 * from elapsed uptime and invalidates, and onDraw reads progress to sweep the arc. The running
 * flag and removeCallbacks together keep one chain of ticks alive: stop, resetProgress and
 * detaching from the window all end it, and a stale tick returns without posting again. Colors and
 * the two strings come from XML attributes or setters, and the color and text setters redraw at
 * once.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dorvetec.yzy.R;

/**
 * Round countdown: a filled inner circle with a title (large) and a text (small) in its middle,
 * and a ring that fills clockwise from the top over {@link #setTimeMillis(long)} once
 * {@link #reStart()} is called. Attributes: in_circle_color, progressTitle, progressText,
 * progresstext_color.
 */
public class CircleTextProgressbar extends View {

    /**
     * Redraw interval; a 3000 ms fill takes about 60 ticks.
     */
    private static final long FRAME_MS = 50;

    private int inCircleColor = 0x66000000;
    private int outLineColor = 0xFFDDDDDD;
    private int progressColor = 0xFF2F80ED;
    private int titleColor = 0xFF333333;
    private int textColor = 0xFF666666;
    private String progressTitle = "";
    private String progressText = "";

    /**
     * Fill time used when setTimeMillis is never called.
     */
    private long timeMillis = 3000;
    private long startTime;
    /** 0..100 */
    private float progress = 0;
    private boolean running;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Fixed at 3 dp, the width of both the grey track and the progress ring.
     */
    private final int lineWidth;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // A zero or negative time fills the ring on the first tick, and completion clamps
            // progress to exactly 100.
            if (timeMillis <= 0 || elapsed >= timeMillis) {
                progress = 100;
                running = false;
            } else {
                // For example, 1200 ms into 3000 gives 40, a sweep of 144 degrees.
                progress = elapsed * 100f / timeMillis;
                postDelayed(this, FRAME_MS);
            }
            invalidate();
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Computed here because the field is final and the value needs the display metrics.
        lineWidth = dp(3);
        if (attrs != null) {
            // Only four attributes are read; the title, track and ring colors keep their defaults
            // unless set in code.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleTextProgressbar);
            inCircleColor = ta.getColor(R.styleable.CircleTextProgressbar_in_circle_color, inCircleColor);
            textColor = ta.getColor(R.styleable.CircleTextProgressbar_progresstext_color, textColor);
            String title = ta.getString(R.styleable.CircleTextProgressbar_progressTitle);
            String text = ta.getString(R.styleable.CircleTextProgressbar_progressText);
            if (title != null) {
                progressTitle = title;
            }
            if (text != null) {
                progressText = text;
            }
            ta.recycle();
        }
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Side of the largest square inside the padding; a view that is not yet measured or is too
        // small draws nothing.
        int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        // The inner fill stops at the inner edge of the track.
        canvas.drawCircle(cx, cy, radius - lineWidth, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(outLineColor);
        // A stroke is centred on its path, so insetting by half the line width keeps the whole
        // ring inside the view.
        canvas.drawCircle(cx, cy, radius - lineWidth / 2f, paint);

        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcRect.set(cx - radius + lineWidth / 2f, cy - radius + lineWidth / 2f,
                cx + radius - lineWidth / 2f, cy + radius - lineWidth / 2f);
        // -90 puts the start at twelve o'clock and a positive sweep goes clockwise, so a progress
        // of 25 draws 90 degrees.
        canvas.drawArc(arcRect, -90, 360 * progress / 100f, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        boolean hasText = progressText != null && progressText.length() > 0;
        if (progressTitle != null && progressTitle.length() > 0) {
            paint.setColor(titleColor);
            // The title shrinks from 0.65 to 0.55 of the radius when a text line sits below it;
            // with a 100 px radius that is 65 px alone and 55 px with text.
            paint.setTextSize(radius * (hasText ? 0.55f : 0.65f));
            // When it is alone, the title is centred vertically by shifting the baseline by half
            // of ascent plus descent; with text, its baseline sits on the centre line.
            float y = hasText ? cy : cy - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(progressTitle, cx, y, paint);
        }
        if (hasText) {
            paint.setColor(textColor);
            paint.setTextSize(radius * 0.3f);
            // The text's baseline sits 0.45 of the radius below the centre.
            canvas.drawText(progressText, cx, cy + radius * 0.45f, paint);
        }
    }

    public void setProgressTitleColor(int color) {
        this.titleColor = color;
        invalidate();
    }

    /** Color of the small text. */
    public void setProgressTestColor(int color) {
        this.textColor = color;
        invalidate();
    }

    /** Color of the filling ring. */
    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setProgressTitle(String title) {
        this.progressTitle = title;
        invalidate();
    }

    public void setProgressText(String text) {
        this.progressText = text;
        invalidate();
    }

    /** How long the ring takes to fill. */
    public void setTimeMillis(long timeMillis) {
        // Also affects a fill already running, because progressTask reads this value on every
        // tick.
        this.timeMillis = timeMillis;
    }

    /** Empties the ring and starts filling it. */
    public void reStart() {
        // Any queued tick is removed first, so two chains of ticks never run at once.
        removeCallbacks(progressTask);
        progress = 0;
        startTime = SystemClock.uptimeMillis();
        running = true;
        post(progressTask);
        invalidate();
    }

    /** Stops filling; the ring keeps its current fill. */
    public void stop() {
        running = false;
        removeCallbacks(progressTask);
    }

    /** Empties the ring without starting it. */
    protected void resetProgress() {
        stop();
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the chain, so no tick stays posted once the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }
}
