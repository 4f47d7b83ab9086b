/*
 * Takes an image path extra, decodes a downsampled bitmap, cuts out the centred square and scales
 * it to 400x400 for display. OK writes it as a PNG into the temp image directory and posts a
 * one-item image list on EventBus, then finishes. Cancel finishes without posting. If decoding
 * fails, OK is hidden, so cropAndSend is never reached with a null bitmap.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.model.image.ImageItem;
import com.dorvetec.yzy.model.path.RootPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBusBase;

import de.greenrobot.event.EventBus;

/**
 * 头像裁剪（ImagesGridActivity 的裁剪模式）：取图片中间的正方形，缩放为 400x400 保存到临时目录，
 * 并像相册选择一样以事件 4177 发出裁剪后的图片
 */
public class AvatarCropActivity extends BaseActivity {

    private static final String EXTRA_PATH = "path";
    /**
     * Side of the saved square, in pixels.
     */
    private static final int OUTPUT_SIZE = 400;

    private ImageView ivCrop;
    private Bitmap mBitmap;
    private String mPath;

    public static void launch(Activity activity, String path) {
        Intent intent = new Intent(activity, AvatarCropActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_avatar_crop;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        ivCrop = findViewById(R.id.iv_crop);
        TextView tvCancel = findViewById(R.id.tv_crop_cancel);
        TextView tvOk = findViewById(R.id.tv_crop_ok);
        tvCancel.setOnClickListener(v -> finish());
        tvOk.setOnClickListener(v -> cropAndSend());

        mPath = getIntent().getStringExtra(EXTRA_PATH);
        mBitmap = centerSquare(mPath);
        if (mBitmap == null) {
            ViewUtils.showMessage("图片读取失败");
            // Hiding OK leaves Cancel as the only way out.
            tvOk.setVisibility(View.GONE);
        } else {
            ivCrop.setImageBitmap(mBitmap);
        }
    }

    /**
     * Decodes the image at a size near the output and cuts the centred square out of it.
     */
    private Bitmap centerSquare(String path) {
        // A null path or a missing file gives null.
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        // If the file is not a decodable image, the size comes back as -1, so this returns null.
        if (shortSide <= 0) {
            return null;
        }
        int sample = 1;
        // Picks the largest power of two that keeps the short side at 400 or more. Example: for
        // 3000x4000, 3000/2 and 3000/4 pass, 3000/8 = 375 fails, so sample is 4 and the decode is
        // 750x1000.
        while (shortSide / (sample * 2) >= OUTPUT_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the square. Example: for 750x1000, side is 750 and the cut starts at
        // 0,125.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        // Filtered scaling; images shorter than 400 on their short side are scaled up.
        return Bitmap.createScaledBitmap(square, OUTPUT_SIZE, OUTPUT_SIZE, true);
    }

    private void cropAndSend() {
        String dir = new RootPath().getTmpImageDir();
        long time = System.currentTimeMillis();
        // The directory string is joined directly, so it needs a trailing separator; the
        // millisecond time names the file.
        String outPath = dir + time + ".png";
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outPath);
            // PNG is lossless, so the quality value of 100 has no effect.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            ViewUtils.showMessage("图片保存失败");
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Path, file name and time, in the same shape as an album pick, so subscribers of that
        // event code treat both alike.
        ArrayList<ImageItem> list = new ArrayList<>();
        list.add(new ImageItem(outPath, time + ".png", time));
        EventBus.getDefault().post(new EventCenter<ArrayList<ImageItem>>(MessageBusBase.EVENT_SELECT_PIC_SUCCESS_CODE, list));
        finish();
    }
}
