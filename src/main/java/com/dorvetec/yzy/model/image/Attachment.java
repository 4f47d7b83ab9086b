/*
 * One entry in a mixed list that holds either an image or an audio recording, reporting its kind
 * through MultiItemEntity.getItemType. The class does not link itemType to which item field is
 * filled, so callers must set both to match.
 */
package com.dorvetec.yzy.model.image;

import java.io.Serializable;

public class Attachment implements Serializable, MultiItemEntity {
    public static final int IMAGE_TYPE = 1;
    public static final int AUDIO_TYPE = 2;
    /**
     * Defaults to 0, which matches neither IMAGE_TYPE (1) nor AUDIO_TYPE (2) until setItemType is
     * called.
     */
    private int itemType;
    private ImageItem imageItem;
    private Recorder recorderItem;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ImageItem getImageItem() {
        return imageItem;
    }

    public void setImageItem(ImageItem imageItem) {
        this.imageItem = imageItem;
    }

    public Recorder getRecorderItem() {
        return recorderItem;
    }

    public void setRecorderItem(Recorder recorderItem) {
        this.recorderItem = recorderItem;
    }
}
