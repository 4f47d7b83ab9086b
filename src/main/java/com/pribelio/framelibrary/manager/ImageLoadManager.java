package com.pribelio.framelibrary.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading with Glide for list items (book covers, word pictures). An empty address leaves
 * the view empty.
 */
public class ImageLoadManager {

    private ImageLoadManager() {
    }

    /**
     * A book cover.
     */
    public static void loadBookIMG(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    /**
     * A word picture.
     */
    public static void loadWordIMG(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    private static void load(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any load still pending for this view. Without it, a recycled row
            // could get an earlier image after being blanked.
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }
}
