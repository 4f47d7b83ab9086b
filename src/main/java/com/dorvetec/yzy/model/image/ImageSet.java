/*
 * Groups images under a folder name and path, with a cover image and the full image list.
 */
package com.dorvetec.yzy.model.image;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：内置SDCard用于暂存扫描的文件列表
 */
public class ImageSet implements Serializable {
    public String name;
    public String path;
    public ImageItem cover;
    public List<ImageItem> imageItems;

    @Override
    public boolean equals(Object object) {
        try {
            ImageSet other = (ImageSet) object;
            // Compares path and name ignoring case, so "/DCIM" and "/dcim" with the same name are
            // equal; for a non-ImageSet, control falls through to identity comparison.
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(object);
    }
}
