/*
 * A vertical LinearLayout that builds its own ImageView and TextView from styled attributes read
 * once in the constructor. The attribute values are kept in fields, so setStatus can later switch
 * between the normal and the selected icon and text color; BottomBarLayout calls it whenever the
 * selection changes.
 */
package com.dorvetec.yzy.bottombarlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetec.yzy.R;

/**
 * One tab of a {@link BottomBarLayout}: an icon above a text, each with a normal and a selected
 * look (attributes iconNormal, iconSelected, itemText, itemTextSize, textColorNormal,
 * textColorSelected, itemMarginTop, iconWidth, iconHeight).
 */
public class BottomBarItem extends LinearLayout {

    private int mIconNormalResourceId;
    private int mIconSelectedResourceId;
    private String mText;
    /**
     * Default in sp; the constructor replaces it with a size in pixels, taken from itemTextSize or
     * from sp2px of this default.
     */
    private int mTextSize = 12;
    /**
     * Opaque ARGB defaults, used when textColorNormal or textColorSelected is not set.
     */
    private int mTextColorNormal = 0xFF999999;
    private int mTextColorSelected = 0xFF46C01B;
    private int mMarginTop = 0;
    /**
     * 0 means no size was given; init then uses WRAP_CONTENT for that side.
     */
    private int mIconWidth;
    private int mIconHeight;

    private ImageView mImageView;
    private TextView mTextView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the layout attributes are read; defStyleAttr goes to the superclass but not to
        // obtainStyledAttributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        mIconNormalResourceId = ta.getResourceId(R.styleable.BottomBarItem_iconNormal, 0);
        mIconSelectedResourceId = ta.getResourceId(R.styleable.BottomBarItem_iconSelected, 0);
        mText = ta.getString(R.styleable.BottomBarItem_itemText);
        // The default is converted here, so with a scaled density of 2 the default 12 sp becomes
        // 24 px; from here on mTextSize holds pixels.
        mTextSize = ta.getDimensionPixelSize(R.styleable.BottomBarItem_itemTextSize, sp2px(mTextSize));
        mTextColorNormal = ta.getColor(R.styleable.BottomBarItem_textColorNormal, mTextColorNormal);
        mTextColorSelected = ta.getColor(R.styleable.BottomBarItem_textColorSelected, mTextColorSelected);
        // The default of 0 dp stays 0 px, so without itemMarginTop the text sits right under the
        // icon.
        mMarginTop = ta.getDimensionPixelSize(R.styleable.BottomBarItem_itemMarginTop, dip2px(mMarginTop));
        mIconWidth = ta.getDimensionPixelSize(R.styleable.BottomBarItem_iconWidth, 0);
        mIconHeight = ta.getDimensionPixelSize(R.styleable.BottomBarItem_iconHeight, 0);
        // The TypedArray is recycled before init, which uses only the copied fields.
        ta.recycle();
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        mImageView = new ImageView(getContext());
        LayoutParams iconParams = new LayoutParams(
                mIconWidth > 0 ? mIconWidth : LayoutParams.WRAP_CONTENT,
                mIconHeight > 0 ? mIconHeight : LayoutParams.WRAP_CONTENT);
        addView(mImageView, iconParams);

        mTextView = new TextView(getContext());
        // mTextSize is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTextView.setText(mText);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = mMarginTop;
        addView(mTextView, textParams);

        // Each item starts unselected; BottomBarLayout then marks one as selected.
        setStatus(false);
    }

    private int dip2px(float dp) {
        // The cast truncates, so 1.5 dp at density 1 gives 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Shows the selected or the normal icon and text color.
     */
    public void setStatus(boolean isSelected) {
        int icon = isSelected ? mIconSelectedResourceId : mIconNormalResourceId;
        // Resource id 0 means the attribute was not set; the icon already shown stays in that
        // case.
        if (icon != 0) {
            mImageView.setImageResource(icon);
        }
        mTextView.setTextColor(isSelected ? mTextColorSelected : mTextColorNormal);
    }
}
