/*
 * Shows the user's word books grouped by textbook version, with one tab and one WordBookFragment
 * per version, under a collapsing header that can show a promotion entry. At start and on each top
 * pull-to-refresh it sends two requests: the word-book list, which setalldata uses to rebuild the
 * tabs, and an ad list, which decides which header block is visible. setalldata finds the distinct
 * version names, groups the books by them, and opens either the last selected page (after a
 * refresh) or the version saved for the user. A menu icon opens a popup grid of versions that
 * moves the pager to the chosen tab.
 */
package com.dorvetec.yzy.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.ChoseVersionAdapter;
import com.dorvetec.yzy.adapter.TongbuPagerAdpater;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.chatbean.AllBookClazzBean;
import com.dorvetec.yzy.model.kaoshi.WorkBookList;
import com.dorvetec.yzy.model.usercenter.AdBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetADRequest;
import com.dorvetec.yzy.net.request.GetWordBookRequest;
import com.dorvetec.yzy.net.response.ADResponse;
import com.dorvetec.yzy.net.response.WordBookResponse;
import com.dorvetec.yzy.view.fragment.WordBookFragment;
import com.dorvetec.yzy.widegt.AppBarStateChangeListener;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.VpSwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class WordTrainingActivity extends BaseActivity {
  @BindView(R.id.pull_layout) VpSwipeRefreshLayout pullLayout;
  @BindView(R.id.ll_notongbu) LinearLayout llNotongbu;
  @BindView(R.id.tablayout) TabLayout tabLayout;
  @BindView(R.id.viewpager_content) ViewPager viewpagerContent;
  @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
  @BindView(R.id.appbarlayout) AppBarLayout appBarLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.icon_menu) ImageView iconMenu;
  @BindView(R.id.tv_tip) TextView tvTip;
  @BindView(R.id.line_view) View lineView;
  @BindView(R.id.tv_toobartitle) TextView tvToobartitle;
  @BindView(R.id.ll_youhuodong) LinearLayout ll_youhuodong;
  @BindView(R.id.ll_wuhuodong) LinearLayout ll_wuhuodong;
  @BindView(R.id.collapsing_tool_bar) CollapsingToolbarLayout collapsingToolbarLayout;
  /**
   * Latest book list from the server, cleared and refilled on each successful load and then
   * grouped by setalldata.
   */
  private List<WorkBookList> mDatas;
  private ADResponse mAdResponse;
  /**
   * Distinct version names in first-seen order; index j names tab j and matches entry j of
   * lastList and fragments.
   */
  private List<String> bookVersions;
  private List<AllBookClazzBean> lastList;//封装Fragment数据的地方
  private List<Fragment> fragments;
  /**
   * Index of the page last selected in the pager; it marks the current version in the popup and is
   * restored after a refresh.
   */
  private int mIsposition = 0;
  private String bookVersionName;
  private int mSavedVersionIndex = 0;
  /**
   * Set by a pull refresh and never reset in this class, so every load after the first refresh
   * restores mIsposition instead of mSavedVersionIndex.
   */
  private boolean isRefresh = false;

  @Override protected int getContentViewLayoutID() {
    return R.layout.activity_word_training;
  }

  /**
   * The saved version name must be read before the first load, because setalldata compares every
   * version with it.
   */
  @Override protected void initViewsAndEvents(Bundle savedInstanceState) {
    bookVersionName = ShuoBaUserManner.getInstance().getBookVersionName();
    StatusBarUtil.setLightMode(mActivity);
    setSupportActionBar(toolbar);
    if(getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    toolbar.setNavigationOnClickListener(view -> {
      finish();
    });
    iconMenu.setOnClickListener(view -> {
      showPopWindow(view);
    });
    pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
      android.R.color.holo_green_light, android.R.color.holo_orange_light,
      android.R.color.holo_red_light);
    pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
    // Only top swipes refresh; both requests are sent again, and isRefresh makes the rebuilt tabs
    // keep the current page.
    pullLayout.setOnRefreshListener(direction -> {
      if(direction == SwipeRefreshLayoutDirection.TOP) {
        isRefresh = true;
        getWordBookListFromNet();
        getADDatas();
      }
    });
    appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Pull-to-refresh is enabled only when the header is fully expanded, so a downward swipe
        // in the middle or collapsed states does not reload. Collapsing also shows the inline
        // title, switches the back icon and adds a scrim behind the toolbar.
        if(state == State.EXPANDED) {
          //展开状态
          pullLayout.setEnabled(true);
          toolbar.setTitle("");
          tvToobartitle.setVisibility(View.GONE);
          toolbar.setNavigationIcon(R.drawable.icon_white_back);
          collapsingToolbarLayout.setContentScrim(null);
        } else if(state == State.COLLAPSED) {
          //折叠状态
          pullLayout.setEnabled(false);
          toolbar.setTitle("");
          tvToobartitle.setVisibility(View.VISIBLE);
          toolbar.setNavigationIcon(R.drawable.icon_back);
          collapsingToolbarLayout.setContentScrimResource(R.drawable.white_line);
        } else {
          //中间状态
          toolbar.setTitle("");
          tvToobartitle.setVisibility(View.GONE);
          pullLayout.setEnabled(false);
          toolbar.setNavigationIcon(R.drawable.icon_white_back);
          collapsingToolbarLayout.setContentScrim(null);
        }
      }
    });
    // The lists must exist before either request returns, because the success callbacks clear and
    // fill them.
    initArrlist();
    getWordBookListFromNet();
    getADDatas();
  }

  @Override protected void initTheme() {
    StatusBarUtil.setTranslucentForImageView(this, 0, toolbar);
  }

  private void showPopWindow(View view) {
    // Dims the whole window to 0.7 opacity while the popup is open; the dismiss listener restores
    // 1, so every way of closing it brightens the screen again.
    setPingMuValue(0.7f);
    View contentView = LayoutInflater.from(mActivity).inflate(R.layout.show_version_list, null);
    PopupWindow popupWindow =
      new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
    ImageView igEmpty = contentView.findViewById(R.id.ig_empty);
    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_chose_version);
    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
    // The grid shows the same bookVersions list the tabs use, so a grid position equals a tab
    // index and can go straight to setCurrentItem.
    ChoseVersionAdapter choseVersionAdapter = new ChoseVersionAdapter(R.layout.item_chose_version, bookVersions);
    recyclerView.setAdapter(choseVersionAdapter);
    choseVersionAdapter.setSelectedIndex(mIsposition);
    choseVersionAdapter.setOnItemClickListener((adapter, view1, position) -> {
      popupWindow.dismiss();
      viewpagerContent.setCurrentItem(position);
    });
    igEmpty.setOnClickListener(view12 -> {
      popupWindow.dismiss();
    });
    // A background drawable together with outside-touchable and focusable settings lets a touch
    // outside the popup, or the back key, dismiss it.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.setClippingEnabled(false);
    popupWindow.setOnDismissListener(() -> setPingMuValue(1f));
    popupWindow.showAtLocation(view, Gravity.END, 0, 0);
  }

  private void setPingMuValue(float value) {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = value;
    getWindow().setAttributes(lp);
  }

  private void initArrlist() {
    bookVersions = new ArrayList<>();
    mDatas = new ArrayList<>();
    lastList = new ArrayList<>();
  }

  private void getADDatas() {
    new GetADRequest(this, "3") {
      @Override
      public void onSuccess(Object tag, ResponseBase responseBase) {
        super.onSuccess(tag, responseBase);
        mAdResponse = (ADResponse) responseBase;
        // With a missing or empty ad list, initHeadview is skipped and both header blocks keep the
        // visibility they already had.
        if(mAdResponse != null && mAdResponse.getData() != null && mAdResponse.getData().size() > 0) {
          initHeadview();
        }
      }

      @Override
      public void onFailure(Object tag) {
        super.onFailure(tag);
        Logger.e(tag.toString());
      }
    }.execute(this);
  }

  private void initHeadview() {
    List<String> urlList = new ArrayList<>();
    boolean isContainUrl = false;
    // Collects only ads that have a redirect target. Example: of three ads, only the second has
    // one, so urlList holds that one URL and ll_youhuodong is shown instead of ll_wuhuodong.
    for(int i = 0; i < mAdResponse.getData().size(); i++) {
      if(!TextUtils.isEmpty(((AdBean) mAdResponse.getData().get(i)).getRedirectTo())) {
        isContainUrl = true;
        urlList.add(((AdBean) mAdResponse.getData().get(i)).getRedirectTo());
      }
    }
    if(isContainUrl) {
      ll_youhuodong.setVisibility(View.VISIBLE);
      ll_wuhuodong.setVisibility(View.GONE);
    } else {
      ll_youhuodong.setVisibility(View.GONE);
      ll_wuhuodong.setVisibility(View.VISIBLE);
    }
    // The tip opens GameWordActivity and passes the first collected redirect as bannerUrl; each ad
    // load replaces this listener.
    tvTip.setOnClickListener(view -> {
      Intent intent = new Intent(this, GameWordActivity.class);
      intent.putExtra("bannerUrl", urlList.get(0));
      startActivity(intent);
    });
  }

  private void getWordBookListFromNet() {
    new GetWordBookRequest(mContext) {
      @Override
      public void onSuccess(Object tag, ResponseBase responseBase) {
        super.onSuccess(tag, responseBase);
        WordBookResponse bookResponse = (WordBookResponse) responseBase;
        if(bookResponse != null) {
          if(bookResponse.getData() != null && bookResponse.getData().size() > 0) {
            llNotongbu.setVisibility(View.GONE);
            setViewState(true);
            mDatas.clear();
            mDatas.addAll(bookResponse.getData());
            setalldata(mDatas);
          } else {
            setViewState(false);
          }
        } else {
          setViewState(false);
        }
      }

      @Override
      public void onFailure(Object tag) {
        super.onFailure(tag);
        setViewState(false);
      }
    }.execute(this);
    // The blocking dialog appears only for loads not started by a swipe, because the swipe spinner
    // already shows progress; setViewState makes the same check before hiding it.
    if(!pullLayout.isRefreshing()) {
      LoadingDialog.show(mActivity, "正在加载...");
    }
  }

  /**
   * Runs on every outcome of the book request. It stops the swipe spinner, then either shows the
   * tabs and pager or hides them and shows the empty block llNotongbu.
   */
  private void setViewState(boolean hasData) {
    if(!pullLayout.isRefreshing()) {
      LoadingDialog.dismiss(mActivity);
    }
    if(hasData) {
      tabLayout.setVisibility(View.VISIBLE);
      viewpagerContent.setVisibility(View.VISIBLE);
      pullLayout.setRefreshing(false);
    } else {
      pullLayout.setRefreshing(false);
      tabLayout.setVisibility(View.GONE);
      viewpagerContent.setVisibility(View.GONE);
      llNotongbu.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 给list除重
   *
   * @param bookVersions
   */
  public List<String> ridRepeat(List<String> bookVersions) {
    // Keeps the first copy of each string and preserves order; for example, [A, B, A, C] becomes
    // [A, B, C].
    List<String> arrayList = new ArrayList<>();
    for(String myModel : bookVersions) {
      if(!arrayList.contains(myModel)) {
        arrayList.add(myModel);
      }
    }
    return arrayList;
  }

  /**
   * 封装Fragment data数据
   *
   * @param allBooks
   */
  private void setalldata(List<WorkBookList> allBooks) {
    // Starts from empty lastList and bookVersions so that a new load does not add to the tabs of
    // the previous one.
    clearList();
    List<String> bookVersion = new ArrayList<>();
    // Books whose version name is null or empty are left out of every tab. Example: versions [A,
    // B, A] give bookVersions [A, B]; tab 0 holds books 0 and 2, and tab 1 holds book 1.
    for(int i = 0; i < allBooks.size(); i++) {
      if(!TextUtils.isEmpty(allBooks.get(i).getVersionName())) {
        bookVersion.add(allBooks.get(i).getVersionName());
      }
    }
    bookVersions = ridRepeat(bookVersion);
    for(int j = 0; j < bookVersions.size(); j++) {
      String versionName = bookVersions.get(j);
      // Remembers which tab matches the user's saved version; if none matches,
      // mSavedVersionIndex keeps its earlier value, 0 at first.
      if(bookVersionName.equals(versionName)) {
        mSavedVersionIndex = j;
      }
      AllBookClazzBean allBookClazzBean = new AllBookClazzBean();
      List<WorkBookList> workBookLists = new ArrayList<>();
      for(int k = 0; k < allBooks.size(); k++) {
        if(versionName.equals(allBooks.get(k).getVersionName())) {
          workBookLists.add(allBooks.get(k));
        }
      }
      allBookClazzBean.setWorkBookLists(workBookLists);
      lastList.add(allBookClazzBean);
    }
    // Every load builds new fragments and gives them to a new adapter, so each tab gets the newly
    // grouped books.
    initfragments(lastList, bookVersions);
    TongbuPagerAdpater tongbuPagerAdpater = new TongbuPagerAdpater(getSupportFragmentManager(), bookVersions, fragments);
    viewpagerContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i2) {

      }

      @Override
      public void onPageSelected(int i) {
        mIsposition = i;
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    viewpagerContent.setAdapter(tongbuPagerAdpater);
    tabLayout.setupWithViewPager(viewpagerContent);
    // After a refresh the page the user was on is kept; otherwise the tab of the saved version
    // opens.
    if(isRefresh) {
      if(mIsposition <= fragments.size()) {
        viewpagerContent.setCurrentItem(mIsposition);
      } else {
        viewpagerContent.setCurrentItem(0);
      }
    } else {
      if(mSavedVersionIndex <= fragments.size()) {
        viewpagerContent.setCurrentItem(mSavedVersionIndex);
      } else {
        viewpagerContent.setCurrentItem(0);
      }
    }
    // Up to three tabs share the width; four or more scroll sideways.
    if(fragments.size() > 3) {
      tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    } else {
      tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
  }

  /**
   * 给Fragment 传值并初始化
   *
   * @param lastList
   * @param bookVest
   */
  private void initfragments(List<AllBookClazzBean> lastList, List<String> bookVest) {
    // Each fragment receives its version's grouped books under "lastlist" and the version name
    // under "version"; the two lists are read in step at the same index.
    fragments = new ArrayList<>();
    for(int j = 0; j < lastList.size(); j++) {
      WordBookFragment fragment = new WordBookFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable("lastlist", lastList.get(j));
      bundle.putSerializable("version", bookVest.get(j));
      fragment.setArguments(bundle);
      fragments.add(fragment);
    }
  }

  private void clearList() {
    lastList.clear();
    bookVersions.clear();
  }
}
