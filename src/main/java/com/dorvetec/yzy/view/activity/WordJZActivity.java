/*
 * Shows a sequence of words as pages, one fragment per word, with an "n/total" counter and a
 * two-button mode switch. The word list, the start index and commodityId come from the launching
 * intent, and one WordJZFragmnet is built for each word before the pager adapter is created. The
 * current mode is sent over MessageBus as a ChangefragmentMessage and saved as the "isdiandu"
 * boolean in the default shared preferences. When a SendWordPagerMessage reports a finished page,
 * the activity asks for speech of the next word and moves the pager forward; on the last page it
 * only logs. On start it requests storage and audio permissions, and if they are refused a dialog
 * that cannot be dismissed closes the screen.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordLianDuShowAdapter;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.message.ChangefragmentMessage;
import com.dorvetec.yzy.message.PlayYuyinMessage;
import com.dorvetec.yzy.message.SendWordPagerMessage;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.RedressWord;
import com.dorvetec.yzy.view.fragment.WordJZFragmnet;
import com.dorvetec.yzy.widegt.DispatchHorizontalViewpager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class WordJZActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    RelativeLayout rlFinish;

    @BindView(R.id.rb_diandu)
    RadioButton rbDiandu;
    @BindView(R.id.rb_liandu)
    RadioButton rbLiandu;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    private String commodityId;

    private SharedPreferences sprefs;

    /**
     * Index of the selected page. It starts at 0, so the counter first shows "1/n"; if the start
     * index differs, the later setCurrentItem(lastposition) fires onPageSelected, which updates
     * it.
     */
    private int nowposition=0;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        // 4195: 单词页完成，切换到下一页
        if (event.getEventCode()== MessageBusBase.MESSAGE_TYPE_SEND_WORD_PAGER_NUM){
            // The cast relies on this event code being used only for SendWordPagerMessage.
            SendWordPagerMessage message= (SendWordPagerMessage) event;
            int newposition=message.getPosition();
            String snum=message.getUnitId();
            // Example with numall 10: position 3 requests speech of wordlist[4] and moves to page
            // 4, while position 9 only logs. The next word is looked up in wordlist, so the
            // message's position has to index that list.
            if (newposition<message.getNumall()-1){
                // The speech request for the next word, tagged with the message's unit id, is
                // posted before the page change.
                MessageBus.getInstance().postMsgToUIModel(new PlayYuyinMessage(snum,wordlist.get(newposition+1).getWord()));
                //当前页面完成以后，滑动到下一个页面
                viewpager.setCurrentItem(newposition+1);
            }else if (newposition==message.getNumall()-1){
                Logger.e("最后一页,该跳转了");
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        //不让屏幕变黑
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_word_lx;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        //去除RadioButton自带的对钩
        rbDiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rbLiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));

        rlFinish.setOnClickListener(v -> finish());
        initRxPermissions();

        // Both lists are created before the intent is read. wordlist is then replaced by the
        // intent extra, while fragments is filled in place by initFragments.
        fragments=new ArrayList<>();


        wordlist=new ArrayList<>();

        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        //点读链读切换
        sprefs.edit().putString("TIME", TimeUtils.getTime()).apply();
        // Mode is reset to true on every open, which matches rbDiandu being checked further down.
        sprefs.edit().putBoolean("isdiandu",true).apply();

        if (getIntent()!=null){
            // Unchecked cast of the serializable "wordtype_list" extra. "word_index" defaults to 0
            // when it is absent.
            wordlist= (List<RedressWord>) getIntent().getSerializableExtra("wordtype_list");
            lastposition=getIntent().getIntExtra("word_index",0);
            commodityId = getIntent().getStringExtra("commodityId");
        }
        // Fragments must exist before the adapter is created, because the adapter is given this
        // list.
        initFragments();
        mAdapter = new WordLianDuShowAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(mAdapter);
        //viewpager添加页面改变监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Stored for later use and mirrored into the counter text.
                nowposition=i;
                setposition(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewpager.setCurrentItem(lastposition);
        // The default button is checked before the listener is attached, so this first check sends
        // no ChangefragmentMessage; the preference was already set directly above.
        rbDiandu.setChecked(true);
        rgMain.setOnCheckedChangeListener(oncheckchangelistener);
    }

    /**
     * Each change of mode both posts a ChangefragmentMessage ("diandu" or "liandu") and stores the
     * matching boolean, so listeners and later readers of the preference agree.
     */
    private RadioGroup.OnCheckedChangeListener oncheckchangelistener=new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.rb_diandu){
                //点读
                MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("diandu"));
                sprefs.edit().putBoolean("isdiandu",true).apply();
            }else if (checkedId == R.id.rb_liandu){
                //链读
                MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("liandu"));
                sprefs.edit().putBoolean("isdiandu",false).apply();

            }
        }
    };

    private WordLianDuShowAdapter mAdapter;

    @BindView(R.id.dispatch_viewpager_lx)
    DispatchHorizontalViewpager viewpager;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    private List<Fragment> fragments;

    private List<RedressWord> wordlist;

    private int lastposition;

    private void initFragments() {
        for (int i = 0; i < wordlist.size(); i++) {
                // Each fragment receives its word, the fixed "1212" argument, the total count, its
                // own index and commodityId.
                fragments.add(WordJZFragmnet.newIntence(wordlist.get(i),"1212",wordlist.size(),i,commodityId));
        }
        setposition(nowposition);
    }

    private void setposition(int position) {
        // position+1 is added as integers before the string concatenation starts, so position 0
        // with 12 fragments gives "1/12".
        tvPosition.setText(position+1+"/"+fragments.size());
    }

    private void initRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions' request emits a single boolean that is true only when all three
        // permissions are granted.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (!granted) {
                        new MaterialDialog.Builder(WordJZActivity.this)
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
                                .build().show();
                    }
                });
    }
}
