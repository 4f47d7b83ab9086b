/*
 * Fetches the synchronized-learning commodity list and a commodity's catalog over the network,
 * then routes the results to the screen that created the model. Each of the three constructors
 * fills exactly one fragment field and leaves the other two null, so the constructor chosen
 * decides which methods can run: getTongbuListFromNet needs the SynchronizeLearnFragment,
 * getCatalogByCommodityId needs it or the AbilityTabItemFragment, and getTbCatalogByCommodityId
 * needs the SynchronizeTabItemFragment. List results pass through setSynchronizeDataList, which
 * turns grade numbers into sorted, labelled tabs before they reach the fragment. Both catalog
 * methods first record the commodity in default SharedPreferences, then open ResourceListActivity
 * for a single catalog entry or MuLUResourseActivity for several.
 */
package com.dorvetec.yzy.version2.model;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetCatalogByCommodityIdRequest;
import com.dorvetec.yzy.net.response.MuluResponse;
import com.dorvetec.yzy.version2.ability.AbilityTabItemFragment;
import com.dorvetec.yzy.version2.bean.ShopListBean;
import com.dorvetec.yzy.version2.network.RetrofitUtils;
import com.dorvetec.yzy.version2.network.request.ShopRequestInterface;
import com.dorvetec.yzy.version2.network.response.ResponseData;
import com.dorvetec.yzy.version2.synchronize.SynchronizeLearnFragment;
import com.dorvetec.yzy.version2.synchronize.SynchronizeTabItemFragment;
import com.dorvetec.yzy.view.activity.MuLUResourseActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SynchronizeModel {
    private SynchronizeLearnFragment fragment;
    private AbilityTabItemFragment abilityTabItemFragment;
    private SynchronizeTabItemFragment synchronizeTabItemFragment;

    public SynchronizeModel(SynchronizeLearnFragment fragment) {
        this.fragment = fragment;
    }

    public SynchronizeModel(AbilityTabItemFragment abilityTabItemFragment) {
        this.abilityTabItemFragment = abilityTabItemFragment;
    }

    public SynchronizeModel(SynchronizeTabItemFragment synchronizeTabItemFragment) {
        this.synchronizeTabItemFragment = synchronizeTabItemFragment;
    }

    /**
     * 从网络获取同步列表
     */
    public void getTongbuListFromNet(boolean b) {
       // The flag b controls both showing the dialog here and dismissing it in each callback, so a
       // call with false never touches the dialog. fragment must be set, because its context is
       // used here and in both callbacks.
       if(b){
           LoadingDialog.show(fragment.getContext());
       }
        RetrofitUtils.getInstance()
                .create(ShopRequestInterface.class)
                .getCommodityByMenu(ShuoBaUserManner.getInstance().getUserId(),"0")
                .enqueue(new Callback<ResponseData<ShopListBean>>() {
                    @Override
                    public void onResponse(Call<ResponseData<ShopListBean>> call, Response<ResponseData<ShopListBean>> response) {
                        // The refresh indicator is stopped first on every response path, including
                        // error statuses. Callbacks arrive on the main thread through the executor
                        // set in RetrofitUtils, so the fragment's views can be touched directly.
                        fragment.stopRefershing();
                        // A missing body, as on an HTTP error status, is treated like a null
                        // payload.
                        ShopListBean shopListBean = response.body() != null ? response.body().getData() : null;
                        if (shopListBean != null) {
                            // Here success is a code of 0. A non-zero code only shows the server
                            // message and leaves the current tabs and the no-resource state as
                            // they are.
                            if (shopListBean.getCode() == 0) {
                                List<ShopTypeList> synchronizeData = setSynchronizeDataList(shopListBean.gradeList);
                                fragment.upDataTab(shopListBean.list,synchronizeData,shopListBean.gradeBookVersion);
                            } else {
                                ViewUtils.showMessage(shopListBean.getMsg());
                            }
                        } else {
                            // A null payload is the only response case that flags the no-resource
                            // view.
                            fragment.showNoresource(true);
                        }
                        if(b){
                            LoadingDialog.dismiss(fragment.getContext());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseData<ShopListBean>> call, Throwable throwable) {
                        fragment.stopRefershing();
                        if(b){
                            LoadingDialog.dismiss(fragment.getContext());
                        }
                        // A transport failure both flags no resources and shows the exception
                        // text.
                        fragment.showNoresource(true);
                        ViewUtils.showMessage(throwable.toString());
                    }
                });

    }

    /**
     * Maps grade numbers to tab entries labelled by grade. Numbers outside 1 to 12 match no case
     * and are dropped, and each duplicate adds another entry. For [3, 1, 13] the result holds
     * grades 3 and 1, and the sort then puts them in the order defined by ShopTypeList's
     * compareTo. A null list throws from the for-each, so the caller depends on gradeList1 being
     * present whenever the code is 0.
     */
    private List<ShopTypeList> setSynchronizeDataList(List<Integer> gradeList1) {
        List<ShopTypeList> shopTypeLists = new ArrayList<>();
        for (int i : gradeList1) {
            switch (i) {
                case 1:
                    shopTypeLists.add(new ShopTypeList(1, "一年级"));
                    break;
                case 2:
                    shopTypeLists.add(new ShopTypeList(2, "二年级"));
                    break;
                case 3:
                    shopTypeLists.add(new ShopTypeList(3, "三年级"));
                    break;
                case 4:
                    shopTypeLists.add(new ShopTypeList(4, "四年级"));
                    break;
                case 5:
                    shopTypeLists.add(new ShopTypeList(5, "五年级"));
                    break;
                case 6:
                    shopTypeLists.add(new ShopTypeList(6, "六年级"));
                    break;
                case 7:
                    shopTypeLists.add(new ShopTypeList(7, "七年级"));
                    break;
                case 8:
                    shopTypeLists.add(new ShopTypeList(8, "八年级"));
                    break;
                case 9:
                    shopTypeLists.add(new ShopTypeList(9, "九年级"));
                    break;
                case 10:
                    shopTypeLists.add(new ShopTypeList(10, "高  一"));
                    break;
                case 11:
                    shopTypeLists.add(new ShopTypeList(11, "高  二"));
                    break;
                case 12:
                    shopTypeLists.add(new ShopTypeList(12, "高  三"));
                    break;

            }
        }
        Collections.sort(shopTypeLists);
        return shopTypeLists;
    }

    /**
     * The context comes from fragment when it is set, otherwise from abilityTabItemFragment. A
     * model built with the SynchronizeTabItemFragment constructor therefore throws here and must
     * use getTbCatalogByCommodityId instead.
     */
    public void getCatalogByCommodityId(final int commodityId, final String commodityName, final int srcType) {
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(fragment != null?fragment.getContext():abilityTabItemFragment.getContext());
        SharedPreferences.Editor edit = mPreferences.edit();
        // Marks the commodity as opened for this user with the value 1. The key is commodityId
        // concatenated as text with the user id; for example, commodity 42 and user id "15" give
        // "4215". apply() writes asynchronously, and the flag is stored before the request runs,
        // whatever its outcome.
        edit.putInt(commodityId+ShuoBaUserManner.getInstance().getUserId(),1);
        edit.apply();
       GetCatalogByCommodityIdRequest getCatalogByCommodityIdRequest = new GetCatalogByCommodityIdRequest(fragment!=null?fragment.getContext():abilityTabItemFragment.getContext(), commodityId + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                MuluResponse muluResponse = (MuluResponse) responseBase;
                // The catalog request treats 200 as success, unlike the list call's 0. A non-200
                // code and an empty or null data list both show the same no-catalog message and
                // open nothing.
                if (muluResponse.getCode() == 200) {
                    if (muluResponse.getData() != null && muluResponse.getData().size() > 0) {
                        // A single catalog entry skips the catalog screen: its id goes straight to
                        // the resource list as the string extra muluid. With several entries,
                        // MuLUResourseActivity gets no muluid and only the commodity.
                        if (muluResponse.getData().size() == 1) {
                            Intent intent = new Intent(context, ResourceListActivity.class);
                            intent.putExtra("muluid", muluResponse.getData().get(0).getId() + "");
                            // exampaperType is sent as a String while commodityId stays an int
                            // extra, so receivers must read each one with the matching getter.
                            intent.putExtra("exampaperType",srcType+"");
                            intent.putExtra("titleName", commodityName);
                            intent.putExtra("commodityId", commodityId);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, MuLUResourseActivity.class);
                            intent.putExtra("exampaperType",srcType+"");
                            intent.putExtra("commodityId", commodityId);
                            intent.putExtra("titleName", commodityName);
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
                super.onFailure(tag);
            }
        };
        getCatalogByCommodityIdRequest.execute(this);
    }
    /**
     * Follows the same flow as getCatalogByCommodityId but takes its context only from
     * synchronizeTabItemFragment, so it needs the third constructor. Changes to the branching or
     * the extras belong in both methods.
     */
    public void getTbCatalogByCommodityId(final int commodityId,final String commodityName,final int srcType) {
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(synchronizeTabItemFragment.getContext());
        SharedPreferences.Editor edit = mPreferences.edit();
        edit.putInt(commodityId+ShuoBaUserManner.getInstance().getUserId(),1);
        edit.apply();
      new GetCatalogByCommodityIdRequest(synchronizeTabItemFragment.getContext(), commodityId + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                MuluResponse muluResponse = (MuluResponse) responseBase;
                if (muluResponse.getCode() == 200) {
                    if (muluResponse.getData() != null && muluResponse.getData().size() > 0) {
                        if (muluResponse.getData().size() == 1) {
                            Intent intent = new Intent(context, ResourceListActivity.class);
                            intent.putExtra("muluid", muluResponse.getData().get(0).getId() + "");
                            intent.putExtra("exampaperType",srcType+"");
                            intent.putExtra("titleName", commodityName);
                            intent.putExtra("commodityId", commodityId);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, MuLUResourseActivity.class);
                            intent.putExtra("exampaperType",srcType+"");
                            intent.putExtra("commodityId", commodityId);
                            intent.putExtra("titleName", commodityName);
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
                super.onFailure(tag);
            }
        }.execute(this);
    }
}
