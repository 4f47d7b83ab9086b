/*
 * Runs network requests for three kinds of fragment and pushes the results back into whichever
 * fragment built the instance. getTabList fetches free commodities and filters them by code into
 * tabs, either for the ability screen or for the preparation screen. getListFromNet loads a menu's
 * items into the tab item fragment. Both requests may show the shared loading dialog first and
 * dismiss it in both the success and failure callbacks. They also stop the owning fragment's
 * refresh indicator.
 */
package com.dorvetec.yzy.version2.model;

import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.version2.ability.AbilityImprovementFragment;
import com.dorvetec.yzy.version2.ability.AbilityTabItemFragment;
import com.dorvetec.yzy.version2.ability.PreparationFragment;
import com.dorvetec.yzy.version2.bean.ShopListBean;
import com.dorvetec.yzy.version2.network.RetrofitUtils;
import com.dorvetec.yzy.version2.network.request.ShopRequestInterface;
import com.dorvetec.yzy.version2.network.response.ResponseData;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbilityModel {
    /**
     * Each constructor sets exactly one of these three fields and leaves the other two null; the
     * methods pick their target by testing which one is non-null.
     */
    AbilityImprovementFragment fragment;
    AbilityTabItemFragment itemFragment;
    PreparationFragment preparationFragment;

    public AbilityModel(AbilityImprovementFragment fragment) {
        this.fragment = fragment;
    }

    public AbilityModel(AbilityTabItemFragment itemFragment) {
        this.itemFragment = itemFragment;
    }

    public AbilityModel(PreparationFragment fragment) {
        this.preparationFragment = fragment;
    }


    /**
     * 顶部tab
     */
    public void getTabList() {
        // Requires an instance built from AbilityImprovementFragment or PreparationFragment, since
        // any null fragment falls through to preparationFragment.
        LoadingDialog.show(fragment != null ? fragment.getContext() : preparationFragment.getContext());
        RetrofitUtils.getInstance().create(ShopRequestInterface.class)
                .getFreeCommoditiesByUserId(ShuoBaUserManner.getInstance().getUserId()
                        , "", "1")
                .enqueue(new Callback<ShopListResponse>() {
                    @Override
                    public void onResponse(Call<ShopListResponse> call, Response<ShopListResponse> response) {
                        LoadingDialog.dismiss(fragment != null ? fragment.getContext() : preparationFragment.getContext());
                        if (fragment != null) {
                            fragment.stopRefershing();
                        } else {
                            preparationFragment.stopRefershing();
                        }
                        // Retrofit gives a null body for unsuccessful HTTP responses, which is
                        // treated the same as an empty list and shows the no-resource state.
                        ShopListResponse shopListResponse = response.body();
                        if (shopListResponse != null) {
                            if (shopListResponse.getList() != null && shopListResponse.getList().size() > 0) {
                                if (fragment != null) {
                                    setAbilityDataList(shopListResponse.getList());
                                } else {
                                    setPreparationDataList(shopListResponse.getList());
                                }

                            } else {
                                if (fragment != null) {
                                    fragment.showNoresource(true);
                                } else {
                                    preparationFragment.showNoresouce(true);
                                }
                            }
                        } else {
                            if (fragment != null) {
                                fragment.showNoresource(true);
                            } else {
                                preparationFragment.showNoresouce(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ShopListResponse> call, Throwable t) {
                        LoadingDialog.dismiss(fragment != null ? fragment.getContext() : preparationFragment.getContext());
                        if (fragment != null) {
                            fragment.stopRefershing();
                        } else {
                            preparationFragment.stopRefershing();
                        }
                    }
                });
    }

    /**
     * Keeps codes 6, 7 and 12 to 16 as ability tabs, e.g. codes [1, 6, 13] leave [6, 13]. With
     * none left, the no-resource state is shown.
     */
    private void setAbilityDataList(List<ShopTypeList> shopTypeBeanList) {
        List<ShopTypeList> list = new ArrayList<>();
        for (ShopTypeList shopTypeBean : shopTypeBeanList) {
            //只保留能力提升相关的类型
            switch (shopTypeBean.getCode()) {
                case 6:
                case 7:

                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    list.add(shopTypeBean);
                    break;
            }
        }
        if (list.size() > 0) {
            fragment.upDataTab(list);
        } else {
            fragment.showNoresource(true);
        }

    }

    /**
     * Keeps codes 1 to 4 and 8 to 11 as preparation tabs; code 5 appears in neither filter and is
     * dropped by both.
     */
    private void setPreparationDataList(List<ShopTypeList> shopTypeBeanList) {
        List<ShopTypeList> list = new ArrayList<>();
        for (ShopTypeList shopTypeBean : shopTypeBeanList) {
            //只保留备考相关的类型
            switch (shopTypeBean.getCode()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 8:
                case 9:
                case 10:
                case 11:
                    list.add(shopTypeBean);
                    break;
            }
        }
        if (list.size() > 0) {
            preparationFragment.upDataTab(list);
        } else {
            preparationFragment.showNoresouce(true);
        }
    }


    /**
     * @param isShowDialog 是否显示加载框
     * @param menuCode     菜单编码
     */
    public void getListFromNet(boolean isShowDialog, String menuCode) {
        // The dialog uses the ability fragment's context when present, otherwise the item
        // fragment's.
        if (isShowDialog) {
            if (fragment != null) {
                LoadingDialog.show(fragment.getContext());
            } else {
                LoadingDialog.show(itemFragment.getContext());
            }
        }
        RetrofitUtils.getInstance().create(ShopRequestInterface.class)
                .getCommodityByMenu(ShuoBaUserManner.getInstance().getUserId()
                        , menuCode)
                .enqueue(new Callback<ResponseData<ShopListBean>>() {

                    @Override
                    public void onResponse(Call<ResponseData<ShopListBean>> call, Response<ResponseData<ShopListBean>> response) {
                        // The callbacks call itemFragment unconditionally, so this method needs an
                        // instance built from AbilityTabItemFragment.
                        itemFragment.stopRefershing();
                        if (isShowDialog) {
                            if (fragment != null) {
                                LoadingDialog.dismiss(fragment.getContext());
                            } else {
                                LoadingDialog.dismiss(itemFragment.getContext());
                            }
                        }
                        // A null body or null data shows the no-data state.
                        ShopListBean bean = response.body() != null ? response.body().getData() : null;
                        if (bean != null) {
                            // Code 0 means success. A successful but empty list changes nothing,
                            // so earlier items remain, while any other code shows the server's
                            // message.
                            if (bean.getCode() == 0) {
                                if (bean.list.size() > 0) {
                                    itemFragment.upDataUi(bean.list);
                                }
                            } else {
                                ViewUtils.showMessage(bean.getMsg());
                            }
                        } else {
                            itemFragment.nodata();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseData<ShopListBean>> call, Throwable t) {
                        itemFragment.stopRefershing();
                        if (isShowDialog) {
                            if (fragment != null) {
                                LoadingDialog.dismiss(fragment.getContext());
                            } else {
                                // The no-data state appears on failure only when the dialog was
                                // requested and there is no ability fragment; otherwise only the
                                // message shows.
                                itemFragment.nodata();
                                LoadingDialog.dismiss(itemFragment.getContext());
                            }
                        }
                        // Shows the throwable's class name and message.
                        ViewUtils.showMessage(t.toString());
                    }
                });
    }
}
