package com.dorvetec.yzy.version2.network.request;

import com.dorvetec.yzy.version2.bean.HomeWorkBean;
import com.dorvetec.yzy.version2.bean.HomeWorkExamBean;
import com.dorvetec.yzy.version2.bean.HomeWorkHistoryBean;
import com.dorvetec.yzy.version2.network.response.ResponseBase;
import com.dorvetec.yzy.version2.network.response.ResponseData;
import com.dorvetec.yzy.version2.network.response.ResponseDatas;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Methods tagged "urlname:base" are rerouted by MoreBaseUrlInterceptor; untagged ones go to the
 * Retrofit base URL.
 */
public interface HomeWorkInterface {

    /**
     * 检查有没有作业
     *
     * @param userID 用户ID
     * @param type   类型
     */
    @FormUrlEncoded
    @Headers("urlname:base")
    @POST("/app/shuoba/pc/checkHomeworkState.json")
    Call<HomeWorkBean> checkHomeworkState(@Field("userId") String userID, @Field("type") String type);

    /**
     * 通过 作业ID 获取 作业 可答题的数据
     * @param userId 用户id
     * @param homeworkId 作业id
     * @return 题目 list
     */
    @FormUrlEncoded
    @POST("/homework/getHomeworkResourceListByHomeworkId")
    Call<ResponseData<HomeWorkExamBean>> getHomeworkResourceListByHomeworkId(@Field("userId") String userId,
                                                                             @Field("homeworkId") String homeworkId);

    /**
     * 提交作业
     * @param userId 用户ID
     * @param homeworkId 作业ID
     */
    @FormUrlEncoded
    @Headers("urlname:base")
    @POST("/app/studentSubmit.json")
    Call<ResponseBase> studentSubmit(@Field("userId") String userId, @Field("homeworkId") String homeworkId);

    /**
     * 通过 作业ID 获取 历史作业 的题目数据
     * @param userId 用户id
     * @param homeworkId 作业id
     * @return 题目 list
     */
    @POST("/homework/getResourceHistoryHomeworkId")
    @FormUrlEncoded
    Call<ResponseData<HomeWorkExamBean>> getResourceHistoryHomeworkId(@Field("userId") String userId,
                                                                      @Field("homeworkId") String homeworkId);

    /**
     * 拿作业列表数据
     * @param userID 用户ID
     * @param type   类型
     */
    @FormUrlEncoded
    @POST("/homework/getHistoryHomeworks")
    Call<ResponseDatas<HomeWorkHistoryBean>> getHistoryHomeworks(@Field("userId") String userID,
                                                                 @Field("type") String type);
}
