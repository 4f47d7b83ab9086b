/*
 * Shows a lazily loaded page of eight entry sections, each a LinearLayout, and reveals only those
 * whose codes come back from the server. On setup it recreates shopTypeList and sends a
 * GetShopListByUserIdRequest with "1" and an empty data type, then shows a loading dialog that
 * both callbacks dismiss. A non-empty reply is appended to shopTypeList and passed to
 * setDataVisibility. An empty, null or failed reply shows the llNotiku panel and hides the scroll
 * view. Tapping a section opens ShowTypeShopActivity with the same code that revealed it.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetShopListByUserIdRequest;
import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.version2.activity.ShowTypeShopActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class BKTFFragment extends BaseLazyFragment {

    @BindView(R.id.tiaozhanmingxiao)
    LinearLayout tiaozhanmingxiao;
    @BindView(R.id.tingshuokaoshi)
    LinearLayout tingshuokaoshi;
    @BindView(R.id.zhongkaozhenti)
    LinearLayout zhongkaozhenti;
    @BindView(R.id.zhuanxianglianxi)
    LinearLayout zhuanxianglianxi;
    @BindView(R.id.gaokaozhenti)
    LinearLayout gaokaozhenti;
    @BindView(R.id.nandiantupo)
    LinearLayout nandiantupo;
    @BindView(R.id.xiaoshengchu)
    LinearLayout xiaoshengchu;
    @BindView(R.id.tinghsuomoni)
    LinearLayout tinghsuomoni;
    @BindView(R.id.netscroview)
    NestedScrollView netscroview;
    @BindView(R.id.ll_notiku)
    LinearLayout llNotiku;

    /**
     * Collects the items from successful replies; it is recreated in initViewsAndEvents before the
     * request is sent, so the callback can add to it.
     */
    private List<ShopTypeList> shopTypeList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.bktf_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        shopTypeList = new ArrayList<>();
        getShopListFromNet("");

    }

    private void getShopListFromNet(String dataType) {
        new GetShopListByUserIdRequest(mContext, "1", dataType) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // The dialog is dismissed before the reply is inspected, so it closes even when
                // the list turns out empty.
                LoadingDialog.dismiss(BKTFFragment.this.getActivity());
                ShopListResponse shopListResponse = (ShopListResponse) response;
                if (shopListResponse != null) {
                    // Only a non-null list with at least one item reaches setDataVisibility; the
                    // items' codes still decide whether any section shows.
                    if (shopListResponse.getList() != null && shopListResponse.getList().size() > 0) {
                        llNotiku.setVisibility(View.GONE);
                        netscroview.setVisibility(View.VISIBLE);
                        shopTypeList.addAll(shopListResponse.getList());
                        setDataVisibility(shopTypeList);
                    } else {
                        llNotiku.setVisibility(View.VISIBLE);
                        netscroview.setVisibility(View.GONE);
                    }

                } else {
                    llNotiku.setVisibility(View.VISIBLE);
                    netscroview.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                super.onFailure(reasonObj);
                LoadingDialog.dismiss(BKTFFragment.this.getActivity());
                llNotiku.setVisibility(View.VISIBLE);
                netscroview.setVisibility(View.GONE);
            }

        }.execute(this);
        // The loading dialog is shown after execute is called, and each callback dismisses it
        // using the fragment's current activity.
        LoadingDialog.show(getActivity(), getString(R.string.loading));
    }

    /**
     * Maps each item's code to one section and makes that section visible; codes 1, 2, 3, 4, 8, 9,
     * 10 and 11 each have a section, and any other code is ignored. Sections are only switched on
     * here, never hidden, so an unmatched one keeps the visibility its layout gave it. Example:
     * codes [3, 7] show tiaozhanmingxiao and leave stringList with one entry, while codes [7]
     * leave it empty, so the no-content panel is shown instead.
     */
    private void setDataVisibility(List<ShopTypeList> list) {

        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode() == 3) {
                stringList.add("3");
                tiaozhanmingxiao.setVisibility(View.VISIBLE);

            } else if (list.get(i).getCode() == 10) {
                stringList.add("10");
                tingshuokaoshi.setVisibility(View.VISIBLE);

            } else if (list.get(i).getCode() == 4) {
                stringList.add("4");
                zhongkaozhenti.setVisibility(View.VISIBLE);

            } else if (list.get(i).getCode() == 2) {
                stringList.add("2");
                zhuanxianglianxi.setVisibility(View.VISIBLE);
            } else if (list.get(i).getCode() == 9) {
                stringList.add("9");
                gaokaozhenti.setVisibility(View.VISIBLE);
            } else if (list.get(i).getCode() == 8) {
                stringList.add("8");
                nandiantupo.setVisibility(View.VISIBLE);
            } else if (list.get(i).getCode() == 11) {
                stringList.add("11");
                xiaoshengchu.setVisibility(View.VISIBLE);
            } else if (list.get(i).getCode() == 1) {
                stringList.add("1");
                tinghsuomoni.setVisibility(View.VISIBLE);
            }
        }
        // stringList counts only matched codes, so a reply whose items all have unknown codes is
        // treated like an empty reply.
        if (stringList.size() == 0) {
            llNotiku.setVisibility(View.VISIBLE);
            llNotiku.setVisibility(View.VISIBLE);
            netscroview.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.tiaozhanmingxiao, R.id.tingshuokaoshi, R.id.zhongkaozhenti, R.id.zhuanxianglianxi,
            R.id.gaokaozhenti, R.id.nandiantupo, R.id.xiaoshengchu, R.id.tinghsuomoni})
    public void onViewClicked(View view) {
        // 防止连续点击
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        // Each case passes the same code that setDataVisibility uses for that section, so the two
        // mappings must be changed together.
        switch (view.getId()) {
            case R.id.tiaozhanmingxiao:
                ShowTypeShopActivity.launcher(getActivity(), Integer.parseInt("3"));
                break;
            case R.id.tingshuokaoshi:
                ShowTypeShopActivity.launcher(getActivity(), Integer.parseInt("10"));
                break;
            case R.id.zhongkaozhenti:
                ShowTypeShopActivity.launcher(getActivity(), Integer.parseInt("4"));
                break;
            case R.id.zhuanxianglianxi:
                ShowTypeShopActivity.launcher(getActivity(), Integer.parseInt("2"));
                break;
            case R.id.gaokaozhenti:
                ShowTypeShopActivity.launcher(getActivity(), Integer.parseInt("9"));
                break;
            case R.id.nandiantupo:
                ShowTypeShopActivity.launcher(getActivity(), Integer.parseInt("8"));
                break;
            case R.id.xiaoshengchu:
                ShowTypeShopActivity.launcher(getActivity(), Integer.parseInt("11"));
                break;
            case R.id.tinghsuomoni:
                ShowTypeShopActivity.launcher(getActivity(), Integer.parseInt("1"));
                break;
        }
    }
}
