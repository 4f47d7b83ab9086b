/*
 * Displays each banner image with Glide. The path object goes to Glide unchanged, so it must be
 * something Glide can load, such as a URL string.
 */
package com.dorvetec.yzy.apputils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetec.yzy.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: loads the banner's image addresses (String URLs) with Glide.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // One default drawable covers both the loading and failed states, and centerCrop fills the
        // view's bounds.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img)
                        .centerCrop())
                .into(imageView);
    }
}
