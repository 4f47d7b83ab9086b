/*
 * Shows the word counts of one vocabulary category, chosen by a type code. launcher puts the code
 * into the intent, and initViewsAndEvents reads it back, sets the title from it and starts a
 * network request behind a loading dialog. The success callback writes four counts into the text
 * views. The stored type is reused when tv_cihuigonggu is tapped to open ChoseWordTypeActivity.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetUserWordFileByTypeRequest;
import com.dorvetec.yzy.net.response.WordFileByTypeResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;

public class CiKuNumShowActivity extends BaseActivity {
    @BindView(R.id.tv_cihuigonggu)
    TextView tvCihuigonggu;

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.rl_titleview)
    RelativeLayout rlTitleview;
    @BindView(R.id.ig_help)
    ImageView igHelp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_liejinum)
    TextView tvLiejinum;
    @BindView(R.id.tv_xinzengnum)
    TextView tvXinzengnum;
    @BindView(R.id.tv_shuaitui)
    TextView tvShuaitui;
    @BindView(R.id.tv_jiagu)
    TextView tvJiagu;
    /**
     * Intent extra key shared by launcher and initViewsAndEvents; both must use it for the type to
     * arrive.
     */
    private static final String CIKUTYPE = "cikutype";
    private String type;

    /**
     * Passes rlTitleview to StatusBarUtil, so that view must already be bound when this runs.
     */
    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitleview);
    }

    /**
     * Entry point for other screens: the caller's activity starts this one, and the type travels
     * in the CIKUTYPE extra.
     */
    public static void launcher(Activity activity, String type) {
        Intent intent = new Intent(activity, CiKuNumShowActivity.class);
        intent.putExtra(CIKUTYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ci_ku_num_show;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Kept in the field so onViewClicked can forward the same code later.
        type = getIntent().getStringExtra(CIKUTYPE);
        setType(type);
        getUserWordFileByType(type);
    }

    private void setType(String type) {
        // A switch on a String throws NullPointerException when type is null, so the activity
        // needs the extra. Codes other than "1" to "4" leave the title untouched.
        switch (type) {
            case "1":
                tvTitle.setText("牢固词汇库");
                break;
            case "2":
                tvTitle.setText("熟练词汇库");
                break;
            case "3":
                tvTitle.setText("印象词汇库");
                break;
            case "4":
                tvTitle.setText("模糊词汇库");
                break;
        }
    }

    private void getUserWordFileByType(String type) {
        // Both callbacks dismiss the loading dialog. Only a success whose response and data are
        // both non-null updates the counts, so a failure or an empty reply leaves the text views
        // as they were.
        GetUserWordFileByTypeRequest ggetUserWordFileByTypeRequest = new GetUserWordFileByTypeRequest(this, type) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                LoadingDialog.dismiss(CiKuNumShowActivity.this);
                WordFileByTypeResponse wordFileByTypeResponse = (WordFileByTypeResponse) responseBase;
                if (wordFileByTypeResponse != null && wordFileByTypeResponse.getData() != null) {
                    CiKuNumShowActivity.this.setData(wordFileByTypeResponse.getData());
                }

            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(CiKuNumShowActivity.this);
            }
        };
        ggetUserWordFileByTypeRequest.execute(this);
        LoadingDialog.show(this, "正在加载...");
    }

    /**
     * dataBean is non-null here because the only caller checks getData() first.
     */
    private void setData(WordFileByTypeResponse.DataBean dataBean) {

        tvLiejinum.setText(dataBean.getTypeTotal());
        tvShuaitui.setText(dataBean.getRecessionCount());
        tvXinzengnum.setText(dataBean.getNewCount());
        tvJiagu.setText(dataBean.getRememberCount());
    }

    @OnClick({R.id.ll_back, R.id.tv_cihuigonggu, R.id.ig_help})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the binding class routes all three registered views
        // here.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_cihuigonggu:
                ChoseWordTypeActivity.launch2(this, type, null);
                break;
        }
    }
}
