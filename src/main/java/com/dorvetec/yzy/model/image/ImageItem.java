/*
 * Describes one local picture by its path, name and time, and treats two items as the same picture
 * when their paths match, ignoring case.
 */
package com.dorvetec.yzy.model.image;

import java.io.Serializable;

/**
 * 描述：一张本地图片（路径、名称、添加时间），由相册扫描得到
 */
public class ImageItem implements Serializable {
    public String path;
    public String name;
    public long time;

    public ImageItem(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    /**
     * Two items are the same picture when their paths match (like ImageSet, ignoring case).
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) object;
        // A null path never equals anything except the same instance, so two items that both have
        // a null path are unequal.
        return this.path != null && this.path.equalsIgnoreCase(other.path);
    }

    @Override
    public int hashCode() {
        // The path is lowercased to stay consistent with equalsIgnoreCase, so "A.JPG" and "a.jpg"
        // give the same hash.
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
