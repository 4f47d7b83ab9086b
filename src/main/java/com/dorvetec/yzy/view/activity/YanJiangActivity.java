/*
 * Shows the sentences fetched for a resource id as pages in a horizontal pager, one
 * YanJiangFragment per sentence, and tracks the reading mode and the time spent.
 * initViewsAndEvents reads the intent extras, asks for permissions, records the start time and the
 * default mode, then starts the request. On success, initFragments builds the pages and the page
 * counter. A SendWordPagerMessage from the event bus moves to the next page and posts a
 * PlayYuyinMessage for it; on the last page it opens SentenceWebResultActivity and finishes. Radio
 * changes post a ChangefragmentMessage and save the mode, and onDestroy uploads the start and end
 * times.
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
import com.dorvetec.yzy.view.fragment.YanJiangFragment;
import com.dorvetec.yzy.widegt.DispatchHorizontalViewpager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class YanJiangActivity extends BaseActivity {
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

    /**
     * Sentences in page order: entry i matches fragment i and pager position i.
     */
    private List<SentenceBook> wordlist;
    private String shopResourceId;
    private List<Fragment> fragments;
    /**
     * Index of the selected page. The pager listener updates it, and it seeds the counter when the
     * pages are first built.
     */
    private int nowposition = 0;
    private SharedPreferences sprefs;
    /**
     * Set to an empty string when the intent has no homeWorkId, so the requests never receive null
     * from this field.
     */
    private String homeWorkId;
    private String commodityId;

    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen on while this activity's window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_yan_jiang;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registers the activity on the event bus so that onMessageComing receives the page
        // messages.
        return true;
    }

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        if (event.getEventCode() == MessageBusBase.MESSAGE_TYPE_SEND_WORD_PAGER_NUM) {
            SendWordPagerMessage sendWordPagerMessage = (SendWordPagerMessage) event;
            int i = sendWordPagerMessage.getPosition();
            String unitid = sendWordPagerMessage.getUnitId();
            // numall becomes the last valid index. For example, if getNumall() is 5, numall is 4,
            // so positions 0 to 3 move forward and position 4 opens the result screen; any larger
            // position does nothing.
            int numall = sendWordPagerMessage.getNumall() - 1;
            if (i < numall) {
                //下一页读字，跳转
                MessageBus.getInstance().postMsgToUIModel(new PlayYuyinMessage(unitid, wordlist.get(i + 1).getTextId()));
                viewpager.setCurrentItem(i + 1);
            } else if (i == numall) {
                SentenceWebResultActivity.launch(mActivity, shopResourceId, "3");
                // Finishing right after the launch means Back from the result screen does not
                // return here.
                finish();
                Logger.e("最后一页,该跳转了");
            }


        }


    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        //把默认的滑块去掉，自己实现radiobuttom效果
        rbDiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        // A BitmapDrawable built from a null bitmap has nothing to draw, which is how both buttons
        // lose their indicator.
        rbLiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        initRxPermissions();
        fragments = new ArrayList<Fragment>();
        wordlist = new ArrayList<>();
        // Start of use, read again by sendTimeToNet when the activity is destroyed.
        startTime = TimeUtils.getTimelong13();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Reading mode is reset to true every time the screen opens, matching rbDiandu being
        // checked below.
        sprefs.edit().putString("TIME_SENTENCE", TimeUtils.getTime()).apply();
        sprefs.edit().putBoolean("isdiandu", true).apply();
        shopResourceId = getIntent().getStringExtra("shopResourceId");
        String shopname = getIntent().getStringExtra("shopResourceName");
        homeWorkId = getIntent().getStringExtra("homeWorkId") == null ? "" : getIntent().getStringExtra("homeWorkId");
        commodityId = getIntent().getStringExtra("commodityId");
        tvTitle.setText(shopname);
        // Checked before the listener is attached, so this initial state posts no
        // ChangefragmentMessage.
        rbDiandu.setChecked(true);
        rgMain.setOnCheckedChangeListener(oncheckchangelistener);
        // Pages exist only after this request succeeds. Until then the pager has no adapter.
        getSentenceById(shopResourceId);
    }

    //获得句子
    private void getSentenceById(String resourceid) {
        new GetEnglishTestByIdRequest(this, resourceid) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                SentenceBookEntity wordBookEntity = (SentenceBookEntity) responseBase;
                if (wordBookEntity != null) {
                    // A null entity, null data and empty data all end the same way: a message and
                    // no pages.
                    if (wordBookEntity.getData() == null || wordBookEntity.getData().size() <= 0) {
                        ViewUtils.showMessage("暂无资源信息");
                    } else {
                        // Clearing first means a repeated success does not duplicate sentences in
                        // wordlist.
                        wordlist.clear();
                        wordlist.addAll(wordBookEntity.getData());
                        //加载fragment
                        initFragments();
                    }


                } else {
                    ViewUtils.showMessage("暂无资源信息");
                }
            }

            @Override
            public void onFailure(Object tag) {


                super.onFailure(tag);
                ViewUtils.showMessage("暂无资源信息");
                Logger.e(tag.toString());
            }
        }.execute(this);

    }

    //初始化fragement
    private void initFragments() {
        for (int i = 0; i < wordlist.size(); i++) {
            // Each fragment gets its sentence, its index i and the list size, so page i shows
            // wordlist entry i.
            fragments.add(YanJiangFragment.newIntence(wordlist.get(i), shopResourceId, wordlist.size(), i, homeWorkId, commodityId));

        }
        //加载数字
        setposition(nowposition);
        WordLianDuShowAdapter wordLianDuShowAdapter = new WordLianDuShowAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(wordLianDuShowAdapter);
        //viewpager切换监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps nowposition in step with the visible page, whether it changed by swipe or
                // by setCurrentItem.
                nowposition = position;
                setposition(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //跳转到第一页
        viewpager.setCurrentItem(0);
    }

    //是否默认点读模式
    private RadioGroup.OnCheckedChangeListener oncheckchangelistener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The chosen mode is both broadcast to the fragments and saved under "isdiandu".
            // rb_duihua matches neither branch and changes nothing.
            if (checkedId == R.id.rb_diandu) {
                MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("diandu"));
                sprefs.edit().putBoolean("isdiandu", true).apply();

            } else if (checkedId == R.id.rb_liandu) {
                MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("liandu"));
                sprefs.edit().putBoolean("isdiandu", false).apply();

            }
        }
    };

    //页码
    private void setposition(int position) {
        // Shows a 1-based page out of the total. position + 1 is added as numbers before the
        // string starts, so position 2 of 5 gives 3/5.
        tvPosition.setText(position + 1 + "/" + fragments.size());
    }

    //权限
    private void initRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Storage and recording permissions are requested together. granted is true only if all
        // three are granted.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(granted -> {
            if (!granted) {
                new MaterialDialog.Builder(this)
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
                        .build()
                        .show();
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
                // Opens the same result screen as after the last page, from any page.
                SentenceWebResultActivity.launch(mActivity, shopResourceId, "3");
                finish();
                break;
        }
    }

    //====上传所用时间统计===

    private long startTime = 0;//开始时间


    @Override
    protected void onDestroy() {
        // Uploads usage whenever the screen is destroyed, with the current time as the end.
        sendTimeToNet(TimeUtils.getTimelong13());
        super.onDestroy();
    }

    /**
     * 提交使用时间到服务器
     */
    private void sendTimeToNet(long taskDetailId) {
        // The end time arrives through the parameter named taskDetailId. startTime is sent in two
        // positions, and every value is passed as a string.
        new SendTimeDataRequest(this, shopResourceId, startTime + "", taskDetailId + "", homeWorkId, startTime + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                Logger.d(responseBase.getMessage());
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }
}
