/*
 * Shows a placeholder page that turns on the no-network panel at setup, plus a unit-name banner
 * shown for two seconds each time the page becomes visible to the user. The name comes from the
 * Bundle built by newInstance. Both visibility callbacks show the banner and start one shared
 * CountDownTimer, whose onFinish hides it, and onDestroy cancels that timer.
 */
package com.dorvetec.yzy.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseLazyFragment;

public class EmptyWordFragment extends BaseLazyFragment {

    private static final String UNITNAME_KONG = "unit_name_kong";
    @BindView(R.id.tv_unitname)
    TextView tvUnitname;
    @BindView(R.id.rl_unitname_show)
    RelativeLayout rlUnitnameShow;
    @BindView(R.id.ig_nonet)
    ImageView igNonet;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    private String unitName;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void initViewsAndEvents() {
        rlNonet.setVisibility(View.VISIBLE);
        // getArguments() is not null-checked, so the fragment must be created through newInstance.
        unitName = getArguments().getString(UNITNAME_KONG);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The null check skips the banner when the views are not bound.
        if (rlUnitnameShow != null) {
            rlUnitnameShow.setVisibility(View.VISIBLE);
            tvUnitname.setText(unitName);
            timer.start();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (rlUnitnameShow != null) {
            rlUnitnameShow.setVisibility(View.VISIBLE);
            tvUnitname.setText(unitName);
            timer.start();
        }
    }

    /**
     * The timer runs a single 2000 ms period, so onFinish hides the banner two seconds after
     * start.
     */
    private CountDownTimer timer = new CountDownTimer(2000, 2000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (rlUnitnameShow != null) {
                rlUnitnameShow.setVisibility(View.GONE);
            }
        }
    };

    public static Fragment newInstance(String unitNameString) {
        EmptyWordFragment fragment = new EmptyWordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(UNITNAME_KONG, unitNameString);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
