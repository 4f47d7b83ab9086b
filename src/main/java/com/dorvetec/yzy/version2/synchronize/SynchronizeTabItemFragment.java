/*
 * Shows one tab's list of ShopBean items in a RecyclerView, with a placeholder view when the shown
 * list is empty. The full list arrives through the constructor and is only read here. lastList is
 * the working copy the adapter shows: refres refills it with everything, and updata filters it by
 * textbook version. All view setup waits for the first onResume, so refres and updata depend on
 * that having run. Tapping a row passes the item's id, name and source type to SynchronizeModel.
 */
package com.dorvetec.yzy.version2.synchronize;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.version2.bean.ShopBean;
import com.dorvetec.yzy.version2.model.SynchronizeModel;
import com.dorvetec.yzy.version2.synchronize.adapter.SynchronizeLearnResourcesAdapter;

import java.util.ArrayList;
import java.util.List;

public class SynchronizeTabItemFragment extends BaseLazyFragment {


    @BindView(R.id.pullLayout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.rc_ability_tab)
    RecyclerView mRecyclerView;
    @BindView(R.id.noResourceLayout)
    View noResourceLayout;

    private SynchronizeModel mModel;

    private SynchronizeLearnResourcesAdapter shopAdapter;
    private List<ShopBean> shopBeans;
    /**
     * Working copy shown by the adapter: a filtered or full view of shopBeans. It is cleared and
     * refilled in place, and each change is followed by notifyDataSetChanged.
     */
    private List<ShopBean> lastList = new ArrayList<>();
    private ShopTypeList shopTypeList;
    /**
     * Makes the setup in onResume run once per instance. Without it, every resume would append
     * shopBeans to lastList again and duplicate each row.
     */
    private boolean isFirst = true;

    public SynchronizeTabItemFragment() {
        this.shopBeans = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference, so items the caller adds later show up on the next
     * refres or updata.
     */
    public SynchronizeTabItemFragment(List<ShopBean> shopBeans,  ShopTypeList shopTypeList) {
        this.shopBeans = shopBeans;
        this.shopTypeList = shopTypeList;
    }

    @Override
    protected void initViewsAndEvents() {
        initRefresLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
       if(isFirst){
           // The list is filled before setData, so the choice between placeholder and list
           // reflects the real contents.
           lastList.addAll(shopBeans);
           setData(lastList);
           mModel=new SynchronizeModel(this);
           // Turns off the pull gesture; refres can still be called directly.
           pullLayout.setEnabled(false);
           shopAdapter = new SynchronizeLearnResourcesAdapter(lastList,2);//2：同步练习sycTab
           LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
           mRecyclerView.setLayoutManager(layoutManager);
           mRecyclerView.setAdapter(shopAdapter);

           shopAdapter.setOnItemClickListener((adapter, view, position) -> {
               // The position indexes the adapter's current items, which are the possibly filtered
               // lastList, not shopBeans.
               ShopBean commodityListBean = (ShopBean) adapter.getItem(position);
               mModel.getTbCatalogByCommodityId(commodityListBean.commodityId,commodityListBean.commodityName,commodityListBean.srcType);
           });
           isFirst=false;
       }
    }

    private void initRefresLayout() {
        //设置动画颜色
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        //设置样式大小
        pullLayout.setSize(SwipeRefreshLayout.DEFAULT);

        //设置距离
        pullLayout.setDistanceToTriggerSync(300);
        pullLayout.setOnRefreshListener(() -> {
            pullLayout.setRefreshing(true);
            refres();
        });
    }
    public void refres(){

        lastList.clear();
        lastList.addAll( shopBeans);
        shopAdapter.notifyDataSetChanged();
        pullLayout.setRefreshing(false);
    }
    public void setData(List<ShopBean> mList) {
        if(mList.size()<=0){
            nodata();
        }else{
            noResourceLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
    public void nodata(){
        noResourceLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }
    /**
     * Keeps only the items whose textbookVersion equals version. For example, versions [1, 2, 1]
     * with version 1 leave two rows, and version 3 leaves none, so nodata shows the placeholder.
     * shopAdapter is used, so the first onResume must already have run.
     */
    public void updata(int version){
        lastList.clear();
        for (ShopBean shopBean:shopBeans){
            if(shopBean.textbookVersion==version){
                lastList.add(shopBean);
            }
        }
        setData(lastList);
        shopAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentViewLayoutID() {

        return R.layout.fragment_ability_tab_item;
    }
}
