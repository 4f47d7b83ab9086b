/*
 * Converts dp to screen pixels and checks lists for emptiness, with null counting as empty.
 */
package com.dorvetec.yzy.apputils;

import android.content.Context;

import java.util.List;

/**
 * Small common helpers.
 */
public class CommonUtils {

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which becomes 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
