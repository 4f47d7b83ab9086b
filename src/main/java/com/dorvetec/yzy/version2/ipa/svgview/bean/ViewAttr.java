/*
 * Grows a bounding box from successive rectangles and reports its width and height as whole
 * numbers.
 */
package com.dorvetec.yzy.version2.ipa.svgview.bean;

import android.graphics.RectF;

public class ViewAttr {
    private Float left,top,right,bottom;

    public int getWidth(){
        // Before any colSize call the fields are null, so the size is 0; the cast truncates, so
        // 3.7 becomes 3.
        if (left==null||right==null)return 0;
        return (int) Math.abs(left-right);
    }

    public int getHeight(){
        if (top==null||bottom==null)return 0;
        return (int) Math.abs(top-bottom);
    }

    public void colSize(RectF rectF) {
        // The first call copies the rectangle and later calls only widen it: left 5 and then 2
        // keeps 2.
        this.left = left ==null?rectF.left:Math.min(rectF.left, this.left);
        this.top = top ==null?rectF.top:Math.min(rectF.top, this.top);
        this.right = right ==null?rectF.right:Math.max(rectF.right, this.right);
        this.bottom = bottom ==null?rectF.bottom:Math.max(rectF.bottom, this.bottom);
    }
}
