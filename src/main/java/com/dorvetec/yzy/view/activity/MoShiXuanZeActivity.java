/*
 * Lets the user start an exam paper in one of two modes: mode 1 from the practice entry and mode 2
 * from the exam entry. It reads the paper, its position, the paper type, the homework id and the
 * commodity id from the launching intent. It then hands them to one of two question screens,
 * chosen by the paper's answer type. When the homework id is anything but "0", it skips the
 * choice, starts mode 1 at once and closes itself.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;

public class MoShiXuanZeActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.ll_lianxi)
    LinearLayout llLianxi;
    @BindView(R.id.ll_kaoshi)
    LinearLayout llKaoshi;

    /**
     * Filled from the intent in initViewsAndEvents and passed unchanged to the question screen.
     */
    private int mPosition;
    private String mExampaperType;
    private String mHomeworkid; //作业 id
    private AllShopTypeBean mExampapersBean;
    private String commodityId; //商品id

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mo_shi_xuan_ze;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The position defaults to 0 when the intent lacks it, while the string extras are null
        // when absent.
        mPosition = getIntent().getIntExtra("position", 0);
        mExampaperType = getIntent().getStringExtra("exampaperType");
        mHomeworkid = getIntent().getStringExtra("homeworkid");
        mExampapersBean = (AllShopTypeBean) getIntent().getSerializableExtra("exampapersBean");

        commodityId = getIntent().getStringExtra("commodityId");

        // Example: a homeworkid of "0" keeps this screen open for the user to choose. A value of
        // "15" opens the question screen in mode 1 and finishes this one, so pressing back does
        // not return here.
        if (!mHomeworkid.equals("0")) {
            // Answer type "2" selects NewTypeQuesActivity; any other value, null included, selects
            // ExaminationActivity.
            if ("2".equals(mExampapersBean.getAnswerType())) {
                NewTypeQuesActivity.launcher(this, mExampapersBean, mPosition, "80", 1, mExampaperType, mHomeworkid, commodityId);
            } else {
                ExaminationActivity.launcher(this, mExampapersBean, mPosition, "80", 1, mExampaperType, mHomeworkid, commodityId);
            }
            finish();
        }
    }

    @Override
    protected void initTheme() {
        super.initTheme();
        // Runs after the base theme setup, so the transparent status bar is applied on top of it.
        StatusBarUtil.setTransparent(this);
    }

    /**
     * The extra keys written here must match the keys read in initViewsAndEvents, or the new
     * screen gets defaults or nulls.
     */
    public static void launch(Activity activity, AllShopTypeBean exampapersBean, int position,String exampaperType, String homeworkid , String commodityId) {
        Intent intent = new Intent(activity, MoShiXuanZeActivity .class);
        intent.putExtra("exampapersBean", exampapersBean);
        intent.putExtra("position", position);
        intent.putExtra("exampaperType", exampaperType);
        intent.putExtra("homeworkid", homeworkid);
        intent.putExtra("commodityId", commodityId);

        activity.startActivity(intent);
    }

    @OnClick({R.id.ll_lianxi, R.id.ll_kaoshi, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_lianxi: // 练习模式
                // The launch happens only when isClickAllowed() returns true.
                if (ClickUtils.isClickAllowed()) {
                    if ("2".equals(mExampapersBean.getAnswerType())) {
                        NewTypeQuesActivity.launcher(this, mExampapersBean, mPosition, "80", 1, mExampaperType, mHomeworkid, commodityId);
                    } else {
                        ExaminationActivity.launcher(this, mExampapersBean, mPosition, "80", 1, mExampaperType, mHomeworkid, commodityId);
                    }
                }
                break;
            case R.id.ll_kaoshi: // 考试模式
                // Uses the same click gate and the same screen choice as the practice entry,
                // differing only in passing mode 2. This screen stays open after either launch.
                if (ClickUtils.isClickAllowed()) {
                    if ("2".equals(mExampapersBean.getAnswerType())) {
                        NewTypeQuesActivity.launcher(this, mExampapersBean, mPosition, "80", 2, mExampaperType, mHomeworkid, commodityId);
                    } else {
                        ExaminationActivity.launcher(this, mExampapersBean, mPosition, "80", 2, mExampaperType, mHomeworkid, commodityId);
                    }
                }
                break;
        }
    }
}
