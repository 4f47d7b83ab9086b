package com.dorvetec.yzy.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of {@link BaseQuickAdapter}: caches the views of one item by id and forwards
 * clicks on registered child views to the adapter's child click listener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Views already found, keyed by id, so each id is searched in the item view only once.
     */
    private final SparseArray<View> views;

    /**
     * Set through setAdapter; while it is null, clicks on registered child views are ignored.
     */
    private BaseQuickAdapter adapter;

    public BaseViewHolder(final View view) {
        super(view);
        this.views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // The cast is unchecked: asking for the wrong view type throws ClassCastException where
        // the result is assigned.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * Shows the view, or makes it INVISIBLE (it keeps its space) when visible is false.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Clicks on these child views reach the adapter's OnItemChildClickListener with the item
     * position (headers not counted).
     */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int viewId : viewIds) {
            View view = getView(viewId);
            // Ids not present in this item's layout are skipped instead of failing.
            if (view == null) {
                continue;
            }
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter == null || adapter.getOnItemChildClickListener() == null) {
                        return;
                    }
                    // NO_POSITION when the holder is not bound to an adapter position; the click
                    // is dropped then.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Converts to a data position. For example, with 1 header the holder at
                    // adapter position 3 reports position 2.
                    position -= adapter.getHeaderLayoutCount();
                    adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                }
            });
        }
        return this;
    }

    protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }
}
