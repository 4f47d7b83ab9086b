/*
 * Shows the sentence entries of one resource in a horizontal pager, one fragment per entry, with
 * an "n/total" counter. The entries come from an asynchronous request started in
 * initViewsAndEvents after the intent extras are read, because each fragment is built with those
 * ids. Fragments report a finished audio through the message bus. onMessageComing then starts the
 * next entry and turns the page, or after the last entry opens the result screen and closes. The
 * radio group switches mode by posting a message and saving the "isdiandu" preference, and
 * onDestroy reports the start and end timestamps of the visit.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordLianDuShowAdapter;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.message.ChangefragmentMessage;
import com.dorvetec.yzy.message.PlayYuyinMessage;
import com.dorvetec.yzy.message.SendWordPagerMessage;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetEnglishTestByIdRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.SentenceBookEntity;
import com.dorvetec.yzy.view.fragment.SentenceBookFragment;
import com.dorvetec.yzy.widegt.DispatchHorizontalViewpager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 句子单词教材
 */
public class SentnceBookActivity extends BaseActivity {

    @BindView(R.id.rb_diandu)
    RadioButton rbDiandu;
    @BindView(R.id.rb_liandu)
    RadioButton rbLiandu;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.ll_back)
    RelativeLayout rlFinish;
    @BindView(R.id.dispatch_viewpager_lx)
    DispatchHorizontalViewpager viewpager;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.look_result)
    TextView lookResult;
    @BindView(R.id.rb_duihua)
    RadioButton rbDuihua;

    private List<Fragment> fragments;
    private List<SentenceBook> wordlist;
    private SharedPreferences sprefs;

    private String shopResourceId;

    private int nowposition = 0;//默认高亮播放第一个
    private String commodityId;//商品id
    private String homeWorkId;

    private String resourceType;

    private long startTime = 0;

    @Override
    protected int getContentViewLayoutID() {
        // The keep-screen-on flag is set on the window whenever the layout id is asked for, before
        // the layout itself is returned.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_sentnce_book;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onMessageComing(EventCenter center) {
        super.onMessageComing(center);
        // pager is the index of the entry whose audio just finished. With numall 5, pager 2 plays
        // entry 3 and shows page 3, pager 4 opens the result screen, and a larger pager is
        // ignored. This needs wordlist to hold at least numall entries.
        if (center.getEventCode() == MessageBusBase.MESSAGE_TYPE_SEND_WORD_PAGER_NUM) {
            SendWordPagerMessage sendWordPagerMessage = (SendWordPagerMessage) center;
            int pager = sendWordPagerMessage.getPosition();//音频1完成之后，播放下一个音频之前，当前下标+1
            String unitId = sendWordPagerMessage.getUnitId();
            int maxposition = sendWordPagerMessage.getNumall();
            if (pager < maxposition - 1) {
                MessageBus.getInstance().postMsgToUIModel(new PlayYuyinMessage(unitId, wordlist.get(pager + 1).getTextId()));
                viewpager.setCurrentItem(pager + 1);
            } else if (pager == maxposition - 1) {//最后一页了，结束,跳转到结果页面
                String resultType;
                // unitId "2" or "3" selects result type "3"; any other value, null included,
                // selects "2".
                if ("2".equals(unitId) || "3".equals(unitId)) {
                    resultType = "3";
                } else {
                    resultType = "2";
                }
                SentenceWebResultActivity.launch(mActivity, shopResourceId, resultType);
                finish();
                Logger.e("最后一页,该跳转了");
            }

        }
        if (center.getEventCode() == MessageBusBase.MESSAGE_TYPE_SENDTEXT_TYPE) {
            // String.equals is called on the literals, so a null or non-String payload falls to
            // "2" without an exception. Only a String "2" or "3" yields "3".
            resourceType = "";
            if ("2".equals(center.getData()) || "3".equals(center.getData())) {
                resourceType = "3";
            } else {
                resourceType = "2";
            }
            Logger.e("resourceType=" + resourceType);
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        // 去掉 radiobutton的默认图片
        rbDiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rbLiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        initRxPermissions();
        fragments = new ArrayList<>();
        wordlist = new ArrayList<>();
        // Start of the visit, sent to the server together with the end time in onDestroy.
        startTime = TimeUtils.getTimelong13();

        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        sprefs.edit().putString("TIME_SENTENCE", TimeUtils.getTime()).apply();
        // Stored as true to match rbDiandu, which is checked a few lines below.
        sprefs.edit().putBoolean("isdiandu", true).apply();

        shopResourceId = getIntent().getStringExtra("shopResourceId");

        String shopResourceName = getIntent().getStringExtra("shopResourceName");
        // homeWorkId falls back to an empty string when the extra is missing; the other extras may
        // stay null.
        homeWorkId = getIntent().getStringExtra("homeWorkId") == null ? "" : getIntent().getStringExtra("homeWorkId");
        commodityId = getIntent().getStringExtra("commodityId");


        tvTitle.setText(shopResourceName);
        // The button is checked before the listener is attached, so this first check posts no
        // ChangefragmentMessage.
        rbDiandu.setChecked(true);
        rgMain.setOnCheckedChangeListener(oncheckchangelistener);
        // The fragments are built only when this request succeeds; on failure or empty data the
        // pager stays empty and a message is shown.
        getSentenceById(shopResourceId);
    }

    private void getSentenceById(String resourceId) {
        new GetEnglishTestByIdRequest(this, resourceId) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseData) {
                super.onSuccess(tag, responseData);
                SentenceBookEntity sentenceBookEntity = (SentenceBookEntity) responseData;
                if (sentenceBookEntity != null) {
                    if (sentenceBookEntity.getData() != null && sentenceBookEntity.getData().size() > 0) {
                        // The list is cleared before filling, so entries from a repeated success
                        // are not doubled.
                        wordlist.clear();
                        wordlist.addAll(sentenceBookEntity.getData());
                        initFragments();
                    } else {
                        ViewUtils.showMessage("暂无资源信息");
                    }

                } else {
                    ViewUtils.showMessage("暂无资源信息");
                }
            }

            @Override
            public void onFailure(Object failureDate) {
                super.onFailure(failureDate);
                ViewUtils.showMessage("暂无资源信息");
                Logger.e(failureDate.toString());
            }
        }.execute(this);

    }

    private void initFragments() {
        // The result link is shown only when there is at least one entry.
        if (wordlist != null && wordlist.size() > 0) {
            lookResult.setVisibility(View.VISIBLE);
        } else {
            lookResult.setVisibility(View.GONE);
        }
        for (int i = 0; i < wordlist.size(); i++) {
            // Each fragment gets its entry, its index i and the total size, so it can tell which
            // page it is and how many pages there are.
            fragments.add(SentenceBookFragment.newIntence(wordlist.get(i), shopResourceId, wordlist.size(), i, homeWorkId, commodityId));
        }

        // The counter is filled here directly rather than through the page listener, e.g. "1/8"
        // for eight entries at nowposition 0.
        setposition(nowposition);

        WordLianDuShowAdapter wordLianDuShowAdapter = new WordLianDuShowAdapter(getSupportFragmentManager(), this.fragments);

        viewpager.setAdapter(wordLianDuShowAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // nowposition follows the visible page, so the result link reads the text type of
                // the entry on screen.
                nowposition = i;
                setposition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewpager.setCurrentItem(0);
    }

    private void setposition(int currentitem) {
        tvPosition.setText((currentitem + 1) + "/" + fragments.size());
    }

    private RadioGroup.OnCheckedChangeListener oncheckchangelistener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Only the two mode buttons act; checking any other id, such as rb_duihua, changes
            // nothing.
            switch (i) {
                case R.id.rb_diandu:
                    MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("diandu"));
                    sprefs.edit().putBoolean("isdiandu", true).apply();
                    break;
                case R.id.rb_liandu:
                    MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("liandu"));
                    sprefs.edit().putBoolean("isdiandu", false).apply();
                    break;
            }
        }
    };

    private void initRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(SentnceBookActivity.this);
        // If any of the three permissions is refused, a dialog that cannot be cancelled is shown,
        // and its only button closes the activity.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        // All requested permissions are granted
                    } else {
                        // At least one permission is denied
                        MaterialDialog m = new MaterialDialog.Builder(this)
                                .title(getString(R.string.comm_lacks_permission_title))
                                .titleColor(Color.parseColor("#000000"))
                                .content(getString(R.string.comm_lacks_permission_msg_word))
                                .positiveText("确定")
                                .titleGravity(GravityEnum.CENTER)
                                .buttonsGravity(GravityEnum.START)
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    finish();
                                })
                                .build();
                        m.show();
                    }
                });
    }

    @OnClick({R.id.ll_back, R.id.look_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.look_result:
                // Type "2" or "3" of the current entry selects result type "3", anything else "2".
                // The value is always computed here from the current entry, whatever the message
                // handler stored earlier.
                if ("2".equals(wordlist.get(nowposition).getTextType()) || "3".equals(wordlist.get(nowposition).getTextType())) {
                    resourceType = "3";
                } else {
                    resourceType = "2";
                }
                Logger.e("shopResourceId=" + shopResourceId + "resourceType" + resourceType);
                SentenceWebResultActivity.launch(mActivity, shopResourceId, resourceType);
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The end time is taken now, before the base class tears the activity down, and the report
        // is sent together with the start time.
        sendTimeToNet(TimeUtils.getTimelong13());
        super.onDestroy();
    }

    private void sendTimeToNet(long currentTimeMillis) {
        //发送打点数据
        new SendTimeDataRequest(this, shopResourceId, String.valueOf(startTime), String.valueOf(currentTimeMillis), homeWorkId, startTime + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseData) {
                super.onSuccess(tag, responseData);
                Logger.d(responseData.getMessage());
            }

            @Override
            public void onFailure(Object failureDate) {
                super.onFailure(failureDate);
                Logger.e(failureDate.toString());
            }
        }.execute(this);
    }
}
