/*
 * Shows the points rules screen. Two fixed Chinese texts fill two TextViews once the views are
 * ready: one explains how each practice mode earns or loses points, and the other lists the eight
 * rank tiers with their point ranges. BaseActivity is given the layout, the theme hook and the
 * view setup through the three overrides. Tapping the back image closes the screen.
 */
package com.dorvetec.yzy.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;

/**
 * 积分规则页面
 */
public class RuleActivity extends BaseActivity {

    @BindView(R.id.ig_back)
    ImageView igBack;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_hq)
    TextView tvHq;
    /**
     * Text for tvHq. It gives the per-mode point gains and losses and the daily limits on repeated
     * and doubled scores.
     */
    private String hqStr="范围：所有模块练习的单词的内容\n" +
            "积分获得：\n" +
            "单词巩固：正确+1   错误-1\n" +
            "单词拼写：正确+2   错误-1\n" +
            "单词发音：>=60+1   <60-1\n" +
            "单词背诵：正确+2   错误-1\n" +
            "每天每个单词每种模式只获得一次正确的得分（如果该单词当前模式之前已经获取了正确得分，再次作对只获取一半的得分），错误将重复计算得分。\n" +
            "每天每种模式的前20个单词的正确作答将获得双倍得分。";
    /**
     * Text for tvDw, listing each rank tier with its point range.
     */
    private String dwStr="段位分为8个段位:\n" +
            "小白（0~250分）\n" +
            "青铜（251~750分）\n" +
            "白银（751~1750分）\n" +
            "黄金（1751~3250分）\n" +
            "铂金（3251~5250分）\n" +
            "钻石（5251~7750分）\n" +
            "王牌（7751~10750分）\n" +
            "最强词霸（10750~n分）\n" +
            "其中前7个段位均有5个小段位。";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_rule;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this, 0, igBack);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Depends on tvDw and tvHq already being bound, because they are used directly here.
        tvDw.setText(dwStr);
        tvHq.setText(hqStr);
    }

    @OnClick(R.id.ig_back)
    public void onClick(View v) {
        // The binding attaches this handler only to ig_back, so every click that reaches it
        // finishes the activity.
        if (v.getId()==R.id.ig_back){
            finish();
        }
    }
}
