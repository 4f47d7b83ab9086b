package com.dorvetec.yzy.version2.network.request;

import com.dorvetec.yzy.version2.bean.WordBookListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 电子课本接口
 */
public interface WordRequestInterface {

    /**
     * 获取电子课本信息
     */
    @FormUrlEncoded
    @POST("/electronic/getElectronicBookByType")
    Call<WordBookListBean> getElectronicBookByType(@Field("userId") String userId,
                                                   @Field("type") String type);

}
