/*
 * One product row in the type-shop list; on a tap, ShowTypeShopActivity passes its commodityId,
 * commodityName, srcType, freeTotal and isBuy to the catalog lookup.
 */
package com.dorvetec.yzy.version2.bean;

import java.io.Serializable;

/**
 * 商品
 */
public class ShopBean implements Serializable{
    public String resourceBundleId;
    public String imgUrl;
    public String resourceTotal;
    public String gradeValue;
    public int commodityDoRate;// 正确率
    public int srcType;
    public String resourceName;

    //0/1是否购买
    public int isBuy;

    //是否免费
    public int freeTotal;
    public int textbookVersion;
    public int commodityId;
    public String commodityName;
}
