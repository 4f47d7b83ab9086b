/*
 * Runs a paged sentence-reading session for one resource: it fetches the sentence list for the
 * resource id from the intent, builds one fragment per sentence in a lazy view pager, and keeps a
 * "current/total" counter in step with paging. Reading mode, text size and translation visibility
 * are each saved to the default SharedPreferences and posted over MessageBus so listening
 * fragments can react. SendWordPagerMessage events move the pager forward or, after the last page,
 * hand off to SentenceWebResultActivity. The time from setup to destroy is posted to the server
 * when the activity is destroyed.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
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
import com.dorvetec.yzy.model.word.OneBiteData;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetSentenceByIdRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.OneBiteEntity;
import com.dorvetec.yzy.view.fragment.NewWordOneBiteFragmnet;
import com.dorvetec.yzy.widegt.LazyDispatchHorizontalViewpager;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的介绍：词汇一句咬
 */
public class WordOneBiteActivity extends BaseActivity {
    @BindView(R.id.rb_diandu)
    RadioButton rbDiandu;
    @BindView(R.id.rb_liandu)
    RadioButton rbLiandu;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.ll_back)
    RelativeLayout rlFinish;
    @BindView(R.id.dispatch_viewpager_lx)
    LazyDispatchHorizontalViewpager viewpager;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.look_result)
    LinearLayout lookResult;
    @BindView(R.id.tv_show_state)
    TextView tvShowState;
    @BindView(R.id.rb_litter_size)
    RadioButton rbLitterSize;
    @BindView(R.id.rb_middle_size)
    RadioButton rbMiddleSize;
    @BindView(R.id.rb_big_size)
    RadioButton rbBigSize;
    @BindView(R.id.rg_tvsize)
    RadioGroup rgTvsize;


    /**
     * Index of the selected page; updated in onPageSelected and used to seed the counter when
     * fragments are built.
     */
    private int nowposition = 0;
    /**
     * Filled in initFragments with one entry per wordlist item at the same index; its size is the
     * total shown in the counter.
     */
    private List<Fragment> fragments;
    private String shopResourceId;
    private String shopResourceName;
    private String commodityId;
    private String homeWorkId;
    /**
     * Sentence data from the server; index i here matches fragment i, which onMessageComing relies
     * on when it reads the next sentence.
     */
    private List<OneBiteData> wordlist;
    /**
     * Set in initViewsAndEvents and sent with the end time from onDestroy.
     */
    private long startTime = 0;
    private SharedPreferences sprefs;

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        // The message carries a position and a total. With numall 5, position 3 is below the last
        // index 4, so the pager moves to page 4; position 4 opens the result page and closes this
        // screen. Positions above the last index are ignored.
        if (event.getEventCode() == MessageBusBase.MESSAGE_TYPE_SEND_WORD_PAGER_NUM) {
            SendWordPagerMessage pagemsage = (SendWordPagerMessage) event;
            int position = pagemsage.getPosition();
            String unitid = pagemsage.getUnitId();
            int numall = pagemsage.getNumall();
            int i = numall - 1;
            if (position < i) {
                // Audio for the next sentence is requested before the page switch, reading
                // wordlist at position + 1, so wordlist must hold at least numall items.
                MessageBus.getInstance().postMsgToUIModel(new PlayYuyinMessage(unitid,
                    wordlist.get(position + 1).getExampleSentence()));
                viewpager.setCurrentItem(position + 1);
            } else if (position == i) {
                SentenceWebResultActivity.launch(mActivity,shopResourceId, "1");
                finish();
                Logger.e("最后一页,该跳转了");
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // Keeps the display from timing out for as long as this window is shown.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        return R.layout.activity_word_one_bite;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // A BitmapDrawable wrapping no bitmap draws nothing, which removes the standard radio
        // circle from all five buttons.
        rbDiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rbLiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rbLitterSize.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rbMiddleSize.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rbBigSize.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        initRxPermissions();
        fragments = new ArrayList<>();
        wordlist = new ArrayList<>();
        // This replaces the debouncing listener that the view binding attached to the same view,
        // so back taps finish directly without going through onViewClicked.
        rlFinish.setOnClickListener(v -> finish());
        startTime = TimeUtils.getTimelong13();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Session defaults are written up front: a start-time string under TIME_SENTENCE and
        // point-read mode set to true, which matches rbDiandu being checked below.
        sprefs.edit().putString("TIME_SENTENCE", TimeUtils.getTime()).apply();
        sprefs.edit().putBoolean("isdiandu", true).apply();
        //从上一个页面获取数据
        shopResourceId = getIntent().getStringExtra("shopResourceId");
        shopResourceName = getIntent().getStringExtra("shopResourceName");
        commodityId = getIntent().getStringExtra("commodityId");
        // A missing homework id becomes an empty string, so the fragments and the time upload
        // never receive null for it.
        homeWorkId = getIntent().getStringExtra("homeWorkId") == null ? "" :
            getIntent().getStringExtra("homeWorkId");
        tvTitle.setText(shopResourceName);
        // This is checked before the listener is attached on the next line, so the initial
        // selection posts no ChangefragmentMessage; only changes the user makes do.
        rbDiandu.setChecked(true);
        rgMain.setOnCheckedChangeListener(oncheckchangelistener);
        getSentenceById(shopResourceId);
        // The middle size is likewise checked before its listener exists, so no size message is
        // posted and no tvsize key is stored until the user picks a size.
        rbMiddleSize.setChecked(true);
        rgTvsize.setOnCheckedChangeListener((group, checkedId) -> {
            // Size codes are 0 small, 1 middle and 2 big; each choice is posted and also saved
            // under tvsize.
            switch (checkedId) {
                case R.id.rb_big_size:
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_CHANGE_TVSIZE,
                        "2");
                    sprefs.edit().putString("tvsize", "2").apply();
                    break;
                case R.id.rb_litter_size:
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_CHANGE_TVSIZE,
                        "0");
                    sprefs.edit().putString("tvsize", "0").apply();
                    break;
                case R.id.rb_middle_size:
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_CHANGE_TVSIZE,
                        "1");
                    sprefs.edit().putString("tvsize", "1").apply();
                    break;
                default:

                    break;
            }
        });
    }

    /**
     * 获取例句分页资源
     */
    private void getSentenceById(String shopResourceId){
        // Results arrive in callbacks. A null response, null data and an empty list all show the
        // same no-resource message and leave the pager without fragments.
        new GetSentenceByIdRequest(this, shopResourceId) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                OneBiteEntity oneBiteEntity = (OneBiteEntity) responseBase;
                if (oneBiteEntity != null){
                    if (oneBiteEntity.getData() != null && oneBiteEntity.getData().size() > 0){
                        // wordlist is replaced as a whole here, while initFragments appends to
                        // fragments, so the two stay aligned only when fragments starts empty.
                        wordlist.clear();
                        wordlist.addAll(oneBiteEntity.getData());
                        initFragments();
                    }else {
                        ViewUtils.showMessage("暂无资源信息");
                    }
                }else {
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

    private void initFragments() {
        // Each fragment receives its sentence plus the total count and its index i; with 5
        // sentences, the pairs run from (5,0) to (5,4).
        for (int i = 0; i < wordlist.size(); i++) {
            Fragment fragment = NewWordOneBiteFragmnet.newIntence(wordlist.get(i),
                shopResourceId, wordlist.size(), i, homeWorkId, shopResourceName, commodityId);
            fragments.add(fragment);
        }
        // Runs after fragments is filled, so the counter reads 1/N (for example 1/5) before any
        // page-change callback fires.
        setposition(nowposition);
        WordLianDuShowAdapter wordLianDuShowAdapter = new WordLianDuShowAdapter(
            getSupportFragmentManager(), fragments);
        viewpager.setAdapter(wordLianDuShowAdapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the new page and refreshes the counter.
                nowposition = position;
                setposition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);
    }

    private void setposition(int position) {
        int showposition = position + 1;
        // Turns the zero-based index into a one-based label over the fragment count: position 2 of
        // 5 fragments shows "3/5".
        String showpositiontext = showposition + "/" + fragments.size();
        tvPosition.setText(showpositiontext);
    }

    //Activity 添加radioButtonChangeListener
    private RadioGroup.OnCheckedChangeListener oncheckchangelistener = (group, checkedId) -> {
        // This field is created when the activity is constructed but fires only after
        // initViewsAndEvents attaches it, and by then sprefs is set. The mode is posted as
        // "diandu" or "liandu" and saved as the isdiandu flag.
        if (checkedId == R.id.rb_diandu) {
            MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("diandu"));
            sprefs.edit().putBoolean("isdiandu", true).apply();
        } else if (checkedId == R.id.rb_liandu) {
            MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("liandu"));
            sprefs.edit().putBoolean("isdiandu", false).apply();
        }
    };

    private void initRxPermissions() {
        // RxPermissions emits a single true only when all three permissions are granted; any
        // refusal yields false.
        new RxPermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (!aBoolean){
                    // Back presses and outside taps cannot dismiss the dialog, so the only way out
                    // is the button, which also closes the activity.
                    new MaterialDialog.Builder(WordOneBiteActivity.this).title(getString(R.string.comm_lacks_permission_title))
                        .titleColor(Color.parseColor("#000000"))
                        .content(getString(R.string.comm_lacks_permission_msg_word))
                        .positiveText("确定").titleGravity(GravityEnum.CENTER)
                        .buttonsGravity(GravityEnum.START)
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .onPositive((@NonNull MaterialDialog dialog, @NonNull DialogAction which) -> {
                            dialog.dismiss();
                            finish();
                        }).build().show();
                }
            }
        });
    }

    /**
     * True while the translation is hidden; each tap on ll_yiwen_state flips it.
     */
    private boolean isshow = true;

    @OnClick({R.id.ll_back, R.id.look_result, R.id.ll_yiwen_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_yiwen_state:
                // The label names the next action. While the translation is hidden, a tap shows
                // it, sets the label to the hide text, and posts and stores "true"; the other
                // branch does the reverse with "false".
                if (isshow) {
                    tvShowState.setText("隐藏译文");
                    isshow = false;
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ISSHOW_TRANSLATE, "true");
                    sprefs.edit().putString("isshow_translate", "true").apply();
                } else {
                    tvShowState.setText("显示译文");
                    isshow = true;
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_ISSHOW_TRANSLATE, "false");
                    sprefs.edit().putString("isshow_translate", "false").apply();
                }
                break;
            case R.id.look_result:
                // This is the same hand-off as after the last page: the result page opens with "1"
                // and this screen finishes, which leads to the time upload in onDestroy.
                SentenceWebResultActivity.launch(mActivity,shopResourceId,"1");
                finish();
                break;
            default:

        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns true to the base class's event-bus check; onMessageComing does anything only
        // when events reach this activity.
        return true;
    }


    @Override
    protected void onDestroy() {
        // The end time is taken and the upload started before the base teardown runs.
        long endtime = TimeUtils.getTimelong13();
        sendTimeToNet(endtime);
        super.onDestroy();
        // The size and translation keys are removed so the next session starts from defaults.
        // isdiandu and TIME_SENTENCE stay and are overwritten at the next start.
        sprefs.edit().remove("tvsize").apply();
        sprefs.edit().remove("isshow_translate").apply();
    }

    private void sendTimeToNet(long endtime) {
        // Both times are sent as strings of TimeUtils.getTimelong13 values, with the start passed
        // again as the last argument; success and failure are only logged.
        new SendTimeDataRequest(this, shopResourceId, String.valueOf(startTime),
            String.valueOf(endtime), homeWorkId, startTime + "") {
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
