/*
 * Shows three tabs, each backed by one fragment in a fixed-order list, and fills the tab buttons
 * with three totals fetched from the network. initViewsAndEvents builds the list and shows index 0
 * with its tab already marked. It then attaches the radio-group listener, which maps each checked
 * button to an index. The totals request runs there and again from onResume. Every switch goes
 * through showFragment, which hides all listed fragments and shows one in a single transaction,
 * adding it to the container on first use; when the request fails or returns no data, a
 * placeholder replaces the content area.
 */
package com.dorvetec.yzy.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetWordBankingRequest;
import com.dorvetec.yzy.net.response.WordBankingResponse;
import com.dorvetec.yzy.view.fragment.BSTrainFragment;
import com.dorvetec.yzy.view.fragment.JZTrainFragment;
import com.dorvetec.yzy.view.fragment.XLTrainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are assigned from the ids in their annotations by
 * MyVocabularyActivity_ViewBinding and set back to null by its unbind.
 */
public class MyVocabularyActivity extends BaseActivity{
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rb_xunlian)
    RadioButton rbXunlian;
    @BindView(R.id.tv_xunlian)
    TextView tvXunlian;
    @BindView(R.id.rb_jiuzheng)
    RadioButton rbJiuzheng;
    @BindView(R.id.tv_jiuzheng)
    TextView tvJiuzheng;
    @BindView(R.id.rb_beisong)
    RadioButton rbBeisong;
    @BindView(R.id.tv_beisong)
    TextView tvBeisong;
    @BindView(R.id.pagercontent)
    FrameLayout pagercontent;
    @BindView(R.id.rg_ciku)
    RadioGroup rgCiku;
    @BindView(R.id.ig_xunlian)
    ImageView igXunlian;
    @BindView(R.id.ig_jiuzheng)
    ImageView igJiuzheng;
    @BindView(R.id.ig_beisong)
    ImageView igBeisong;
    @BindView(R.id.ll_notiku)
    LinearLayout llNotiku;
    @BindView(R.id.llcontent)
    LinearLayout llcontent;
    /**
     * Index order is the contract with showFragment and the radio-group switch: 0 is
     * XLTrainFragment for rb_xunlian, 1 is JZTrainFragment for rb_jiuzheng, and 2 is
     * BSTrainFragment for rb_beisong.
     */
    private List<Fragment> fragments;
    private FragmentManager fm;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        //设置button drawablela
        rbBeisong.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        // An empty BitmapDrawable replaces each radio button's default indicator, here and on the
        // lines around it, so the buttons show only their text and background.
        rbJiuzheng.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rbXunlian.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        fm = getSupportFragmentManager();
        fragments = new ArrayList<>();
        llBack.setOnClickListener(v -> finish());
        // This check happens before initRgListener registers the listener, so no callback fires;
        // the matching marker image and fragment 0 are therefore set by hand on the following
        // lines.
        rbXunlian.setChecked(true);
        igXunlian.setVisibility(View.VISIBLE);
        // Must run before showFragment, which reads the list by index.
        initFragment();
        showFragment(0);
        initRgListener();//切换监听
        getWordBanking();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requesting here refreshes the three totals and the content/placeholder choice every
        // time the screen resumes.
        getWordBanking();
    }

    private void getWordBanking() {
        new GetWordBankingRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                WordBankingResponse wordBankingResponse = (WordBankingResponse) responseBase;
                // Content is shown only when both the response and its getWordBanking() are
                // non-null; otherwise the same placeholder state as onFailure is applied.
                if (wordBankingResponse != null && wordBankingResponse.getWordBanking() != null) {
                    llNotiku.setVisibility(View.GONE);
                    llcontent.setVisibility(View.VISIBLE);
                    pagercontent.setVisibility(View.VISIBLE);
                    // Prefixing "" turns each total into a String before setText, e.g. a practice
                    // total of 12 shows as "12".
                    rbXunlian.setText(""+wordBankingResponse.getWordBanking().getPracticeTotal());
                    rbJiuzheng.setText(""+wordBankingResponse.getWordBanking().getRedressTotal());
                    rbBeisong.setText(""+wordBankingResponse.getWordBanking().getUnderstandExplanTotal());
                } else {
                    //词库无数据
                    llNotiku.setVisibility(View.VISIBLE);
                    llcontent.setVisibility(View.GONE);
                    pagercontent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                //词库无数据
                Logger.e(tag.toString());
                llNotiku.setVisibility(View.VISIBLE);
                llcontent.setVisibility(View.GONE);
                pagercontent.setVisibility(View.GONE);
            }
        }.execute(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_vocabulary;
    }

    private void initRgListener() {

        // Each case shows one marker image, darkens one label and shows the fragment at the
        // matching index. For example, checking rb_jiuzheng shows igJiuzheng, colours tvJiuzheng
        // black and calls showFragment(1). Other ids are ignored.
        rgCiku.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.rb_beisong:
                    igXunlian.setVisibility(View.INVISIBLE);
                    igJiuzheng.setVisibility(View.INVISIBLE);
                    igBeisong.setVisibility(View.VISIBLE);

                    tvXunlian.setTextColor(getResources().getColor(R.color.text_color_light_black));
                    tvJiuzheng.setTextColor(getResources().getColor(R.color.text_color_light_black));
                    tvBeisong.setTextColor(getResources().getColor(R.color.black));
                    showFragment(2);
                    break;
                case R.id.rb_jiuzheng:
                    igXunlian.setVisibility(View.INVISIBLE);
                    igJiuzheng.setVisibility(View.VISIBLE);
                    igBeisong.setVisibility(View.INVISIBLE);

                    tvXunlian.setTextColor(getResources().getColor(R.color.text_color_light_black));
                    tvJiuzheng.setTextColor(getResources().getColor(R.color.black));
                    tvBeisong.setTextColor(getResources().getColor(R.color.text_color_light_black));
                    showFragment(1);
                    break;
                case R.id.rb_xunlian:
                    igXunlian.setVisibility(View.VISIBLE);
                    igJiuzheng.setVisibility(View.INVISIBLE);
                    igBeisong.setVisibility(View.INVISIBLE);

                    tvXunlian.setTextColor(getResources().getColor(R.color.black));
                    tvJiuzheng.setTextColor(getResources().getColor(R.color.text_color_light_black));
                    tvBeisong.setTextColor(getResources().getColor(R.color.text_color_light_black));
                    showFragment(0);
                    break;
            }
        });
    }

    private void initFragment() {
        XLTrainFragment xlTrainFragment = new XLTrainFragment();
        JZTrainFragment jzTrainFragment = new JZTrainFragment();
        BSTrainFragment bsTrainFragment = new BSTrainFragment();
        fragments.add(xlTrainFragment);
        fragments.add(jzTrainFragment);
        fragments.add(bsTrainFragment);
        reuseRestoredFragments(fragments);
    }


    /**
     * fragmentSn must be 0, 1 or 2; any other value makes fragments.get throw
     * IndexOutOfBoundsException.
     */
    private void showFragment(int fragmentSn) {

        //设置view  展示对应position 的 fragment
        Fragment showFragment = fragments.get(fragmentSn);
        FragmentTransaction beginTransaction = fm.beginTransaction();
        hideFragments(beginTransaction);// 先隐藏所有 再show对应的
        // A fragment is added to pagercontent only the first time it is shown; adding one that is
        // already added would throw, so later calls just show it.
        if (!showFragment.isAdded()) {
            beginTransaction.add(R.id.pagercontent, showFragment);
            beginTransaction.show(showFragment);
        } else {
            beginTransaction.show(showFragment);
        }
        // commitAllowingStateLoss lets a switch go through even after the activity's state was
        // saved, accepting that such a change may not be restored.
        beginTransaction.commitAllowingStateLoss();
        // Running the transaction at once makes isAdded() true right away, so a quick second call
        // to showFragment takes the show branch instead of adding again.
        fm.executePendingTransactions();

    }

    /**
     * Hides every non-null listed fragment, including the one about to be shown; the later show
     * call in the same transaction makes that one visible again.
     */
    private void hideFragments(FragmentTransaction transaction) {
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }
}
