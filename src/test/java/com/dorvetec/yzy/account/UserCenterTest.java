/*
 * Checks the user centre as reached from the avatar on the home tab. A fresh account whose name
 * and school are set by a direct update post shows them together with a VIP label, and each entry
 * row starts its own screen. A seeded account without VIP shows the free-member label. open() logs
 * in, waits for the home tab's avatar, taps it and starts the queued intent.
 */
package com.dorvetec.yzy.account;

import android.content.Intent;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.activity.ActivationCodeActivity;
import com.dorvetec.yzy.view.activity.AddClassActivity;
import com.dorvetec.yzy.view.activity.CiHuiDangAnActivity;
import com.dorvetec.yzy.view.activity.MessageBackActivity;
import com.dorvetec.yzy.view.activity.MyResCenterActivity;
import com.dorvetec.yzy.view.activity.SettingActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.dorvetec.yzy.view.activity.VipCenterActivity;
import com.dorvetec.yzy.view.activity.WrongWordActivity;
import com.dorvetec.yzy.view.activity.YangGuanWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvetec.yzy.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: UserCenterActivity, opened by the home tab's avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * Package-visible and static. The login's intent is started as MainActivity, and the avatar
     * may not exist right after start, so it is waited for before the tap.
     */
    static UserCenterActivity open(String loginName) {
        MainActivity main = TestSupport.start(TestSupport.login(loginName, "123456"), MainActivity.class);
        TestSupport.waitUntil("the home tab", () -> main.findViewById(R.id.ig_home_user_head) != null);
        tap(main, R.id.ig_home_user_head);
        return TestSupport.start(TestSupport.nextStarted(main), UserCenterActivity.class);
    }

    @Test
    public void theUserIsShownAndEachEntryOpensItsScreen() {
        // The account made with the "900" argument is the one the VIP label below is expected for.
        String phone = TestSupport.freshUser("900");
        // Name and school are set by posting to the update endpoint with the session token before
        // the user centre opens, so they appear on its first load.
        TestSupport.post("http://app-server.example/app/user/update.json", "userName", "李小红", "schoolName", "示例中学", "token", ShuoBaUserManner.getInstance().getUserToken());
        UserCenterActivity center = open(phone);
        TextView vip = center.findViewById(R.id.tv_huiyuan);
        // The VIP label signals that the user info has loaded; after it appears, the name and
        // school rows are asserted directly.
        TestSupport.waitUntil("the user", () -> "VIP会员".equals(vip.getText().toString()));
        assertEquals("李小红", ((TextView) center.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("示例中学", ((TextView) center.findViewById(R.id.tv_address)).getText().toString());
        // Paired by index with the screens array. The last two rows both open YangGuanWebActivity.
        int[] ids = {R.id.ll_setting, R.id.rl_myclass, R.id.rl_cihuidangan, R.id.rl_myvip, R.id.rl_myjihuocode,
                R.id.rl_mybook, R.id.rl_mywordlist, R.id.rl_mymessage_back, R.id.rl_user_jubao, R.id.rl_user_pj};
        Class<?>[] screens = {SettingActivity.class, AddClassActivity.class, CiHuiDangAnActivity.class, VipCenterActivity.class,
                ActivationCodeActivity.class, MyResCenterActivity.class, WrongWordActivity.class, MessageBackActivity.class,
                YangGuanWebActivity.class, YangGuanWebActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(center, ids[i]);
            Intent next = shadowOf(center).getNextStartedActivity();
            assertEquals(screens[i], Account.target(next));
            // Only rl_user_pj is also checked for a type extra of 2. Because getIntExtra defaults
            // to 0, a missing extra fails the check.
            if (ids[i] == R.id.rl_user_pj) assertEquals(2, next.getIntExtra("type", 0));
        }
    }

    @Test
    public void aUserWithoutVipIsAFreeMember() {
        UserCenterActivity center = open("13800000000");
        // The name is waited for first, so the member label is read only after the user info has
        // loaded.
        TestSupport.waitUntil("the user", () -> "张小明".equals(((TextView) center.findViewById(R.id.tv_username)).getText().toString()));
        assertEquals("免费会员", ((TextView) center.findViewById(R.id.tv_huiyuan)).getText().toString());
    }
}
