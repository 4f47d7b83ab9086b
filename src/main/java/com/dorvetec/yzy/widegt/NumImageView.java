/*
 * An ImageView that draws a red circular count badge in its top-right corner, over the image.
 * setNum stores the count and invalidates, so the badge is redrawn on the next onDraw. A count of
 * zero or less draws nothing, and counts of 99 or more show 99.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NumImageView  extends ImageView {

    private int num = 0;
    private float radius;
    private int paddingRight, paddingTop;
    private float textSize;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num > 0) {
            // Integer division: a view 125 pixels wide gives radius 20, and a text size of 25 for
            // one digit or 20 otherwise. Half of each padding moves the badge inward.
            radius = getWidth() / 6;
            textSize = radius;
            if (num < 10) {
                textSize = radius + 5;
            }
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            Paint p = new Paint();
            p.setAntiAlias(true);//反锯齿
            p.setColor(0xffff4444);
            p.setStyle(Paint.Style.FILL);//充满
            canvas.drawCircle((getWidth() - radius) - paddingRight/2, radius + paddingTop/2, radius, p);
            p.setColor(Color.WHITE);
            p.setTextSize(textSize);
            String testString = num >= 99 ? "" + 99 : "" + num;
            // A single digit is shifted left by a quarter of the text size and two digits by a
            // half, so the text sits roughly centred in the circle.
            if (num < 10) {
                canvas.drawText(testString, (getWidth() - radius - (textSize / 4)) - paddingRight/2, radius + (textSize / 3) + paddingTop/2, p);
            } else {
                canvas.drawText(testString, (getWidth() - radius - (textSize / 2))  - paddingRight/2, radius + (textSize / 3) +  paddingTop/2, p);
            }
        }
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    public NumImageView(Context context) {
        super(context);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
