package com.pribelio.lib_common.utils;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

/**
 * description：帧动画类
 */
public class AnimationDrawableUtils {
    AnimationDrawable animationDrawable;

    /**
     * The drawable is taken from the view only on the first call, before the new resource is set.
     * Later calls restart that same drawable.
     */
    public void start(ImageView imageView,int ResID){
        if(animationDrawable==null){
            animationDrawable = (AnimationDrawable) imageView.getDrawable();
        }
        imageView.setImageResource(ResID);
        animationDrawable.start();
    }

    public void stop(){
        if(animationDrawable!=null){
            animationDrawable.stop();
        }
    }
}
