/*
 * Shows the resources of one homework as a single tappable list and fetches the media an exam
 * paper needs before it can be opened. Exam papers, resource bundles and vocabulary sets from a
 * HomeWorkExamBean are flattened by setExamData into one shared list of AllShopTypeBean, tagged
 * with a srcType string that both click listeners use to pick the next screen. onResume builds a
 * HomeWorkModel and asks it for the list; updataUi is the public entry that refills it. A download
 * runs requestPermissions, then getDOWNDataFromNet, then one DownloadFileCallBack per media URL.
 * These share count, succeed, batch and isDownloading, and once every file lands the resource id
 * is marked "true" in the cache so later taps open it directly.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.ZuoYeExamAdapter;
import com.dorvetec.yzy.apputils.ACache;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.model.testdetails.TestDataResponse;
import com.dorvetec.yzy.model.testdetails.Testbody;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetTestDataRequest;
import com.dorvetec.yzy.net.request.SubmitHomeRequest;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.version2.bean.HomeWorkExamBean;
import com.dorvetec.yzy.version2.model.HomeWorkModel;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *
 * 练习列表，但是服务器返回的结果现在包含作业列表，课文打包，词汇测试等数据，需要分别处理这些数据，为了传数据方面的方便，所有的信息统一到
 * AllShopTypeBean对象里面来
 *
 * */

public class ZuoYeExamListActivity extends BaseActivity {
    /**
     * Recreated on every onResume; the pull-to-refresh listener also reloads through it.
     */
    HomeWorkModel model;
    @BindView(R.id.ll_downloadView)
    LinearLayout llDownloadView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.myrecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    private ZuoYeExamAdapter mAdapter;
    @BindView(R.id.tv_downloadnum)
    TextView tvDownloadnum;
    /**
     * Backs the adapter built in initViewsAndEvents; setExamData clears and refills this same
     * instance instead of assigning a new list, then notifies that adapter.
     */
    private List<AllShopTypeBean> shopTypeBeans;

    private RxPermissions mRxPermissions;
    private SharedPreferences sprefs;

    private TestDataResponse mTestDataResponse;
    /**
     * Number of DownloadFileCallBack objects created for the current batch; each constructor adds
     * one, and it is reset to 0 when a new batch starts.
     */
    private int count = 0;
    /**
     * Downloads of the current batch that have finished; the batch is complete when it equals
     * count.
     */
    private int succeed = 0;
    /**
     * Generation number of the running download; each getDOWNDataFromNet bumps it, and any
     * response or callback holding an older number returns early so its results do not touch the
     * new counters.
     */
    private int batch = 0;

    /**
     * Kept as a string because every request and extra takes it that way; an intent without the
     * extra yields "0".
     */
    private String mHomeworkId;
    private String title;
    private ACache mCache;


    /**
     * Passed unchanged as the "commodityId" extra or launch argument to every child screen.
     */
    public String commodityId;
    /**
     * While true, both click listeners ignore row taps and the detail button, so no screen opens
     * on a half-downloaded resource; the download button is not gated by it.
     */
    private boolean isDownloading = false;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        shopTypeBeans = new ArrayList<>();

        mRxPermissions = new RxPermissions(this);
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Cache namespace "resource_down", keyed by resource id; the value "true" means the media
        // for that resource finished downloading.
        mCache = ACache.get(this, "resource_down");


