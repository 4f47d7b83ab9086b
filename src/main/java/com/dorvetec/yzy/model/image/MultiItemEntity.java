/*
 * Exposes an integer view-type code, as Attachment does with its item kind.
 */
package com.dorvetec.yzy.model.image;

public interface MultiItemEntity {
    int getItemType();
}
