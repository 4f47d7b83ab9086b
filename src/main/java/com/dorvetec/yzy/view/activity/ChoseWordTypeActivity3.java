/*
 * Shows one word library's title and two practice buttons, px and fy, whose look and click
 * behaviour depend on the fyType and pxType flags. launch2 packs the flags and ids into the
 * intent, and initViewsAndEvents reads them back and styles the buttons through setButton. Every
 * onResume asks the server again through getWordListFromNet, overwrites both flags from the entry
 * whose resourceLibraryNum matches, and calls setButton again. A click on px or fy opens the next
 * practice screen only when its flag is nonzero; otherwise a throttled toast appears. A
 * MESSAGE_WORD_DISMISS event closes the screen.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetBookWordLibraryNumRequest;
import com.dorvetec.yzy.net.response.WordLibraryNum;
import com.dorvetec.yzy.net.response.WordLibraryNumResponse;

import java.util.List;

public class ChoseWordTypeActivity3 extends BaseActivity {

    /**
     * Intent extra keys shared by launch2 and initViewsAndEvents; the workbook id uses the literal
     * "workbookId" in both places, so the two spellings must stay equal.
     */
    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    private static final String  TITLENAME="titlename";
    private static final String FY_TYPE="fy_type";
    private static final String PX_TYPE="px_type";
    @BindView(R.id.tv_unitname)
    TextView tvUnitname;
    @BindView(R.id.ig_pic)
    ImageView igPic;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.tv_px)
    TextView tvPx;
    @BindView(R.id.ig_px_clock)
    ImageView igPx;
    @BindView(R.id.ll_fy)
    LinearLayout llFy;
    @BindView(R.id.tv_fy)
    TextView tvFy;
    @BindView(R.id.ig_fy_clock)
    ImageView igFy;
    private String resourceLibraryNum;
    private String resourceLibraryName;//词库的名称
    private String workbookId; //作业ID
    private int fyType=0;//默认0未完成,1已完成
    private int pxType=0;
    /**
     * The parameters take pxType before fyType, so callers must pass them in that order even
     * though the extras are written fy first.
     */
    public static void launch2(Activity context,String resourceLibraryNum,String titleName,String workbookId,int pxType,int fyType) {
        Intent it = new Intent(context, ChoseWordTypeActivity3.class);
        it.putExtra(RESOURCE_LIBRARY_NUM,resourceLibraryNum);
        it.putExtra(TITLENAME,titleName);
        it.putExtra(FY_TYPE,fyType);
        it.putExtra(PX_TYPE,pxType);
        it.putExtra("workbookId", workbookId);
        context.startActivity(it);

    }

    @Override
    protected void onMessageComing(EventCenter center) {
        super.onMessageComing(center);
        if (center.getEventCode() == MessageBusBase.MESSAGE_WORD_UNLOCK) {
            center.getData();
        }
        // Lets another screen close this one by posting MESSAGE_WORD_DISMISS.
        if (center.getEventCode() == MessageBusBase.MESSAGE_WORD_DISMISS) {
           finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_word_type3;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // A missing string extra gives null, which setText shows as empty text; a missing flag
        // defaults to 0, which leaves its button locked.
        resourceLibraryNum=getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
        resourceLibraryName=getIntent().getStringExtra(TITLENAME);
        workbookId=getIntent().getStringExtra("workbookId");
        fyType=getIntent().getIntExtra(FY_TYPE,0);
        pxType=getIntent().getIntExtra(PX_TYPE,0);
        tvUnitname.setText(resourceLibraryName);
        setButton();
    }

    /*
      设置按钮
     */
    private void setButton() {
        if (fyType==1) {
            llFy.setBackground(getResources().getDrawable(R.drawable.icon_left_green));
            tvFy.setTextColor(getResources().getColor(R.color.white));
            igFy.setVisibility(View.GONE);
        }
        if (pxType==1) {
            llPx.setBackground(getResources().getDrawable(R.drawable.icon_right_green));
            tvPx.setTextColor(getResources().getColor(R.color.white));
            igPx.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_back,R.id.ll_px, R.id.ll_fy,R.id.dancirenzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Word recognition is never gated, so it is always reachable as the first step.
            case R.id.dancirenzhi: //单词认知
                RenZhiJiWordActivity2.launch2(ChoseWordTypeActivity3.this,resourceLibraryNum,workbookId);
                break;
            case R.id.ll_back://返回
             finish();
                break;
            case R.id.ll_px:
                // The px button stays locked until pxType is nonzero; the toast is shown only when
                // ClickUtils.isClickAllowed allows it, which limits repeated toasts.
                if (pxType!=0) {
                    MoXieJiWordActivity2.launch2(ChoseWordTypeActivity3.this,resourceLibraryNum,workbookId);
                } else {
                    if (ClickUtils.isClickAllowed())
                    {
                        Toast.makeText(mContext,"您的单词认知还未完成，请先完成单词认知!",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Mirrors the px branch: any nonzero fyType opens WordReciteActivity2, so a value such
            // as 2 opens the screen without the green style that setButton gives only to 1.
            case R.id.ll_fy:
                if (fyType!=0) {
                    WordReciteActivity2.launch(ChoseWordTypeActivity3.this,resourceLibraryNum,workbookId);
                } else {
                    if (ClickUtils.isClickAllowed())
                    {
                    Toast.makeText(mContext,"您的单词拼写还未完成，请先完成单词拼写!",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means flags changed while a launched practice screen was in
        // front show up when the user comes back.
        getWordListFromNet();
    }

    private void getWordListFromNet() {

        new GetBookWordLibraryNumRequest(this,workbookId) {

            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // Null, failed or empty responses return early and keep the flags from the intent
                // or from the last successful fetch.
                if (response == null) {
                    return;
                }
                if (!response.isRequestSuccess()) {
                    return;
                }
                WordLibraryNumResponse res = (WordLibraryNumResponse) response;
                if (res.getData() == null)
                {
                    return;
                }
                if (res.getData().size() <= 0)
                {
                    return;
                }
                List<WordLibraryNum> list=res.getData();
                // If no entry matches, nothing changes; if several match, the last one's flags win
                // because each match overwrites both fields.
                for (WordLibraryNum data:list) {
                    if (data.getResourceLibraryNum().equals(resourceLibraryNum)) {
                        fyType=data.getFyType();
                        pxType=data.getPxType();
                        setButton();
                    }
                }
            }
        }.execute(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

}
