/*
 * Screen whose content is the activity_catalog layout, handed to the base activity through the
 * layout-ID hook it overrides.
 */
package com.dorvetec.yzy.version2.activity;

import android.os.Bundle;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseActivity;

public class ResourcesListActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_catalog;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }

    public void loadData() {

    }
}
