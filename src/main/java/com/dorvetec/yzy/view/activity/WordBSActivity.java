/*
 * Shows the UnderstandWord list from the starting intent as a horizontal pager of WordBSFragmnet
 * pages, with an "n/N" position label and a mode switch. Switching modes broadcasts a
 * ChangefragmentMessage so open pages can react, and also stores the choice. When a page posts a
 * SendWordPagerMessage, the activity requests the next word's audio with a PlayYuyinMessage and
 * moves the pager forward. At start it stores the current time under TIME and requests storage and
 * recording permissions. If those are refused, it shows a dialog whose button closes the screen.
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
import com.dorvetec.yzy.model.word.UnderstandWord;
import com.dorvetec.yzy.view.fragment.WordBSFragmnet;
import com.dorvetec.yzy.widegt.DispatchHorizontalViewpager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的词库·背熟：一页一个单词（WordBSFragmnet），点读 / 连读两种模式记在首选项 isdiandu 里。
 * 和 WordJZActivity、WordLxActivity 同一结构，单词类型为 UnderstandWord。
 */
public class WordBSActivity extends BaseActivity {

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
    private List<UnderstandWord> wordlist;
    private SharedPreferences sprefs;
    /**
     * Index of the page on screen, updated on every page selection.
     */
    private int nowposition = 0;
    /**
     * Page to open first, taken from the word_index extra. It is 0 when the extra is absent.
     */
    private int lastposition;
    private String commodityId;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        // 4195: 单词页完成，切换到下一页
        if (event.getEventCode() == MessageBusBase.MESSAGE_TYPE_SEND_WORD_PAGER_NUM) {
            SendWordPagerMessage message = (SendWordPagerMessage) event;
            int position = message.getPosition();
            // Example: with numall 10, a message for position 3 plays the audio of wordlist item 4
            // and shows page 4. Position 9 is the last page, so only a log line is written. The
            // next word is read from wordlist, so numall is expected to equal its size.
            if (position < message.getNumall() - 1) {
                // The audio request uses the unitId carried by the message and is posted before
                // the page change.
                MessageBus.getInstance().postMsgToUIModel(new PlayYuyinMessage(message.getUnitId(), wordlist.get(position + 1).getWord()));
                viewpager.setCurrentItem(position + 1);
            } else if (position == message.getNumall() - 1) {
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
        rlFinish.setOnClickListener(v -> finish());
        //去除RadioButton自带的对钩
        rbDiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rbLiandu.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        initRxPermissions();
        fragments = new ArrayList<>();
        wordlist = new ArrayList<>();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // TIME is overwritten on every start of this screen, so each visit begins with a fresh
        // value.
        sprefs.edit().putString("TIME", TimeUtils.getTime()).apply();
        // isdiandu is reset to true on each start, which matches rbDiandu being checked further
        // down.
        sprefs.edit().putBoolean("isdiandu", true).apply();//默认点读
        if (getIntent() != null) {
            // The wordtype_list extra replaces the empty list created just above.
            wordlist = (List<UnderstandWord>) getIntent().getSerializableExtra("wordtype_list");
            lastposition = getIntent().getIntExtra("word_index", 0);
            commodityId = getIntent().getStringExtra("commodityId");
        }
        // Fragments must exist before the adapter is built, because the adapter receives this
        // list.
        initFragments();
        WordLianDuShowAdapter adapter = new WordLianDuShowAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps nowposition and the label in step for both swipes and setCurrentItem
                // calls.
                nowposition = i;
                setposition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The listener is attached before this jump, so opening at word_index 4 fires
        // onPageSelected(4) and the label reads 5/N. Opening at page 0 fires no selection, but
        // initFragments has already shown 1/N.
        viewpager.setCurrentItem(lastposition);
        // Checking rbDiandu before the listener is attached keeps this first check from posting a
        // ChangefragmentMessage or writing the preference again.
        rbDiandu.setChecked(true);
        rgMain.setOnCheckedChangeListener(oncheckchangelistener);
    }

    /**
     * Each switch both notifies pages through the message bus and writes isdiandu, so the mode is
     * kept in two places that must agree.
     */
    private RadioGroup.OnCheckedChangeListener oncheckchangelistener = (group, checkedId) -> {
        if (checkedId == R.id.rb_diandu) {
            //点读
            MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("diandu"));
            sprefs.edit().putBoolean("isdiandu", true).apply();
        } else if (checkedId == R.id.rb_liandu) {
            //连读
            MessageBus.getInstance().postMsgToUIModel(new ChangefragmentMessage("liandu"));
            sprefs.edit().putBoolean("isdiandu", false).apply();
        }
    };

    private void initFragments() {
        for (int i = 0; i < wordlist.size(); i++) {
            // Each page receives its word, the list size, its own index and commodityId. "1212" is
            // passed through unchanged as the second argument.
            fragments.add(WordBSFragmnet.newIntence(wordlist.get(i), "1212", wordlist.size(), i, commodityId));
        }
        // nowposition is still 0 here, so the label starts at 1/N before any page is selected.
        setposition(nowposition);
    }

    private void setposition(int position) {
        // Example: position 2 with 7 fragments shows 3/7.
        tvPosition.setText((position + 1) + "/" + fragments.size());
    }

    private void initRxPermissions() {
        // RxPermissions requests all three permissions at once and emits a single boolean, which
        // is true only if every one was granted.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (!granted) {
                        // The dialog can't be cancelled with back or an outside tap, so its
                        // button, which dismisses it and finishes the activity, is the only way
                        // out.
                        new MaterialDialog.Builder(WordBSActivity.this)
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
}
