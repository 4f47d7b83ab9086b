package com.dorvetec.yzy.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.RegisterActivity;

import org.robolectric.Robolectric;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: taps spaced as a user's (ClickUtils drops taps within 500 ms), new accounts. */
final class Account {
    private static long lastTap;
    private static int serial;

    private Account() {
    }

    /** A tap, with the main looper run before and after (ButterKnife re-enables clicks by a posted runnable). */
    static void tap(View v) {
        space();
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        lastTap = System.currentTimeMillis();
    }

    private static void space() {
        long wait = lastTap + 520 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the item at a position of a list as shown on the screen (laid out first, as a frame would be). */
    static void tapItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a row of a ListView in a dialog fragment shown under the tag. */
    static void tapRow(androidx.fragment.app.FragmentActivity a, String tag, int listId, int position) {
        TestSupport.waitUntil("the dialog " + tag, () -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        android.widget.ListView list = a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(listId);
        TestSupport.waitUntil("rows in " + tag, () -> list.getAdapter().getCount() > position);
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Logs in on LoginActivity (TestSupport.login), its tap spaced from the previous one. */
    static Intent login(String name, String password) {
        space();
        Intent next = TestSupport.login(name, password);
        lastTap = System.currentTimeMillis();
        return next;
    }

    /** Registers a new phone number on RegisterActivity, as a user does; gives back the number. */
    static String register(String password) {
        TestSupport.server();
        String phone = String.format("139%08d", (System.currentTimeMillis() / 10 + serial++) % 100000000L);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone_number, phone);
        tap(reg, R.id.tv_get_auth_code);
        TestSupport.waitUntil("the SMS code", () -> StubServer.lastSmsCode(phone) != null);
        TestSupport.waitUntil("the countdown", () -> reg.findViewById(R.id.tv_get_auth_code).isSelected());
        type(reg, R.id.et_auth_code, StubServer.lastSmsCode(phone));
        type(reg, R.id.et_password, password);
        tap(reg, R.id.rbt_agreen);
        tap(reg, R.id.btn_submit);
        TestSupport.waitUntil("registered", reg::isFinishing);
        assertEquals("注册成功，请登录", TestSupport.lastToast());
        return phone;
    }

    static Class<?> target(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
