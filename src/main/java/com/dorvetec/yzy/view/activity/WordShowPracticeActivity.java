/*
 * Runs a word-practice session. On start it asks for storage and microphone permissions, records a
 * start time and a batch stamp, then loads words in one of two ways: by resource number when no
 * homework id is given, or through the vocabulary request when one is. Both loaders fill
 * wordListByNumList and call initFragments. initFragments shuffles the words, builds one
 * WordPracticeFragment per word and wires the pager so that dragging past the last page opens
 * WordPracticeResultActivity. A popup menu switches to the sibling practice activities, passing
 * the same extras. On destroy, the start time, end time and batch stamp are sent to the server.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordListFragmentAdapter;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetVocabularyByIdRequest;
import com.dorvetec.yzy.net.request.GetWordListByResourceNumRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.VocabularyBean;
import com.dorvetec.yzy.net.response.WordByNumData;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.view.fragment.WordPracticeFragment;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.dorvetec.yzy.widegt.SuperViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WordShowPracticeActivity extends BaseActivity {
    /**
     * Keys for the intent extras written by launch and read back in initViewsAndEvents; the book
     * number uses the literal key "booknum" instead.
     */
    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    private static final String TYPE_NAME = "typename";
    private static final String RESOURCE_LIBRARY_NAME = "resourceLibraryName";
    private static final String RESOURCE_HOMEWORKID = "homeworkid";

    @BindView(R.id.ig_nulizhi)
    ImageView igNulizhi;
    @BindView(R.id.ig_word_menu)
    ImageView igWordMenu;
    /**
     * Also sent with every request and passed to each page fragment and to the result screen.
     */
    private String resourceLibraryNum;//单词的资源编号
    private String resourceLibraryName;
    @BindView(R.id.rl_nuli)
    RelativeLayout rlNuli;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.tv_nulizhi)
    TextView tvNulizhi;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
        @BindView(R.id.rl_word_menu)
    RelativeLayout rlWordMenu;
    @BindView(R.id.rl_word_result)
    RelativeLayout rlWordResult;
    @BindView(R.id.superviewpager)
    SuperViewPager viewpager;
    @BindView(R.id.rl_titleview)
    LinearLayout rlTitleview;
    @BindView(R.id.tv_word_no)
    TextView tvWordNo;

    /**
     * Holds the session's words. Whichever loader succeeds replaces its contents, then
     * initFragments shuffles it in place, so its order matches the pager pages.
     */
    private List<WordListByNum> wordListByNumList;
    /**
     * Holds one fragment per entry of wordListByNumList, in the same order; its size minus one is
     * the last page index that the scroll listener checks.
     */
    private List<Fragment> fragments;
    /**
     * Response of the resource-number loader, set only in free-practice mode; initFragments reads
     * it only when homeworkid is empty, so the homework path never dereferences it.
     */
    private WordByNumData wordByNumData;
    /**
     * Null or empty means free practice; a non-empty value selects the homework layout and the
     * vocabulary request, and is also sent with the time report.
     */
    private String homeworkid;
    /**
     * Default shared preferences; they hold the "TIME" batch stamp, written at start and read back
     * in sendTimeToNet.
     */
    private SharedPreferences sprefs;
    private String booknum;
    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen on while this activity's window is visible.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_word_show_practice;
    }

    @Override
    protected void initTheme() {

        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);

    }

    /**
     * Session start value from TimeUtils.getTimelong13(); it is paired with the end value taken in
     * onDestroy and stays 0 if initViewsAndEvents never ran.
     */
    private long startTime = 0;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Taken before any request, so loading time counts toward the reported interval.
        startTime = TimeUtils.getTimelong13();
        wordListByNumList = new ArrayList<>();
        fragments = new ArrayList<>();
        // The permission request runs alongside the word load below; a refusal closes the activity
        // through the dialog.
        initRxPermissions();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Stores the batch stamp now so sendTimeToNet reports the same value at the end; apply()
        // writes to disk asynchronously, but the in-memory preferences already hold the value.
        sprefs.edit().putString("TIME", TimeUtils.getTime()).apply();
        resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
        resourceLibraryName = getIntent().getStringExtra(RESOURCE_LIBRARY_NAME);
        homeworkid = getIntent().getStringExtra(RESOURCE_HOMEWORKID);
        booknum = getIntent().getStringExtra("booknum");
        // Free mode shows the menu and the result button and loads by resource number; homework
        // mode hides the menu icon, keeps the result button and loads through
        // GetVocabularyByIdRequest.
        if(TextUtils.isEmpty(homeworkid)){
            rlWordMenu.setVisibility(View.VISIBLE);
            rlWordResult.setVisibility(View.VISIBLE);
            getWordListByResourceNum();
        }else{
            rlWordResult.setVisibility(View.VISIBLE);
            igWordMenu.setVisibility(View.GONE);
            getVocabularyById();
        }
        // Ends the session early; finishing triggers onDestroy and therefore the time report.
        rlWordResult.setOnClickListener(view -> {
            WordPracticeResultActivity.launch(mActivity, resourceLibraryNum);
            finish();
        });
    }

    /**
     * Homework-mode loader; it sends resourceLibraryNum, not homeworkid. A null response, a null
     * or empty data list, or a failure all hide the pager and show rlNonet; only a non-empty list
     * reaches initFragments.
     */
    private void getVocabularyById() {
        new GetVocabularyByIdRequest(this,resourceLibraryNum){
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // The cast assumes this request delivers a VocabularyBean; its data items are the
                // same WordListByNum type used in free mode.
                VocabularyBean vocabularyBean = (VocabularyBean) response;
                if(vocabularyBean != null){
                    if(vocabularyBean.getData() !=null&&vocabularyBean.getData().size()>0) {
                        rlNonet.setVisibility(View.GONE);
                        viewpager.setVisibility(View.VISIBLE);
                        wordListByNumList.clear();
                        wordListByNumList.addAll(vocabularyBean.getData());
                        initFragments();
                    }else{
                        viewpager.setVisibility(View.GONE);
                        rlNonet.setVisibility(View.VISIBLE);
                    }
                }else{
                    viewpager.setVisibility(View.GONE);
                    rlNonet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
                viewpager.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    /**
     * Free-mode loader with the same outcome rules as getVocabularyById, except that the response
     * is also kept in wordByNumData for the effort label.
     */
    private void getWordListByResourceNum() {
        new GetWordListByResourceNumRequest(this,resourceLibraryNum,"1"){
            @Override
            public void onSuccess(Object o, ResponseBase responseBase) {
                super.onSuccess(o, responseBase);
                wordByNumData = (WordByNumData) responseBase;
                if(wordByNumData!=null){
                    if(wordByNumData.getData()!=null&&wordByNumData.getData().size()>0) {
                        rlNonet.setVisibility(View.GONE);
                        viewpager.setVisibility(View.VISIBLE);
                        wordListByNumList.clear();
                        wordListByNumList.addAll(wordByNumData.getData());
                        initFragments();
                    }else{
                        viewpager.setVisibility(View.GONE);
                        rlNonet.setVisibility(View.VISIBLE);
                    }
                }else{
                    viewpager.setVisibility(View.GONE);
                    rlNonet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                viewpager.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    /**
     * Requests both storage permissions and audio recording together. RxPermissions' request emits
     * one boolean that is true only when all three are granted, so denying any one shows the
     * dialog.
     */
    private void initRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                    if (!granted) {
                        // The dialog cannot be cancelled by back or an outside tap, so the only
                        // way out is the positive button, which closes the activity.
                        MaterialDialog dialog = new MaterialDialog.Builder(WordShowPracticeActivity.this)
                                .title(getString(R.string.comm_lacks_permission_title))
                                .titleColor(Color.parseColor("#000000"))
                                .content(getString(R.string.comm_lacks_permission_msg_word))
                                .positiveText("确定")
                                .titleGravity(GravityEnum.CENTER)
                                .buttonsGravity(GravityEnum.START)
                                .cancelable(false).canceledOnTouchOutside(false)
                                .onPositive((dialog1, which) -> {
                                    dialog1.dismiss();
                                    finish();
                                })
                                .build();
                        dialog.show();
                    }
                });
    }
    //初始化fragment
    private void initFragments() {
        // Free mode shows the effort value from wordByNumData, which that mode's loader set;
        // homework mode hides the effort row.
        if(TextUtils.isEmpty(homeworkid)){
            tvNulizhi.setText(TextUtils.isEmpty(""+wordByNumData.getEffortsToIndex())?"努力值 0":"努力值 "+wordByNumData.getEffortsToIndex());
        }else{
            rlNuli.setVisibility(View.GONE);
        }
        // The order is random on each load; for example, words [a,b,c] may become [c,a,b].
        // Fragments are built from this shuffled list, so page i shows wordListByNumList[i].
        Collections.shuffle(wordListByNumList);
        if(wordListByNumList.size()>0){
            tvWordNo.setVisibility(View.VISIBLE);
            // The counter starts at page 0; for example, 12 words show "1/12", and onPageSelected
            // updates it afterwards.
            tvWordNo.setText("1/"+wordListByNumList.size());
        }
        for (int i = 0; i < wordListByNumList.size(); i++) {
            // Each fragment gets its word plus the resource number, homework id and book number,
            // which are null or empty as the mode dictates.
            fragments.add(WordPracticeFragment.newIntence(wordListByNumList.get(i), resourceLibraryNum,homeworkid,booknum));
        }
        // Clears the pager's child views before the new adapter is attached.
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        WordListFragmentAdapter mAdapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(mAdapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            // Stays false only from the start of a drag until the next settle or idle. An idle
            // state with the flag still false means the drag ended without the pager moving to
            // another page.
            private boolean flag;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                tvWordNo.setText((position+1)+"/"+wordListByNumList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case 0:
                        //空闲状态
                        //在最后一页继续滑动时进入结果页
                        if (viewpager.getCurrentItem() == fragments.size()-1 && !flag) {
                            // isClickAllowed guards against a double launch when idle states repeat.
                            if(ClickUtils.isClickAllowed()){
                                WordPracticeResultActivity.launch(mActivity, resourceLibraryNum);
                                finish();
                            }
                        }
                        // Reset after every idle, so a later idle without a new drag cannot
                        // trigger the launch.
                        flag = true;
                        break;
                    case 1:
                        //拖动时状态
                        flag = false;
                        // 当前页面发生滑动事件时候（在拉动页面的时候会执行这个case）
                        //通知页面开始拖动
                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_PAGER_CHANGE_1);
                        break;
                    case 2:
                        //自动滑动归位状态
                        flag = true;
                        break;
                }
            }

        });
        // Starts at page 0, which matches the "1/N" counter set above.
        viewpager.setCurrentItem(0);
    }

    /**
     * Entry point for both modes: a null or empty homeworkId selects free practice.
     * initViewsAndEvents reads all four extras back.
     */
    public static void launch(Activity activity,String resourceNum,String name,String homeworkId,String booknum ) {
        Intent intent = new Intent(activity, WordShowPracticeActivity.class);
        intent.putExtra(RESOURCE_LIBRARY_NUM,resourceNum);
        intent.putExtra(RESOURCE_LIBRARY_NAME,name);
        intent.putExtra(RESOURCE_HOMEWORKID,homeworkId);
        intent.putExtra("booknum",booknum);
        activity.startActivity(intent);
    }

    /**
     * Carries only the type-name extra, so the resource number, homework id and book number read
     * in initViewsAndEvents are null, and the free-practice path runs.
     */
    public static void launch2(Activity activity, String typeName) {
        Intent intent = new Intent(activity, WordShowPracticeActivity.class);
        intent.putExtra(TYPE_NAME,typeName);
        activity.startActivity(intent);
    }

    /**
     * Back finishes the session, which triggers the time report in onDestroy; the menu button
     * opens the mode popup.
     */
    @OnClick({R.id.ll_back, R.id.rl_word_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_word_menu:
                showTypeList();
                break;
        }
    }
    /**
     * Dims the window and shows a popup of practice modes under the menu icon. This screen's own
     * entry is highlighted and only dismisses the popup; each other entry launches its activity
     * with the same four values and finishes this one.
     */
    private void showTypeList() {
        //设置灰色背景
        setPingMuValue(0.7f);

        View view = LayoutInflater.from(this).inflate(R.layout.show_chose_word_type, null);
        PopupWindow pwMyPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout ll_beisong = view.findViewById(R.id.ll_beisong);
        LinearLayout ll_pinxie = view.findViewById(R.id.ll_pinxie);
        LinearLayout ll_fayin = view.findViewById(R.id.ll_fayin);
        LinearLayout ll_gonggu = view.findViewById(R.id.gonggu);
        ImageView ig_beisong = view.findViewById(R.id.ig_beisong);
        ImageView ig_pinxie = view.findViewById(R.id.ig_pinxie);
        ImageView ig_fayin = view.findViewById(R.id.ig_fayin);
        TextView tv_beisong = view.findViewById(R.id.tv_beisong);
        TextView tv_pinxie = view.findViewById(R.id.tv_pinxie);
        TextView tv_fayin = view.findViewById(R.id.tv_fayin);
        // Marks this screen's own entry in green with its selected icon.
        tv_fayin.setTextColor(getResources().getColor(R.color.color_25C555));
        ig_fayin.setImageResource(R.drawable.icon_word_type_5_y);
        ll_beisong.setOnClickListener(view1 -> {
            pwMyPopWindow.dismiss();
            WordReciteActivity.launch(this,resourceLibraryNum,resourceLibraryName,homeworkid,booknum);
            finish();
        });
        ll_pinxie.setOnClickListener(view12 -> {
            pwMyPopWindow.dismiss();
            MoXieJiWordActivity.launch(this,resourceLibraryNum,resourceLibraryName,homeworkid,booknum);
            finish();
        });
        ll_gonggu.setOnClickListener(view13 -> {
            pwMyPopWindow.dismiss();
            GongGuJiWordActivity.launch(this,resourceLibraryNum,resourceLibraryName,homeworkid,booknum);
            finish();
        });
        ll_fayin.setOnClickListener(view14 -> {
            pwMyPopWindow.dismiss();
        });
        //回复原本背景颜色
        pwMyPopWindow.setOnDismissListener(() -> setPingMuValue(1.0f));
        pwMyPopWindow.setFocusable(true);//点击返回控制popview消失
        pwMyPopWindow.setOutsideTouchable(true);
        // A background drawable lets outside touches and back dismiss the popup; the dismiss
        // listener then restores the window alpha.
        pwMyPopWindow.setBackgroundDrawable(new BitmapDrawable());
        pwMyPopWindow.showAsDropDown(igWordMenu);
    }
    /**
     * Sets the alpha of the whole window: 0.7 while the popup is open, 1.0 after it closes.
     */
    private void setPingMuValue(float alpha){
        Window window=WordShowPracticeActivity.this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Sends the report on every destroy, including finishes from the result button, mode switches,
     * back and the permission dialog.
     */
    @Override
    protected void onDestroy() {
        sendTimeToNet(TimeUtils.getTimelong13());
        super.onDestroy();
    }
    //发送数据至服务器
    private void sendTimeToNet(long endTime) {
        // Falls back to an empty string if "TIME" was never stored.
        String batchNumber = sprefs.getString("TIME", "");
        // Sends the start and end values as decimal strings, together with the resource number,
        // the homework id (null or empty in free mode) and the batch number; the result is only
        // logged.
        new SendTimeDataRequest(this,resourceLibraryNum,String.valueOf(startTime),String.valueOf(endTime),homeworkid,batchNumber){
            @Override
            public void onSuccess(Object o, ResponseBase responseBase) {
                super.onSuccess(o, responseBase);
                Logger.d(responseBase.getMessage());
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Logger.e(o.toString());
            }
        }.execute(this);
    }
}
