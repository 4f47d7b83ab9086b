package com.pribelio.lib_common.utils;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

/**
 * description：帧动画类
 */
public class AnimationDrawableUtils {
    AnimationDrawable animationDrawable;

    /**
     * Sets the frame animation ResID on the view and starts it.
     */
    public void start(ImageView imageView,int ResID){
        imageView.setImageResource(ResID);
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    public void stop(){
        if(animationDrawable!=null){
            animationDrawable.stop();
        }
    }
}
