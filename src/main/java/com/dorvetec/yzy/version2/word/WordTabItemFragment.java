/*
 * Shows one tab's word books, either as a list or as an empty-state layout. The books, a
 * ShopTypeList and a VIP flag come through the constructor; the no-argument constructor leaves an
 * empty list and isAllow at zero. initViewsAndEvents configures the refresh layout, and the first
 * onResume builds the adapter and click handler. The isFirst flag keeps later resumes from
 * rebuilding the adapter. Tapping a book either shows a VIP prompt or opens the word-list practice
 * screen for that book.
 */
package com.dorvetec.yzy.version2.word;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.version2.bean.WorkBook;
import com.dorvetec.yzy.version2.model.SynchronizeModel;
import com.dorvetec.yzy.version2.word.adapter.WordBlastingListAdapter;
import com.dorvetec.yzy.view.activity.WordListPracticeActivity;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WordTabItemFragment extends BaseLazyFragment {
    @BindView(R.id.pullLayout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.rc_ability_tab)
    RecyclerView mRecyclerView;
    @BindView(R.id.noResourceLayout)
    View noResourceLayout;
    /**
     * The constructor assigns the caller's list here, so the adapter shares that same list
     * instance.
     */
    private List<WorkBook> lastList = new ArrayList<>();
    private WordBlastingListAdapter wordBlastingListAdapter;
    /**
     * Cleared after the first onResume, so list setup runs once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Zero means not VIP and blocks item taps; any other value lets a tap open the practice
     * screen.
     */
    private int isAllow = 0;
    private SynchronizeModel mModel;
    private ShopTypeList shopTypeList;


    public WordTabItemFragment() {

    }

    /**
     * Values passed here are held only in fields, so an instance built with the no-argument
     * constructor gets the defaults instead.
     */
    public WordTabItemFragment(List<WorkBook> workBooks, ShopTypeList shopTypeList, int isAllow) {
        this.lastList = workBooks;
        this.shopTypeList = shopTypeList;
        this.isAllow = isAllow;
    }

    @Override
    protected void initViewsAndEvents() {
        initRefresLayout();


    }

    @Override
    public void onResume() {
        super.onResume();
        // setData runs before the adapter is attached and sets visibility from the list size
        // alone.
        if (isFirst) {
            setData(lastList);
            pullLayout.setEnabled(false);
            wordBlastingListAdapter = new WordBlastingListAdapter(lastList);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(wordBlastingListAdapter);
            wordBlastingListAdapter.setOnItemClickListener((adapter, view, position) -> {
                //是否为vip用户
                if (isAllow == 0) {
                    ToastUtils.s(requireActivity(), "请开通VIP解锁更多优质资源！");
                    return;
                }

                // The adapter's data is lastList, so position indexes that same list.
                WorkBook workBook = (WorkBook) adapter.getItem(position);

                WordListPracticeActivity.launch2(getActivity(), workBook.getBookName(),
                        workBook.getBookNum(), 1);
            });
            isFirst = false;
        }
    }


    private void initRefresLayout() {
        pullLayout.setEnabled(false);
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);//设置进度刷新圆圈的颜色属性
        pullLayout.setSize(SwipeRefreshLayout.DEFAULT);//设置进度刷新圆圈的大小属性
        // The user must pull 300 pixels before the refresh listener fires.
        pullLayout.setDistanceToTriggerSync(300);
        //刷新监听
        pullLayout.setOnRefreshListener(() -> {
            pullLayout.setRefreshing(true);//显示动画

        });
    }

    public void setData(List<WorkBook> list) {
        // An empty list (size zero) shows noResourceLayout and hides the RecyclerView; the list
        // must not be null.
        if (list.size() <= 0) {
            nodata();
        } else {
            noResourceLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public, so callers can force the empty state whatever the list holds.
     */
    public void nodata() {
        noResourceLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_ability_tab_item;
    }
}
