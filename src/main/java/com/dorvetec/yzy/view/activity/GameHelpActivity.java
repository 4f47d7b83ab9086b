/*
 * Shows a help screen whose back icon closes it; initTheme sets the status bar to light mode and
 * makes it translucent over iconBack.
 */
package com.dorvetec.yzy.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;

public class GameHelpActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_game_help;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }
    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, iconBack);
    }

    /**
     * The back icon only finishes the activity and passes no result back.
     */
    @OnClick(R.id.icon_back)
    public void onViewClicked() {
        finish();
    }
}
