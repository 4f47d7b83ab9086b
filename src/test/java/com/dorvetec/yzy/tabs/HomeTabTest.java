/*
 * Covers the home tab of the main screen. One test waits for the account's homework count and
 * empty learning record, then taps each tile and checks which screen it starts. The other starts
 * with a fresh account and joins a class. It drags the page down to reload and waits for the new
 * count. Then it lets the banner turn to its second advert and taps it to open the word game.
 */
package com.dorvetec.yzy.tabs;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.GameWordActivity;
import com.dorvetec.yzy.version2.activity.ShowTypeShopActivity;
import com.dorvetec.yzy.version2.homework.HomeWorkActivity;
import com.dorvetec.yzy.version2.ipa.activity.IpaActivity;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.youth.banner.Banner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Taps a view and returns the class name of the activity the main screen starts next.
     */
    private static String opens(MainActivity main, int id) {
        TestSupport.tap(main.findViewById(id));
        return TestSupport.nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void homeShowsCountsAndEachTileOpensItsScreen() {
        // This account has one pending homework (待完成1个).
        MainActivity main = Ui.main("13800000000");
        TestSupport.waitUntil("counts", () -> "待完成1个".contentEquals(((TextView) main.findViewById(R.id.tv_home_homework)).getText()));
        TestSupport.waitUntil("no records", () -> main.findViewById(R.id.ll_no_learn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.tvEndTime).getVisibility());
        TestSupport.tap(main.findViewById(R.id.ll_home_zxlx));
        // The -1 default fails the check if the tile starts an intent without shoptype.
        assertEquals(2, TestSupport.nextStarted(main).getIntExtra("shoptype", -1));
        assertEquals(ShowTypeShopActivity.class.getName(), opens(main, R.id.ll_home_xsyd));
        assertEquals(HomeWorkActivity.class.getName(), opens(main, R.id.ll_home_zy));
        assertEquals(IpaActivity.class.getName(), opens(main, R.id.ll_home_ybxx));
        assertEquals(UserCenterActivity.class.getName(), opens(main, R.id.ig_home_user_head));
    }

    /**
     * A finger drags the page down from its top by 700 px and lets go: the spinner shows. The layout hands
     * the pull to its listener when the spinner's settle animation ends, which Robolectric never draws,
     * so the test hands it on as that end would.
     */
    private static void pull(SwipeRefreshLayout layout) {
        // Every event shares the down time t, and each move's event time is t plus its y, so the
        // whole gesture lasts 800 ms.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves run at y = 60, 110, up to 710: fourteen steps of 50 px, ending 700 px below the
        // down at y = 10.
        for (int y = 60; y <= 710; y += 50) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, 710, 0));
        assertTrue("the spinner shows", layout.isRefreshing());
        ((SwipeRefreshLayout.OnRefreshListener) TestSupport.field(layout, "mListener")).onRefresh();
    }

    /** The banner page that is in view. */
    private static View shownPage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page in view starts at the current item times the pager width: with item 1 and a
            // width of 480, at x = 480.
            if (pages.getChildAt(i).getLeft() == pages.getCurrentItem() * pages.getWidth()) return pages.getChildAt(i);
        }
        // Reached when no child sits at that offset.
        throw new AssertionError("no page in view");
    }

    @Test
    public void pullingDownReloadsTheCountsAndTheWordGameBannerOpensItsPage() {
        String phone = TestSupport.freshUser();
        MainActivity main = Ui.main(phone);
        TextView homework = main.findViewById(R.id.tv_home_homework);
        // A fresh account has no class, so it has no homework yet.
        TestSupport.waitUntil("no homework", () -> "待完成0个".contentEquals(homework.getText()));
        // The class is joined only after the zero count shows, so only the pull can bring in the
        // new count.
        TestSupport.joinClass(phone);
        SwipeRefreshLayout pullLayout = main.findViewById(R.id.pull_layout);
        pull(pullLayout);
        TestSupport.waitUntil("the class's homework", () -> "待完成1个".contentEquals(homework.getText()));
        // The spinner is off again once the reload has finished.
        assertFalse(pullLayout.isRefreshing());

        // The banner's first child is its ViewPager.
        ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.vp_banner)).getChildAt(0);
        TestSupport.waitUntil("two adverts", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // Three seconds of main-looper time let the banner move on by itself to item 1.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(1, pages.getCurrentItem());
        TestSupport.pauseBetweenTaps();
        TestSupport.tap(shownPage(pages));
        android.content.Intent game = TestSupport.nextStarted(main);
        assertEquals(GameWordActivity.class.getName(), game.getComponent().getClassName());
        // The started game receives the banner's link under bannerUrl.
        assertEquals("http://s.learning.example/v20/wordGame.html?activityId=39258927514256384", game.getStringExtra("bannerUrl"));
    }
}
