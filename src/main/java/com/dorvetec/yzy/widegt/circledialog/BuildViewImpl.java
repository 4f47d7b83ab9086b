/*
 * Turns a CircleParams into a view tree. buildRoot makes the rounded white vertical LinearLayout
 * that the other parts add to, so it must run first. The title, text and progress parts each add a
 * view only when their params are non-null, and the button methods add a divider line plus a row
 * of text buttons. The refresh methods re-apply the current params to views already built and do
 * nothing before their build method has run. A button click runs the dismiss callback and then the
 * button's listener.
 */
package com.dorvetec.yzy.widegt.circledialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvetec.yzy.widegt.circledialog.params.ButtonParams;
import com.dorvetec.yzy.widegt.circledialog.params.CircleParams;
import com.dorvetec.yzy.widegt.circledialog.params.ProgressParams;
import com.dorvetec.yzy.widegt.circledialog.params.TextParams;

/**
 * Builds the views of a CircleDialog from its params: a rounded white column with the title,
 * the text or the progress bar, and one or two buttons. Items and input are not offered by the
 * builder, so those parts build nothing.
 */
public class BuildViewImpl implements BuildView {

    private final Context mContext;
    private final CircleParams mParams;
    private final Runnable mDismiss;

    /**
     * Created by the build methods and kept so that refreshText and refreshProgress can update
     * them; each stays null while its part is not built.
     */
    private LinearLayout mRoot;
    private TextView mTextView;
    private ProgressBar mProgressBar;
    private TextView mProgressText;

    public BuildViewImpl(Context context, CircleParams params, Runnable dismiss) {
        this.mContext = context;
        this.mParams = params;
        this.mDismiss = dismiss;
    }

    /**
     * Converts dp to pixels, dropping the fraction.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    @Override
    public View getView() {
        return mRoot;
    }

    @Override
    public void buildRoot() {
        mRoot = new LinearLayout(mContext);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        mRoot.setBackground(bg);
        // Minimum width is 80% of the screen width, for example 864 px on a display 1080 px wide.
        mRoot.setMinimumWidth((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f));
    }

    @Override
    public void buildTitle() {
        if (mParams.title == null) {
            return;
        }
        TextView title = new TextView(mContext);
        title.setText(mParams.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF000000);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(dp(15), dp(15), dp(15), 0);
        mRoot.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void buildText() {
        if (mParams.text == null) {
            return;
        }
        mTextView = new TextView(mContext);
        mRoot.addView(mTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Styling lives in refreshText, so a later refresh after the params change applies exactly
        // the same steps.
        refreshText();
    }

    @Override
    public void refreshText() {
        TextParams text = mParams.text;
        if (mTextView == null || text == null) {
            return;
        }
        mTextView.setText(text.text);
        mTextView.setGravity(text.gravity);
        mTextView.setTextColor(text.textColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.textSize);
        mTextView.setMinHeight(text.height);
        int[] p = text.padding;
        // A padding array of any other length leaves the TextView's default padding in place.
        if (p != null && p.length == 4) {
            mTextView.setPadding(p[0], p[1], p[2], p[3]);
        }
    }

    @Override
    public void buildItems() {
    }

    @Override
    public void refreshItems() {
    }

    @Override
    public void buildProgress() {
        if (mParams.progress == null) {
            return;
        }
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        int[] p = mParams.progress.padding;
        // Expects padding to hold four entries in left, top, right, bottom order.
        box.setPadding(p[0], p[1], p[2], p[3]);
        mProgressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        box.addView(mProgressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));
        mProgressText = new TextView(mContext);
        mProgressText.setGravity(Gravity.CENTER);
        mProgressText.setTextColor(0xFF333333);
        mProgressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mProgressText.setPadding(0, dp(8), 0, 0);
        box.addView(mProgressText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mRoot.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Fills the bar and the label right away from the current params.
        refreshProgress();
    }

    @Override
    public void refreshProgress() {
        ProgressParams progress = mParams.progress;
        if (mProgressBar == null || progress == null) {
            return;
        }
        mProgressBar.setMax(progress.max);
        mProgressBar.setProgress(progress.progress);
        // Multiplies in long so that progress*100 cannot overflow int, and a max of 0 or less
        // shows 0%. For example, progress 30 of max 120 gives 3000/120 = 25.
        int percent = progress.max > 0 ? (int) (progress.progress * 100L / progress.max) : 0;
        String text = progress.text == null ? "" : progress.text;
        // Text holding %s gets the percentage in its place, so "Loading %s" becomes "Loading 25%".
        // Other text gets " 25%" appended only once progress is above 0, so at 0 it shows
        // unchanged.
        if (text.contains("%s")) {
            text = String.format(text, percent + "%");
        } else if (progress.progress > 0) {
            text = text + " " + percent + "%";
        }
        mProgressText.setText(text);
    }

    @Override
    public void buildInput() {
    }

    @Override
    public void regInputListener() {
    }

    @Override
    public void buildItemsButton() {
    }

    @Override
    public void buildMultipleButton() {
        // Negative goes on the left and positive on the right. Each has weight 1 and width 0, so
        // they split the row equally around a 1 px divider.
        LinearLayout row = newButtonRow();
        row.addView(newButton(mParams.negative), new LinearLayout.LayoutParams(0, dp(48), 1));
        View divider = new View(mContext);
        divider.setBackgroundColor(0xFFE0E0E0);
        row.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        row.addView(newButton(mParams.positive), new LinearLayout.LayoutParams(0, dp(48), 1));
    }

    @Override
    public void buildSingleButton() {
        // Positive wins when both are set; with neither set, no button row is added.
        ButtonParams button = mParams.positive != null ? mParams.positive : mParams.negative;
        if (button == null) {
            return;
        }
        LinearLayout row = newButtonRow();
        row.addView(newButton(button), new LinearLayout.LayoutParams(0, dp(48), 1));
    }

    /**
     * Adds a 1 px grey line across the dialog, then an empty horizontal row below it, and returns
     * the row for the caller to fill.
     */
    private LinearLayout newButtonRow() {
        View line = new View(mContext);
        line.setBackgroundColor(0xFFE0E0E0);
        mRoot.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mRoot.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newButton(final ButtonParams params) {
        TextView button = new TextView(mContext);
        button.setText(params.text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(params.textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss callback runs first, then the listener if one is set; a button
                // without a listener only runs the dismiss callback.
                mDismiss.run();
                if (params.listener != null) {
                    params.listener.onClick(v);
                }
            }
        });
        return button;
    }
}
