/*
 * Loads the user's vocabulary record on creation and fills in counts for five word categories plus
 * a total. The total picks exactly one level row to reveal with setTotalNum. A loading dialog is
 * shown when the request starts and dismissed on success or failure. Tapping a category row opens
 * a list screen with that category's type code, "1" to "5", which matches the typeN counts shown
 * for it.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetUserWordFileInfoRequest;
import com.dorvetec.yzy.net.response.WordFileInfoResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;

public class CiHuiDangAnActivity extends BaseActivity {
    @BindView(R.id.ig_back)
    ImageView igBack;
    @BindView(R.id.ll_laoguciku)
    LinearLayout llLaoguciku;
    @BindView(R.id.ll_mohucihui)
    LinearLayout llMohucihui;
    @BindView(R.id.ll_shuliancihui)
    LinearLayout llShuliancihui;
    @BindView(R.id.ll_yinxiangcihui)
    LinearLayout llYinxiangcihui;
    @BindView(R.id.ll_yiwangcihui)
    LinearLayout llYiwangcihui;
    @BindView(R.id.ll_level_zero)
    LinearLayout llLevelZero;
    @BindView(R.id.tv_laoguciku)
    TextView tvLaoguciku;
    @BindView(R.id.tv_mohucihui)
    TextView tvMohucihui;
    @BindView(R.id.tv_shuliancihui)
    TextView tvShuliancihui;
    @BindView(R.id.tv_yinxiangcihui)
    TextView tvYinxiangcihui;
    @BindView(R.id.tv_yiwangcihui)
    TextView tvYiwangcihui;
    @BindView(R.id.tv_level_zero)
    TextView tvLevelZero;
    @BindView(R.id.ll_level_one)
    LinearLayout llLevelOne;
    @BindView(R.id.ll_level_two)
    LinearLayout llLevelTwo;
    @BindView(R.id.ll_level_three)
    LinearLayout llLevelThree;
    @BindView(R.id.ll_level_four)
    LinearLayout llLevelFour;
    @BindView(R.id.ll_level_five)
    LinearLayout llLevelFive;
    @BindView(R.id.ll_level_six)
    LinearLayout llLevelSix;
    @BindView(R.id.ll_level_seven)
    LinearLayout llLevelSeven;
    @BindView(R.id.ll_level_eight)
    LinearLayout llLevelEight;
    @BindView(R.id.tv_level_one)
    TextView tvLevelOne;
    @BindView(R.id.tv_level_two)
    TextView tvLevelTwo;
    @BindView(R.id.tv_level_three)
    TextView tvLevelThree;
    @BindView(R.id.tv_level_four)
    TextView tvLevelFour;
    @BindView(R.id.tv_level_five)
    TextView tvLevelFive;
    @BindView(R.id.tv_level_six)
    TextView tvLevelSix;
    @BindView(R.id.tv_level_seven)
    TextView tvLevelSeven;
    @BindView(R.id.tv_level_eight)
    TextView tvLevelEight;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ci_hui_dang_an;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        getUserWordFileInfo();
    }

    private void getUserWordFileInfo() {
        // The dialog is dismissed in both callbacks, so it closes whether the request succeeds or
        // fails.
        new GetUserWordFileInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                LoadingDialog.dismiss(CiHuiDangAnActivity.this);
                // Casting null does not throw, so a null response reaches the null check and
                // returns early.
                WordFileInfoResponse res = (WordFileInfoResponse) response;
                if (res == null) {
                    return;
                }
                if (res.getData() == null) {
                    return;
                }
                setDataFromNet(res.getData());
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(CiHuiDangAnActivity.this);
            }
        }.execute(this);
        LoadingDialog.show(this, "正在加载...");
    }

    private void setDataFromNet(WordFileInfoResponse.DataBean response) {
        // Field-to-count mapping is type1 to laoguciku, type2 to shuliancihui, type3 to
        // yinxiangcihui, type4 to mohucihui and type5 to yiwangcihui; onViewClicked passes the
        // same codes, so change both together.
        tvLaoguciku.setText(response.getType1Count() + "个");
        tvMohucihui.setText(response.getType4Count() + "个");
        tvYinxiangcihui.setText(response.getType3Count() + "个");
        tvShuliancihui.setText(response.getType2Count() + "个");
        tvYiwangcihui.setText(response.getType5Count() + "个");
        // The total is used twice, once converted to an int to choose the level and once
        // concatenated as the label; for example 3600 reveals the level-three row showing "3600个".
        setTotalNum(Integer.valueOf(response.getTotal()), response.getTotal() + "个");
    }

    /**
     * Bands are half-open: below 600 (including negatives) is level zero, 600–2499 one, 2500–3499
     * two, 3500–3999 three, 4000–5999 four, 6000–10999 five, 11000–14999 six, 15000–29999 seven,
     * 30000 and up eight. This method never hides a row, so it only runs once, from the single
     * load.
     */
    private void setTotalNum(int number, String text) {
        if (number < 600) {
            llLevelZero.setVisibility(View.VISIBLE);
            tvLevelZero.setText(text);
        } else if (number >= 600 && number < 2500) {
            llLevelOne.setVisibility(View.VISIBLE);
            tvLevelOne.setText(text);
        } else if (number >= 2500 && number < 3500) {
            llLevelTwo.setVisibility(View.VISIBLE);
            tvLevelTwo.setText(text);
        } else if (number >= 3500 && number < 4000) {
            llLevelThree.setVisibility(View.VISIBLE);
            tvLevelThree.setText(text);
        } else if (number >= 4000 && number < 6000) {
            llLevelFour.setVisibility(View.VISIBLE);
            tvLevelFour.setText(text);
        } else if (number >= 6000 && number < 11000) {
            llLevelFive.setVisibility(View.VISIBLE);
            tvLevelFive.setText(text);
        } else if (number >= 11000 && number < 15000) {
            llLevelSix.setVisibility(View.VISIBLE);
            tvLevelSix.setText(text);
        } else if (number >= 15000 && number < 30000) {
            llLevelSeven.setVisibility(View.VISIBLE);
            tvLevelSeven.setText(text);
        } else if (number >= 30000) {
            llLevelEight.setVisibility(View.VISIBLE);
            tvLevelEight.setText(text);
        }
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, igBack);
    }

    /**
     * No extras are passed; the screen gets all its data from its own request.
     */
    public static void launcher(Activity activity) {
        activity.startActivity(new Intent(activity, CiHuiDangAnActivity.class));
    }

    /**
     * Level rows are not click targets; only the back icon and the five category rows react.
     */
    @OnClick({R.id.ig_back, R.id.ll_laoguciku, R.id.ll_mohucihui, R.id.ll_yiwangcihui, R.id.ll_shuliancihui, R.id.ll_yinxiangcihui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.ll_laoguciku:
                CiKuNumShowActivity.launcher(CiHuiDangAnActivity.this, "1");
                break;
            case R.id.ll_mohucihui:
                CiKuNumShowActivity.launcher(CiHuiDangAnActivity.this, "4");
                break;
            case R.id.ll_yiwangcihui:
                // The forgotten-words category opens a separate list activity, unlike the other
                // four, which share CiKuNumShowActivity.
                YIWangCiKuNumShowActivity.launcher(CiHuiDangAnActivity.this, "5");
                break;
            case R.id.ll_shuliancihui:
                CiKuNumShowActivity.launcher(CiHuiDangAnActivity.this, "2");
                break;
            case R.id.ll_yinxiangcihui:
                CiKuNumShowActivity.launcher(CiHuiDangAnActivity.this, "3");
                break;
        }
    }
}
