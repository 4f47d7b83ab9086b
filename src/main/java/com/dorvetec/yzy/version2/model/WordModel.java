/*
 * Loads the current user's electronic books of type "1" and hands them to the WordBlastingActivity
 * that owns the model, optionally behind a loading dialog. The callbacks end the dialog and the
 * refresh on every outcome and send an empty list, a null body or a failure to noData.
 */
package com.dorvetec.yzy.version2.model;

import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.version2.bean.WordBookListBean;
import com.dorvetec.yzy.version2.network.RetrofitUtils;
import com.dorvetec.yzy.version2.network.request.WordRequestInterface;
import com.dorvetec.yzy.version2.word.WordBlastingActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordModel {
    private WordBlastingActivity wordBlastingActivity;

    public WordModel(WordBlastingActivity wordBlastingActivity) {
        this.wordBlastingActivity = wordBlastingActivity;
    }

    public void getWordBlastingList(final boolean isLoadingDisplay) {
        // The dialog is shown only when isLoadingDisplay is true, and both callbacks dismiss it
        // under the same flag. The activity serves as the dialog's context.
        if(isLoadingDisplay){
            LoadingDialog.show(wordBlastingActivity);
        }
        RetrofitUtils.getInstance()
                .create(WordRequestInterface.class)
                .getElectronicBookByType(ShuoBaUserManner.getInstance().getUserId(), "1")
                .enqueue(new Callback<WordBookListBean>() {
                    @Override
                    public void onResponse(Call<WordBookListBean> call, Response<WordBookListBean> response) {
                        // The dialog is dismissed and refreshing is stopped before the body is
                        // inspected, so both end on every response, including error statuses.
                        if(isLoadingDisplay){
                            LoadingDialog.dismiss(wordBlastingActivity);
                        }
                        wordBlastingActivity.stopRefershing();
                        // A null body is treated as no data. An empty or null data list goes
                        // to noData() rather than updataUi().
                        WordBookListBean wordBookListBean = response.body();
                        if (wordBookListBean != null && wordBookListBean.getData() != null&&wordBookListBean.getData().size()>0) {
                            wordBlastingActivity.updataUi(wordBookListBean.getData(),wordBookListBean.isAllow);
                        } else {
                            wordBlastingActivity.noData();
                        }
                    }

                    @Override
                    public void onFailure(Call<WordBookListBean> call, Throwable throwable) {
                        // A transport failure takes the same noData path as an empty result and
                        // shows no message.
                        if(isLoadingDisplay){
                            LoadingDialog.dismiss(wordBlastingActivity);
                        }
                        wordBlastingActivity.noData();
                        wordBlastingActivity.stopRefershing();
                    }
                });
    }

}
