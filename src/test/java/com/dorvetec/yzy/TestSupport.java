package com.dorvetec.yzy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dorvetec.yzy.view.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the stand-in server, waiting for its answers, and a login as a user makes it. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void server() {
        StubServer.ensureStarted();
    }

    /** Runs main-looper work (where OkHttp's callbacks arrive) until the condition holds, for up to 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in on LoginActivity as a user does, and gives back the intent of the screen it opens next. */
    public static Intent login(String loginName, String password) {
        server();
        pauseBetweenTaps();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(loginName);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.rbt_agreen).performClick();
        pauseBetweenTaps();
        login.findViewById(R.id.login_btn_submit).performClick();
        return nextStarted(login);
    }

    /**
     * As a user who pauses before tapping: ClickUtils.isFastClick drops a tap that follows the last
     * accepted one (on any screen, in any earlier test) within 0.5 s, and ButterKnife ignores every
     * click until a task it queued after the previous one has run (a task an earlier test may have left).
     */
    public static void pauseBetweenTaps() {
        try {
            java.lang.reflect.Field last = com.dorvetec.yzy.apputils.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another one and gives back that intent. */
    public static Intent nextStarted(Activity activity) {
        waitUntil("a started activity", () -> shadowOf(activity).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates the activity an intent names, as Android would on startActivity. */
    public static <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
