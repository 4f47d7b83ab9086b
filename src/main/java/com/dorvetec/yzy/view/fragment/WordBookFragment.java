/*
 * Shows the word books passed in the "lastlist" argument as a list grouped by grade, or a
 * placeholder view when that list is empty. initViewsAndEvents reads the user's grade and book
 * version, resets the working lists, copies the books into mDatas and hands them to setData.
 * setData sorts them into thirteen per-grade buckets and builds one labelled group per non-empty
 * bucket in lastList. A grouped RecyclerView adapter is then built over lastList, so setData has
 * to finish before the adapter is created. Tapping a book opens WordListPracticeActivity for it;
 * tapping a group header only logs the header's label.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.MemberViewHolder;
import com.dorvetec.yzy.adapter.TeamViewHolder;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.chatbean.AllBookClazzBean;
import com.dorvetec.yzy.model.chatbean.AllBookVersionBean;
import com.dorvetec.yzy.model.kaoshi.WorkBookList;
import com.dorvetec.yzy.view.activity.WordListPracticeActivity;
import com.dorvetec.yzy.widegt.groundrecycleradapter.GroupItemDecoration;
import com.dorvetec.yzy.widegt.groundrecycleradapter.GroupRecyclerAdapter;
import com.dorvetec.yzy.widegt.groundrecycleradapter.OnChildClickListener;
import com.dorvetec.yzy.widegt.groundrecycleradapter.OnGroupClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *@function: 单词手册
 */