        if (getIntent() != null) {
            // The extra is an int, so it is turned into text, e.g. 42 becomes "42".
            mHomeworkId = getIntent().getIntExtra("homeworkId", 0) + "";
            title = getIntent().getStringExtra("homeworkName");
            tvTitle.setText(title);
        }

        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // Only a pull from the top is handled; the indicator is switched on here and switched off
        // by stopRefershing.
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                //top refresh
                pullLayout.setRefreshing(true);
                model.getHomeworkResourceList(mHomeworkId);
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ZuoYeExamAdapter(this, R.layout.home_work_exam_item, shopTypeBeans);
        mRecyclerView.setAdapter(mAdapter);
        // Child views inside a row: ll_xiangqing opens the resource without checking the cache,
        // while ll_xiazai always starts a download.
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.ll_xiangqing:
                    if (!isDownloading) {
                        // srcType picks the screen: sentence, englishText and yanjiang each open
                        // their own activity with the same four extras, word opens
                        // ChoseWordTypeActivity2, book does nothing, and exampaper or any other
                        // value (including an unset one) goes to MoShiXuanZeActivity.
                        if ("sentence".equals(shopTypeBeans.get(position).getSrcType())) {
                            Intent intent = new Intent(ZuoYeExamListActivity.this, WordOneBiteActivity.class);
                            intent.putExtra("shopResourceId", shopTypeBeans.get(position).getResourceId());
                            intent.putExtra("shopResourceName", shopTypeBeans.get(position).getResourceName());
                            intent.putExtra("homeWorkId", mHomeworkId);
                            intent.putExtra("commodityId", commodityId);
                            startActivity(intent);
                        } else if ("exampaper".equals(shopTypeBeans.get(position).getSrcType())) {
                            MoShiXuanZeActivity.launch(ZuoYeExamListActivity.this, shopTypeBeans.get(position), position, "30", mHomeworkId, commodityId);
                        } else if ("englishText".equals(shopTypeBeans.get(position).getSrcType())) {
                            Intent intent = new Intent(ZuoYeExamListActivity.this, SentnceBookActivity.class);
                            intent.putExtra("shopResourceId", shopTypeBeans.get(position).getResourceId());
                            intent.putExtra("shopResourceName", shopTypeBeans.get(position).getResourceName());
                            intent.putExtra("homeWorkId", mHomeworkId);
                            intent.putExtra("commodityId", commodityId);
                            startActivity(intent);
                        } else if ("yanjiang".equals(shopTypeBeans.get(position).getSrcType())) {
                            Intent intent = new Intent(ZuoYeExamListActivity.this, YanJiangActivity.class);
                            intent.putExtra("shopResourceId", shopTypeBeans.get(position).getResourceId());
                            intent.putExtra("shopResourceName", shopTypeBeans.get(position).getResourceName());
                            intent.putExtra("homeWorkId", mHomeworkId);
                            intent.putExtra("commodityId", commodityId);
                            startActivity(intent);
                        } else if ("book".equals(shopTypeBeans.get(position).getSrcType())) {
                            //book 类型不做处理
                        } else if ("word".equals(shopTypeBeans.get(position).getSrcType())) {
                            ChoseWordTypeActivity2.launch(ZuoYeExamListActivity.this, shopTypeBeans.get(position).getResourceId(), shopTypeBeans.get(position).getResourceName(), mHomeworkId);
                        } else {
                            MoShiXuanZeActivity.launch(ZuoYeExamListActivity.this, shopTypeBeans.get(position), position, "30", mHomeworkId, commodityId);
                        }
                    }
                    break;
                case R.id.ll_xiazai:
                    if ("exampaper".equals(shopTypeBeans.get(position).getSrcType())) {
                        // Both branches request permissions and download. Since this path ignores
                        // isDownloading, a press during a running download starts a new batch and
                        // the older callbacks are then ignored.
                        requestPermissions(position);
                    } else {
                        requestPermissions(position);
                    }
                    break;
            }
        });

        // Same routing as the detail button, except that exampaper and unrecognised types open
        // only when the cache says "true"; otherwise the tap starts a download and the user must
        // tap again once it finishes.
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (!isDownloading) {
                if ("sentence".equals(shopTypeBeans.get(position).getSrcType())) {
                    Intent intent = new Intent(ZuoYeExamListActivity.this, WordOneBiteActivity.class);
                    intent.putExtra("shopResourceId", shopTypeBeans.get(position).getResourceId());
                    intent.putExtra("shopResourceName", shopTypeBeans.get(position).getResourceName());
                    intent.putExtra("homeWorkId", mHomeworkId);
                    intent.putExtra("commodityId", commodityId);
                    startActivity(intent);
                } else if ("exampaper".equals(shopTypeBeans.get(position).getSrcType())) {
                    // Any cached value other than the exact string "true" counts as not
                    // downloaded.
                    if ("true".equals(mCache.getAsString(shopTypeBeans.get(position).getResourceId()))) {
                        MoShiXuanZeActivity.launch(ZuoYeExamListActivity.this, shopTypeBeans.get(position), position, "30", mHomeworkId, commodityId);
                    } else {
                        requestPermissions(position);
                    }
                } else if ("englishText".equals(shopTypeBeans.get(position).getSrcType())) {
                    Intent intent = new Intent(ZuoYeExamListActivity.this, SentnceBookActivity.class);
                    intent.putExtra("shopResourceId", shopTypeBeans.get(position).getResourceId());
                    intent.putExtra("shopResourceName", shopTypeBeans.get(position).getResourceName());
                    intent.putExtra("homeWorkId", mHomeworkId);
                    intent.putExtra("commodityId", commodityId);
                    startActivity(intent);
                } else if ("yanjiang".equals(shopTypeBeans.get(position).getSrcType())) {
                    Intent intent = new Intent(ZuoYeExamListActivity.this, YanJiangActivity.class);
                    intent.putExtra("shopResourceId", shopTypeBeans.get(position).getResourceId());
                    intent.putExtra("shopResourceName", shopTypeBeans.get(position).getResourceName());
                    intent.putExtra("homeWorkId", mHomeworkId);
                    intent.putExtra("commodityId", commodityId);
                    startActivity(intent);
                } else if ("book".equals(shopTypeBeans.get(position).getSrcType())) {
                    //book 类型不做处理
                } else if ("word".equals(shopTypeBeans.get(position).getSrcType())) {
                    ChoseWordTypeActivity2.launch(ZuoYeExamListActivity.this, shopTypeBeans.get(position).getResourceId(), shopTypeBeans.get(position).getResourceName(), mHomeworkId);
                } else {
                    if ("true".equals(mCache.getAsString(shopTypeBeans.get(position).getResourceId()))) {
                        MoShiXuanZeActivity.launch(ZuoYeExamListActivity.this, shopTypeBeans.get(position), position, "30", mHomeworkId, commodityId);
                    } else {
                        requestPermissions(position);
                    }
                }
            }
        });
    }

    /**
     * 请求权限
     */
    private void requestPermissions(int position) {
        //配置所需要的权限
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    //获取权限
                    if (aBoolean) {
                        // Reached only when the request reports the storage permissions granted; a
                        // denial shows the dialog below and nothing is downloaded.
                        getDOWNDataFromNet(position);
                    } else {
                        new MaterialDialog.Builder(this)
                                .title(getString(R.string.comm_lacks_permission_title))
                                .titleColor(Color.parseColor("#000000"))
                                .content(getString(R.string.comm_lacks_permission_msg_down))
                                .positiveText("确定")
                                .titleGravity(GravityEnum.CENTER)
                                .buttonsGravity(GravityEnum.START)
                                .cancelable(true)
                                .canceledOnTouchOutside(true)
                                .onPositive((dialog, which) -> dialog.dismiss())
                                .build()
                                .show();
                    }
                });

    }

    //从网络获取题库
    private void getDOWNDataFromNet(int position) {
        // Resetting before bumping batch gives the new batch fresh counters; callbacks from the
        // old batch are filtered by their batch id and do not change them.
        count = 0;
        succeed = 0;
        // Captured by value so this request's response can tell whether a newer download has since
        // started.
        final int currentBatch = ++batch;
        // The request fetches the test data for the tapped row's resource id; the anonymous
        // subclass handles its result.
        GetTestDataRequest getTestDataRequest = new GetTestDataRequest(mContext, shopTypeBeans.get(position).getResourceId(), "80") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // A response that arrives after another download began is dropped, so an older
                // response does not change the progress panel.
                if (currentBatch != batch) {
                    return;
                }

                mTestDataResponse = (TestDataResponse) response;
                if (mTestDataResponse != null) {
                    // Set before any file request is issued, so taps are blocked from the first
                    // download on.
                    isDownloading = true;

                    if (llDownloadView != null) {
                        llDownloadView.setVisibility(View.VISIBLE);
                    }

                    List<Testbody> mTestbodies = mTestDataResponse.getData();
                    // Each test body queues at most one file, its audio if present and else its
                    // video, and each question inside it does the same; every queued file creates
                    // one DownloadFileCallBack, which raises count.
                    for (int i = 0; i < mTestbodies.size(); i++) {
                        if (mTestbodies.get(i).getDirection_audio() != null) {
                            // The tag is this GetTestDataRequest instance, since `this` here is
                            // the anonymous subclass.
                            OkHttpUtils
                                    .get(mTestbodies.get(i).getDirection_audio())
                                    .tag(this)
                                    .execute(new DownloadFileCallBack(position, mTestbodies.get(i).getDirection_audio(), getFileDIRS(), getFileName(mTestbodies.get(i).getDirection_audio())));
                        } else if (mTestbodies.get(i).getDirection_video() != null) {
                            OkHttpUtils
                                    .get(mTestbodies.get(i).getDirection_video())
                                    .tag(this)
                                    .execute(new DownloadFileCallBack(position, mTestbodies.get(i).getDirection_video(), getFileDIRS(), getFileName(mTestbodies.get(i).getDirection_video())));
                        }
                        for (int j = 0; j < mTestbodies.get(i).getQuestions().size(); j++) {
                            if (mTestbodies.get(i).getQuestions().get(j).getDirection_audio() != null) {
                                OkHttpUtils
                                        .get(mTestbodies.get(i).getQuestions().get(j).getDirection_audio())
                                        .tag(this)
                                        .execute(new DownloadFileCallBack(position, mTestbodies.get(i).getQuestions().get(j).getDirection_audio(), getFileDIRS(), getFileName(mTestbodies.get(i).getQuestions().get(j).getDirection_audio())));
                            } else if (mTestbodies.get(i).getQuestions().get(j).getDirection_video() != null) {
                                OkHttpUtils
                                        .get(mTestbodies.get(i).getQuestions().get(j).getDirection_video())
                                        .tag(this)
                                        .execute(new DownloadFileCallBack(position, mTestbodies.get(i).getQuestions().get(j).getDirection_video(), getFileDIRS(), getFileName(mTestbodies.get(i).getQuestions().get(j).getDirection_video())));
                            }
                        }
                    }
                    // When no body or question had any media, count is still 0, so the resource is
                    // marked downloaded at once instead of waiting for callbacks that will never
                    // come.
                    if (count == 0 && succeed == 0) {
                        isDownloading = false;

                        if (llDownloadView != null) {
                            llDownloadView.setVisibility(View.GONE);
                        }
                        String resourceId = shopTypeBeans.get(position).getResourceId();
                        mCache.put(resourceId, "true");
                        // Redraws the rows so the adapter can reflect the new cache entry.
                        mAdapter.notifyDataSetChanged();
                    }


                } else {
                    // A null response ends the download state without marking the resource.
                    isDownloading = false;
                    if (llDownloadView != null) {
                        llDownloadView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());

                // Clears the flag and hides the panel so rows can be opened again; nothing is
                // written to the cache.
                isDownloading = false;

                if (llDownloadView != null) {
                    llDownloadView.setVisibility(View.GONE);
                }

            }
        };
        getTestDataRequest.execute(this);

    }

    private String getFileDIRS() {
        return AppConstants.EXAMANDSENTENCE_PATH;
    }

    private String getFileName(String url) {
        String[] filenames = url.split("/");
        return filenames[filenames.length - 2] + filenames[filenames.length - 1];
    }

    /**
     * Saves one media file into getFileDIRS() under the name from getFileName and reports progress
     * to the activity's shared counters.
     */
    private class DownloadFileCallBack extends FileCallback {

        private String url;
        private int position;
        /**
         * The field initialiser copies batch when the callback is created, i.e. inside the loop of
         * the response that owns it.
         */
        private int batchId = batch;

        private DownloadFileCallBack(int position, String url, String filePath, String fileName) {
            super(filePath, fileName);
            this.url = url;
            this.position = position;
            // Counting in the constructor means count already covers every file queued so far;
            // with three files the text reads 0/1, 0/2, 0/3, then 1/3 up to 3/3 as files finish.
            count++;
            if (tvDownloadnum != null) {
                tvDownloadnum.setText(succeed + "/" + count);
            }
        }


        /**
         * The file path is stored under its URL before the batch check, so a file from an old
         * batch is still recorded even though it no longer counts toward progress.
         */
        @Override
        public void onSuccess(File file, Call call, Response response) {
            //保存到本地后，将路径存在 sp 中，方便查找
            sprefs.edit().putString(url, file.getPath()).apply();
            if (batchId != batch) {
                return;
            }

            succeed++;
            if (tvDownloadnum != null) {
                tvDownloadnum.setText(succeed + "/" + count);
            }
            // With count 3, the third success makes succeed equal count; only then is the panel
            // hidden and the resource written to the cache as "true".
            if (count == succeed) {

                isDownloading = false;

                if (llDownloadView != null) {
                    llDownloadView.setVisibility(View.GONE);
                }
                String resourceId = shopTypeBeans.get(position).getResourceId();

                mCache.put(resourceId, "true");
                mAdapter.notifyDataSetChanged();


            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // The superclass handling runs first, whatever the batch.
            super.onError(call, response, e);
            if (batchId != batch) {
                return;
            }

            // A single failed file ends the download state. succeed can then never reach count for
            // this batch, so the resource is not marked even if the other files finish.
            isDownloading = false;

            if (llDownloadView != null) {
                llDownloadView.setVisibility(View.GONE);
            }
            LoadingDialog.dismiss(ZuoYeExamListActivity.this);
            ViewUtils.showMessage("下载失败,请返回重试...");


        }
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // ClickUtils decides whether this click is let through; a refused click does nothing.
        if (ClickUtils.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.ll_back:
                    this.finish();
                    break;
            }
        }
    }

    /**
     * Written only by isDataDabiao and read right after its loop.
     */
    private boolean isComplete = false;

    /**
     * Each item compares getCompleteRate with getMoreThanScore and overwrites isComplete, so the
     * flag holds the outcome of the last item checked; with an empty list it keeps its previous
     * value, false on a fresh activity.
     */
    private void isDataDabiao() {

        for (int i = 0; i < shopTypeBeans.size(); i++) {
            if (shopTypeBeans.get(i).getCompleteRate() >= shopTypeBeans.get(i).getMoreThanScore()) {
                isComplete = true;
            } else {
                isComplete = false;
            }
        }
        if (isComplete) {
            Logger.e("isComplete=" + isComplete);
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.comm_lacks_permission_title))
                    .titleColor(Color.parseColor("#000000"))
                    .content("是否提交本次作业？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .titleGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.START)
                    .contentGravity(GravityEnum.CENTER)
                    .negativeColor(getResources().getColor(R.color.text_color))
                    .positiveColor(getResources().getColor(R.color.text_color))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .onPositive((dialog, which) -> {

                        // Sent only after the user confirms in the dialog.
                        new SubmitHomeRequest(this, mHomeworkId + "") {
                            @Override
                            public void onSuccess(Object tag, ResponseBase response) {
                                super.onSuccess(tag, response);
                                // Only code 200 counts as success; the dialog is then closed and
                                // the activity finishes. Any other result shows a failure message
                                // and leaves the dialog open for another try.
                                if (response != null && response.getCode() == 200) {
                                    ViewUtils.showMessage("作业提交成功");
                                    dialog.dismiss();
                                    ZuoYeExamListActivity.this.finish();
                                } else {
                                    ViewUtils.showMessage("作业提交失败");
                                }
                            }

                            @Override
                            public void onFailure(Object tag) {
                                super.onFailure(tag);
                                Logger.e(tag.toString());
                            }
                        }.execute(this);

                    })
                    .build()
                    .show();
        } else {
            Logger.e("isComplete=" + isComplete);
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.comm_lacks_permission_title))
                    .titleColor(Color.parseColor("#000000"))
                    .content("当前作业未完成，不能提交")
                    .positiveText("确定")
                    .titleGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.START)
                    .contentGravity(GravityEnum.CENTER)
                    .negativeColor(getResources().getColor(R.color.text_color))
                    .positiveColor(getResources().getColor(R.color.text_color))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .build()
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Building the model and loading on every resume refreshes the progress figures when the
        // user comes back from a child screen.
        model = new HomeWorkModel(this);
        loadData();
    }

    /**
     * Public entry that refills the list from a HomeWorkExamBean through setExamData.
     */
    public void updataUi(HomeWorkExamBean data) {
        setExamData(data);
    }

    public void loadData() {
        model.getHomeworkResourceList(mHomeworkId);
    }

    /**
     * Only switches the indicator off when it is running, so calling it after a plain load is
     * harmless.
     */
    public void stopRefershing() {
        if (pullLayout.isRefreshing()) {
            pullLayout.setRefreshing(false);
        }
    }

    /**
     * Rebuilds the list in a fixed order of exam papers, then resource bundles, then vocabulary
     * sets, skipping any source that is null or empty; positions therefore follow this order.
     */
    private void setExamData(HomeWorkExamBean data) {
        shopTypeBeans.clear();
        if (data.exampaperList != null && data.exampaperList.size() > 0) {
            for (int j = 0; j < data.exampaperList.size(); j++) {
                AllShopTypeBean allShopTypeBean = new AllShopTypeBean();
                allShopTypeBean.setResourceId(data.exampaperList.get(j).getExampaperId());
                allShopTypeBean.setResourceName(data.exampaperList.get(j).getTitle());
                // src_type 为 1 表示试卷
                if (1 == Integer.parseInt(data.exampaperList.get(j).src_type)) {
                    allShopTypeBean.setSrcType("exampaper");
                }
                allShopTypeBean.do_rate = data.exampaperList.get(j).doRate;
                allShopTypeBean.resourceNum = data.exampaperList.get(j).resourceNum;


                // The score is cut to an int before becoming text, so 87.5 shows as "87".
                allShopTypeBean.score = (int) data.exampaperList.get(j).getScore() + "";
                // resource_bundle_id takes the paper's resourceId, while the resource id set above
                // is the exampaperId.
                allShopTypeBean.resource_bundle_id = data.exampaperList.get(j).resourceId;
                allShopTypeBean.batchNumber = data.exampaperList.get(j).batchNumber;

                allShopTypeBean.setAnswerType(data.exampaperList.get(j).getAnswerType());
                shopTypeBeans.add(allShopTypeBean);
            }
        }
        if (data.resourceBundleList != null && data.resourceBundleList.size() > 0) {
            for (int i = 0; i < data.resourceBundleList.size(); i++) {
                AllShopTypeBean allShopTypeBean = new AllShopTypeBean();
                allShopTypeBean.setResourceId(data.resourceBundleList.get(i).resource_bundle_id);
                allShopTypeBean.setResourceName(data.resourceBundleList.get(i).resource_bundle_name);
                // Bundle types 1, 2 and 3 map to sentence, englishText and yanjiang; any other
                // type leaves srcType unset, and clicks route the row through the final else
                // branch.
                if (1 == data.resourceBundleList.get(i).resource_bundle_type) {
                    allShopTypeBean.setSrcType("sentence");
                } else if (2 == data.resourceBundleList.get(i).resource_bundle_type) {
                    allShopTypeBean.setSrcType("englishText");
                } else if (3 == data.resourceBundleList.get(i).resource_bundle_type) {
                    allShopTypeBean.setSrcType("yanjiang");
                }
                allShopTypeBean.setResourceBundleTitle(data.resourceBundleList.get(i).resource_bundle_name);
                // Bundles and vocabulary sets both get answer type "3"; exam papers keep the one
                // sent by the server.
                allShopTypeBean.setAnswerType("3");

                // The fields cross over: the row id above comes from resource_bundle_id, while
                // this field takes resourceId and resourceName below takes the bundle's
                // resourceName.
                allShopTypeBean.resource_bundle_id = data.resourceBundleList.get(i).resourceId;
                allShopTypeBean.resource_bundle_name = data.resourceBundleList.get(i).resourceName;
                allShopTypeBean.do_rate = data.resourceBundleList.get(i).do_rate;

                allShopTypeBean.score = data.resourceBundleList.get(i).score + "";
                allShopTypeBean.batchNumber = data.resourceBundleList.get(i).batchNumber;

                shopTypeBeans.add(allShopTypeBean);
            }
        }
        if (data.vocabularyList != null && data.vocabularyList.size() > 0) {
            for (int i = 0; i < data.vocabularyList.size(); i++) {
                AllShopTypeBean allShopTypeBean = new AllShopTypeBean();
                // Vocabulary rows use the library number as their id; ChoseWordTypeActivity2
                // receives it on click.
                allShopTypeBean.setResourceId(data.vocabularyList.get(i).getResourceLibraryNum());
                allShopTypeBean.setResourceName(data.vocabularyList.get(i).getResourceLibraryName());
                allShopTypeBean.setSrcType("word");
                allShopTypeBean.setResourceBundleTitle(data.vocabularyList.get(i).getResourceLibraryName());
                allShopTypeBean.setAnswerType("3");
                allShopTypeBean.do_rate = data.vocabularyList.get(i).doRate;
                allShopTypeBean.lastWord = data.vocabularyList.get(i).lastWord;
                allShopTypeBean.score = data.vocabularyList.get(i).score + "";
                allShopTypeBean.batchNumber = data.vocabularyList.get(i).batchNumber;
                shopTypeBeans.add(allShopTypeBean);
            }
        }
        // One notification after all three sources are merged, so the list redraws once per load.
        mAdapter.notifyDataSetChanged();

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_zuo_ye_exam_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any LoadingDialog still showing for this activity, including one left by a
        // download error.
        LoadingDialog.dismiss(this);
    }
}
