/*
 * Shows a three-column grid of purchasable items passed in through the fragment arguments. When an
 * item is tapped, it asks the server for that item's catalog and opens the matching resource
 * screen. Setup waits until onFirstUserVisible, which fills mDatas from the arguments, wires the
 * adapter, and stores the fragment manager's fragments in mList so that grid scrolling can be
 * reported to a sibling NewTongbuFragment. A tap hands the item's fields to
 * getCatalogByCommodityId, whose callback picks the target activity by catalog size and records a
 * per-user purchase flag in the default SharedPreferences before launching.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.ShowTypeListAdapter;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.chatbean.AllClazzBean;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetCatalogByCommodityIdRequest;
import com.dorvetec.yzy.net.response.MuluResponse;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.view.activity.MuLUResourseActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;

import java.util.ArrayList;
import java.util.List;

public class TongbuLXFragment extends BaseLazyFragment {


    /**
     * The grid of items; it is made visible only when the argument list has entries.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Backing list shared with the adapter; click positions index into it, so it must stay in the
     * same order as the adapter's data.
     */
    private List<ShopListBean> mDatas;

    /**
     * Empty-state view, shown instead of the grid when the argument list is empty.
     */
    @BindView(R.id.ne_notongbu)
    NestedScrollView llNotongbu;

    /**
     * Set on first visibility. getCatalogByCommodityId reads and writes the purchase flag here,
     * which is sound because clicks can only reach it after the adapter is wired in
     * onFirstUserVisible.
     */
    private SharedPreferences sprefs;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.tongbulianxi_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
    }

    private List<String> mClazzNameList;

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        mDatas = new ArrayList<>();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // With no fragment manager, mList stays null and the scroll listener sends no
        // notification.
        if (getFragmentManager() != null) {
            mList = getFragmentManager().getFragments();
        }
        ShowTypeListAdapter adapter = new ShowTypeListAdapter(R.layout.word_list, mDatas);
        // Three items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // This is the top of the first visible child relative to the list, and it stays 0
                // when the list has no children, so an empty list reports true. Example: a row
                // scrolled 40 px up gives -40, so false is passed.
                int scrolly = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    scrolly = recyclerView.getChildAt(0).getTop();
                }
                if (mList != null && mList.size() > 0) {
                    // only the first NewTongbuFragment is notified
                    for (Fragment fragment : mList) {
                        if (fragment instanceof NewTongbuFragment) {
                            ((NewTongbuFragment) fragment).setOnScroll(scrolly >= 0);
                            break;
                        }
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // srcType is passed as examid and ends up as the exampaperType extra.
                int srcType = mDatas.get(position).getSrcType();
                getCatalogByCommodityId(mDatas.get(position).getCommodityId(), srcType,
                        mDatas.get(position).getCommodityName(), mDatas.get(position).getIsBuy(), mDatas.get(position).getFreeTotal()
                        , mDatas.get(position).getSalesPrice(), mDatas.get(position).getServiceValidity(), mDatas.get(position).getSalesPriceThree(),
                        mDatas.get(position).getSalesPriceTwo(), mDatas.get(position).getServiceValidityThree(), mDatas.get(position).getServiceValidityTwo());
            }
        });

        // Without arguments neither view's visibility is changed, so the layout's defaults stay.
        if (getArguments() != null) {
            // The item list arrives inside a serialized AllClazzBean under the key lastlist.
            AllClazzBean allClazzBeans = (AllClazzBean) getArguments().getSerializable("lastlist");
            mDatas.addAll(allClazzBeans.getShopListBeans());
            if (mDatas.size() > 0) {
                llNotongbu.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // Handing the adapter the same list keeps its data aligned with mDatas for click
                // lookups.
                adapter.setNewData(mDatas);
                adapter.notifyDataSetChanged();
            } else {
                llNotongbu.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Fragments taken from the fragment manager once, on first visibility; read only by the scroll
     * listener.
     */
    private List<Fragment> mList;

    /**
     * Every argument after the id is forwarded unchanged as an Intent extra; the request receives
     * commodityId as its decimal string.
     */
    private void getCatalogByCommodityId(int commodityId, int examid, String commodityName, int isbuy, int freeTotal, double salesPrice,
                                         int serviceValidity, double salesPriceThree, double salesPriceTwo, int serviceValidityThree, int serviceValidityTwo) {
        new GetCatalogByCommodityIdRequest(mContext, commodityId + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                MuluResponse muluResponse = (MuluResponse) response;
                // Only code 200 with a non-empty data list navigates; any other code, or null or
                // empty data, shows the same no-catalog message.
                if (muluResponse.getCode() == 200) {
                    if (muluResponse.getData() != null && muluResponse.getData().size() > 0) {
                        // Exactly one catalog entry opens the resource list directly with that
                        // entry's id as muluid; more entries open the catalog screen, which gets
                        // no muluid.
                        if (muluResponse.getData().size() == 1) {
                            Intent intent = new Intent(mContext, ResourceListActivity.class);
                            intent.putExtra("muluid", muluResponse.getData().get(0).getId() + "");
                            intent.putExtra("exampaperType", examid + "");
                            intent.putExtra("titleName", commodityName);
                            intent.putExtra("isbuy", isbuy);
                            intent.putExtra("commodityId", commodityId);
                            intent.putExtra("freeTotal", freeTotal);
                            intent.putExtra("salesPrice", salesPrice);
                            intent.putExtra("serviceValidity", serviceValidity);
                            intent.putExtra("salesPriceThree", salesPriceThree);
                            intent.putExtra("salesPriceTwo", salesPriceTwo);
                            intent.putExtra("serviceValidityThree", serviceValidityThree);
                            intent.putExtra("serviceValidityTwo", serviceValidityTwo);
                            // The key is the commodity id followed by the user id string, e.g.
                            // commodity 12 and user "u5" give "12u5". Once 1 is stored it stays 1:
                            // a bought item writes 1, a stored 1 is rewritten as 1, and only an
                            // unset or 0 flag is written as 0.
                            if (1 == isbuy) {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                if (1 == sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0)) {
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                                } else {
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                                }
                            }
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MuLUResourseActivity.class);
                            intent.putExtra("exampaperType", examid + "");
                            intent.putExtra("commodityId", commodityId);
                            intent.putExtra("titleName", commodityName);
                            intent.putExtra("isbuy", isbuy);
                            intent.putExtra("freeTotal", freeTotal);
                            intent.putExtra("salesPrice", salesPrice);
                            intent.putExtra("serviceValidity", serviceValidity);
                            intent.putExtra("salesPriceThree", salesPriceThree);
                            intent.putExtra("salesPriceTwo", salesPriceTwo);
                            intent.putExtra("serviceValidityThree", serviceValidityThree);
                            intent.putExtra("serviceValidityTwo", serviceValidityTwo);
                            // Same flag update as the single-entry branch, so both target screens
                            // see the same stored value.
                            if (1 == isbuy) {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                if (1 == sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0)) {
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                                } else {
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                                }
                            }
                            startActivity(intent);
                        }
                    } else {
                        ViewUtils.showMessage("此资源无目录");
                    }
                } else {
                    ViewUtils.showMessage("此资源无目录");
                }
            }

            // A failed request changes nothing on screen beyond what the base class does.
            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);

            }
        }.execute(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard covers a fragment that was never shown or had no fragment manager; clearing
        // mList stops later scroll callbacks from notifying.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }
}
