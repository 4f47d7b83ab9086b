/*
 * Serializable holder for a single ShopListBean list; the getter returns the same list reference
 * the setter stored, and toString embeds the list's own toString output.
 */
package com.dorvetec.yzy.model.chatbean;

import com.dorvetec.yzy.model.testdetails.ShopListBean;

import java.io.Serializable;
import java.util.List;

public class AllClazzBean implements Serializable {
    private List<ShopListBean> mShopListBeans;

    public List<ShopListBean> getShopListBeans() {
        return mShopListBeans;
    }

    public void setShopListBeans(List<ShopListBean> shopListBeans) {
        mShopListBeans = shopListBeans;
    }

    @Override
    public String toString() {
        return "AllClazzBean{" +
                "mShopListBeans=" + mShopListBeans +
                '}';
    }
}
