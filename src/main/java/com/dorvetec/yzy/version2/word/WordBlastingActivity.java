/*
 * Word-practice screen. WordModel loads workbooks, and getUserWordScoreRequest loads the user's
 * level, points and leaderboard. updataUi sorts workbooks by grade into one pager tab per
 * non-empty grade and selects the tab for the user's grade. The score callback fills the header
 * views and keeps the ranking data for the leaderboard screen. Both paths append to fields, so
 * pull-to-refresh clears the grade buckets, tabs, fragments and rankings before it reloads.
 */
package com.dorvetec.yzy.version2.word;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.model.word.MyRankingBean;
import com.dorvetec.yzy.model.word.ScoreRankingBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.getUserWordScoreRequest;
import com.dorvetec.yzy.net.response.WordScoreResponse;
import com.dorvetec.yzy.version2.bean.WorkBook;
import com.dorvetec.yzy.version2.model.WordModel;
import com.dorvetec.yzy.view.activity.WordLeaderBoardActivity;
import com.dorvetec.yzy.widegt.SunnySwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class WordBlastingActivity extends BaseActivity {


    @BindView(R.id.ig_back)
    ImageView igBack;
    @BindView(R.id.tb_ability_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.vp_ability_fragment)
    ViewPager2 mViewPager;
    @BindView(R.id.ig_word_phb)
    ImageView igWordBhb;
    @BindView(R.id.ig_word_level)
    ImageView igWordLevel;
    @BindView(R.id.tv_word_level)
    TextView tvWordLevel;
    @BindView(R.id.tv_word_next_jf)
    TextView tvWordNextJf;
    @BindView(R.id.tv_wrod_jf)
    TextView tvWordJf;
    @BindView(R.id.ll_word_unused)
    LinearLayout wordUnused;
    @BindView(R.id.noResourceLayout)
    View noResourceLayout;
    @BindView(R.id.pull_layout)
    SunnySwipeRefreshLayout pullLayout;

    private WordModel mModel;
    /**
     * One fragment per tab, in the same order as tablist; index i in both lists describes the same
     * tab.
     */
    private List<WordTabItemFragment> fragments;
    private User user;
    /**
     * A value of 1 hides the wordUnused banner; any other value shows it. It is also passed on to
     * each tab fragment.
     */
    private int isAllow;

    /**
     * Buckets for gradeId 1 to 12. updataUi appends to them, and only the refresh listener empties
     * them.
     */
    private List<WorkBook> garde1 = new ArrayList<>();
    private List<WorkBook> garde2 = new ArrayList<>();
    private List<WorkBook> garde3 = new ArrayList<>();
    private List<WorkBook> garde4 = new ArrayList<>();
    private List<WorkBook> garde5 = new ArrayList<>();
    private List<WorkBook> garde6 = new ArrayList<>();
    private List<WorkBook> garde7 = new ArrayList<>();
    private List<WorkBook> garde8 = new ArrayList<>();
    private List<WorkBook> garde9 = new ArrayList<>();
    private List<WorkBook> garde10 = new ArrayList<>();
    private List<WorkBook> garde11 = new ArrayList<>();
    private List<WorkBook> garde12 = new ArrayList<>();

    /**
     * Name and grade code of each tab, kept in the same order as fragments; the tab mediator reads
     * labels from it by position.
     */
    private List<ShopTypeList> tablist = new ArrayList<>();

    /**
     * The score callback appends to this list, and the leaderboard click sends it as JSON.
     */
    private List<ScoreRankingBean> scoreRankingList;
    private MyRankingBean myRankingBean;

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this, 0, igBack);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_word_blasting;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // updataUi later switches on user.getGradeName(), and a switch on a null String throws, so
        // the user and grade name are needed by then.
        user = ShuoBaUserManner.getInstance().getUserCenterInfo(mContext);
        mModel = new WordModel(this);
        scoreRankingList = new ArrayList<>();
        fragments = new ArrayList<>();
        initRefresLayout();
        loadData();
    }

    public void loadData() {
        mModel.getWordBlastingList(true);
        getUserWordScore();
    }

    private void initRefresLayout() {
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
            // Without these clears, a second load would append the same workbooks again and
            // duplicate tabs and ranking rows.
            fragments.clear();
            scoreRankingList.clear();
            garde1.clear();
            garde2.clear();
            garde3.clear();
            garde4.clear();
            garde5.clear();
            garde6.clear();
            garde7.clear();
            garde8.clear();
            garde9.clear();
            garde10.clear();
            garde11.clear();
            garde12.clear();
            tablist.clear();
            mModel.getWordBlastingList(true);
            getUserWordScore();
        });
    }


    /**
     * Builds the tabs from list. An empty list shows the placeholder and returns before any pager
     * work, so a pager built earlier stays as it was.
     */
    public void updataUi(List<WorkBook> list, int isAllow) {
        this.isAllow = isAllow;
        if (isAllow == 1) {
            wordUnused.setVisibility(View.GONE);
        } else {
            wordUnused.setVisibility(View.VISIBLE);
        }
        if (list.size() <= 0) {
            noData();
            return;
        } else {
            noResourceLayout.setVisibility(View.GONE);
        }
        // Workbooks whose gradeId is outside 1 to 12 fall to the default branch and get no tab.
        for (WorkBook workBook : list) {
            switch (workBook.getGradeId()) {
                case 1:
                    garde1.add(workBook);
                    break;
                case 2:
                    garde2.add(workBook);
                    break;
                case 3:
                    garde3.add(workBook);
                    break;
                case 4:
                    garde4.add(workBook);
                    break;
                case 5:
                    garde5.add(workBook);
                    break;
                case 6:
                    garde6.add(workBook);
                    break;
                case 7:
                    garde7.add(workBook);
                    break;
                case 8:
                    garde8.add(workBook);
                    break;
                case 9:
                    garde9.add(workBook);
                    break;
                case 10:
                    garde10.add(workBook);
                    break;
                case 11:
                    garde11.add(workBook);
                    break;
                case 12:
                    garde12.add(workBook);
                    break;
                default:
                    break;
            }
        }
        // Tabs are added in ascending grade order and only for non-empty grades. For example,
        // gradeIds 3, 3, 7 give two tabs: code 3 with two books and code 7 with one.
        if (garde1.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(1,"一年级");
            fragments.add(new WordTabItemFragment(garde1, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde2.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(2,"二年级");
            fragments.add(new WordTabItemFragment(garde2, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde3.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(3,"三年级");
            fragments.add(new WordTabItemFragment(garde3, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde4.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(4,"四年级");
            fragments.add(new WordTabItemFragment(garde4, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde5.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(5,"五年级");
            fragments.add(new WordTabItemFragment(garde5, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde6.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(6,"六年级");
            fragments.add(new WordTabItemFragment(garde6, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde7.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(7,"七年级");
            fragments.add(new WordTabItemFragment(garde7, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde8.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(8,"八年级");
            fragments.add(new WordTabItemFragment(garde8, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde9.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(9,"九年级");
            fragments.add(new WordTabItemFragment(garde9, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde10.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(10,"高  一");
            fragments.add(new WordTabItemFragment(garde10, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde11.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(11,"高  二");
            fragments.add(new WordTabItemFragment(garde11, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }
        if (garde12.size() > 0) {
            ShopTypeList shopTypeList = new ShopTypeList(12,"高  三");
            fragments.add(new WordTabItemFragment(garde12, shopTypeList,isAllow));
            tablist.add(shopTypeList);
        }


        mViewPager.clearDisappearingChildren();
        // The adapter returns the fragment instances already built above, by position, rather than
        // creating new ones.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        mViewPager.setAdapter(adapter);

        // A limit equal to the tab count keeps every page alive. Math.max guards the zero case,
        // because ViewPager2 rejects limits below 1 other than its default constant.
        mViewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        // Each call attaches a new TabLayoutMediator, which adds a tab-selected listener, so old
        // listeners are removed first to stop them piling up.
        mTabLayout.clearOnTabSelectedListeners();
        new TabLayoutMediator(mTabLayout, mViewPager,
                (tab, position) -> tab.setText(tablist.get(position).getName())).attach();
        int grade;
        // Maps the user's grade name to a tab code. Tabs are matched by code, not by label, so the
        // spaced labels such as "高  一" still match "高一" here. Unknown names give 0, which matches
        // no tab.
        switch (user.getGradeName()) {
            case "一年级":
                grade = 1;
                break;
            case "二年级":
                grade = 2;
                break;
            case "三年级":
                grade = 3;
                break;
            case "四年级":
                grade = 4;
                break;
            case "五年级":
                grade = 5;
                break;
            case "六年级":
                grade = 6;
                break;
            case "七年级":
                grade = 7;
                break;
            case "八年级":
                grade = 8;
                break;
            case "九年级":
                grade = 9;
                break;
            case "高一":
                grade = 10;
                break;
            case "高二":
                grade = 11;
                break;
            case "高三":
                grade = 12;
                break;
            default:
                grade = 0;
                break;
        }
        // Grade codes are unique in tablist, so at most one tab matches. For example, "八年级" gives
        // 8; with tabs [3, 7, 8] index 2 is selected. With no match the pager keeps its current
        // page.
        for (int i = 0; i < tablist.size(); i++) {
            if (tablist.get(i).getCode() == grade){
                mViewPager.setCurrentItem(i);
            }
        }


    }

    public void noData() {

        noResourceLayout.setVisibility(View.VISIBLE);
    }

    public void stopRefershing() {
        // The check makes the call harmless when no refresh is running.
        if (pullLayout.isRefreshing()) {
            pullLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.ig_back, R.id.ig_close_unused, R.id.ig_word_phb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.ig_word_phb:
                // Both extras are JSON strings. If the score request has not returned yet, the
                // list is empty and myRankingBean is null.
                Intent intent = new Intent(mActivity, WordLeaderBoardActivity.class);
                intent.putExtra("listJson", GsonUtils.objectToJson(scoreRankingList));
                intent.putExtra("myRankingBean", GsonUtils.objectToJson(myRankingBean));
                startActivity(intent);
                break;
            case R.id.ig_close_unused:
                wordUnused.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void getUserWordScore() {
        // The two empty-string arguments are passed as they stand. The anonymous subclass handles
        // the reply, and execute sends it.
        new getUserWordScoreRequest(this, "", "") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                WordScoreResponse wordScoreResponse = (WordScoreResponse) response;
                if (wordScoreResponse != null && wordScoreResponse.getData() != null) {
                    myRankingBean = wordScoreResponse.getData().getMyRanking();
                    String xcScore = wordScoreResponse.getData().getXcScore();
                    // Appends rather than replaces, which is why refresh clears this list;
                    // getScoreRankingList must not be null, or addAll throws.
                    scoreRankingList.addAll(wordScoreResponse.getData().getScoreRankingList());
                    if (myRankingBean != null) {
                        if (myRankingBean.getLevelName() != null) {
                            tvWordLevel.setText(myRankingBean.getLevelName());
                        }
                        if (myRankingBean.getTotalScore() != null) {
                            tvWordJf.setText("积分：" + myRankingBean.getTotalScore());
                        }
                        // The points-to-next-level text is set only when myRankingBean is
                        // non-null, even though xcScore is read outside that check.
                        if (xcScore != null) {
                            tvWordNextJf.setText("据下一阶段差 " + xcScore + " 分");
                        }
                        if (myRankingBean.getLevelName() != null) {
                            // The level name picks the badge drawable. A name not listed leaves
                            // the current image in place.
                            switch (myRankingBean.getLevelName()) {
                                case "小白":
                                    igWordLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_xb));
                                    break;
                                case "青铜":
                                    igWordLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_qt));
                                    break;
                                case "铂金":
                                    igWordLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_bj));
                                    break;
                                case "黄金":
                                    igWordLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_hj));
                                    break;
                                case "王牌":
                                    igWordLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_wp));
                                    break;
                                case "钻石":
                                    igWordLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_zs));
                                    break;
                                case "白银":
                                    igWordLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_by));
                                    break;
                                case "最强词霸":
                                    igWordLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_zqcb));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }


                }
            }

            @Override
            public void onFailure(Object error) {
                // Failure only delegates to the base class, so the header views and rankings keep
                // their previous values.
                super.onFailure(error);
            }
        }.execute(this);
    }
}
