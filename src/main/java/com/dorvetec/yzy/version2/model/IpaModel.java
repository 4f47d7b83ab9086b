/*
 * Loads phonetic symbol data through Retrofit and hands it to the screen held in context. Each
 * method casts context to the screen it serves, so getAllIpa needs an IpaActivity and
 * getSoundmarkDetail needs a RealPronunciationActivity. getAllIpa splits the user's records into
 * vowel and consonant groups and counts the finished items in each to build two tab summaries.
 * saveSoundmarkRecords differs from the others by reporting through a ModelCallBackListener
 * instead of the screen.
 */
package com.dorvetec.yzy.version2.model;

import android.content.Context;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.version2.bean.RecordsBean;
import com.dorvetec.yzy.version2.bean.SaveSoundmarkRecordsBean;
import com.dorvetec.yzy.version2.bean.SoundmarkDetailBean;
import com.dorvetec.yzy.version2.bean.SoundmarkRecordsBean;
import com.dorvetec.yzy.version2.ipa.activity.IpaActivity;
import com.dorvetec.yzy.version2.ipa.activity.RealPronunciationActivity;
import com.dorvetec.yzy.version2.ipa.adapter.IpaTabAdapter;
import com.dorvetec.yzy.version2.network.RetrofitUtils;
import com.dorvetec.yzy.version2.network.request.IpaRequestInterface;
import com.dorvetec.yzy.version2.network.response.ResponseData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IpaModel {

    /**
     * Also the cast target inside the callbacks, so its runtime type must match the method being
     * used.
     */
    Context context;

    public IpaModel(Context context) {
        this.context = context;
    }

    /**
     * 获取国际音标列表数据
     */
    public void getAllIpa() {
        Call<SoundmarkRecordsBean> call = RetrofitUtils.getInstance().create(IpaRequestInterface.class).getUserSoundmarkRecords(ShuoBaUserManner.getInstance().getUserId());
        call.enqueue(new Callback<SoundmarkRecordsBean>() {
            @Override
            public void onResponse(Call<SoundmarkRecordsBean> call, Response<SoundmarkRecordsBean> response) {
                List<RecordsBean> yuanyinRecords = new ArrayList<>();
                List<RecordsBean> fuyinRecords = new ArrayList<>();
                // A null body ends silently, as does a failure; the screen is not updated.
                if (response.body() == null) {
                    return;
                }
                // Success is signalled by msg being exactly SUCCESS, not by a code; any other msg
                // is shown to the user and the screen keeps its old data.
                if (!response.body().getMsg().equals("SUCCESS")) {
                    ViewUtils.showMessage(response.body().getMsg());
                    return;
                }
                //数据为空时，返回空，可以保证去做的数目是0，音标的数目全部有 :20个元音音标，28个辅音音标
                int yuanyinDoneCount = 0;
                int fuyinDoneCount = 0;

                if (response.body() != null && response.body().data.size() > 0) {
                    // Types 1 and 2 go to the vowel group and every other type goes to consonants;
                    // a record counts as done when doFlag is 1. For example, types 1, 2 and 5 with
                    // doFlags 1, 0 and 1 give one done vowel and one done consonant.
                    for (RecordsBean recordsBean : response.body().data) {
                        //元音
                        if (recordsBean.type == 1 || recordsBean.type == 2) {
                            yuanyinRecords.add(recordsBean);
                            if (recordsBean.doFlag == 1) yuanyinDoneCount++;

                        } else {
                            //辅音
                            fuyinRecords.add(recordsBean);
                            if (recordsBean.doFlag == 1) fuyinDoneCount++;
                        }
                    }
                }

                // The totals 20 and 28 are fixed rather than read from the response, so with no
                // records the tabs carry done counts of 0 against totals of 20 and 28.
                IpaTabAdapter.IpaTabBean vowelTab = new IpaTabAdapter.IpaTabBean(R.mipmap.icon_ipa_yuanyin, 20, yuanyinDoneCount);
                IpaTabAdapter.IpaTabBean consonantTab = new IpaTabAdapter.IpaTabBean(R.mipmap.icon_ipa_fuyin, 28, fuyinDoneCount);
                List<IpaTabAdapter.IpaTabBean> list = new ArrayList<>();
                list.add(vowelTab);
                // The vowel tab is added first, so it sits at index 0 and the consonant tab at
                // index 1.
                list.add(consonantTab);
                ((IpaActivity) context).updateUi(response.body(), list, response.body().isAllow);
            }

            @Override
            public void onFailure(Call<SoundmarkRecordsBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取音标的分类信息和示例资源
     */
    public void getSoundmarkDetail(String soundmarkId) {
        Call<ResponseData<SoundmarkDetailBean>> call = RetrofitUtils.getInstance().create(IpaRequestInterface.class).getSoundmarkDetail(soundmarkId);
        call.enqueue(new Callback<ResponseData<SoundmarkDetailBean>>() {
            @Override
            public void onResponse(Call<ResponseData<SoundmarkDetailBean>> call, Response<ResponseData<SoundmarkDetailBean>> response) {
                // Requires both a body and non-null data, with no code check. Any other outcome,
                // and any failure, is ignored.
                if (response.body() != null && response.body().getData() != null) {
                    ((RealPronunciationActivity) context).updataUi(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseData<SoundmarkDetailBean>> call, Throwable t) {

            }
        });
    }

    /**
     * 保存音标录音
     */
    public void saveSoundmarkRecords(String soundmarkId, String resourceUrl, String resourceRecordsUrl, final ModelCallBackListener<SaveSoundmarkRecordsBean> listener) {
        // The listener receives the body even when it is null, so onsuccess must handle null.
        // onFailure gets the throwable's toString text.
        Call<SaveSoundmarkRecordsBean> call = RetrofitUtils.getInstance().create(IpaRequestInterface.class).saveSoundmarkRecords(soundmarkId, resourceUrl, resourceRecordsUrl, ShuoBaUserManner.getInstance().getUserId());
        call.enqueue(new Callback<SaveSoundmarkRecordsBean>() {
            @Override
            public void onResponse(Call<SaveSoundmarkRecordsBean> call, Response<SaveSoundmarkRecordsBean> response) {
                listener.onsuccess(response.body());
            }

            @Override
            public void onFailure(Call<SaveSoundmarkRecordsBean> call, Throwable t) {
                listener.onFailure(t.toString());
            }
        });
    }
}
