/*
 * Holds one sale item record as plain mutable state: each private field is read and written only
 * through a public getter and setter that access it directly, with no checks, defaults or derived
 * values. No field depends on another, so setters may be called in any order, and a field never
 * set keeps its Java default of 0, 0.0 or null. Java serialization of an instance works only while
 * every value held in the Object and List fields is itself serializable.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;
import java.util.List;

/**
 * The serialization identifier is computed from this class's declared members, so adding, removing
 * or retyping a field makes bytes written under the earlier shape fail to read back with
 * InvalidClassException.
 */
public class ShopListBean implements Serializable {

    private int allowedCrossPlat;
    private int allowedOutsideSchoolUse;
    private String appId;
    /**
     * Typed Object, so it holds whatever instance was assigned, or null; readers must check its
     * type before casting, and a non-serializable value makes serializing the whole bean fail.
     */
    private Object authDeviceNum;
    private int commodityId;
    private String commodityName;
    private int commodityType;
    /**
     * An unset timestamp reads as 0, which cannot be told apart from an explicit 0.
     */
    private long createTime;
    private String createUserId;
    private int freeTotal;
    private String gradeValue;//学段范围值
    /**
     * isDelete, isDisable and isInner are plain ints whose setters accept any value, so what each
     * value means is decided by callers, not here.
     */
    private int isDelete;
    private int isDisable;
    private int isInner;
    private Object items;
    private String remark;
    private int resourceTotal;//资源总数
    /**
     * Stored as a double, so an amount like 0.1 is held as the nearest binary fraction; adding
     * several prices can leave a tiny error that display code must round away.
     */
    private double salesPrice;
    /**
     * A long, unlike the int serviceValidity, so it can hold values above 2147483647 that an int
     * field would overflow.
     */
    private long salesValidity;
    private String schoolValue;//学校范围值
    private String scopeValue;
    private int serviceValidity;//服务期限
    private Object srcIds;
    private int srcType;
    private long updateTime;
    private String updateUserId;
    /**
     * Through List<?> elements come out as Object and nothing but null can be added, so code that
     * fills these lists keeps its own typed reference.
     */
    private List<?> catalogs;
    private List<?> resources;
    private long endTime;
    /**
     * The Two and Three validity and price fields are independent of serviceValidity and
     * salesPrice; nothing in this class pairs, orders or compares the tiers.
     */
    private int serviceValidityThree;//服务期限
    private int serviceValidityTwo;//服务期限
    private double salesPriceTwo;//消费价格
    private double salesPriceThree;//消费价格
    private int isBuy;//是否购买
    private int hot;
    private int studyNumber;//学习人数

    public int getAllowedCrossPlat() {
        return allowedCrossPlat;
    }

    public void setAllowedCrossPlat(int allowedCrossPlat) {
        this.allowedCrossPlat = allowedCrossPlat;
    }

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public double getSalesPriceThree() {
        return salesPriceThree;
    }

    public void setSalesPriceThree(double salesPriceThree) {
        this.salesPriceThree = salesPriceThree;
    }

    public double getSalesPriceTwo() {
        return salesPriceTwo;
    }

    public void setSalesPriceTwo(double salesPriceTwo) {
        this.salesPriceTwo = salesPriceTwo;
    }

    public int getServiceValidityThree() {
        return serviceValidityThree;
    }

    public void setServiceValidityThree(int serviceValidityThree) {
        this.serviceValidityThree = serviceValidityThree;
    }

    public int getServiceValidityTwo() {
        return serviceValidityTwo;
    }

    public void setServiceValidityTwo(int serviceValidityTwo) {
        this.serviceValidityTwo = serviceValidityTwo;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getResourceTotal() {
        return resourceTotal;
    }

    public void setResourceTotal(int resourceTotal) {
        this.resourceTotal = resourceTotal;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Object getAuthDeviceNum() {
        return authDeviceNum;
    }

    public void setAuthDeviceNum(Object authDeviceNum) {
        this.authDeviceNum = authDeviceNum;
    }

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

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(String gradeValue) {
        this.gradeValue = gradeValue;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Declared after its accessors; field position has no effect in Java, so getImgUrl and
     * setImgUrl above already refer to it.
     */
    private String imgUrl;
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public int getIsInner() {
        return isInner;
    }

    public void setIsInner(int isInner) {
        this.isInner = isInner;
    }

    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSalesPrice() {
        return salesPrice;
    }



    public long getSalesValidity() {
        return salesValidity;
    }

    public void setSalesValidity(long salesValidity) {
        this.salesValidity = salesValidity;
    }

    public String getSchoolValue() {
        return schoolValue;
    }

    public void setSchoolValue(String schoolValue) {
        this.schoolValue = schoolValue;
    }

    public String getScopeValue() {
        return scopeValue;
    }

    public void setScopeValue(String scopeValue) {
        this.scopeValue = scopeValue;
    }

    public int getServiceValidity() {
        return serviceValidity;
    }

    public void setServiceValidity(int serviceValidity) {
        this.serviceValidity = serviceValidity;
    }

    public Object getSrcIds() {
        return srcIds;
    }

    public void setSrcIds(Object srcIds) {
        this.srcIds = srcIds;
    }

    public int getSrcType() {
        return srcType;
    }

    public void setSrcType(int srcType) {
        this.srcType = srcType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the returned list change what
     * this bean holds.
     */
    public List<?> getCatalogs() {
        return catalogs;
    }

    /**
     * Keeps the caller's reference, so later edits to that list by the caller show here; passing
     * null makes getCatalogs return null.
     */
    public void setCatalogs(List<?> catalogs) {
        this.catalogs = catalogs;
    }

    public List<?> getResources() {
        return resources;
    }

    public void setResources(List<?> resources) {
        this.resources = resources;
    }

    public int getAllowedOutsideSchoolUse() {
        return allowedOutsideSchoolUse;
    }

    public void setAllowedOutsideSchoolUse(int allowedOutsideSchoolUse) {
        this.allowedOutsideSchoolUse = allowedOutsideSchoolUse;
    }

    public int getFreeTotal() {
        return freeTotal;
    }

    public void setFreeTotal(int freeTotal) {
        this.freeTotal = freeTotal;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getStudyNumber() {
        return studyNumber;
    }

    public void setStudyNumber(int studyNumber) {
        this.studyNumber = studyNumber;
    }
}
