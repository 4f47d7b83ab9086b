/*
 * Lists textbook versions and marks the row at selectedIndex with white text on green, while every
 * other row gets dark text on white.
 */
package com.dorvetec.yzy.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 单词训练选择教材版本的列表：selectedIndex 为当前显示的版本。
 */
public class ChoseVersionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first version stays marked until setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    public ChoseVersionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setSelectedIndex(int selectedIndex) {
        // Rows are redrawn only after the caller notifies the adapter of a change.
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvVersion = helper.getView(R.id.tv_version);
        tvVersion.setText(item);
        // Both colours are set in each branch because recycled rows keep the colours of the row
        // they showed before.
        if (selectedIndex == helper.getAdapterPosition()) {
            tvVersion.setTextColor(ContextCompat.getColor(tvVersion.getContext(), R.color.white));
            tvVersion.setBackgroundColor(ContextCompat.getColor(tvVersion.getContext(), R.color.color_25C555));
        } else {
            tvVersion.setTextColor(ContextCompat.getColor(tvVersion.getContext(), R.color.color_333333));
            tvVersion.setBackgroundColor(ContextCompat.getColor(tvVersion.getContext(), R.color.white));
        }
    }
}
