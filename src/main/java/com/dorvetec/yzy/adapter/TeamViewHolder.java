/*
 * Holds one RecyclerView row and shows the book version name from an AllBookVersionBean in its
 * title view.
 */
package com.dorvetec.yzy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.chatbean.AllBookVersionBean;

public class TeamViewHolder extends RecyclerView.ViewHolder {
    private final TextView mTitleView;
    public TeamViewHolder(View view) {
        super(view);
        // Looked up once here so that update can reuse it on every bind.
        mTitleView = view.findViewById(R.id.title);
    }

    public void update(AllBookVersionBean version) {
        mTitleView.setText(version.getBookversionName());
    }
}
