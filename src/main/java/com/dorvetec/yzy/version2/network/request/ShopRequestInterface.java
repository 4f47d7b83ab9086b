package com.dorvetec.yzy.version2.network.request;

import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.version2.bean.CatalogBean;
import com.dorvetec.yzy.version2.bean.ShopListBean;
import com.dorvetec.yzy.version2.network.response.ResponseData;
import com.dorvetec.yzy.version2.network.response.ResponseDatas;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 商城接口
 */
public interface ShopRequestInterface {

    /**
     * 获取当前用户的免费商品
     */
    @FormUrlEncoded
    @Headers("urlname:base")
    @POST("/app/getFreeCommoditiesByUserId.json")
    Call<ShopListResponse> getFreeCommoditiesByUserId(@Field("userId") String userId,
                                                      @Field("srcType") String srcType,
                                                      @Field("commodityType") String commodityType);

    /**
     * 按菜单获取商品
     * @param userId 用户ID
     */
    @FormUrlEncoded
    @POST("/pcClient/statistic/getCommodityByMenu")
    Call<ResponseData<ShopListBean>> getCommodityByMenu(@Field("userId") String userId,
                                                        @Field("srcType") String srcType);

    /**
     * 根据商品idcommodityId查询目录树
     */
    @FormUrlEncoded
    @POST("/pcClient/statistic/getCatalogByCommodityId")
    Call<ResponseDatas<CatalogBean>> getCatalogByCommodityId(@Field("commodityId") String commodityId);

    /**
     * 根据商品id 和 目录id 查询商品下具体资源
     * @param userId 用户ID
     */
    @FormUrlEncoded
    @POST("/pcClient/statistic/getResourceByCatalogId")
    Call<ResponseData<ShopListBean>> getResourceByCatalogId(@Field("userId") String userId,
                                                            @Field("commodityId") String commodityId,
                                                            @Field("CatalogId") String catalogId,
                                                            @Field("type") String type);
}
