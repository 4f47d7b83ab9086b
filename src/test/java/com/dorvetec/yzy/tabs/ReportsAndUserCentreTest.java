/*
 * Covers the reports tab and two user-centre pages. classPage opens the reports tab, switches to
 * its class section and returns the fragment's view. One test checks the header and report of a
 * user in an approved class. Another walks a fresh user from no class, through a pending request,
 * to approval, starting a new main screen each time. The user-centre tests list a user's owned
 * commodities and open their catalog, and open both word-library count screens.
 */
package com.dorvetec.yzy.tabs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.bottombarlayout.BottomBarLayout;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.activity.CiHuiDangAnActivity;
import com.dorvetec.yzy.view.activity.CiKuNumShowActivity;
import com.dorvetec.yzy.view.activity.MyResCenterActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.dorvetec.yzy.view.activity.YIWangCiKuNumShowActivity;
import com.dorvetec.yzy.view.fragment.BaoBiaoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The reports tab with its class page, and the user centre's own resources and word-library counts. */
@RunWith(RobolectricTestRunner.class)
public class ReportsAndUserCentreTest {
    private static View classPage(MainActivity main) {
        // Index 4 of the bottom bar is the reports tab, BaoBiaoFragment.
        TestSupport.tap(((BottomBarLayout) main.findViewById(R.id.bbl)).getBottomItem(4));
        View root = Ui.fragment(main, BaoBiaoFragment.class).getView();
        // Idle time lets the tab load before the class section is tapped, and lets the section
        // switch afterwards.
        TestSupport.idle(1000);
        TestSupport.tap(root.findViewById(R.id.ll_banji));
        TestSupport.idle(300);
        return root;
    }

    private static void waitShown(View root, int id) {
        // Each class state has its own view, and the wait ends when the given one shows.
        TestSupport.waitUntil("class state", () -> root.findViewById(id).getVisibility() == View.VISIBLE);
    }

    @Test
    public void reportTabShowsTheUserAndTheApprovedClassReport() {
        View root = classPage(Ui.main("13800000000"));
        TestSupport.waitUntil("header", () -> ((TextView) root.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals("张小明", ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("示例中学七年级三班", ((TextView) root.findViewById(R.id.tv_grade_name)).getText().toString());
        // Approved membership shows the report in the web view.
        waitShown(root, R.id.banji_webview);
    }

    @Test
    public void classPageFollowsNoClassThenWaitingThenApproved() {
        String phone = TestSupport.freshUser();
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A fresh user with no class sees the join prompt.
        waitShown(classPage(TestSupport.start(mainIntent, MainActivity.class)), R.id.ll_noadd_banji);
        TestSupport.askToJoinClass();
        // After the request the page shows the pending state; a new main screen is started so the
        // page loads again.
        waitShown(classPage(TestSupport.start(mainIntent, MainActivity.class)), R.id.ll_shenhestate);
        // The stub server approves the request directly.
        StubServer.approveClassForTest(phone);
        waitShown(classPage(TestSupport.start(mainIntent, MainActivity.class)), R.id.banji_webview);
    }

    private static UserCenterActivity userCentre(MainActivity main) {
        TestSupport.tap(main.findViewById(R.id.ig_home_user_head));
        // The intent the head icon started is launched here, because Robolectric starts no
        // activity on its own.
        UserCenterActivity centre = TestSupport.start(TestSupport.nextStarted(main), UserCenterActivity.class);
        TestSupport.pauseBetweenTaps();
        return centre;
    }

    @Test
    public void myResourcesListOwnedCommoditiesAndOpenTheirCatalog() {
        // The account is made with the argument 102, and exactly one owned row is expected below.
        TestSupport.freshUser("102");
        MainActivity main = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        UserCenterActivity centre = userCentre(main);
        TestSupport.tap(centre.findViewById(R.id.rl_mybook));
        MyResCenterActivity mine = TestSupport.start(TestSupport.nextStarted(centre), MyResCenterActivity.class);
        RecyclerView rows = mine.findViewById(R.id.resrecycler);
        TestSupport.waitUntil("owned rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertTrue(Ui.texts(rows), Ui.texts(rows).contains("中考听说考试 模拟卷"));
        TestSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent next = TestSupport.nextStarted(mine);
        assertEquals(ResourceListActivity.class.getName(), next.getComponent().getClassName());
        // The owned commodity's price, 30.0, reaches its catalog as salesPrice.
        assertEquals(30.0, next.getDoubleExtra("salesPrice", 0), 0);
    }

    @Test
    public void wordLibraryCountsByType() {
        UserCenterActivity centre = userCentre(Ui.main("13800000000"));
        TestSupport.tap(centre.findViewById(R.id.rl_cihuidangan));
        CiHuiDangAnActivity files = TestSupport.start(TestSupport.nextStarted(centre), CiHuiDangAnActivity.class);
        // This entry opens the count screen, whose liejinum text fills in once the counts arrive.
        TestSupport.tap(files.findViewById(R.id.ll_laoguciku));
        Intent ciku = TestSupport.nextStarted(files);
        CiKuNumShowActivity counts = TestSupport.start(ciku, CiKuNumShowActivity.class);
        TestSupport.waitUntil("counts", () -> ((TextView) counts.findViewById(R.id.tv_liejinum)).getText().length() > 0);
        // The file screen is still tapped after the first count screen starts, opening its second
        // entry.
        TestSupport.tap(files.findViewById(R.id.ll_yiwangcihui));
        YIWangCiKuNumShowActivity forgotten = TestSupport.start(TestSupport.nextStarted(files), YIWangCiKuNumShowActivity.class);
        TestSupport.waitUntil("forgotten counts", () -> ((TextView) forgotten.findViewById(R.id.tv_liejinum)).getText().length() > 0);
    }
}
