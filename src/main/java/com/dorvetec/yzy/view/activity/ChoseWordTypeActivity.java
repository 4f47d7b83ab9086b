/*
 * Offers the study modes for a vocabulary bucket chosen by type code rather than by resource:
 * recite, spell and consolidate. launch2 packs the type and book number into the intent, and
 * initViewsAndEvents reads them back. It titles the screen through getTypeName and hides the
 * pronunciation entry. Each remaining tap passes the same type and book number on to that mode's
 * own launch2, so the chooser holds no other state.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;

/**
 * 词汇库（按类型）的学习方式选择：背诵、拼写、巩固。类型来自首页的"词汇"（6）和词汇档案的各词汇库
 * （1 牢固、2 熟练、3 印象、4 模糊、5 遗忘）。发音训练只练资源词库，按类型时不提供（与各练习页的方式菜单一致）。
 */
public class ChoseWordTypeActivity extends BaseActivity {

    /**
     * Intent key for the type code; the book number travels under the literal key booknum.
     */
    private static final String TYPE_NAME = "typename";

    @BindView(R.id.tv_unitname)
    TextView tvUnitname;
    @BindView(R.id.ig_pic)
    ImageView igPic;
    @BindView(R.id.langdujidanci)
    TextView langdujidanci;
    @BindView(R.id.pinxiejidanci)
    TextView pinxiejidanci;
    @BindView(R.id.dancifayinxunlian)
    TextView dancifayinxunlian;
    @BindView(R.id.gonggujidanci)
    TextView gonggujidanci;

    /**
     * Both values are read once from the intent and forwarded unchanged to whichever mode is
     * opened.
     */
    private String type;
    private String booknum;

    public static void launch2(Activity activity, String type, String booknum) {
        Intent intent = new Intent(activity, ChoseWordTypeActivity.class);
        intent.putExtra(TYPE_NAME, type);
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_word_type;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        type = getIntent().getStringExtra(TYPE_NAME);
        booknum = getIntent().getStringExtra("booknum");
        tvUnitname.setText(getTypeName(type));
        // GONE also removes the entry from the layout, so the remaining entries close up instead
        // of leaving a blank slot.
        dancifayinxunlian.setVisibility(View.GONE);
    }

    /**
     * Maps the type code to a title: "1" to "5" give the five named banks, so "3" yields 印象词汇库,
     * while null gives an empty string and any other code, such as "6", falls to the default 词汇巩固.
     */
    private String getTypeName(String type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case "1":
                return "牢固词汇库";
            case "2":
                return "熟练词汇库";
            case "3":
                return "印象词汇库";
            case "4":
                return "模糊词汇库";
            case "5":
                return "遗忘词汇库";
            default:
                return "词汇巩固";
        }
    }

    /**
     * ButterKnife binds this handler to the listed ids; the branch is picked by the tapped view's
     * id.
     */
    @OnClick({R.id.ll_back, R.id.langdujidanci, R.id.pinxiejidanci, R.id.dancifayinxunlian, R.id.gonggujidanci})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.langdujidanci:
                WordReciteActivity.launch2(this, type, booknum);
                break;
            case R.id.pinxiejidanci:
                MoXieJiWordActivity.launch2(this, type, booknum);
                break;
            case R.id.dancifayinxunlian:
                WordShowPracticeActivity.launch2(this, type);
                break;
            case R.id.gonggujidanci:
                GongGuJiWordActivity.launch2(this, type, booknum);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
    }
}
