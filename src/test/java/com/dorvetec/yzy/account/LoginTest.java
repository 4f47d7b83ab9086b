/*
 * Exercises the login screen as the splash screen opens it on a device that has been launched
 * before. setUp starts the stub server, clears the first-launch flag and follows the splash's next
 * intent into LoginActivity. The tests check three things. A valid login stores the user in the
 * user manager, in the default preferences and in the latest-username value, then routes this
 * account to profile setup. Empty fields, a missing agreement tick and a wrong password each
 * produce a toast and leave no stored user. Each link starts its own screen.
 */
package com.dorvetec.yzy.account;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.view.activity.FindPassWordActivity;
import com.dorvetec.yzy.view.activity.LoginActivity;
import com.dorvetec.yzy.view.activity.RegisterActivity;
import com.dorvetec.yzy.view.activity.SetUserInfoActivity;
import com.dorvetec.yzy.view.activity.SplashActivity;
import com.dorvetec.yzy.view.activity.XieYiWebShowActivity;
import com.dorvetec.yzy.view.activity.YinSiWebShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dorvetec.yzy.TestSupport.tap;
import static com.dorvetec.yzy.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: LoginActivity, opened by the splash screen (LoginActivity.launch) when no user is stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Opened fresh by openFromSplash before every test.
     */
    private LoginActivity login;

    @Before
    public void openFromSplash() {
        TestSupport.server();
        // Without clearing the first-launch flag, the splash would show the privacy dialog first
        // and would not move on to the login screen.
        ShuoBaUserManner.getInstance().saveFirstEnterApp(RuntimeEnvironment.getApplication(), false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        login = TestSupport.start(TestSupport.nextStarted(splash), LoginActivity.class);
    }

    @Test
    public void aGoodLoginStoresTheUserAndAnEmptyProfileGoesToSetUserInfo() {
        type(login, R.id.et_username, "13800000002");
        type(login, R.id.et_password, "123456");
        // The agreement box must be ticked, or submit stops at the agreement toast, as the next
        // test shows.
        tap(login, R.id.rbt_agreen);
        tap(login, R.id.login_btn_submit);
        assertEquals(SetUserInfoActivity.class, Account.target(TestSupport.nextStarted(login)));
        assertEquals("13800000002", ShuoBaUserManner.getInstance().getLoginedUser(login).getLoginName());
        // Three separate stores are checked: the manager's logged-in user, the raw loginName
        // preference, and the latest-username value.
        assertEquals("13800000002", PreferenceManager.getDefaultSharedPreferences(login).getString("loginName", ""));
        assertEquals("13800000002", ShuoBaUserManner.getInstance().getLatestUsername(login));
    }

    @Test
    public void emptyFieldsMissingAgreementAndAWrongPasswordShowTheAppsMessages() {
        // Validation runs in the order username, password, agreement. Each step below fixes only
        // the previous complaint, so the expected toast moves one stage along each time.
        tap(login, R.id.login_btn_submit);
        assertEquals("请输入用户名", TestSupport.lastToast());
        type(login, R.id.et_username, "13800000000");
        tap(login, R.id.login_btn_submit);
        assertEquals("请输入密码", TestSupport.lastToast());
        type(login, R.id.et_password, "654321");
        tap(login, R.id.login_btn_submit);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", TestSupport.lastToast());
        tap(login, R.id.rbt_agreen);
        tap(login, R.id.login_btn_submit);
        // Only the wrong-password refusal needs a server answer, so only it is waited for.
        TestSupport.waitUntil("the refusal", () -> "账号或密码错误".equals(TestSupport.lastToast()));
        assertNull(ShuoBaUserManner.getInstance().getLoginedUser(login));
        // No queued intent shows that the failed login left the screen in place.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theLinksOpenRegisterResetAndTheTwoPages() {
        Class<?>[] expected = {RegisterActivity.class, FindPassWordActivity.class, XieYiWebShowActivity.class, YinSiWebShowActivity.class};
        int[] ids = {R.id.tv_register, R.id.tv_find_password, R.id.tv_xieyi, R.id.tv_yinsi};
        // The two arrays are paired by index. getNextStartedActivity removes each intent from the
        // queue as it reads it, so every tap is checked against its own intent.
        for (int i = 0; i < ids.length; i++) {
            tap(login, ids[i]);
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(expected[i], Account.target(next));
        }
    }
}
