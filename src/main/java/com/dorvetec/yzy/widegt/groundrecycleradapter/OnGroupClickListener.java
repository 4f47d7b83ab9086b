/*
 * Callback for clicks on group title rows, with the group position.
 */
package com.dorvetec.yzy.widegt.groundrecycleradapter;

import android.view.View;

public interface OnGroupClickListener {
    void onGroupItemClick(View itemView, int groupPosition);
}
