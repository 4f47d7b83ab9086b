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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int commodityId;//商品id
        private String commodityName;//商品名称
        private double salesPrice;//价格
        private int serviceValidity;//有效期（天）
        private String imgUrl;
        private int resourceTotal;
        private int srcType;

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public int getServiceValidity() {
            return serviceValidity;
        }

        public void setServiceValidity(int serviceValidity) {
            this.serviceValidity = serviceValidity;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getResourceTotal() {
            return resourceTotal;
        }

        public void setResourceTotal(int resourceTotal) {
            this.resourceTotal = resourceTotal;
        }

        public int getSrcType() {
            return srcType;
        }

        public void setSrcType(int srcType) {
            this.srcType = srcType;
        }
    }
}
