/*
 * Shows the catalog tree of one commodity. The launching intent supplies the commodity id, title,
 * exam-paper type, purchase flag, free count and three price/validity pairs, and these are handed
 * to a NodeTreeAdapter over the ListView. A catalog request for the commodity id then runs. On a
 * 200 code with a non-empty list, initData turns each entry after the first into a Dept node,
 * sorts the nodes with NodeHelper and appends them to the linked list the adapter was built with.
 * Any other outcome, including a network failure, hides the list and shows the no-catalog text,
 * and every path closes the loading dialog.
 */
package com.dorvetec.yzy.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetCatalogByCommodityIdRequest;
import com.dorvetec.yzy.net.response.MuluResponse;
import com.dorvetec.yzy.treeview.Dept;
import com.dorvetec.yzy.treeview.Node;
import com.dorvetec.yzy.treeview.NodeHelper;
import com.dorvetec.yzy.treeview.NodeTreeAdapter;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MuLUResourseActivity extends BaseActivity {

    @BindView(R.id.id_tree)
    ListView mListView;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_wumulu)
    TextView tvWumulu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String mExampaperType;
    private String mTitleName;
    private int mCommodityId;
    /**
     * Created at field initialisation so it exists before the adapter is constructed in
     * initViewsAndEvents; initData appends to it rather than replacing it.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    List<MuluResponse.DataBean> mMuLuList;
    private NodeTreeAdapter mAdapter;
    private int isbuy;
    private int freeTotal;


    private double salesPrice;
    private double salesPriceTwo;
    private double salesPriceThree;

    private int serviceValidity;
    private int serviceValidityThree;
    private int serviceValidityTwo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mu_luresourse;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        // Missing extras fall back to 0 for numbers and null for strings; without an intent every
        // field keeps its default and the title is left unset.
        if (getIntent() != null) {
            mCommodityId = getIntent().getIntExtra("commodityId", 0);
            mExampaperType = getIntent().getStringExtra("exampaperType");
            mTitleName = getIntent().getStringExtra("titleName");
            isbuy = getIntent().getIntExtra("isbuy", 0);
            freeTotal = getIntent().getIntExtra("freeTotal", 0);
            tvTitle.setText(mTitleName);

            salesPrice = getIntent().getDoubleExtra("salesPrice",0);
            salesPriceTwo = getIntent().getDoubleExtra("salesPriceTwo",0);
            salesPriceThree = getIntent().getDoubleExtra("salesPriceThree",0);

            serviceValidity = getIntent().getIntExtra("serviceValidity",0);
            serviceValidityThree = getIntent().getIntExtra("serviceValidityThree",0);
            serviceValidityTwo = getIntent().getIntExtra("serviceValidityTwo",0);

        }
        mMuLuList = new ArrayList<>();
        // Arguments are positional and mix ints and doubles: salesPrice and serviceValidity come
        // before mCommodityId, then salesPriceTwo, salesPriceThree, serviceValidityThree and
        // serviceValidityTwo, so swapping two same-typed values compiles but passes the wrong
        // tier.
        mAdapter = new NodeTreeAdapter(MuLUResourseActivity.this, mListView, mLinkedList, mExampaperType, mTitleName, isbuy, freeTotal, salesPrice, serviceValidity, mCommodityId, salesPriceTwo, salesPriceThree, serviceValidityThree, serviceValidityTwo);
        mListView.setAdapter(mAdapter);
        // Runs after setAdapter, so the adapter is already attached when initData notifies it.
        getCatalogByCommodityId();
    }

    /**
     * 根据商品Id获取目录
     */
    private void getCatalogByCommodityId() {
        GetCatalogByCommodityIdRequest getCatalogByCommodityIdRequest = new GetCatalogByCommodityIdRequest(this, mCommodityId + "") {
            @Override
            public void onSuccess(Object requestTag, ResponseBase result) {
                super.onSuccess(requestTag, result);

                MuluResponse muluResponse = (MuluResponse) result;
                // Only a 200 code with at least one entry shows the tree; a 200 with null or empty
                // data and any other code both fall back to the empty-state text.
                if (muluResponse.getCode() == 200) {
                    if (muluResponse.getData() != null && muluResponse.getData().size() > 0) {
                        LoadingDialog.dismiss(MuLUResourseActivity.this);
                        tvWumulu.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        initData(muluResponse.getData());
                    } else {
                        LoadingDialog.dismiss(MuLUResourseActivity.this);
                        tvWumulu.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    }
                } else {
                    LoadingDialog.dismiss(MuLUResourseActivity.this);
                    tvWumulu.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object requestTag) {
                super.onFailure(requestTag);
                LoadingDialog.dismiss(MuLUResourseActivity.this);
                tvWumulu.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
            }
        };
        // The request is started first and the dialog shown after; each callback branch dismisses
        // it.
        getCatalogByCommodityIdRequest.execute(this);
        LoadingDialog.show(this, getResources().getString(R.string.loading));
    }

    /**
     * 获取目录信息做展示
     *
     * @param mList 接口返回的目录数据，第一项不加入树
     */
    private void initData(List<MuluResponse.DataBean> mList) {
        List<Node> mDatas = new ArrayList<>();
        // Starting at index 1 means a response of exactly one entry passes the size check yet
        // yields an empty tree; with entries A, B, C only B and C become nodes.
        for (int i = 1; i < mList.size(); i++) {
            // Dept objects go into a List<Node>, so Dept is a Node subtype.
            Dept mDept = new Dept();
            mDept.setId(mList.get(i).getId());
            // Parent id and name are copied only when pid is present, so an entry with a null pid
            // is added with just its id. pid is parsed through its string form and truncated to
            // int, e.g. "12.0" becomes 12; non-numeric text makes Double.valueOf throw
            // NumberFormatException.
            if (mList.get(i).getPid() != null) {
                double parentId = Double.valueOf(mList.get(i).getPid().toString());
                mDept.setParentId((int) parentId);
                mDept.setName(mList.get(i).getName());
            }
            mDatas.add(mDept);
        }

        //排序后添加到现有的集合里
        mLinkedList.addAll(NodeHelper.sortNodes(mDatas));
        mAdapter.notifyDataSetChanged();//通知改变适配器
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
