/*
 * Stand-in for com.youth.banner 1.4.x (not served by any registry here): what Banner needs of an
 * image loader - a view for each page and a way to show one image in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
