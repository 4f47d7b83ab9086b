/*
 * Shows a ConsonantView for the SoundmarkRecordsBean passed in the launch intent and opens
 * RealPronunciationActivity for a tapped sound or for the next unfinished one. The view reports
 * its paths through setData, which keeps the unfinished ones in ascending order of the number
 * after each name's first character. Each tap arrives through callback, which splits the
 * unfinished paths into those after and those before the tapped position. Sticky EventBus messages
 * then drive the flow: code 10001 opens the next unfinished sound via next. Code 10002 marks a
 * sound done, refreshes the view and drops it from the list that next drew from.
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
import com.dorvetec.yzy.version2.ipa.svgview.ConsonantView;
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

public class ConsonantViewActivity extends BaseActivity implements SvgViewCallBack {
    @BindView(R.id.consonantView)
    ConsonantView consonantView;
    @BindView(R.id.rl_titleview)
    RelativeLayout rlTitlebar;
    private SoundmarkRecordsBean recordsBean;
    private List<YuanyinPath> unLater;//未完成的在后面
    private List<YuanyinPath> unBefor;//未完成的在前面
    /**
     * Paths whose record has doFlag != 1, in ascending order of their name's number; setData
     * replaces this list.
     */
    private List<YuanyinPath> unDoFlags;
    private boolean isRegisterEventBus=false;//是否注册eventbus
    private int selectType=0;//1：后面，2：前面
    private final static String RECORSBEAN="recordsBean";

    /**
     * Passes the records as a Serializable extra, which initViewsAndEvents reads back under the
     * same key.
     */
    public static void launch(Activity activity, SoundmarkRecordsBean recordsBean){
        Intent intent=new Intent(activity,ConsonantViewActivity.class);
        intent.putExtra(RECORSBEAN,recordsBean);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consonant_view;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        unBefor=new ArrayList<>();
        unLater=new ArrayList<>();
        // Starts empty, so a callback arriving before setData finds no unfinished paths.
        unDoFlags=new ArrayList<>();
        consonantView.setSvgViewCallBack(this);
        recordsBean=(SoundmarkRecordsBean) getIntent().getSerializableExtra(RECORSBEAN);
        if (recordsBean!=null){
            consonantView.setData(recordsBean);
        }
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this,0,rlTitlebar);//透明
    }

    @OnClick({R.id.btn_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void callback(int num, int id) {
        unLater.clear();
        unBefor.clear();
        // Reset to 0 so that a 10002 event following a direct tap removes nothing from either
        // list.
        selectType=0;
        for (YuanyinPath yp:unDoFlags
             ) {
            // The number after the first character, minus 1, is compared with num as a zero-based
            // position. With unfinished numbers 3, 7 and 10 and num 6: 3 goes to unBefor, 7 equals
            // the tapped position and is skipped, and 10 goes to unLater.
            String name=yp.getName().substring(1);
            if (Integer.parseInt(name)-1>num){
                unLater.add(yp);
            }else if (Integer.parseInt(name)-1<num){
                unBefor.add(yp);
            }
        }
        // Requires recordsBean to be set. Only the first record whose id matches the tapped id is
        // launched.
        for (RecordsBean rb:recordsBean.data
             ) {
            if (id==rb.id){
                // The flag passed is true only when no other unfinished sound is left on either
                // side.
                if (unLater.size()>0||unBefor.size()>0){
                    RealPronunciationActivity.launch(this,rb.sound_mark,false);
                }else{
                    RealPronunciationActivity.launch(this,rb.sound_mark,true);
                }
                break;
            }
        }
    }

    @Override
    public void setData(List<YuanyinPath> datas) {
        // The slot index is the name's number minus 1, so numbers must parse and lie in 1..28 or
        // this throws. A later path with the same number overwrites an earlier one.
        YuanyinPath[] yp=new YuanyinPath[28];
        for (YuanyinPath path:datas
             ) {
            if (path.getRecordsBean().doFlag!=1){
                yp[Integer.parseInt(path.getName().substring(1))-1]=path;
            }
        }
        List<YuanyinPath> beans = Arrays.asList(yp);
        // Copied into an ArrayList because the fixed-size Arrays.asList view would throw on
        // removeAll. Dropping the empty slots leaves ascending order, which keeps unLater and
        // unBefor ascending too.
        unDoFlags=new ArrayList<>(beans);
        unDoFlags.removeAll(Collections.singleton(null));
    }

    /**
     * Sticky, so the last posted ManagerEventbus is also delivered on registration; the handler
     * runs on the main thread.
     */
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEventPost(ManagerEventbus event) {
        switch (event.code) {
            case 10001:
                next();
                break;
            case 10002:
                for (RecordsBean rb:recordsBean.data
                     ) {
                    // Every record with the matching sound_mark_code is marked done, not only the
                    // first one.
                    if (rb.sound_mark_code.equals(event.detailBean.sound_mark_code)){
                        rb.doFlag=1;
                    }
                }
                consonantView.upDate(recordsBean);
                // Drops the head of the list that next() launched from, which is the sound just
                // finished.
                switch (selectType){
                    case 1:
                        unLater.remove(0);
                        break;
                    case 2:
                        unBefor.remove(0);
                        break;
                }
                break;
        }
    }

    public void next(){
        // Prefers the nearest unfinished sound after the tapped one, then wraps to the earliest
        // one before it. The flag is true when the launched sound is the last one left: one in
        // unLater with unBefor empty, or one in unBefor with unLater already empty.
        if (unLater.size()>0){
            if (unLater.size()==1&&unBefor.size()<=0){
                RealPronunciationActivity.launch(this,unLater.get(0).getRecordsBean().sound_mark,true);
            }else{
                RealPronunciationActivity.launch(this,unLater.get(0).getRecordsBean().sound_mark,false);
            }
            selectType=1;
        }else if (unBefor.size()>0){
            selectType=2;
            if (unBefor.size()==1){
                RealPronunciationActivity.launch(this,unBefor.get(0).getRecordsBean().sound_mark,true);
            }else{
                RealPronunciationActivity.launch(this,unBefor.get(0).getRecordsBean().sound_mark,false);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag keeps onStart from registering twice when the activity restarts, and onDestroy
        // unregisters only if registration happened.
        if (!isRegisterEventBus){
            isRegisterEventBus=true;
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEventBus){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
