package com.dorvetec.yzy;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.view.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the stand-in server, waiting for its answers, new accounts, a login and taps as a user makes them. */
public final class TestSupport {
    /**
     * Seeded from the clock, so separate runs start from different numbers; each call takes the
     * next one.
     */
    private static final AtomicInteger NEXT_PHONE = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private TestSupport() {
    }

    public static void server() {
        StubServer.ensureStarted();
    }

    /** Runs main-looper work (where OkHttp's callbacks arrive) until the condition holds, for up to 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idle() runs only work that is already due. Answers come from OkHttp threads, hence
            // polling again after a short sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked before the deadline, so one that holds at the last moment
            // still passes.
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
        // Also before the first tap, since an earlier test's tap may still be inside the guard
        // window.
        pauseBetweenTaps();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(loginName);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.rbt_agreen).performClick();
        // Submit is a second tap, so it needs its own pause after tapping rbt_agreen.
        pauseBetweenTaps();
        login.findViewById(R.id.login_btn_submit).performClick();
        return nextStarted(login);
    }

    /**
     * As a user who pauses before tapping: ClickUtils.isClickAllowed drops a tap that follows the last
     * accepted one (on any screen, in any earlier test) within 0.5 s, and ButterKnife ignores every
     * click until a task it queued after the previous one has run (a task an earlier test may have left).
     */
    public static void pauseBetweenTaps() {
        try {
            // Private static fields read by name. Renaming lastClickTime or enabled makes every
            // test fail here. Zero lets the next tap pass any interval.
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
        // peek leaves the intent in place; the get below takes it off, so a later call does not
        // see it again.
        waitUntil("a started activity", () -> shadowOf(activity).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A screen started from the application context is recorded on the application.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates the activity an intent names, as Android would on startActivity. */
    public static <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The user leaves a screen (back): it finishes and is paused, stopped and destroyed, each step in a looper turn of its own. */
    public static void leave(Activity a) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // finish comes first, as with back, so isFinishing() is already true in onPause and after.
        a.finish();
        in.callActivityOnPause(a);
        // Work posted by one step runs before the next step, as it would on a device.
        shadowOf(Looper.getMainLooper()).idle();
        in.callActivityOnStop(a);
        shadowOf(Looper.getMainLooper()).idle();
        in.callActivityOnDestroy(a);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs main-looper work for the given wall time (answers of the stand-in server land meanwhile). */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        // Runs looper work, polling every 20 ms, until the wall time has passed. An ms of 15000 or
        // more can end in waitUntil's timeout.
        waitUntil("a pause", () -> System.currentTimeMillis() >= end);
    }

    /** Lets the app's clock run (timers, posted work, players) for the given milliseconds. */
    public static void pass(long ms) {
        // Moves only the looper's clock; no wall time passes, so the server's answers do not land
        // during it.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Registers a new account (password 123456) with the SMS code the stand-in sent, records the given purchases
     * (as only a test may), logs it in on LoginActivity and gives back its phone number.
     */
    public static String freshUser(String... purchases) {
        server();
        // The counter is taken modulo 10^7 and printed as 7 digits, so numbers always have 11
        // digits; 1234567 gives "13961234567".
        String phone = String.format("1396%07d", NEXT_PHONE.incrementAndGet() % 10_000_000);
        post("http://app.example/app/sendmsg.json", "mobile", phone, "reqAction", "register");
        // The code is read only after sendmsg has returned, since it is sent by that call.
        post("http://app.example/app/register.json", "mobile", phone, "password", "123456", "code", StubServer.lastSmsCode(phone));
        for (String commodityId : purchases) StubServer.recordPurchaseForTest(phone, commodityId);
        login(phone, "123456");
        return phone;
    }

    /** The logged-in user asks to join class A7C301 (homework 5001 is set to it) by its code. */
    public static void askToJoinClass() {
        post("http://mfts.example/app/joinClazz.json", "clazzCode", "A7C301", "token", ShuoBaUserManner.getInstance().getUserToken());
    }

    /** The logged-in user joins class A7C301 and its teacher approves. */
    public static void joinClass(String phone) {
        askToJoinClass();
        StubServer.approveClassForTest(phone);
    }

    /** A form POST to the server (null values sent empty); gives back the answer's body. */
    public static String post(String url, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        // Arguments are name/value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1] == null ? "" : form[i + 1]);
        // A new client, run synchronously and outside the app's clients, so endCalls never waits
        // on or cancels these calls.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(url, e);
        }
    }

    /** A user's tap on a view that is shown: the tap guards cleared as by a pausing user, the main looper run before and after. */
    public static void tap(View v) {
        // Fails the test rather than clicking a view a user could not reach.
        if (v == null || !v.isShown()) throw new AssertionError("tapped a view that is not shown: " + v);
        pauseBetweenTaps();
        // The idle before the click lets ButterKnife's posted re-enable run first.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap after its posted re-enable
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The row view of a list at an adapter position, once the list has it, after a layout pass on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // RecyclerView only has holders for rows laid out in its bounds. At 1080x1920 px, rows far
        // down the list may have no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(position);
        if (vh == null) throw new AssertionError("no view for row " + position);
        return vh.itemView;
    }

    /** The first shown view under root whose text is the given one (or starts with it and a space). */
    public static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown()) {
            String t = ((TextView) root).getText().toString();
            // "Score 90" matches "Score", but "Scores" does not.
            if (t.equals(text) || t.startsWith(text + " ")) return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Waits until the scoring engine of the owner's engineManager is made (a user sees the screen before tapping). */
    public static void engineReady(Object owner) {
        waitUntil("the scoring engine", () -> {
            Object engine = field(owner, "engineManager");
            Object sing = engine == null ? null : field(engine, "mEngine");
            // Null at any step means the engine is not made yet. created must be a boolean field.
            return sing != null && (Boolean) field(sing, "created");
        });
    }

    /** The microphone hears a loud 440 Hz tone (loud = true) or silence. */
    public static void microphone(boolean loud) {
        ShadowAudioRecord.setSourceProvider(rec -> new ShadowAudioRecord.AudioRecordSource() {
            private long n;

            @Override
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                try {
                    // 16000 samples/s × 2 bytes is 32 bytes per ms, so len/32 is the time len
                    // bytes take; 3200 bytes take 100 ms.
                    if (blocking) Thread.sleep(len / 32); // a microphone gives its 16 kHz 16-bit samples as they come
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // n carries over between reads, so the tone continues without a jump. The i + 1
                // bound skips a trailing odd byte.
                for (int i = off; i + 1 < off + len; i += 2, n++) {
                    // An amplitude of 16000 out of 32767 is about half of full scale.
                    short s = loud ? (short) (Math.sin(n * 2 * Math.PI * 440 / 16000) * 16000) : 0;
                    // Low byte first, as in little-endian 16-bit PCM.
                    b[i] = (byte) s;
                    b[i + 1] = (byte) (s >> 8);
                }
                return len;
            }
        });
    }

    /** A field of an object (declared in its class or a superclass), read by reflection. */
    public static Object field(Object o, String name) {
        // Walks up the class chain so private fields of superclasses are found; the nearest class
        // wins when a name repeats.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + o.getClass());
    }
}
