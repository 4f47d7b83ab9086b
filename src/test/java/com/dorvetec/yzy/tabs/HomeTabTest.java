package com.dorvetec.yzy.tabs;

import android.view.View;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.version2.activity.ShowTypeShopActivity;
import com.dorvetec.yzy.version2.homework.HomeWorkActivity;
import com.dorvetec.yzy.version2.ipa.activity.IpaActivity;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private static String opens(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return TestSupport.nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void homeShowsCountsAndEachTileOpensItsScreen() {
        MainActivity main = Ui.main("13800000000");
        TestSupport.waitUntil("counts", () -> "待完成1个".contentEquals(((TextView) main.findViewById(R.id.tv_home_homework)).getText()));
        TestSupport.waitUntil("no records", () -> main.findViewById(R.id.ll_no_learn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.tvEndTime).getVisibility());
        main.findViewById(R.id.ll_home_zxlx).performClick();
        assertEquals(2, TestSupport.nextStarted(main).getIntExtra("shoptype", -1));
        assertEquals(ShowTypeShopActivity.class.getName(), opens(main, R.id.ll_home_xsyd));
        assertEquals(HomeWorkActivity.class.getName(), opens(main, R.id.ll_home_zy));
        assertEquals(IpaActivity.class.getName(), opens(main, R.id.ll_home_ybxx));
        assertEquals(UserCenterActivity.class.getName(), opens(main, R.id.ig_home_user_head));
    }
}
