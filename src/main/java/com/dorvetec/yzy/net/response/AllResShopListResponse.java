/*
 * Maps the reply listing resource commodities: data holds one DataBean per item, filled by Gson.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

/**
 * 可添加的会员资源商品列表
 */
public class AllResShopListResponse extends ResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One commodity. Gson sets the fields by name, and only five of them have getters.
     */
    public static class DataBean {
        private int commodityId;//商品id
        private String commodityName;//商品名称
        private double salesPrice;//价格
        /**
         * For example, a value of 365 means the purchase lasts 365 days.
         */
        private int serviceValidity;//有效期（天）
        private String imgUrl;
        /**
         * resourceTotal and srcType are filled by Gson but have no getter, so nothing in this
         * class exposes them.
         */
        private int resourceTotal;
        private int srcType;

        public int getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public int getServiceValidity() {
            return serviceValidity;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
