/*
 * Flattens a list of groups into rows: each group takes one title row followed by
 * getChildCount(group) child rows, in list order. getGroupPosition and getChildPosition map a flat
 * row back to its group and child by walking the groups from the start. View type, binding, click
 * handling and isGroup all come from that mapping. The group list is held by reference, so the
 * caller's later changes to it show up in these counts.
 */
package com.dorvetec.yzy.widegt.groundrecycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over groups: each group shows as a title row followed by its children
 * (getChildCount(group) rows). Subclasses make and bind the two kinds of rows; clicks reach the
 * group or child listener with group and child positions.
 */
public abstract class GroupRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_GROUP = 1;
    public static final int TYPE_CHILD = 2;

    private List<G> mGroups;
    private OnGroupClickListener mOnGroupClickListener;
    private OnChildClickListener mOnChildClickListener;

    public GroupRecyclerAdapter(List<G> groups) {
        // A null list becomes an empty one, giving zero rows.
        mGroups = groups == null ? new ArrayList<G>() : groups;
    }

    public G getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    protected abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    protected abstract int getChildCount(G group);

    @Override
    public int getItemCount() {
        // Recomputed on every call from the groups; child counts of 2 and 0 give 3 + 1 = 4 rows.
        int count = 0;
        for (G group : mGroups) {
            count += 1 + getChildCount(group);
        }
        return count;
    }

    /**
     * Group position of the row at position.
     */
    public int getGroupPosition(int position) {
        int start = 0;
        for (int i = 0; i < mGroups.size(); i++) {
            int size = 1 + getChildCount(mGroups.get(i));
            if (position < start + size) {
                return i;
            }
            start += size;
        }
        return -1;
    }

    /**
     * Child position of the row at position inside its group, or -1 for a group title row.
     */
    public int getChildPosition(int position) {
        int start = 0;
        for (int i = 0; i < mGroups.size(); i++) {
            int size = 1 + getChildCount(mGroups.get(i));
            if (position < start + size) {
                // The row at start is the title, which gives -1. With groups of 2 and 0 children,
                // row 2 is child 1 of group 0, and row 3 is the title of group 1 (3 - 3 - 1 = -1).
                // Positions past the last row also give -1.
                return position - start - 1;
            }
            start += size;
        }
        return -1;
    }

    /**
     * True when the row at position is a group title.
     */
    public boolean isGroup(int position) {
        // Because out-of-range positions map to -1, they also report true here.
        return getItemViewType(position) == TYPE_GROUP;
    }

    @Override
    public int getItemViewType(int position) {
        return getChildPosition(position) < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = viewType == TYPE_GROUP
                ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so rows moved
                // by later changes report their current group and child. NO_POSITION means the row
                // is leaving, and the click is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int groupPosition = getGroupPosition(position);
                int childPosition = getChildPosition(position);
                if (childPosition < 0) {
                    if (mOnGroupClickListener != null) {
                        mOnGroupClickListener.onGroupItemClick(v, groupPosition);
                    }
                } else if (mOnChildClickListener != null) {
                    mOnChildClickListener.onChildClick(v, groupPosition, childPosition);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int groupPosition = getGroupPosition(position);
        int childPosition = getChildPosition(position);
        // The casts hold because onCreateViewHolder built a GVH for title rows and a CVH for child
        // rows, matching getItemViewType.
        if (childPosition < 0) {
            onBindGroupViewHolder((GVH) holder, groupPosition);
        } else {
            onBindChildViewHolder((CVH) holder, groupPosition, childPosition);
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        mOnGroupClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }
}
