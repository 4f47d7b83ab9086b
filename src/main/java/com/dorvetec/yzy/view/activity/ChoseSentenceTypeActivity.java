/*
 * Shows one lesson resource's title and four practice entries; each entry opens its practice
 * screen with the resource id, name and commodity id taken from the launching intent, plus the
 * homework id when one was passed. initViewsAndEvents reads the extras once into fields, and
 * onClick routes every practice tap through startType, so all four screens receive identical
 * values; the back entry simply finishes.
 */
package com.dorvetec.yzy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;

/**
 * 课文资源的练习方式选择：原文播放、朗读训练、跟读学习、人机对话。
 * 所选练习页收到与这里相同的 shopResourceId、shopResourceName、commodityId（作业时还有 homeWorkId）。
 */
public class ChoseSentenceTypeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the launching intent's extras of the same names; any extra that was not passed
     * stays null.
     */
    private String shopResourceId;
    private String shopResourceName;
    private String commodityId;
    private String homeWorkId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_sentence_type;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.color_EDEDED));
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        shopResourceId = getIntent().getStringExtra("shopResourceId");
        shopResourceName = getIntent().getStringExtra("shopResourceName");
        commodityId = getIntent().getStringExtra("commodityId");
        homeWorkId = getIntent().getStringExtra("homeWorkId");
        ((TextView) findViewById(R.id.tv_title)).setText(shopResourceName);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ll_yuanwen).setOnClickListener(this);
        findViewById(R.id.ll_langdu).setOnClickListener(this);
        findViewById(R.id.ll_gendu).setOnClickListener(this);
        findViewById(R.id.ll_renji).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_yuanwen:
                startType(YuanWenBoFangActivity.class);
                break;
            case R.id.ll_langdu:
                startType(LangDuXunLianActivity.class);
                break;
            case R.id.ll_gendu:
                startType(GenDuXueXiActivity.class);
                break;
            case R.id.ll_renji:
                startType(RenJiDuiHuaActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the intent for whichever practice screen was tapped, copying the stored fields under
     * the same keys they arrived with.
     */
    private void startType(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("shopResourceId", shopResourceId);
        intent.putExtra("shopResourceName", shopResourceName);
        intent.putExtra("commodityId", commodityId);
        // Added only when present, so outside homework a target that tests for the homeWorkId key
        // finds it missing rather than mapped to null.
        if (homeWorkId != null) {
            intent.putExtra("homeWorkId", homeWorkId);
        }
        startActivity(intent);
    }
}
