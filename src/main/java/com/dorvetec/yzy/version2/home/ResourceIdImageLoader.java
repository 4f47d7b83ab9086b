package com.dorvetec.yzy.version2.home;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Shows drawable resources and does no network loading: every path it is given must be an Integer
 * drawable resource id, or the cast throws ClassCastException.
 */
public class ResourceIdImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A null path throws NullPointerException when it is unboxed.
        imageView.setImageDrawable(context.getResources().getDrawable((Integer) path));
    }
}
