/*
 * Requests the resources under a catalog for a given paper id and paper type through Retrofit.
 * When asked, it covers the call with a loading dialog and closes that dialog once the call
 * completes or fails.
 */
package com.dorvetec.yzy.version2.model;

import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.version2.activity.ResourcesListActivity;
import com.dorvetec.yzy.version2.bean.ShopListBean;
import com.dorvetec.yzy.version2.network.RetrofitUtils;
import com.dorvetec.yzy.version2.network.request.ShopRequestInterface;
import com.dorvetec.yzy.version2.network.response.ResponseData;
import com.dorvetec.yzy.widegt.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResourcesListModel {

    /**
     * Screen that hosts the loading dialog.
     */
    ResourcesListActivity mActivity;

    public ResourcesListModel(ResourcesListActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * loadingDialog is read inside the anonymous callback, so it must stay effectively final.
     * Passing false skips both the show and the dismiss, which keeps them paired.
     */
    public void getTongbuListFromNet(boolean loadingDialog, String catalogId, String paperId, String paperType) {
        if (loadingDialog) {
            LoadingDialog.show(mActivity);
        }
        Call<ResponseData<ShopListBean>> call = RetrofitUtils.getInstance().create(ShopRequestInterface.class).getResourceByCatalogId(ShuoBaUserManner.getInstance().getUserId(), catalogId, paperId, paperType);
        call.enqueue(new Callback<ResponseData<ShopListBean>>() {

            @Override
            public void onResponse(Call<ResponseData<ShopListBean>> call, Response<ResponseData<ShopListBean>> response) {
                // This dismiss mirrors the show above, so the dialog state matches on every
                // outcome.
                if (loadingDialog) {
                    LoadingDialog.dismiss(mActivity);
                }
            }

            @Override
            public void onFailure(Call<ResponseData<ShopListBean>> call, Throwable t) {
                if (loadingDialog) {
                    LoadingDialog.dismiss(mActivity);
                }
            }
        });
    }
}
