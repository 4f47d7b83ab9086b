/*
 * Shows the vowel chart for a set of phonetic-symbol records and moves the learner from one
 * unfinished symbol to the next. VowelView reports its paths through setData, which keeps only the
 * unfinished ones, in order of their number. VowelView reports taps through callback, which splits
 * the unfinished paths into those before and after the tapped one and opens the pronunciation
 * screen. EventBus messages then either advance to the next unfinished symbol or mark one as done.
 * selectType links these two steps, so that a completion removes the entry that next() opened.
 */
package com.dorvetec.yzy.version2.ipa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.version2.bean.RecordsBean;
import com.dorvetec.yzy.version2.bean.SoundmarkRecordsBean;
import com.dorvetec.yzy.version2.ipa.svgview.VowelView;
import com.dorvetec.yzy.version2.ipa.svgview.bean.YuanyinPath;
import com.dorvetec.yzy.version2.ipa.svgview.calback.SvgViewCallBack;
import com.dorvetec.yzy.version2.manager.ManagerEventbus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 元音素
 */
public class VowelActivity extends BaseActivity implements SvgViewCallBack {


    @BindView(R.id.vv_ipa_vowel)
    VowelView vowelView;
    private SoundmarkRecordsBean recordsBean;
    private List<YuanyinPath> yuanyinPathList;
    @BindView(R.id.rl_titleview)
    RelativeLayout rlTitlebar;
    private int selectPosition = 0;
    /**
     * Unfinished paths numbered before and after the last tapped position, rebuilt on every tap.
     * Their first entries are consumed by next() and by event 10002.
     */
    private List<YuanyinPath> unBefor;
    private List<YuanyinPath> unLater;
    private boolean isRegisterEventBus = false;
    private List<YuanyinPath> unDoFlags;
    private int selectType = 0;// 1 = unLater  2 = unBefor  0 = default


    public static void launch(Activity activity,SoundmarkRecordsBean recordsBean){
        Intent intent = new Intent(activity,VowelActivity.class);
        intent.putExtra("recordsBean",recordsBean);
        activity.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        unBefor = new ArrayList<>();
        unLater = new ArrayList<>();
        unDoFlags = new ArrayList<>();
        // Null if the activity was started without launch, in which case the chart is left without
        // data.
        SoundmarkRecordsBean recordsBean = (SoundmarkRecordsBean) getIntent().getSerializableExtra("recordsBean");
        this.recordsBean = recordsBean;
        vowelView.setSvgViewCallBack(this);
        if (recordsBean != null) {
            vowelView.setData(this.recordsBean);
        }
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitlebar);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vowel;
    }


    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(int position, int id) {
        // position is treated as zero-based while path numbers are one-based, hence the -1 below.
        // For example, unfinished paths 2 and 5 with position 3 give unBefor [2] and unLater [5];
        // path 4 would match the tapped slot and go in neither list.
        selectPosition = position;
        unLater.clear();
        unBefor.clear();
        // Reset so that a completion reported after a direct tap removes nothing from either list.
        selectType = 0;
        for (YuanyinPath unDoFlag : unDoFlags) {
            String name = unDoFlag.getName();
            name = name.substring(1, name.length());
            if(Integer.valueOf(name) -1 > selectPosition){
                unLater.add(unDoFlag);
            }else if(Integer.valueOf(name) -1 < selectPosition){
                unBefor.add(unDoFlag);
            }
        }
        for (RecordsBean data : recordsBean.data) {
            if (id == data.id) {
                // The tapped symbol counts as last only when no other unfinished path remains on
                // either side of it.
                if (unLater.size() > 0 || unBefor.size() > 0) {
                    RealPronunciationActivity.launch(VowelActivity.this, data.sound_mark,false);
                } else {
                    RealPronunciationActivity.launch(VowelActivity.this, data.sound_mark,true);
                }
                break;
            }
        }
    }

    @Override
    public void setData(List<YuanyinPath> yuanyinPathList) {
        this.yuanyinPathList = yuanyinPathList;
        //过滤要显示的
        YuanyinPath[] flags = new YuanyinPath[20];
        for (YuanyinPath yuanyinPath : yuanyinPathList) {
            // doFlag 1 marks a finished record, and every other value counts as unfinished.
            if (yuanyinPath.getRecordsBean().doFlag != 1) {
                String name = yuanyinPath.getName();
                name = name.substring(1, name.length());
                flags[Integer.valueOf(name) - 1] = yuanyinPath;
            }

        }
        unDoFlags = new ArrayList<>(Arrays.asList(flags));
        // Dropping the empty slots leaves the unfinished paths in ascending number order.
        unDoFlags.removeAll(Collections.singleton(null));
    }

    /**
     * 打开下一个未完成的音标，先找后面的，再找前面的
     */
    public void next() {
        // Prefers the lowest-numbered later unfinished symbol. isLast is true only when that
        // symbol is the single entry left across both lists.
        if(unLater.size()> 0){
            if(unLater.size() == 1  && unBefor.size() == 0){
                RealPronunciationActivity.launch(VowelActivity.this, unLater.get(0).getRecordsBean().sound_mark,true);
            }else {
                RealPronunciationActivity.launch(VowelActivity.this,unLater.get(0).getRecordsBean().sound_mark,false);
            }
            selectType = 1;
        }else if(unBefor.size()>0){
            selectType = 2;
            if(unBefor.size() == 1){
                RealPronunciationActivity.launch(VowelActivity.this,unBefor.get(0).getRecordsBean().sound_mark,true);
            }else {
                RealPronunciationActivity.launch(VowelActivity.this,unBefor.get(0).getRecordsBean().sound_mark,false);
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The flag keeps repeated onStart calls from registering twice, which EventBus would
        // reject.
        if (!isRegisterEventBus) {
            isRegisterEventBus = true;
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEventBus)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Because delivery is sticky, a matching event posted before registration is delivered as soon
     * as onStart registers. Priority 2 puts this subscriber ahead of lower-priority ones for the
     * same event on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 2,sticky = true)
    public void onMessageEventPost(ManagerEventbus msg) {
        switch (msg.code){
            // Code 10001 asks to open the next unfinished symbol.
            case 10001:
                next();
                break;

            // Code 10002 reports a finished symbol: every record sharing its sound_mark_code is
            // marked done and the chart is redrawn.
            case 10002:
                for (RecordsBean data : recordsBean.data) {
                    if(data.sound_mark_code.equals(msg.detailBean.sound_mark_code)){
                        data.doFlag = 1;
                    }
                }
                vowelView.upDate(recordsBean);
                // Removes the first entry of whichever list next() last opened from, keeping the
                // lists in step without rebuilding them from the records.
                if(selectType == 1){
                    unLater.remove(0);
                }else if (selectType == 2){
                    unBefor.remove(0);
                }
                break;
            default:
                break;

        }
    }
}
