/*
 * Runs a word dictation session: at start it picks one of three server requests from the intent
 * extras (a type, a homework id, or a resource library number), shuffles the returned words and
 * shows one WordPinXieFragment per word in a pager the user cannot swipe. Answer results arrive as
 * event-bus messages. A right answer moves to the next page, a wrong one can queue extra copies of
 * a word later in the pager, and passing the last page opens a report popup built from the shared
 * counters. The mode fields set at start also decide what the menu popup offers, and on destroy
 * the session times are posted with a batch stamp saved in preferences.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetVocabularyByIdRequest;
import com.dorvetec.yzy.net.request.GetWordFileByTypeRequest;
import com.dorvetec.yzy.net.request.GetWordListByResourceNumRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.VocabularyBean;
import com.dorvetec.yzy.net.response.WordByNumData;
import com.dorvetec.yzy.net.response.WordFileByType;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.view.fragment.WordPinXieFragment;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  描述：默写集 ---单词
 */

public class MoXieJiWordActivity extends BaseActivity {
    /**
     * Intent extra keys; "booknum" is written as a literal in both launchers and read back the
     * same way.
     */
    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    private static final String RESOURCE_LIBRARY_NAME = "resourceLibraryName";
    private static final String RESOURCE_HOMEWORK_ID = "homeworkId";
    private static final String TYPE_NAME = "typename";

    /**
     * Filled from the intent; an empty type selects library or homework mode, and inside that an
     * empty homeworkid selects library mode.
     */
    private String resourceLibraryNum;
    private String resourceLibraryName;
    private String homeworkid;
    private String type;

    /**
     * Kept as fields because initFragments reads the effort value from the matching response after
     * the request returns.
     */
    private WordByNumData wordByNumData;
    private WordFileByType wordFileByType;
    /**
     * Words in the current session; it grows when wrong answers queue repeats, so it can become
     * longer than the first response.
     */
    private List<WordListByNum> wordListByNumList;
    /**
     * Scratch list, cleared and rebuilt on each wrong-answer message.
     */
    private List<WordListByNum> newWordList;
    private CountDownTimerCopyFromAPI26 timer;
    /**
     * Milliseconds from TimeUtils.getTimelong13 at start; used by the report and by the time
     * upload.
     */
    private long startTime = 0;

