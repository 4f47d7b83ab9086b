/*
 * Loads images into ImageViews with Picasso, always falling back to the same default drawable. For
 * a null or empty address, each method sets that drawable at once and returns. Otherwise Picasso
 * shows the default while loading and again when loading fails.
 */
package com.dorvetec.yzy.apputils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dorvetec.yzy.R;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Image loading through Picasso. An empty address shows the placeholder.
 */
public class PicassoUtils {

    /**
     * A picture from a URL.
     */
    public static void loadimg(Context context, String url, ImageView imageView) {
        // Picasso is never called for an empty address, so the default is set on the view
        // directly.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.ic_default_img);
            return;
        }
        Picasso.with(context).load(url)
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .into(imageView);
    }

    /**
     * A book cover from a URL.
     */
    public static void loadBookIMG(Context context, String url, ImageView imageView) {
        // Book covers use exactly the same loading and fallback as loadimg.
        loadimg(context, url, imageView);
    }

    /**
     * The user's avatar from a URL.
     */
    public static void loadHeadPortrait(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.ic_default_img);
            return;
        }
        Picasso.with(context).load(url)
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .into(imageView);
    }

    /**
     * An avatar from a local file.
     */
    public static void loadLocalPortrait(Context context, String path, ImageView imageView) {
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(R.drawable.ic_default_img);
            return;
        }
        // Loads from the local file at path instead of a URL; a file that cannot be read ends on
        // the error drawable.
        Picasso.with(context).load(new File(path))
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .into(imageView);
    }
}
