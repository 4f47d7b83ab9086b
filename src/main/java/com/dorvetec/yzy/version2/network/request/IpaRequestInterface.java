/*
 * Declares Retrofit POST endpoints for soundMark data: saving a scored word attempt, reading back
 * saved records, getting a user's practice statistics and getting one soundMark's detail. Each
 * method sends form-encoded fields and returns an unexecuted Call that the caller must run with
 * execute or enqueue. None sets the urlname header, so MoreBaseUrlInterceptor passes these
 * requests through unchanged.
 */
package com.dorvetec.yzy.version2.network.request;

import com.dorvetec.yzy.version2.bean.HomePracticeBean;
import com.dorvetec.yzy.version2.bean.SaveSoundmarkRecordsBean;
import com.dorvetec.yzy.version2.bean.SoundmarkDetailBean;
import com.dorvetec.yzy.version2.bean.SoundmarkRecordsBean;
import com.dorvetec.yzy.version2.network.response.ResponseData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths are relative to the Retrofit base URL. The score goes out as a string form field, so
 * callers format it themselves.
 */
public interface IpaRequestInterface {

    /**
     * 保存
     */

    @FormUrlEncoded
    @POST("/pcClient/soundMark/insertUserSoundmarkRecords")
    Call<SaveSoundmarkRecordsBean> saveSoundmarkRecords(@Field("word") String word,
                                                        @Field("soundMark") String soundMark,
                                                        @Field("score") String score,
                                                        @Field("userId") String userId);


    /**
     * 获取用户练习统计
     */
    @FormUrlEncoded
    @POST("/pcClient/statistic/getUserPracticeStatistics")
    Call<ResponseData<HomePracticeBean>> getUserPracticeStatistics(@Field("userId") String userId);

    /**
     * 获取保存的发音数据
     */
    @FormUrlEncoded
    @POST("/pcClient/soundMark/getUserSoundmarkRecords")
    Call<SoundmarkRecordsBean> getUserSoundmarkRecords(@Field("userId") String userId);

    /**
     * 音标详情
     */
    @FormUrlEncoded
    @POST("/pcClient/soundMark/getSoundmarkDetail")
    Call<ResponseData<SoundmarkDetailBean>> getSoundmarkDetail(@Field("soundMark") String soundMark);

}
