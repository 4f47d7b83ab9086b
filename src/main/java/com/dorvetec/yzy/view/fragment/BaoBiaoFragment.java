/*
 * Shows a two-page pager, with a MedeFragment at index 0 and a BanJiFragment at index 1, under a
 * header that holds the user's name, a school/grade/class line and an avatar. The llMe and llBanji
 * tabs move the pager when clicked. The page-change listener restyles the same tabs when the user
 * swipes, and isSelecterMe is the one place that paints both tabs. After the pager is built, a
 * GetUserInfoRequest runs. When it succeeds with code 1, the data is stored in ShuoBaUserManner,
 * and loadUserInfo reads it back from there to fill the header.
 */
package com.dorvetec.yzy.view.fragment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.MePagerFragmentAdapter;
import com.dorvetec.yzy.apputils.CircleImageView;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.login.UserCenterInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetUserInfoRequest;
import com.dorvetec.yzy.widegt.DispatchViewpager;

import java.util.ArrayList;
import java.util.List;

public class BaoBiaoFragment extends BaseLazyFragment {

    @BindView(R.id.me_viewpager)
    DispatchViewpager mViewpager;
    @BindView(R.id.ig_tubiaotop)
    ImageView igTubiaotop;
    @BindView(R.id.center_image)
    CircleImageView centerImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.ig_me)
    ImageView igMe;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.ll_me)
    LinearLayout llMe;
    @BindView(R.id.ig_banji)
    ImageView igBanji;
    @BindView(R.id.tv_banji)
    TextView tvBanji;
    @BindView(R.id.ll_banji)
    LinearLayout llBanji;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.baobiao_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        // The order of this list fixes the page indices (0 is MedeFragment, 1 is BanJiFragment),
        // and the click handlers and onPageSelected below depend on that order.
        List<Fragment> fragments = new ArrayList<>();
        MedeFragment meFragmnet = new MedeFragment();
        BanJiFragment banJiFragment = new BanJiFragment();
        fragments.add(meFragmnet);
        fragments.add(banJiFragment);
        MePagerFragmentAdapter adapter = new MePagerFragmentAdapter(getFragmentManager(), mContext, fragments);
        mViewpager.setAdapter(adapter);
        mViewpager.setCurrentItem(0);
        // The tab is styled directly because the page-change listener is only attached on the next
        // statement, so it cannot react to this initial selection.
        isSelecterMe(true);

        mViewpager.addOnPageChangeListener(pagerlistener);

        // Clicking a tab moves the pager and restyles the tabs. onPageSelected may then restyle
        // them again, which gives the same result because isSelecterMe only sets fixed values.
        llMe.setOnClickListener((v) -> {
            mViewpager.setCurrentItem(0);
            isSelecterMe(true);
        });

        llBanji.setOnClickListener((v) -> {
            mViewpager.setCurrentItem(1);
            isSelecterMe(false);
        });

        // The header is filled only after this request returns. Until then the name and grade
        // views keep whatever the layout gives them.
        getUserInfo();
    }

    /**
     * Keeps the tab styling in step with swipes. Only positions 0 and 1 are handled, which matches
     * the two pages; any other position leaves the tabs unchanged.
     */
    private ViewPager.OnPageChangeListener pagerlistener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0){
                isSelecterMe(true);
            }else if (position == 1) {
                isSelecterMe(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * With fage true, llMe is highlighted and llBanji is greyed; with false it is the reverse.
     * Each branch sets all six views, so the outcome never depends on the previous styling.
     */
    private void isSelecterMe(boolean fage) {
        if (fage) {
            llMe.setBackground(mContext.getResources().getDrawable(R.drawable.jianbian));
            llBanji.setBackground(mContext.getResources().getDrawable(R.drawable.icon_gray));
            igMe.setImageResource(R.drawable.icon_tipprice);
            igBanji.setImageResource(R.drawable.icon_tipprice_n);
            tvMe.setTextColor(mContext.getResources().getColor(R.color.white));
            tvBanji.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }else {
            llBanji.setBackground(mContext.getResources().getDrawable(R.drawable.jianbian));
            llMe.setBackground(mContext.getResources().getDrawable(R.drawable.icon_gray));
            igBanji.setImageResource(R.drawable.icon_tipprice);
            igMe.setImageResource(R.drawable.icon_tipprice_n);
            tvBanji.setTextColor(mContext.getResources().getColor(R.color.white));
            tvMe.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    //获取个人信息
    private void getUserInfo() {
        // The response is cast to UserCenterInfo, so a success that delivers any other type throws
        // ClassCastException.
        new GetUserInfoRequest(getActivity()) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                UserCenterInfo userInfo = (UserCenterInfo) response;
                // Only code 1 counts as success. A null response or any other code just logs an
                // error and leaves the header as it was.
                if (userInfo != null && userInfo.getCode() == 1) {
                    // The data is stored first because loadUserInfo reads from ShuoBaUserManner,
                    // not from this response.
                    ShuoBaUserManner.getInstance().setUserCenterInfo(mContext,userInfo.getData());
                    loadUserInfo();
                } else {
                    Logger.e("获取个人信息失败");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
            }
        }.execute(this);
    }
    //获取数据
    private void loadUserInfo() {
        User user = ShuoBaUserManner.getInstance().getUserCenterInfo(mContext);
        if (user != null) {
            if (!TextUtils.isEmpty(user.getUserName())) {
                tvName.setText(user.getUserName());
            }else {
                tvName.setText("");
            }

            // School, grade and class names are joined with no separator, and only the class name
            // is null-checked. For example, school "X", grade "3" and a null class give "X3".
            tvGradeName.setText(user.getSchoolName() + user.getGradeName() + (user.getClassName() == null ? "" : user.getClassName()));

            PicassoUtils.loadHeadPortrait(getActivity(), user.getAvatar(), centerImage);

        }
    }
}
