/*
 * Loads home screen data for a HomeFragment through four independent requests: banner ads, home
 * page info, practice statistics and remaining time. Ads, home info and end time use request
 * subclasses whose onSuccess and onFailure are overridden and then executed. Practice statistics
 * use a Retrofit call that is enqueued. Each result is pushed into the fragment, and the fragment
 * is the only state they share, so they can be called in any order.
 */
package com.dorvetec.yzy.version2.model;

import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetADRequest;
import com.dorvetec.yzy.net.request.GetEndTimeRequest;
import com.dorvetec.yzy.net.request.GetHomePageInfoRequest;
import com.dorvetec.yzy.net.response.ADResponse;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;
import com.dorvetec.yzy.net.response.HomeInfoResponse;
import com.dorvetec.yzy.version2.bean.HomePracticeBean;
import com.dorvetec.yzy.version2.home.HomeFragment;
import com.dorvetec.yzy.version2.network.RetrofitUtils;
import com.dorvetec.yzy.version2.network.request.IpaRequestInterface;
import com.dorvetec.yzy.version2.network.response.ResponseData;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentModel {

    HomeFragment mFragment;

    public HomeFragmentModel(HomeFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * 获取广告数据
     */
    public void getADDatas() {
        new GetADRequest(mFragment.getContext(), "1") {
            @Override
            public void onSuccess(Object o, ResponseBase responseBase) {
                super.onSuccess(o, responseBase);
                ADResponse adResponse = (ADResponse) responseBase;
                // The banner is set up only for non-empty ad data; otherwise nothing changes on
                // screen.
                if (adResponse != null && adResponse.getData() != null && adResponse.getData().size() > 0) {
                    mFragment.initBanner(adResponse);
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                // Failures are only logged; the fragment is not told.
                Logger.e(o.toString());
            }
        }.execute(this);
    }

    /**
     * 获取学情状态
     */
    public void getHomePageInfo() {
        // No onFailure override here, so failures get only the base class behaviour.
        new GetHomePageInfoRequest(mFragment.getContext()) {
            @Override
            public void onSuccess(Object o, ResponseBase responseBase) {
                super.onSuccess(o, responseBase);
                HomeInfoResponse response = (HomeInfoResponse) responseBase;
                if (response != null) {
                    // getData is passed on as is, even when it is null.
                    mFragment.upDataHomePageInfo(response.getData());
                }
            }
        }.execute(mFragment.getContext());
    }

    /**
     * 学习情况
     */
    public void getHomePractice() {

        RetrofitUtils.getInstance().create(IpaRequestInterface.class)
                .getUserPracticeStatistics(ShuoBaUserManner.getInstance().getUserId())
                .enqueue(new Callback<ResponseData<HomePracticeBean>>() {
                    @Override
                    public void onResponse(Call<ResponseData<HomePracticeBean>> call, Response<ResponseData<HomePracticeBean>> response) {
                        // The refresh indicator stops first, whatever the outcome.
                        mFragment.stopRefresh();
                        // A missing body or missing data shows the no-learning state. Code 1
                        // means success, and anything else shows the no-learning state.
                        if (response.body() == null || response.body().getCode() != 1 || response.body().getData() == null) {
                            mFragment.noLearn();
                        } else {
                            // Only the first practiceList entry's userPracticeList is shown; a
                            // null or empty list at either level shows the no-learning state.
                            if (response.body().getData().practiceList != null && response.body().getData().practiceList.size() > 0) {
                                if (response.body().getData().practiceList.get(0).userPracticeList != null) {
                                    if (response.body().getData().practiceList.get(0).userPracticeList.size() > 0)
                                        mFragment.upDataHomePractice(response.body().getData().practiceList.get(0).userPracticeList);
                                    else {
                                        mFragment.noLearn();
                                    }
                                } else {
                                    mFragment.noLearn();
                                }
                            } else {
                                mFragment.noLearn();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseData<HomePracticeBean>> call, Throwable t) {
                        // A network failure is shown the same way as having no practice.
                        mFragment.stopRefresh();
                        mFragment.noLearn();
                    }
                });
    }

    /**
     * 获取到期剩余时间
     */
    public void getEndTIme() {
        new GetEndTimeRequest(mFragment.getContext(), ShuoBaUserManner.getInstance().getUserId()) {
            @Override
            public void onSuccess(Object o, ResponseBase responseBase) {
                super.onSuccess(o, responseBase);
                GetEndTimeResponse getEndTimeResponse = (GetEndTimeResponse) responseBase;
                // The fragment is updated only when code is 1 and data is present; otherwise
                // nothing happens.
                if (getEndTimeResponse != null && getEndTimeResponse.getCode() == 1 && getEndTimeResponse.data != null) {
                    // The data is converted with Integer.valueOf before being passed to the
                    // fragment.
                    int endTime = Integer.valueOf(getEndTimeResponse.data);
                    mFragment.upDataEndTime(endTime);
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                // Failures are only logged; the remaining time shown is left unchanged.
                Logger.e(o.toString());
            }
        }.execute(mFragment.getContext());
    }

}
