/*
 * Encodes a bitmap as PNG bytes, optionally recycling it afterwards.
 */
package com.dorvetec.yzy.apputils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /**
     * The bitmap as PNG bytes; needRecycle recycles the bitmap afterwards.
     */
    public static byte[] Bitmap2Bytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The bitmap can be recycled here because its compressed bytes are already in the
            // stream.
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
