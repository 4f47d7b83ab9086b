/*
 * Runs a word practice session as a pager with one WordLXFragmnet per word passed in the intent,
 * and shows the current page as position/total. Fragments report progress through the event bus: a
 * SendWordPagerMessage moves to the next page and posts a PlayYuyinMessage for that word. The
 * radio group switches between the diandu and liandu modes by posting a ChangefragmentMessage and
 * storing the choice under isdiandu in the default shared preferences. Storage and microphone
 * permissions are requested on start, and refusing them shows a non-cancelable dialog that closes
 * the screen.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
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
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.view.fragment.WordLXFragmnet;
import com.dorvetec.yzy.widegt.DispatchHorizontalViewpager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class WordLxActivity extends BaseActivity {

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
    private List<Fragment> fragments;
    private List<PracticeWord> wordlist;//生词list
    private SharedPreferences sprefs;//记录单词获取时间
    /**
     * Updated by onPageSelected; onMessageComing reads the position from the message instead.
     */
    private int nowposition = 0;//当前页面位置
    /**
     * Page to open first, taken from the word_index extra and 0 by default.
     */
    private int lastposition;//传递过来的  上次练习的页面位置
    private String commodityId;

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true lets onMessageComing receive bus events.
        return true;
    }

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        if (event.getEventCode() == MessageBusBase.MESSAGE_TYPE_SEND_WORD_PAGER_NUM) {//页面切换
            SendWordPagerMessage message = (SendWordPagerMessage) event;
            // These locals shadow the fields of the same name; the field nowposition changes only
            // through onPageSelected after setCurrentItem.
            int nowposition = message.getPosition();
            String unit_id = message.getUnitId();
            int numall = message.getNumall();
            int lastposition = numall - 1;//最后一页的position
            // Example: numall 5 and position 3 give last index 4, so the pager moves to page 4 and
            // the word at wordlist index 4 is posted for playback, while position 4 only logs. The
            // get call needs wordlist to hold at least numall entries.
            if (nowposition < lastposition) {//页面没有到最后，切页
                nowposition += 1;
                MessageBus.getInstance().postMsgToUIModel(new PlayYuyinMessage(unit_id, wordlist.get(nowposition).getWord()));
                viewpager.setCurrentItem(nowposition);
            } else if (nowposition == lastposition) {
                Logger.e("最后一页,该跳转了");
            }
        }
    }


    private RadioGroup.OnCheckedChangeListener oncheckchangelistener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int position) {
            switch (position) {
                //点读
                case R.id.rb_diandu:
                    MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("diandu"));
                    // The mode flag persists in shared preferences, but initViewsAndEvents resets
                    // it to true on each start.
                    sprefs.edit().putBoolean("isdiandu", true).apply();
                    break;
                //连读
                case R.id.rb_liandu:
                    MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("liandu"));
                    sprefs.edit().putBoolean("isdiandu", false).apply();
                    break;
            }
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen awake while this activity's window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_word_lx;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        rlFinish.setOnClickListener(v -> finish());
        // A BitmapDrawable without a bitmap draws nothing, which hides the default indicator of
        // both radio buttons.
        rbDiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rbLiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        initRxPermissions();
        fragments = new ArrayList<>();
        wordlist = new ArrayList<>();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Stores the current time from TimeUtils under TIME each time the screen opens.
        sprefs.edit().putString("TIME", TimeUtils.getTime()).apply();
        sprefs.edit().putBoolean("isdiandu", true).apply();//默认点读
        if (getIntent() != null) {
            // Replaces the empty list with the chosen words; initFragments builds one page per
            // entry, so the page count equals this list's size.
            wordlist = (List<PracticeWord>) getIntent().getSerializableExtra("wordtype_list");//选中要练的list

            commodityId=getIntent().getStringExtra("commodityId");
            lastposition = getIntent().getIntExtra("word_index", 0);//上次选中的单词位置
        }
        initFragments();
        WordLianDuShowAdapter adapter = new WordLianDuShowAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // Registered before setCurrentItem, so a jump to a saved page also updates nowposition and
        // the label.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                nowposition = i;
                setposition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        // Example: word_index 3 opens the fourth page and onPageSelected shows 4/N; with 0 the
        // pager stays put and the 1/N label from initFragments remains.
        viewpager.setCurrentItem(lastposition);

        // The default is checked before the listener is attached, so it posts no
        // ChangefragmentMessage; isdiandu was already set to true above.
        rbDiandu.setChecked(true);
        rgMain.setOnCheckedChangeListener(oncheckchangelistener);
    }

    private void initFragments() {
        for (int i = 0; i < wordlist.size(); i++) {
            // Each fragment receives its word, the total word count, its own index and the
            // commodity id.
            fragments.add(WordLXFragmnet.newIntence(wordlist.get(i), "1212", wordlist.size(), i,commodityId));
        }
        setposition(nowposition);
    }

    private void setposition(int position) {
        // Shows a one-based position: index 2 of 10 pages reads 3/10.
        tvPosition.setText("" + (position + 1) + "/" + fragments.size());
    }

    private void initRxPermissions() {
        RxPermissions permissions = new RxPermissions(this);
        permissions
                .request("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(
                        granted -> {
                            // The request emits true only when every permission is granted, so
                            // refusing any one of them shows this dialog.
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
                                            // Confirming closes the practice screen, because the
                                            // dialog cannot be dismissed any other way.
                                            finish();
                                        })
                                        .build()
                                        .show();
                            }
                        }
                );
    }

}
