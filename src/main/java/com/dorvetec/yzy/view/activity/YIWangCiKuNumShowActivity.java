/*
 * Shows word-bank statistics for the type string passed by launcher(), with a fixed title.
 * GetUserWordFileByTypeRequest fetches three counts and setData writes them into the three number
 * views. The request is started first and the loading dialog is then shown; success and failure
 * both dismiss it. tv_cihuigonggu opens ChoseWordTypeActivity through launch2.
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

public class YIWangCiKuNumShowActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ig_help)
    ImageView igHelp;
    @BindView(R.id.tv_cihuigonggu)
    TextView tvCihuigonggu;
    @BindView(R.id.rl_titleview)
    RelativeLayout rlTitleview;
    @BindView(R.id.tv_liejinum)
    TextView tvLiejinum;
    @BindView(R.id.tv_xinzengnum)
    TextView tvXinzengnum;
    @BindView(R.id.tv_jiagu)
    TextView tvJiagu;

    /**
     * Intent key written by launcher and read in initViewsAndEvents; both sides must use this
     * constant.
     */
    private static final String CIKUTYPE = "cikutype";
    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitleview);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_yiwang_ci_ku_num_show;
    }
    /**
     * Static entry point; cikutype is passed through unchanged, including null.
     */
    public static void launcher(Activity activity,String cikutype) {
        Intent intent = new Intent(activity, YIWangCiKuNumShowActivity.class);
        intent.putExtra(CIKUTYPE,cikutype);
        activity.startActivity(intent);
    }
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // getStringExtra returns null when the activity was started without this extra, and that
        // null is passed on to the request.
        String cikutype=getIntent().getStringExtra(CIKUTYPE);
        tvTitle.setText("遗忘词汇库");
        getUserWordFileByType(cikutype);
    }

    /**
     * 词库概况统计
     */
    private void getUserWordFileByType(String cikuType) {
        // Both callbacks call super first, so the base request handling runs before the dialog is
        // dismissed.
        GetUserWordFileByTypeRequest getUserWordFileByTypeRequest = new GetUserWordFileByTypeRequest(this,cikuType) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                LoadingDialog.dismiss(YIWangCiKuNumShowActivity.this);
                WordFileByTypeResponse wordFileByTypeResponse = (WordFileByTypeResponse) response;
                // A null response or null data leaves the three number views as the layout set
                // them; the dialog is still dismissed above.
                if (wordFileByTypeResponse != null && wordFileByTypeResponse.getData() != null) {
                    //填充数据
                    setData(wordFileByTypeResponse.getData());
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(YIWangCiKuNumShowActivity.this);
            }
        };
        getUserWordFileByTypeRequest.execute(this);
        LoadingDialog.show(this, "正在加载...");
    }

    /**
     * Copies the total, new and remembered counts from DataBean into their views in that order.
     */
    private void setData(WordFileByTypeResponse.DataBean dataBean) {
        tvLiejinum.setText(dataBean.getTypeTotal());
        tvXinzengnum.setText(dataBean.getNewCount());
        tvJiagu.setText(dataBean.getRememberCount());
    }

    @OnClick({R.id.tv_cihuigonggu, R.id.ll_back, R.id.ig_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_cihuigonggu:
                // Passes the fixed type "5" and a null second argument to
                // ChoseWordTypeActivity.launch2.
                ChoseWordTypeActivity.launch2(this,"5",null);
                break;
            case R.id.ig_help:
                break;
            default:
                break;
        }
    }

}
