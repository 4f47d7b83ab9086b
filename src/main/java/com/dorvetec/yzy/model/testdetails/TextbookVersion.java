/*
 * Holds one sale item record with the same kind of fields as ShopListBean, adding a label, a term,
 * a textbookVersion string and the boutique and cargoType codes. Each field has a getter and
 * setter that read or assign it directly, with no checks or derived values, so calls can come in
 * any order. Unset fields keep Java defaults: 0, 0.0 or null. allowedOutsideSchoolUse and endTime
 * are typed Object here, not int and long as in ShopListBean, so values do not move between the
 * two beans without a type check and conversion.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;
import java.util.List;

/**
 * The serialization identifier is computed from the declared members, so adding, removing or
 * retyping any field stops earlier serialized instances from being read back; Object and List
 * values must themselves be serializable.
 */
public class TextbookVersion implements Serializable {

    private int allowedCrossPlat;
    /**
     * Object here, int in ShopListBean: it may hold null or any type, so code copying it across
     * must check and convert, and a null has no int equivalent.
     */
    private Object allowedOutsideSchoolUse;
    private String appId;
    private Object authDeviceNum;
    /**
     * boutique and cargoType are int codes stored as given, with no range check in the setters.
     */
    private int boutique;
    private int cargoType;
    private int commodityId;//商品id
    private String commodityLabel;//商品标签
    private String commodityName;//商品名称
    private int commodityType;//商品类型
    /**
     * Reads 0 until set, the same as an explicit 0.
     */
    private long createTime;
    private String createUserId;
    /**
     * Object here, long in ShopListBean, so getEndTime may return null or any assigned type, and
     * date arithmetic first needs a null check and a cast.
     */
    private Object endTime;
    private int freeTotal;
    private String gradeValue;//学段范围值
    private int hot;
    private String imgUrl;//图片路径
    private int isBuy;//是否购买
    private int isDelete;
    private int isDisable;
    private int isInner;
    private Object items;
    private String remark;
    private int resourceTotal;//资源总数
    /**
     * A double, so a price like 0.1 is kept as the nearest binary fraction and totals need
     * rounding before display.
     */
    private double salesPrice;//消费价格
    /**
     * A long, while serviceValidity is an int capped at 2147483647; the two are not linked here.
     */
    private long salesValidity;
    private String schoolValue;//学校范围值
    private String scopeValue;
    private int serviceValidity;//服务期限
    private Object srcIds;
    private int srcType;
    private int studyNumber;//学习人数
    /**
     * Any int is accepted; nothing in this class maps term values.
     */
    private int term;
    /**
     * A String that shares the class's name: getTextbookVersion returns this text, not an instance
     * of the class.
     */
    private String textbookVersion;
    private long updateTime;
    private String updateUserId;
    /**
     * Wildcard lists: reads yield Object and only null can be added through List<?>, so whoever
     * builds the list fills it through its own typed reference.
     */
    private List<?> catalogs;
    private List<?> resources;
    /**
     * The Two and Three validity and price fields are separate from serviceValidity and
     * salesPrice; no code here keeps the tiers in step.
     */
    private int serviceValidityThree;//服务期限
    private  int serviceValidityTwo;//服务期限
    private double salesPriceThree;//消费价格
    private  double salesPriceTwo;//消费价格


    public double getSalesPrice() {
        return salesPrice;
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

    public int getAllowedCrossPlat() {
        return allowedCrossPlat;
    }

    public void setAllowedCrossPlat(int allowedCrossPlat) {
        this.allowedCrossPlat = allowedCrossPlat;
    }

    /**
     * Callers get an Object and must test its type before treating it as a number or flag.
     */
    public Object getAllowedOutsideSchoolUse() {
        return allowedOutsideSchoolUse;
    }

    public void setAllowedOutsideSchoolUse(Object allowedOutsideSchoolUse) {
        this.allowedOutsideSchoolUse = allowedOutsideSchoolUse;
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

    public int getBoutique() {
        return boutique;
    }

    public void setBoutique(int boutique) {
        this.boutique = boutique;
    }

    public int getCargoType() {
        return cargoType;
    }

    public void setCargoType(int cargoType) {
        this.cargoType = cargoType;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityLabel() {
        return commodityLabel;
    }

    public void setCommodityLabel(String commodityLabel) {
        this.commodityLabel = commodityLabel;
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

    /**
     * May return null even after other fields are filled, since nothing sets it implicitly.
     */
    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public int getFreeTotal() {
        return freeTotal;
    }

    public void setFreeTotal(int freeTotal) {
        this.freeTotal = freeTotal;
    }

    public String getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(String gradeValue) {
        this.gradeValue = gradeValue;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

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

    public int getResourceTotal() {
        return resourceTotal;
    }

    public void setResourceTotal(int resourceTotal) {
        this.resourceTotal = resourceTotal;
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

    public int getStudyNumber() {
        return studyNumber;
    }

    public void setStudyNumber(int studyNumber) {
        this.studyNumber = studyNumber;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public String getTextbookVersion() {
        return textbookVersion;
    }

    public void setTextbookVersion(String textbookVersion) {
        this.textbookVersion = textbookVersion;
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
     * Returns the stored list, not a copy, so changes through it are seen by this bean.
     */
    public List<?> getCatalogs() {
        return catalogs;
    }

    /**
     * Keeps the caller's reference, so later edits by the caller show here; null is stored as is.
     */
    public void setCatalogs(List<?> catalogs) {
        this.catalogs = catalogs;
    }

    /**
     * Same list object as stored by setResources, or null if never set.
     */
    public List<?> getResources() {
        return resources;
    }

    public void setResources(List<?> resources) {
        this.resources = resources;
    }
}
