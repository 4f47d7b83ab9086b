/*
 * Covers registration, forgotten-password reset and password change from the settings, all against
 * the stub server started in setUp. The register and reset screens are reached through fromLogin,
 * which taps a link on a new login screen. SMS codes are read back with StubServer.lastSmsCode
 * once the code button turns selected, which the tests take as proof that the request went
 * through. A successful flow is confirmed by logging in with the new password through
 * TestSupport.login. A failed flow is confirmed by the app's toast text.
 */
package com.dorvetec.yzy.account;

import android.content.Intent;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.ChangePassWordActivity;
import com.dorvetec.yzy.view.activity.FindPassWordActivity;
import com.dorvetec.yzy.view.activity.LoginActivity;
import com.dorvetec.yzy.view.activity.RegisterActivity;
import com.dorvetec.yzy.view.activity.SetUserInfoActivity;
import com.dorvetec.yzy.view.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.dorvetec.yzy.TestSupport.tap;
import static com.dorvetec.yzy.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3, 4 and 5: register, reset a forgotten password, change the password from the settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Generic over the target type, so each caller gets the concrete screen without a cast.
     */
    private static <T extends android.app.Activity> T fromLogin(int link, Class<T> type) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, link);
        return TestSupport.start(shadowOf(login).getNextStartedActivity(), type);
    }

    @Test
    public void aNewAccountRegistersAndThenLogsIn() {
        String phone = "13712340001";
        RegisterActivity reg = fromLogin(R.id.tv_register, RegisterActivity.class);
        type(reg, R.id.et_phone_number, phone);
        tap(reg, R.id.tv_get_auth_code);
        // The code button turns selected once its countdown starts. Waiting for that makes sure
        // the stub has issued a code before lastSmsCode reads it; reading earlier could return
        // null.
        TestSupport.waitUntil("the countdown", () -> reg.findViewById(R.id.tv_get_auth_code).isSelected());
        type(reg, R.id.et_auth_code, StubServer.lastSmsCode(phone));
        type(reg, R.id.et_password, "abc123");
        tap(reg, R.id.rbt_agreen);
        tap(reg, R.id.btn_submit);
        // The register screen finishes itself on success, and the toast is checked only after
        // that.
        TestSupport.waitUntil("registered", reg::isFinishing);
        assertEquals("注册成功，请登录", TestSupport.lastToast());
        // Logging in with the new number and password leads to profile setup, which confirms the
        // account exists with the chosen password.
        assertEquals(SetUserInfoActivity.class, Account.target(TestSupport.login(phone, "abc123")));
    }

    @Test
    public void registerRefusesAKnownNumberAndAWrongCode() {
        RegisterActivity reg = fromLogin(R.id.tv_register, RegisterActivity.class);
        type(reg, R.id.et_phone_number, "13800000000");
        tap(reg, R.id.tv_get_auth_code);
        // An already registered number is refused when the code is requested, so no code exists to
        // read for it.
        TestSupport.waitUntil("the refusal", () -> "该手机号已注册，请直接登录".equals(TestSupport.lastToast()));

        type(reg, R.id.et_phone_number, "13712345678");
        tap(reg, R.id.tv_get_auth_code);
        TestSupport.waitUntil("the code", () -> reg.findViewById(R.id.tv_get_auth_code).isSelected());
        String code = StubServer.lastSmsCode("13712345678");
        // Picks a value that must differ from the issued code. If the stub sent 000000, it types
        // 111111; otherwise it types 000000. The refusal therefore never depends on which code was
        // issued.
        type(reg, R.id.et_auth_code, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.et_password, "123456");
        tap(reg, R.id.rbt_agreen);
        tap(reg, R.id.btn_submit);
        TestSupport.waitUntil("the refusal", () -> "验证码错误".equals(TestSupport.lastToast()));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCodeAndTheOldOneStopsWorking() {
        String phone = TestSupport.freshUser();
        FindPassWordActivity find = fromLogin(R.id.tv_find_password, FindPassWordActivity.class);
        // The reset screen prefills its phone field with the new account's number, as this
        // assertion checks.
        assertEquals(phone, ((android.widget.TextView) find.findViewById(R.id.et_phone_number)).getText().toString());
        tap(find, R.id.tv_get_auth_code);
        TestSupport.waitUntil("the countdown", () -> find.findViewById(R.id.tv_get_auth_code).isSelected());
        type(find, R.id.et_auth_code, StubServer.lastSmsCode(phone));
        type(find, R.id.et_password, "new123");
        type(find, R.id.et_confirm_password, "new124");
        // A confirmation that does not match is refused locally before any request, so the toast
        // is asserted at once.
        tap(find, R.id.btn_submit);
        assertEquals("两次新密码不一致，请重新输入", TestSupport.lastToast());
        type(find, R.id.et_confirm_password, "new123");
        tap(find, R.id.btn_submit);
        TestSupport.waitUntil("the reset", () -> "密码设置成功".equals(TestSupport.lastToast()));

        // Only the password is typed on this new login screen. The refusal below is a
        // wrong-password message, not a missing-username message, which shows that the username
        // field is prefilled with the reset number.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_password, "123456");
        tap(login, R.id.rbt_agreen);
        tap(login, R.id.login_btn_submit);
        TestSupport.waitUntil("the refusal", () -> "账号或密码错误".equals(TestSupport.lastToast()));
        // Logging in with the new password completes the check that the reset took effect.
        TestSupport.login(phone, "new123");
    }

    @Test
    public void anUnregisteredNumberGetsNoResetCode() {
        FindPassWordActivity find = fromLogin(R.id.tv_find_password, FindPassWordActivity.class);
        type(find, R.id.et_phone_number, "13698765432");
        tap(find, R.id.tv_get_auth_code);
        TestSupport.waitUntil("the refusal", () -> "该手机号未注册，请先注册".equals(TestSupport.lastToast()));
        // A null from lastSmsCode shows that no code was ever issued for this number.
        assertTrue(StubServer.lastSmsCode("13698765432") == null);
    }

    @Test
    public void thePasswordIsChangedFromTheSettingsAfterTheOldOneIsChecked() {
        String phone = TestSupport.freshUser();
        // Built directly, without a login step, because the fresh account above is already the
        // stored user.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting, R.id.ll_change_password);
        Intent next = shadowOf(setting).getNextStartedActivity();
        ChangePassWordActivity change = TestSupport.start(next, ChangePassWordActivity.class);
        type(change, R.id.et_original_password, "wrong1");
        type(change, R.id.et_password, "new123");
        type(change, R.id.et_confirm_password, "new123");
        tap(change, R.id.btn_submit);
        // The original password is checked by the server, so the refusal is waited for.
        TestSupport.waitUntil("the refusal", () -> "原密码不正确".equals(TestSupport.lastToast()));
        // Only the original-password field is retyped; the new password and its confirmation
        // remain from the first attempt.
        type(change, R.id.et_original_password, "123456");
        tap(change, R.id.btn_submit);
        TestSupport.waitUntil("the change", change::isFinishing);
        assertEquals("密码修改成功", TestSupport.lastToast());
        TestSupport.login(phone, "new123");
    }
}
