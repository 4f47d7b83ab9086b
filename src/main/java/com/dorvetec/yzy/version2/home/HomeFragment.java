/*
 * Home screen of a lazily loaded fragment, showing an ad banner, to-do counts, a learning-record
 * list, a plan-expiry warning and a grid of feature tiles. initViewsAndEvents first prepares the
 * record list, title-bar scroll effect and pull-to-refresh, then creates HomeFragmentModel with
 * this fragment and fires four data requests. The public methods render results: initBanner,
 * upDataHomePageInfo, upDataHomePractice or noLearn, upDataEndTime, and stopRefresh ends the
 * spinner. userPracticeList is shared with the adapter; refresh clears it and upDataHomePractice
 * appends to it. These methods use ButterKnife-bound views, so they must run on the main thread
 * between binding and unbinding.
 */
package com.dorvetec.yzy.version2.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.CircleImageView;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.usercenter.AdBean;
import com.dorvetec.yzy.net.response.ADResponse;
import com.dorvetec.yzy.net.response.HomeInfoResponse;
import com.dorvetec.yzy.version2.activity.ShowTypeShopActivity;
import com.dorvetec.yzy.version2.bean.HomePracticeBean;
import com.dorvetec.yzy.version2.home.adapter.HomeLearningRecordAdapter;
import com.dorvetec.yzy.version2.homework.HomeWorkActivity;
import com.dorvetec.yzy.version2.ipa.activity.IpaActivity;
import com.dorvetec.yzy.version2.model.HomeFragmentModel;
import com.dorvetec.yzy.version2.word.WordBlastingActivity;
import com.dorvetec.yzy.view.activity.ChoseWordTypeActivity;
import com.dorvetec.yzy.view.activity.GameWordActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.youth.banner.Banner;
import com.pribelio.lib_common.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyFragment {


    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.vp_banner)
    Banner banner;
    @BindView(R.id.recyclerLearningRecord)
    RecyclerView learningRecordRecycler;
    @BindView(R.id.tv_home_homework)
    TextView tvHomework;
    @BindView(R.id.tv_home_cihui)
    TextView tvCihui;
    @BindView(R.id.ig_home_user_head)
    CircleImageView igUserHead;
    @BindView(R.id.ll_no_learn)
    LinearLayout llNoLearn;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.cl_title_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    /**
     * Created in initViewsAndEvents with this fragment, and used for every data request from
     * loadData and the refresh listener.
     */
    private HomeFragmentModel mModel;
    private HomeLearningRecordAdapter learningRecordAdapter;
    /**
     * The same list instance the adapter displays, so changes here show after
     * notifyDataSetChanged; never replace it, or the adapter keeps the old list.
     */
    private List<HomePracticeBean.UserPractice> userPracticeList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents() {
        // Vertical scrolling is refused so the outer NestedScrollView scrolls the whole page. With
        // auto-measure and nested scrolling off, the list grows to fit all rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        // The avatar loads only when user info exists; otherwise the head view keeps whatever
        // image its layout gives it.
        if (ShuoBaUserManner.getInstance().getUserCenterInfo(mContext) != null) {
            PicassoUtils.loadHeadPortrait(getContext(), ShuoBaUserManner.getInstance().getUserCenterInfo(mContext).getAvatar(), igUserHead);
        }
        linearLayoutManager.setAutoMeasureEnabled(true);
        learningRecordRecycler.setLayoutManager(linearLayoutManager);
        learningRecordRecycler.setNestedScrollingEnabled(false);
        userPracticeList = new ArrayList<>();
        learningRecordAdapter = new HomeLearningRecordAdapter(userPracticeList);
        // Only taps on the contentlayou child are reported, and the listener checks the id again
        // before acting.
        learningRecordAdapter.addChildClickViewIds(R.id.contentlayou);
        learningRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomePracticeBean.UserPractice item = (HomePracticeBean.UserPractice) adapter.getItem(position);
            if (view.getId() == R.id.contentlayou) {
                // Forwards the tapped record's catalog id, source type, name, commodity id and
                // bundle id under these key strings, which the receiving activity has to read back
                // with the same keys.
                Intent intent = new Intent(getContext(), ResourceListActivity.class);
                intent.putExtra("muluid", item.catalogId);
                intent.putExtra("exampaperType", item.srcType);
                intent.putExtra("titleName", item.commodityName);
                intent.putExtra("commodityId", item.commodityId);
                intent.putExtra("resourceBundleId", item.resourceBundleId);
                mActivity.startActivity(intent);
            }
        });
        // Added once here; each extra addItemDecoration call would stack another spacing
        // decoration.
        learningRecordRecycler.addItemDecoration(new SpaceItemDecoration(15));
        learningRecordRecycler.setAdapter(learningRecordAdapter);
        initAppBarLayout();
        initPullLayout();

        // The model is built, and loadData runs, only after the list, adapter and listeners exist.
        // This way, results arriving later find userPracticeList and the adapter ready.
        mModel = new HomeFragmentModel(this);
        loadData();
    }

    private void initAppBarLayout() {
        // Threshold is 500 pixels of scroll. For example, scrollY 499 hides the title and makes
        // the bar transparent, while 500 or more shows the title on a white bar. The check runs on
        // every scroll change.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= 500) {
                tvTitle.setVisibility(View.VISIBLE);
                titleBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            } else {
                tvTitle.setVisibility(View.GONE);
                titleBar.setBackgroundColor(mActivity.getResources().getColor(R.color.transparent));
            }
        });


    }


    /**
     * Four independent requests; this code does not order their responses, so each update method
     * must work no matter which arrives first.
     */
    private void loadData() {
        mModel.getADDatas();
        mModel.getHomePageInfo();
        mModel.getHomePractice();
        mModel.getEndTIme();
    }

    public void initPullLayout() {
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // 设置下拉进度圈的大小
        pullLayout.setSize(SwipeRefreshLayout.DEFAULT);
        //设置触发刷新距离
        pullLayout.setDistanceToTriggerSync(300);
        // A refresh reloads practice records, home counts and end time, but not the banner ads.
        // The list is cleared before the new request because upDataHomePractice only appends;
        // without the clear, records would appear twice. The spinner stays on until stopRefresh is
        // called.
        pullLayout.setOnRefreshListener(() -> {
            pullLayout.setRefreshing(true);
            //清空数据
            userPracticeList.clear();
            learningRecordAdapter.notifyDataSetChanged();
            mModel.getHomePractice();
            mModel.getHomePageInfo();
            mModel.getEndTIme();

        });
    }

    /**
     * Image paths are collected in the same order as beans.getData(), so a banner position is also
     * an index into that data, which the click listener relies on. Empty data gives an empty image
     * list. Each call replaces the images and installs a new loader.
     */
    public void initBanner(ADResponse beans) {
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < beans.getData().size(); i++) {
            list.add(((AdBean) beans.getData().get(i)).getImgPath());
        }
        //设置轮播 图片
        banner.setImages(list);
        //设置图片加载器
        banner.setImageLoader(new com.dorvetec.yzy.apputils.GlideImageLoader());
        // 3000 ms between automatic slide changes.
        banner.setDelayTime(3000);
        //设置指示器样式
        banner.setBannerStyle(1);
        //设置指示器所在位置
        banner.setIndicatorGravity(6);
        //设置点击事件
        banner.setOnBannerListener(position -> {
            // Clicks pass only when isClickAllowed() returns true, so rapid repeat taps do not open
            // several pages.
            if (ClickUtils.isClickAllowed()) {
                // position indexes the same data list the images were built from.
                AdBean student = (AdBean) beans.getData().get(position);
                // A null or empty redirect makes the tap do nothing.
                if (!TextUtils.isEmpty(student.getRedirectTo())) {
                    Intent intent = new Intent(getActivity(), GameWordActivity.class);
                    intent.putExtra("bannerUrl", student.getRedirectTo());
                    startActivity(intent);
                }
            }


        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * A null count leaves that label's current text unchanged, so a partial response does not
     * blank it.
     */
    public void upDataHomePageInfo(HomeInfoResponse.HomeInfo homeInfo) {
        if (homeInfo.getHomeworkCount() != null) {
            tvHomework.setText("待完成" + homeInfo.getHomeworkCount() + "个");
        }
        if (homeInfo.getStudyCount() != null) {
            tvCihui.setText("待巩固" + homeInfo.getStudyCount() + "个");
        }
    }

    /**
     * Appends rather than replaces, and switches from the empty-state view back to the list.
     * noLearn does the reverse.
     */
    public void upDataHomePractice(List<HomePracticeBean.UserPractice> practiceList) {
        learningRecordRecycler.setVisibility(View.VISIBLE);
        llNoLearn.setVisibility(View.GONE);
        userPracticeList.addAll(practiceList);
        learningRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Checking first means calling it when no refresh is running changes nothing.
     */
    public void stopRefresh() {
        if (pullLayout.isRefreshing()) {
            pullLayout.setRefreshing(false);
        }
    }


    /**
     * Called through the debounced listeners set up in HomeFragment_ViewBinding. Six tiles open
     * ShowTypeShopActivity and differ only by the integer argument, so each view id must stay
     * paired with its number.
     */
    @OnClick({R.id.ll_home_dcbp, R.id.ll_home_ybxx, R.id.ll_home_yfxx, R.id.ll_home_zxlx, R.id.ll_home_ztyj, R.id.ll_home_tsks, R.id.ll_home_tzmx, R.id.ll_home_xsyd, R.id.ll_home_zy, R.id.ll_home_ch, R.id.ig_home_user_head})
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ig_home_user_head:
                    UserCenterActivity.luncher(getActivity());
                    break;
                case R.id.ll_home_dcbp:
                    startActivity(new Intent(mActivity, WordBlastingActivity.class));
                    break;
                case R.id.ll_home_ybxx:
                    startActivity(new Intent(getActivity(), IpaActivity.class));
                    break;
                case R.id.ll_home_yfxx:
                    ShowTypeShopActivity.launcher(getActivity(), 13);
                    break;
                case R.id.ll_home_zxlx:
                    ShowTypeShopActivity.launcher(getActivity(), 2);
                    break;
                case R.id.ll_home_ztyj:
                    ShowTypeShopActivity.launcher(getActivity(), 7);
                    break;
                case R.id.ll_home_tsks:
                    ShowTypeShopActivity.launcher(getActivity(), 1);
                    break;
                case R.id.ll_home_tzmx:
                    ShowTypeShopActivity.launcher(getActivity(), 3);
                    break;
                case R.id.ll_home_xsyd:
                    ShowTypeShopActivity.launcher(getActivity(), 12);
                    break;
                case R.id.ll_home_zy:
                    startActivity(new Intent(mActivity, HomeWorkActivity.class));
                    break;
                case R.id.ll_home_ch:
                    ChoseWordTypeActivity.launch2(mActivity, "6", null);
                    break;
            }
    }

    /**
     * Hides the record list and shows the no-learning view. The list contents are left as they
     * are.
     */
    public void noLearn() {
        learningRecordRecycler.setVisibility(View.GONE);
        llNoLearn.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the warning only for 1 to 7 days inclusive. For example, 7 shows it, while 8, 0 or any
     * negative value hides it.
     */
    public void upDataEndTime(int endTime) {
        if (endTime > 0 && endTime <= 7) {
            tvEndTime.setVisibility(View.VISIBLE);
            tvEndTime.setText(" ⚠ 您的套餐还剩" + endTime + "天过期，请尽快续费!");
        }else {
            tvEndTime.setVisibility(View.GONE);
        }
    }
}
