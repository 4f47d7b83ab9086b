/*
 * Lists role names for a dialogue and highlights one row, the one whose adapter position equals
 * position, with an orange name and a filled circle.
 */
package com.dorvetec.yzy.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 人机对话选择角色列表：position 为当前选中的角色。
 */
public class ChoseNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first role is selected before any choice is made.
     */
    private int position = 0;

    public ChoseNameAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setPosition(int position) {
        // Only stores the index; the caller has to refresh the list for the highlight to move.
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item);
        if (position == helper.getAdapterPosition()) {
            tvName.setTextColor(ContextCompat.getColor(tvName.getContext(), R.color.color_FF6501));
            helper.setImageResource(R.id.ig_chose, R.drawable.icon_circle_y);
        } else {
            tvName.setTextColor(ContextCompat.getColor(tvName.getContext(), R.color.color_222222));
            helper.setImageResource(R.id.ig_chose, R.drawable.icon_circle_n);
        }
    }
}
