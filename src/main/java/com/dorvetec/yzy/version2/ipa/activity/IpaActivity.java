/*
 * Shows a ViewPager of tabs whose pages open VowelActivity or ConsonantViewActivity with the
 * loaded records. Each onResume asks IpaModel for data through getAllIpa. updateUi takes the
 * records, tabs and access flag, shows or hides the unUsed layout, and rebuilds the pager.
 * tabsPosition outlives these rebuilds, so the pager returns to the page last selected.
 */
package com.dorvetec.yzy.version2.ipa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.version2.bean.SoundmarkRecordsBean;
import com.dorvetec.yzy.version2.ipa.adapter.IpaTabAdapter;
import com.dorvetec.yzy.version2.ipa.utils.ZoomOutPageTransformer;
import com.dorvetec.yzy.version2.model.IpaModel;

import java.util.ArrayList;
import java.util.List;

public class IpaActivity extends BaseActivity {
    @BindView(R.id.rv_ipa_tab)
    ViewPager rvIpaTab;
    @BindView(R.id.ll_gallery_outer)
    LinearLayout llGalleryOuter;
    @BindView(R.id.rl_titleview)
    RelativeLayout rlTitlebar;
    @BindView(R.id.tv_title)
    ImageView igTitle;
    @BindView(R.id.ll_ipa_unused)
    LinearLayout unUsed;

    private IpaModel controller;

    private List<IpaTabAdapter.IpaTabBean> tabs;
    private int tabsPosition = 0;
    private SoundmarkRecordsBean recordsBean;
    /**
     * Access flag from updateUi: 1 unlocks page taps and hides unUsed; any other value shows
     * unUsed and turns taps into a VIP message.
     */
    private int isAllow;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ipa;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        tabs = new ArrayList<>();
        controller = new IpaModel(this);
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this,0,rlTitlebar);//透明
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, not only on creation, so data is requested anew after
        // returning from the screens launched here.
        loadData();
    }

    private void loadData(){
        controller.getAllIpa();
    }

    /**
     * Stores the records, tabs and flag before initViewPager runs, because its click listener
     * reads recordsBean and isAllow when a page is tapped.
     */
    public void updateUi(SoundmarkRecordsBean allIpaBean, List<IpaTabAdapter.IpaTabBean> tabs,int isAllow) {
        this.recordsBean=allIpaBean;
        this.tabs=tabs;
        this.isAllow=isAllow;
        if (isAllow==1){
            unUsed.setVisibility(View.GONE);
        }else{
            unUsed.setVisibility(View.VISIBLE);
        }
        initViewPager();
    }

    @OnClick({R.id.btn_back,R.id.ig_close_unused})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ig_close_unused:
                unUsed.setVisibility(View.GONE);
                break;
        }
    }

    public void initViewPager(){
        // A new adapter is built on every call, so each update shows the latest tabs.
        IpaTabAdapter mRecyclerViewTabAdapter=new IpaTabAdapter(this,tabs);
        rvIpaTab.setAdapter(mRecyclerViewTabAdapter);
        // Keeps up to two pages on either side of the current one created.
        rvIpaTab.setOffscreenPageLimit(2);
        rvIpaTab.setPageMargin(2);
        rvIpaTab.setPageTransformer(true,new ZoomOutPageTransformer());
        // Restores the page last selected, which tabsPosition keeps across rebuilds.
        rvIpaTab.setCurrentItem(tabsPosition);
        // Touches on the outer layout are handed to the pager, so swipes outside the pager's own
        // bounds also turn pages.
        llGalleryOuter.setOnTouchListener((v, event) -> rvIpaTab.dispatchTouchEvent(event));

        mRecyclerViewTabAdapter.setOnItemClickListener((position) ->{
            // Position 0 opens VowelActivity and every other position opens ConsonantViewActivity,
            // both with the same records. Without isAllow == 1, a message asks the user to open
            // VIP instead.
            if (isAllow==1){
                if (position==0){
                    VowelActivity.launch(this,recordsBean);
                }else{
                    ConsonantViewActivity.launch(this,recordsBean);
                }
            }else{
                ViewUtils.showMessage("请开通VIP解锁更多优质资源!");
            }
        });

        rvIpaTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved so the next rebuild reopens this page. Page 0 gets one background and
                // title image, and every other page gets the second set.
                tabsPosition = position;
                if (position==0){
                    llGalleryOuter.setBackground(getResources().getDrawable(R.mipmap.bg_ipa_yuanyin));
                    igTitle.setImageDrawable(getResources().getDrawable(R.mipmap.ig_text__green_yblx));
                }else{
                    llGalleryOuter.setBackground(getResources().getDrawable(R.mipmap.bg_ipa_fuyin));
                    igTitle.setImageDrawable(getResources().getDrawable(R.mipmap.ig_text__blue_yblx));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
}
