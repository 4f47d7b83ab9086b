package com.dorvetec.yzy.server;

import android.widget.EditText;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.view.activity.RegisterActivity;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/** Test helpers for the stand-in server's tests: fresh accounts made on the register screen, replies awaited. */
public final class Users {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.currentTimeMillis() % 1_000_000));

    private Users() {
    }

    static String newPhone() {
        return String.format("1390%07d", NEXT.incrementAndGet() % 10_000_000);
    }

    /** The register screen with the phone typed and its SMS code asked for (the code is sent). */
    static RegisterActivity askCode(String phone) {
        TestSupport.server();
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(screen.findViewById(R.id.et_phone_number), phone);
        tap(screen.findViewById(R.id.tv_get_auth_code));
        TestSupport.waitUntil("the SMS code", () -> StubServer.lastSmsCode(phone) != null);
        return screen;
    }

    /** Types code and password, agrees once, and taps register (after the screen's 0.5 s tap guard). */
    static void submit(RegisterActivity screen, String code, String password, boolean tickAgree) {
        type(screen.findViewById(R.id.et_auth_code), code);
        type(screen.findViewById(R.id.et_password), password);
        if (tickAgree) screen.findViewById(R.id.rbt_agreen).performClick();
        tap(screen.findViewById(R.id.btn_submit));
    }

    /** Registers a new account on the register screen and logs in with it (its session is stored). */
    public static String registerAndLogin() {
        String phone = newPhone();
        RegisterActivity screen = askCode(phone);
        submit(screen, StubServer.lastSmsCode(phone), "abc123", true);
        TestSupport.waitUntil("registered", screen::isFinishing);
        pause(); // ClickUtils' tap guard is shared by all screens
        TestSupport.login(phone, "abc123");
        return phone;
    }

    static ResponseBase await(String what, ResponseBase[] box) {
        TestSupport.waitUntil(what, () -> box[0] != null);
        return box[0];
    }

    /** A tap past ClickUtils.isFastClick's guard (0.5 s since the last guarded tap of any screen). */
    static void tap(android.view.View view) {
        pause();
        view.performClick();
    }

    public static void pause() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(android.view.View field, String text) {
        ((EditText) field).setText(text);
    }
}
