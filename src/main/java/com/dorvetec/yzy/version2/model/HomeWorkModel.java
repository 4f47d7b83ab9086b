/*
 * Fetches homework data for the signed-in user over Retrofit and passes each result to the
 * homework screen that built the model. Each constructor fills one of the four activity fields and
 * leaves the other three null. Each request method reports to just one of those fields, so a
 * method must only be called on a model built with its matching screen. Every request runs
 * asynchronously through enqueue. The callbacks close any loading dialog they opened, and all but
 * the submit path call the screen's stopRefershing before passing data or an empty state to it.
 */
package com.dorvetec.yzy.version2.model;

import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.version2.bean.HomeWorkBean;
import com.dorvetec.yzy.version2.bean.HomeWorkExamBean;
import com.dorvetec.yzy.version2.bean.HomeWorkHistoryBean;
import com.dorvetec.yzy.version2.homework.HomeWorkActivity;
import com.dorvetec.yzy.version2.homework.HomeWorkHistoryActivity;
import com.dorvetec.yzy.version2.homework.HomeWorkHistoryResourceActivity;
import com.dorvetec.yzy.version2.network.RetrofitUtils;
import com.dorvetec.yzy.version2.network.request.HomeWorkInterface;
import com.dorvetec.yzy.version2.network.response.ResponseBase;
import com.dorvetec.yzy.version2.network.response.ResponseData;
import com.dorvetec.yzy.version2.network.response.ResponseDatas;
import com.dorvetec.yzy.view.activity.ZuoYeExamListActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeWorkModel {

    /**
     * Set only by the HomeWorkActivity constructor; checkHomeworkState and submitHomeWork report
     * to it.
     */
    private HomeWorkActivity mActivity;
    /**
     * Set only by its own constructor; getHomeworkResourceList reports to it.
     */
    private ZuoYeExamListActivity zuoYeExamListActivity;
    /**
     * Target of getHistoryHomeworks; null unless the model was built with this screen.
     */
    private HomeWorkHistoryActivity homeWorkHistoryActivity;
    /**
     * Target of getResourceHistoryHomeworkId; null unless the model was built with this screen.
     */
    private HomeWorkHistoryResourceActivity homeWorkHistoryResourceActivity;

    public HomeWorkModel(HomeWorkActivity activity) {
        mActivity = activity;
    }

    public HomeWorkModel(ZuoYeExamListActivity zuoYeExamListActivity) {
        this.zuoYeExamListActivity = zuoYeExamListActivity;
    }

    public HomeWorkModel(HomeWorkHistoryActivity homeWorkHistoryActivity) {
        this.homeWorkHistoryActivity = homeWorkHistoryActivity;
    }

    public HomeWorkModel(HomeWorkHistoryResourceActivity homeWorkHistoryResourceActivity) {
        this.homeWorkHistoryResourceActivity = homeWorkHistoryResourceActivity;
    }

    /**
     * isShow decides whether a loading dialog covers the request; it is final so the callbacks can
     * read it and dismiss only a dialog they opened.
     */
    public void checkHomeworkState(final boolean isShow) {
        if (isShow) LoadingDialog.show(mActivity);
        Call<HomeWorkBean> call = RetrofitUtils.getInstance().create(HomeWorkInterface.class)
                .checkHomeworkState(ShuoBaUserManner.getInstance().getUserId(), "0");
        call.enqueue(new Callback<HomeWorkBean>() {
            @Override
            public void onResponse(Call<HomeWorkBean> call, Response<HomeWorkBean> response) {
                // Dismissing first closes the dialog even when the body turns out to be null.
                if (isShow) LoadingDialog.dismiss(mActivity);
                mActivity.stopRefershing();
                // No result code is checked here, so any non-null body goes to the screen. A null
                // body, as Retrofit gives for an HTTP error status, leaves the screen unchanged
                // apart from the refresh stop.
                if (response.body() != null) {
                    mActivity.updataUi(response.body());
                }
            }

            @Override
            public void onFailure(Call<HomeWorkBean> call, Throwable t) {
                if (isShow) LoadingDialog.dismiss(mActivity);
                // On a network or parse failure the screen only stops refreshing and no message is
                // shown.
                mActivity.stopRefershing();
            }
        });
    }

    /**
     * 获取作业列表
     */
    public void getHomeworkResourceList(String homeworkId) {
        // Asks for the resource list of one homework without a dialog; only the screen's refresh
        // state is closed on completion.
        Call<ResponseData<HomeWorkExamBean>> call = RetrofitUtils.getInstance().create(HomeWorkInterface.class)
                .getHomeworkResourceListByHomeworkId(ShuoBaUserManner.getInstance().getUserId(), homeworkId);
        call.enqueue(new Callback<ResponseData<HomeWorkExamBean>>() {
            @Override
            public void onResponse(Call<ResponseData<HomeWorkExamBean>> call, Response<ResponseData<HomeWorkExamBean>> response) {
                zuoYeExamListActivity.stopRefershing();
                // Success here is code 1, unlike the 200 that submitHomeWork expects. Any other
                // code or a null body leaves the current list as it is.
                if (response.body() != null && response.body().getCode() == 1) {
                    zuoYeExamListActivity.updataUi(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseData<HomeWorkExamBean>> call, Throwable t) {
                zuoYeExamListActivity.stopRefershing();
            }
        });
    }

    /**
     * 作业提交
     */
    public void submitHomeWork(String homeworkId, final int position) {
        // The dialog is always shown because submission has no quiet mode. position passes through
        // unchanged, so a submit made with position 3 ends in submitScuess(3) and the screen
        // learns which entry succeeded.
        LoadingDialog.show(mActivity);
        Call<ResponseBase> call = RetrofitUtils.getInstance().create(HomeWorkInterface.class).studentSubmit(ShuoBaUserManner.getInstance().getUserId(), homeworkId);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                LoadingDialog.dismiss(mActivity);
                // Success requires code 200. Another code shows the server msg after the failure
                // text, and a null body shows the plain failure text.
                if (response.body() != null && response.body().getCode() == 200) {
                    ViewUtils.showMessage("提交成功");
                    mActivity.submitScuess(position);
                } else {
                    ViewUtils.showMessage(response.body() != null ? "提交失败：" + response.body().getMsg() : "提交失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                // A transport failure only closes the dialog and shows the message; the screen
                // itself is not called.
                LoadingDialog.dismiss(mActivity);
                ViewUtils.showMessage("提交失败");
            }
        });
    }

    /**
     * 获取历史作业列表
     */
    public void getHistoryHomeworks(final boolean isShowDialog) {
        // The dialog is shown only when asked, but the refresh stop below runs on every outcome.
        if (isShowDialog) {
            LoadingDialog.show(homeWorkHistoryActivity);
        }
        Call<ResponseDatas<HomeWorkHistoryBean>> call = RetrofitUtils.getInstance().create(HomeWorkInterface.class)
                .getHistoryHomeworks(ShuoBaUserManner.getInstance().getUserId(), "0");
        call.enqueue(new Callback<ResponseDatas<HomeWorkHistoryBean>>() {
            @Override
            public void onResponse(Call<ResponseDatas<HomeWorkHistoryBean>> call, Response<ResponseDatas<HomeWorkHistoryBean>> response) {
                if (isShowDialog) {
                    LoadingDialog.dismiss(homeWorkHistoryActivity);
                }
                homeWorkHistoryActivity.stopRefershing();
                // Three outcomes lead to setNoResource: a null body, a code other than 1, or a
                // null or empty list. Only a list with at least one entry reaches updataUi.
                if (response.body() != null && response.body().getCode() == 1) {
                    List<HomeWorkHistoryBean> homeWorkHistoryBeans = response.body().getData();
                    if (homeWorkHistoryBeans != null && homeWorkHistoryBeans.size() > 0) {
                        homeWorkHistoryActivity.updataUi(response.body().getData());
                    } else {
                        homeWorkHistoryActivity.setNoResource();
                    }
                } else {
                    homeWorkHistoryActivity.setNoResource();
                }
            }

            @Override
            public void onFailure(Call<ResponseDatas<HomeWorkHistoryBean>> call, Throwable t) {
                if (isShowDialog) {
                    LoadingDialog.dismiss(homeWorkHistoryActivity);
                }
                homeWorkHistoryActivity.stopRefershing();
                // A failed request also shows the empty state, so a failure looks the same to the
                // user as an empty history.
                homeWorkHistoryActivity.setNoResource();
            }
        });
    }

    /**
     * 获取 历史作业的作业资源列表
     */
    public void getResourceHistoryHomeworkId(final boolean isShowDialog, String homeworkId) {
        // The dialog is paired with the dismiss calls in both callbacks below.
        if (isShowDialog) {
            LoadingDialog.show(homeWorkHistoryResourceActivity);
        }
        Call<ResponseData<HomeWorkExamBean>> call = RetrofitUtils.getInstance().create(HomeWorkInterface.class)
                .getResourceHistoryHomeworkId(ShuoBaUserManner.getInstance().getUserId(), homeworkId);
        call.enqueue(new Callback<ResponseData<HomeWorkExamBean>>() {
            @Override
            public void onResponse(Call<ResponseData<HomeWorkExamBean>> call, Response<ResponseData<HomeWorkExamBean>> response) {
                if (isShowDialog) {
                    LoadingDialog.dismiss(homeWorkHistoryResourceActivity);
                }
                homeWorkHistoryResourceActivity.stopRefershing();
                // Unlike getHomeworkResourceList, a non-1 code or null data here switches the
                // screen to its empty state instead of leaving it unchanged.
                if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    homeWorkHistoryResourceActivity.updataUi(response.body().getData());
                } else {
                    homeWorkHistoryResourceActivity.setNoResource();
                }
            }

            @Override
            public void onFailure(Call<ResponseData<HomeWorkExamBean>> call, Throwable t) {
                if (isShowDialog) {
                    LoadingDialog.dismiss(homeWorkHistoryResourceActivity);
                }
                homeWorkHistoryResourceActivity.stopRefershing();
                // A failure also falls back to the empty state.
                homeWorkHistoryResourceActivity.setNoResource();
            }
        });
    }
}
