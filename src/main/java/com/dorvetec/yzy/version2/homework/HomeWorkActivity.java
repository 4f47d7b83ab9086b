/*
 * Shows the student's current homework with counts of works still to finish and works ready to
 * submit, and lets a ready work be submitted after a confirmation dialog. Loading goes through a
 * HomeWorkModel built with this activity, which is asked to reload on every resume and on
 * pull-to-refresh. Results come back into the screen through updataUi, noData, submitScuess and
 * stopRefershing. updataUi classifies each work, setting its isSubmit flag and the two counters,
 * and the click handlers then read that flag. works is the one list shared by the adapter and the
 * handlers, so a click position indexes it directly.
 */
package com.dorvetec.yzy.version2.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.version2.bean.HomeWorkBean;
import com.dorvetec.yzy.version2.homework.adapter.HomeWorkListAdapter;
import com.dorvetec.yzy.version2.model.HomeWorkModel;
import com.dorvetec.yzy.view.activity.ZuoYeExamListActivity;
import com.pribelio.lib_common.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkActivity extends BaseActivity {

    @BindView(R.id.rc_home_work_list)
    RecyclerView homeWorkList;
    @BindView(R.id.ll_no_work)
    LinearLayout llNoWork;
    @BindView(R.id.tv_dwc)
    TextView tvDwc;
    @BindView(R.id.tv_dtj)
    TextView tvDtj;
    @BindView(R.id.pullLayout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.ll_title_bar)
    LinearLayout titleBar;

    HomeWorkListAdapter mAdapter;
    List<HomeWorkBean.Work> works;
    HomeWorkModel mModel;
    /**
     * dtj counts works marked submittable and dwc the works still to finish; updataUi recomputes
     * both from zero, and the totals are shown in tvDtj and tvDwc.
     */
    int dtj = 0;
    int dwc = 0;
    /**
     * Makes only the first loadData call pass true to the model.
     */
    boolean isFirst = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_work2;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        mModel = new HomeWorkModel(this);
        works = new ArrayList<>();
        initRefresLayout();
        // The adapter holds this same works list, so updataUi changes it in place and then
        // notifies the adapter instead of replacing the list.
        mAdapter = new HomeWorkListAdapter(works);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, ZuoYeExamListActivity.class);
            // homeworkId is held as text but passed on as an int, so it must be numeric or
            // parseInt throws NumberFormatException; a missing name is replaced by a fixed default
            // title.
            intent.putExtra("homeworkId",Integer.parseInt(works.get(position).homeworkId));
            intent.putExtra("userId",works.get(position).userId);
            intent.putExtra("homeworkName",works.get(position).homework_name ==null?"新作业":works.get(position).homework_name);
            startActivity(intent);
        });
        mAdapter.addChildClickViewIds(R.id.shop_item_study);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeWorkBean.Work work = ((HomeWorkBean.Work)adapter.getItem(position));
            if(view.getId() == R.id.shop_item_study){
                // isSubmit is set true only by updataUi's classification; any other work just
                // shows a message instead of the dialog.
                if(work.isSubmit){
                    showSubmitDialog(work.homeworkId,position);
                }else {
                    ViewUtils.showMessage("不满足提交条件！");
                }
            }
        });
        homeWorkList.setLayoutManager(new LinearLayoutManager(this));
        homeWorkList.setAdapter(mAdapter);
    }

    /**
     * Nothing is submitted until the confirm button is pressed; position is the row index at the
     * time of the tap and is handed on with the id.
     */
    private void showSubmitDialog(String homeworkId,int position) {
        BaseDialog customDialog = new BaseDialog.Builder(this).setContentView(R.layout.dialog_homework_submit).show();
        customDialog.setOnClickListener(R.id.btn_cannel,v -> {customDialog.dismiss();});
        customDialog.setOnClickListener(R.id.btn_submit,v -> {
            mModel.submitHomeWork(homeworkId,position);
            customDialog.dismiss();
        });
    }


    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this,0,titleBar);//设置沉浸式状态栏
    }

    /**
     * Runs on every onResume, including the first one after creation, so the list reloads whenever
     * the screen comes back into view; only that first call passes true, while later resumes and
     * pull-to-refresh pass false.
     */
    public void loadData(){
        if(isFirst){
            isFirst = false;
            mModel.checkHomeworkState(true);
        }else {
            mModel.checkHomeworkState(false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * 下拉刷新
     */
    private void initRefresLayout() {
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        pullLayout.setSize(SwipeRefreshLayout.DEFAULT);
        pullLayout.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        pullLayout.setOnRefreshListener(() -> {
            pullLayout.setRefreshing(true);//刷新动画开始
            mModel.checkHomeworkState(false);
        });
    }

    /**
     * Classifies each work as to-submit (dtj++, isSubmit set) or to-finish (dwc++). With
     * isCompleteAll 0 and moreThanScore 0 it is submittable at once. With isCompleteAll 1 it needs
     * doRate 100 and, when moreThanScore is positive, no paper score below that threshold.
     * Otherwise a positive moreThanScore alone decides, by the same score check. A work that
     * matches none of these, such as isCompleteAll 0 with a negative moreThanScore, is counted in
     * neither total.
     */
    public void updataUi(HomeWorkBean bean) {
        dtj = 0;
        dwc = 0;
        if(bean.hasHomework){//有作业
           works.clear();
            for (HomeWorkBean.Work work : bean.works) {
                if(work.isCompleteAll == 0 && work.moreThanScore == 0){
                    dtj ++;
                    work.isSubmit = true;
                }
                if(work.isCompleteAll == 1&&work.moreThanScore>0){
                    // The flag turns true if any single paper score is below the threshold; with a
                    // threshold of 60 and scores 70 and 55 it is set, so even a doRate of 100
                    // counts the work in dwc.
                    for (HomeWorkBean.ExampaperScore score : work.homeworkExampaperScoreList) {
                        if(score.score < work.moreThanScore){
                            work.isAllMoleThanScore = true;
                        }
                    }
                    if(work.doRate==100&&!work.isAllMoleThanScore){
                        dtj ++;
                        work.isSubmit = true;
                    }else {
                        dwc ++;
                    }
                    // continue skips the later moreThanScore block, which would otherwise check
                    // this work again and count it a second time.
                    continue;
                }else if(work.isCompleteAll == 1){
                    if(work.doRate==100){
                        dtj ++;
                        work.isSubmit = true;
                    }else {
                        dwc ++;
                    }
                }
                // With the continue above, only works whose isCompleteAll is not 1 reach here with
                // a positive threshold.
                if(work.moreThanScore>0){
                    for (HomeWorkBean.ExampaperScore score : work.homeworkExampaperScoreList) {
                        if(score.score < work.moreThanScore){
                            work.isAllMoleThanScore = true;
                        }
                    }
                    if(!work.isAllMoleThanScore){
                        work.isSubmit = true;
                        dtj ++;
                    }else{
                        dwc++;
                    }
                }
            }
            tvDwc.setText("待完成"+dwc+"个");
            tvDtj.setText("待提交"+dtj+"个");
           // The list is refilled only after the loop, so the adapter sees rows whose flags are
           // already set.
           works.addAll(bean.works);
           mAdapter.notifyDataSetChanged();
           llNoWork.setVisibility(View.GONE);
        }else {
            // With no homework, the old rows and counter labels stay as they were and only the
            // empty view is made visible, although dtj and dwc were still reset to zero above.
            llNoWork.setVisibility(View.VISIBLE);
        }
    }

    public void noData() {
        llNoWork.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the row at the index that was given to showSubmitDialog and lowers the to-submit
     * count, never below zero; dwc and its label are left unchanged.
     */
    public void submitScuess(int position) {
        works.remove(position);
        mAdapter.notifyDataSetChanged();
        if(dtj>0){
            dtj--;
            tvDtj.setText("待提交"+dtj+"个");
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefershing() {
        // Clears the indicator only while it is showing, so a call after a load that was not
        // started by a pull does nothing.
        if (pullLayout.isRefreshing()) {
            pullLayout.setRefreshing(false);
        }
    }


    @OnClick({R.id.ig_back, R.id.ig_homework_history})
    public void onClick(View view) {
        // Back closes this screen; the history icon opens HomeWorkHistoryActivity on top of it.
        switch (view.getId()){
            case R.id.ig_back:
                finish();
                break;
            case R.id.ig_homework_history:
                startActivity(new Intent(this,HomeWorkHistoryActivity.class));
                break;
        }
    }
}