    /**
     * Index of the page being answered, kept in step by onPageSelected and by onMessageComing.
     */
    private int inPosition = 0;
    /**
     * Fragments in pager order, shared with the adapter; after repeats are inserted at random
     * spots its order no longer matches wordListByNumList.
     */
    private List<Fragment> fragments;
    private WordListFragmentAdapter adapter;
    /**
     * Word count of the first response as text; the report shows it unchanged even after repeats
     * are added.
     */
    private String wordZongNum ="0";
    /**
     * Report counters; each right or wrong answer message adds one.
     */
    private int trueNum =0;
    private int falseNum =0;
    private String booknum;
    private SharedPreferences sprefs;
    @BindView(R.id.tv_noword)
    TextView tvNoword;
    @BindView(R.id.superviewpager)
    CanotRightViewpager viewpager;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_nulizhi)
    TextView tvNulizhi;
    @BindView(R.id.ig_nulizhi)
    ImageView igNulizhi;
    @BindView(R.id.rl_nuli)
    RelativeLayout rlNuli;
    @BindView(R.id.ig_word_menu)
    ImageView igWordMenu;
    @BindView(R.id.rl_word_menu)
    RelativeLayout rlWordMenu;
    @BindView(R.id.tv_word_no)
    TextView tvWordNo;
    @BindView(R.id.rl_titleview)
    LinearLayout rlTitleview;

    /**
     * Starts in library mode, or in homework mode when homeworkid is non-empty; the type extra is
     * left unset so initViewsAndEvents takes that branch.
     */
    public static void launch(Activity activity, String resourceLibraryNum, String resourceLibraryName, String homeworkid ,String booknum) {
        Intent intent = new Intent(activity, MoXieJiWordActivity.class);
        intent.putExtra(RESOURCE_LIBRARY_NUM, resourceLibraryNum);
        intent.putExtra(RESOURCE_LIBRARY_NAME, resourceLibraryName);
        intent.putExtra(RESOURCE_HOMEWORK_ID, homeworkid);
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }

    /**
     * Starts in type mode; the library, name and homework extras stay unset, so their fields read
     * as null.
     */
    public static void launch2(Activity activity, String type,String booknum) {
        Intent intent = new Intent(activity, MoXieJiWordActivity.class);
        intent.putExtra(TYPE_NAME, type);
        intent.putExtra("booknum", booknum );
        activity.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen on while the session runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_pin_xie_ji_word;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The lists must exist before any request is sent, since the callbacks clear and fill
        // them.
        wordListByNumList = new ArrayList<>();
        newWordList = new ArrayList<>();
        fragments = new ArrayList<>();
        startTime=TimeUtils.getTimelong13();
        // Asks for storage and audio permissions; a refusal shows a dialog that ends the activity.
        initRxPermissions();

        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Stores the current time text under "TIME"; sendTimeToNet reads it back as the batch
        // number.
        sprefs.edit().putString("TIME",TimeUtils.getTime()).apply();

        type = getIntent().getStringExtra(TYPE_NAME);
        booknum = getIntent().getStringExtra("booknum");
        // Mode choice: no type means library or homework mode, and a homework id picks the
        // vocabulary request.
        if(TextUtils.isEmpty(type)){
            resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
            resourceLibraryName = getIntent().getStringExtra(RESOURCE_LIBRARY_NAME);
            homeworkid = getIntent().getStringExtra(RESOURCE_HOMEWORK_ID);
            if(TextUtils.isEmpty(homeworkid)){
                getWordListByResourceNum();
            }else{
                // Homework mode hides the menu icon.
                igWordMenu.setVisibility(View.GONE);
                getVocabularyById();
            }

        }else{
            getWordFileByType();
        }


        // Opens pronunciation practice with the library fields, which are null in type mode.
        tvNoword.setOnClickListener((v)->{
            WordShowPracticeActivity.launch(this,resourceLibraryNum,resourceLibraryName,homeworkid,booknum);
            finish();
        });

    }


    /**
     * Homework mode: on non-empty data it replaces the word list, records its size and builds the
     * pages; a null response, empty data or a failure shows the no-network layout instead.
     */
    private void getVocabularyById(){
        new GetVocabularyByIdRequest(this,resourceLibraryNum){
            @Override
            public void onSuccess(Object result, ResponseBase response) {
                super.onSuccess(result, response);
                VocabularyBean vocabularyBean = (VocabularyBean) response;
                if(vocabularyBean!=null){
                    if(vocabularyBean.getData()!=null&&vocabularyBean.getData().size()>0){
                        rlNonet.setVisibility(View.GONE);
                        viewpager.setVisibility(View.VISIBLE);
                        wordListByNumList.clear();
                        wordListByNumList.addAll(vocabularyBean.getData());
                        wordZongNum = ""+vocabularyBean.getData().size();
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
                Logger.e(o.toString());
                viewpager.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }
    /**
     * Type mode: same pattern, but the words sit under getData().getList(), and the response, its
     * data and the list are each null-checked before use.
     */
    private void getWordFileByType(){
        new GetWordFileByTypeRequest(this,type){
            @Override
            public void onSuccess(Object result, ResponseBase response) {
                super.onSuccess(result, response);

                wordFileByType = (WordFileByType)response;
                if(wordFileByType!=null){
                    if(wordFileByType.getData()!=null){
                        if(wordFileByType.getData().getList()!=null&&wordFileByType.getData().getList().size()>0){
                            rlNonet.setVisibility(View.GONE);
                            viewpager.setVisibility(View.VISIBLE);
                            wordListByNumList.clear();
                            wordListByNumList.addAll(wordFileByType.getData().getList());
                            wordZongNum = ""+wordFileByType.getData().getList().size();
                            initFragments();
                        }else{
                            viewpager.setVisibility(View.GONE);
                            rlNonet.setVisibility(View.VISIBLE);
                        }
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
     * Library mode: same pattern, with a fixed "1" as the third request argument.
     */
    private void getWordListByResourceNum(){
        new GetWordListByResourceNumRequest(this,resourceLibraryNum,"1"){
            @Override
            public void onSuccess(Object result, ResponseBase response) {
                super.onSuccess(result, response);

                wordByNumData = (WordByNumData)response;
                if(wordByNumData!=null){
                    if(wordByNumData.getData()!=null&&wordByNumData.getData().size()>0){
                        rlNonet.setVisibility(View.GONE);
                        viewpager.setVisibility(View.VISIBLE);
                        wordListByNumList.clear();
                        wordListByNumList.addAll(wordByNumData.getData());
                        wordZongNum = ""+wordByNumData.getData().size();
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
     * Must run after the response field of the active mode is set, because the effort label reads
     * wordByNumData or wordFileByType; homework mode hides the label instead.
     */
    private void initFragments() {
        if(TextUtils.isEmpty(type)){
            if(TextUtils.isEmpty(homeworkid)){
                tvNulizhi.setText(!TextUtils.isEmpty(""+wordByNumData.getEffortsToIndex())?"努力值 "+wordByNumData.getEffortsToIndex():"努力值 0");
            }else{
                rlNuli.setVisibility(View.GONE);
            }
        }else{
            tvNulizhi.setText(!TextUtils.isEmpty(""+wordFileByType.getData().getEffortsToIndex())?"努力值 "+wordFileByType.getData().getEffortsToIndex():"努力值 0");
        }


        // Shuffled before the fragments are built, so the page order follows the shuffled list.
        Collections.shuffle(wordListByNumList);
        for (int i = 0; i < wordListByNumList.size(); i++) {
            fragments.add(WordPinXieFragment.newIntence(wordListByNumList.get(i),resourceLibraryNum,homeworkid,booknum));
        }
        if(wordListByNumList.size()>0){
            tvWordNo.setVisibility(View.VISIBLE);
            // The counter starts at "1/n"; 12 words show "1/12".
            tvWordNo.setText( "1"+"/"+ wordListByNumList.size());
        }




        // Old pages are cleared before a new adapter is attached over the fragments list.
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setCurrentItem(0);
        // Swiping stays off; only onMessageComing switches it on briefly to move to another page.
        viewpager.setScroll(false);
        viewpager.setAdapter(adapter);

        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                inPosition = position;

                // Switched off again on every arrival, so each move needs a new answer message.
                viewpager.setScroll(false);

                // The total is the current list size, so it grows with queued repeats: 10 words
                // plus 2 repeats show "4/12" on the fourth page.
                tvWordNo.setText(( inPosition+1)+"/"+wordListByNumList.size());


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * A granted request does nothing more; the refusal dialog cannot be cancelled, and confirming
     * it closes the activity.
     */
    private void initRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (!granted) {
                        new MaterialDialog.Builder(MoXieJiWordActivity.this).title(getString(R.string.comm_lacks_permission_title))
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
                                .build().show();
                    }
                });
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
    }
    @Override
    protected boolean isBindEventBusHere() {
        // Registration is needed for onMessageComing to receive the answer messages.
        return true;
    }

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        if(event.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT){
            // Swiping must be on for setCurrentItem to move the pager.
            viewpager.setScroll(true);
            trueNum++;
            // Before the last page it advances one page; on the last page the report opens at
            // once.
            if (inPosition < (fragments.size() - 1)) {
                inPosition++;
                viewpager.setCurrentItem(inPosition);
            } else {

                //最后一页 计算分数
                Logger.e("最后一页了");
                ViewUtils.showMessage("正在加载本次学习报告");
                showResultPop();

            }

        }else if(event.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG){
            falseNum++;
            viewpager.setScroll(true);
            // Each word with isRight equal to 1 is reset to 0; only words whose isFirstFalse is 0
            // are queued, twice, and then marked, so a word gets repeats at most once per session.
            newWordList.clear();
            for(int i=0;i<wordListByNumList.size();i++){
                if(wordListByNumList.get(i).getIsRight() ==1){
                    wordListByNumList.get(i).setIsRight(0);
                    if(wordListByNumList.get(i).getIsFirstFalse()==0){
                        newWordList.add(wordListByNumList.get(i));
                        newWordList.add(wordListByNumList.get(i));
                        wordListByNumList.get(i).setIsFirstFalse(1);
                    }
                }

            }
            // The repeats join the word list, so the page counter total grows; one newly queued
            // word adds 2.
            wordListByNumList.addAll(newWordList);

            if(newWordList!=null&& newWordList.size()>0){
                for(int i=0;i<newWordList.size();i++){
                    // Insert index: with 10 fragments and inPosition 3 it is 4 plus floor(random
                    // times 7), so 4 to 10, always after the current page. fragments.size() grows
                    // each loop, which widens the range for the second copy. On the last page the
                    // repeat is appended.
                    if (inPosition < (fragments.size() - 1)) {
                        // 错词插入到当前页之后的随机位置
                        fragments.add((inPosition+1)+(int)(Math.random()*(fragments.size() - inPosition)),
                                WordPinXieFragment.newIntence(newWordList.get(i),resourceLibraryNum,homeworkid,booknum));
                        // The adapter gets the list again after every insert.
                        adapter.setFragments(fragments);
                    }else {
                        fragments.add(WordPinXieFragment.newIntence(newWordList.get(i),resourceLibraryNum,homeworkid,booknum));
                        adapter.setFragments(fragments);
                    }

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }else{

                // With no repeats queued and the last page reached, the report opens after a 1.5
                // second timer whose ticks do nothing; the timer is kept so onDestroy can cancel
                // it.
                if (inPosition >= (fragments.size() - 1)) {
                    //最后一页 计算分数
                    Logger.e("最后一页了");
                    ViewUtils.showMessage("正在加载本次学习报告");
                    timer = new CountDownTimerCopyFromAPI26(1500, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            showResultPop();
                        }
                    };
                    timer.start();
                }


            }
        }
    }

    /**
     * Returns a new list keeping the first occurrence of each element in order, compared by equals
     * through contains; the input is not changed, and the cost grows with the square of the size.
     */
    public List removeDuplicate(List list){
        List listTemp = new ArrayList();
        for(int i=0;i<list.size();i++){
            if(!listTemp.contains(list.get(i))){
                listTemp.add(list.get(i));
            }
        }
        return listTemp;
    }


    /**
     * Dims the window, fills the report from the counters and the elapsed time, and shows it
     * centred; the close icon ends the activity, and dismissing restores full brightness.
     */
    private void showResultPop(){
        setPingMuValue(0.7f);
        View popView = LayoutInflater.from(this).inflate(R.layout.show_word_result_pop, null);
        PopupWindow popupWindow = new PopupWindow(popView, -1, -2, true);

        ImageView finish = popView.findViewById(R.id.finish);
        TextView tvNulizhi = popView.findViewById(R.id.tv_nulizhi);
        TextView zhengquelv = popView.findViewById(R.id.tv_zhengquelv);
        TextView wordZongnum = popView.findViewById(R.id.tv_word_zongnum);
        TextView cuowunum = popView.findViewById(R.id.tv_word_cuowunum);
        TextView zuodanum = popView.findViewById(R.id.tv_word_zuodanum);
        TextView sudu = popView.findViewById(R.id.tv_word_sudu);
        TextView tvName = popView.findViewById(R.id.tv_name);

        // Answers counted include repeats; 12 right and 3 wrong give 15.
        int zuodaNum = trueNum+falseNum;
        wordZongnum.setText(wordZongNum);
        tvName.setText(ShuoBaUserManner.getInstance().getUserName()+"-学习报告");

        // The elapsed seconds pass through TimeUtils.timestampToDate and are parsed as an int;
        // integer division by 60 gives whole minutes, so a parsed value of 150 shows "+2".
        long elapsedSeconds=(TimeUtils.getTimelong13()-startTime)/1000;
        String time = TimeUtils.timestampToDate(elapsedSeconds);
        int num = Integer.valueOf(time);
        int mins = (int)(num/60);
        tvNulizhi.setText("+"+mins);
        if(fragments.size()!=0){
            // Accuracy is truncated: 12 right out of 15 answers shows 80%. The guard checks the
            // fragment count, not the answer count.
            zhengquelv.setText((int)(trueNum*1.0/zuodaNum*100)+"%");
        }else{
            zhengquelv.setText("0%");
        }

        // Speed is answers divided by the parsed value over 60, truncated; 15 answers with a
        // parsed value of 300 give 15 / 5 = 3.
        double v = zuodaNum / (Double.valueOf(time) / 60);
        sudu.setText(""+(int)v);
        zuodanum.setText(""+zuodaNum);
        cuowunum.setText(""+falseNum);

        finish.setOnClickListener((v1)->{
            popupWindow.dismiss();
            finish();
        });


        popupWindow.setOnDismissListener(()->{
            setPingMuValue(1f);
        });
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        // Not focusable and not closed by outside touches, so only the close icon leaves the
        // report.
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(R.style.anim_chosetype_select);
        popupWindow.showAtLocation(llBack, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_back, R.id.rl_word_menu})
    public void onViewClicked(View view) {
        // Back ends the activity; the menu opens the mode chooser.
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_word_menu:
                showTypeList();
                break;

        }
    }


    /**
     * Each choice other than the current one dismisses the popup, starts the matching activity in
     * the same mode and finishes this one; the pronunciation entry is offered only when type is
     * empty.
     */
    private void showTypeList(){

        setPingMuValue(0.7f);
        View popView2 = LayoutInflater.from(this).inflate(R.layout.show_chose_word_type, null);
        PopupWindow popupWindow2 = new PopupWindow(popView2, -2, -2, true);
        LinearLayout llBeisong = popView2.findViewById(R.id.ll_beisong);
        LinearLayout llPinxie = popView2.findViewById(R.id.ll_pinxie);
        LinearLayout llFayin = popView2.findViewById(R.id.ll_fayin);
        LinearLayout llGonggu = popView2.findViewById(R.id.gonggu);
        ImageView igBeisong = popView2.findViewById(R.id.ig_beisong);
        ImageView igPinxie = popView2.findViewById(R.id.ig_pinxie);
        ImageView igFayin = popView2.findViewById(R.id.ig_fayin);
        TextView tvBeisong = popView2.findViewById(R.id.tv_beisong);
        TextView tvPingxie = popView2.findViewById(R.id.tv_pinxie);
        TextView tvFayin = popView2.findViewById(R.id.tv_fayin);
        // The dictation entry is highlighted as the current mode.
        tvPingxie.setTextColor(getResources().getColor(R.color.color_25C555));
        igPinxie.setImageResource(R.drawable.icon_word_type_2_y);
        if(TextUtils.isEmpty(type)){
            llFayin.setVisibility(View.VISIBLE);
        }else{
            llFayin.setVisibility(View.GONE);
        }



        llBeisong.setOnClickListener((v)->{
            popupWindow2.dismiss();
            if(TextUtils.isEmpty(type)){
                WordReciteActivity.launch(this,resourceLibraryNum,resourceLibraryName,homeworkid,booknum);
            }else{
                WordReciteActivity.launch2(this,type,booknum);
            }
            finish();
        });

        // The current mode only closes the popup.
        llPinxie.setOnClickListener((v)->{
            popupWindow2.dismiss();
        });
        llGonggu.setOnClickListener((v)->{
            popupWindow2.dismiss();
            if(TextUtils.isEmpty(type)){
                GongGuJiWordActivity.launch(this,resourceLibraryNum,resourceLibraryName,homeworkid,booknum);
            }else{
                GongGuJiWordActivity.launch2(this,type,booknum);
            }
            finish();
        });

        llFayin.setOnClickListener((v)->{
            popupWindow2.dismiss();
            // Always uses the library launcher, with the fields taken from the intent.
            WordShowPracticeActivity.launch(this,resourceLibraryNum,resourceLibraryName,homeworkid,booknum);
            finish();
        });

        popupWindow2.setOnDismissListener(()->{
            setPingMuValue(1f);
        });
        // Focusable and closed by outside touches, unlike the report popup.
        popupWindow2.setFocusable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.showAsDropDown(igWordMenu);
    }
    /**
     * Sets the whole window's alpha: 0.7 dims it behind a popup and 1 restores it.
     */
    private void setPingMuValue(float v) {
        Window window2 = getWindow();
        WindowManager.LayoutParams params = window2.getAttributes();
        params.alpha = v;
        window2.setAttributes(params);
    }

    @Override
    protected void onDestroy() {
        // A pending report timer is cancelled so it cannot open the popup after destroy; the times
        // are posted afterwards.
        if(timer!=null){
            timer.cancel();
        }
        sendTimeToNet(TimeUtils.getTimelong13());
        super.onDestroy();
    }


    /**
     * Posts the library number, start and end milliseconds as text, the homework id and the batch
     * number stored at start (empty if missing); the result is only logged.
     */
    private void sendTimeToNet(long endTime){
        String batchNumber = sprefs.getString("TIME", "");
        new SendTimeDataRequest(this,resourceLibraryNum,String.valueOf(startTime),String.valueOf(endTime),homeworkid,batchNumber){
            @Override
            public void onSuccess(Object result, ResponseBase response) {
                super.onSuccess(result, response);
                Logger.d(response.getMessage());
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Logger.e(o.toString());
            }
        }.execute(this);
    }
}
