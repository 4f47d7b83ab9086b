/*
 * Holds one advert record. Only imgPath and redirectTo have getters; id, adType and title have no
 * accessor and are not read here.
 */
package com.dorvetec.yzy.model.usercenter;

import java.io.Serializable;

/**
 * 广告：图片地址和点击跳转地址
 */
public class AdBean implements Serializable {

    private int id;
    private String adType;
    private String imgPath;
    private String redirectTo;
    private String title;

    public String getImgPath() {
        return imgPath;
    }

    public String getRedirectTo() {
        return redirectTo;
    }
}