public class WordBookFragment extends BaseLazyFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ne_notongbu)
    NestedScrollView llNotongbu;

    /**
     * Flat copy of every book from the argument; it is filled once per initViewsAndEvents, after
     * initArrlist has reset it.
     */
    private List<WorkBookList> mDatas;
    /**
     * Groups handed to the adapter, one per grade that has at least one book; their order here is
     * the order they are displayed in.
     */
    private List<AllBookVersionBean> lastList;

    /**
     * clazz1 to clazz13 are buckets keyed by gradeId "1" to "13"; setData appends into them, so
     * initArrlist must allocate them first.
     */
    private List<WorkBookList>clazz1;
    private List<WorkBookList>clazz2;
    private List<WorkBookList>clazz3;
    private List<WorkBookList>clazz4;
    private List<WorkBookList>clazz5;
    private List<WorkBookList>clazz6;
    private List<WorkBookList>clazz7;
    private List<WorkBookList>clazz8;
    private List<WorkBookList>clazz9;
    private List<WorkBookList>clazz10;
    private List<WorkBookList>clazz11;
    private List<WorkBookList>clazz12;
    private List<WorkBookList>clazz13;
    private String gradeName;
    private String bookVersionName;

    private String versionName;

    private int intpos=0;

    private int inPosition;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.word_book_fragment;
    }

    @Override
    protected void initViewsAndEvents() {

        // gradeName and bookVersionName are only used at the end of setData, to decide which grade
        // group is moved to the top.
        gradeName = ShuoBaUserManner.getInstance().getGradeName();

        bookVersionName = ShuoBaUserManner.getInstance().getBookVersionName();
        // Runs before anything is added, because setData appends into these lists; running
        // initViewsAndEvents again therefore starts from empty lists rather than adding
        // duplicates.
        initArrlist();
        if (getArguments()!=null){
            AllBookClazzBean lastlist = (AllBookClazzBean) getArguments().getSerializable("lastlist");
            // Read before setData is called, because setData prefixes every group label with
            // versionName.
            versionName = getArguments().getString("version");
            if (lastlist!=null) {
                mDatas.addAll(lastlist.getWorkBookLists());
                // A non-empty list shows the RecyclerView and hides the placeholder; an empty one
                // does the reverse. With no arguments or no "lastlist", neither view's visibility
                // is touched.
                if (mDatas.size()>0){
                    llNotongbu.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Fills lastList, which the adapter below is constructed with, so this call
                    // must come before the adapter is built.
                    setData(mDatas);

                    final LayoutInflater inflater = LayoutInflater.from(mContext);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    final GroupRecyclerAdapter recyclerAdapter = new GroupRecyclerAdapter<AllBookVersionBean, TeamViewHolder, MemberViewHolder>(
                            lastList) {
                        @Override
                        protected TeamViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                            return new TeamViewHolder(inflater.inflate(
                                    R.layout.item_team_title, parent, false));
                        }

                        @Override
                        protected MemberViewHolder onCreateChildViewHolder(ViewGroup parent) {
                            return new MemberViewHolder(inflater.inflate(
                                    R.layout.word_book_list, parent, false));
                        }

                        @Override
                        protected void onBindGroupViewHolder(TeamViewHolder holder, int groupPosition) {
                            // The header row is bound to the AllBookVersionBean for that group.
                            holder.update(getGroup(groupPosition));
                        }

                        @Override
                        protected void onBindChildViewHolder(MemberViewHolder holder, int groupPosition,
                                                             int childPosition) {
                            // The child item is taken from the group's own book list by
                            // childPosition and cast to WorkBookList.
                            holder.update((WorkBookList) getGroup(groupPosition).getmWorkBookLists().get(childPosition));
                        }

                        @Override
                        protected int getChildCount(AllBookVersionBean group) {
                            // The child count is the size of the group's book list; setData never
                            // adds a group whose list is empty.
                            return group.getmWorkBookLists().size();
                        }
                    };

                    mRecyclerView.setAdapter(recyclerAdapter);

                    GroupItemDecoration groupItemDecoration = new GroupItemDecoration(recyclerAdapter);
                    groupItemDecoration.setGroupDivider(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.divider_height_16_dp, null));
                    groupItemDecoration.setTitleDivider(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.divider_height_1_px, null));
                    mRecyclerView.addItemDecoration(groupItemDecoration);


                    recyclerAdapter.setOnGroupClickListener(new OnGroupClickListener() {
                        @Override
                        public void onGroupItemClick(View view, int groupPosition) {
                            // Header taps only log the group label; they do not expand, collapse
                            // or navigate.
                            AllBookVersionBean group = (AllBookVersionBean) recyclerAdapter.getGroup(groupPosition);
                            String bookversionName = group.getBookversionName();
                          Logger.e(bookversionName);
                        }

                    });

                    recyclerAdapter.setOnChildClickListener(new OnChildClickListener() {
                        @Override
                        public void onChildClick(View view, int groupPosition, int childPosition) {

                            // The tapped book is looked up by group and child position, and its
                            // name and book number are passed to WordListPracticeActivity.launch.
                            AllBookVersionBean group = (AllBookVersionBean) recyclerAdapter.getGroup(groupPosition);
                            String bookName = ((WorkBookList) group.getmWorkBookLists().get(childPosition)).getBookName();
                            String booknum = ((WorkBookList) group.getmWorkBookLists().get(childPosition)).getBookNum();

                            WordListPracticeActivity.launch(getActivity(),bookName,booknum);
                        }
                    });


                }else {
                    llNotongbu.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }

            }
        }



    }

    /**
     * Allocates new, empty lists for mDatas, lastList and all thirteen grade buckets, dropping
     * whatever they held before.
     */
    private void initArrlist() {
        mDatas=new ArrayList<>();
        lastList=new ArrayList<>();
        clazz1=new ArrayList<>();
        clazz2=new ArrayList<>();
        clazz3=new ArrayList<>();
        clazz4=new ArrayList<>();
        clazz5=new ArrayList<>();
        clazz6=new ArrayList<>();
        clazz7=new ArrayList<>();
        clazz8=new ArrayList<>();
        clazz9=new ArrayList<>();
        clazz10=new ArrayList<>();
        clazz11=new ArrayList<>();
        clazz12=new ArrayList<>();
        clazz13=new ArrayList<>();
    }
    /**
     * Distributes the books into grade buckets, turns each non-empty bucket into a labelled group
     * in lastList, then may move the user's own grade to the front. Within a bucket, books keep
     * their input order.
     */
    private void setData(List<WorkBookList> mDatas) {
        for (int i = 0; i < mDatas.size(); i++) {
            // The id goes through String.valueOf so it can be compared with the literals "1" to
            // "13"; a book whose id matches none of them is left out of every group.
            String gradeId = String.valueOf(mDatas.get(i).getGradeId());
            if ("1".equals(gradeId)){
                clazz1.add(mDatas.get(i));
            }else if ("2".equals(gradeId)){
                clazz2.add(mDatas.get(i));
            }else if ("3".equals(gradeId)){
                clazz3.add(mDatas.get(i));
            }else if ("4".equals(gradeId)){
                clazz4.add(mDatas.get(i));
            }else if ("5".equals(gradeId)){
                clazz5.add(mDatas.get(i));
            }else if ("6".equals(gradeId)){
                clazz6.add(mDatas.get(i));
            }else if ("7".equals(gradeId)){
                clazz7.add(mDatas.get(i));
            }else if ("8".equals(gradeId)){
                clazz8.add(mDatas.get(i));
            }else if ("9".equals(gradeId)){
                clazz9.add(mDatas.get(i));
            }else if ("10".equals(gradeId)){
                clazz10.add(mDatas.get(i));
            }else if ("11".equals(gradeId)){
                clazz11.add(mDatas.get(i));
            }else if ("12".equals(gradeId)){
                clazz12.add(mDatas.get(i));
            }else if ("13".equals(gradeId)){
                clazz13.add(mDatas.get(i));
            }
        }
        // Groups are always appended in grade order 1 to 13, whatever the input order. For
        // example, versionName "X" with books of gradeId 10 and 3 gives ["X-三年级", "X-高一"].
        if (clazz1.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz1);
            bookBookClazzBean.setversionName(versionName+"-一年级");
            lastList.add(bookBookClazzBean);
        }
        if (clazz2.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz2);
            bookBookClazzBean.setversionName(versionName+"-二年级");
            lastList.add(bookBookClazzBean);
        }
        if (clazz3.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz3);
            bookBookClazzBean.setversionName(versionName+"-三年级");
            lastList.add(bookBookClazzBean);
        }
        if (clazz4.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz4);
            bookBookClazzBean.setversionName(versionName+"-四年级");
            lastList.add(bookBookClazzBean);
        }
        if (clazz5.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz5);
            bookBookClazzBean.setversionName(versionName+"-五年级");
            lastList.add(bookBookClazzBean);
        }
        if (clazz6.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz6);
            bookBookClazzBean.setversionName(versionName+"-六年级");
            lastList.add(bookBookClazzBean);
        }
        if (clazz7.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz7);
            bookBookClazzBean.setversionName(versionName+"-七年级");
            lastList.add(bookBookClazzBean);
        }
        if (clazz8.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz8);
            bookBookClazzBean.setversionName(versionName+"-八年级");
            lastList.add(bookBookClazzBean);
        }
        if (clazz9.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz9);
            bookBookClazzBean.setversionName(versionName+"-九年级");
            lastList.add(bookBookClazzBean);
        }
        if (clazz10.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz10);
            bookBookClazzBean.setversionName(versionName+"-高一");
            lastList.add(bookBookClazzBean);
        }
        if (clazz11.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz11);
            bookBookClazzBean.setversionName(versionName+"-高二");
            lastList.add(bookBookClazzBean);
        }
        if (clazz12.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz12);
            bookBookClazzBean.setversionName(versionName+"-高三");
            lastList.add(bookBookClazzBean);
        }
        if (clazz13.size()>0){
            AllBookVersionBean bookBookClazzBean=new AllBookVersionBean();
            bookBookClazzBean.setWorkBookLists(clazz13);
            bookBookClazzBean.setversionName(versionName+"-其他");
            lastList.add(bookBookClazzBean);
        }
        // Reordering happens only when hasStarted is set and the shown version equals the user's
        // saved book version. Each label is split on "-" and the part after the dash is compared
        // with gradeName. For example, with gradeName "高一", ["X-三年级", "X-高一"] becomes ["X-高一",
        // "X-三年级"].
        if (hasStarted && versionName.equals(bookVersionName)) {
            for (int i = 0; i < lastList.size(); i++) {
                String[] split = lastList.get(i).getBookversionName().split("-");
                if (gradeName.equals(split[1])) {
                    AllBookVersionBean allBookVersionBean = lastList.get(i);
                    // Removing the group and inserting it at index 0 moves it to the front. The
                    // return means only the first matching group is moved.
                    lastList.remove(allBookVersionBean);
                    lastList.add(0, allBookVersionBean);
                    return;
                }
            }
        }

    }
}
