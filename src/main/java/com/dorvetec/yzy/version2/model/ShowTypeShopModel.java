/*
 * Backs a shop screen: getListFromNet loads the goods for one menu and shows them or an empty
 * state, and getCatalogByCommodityId opens a chosen item. Opening an item first marks it as
 * clicked in the default shared preferences. It then fetches the item's catalog and starts the
 * resource list directly when there is one catalog entry, or the catalog screen when there are
 * several. Both paths use mActivity as context, dialog host and result target.
 */
package com.dorvetec.yzy.version2.model;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetCatalogByCommodityIdRequest;
import com.dorvetec.yzy.net.response.MuluResponse;
import com.dorvetec.yzy.version2.activity.ShowTypeShopActivity;
import com.dorvetec.yzy.version2.bean.ShopListBean;
import com.dorvetec.yzy.version2.network.RetrofitUtils;
import com.dorvetec.yzy.version2.network.request.ShopRequestInterface;
import com.dorvetec.yzy.version2.network.response.ResponseData;
import com.dorvetec.yzy.view.activity.MuLUResourseActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowTypeShopModel {

    /**
     * Shared by both methods as context, dialog host and the target of list results.
     */
    ShowTypeShopActivity mActivity;

    public ShowTypeShopModel(ShowTypeShopActivity activity) {
        mActivity = activity;
    }

    /**
     * 获取分类型的商品
     */
    public void getListFromNet(boolean loadingDialog, String menuId) {
        // The dialog is shown only for a non-null activity, but the callbacks call mActivity
        // directly, so the model needs one.
        if (loadingDialog && mActivity != null) {
            LoadingDialog.show(mActivity);
        }
        Call<ResponseData<ShopListBean>> call = RetrofitUtils.getInstance().create(ShopRequestInterface.class).getCommodityByMenu(ShuoBaUserManner.getInstance().getUserId(), menuId);
        call.enqueue(new Callback<ResponseData<ShopListBean>>() {

            @Override
            public void onResponse(Call<ResponseData<ShopListBean>> call, Response<ResponseData<ShopListBean>> response) {
                // Refreshing stops before any branch, so every response ends it.
                mActivity.stopRefershing();
                if (loadingDialog && mActivity != null) {
                    LoadingDialog.dismiss(mActivity);
                }
                if (response.body() == null) {
                    mActivity.noResource();
                    return;
                }
                // Code 1 means success. A non-1 code shows the empty state plus the server
                // message.
                if (response.body().getCode() == 1) {
                    ShopListBean data = response.body().getData();
                    // A successful body is expected to carry data with a list; only a non-empty
                    // list reaches updataUi, and an empty one shows the empty state.
                    if (data.list.size() > 0) {
                        mActivity.updataUi(data.list);
                    } else {
                        mActivity.noResource();
                    }
                } else {
                    mActivity.noResource();
                    ViewUtils.showMessage(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ResponseData<ShopListBean>> call, Throwable t) {
                mActivity.stopRefershing();
                if (loadingDialog && mActivity != null) {
                    LoadingDialog.dismiss(mActivity);
                }
                // A failure shows the throwable text but leaves the current list in place, unlike
                // a bad response.
                ViewUtils.showMessage(t.toString());
            }
        });
    }

    /**
     * srcType, freeTotal and isbuy are only forwarded as extras to whichever screen is opened
     * next.
     */
    public void getCatalogByCommodityId(final int commodityId, final String commodityName, final int srcType, final int freeTotal, final int isbuy) {
        //记录该资源已被点击过
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // Stores the value 1 under a key joining commodityId and the user id, to record that this
        // user has opened the item. apply writes asynchronously, so the request below is not held
        // up.
        sp.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();

        new GetCatalogByCommodityIdRequest(mActivity, commodityId + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                MuluResponse response = (MuluResponse) responseBase;
                // Catalog success is code 200 here, not the 1 used for the goods list. A non-200
                // code and an empty list both give the same message.
                if (response.getCode() == 200) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        //目录只有一个直接进入列表，如果大于1个，弹出为层级模式
                        if (response.getData().size() == 1) {
                            // With exactly one catalog entry, that entry's id is passed as muluid
                            // and its resource list opens directly.
                            Intent intent = new Intent(context, ResourceListActivity.class);
                            intent.putExtra("muluid", response.getData().get(0).getId() + "");
                            // exampaperType goes as a String, while commodityId, freeTotal and
                            // isbuy go as ints, so readers must use the matching getters.
                            intent.putExtra("exampaperType", srcType + "");
                            intent.putExtra("titleName", commodityName);
                            intent.putExtra("commodityId", commodityId);
                            intent.putExtra("freeTotal", freeTotal);
                            intent.putExtra("isbuy", isbuy);
                            context.startActivity(intent);
                        } else {
                            // With several entries the catalog screen opens, and it receives no
                            // muluid.
                            Intent intent = new Intent(context, MuLUResourseActivity.class);
                            intent.putExtra("exampaperType", srcType + "");
                            intent.putExtra("commodityId", commodityId);
                            intent.putExtra("titleName", commodityName);
                            intent.putExtra("freeTotal", freeTotal);
                            intent.putExtra("isbuy", isbuy);
                            context.startActivity(intent);
                        }
                    } else {
                        ViewUtils.showMessage("此资源无目录");
                    }
                } else {
                    ViewUtils.showMessage("此资源无目录");
                }
            }

            @Override
            public void onFailure(Object tag) {
                // Nothing is added here beyond the base class's failure handling.
                super.onFailure(tag);
            }
        }.execute(this);
    }

}
