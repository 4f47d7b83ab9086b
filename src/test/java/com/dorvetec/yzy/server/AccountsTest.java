package com.dorvetec.yzy.server;

import android.widget.EditText;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.view.activity.LoginActivity;
import com.dorvetec.yzy.view.activity.RegisterActivity;
import com.dorvetec.yzy.view.activity.SetUserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server's accounts as the login and register screens use them. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /** Leaves ClickUtils' 0.5 s tap guard (shared by all screens and tests) clear for the next test. */
    @After
    public void clearTapGuard() {
        Users.pause();
    }


    @Test
    public void aWrongPasswordIsRefused() {
        TestSupport.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.rbt_agreen).performClick();
        Users.tap(login.findViewById(R.id.login_btn_submit));
        TestSupport.waitUntil("the refusal", () -> "账号或密码错误".equals(TestSupport.lastToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShuoBaUserManner.getInstance().getLoginedUser(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void registeringTakesTheSmsCodeTheServerSent() {
        String phone = Users.newPhone();
        RegisterActivity screen = Users.askCode(phone);
        String code = StubServer.lastSmsCode(phone);
        Users.submit(screen, code.equals("000000") ? "111111" : "000000", "abc123", true);
        TestSupport.waitUntil("the refusal", () -> "验证码错误".equals(TestSupport.lastToast()));
        assertFalse(screen.isFinishing());

        Users.submit(screen, code, "abc123", false);
        TestSupport.waitUntil("registered", screen::isFinishing);
        assertEquals("注册成功，请登录", TestSupport.lastToast());
        Users.pause();
        // the new account has an empty profile: login leads to filling it in
        assertEquals(SetUserInfoActivity.class.getName(), TestSupport.login(phone, "abc123").getComponent().getClassName());
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        TestSupport.server();
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText("13800000001");
        Users.tap(screen.findViewById(R.id.tv_get_auth_code));
        TestSupport.waitUntil("the answer", () -> "该手机号已注册，请直接登录".equals(TestSupport.lastToast()));
        assertNull(StubServer.lastSmsCode("13800000001"));
        assertTrue(!screen.findViewById(R.id.tv_get_auth_code).isSelected());
    }
}
