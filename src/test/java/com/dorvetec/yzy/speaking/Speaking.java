package com.dorvetec.yzy.speaking;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import de.greenrobot.event.EventBus;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the speaking tests share: a pupil of the homework's class, the microphone, the audio, the bus. */
public final class Speaking {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000));
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    private static String pupil;
    static final List<DataSource> PLAYED = new ArrayList<>();

    private Speaking() {
    }

    /** A new account in class A7C301 (homework 5001 holds texts 8001 and 8101), logged in; made once per run. */
    static String pupil() {
        TestSupport.server();
        resetClickGuard(); // the login button takes one tap per 500 ms too
        if (pupil == null) {
            String phone = String.format("1392%07d", SEQ.incrementAndGet() % 10_000_000);
            post("http://app.example/app/sendmsg.json", "mobile", phone, "reqAction", "register");
            post("http://app.example/app/register.json", "mobile", phone, "password", "123456", "code", StubServer.lastSmsCode(phone));
            TestSupport.login(phone, "123456");
            post("http://mfts.example/app/joinClazz.json", "clazzCode", "A7C301", "token", ShuoBaUserManner.getInstance().getUserToken());
            StubServer.approveClassForTest(phone);
            StubServer.recordPurchaseForTest(phone, "101");
            StubServer.recordPurchaseForTest(phone, "103");
            pupil = phone;
        } else {
            TestSupport.login(pupil, "123456");
        }
        // every clip plays one second; the sources are kept in the order they are set
        PLAYED.clear();
        ShadowMediaPlayer.resetStaticState(); // forget the media infos earlier tests were given
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            if (PLAYED.isEmpty() || !PLAYED.get(PLAYED.size() - 1).equals(ds)) PLAYED.add(ds);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        return pupil;
    }

    static String post(String url, String... form) {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) b.add(form[i], form[i + 1]);
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(b.build()).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The pupil's practice as the server lists it (what saveStudyTime recorded). */
    static String practice() {
        return post("http://manageapi.example/pcClient/statistic/getUserPracticeStatistics", "token", ShuoBaUserManner.getInstance().getUserToken());
    }

    static <T extends Activity> T start(Intent intent, Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    /** Ends the screens the test opened (they leave the bus) and the microphone's source. */
    static void close() {
        for (ActivityController<?> c : OPEN) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
        ShadowAudioRecord.clearSource();
        Bus.codes.clear();
    }

    /** The microphone hears a loud tone (loud = true) or silence. */
    static void microphone(boolean loud) {
        ShadowAudioRecord.setSourceProvider(rec -> new ShadowAudioRecord.AudioRecordSource() {
            private long n;

            @Override
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                for (int i = off; i + 1 < off + len; i += 2, n++) {
                    short s = loud ? (short) (Math.sin(n * 2 * Math.PI * 440 / 16000) * 16000) : 0;
                    b[i] = (byte) s;
                    b[i + 1] = (byte) (s >> 8);
                }
                return len;
            }
        });
    }

    /** A user's tap; the app takes one tap per 500 ms of wall time, so the guard is reset first. */
    static void tap(View v) {
        resetClickGuard();
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap after its posted re-enable
    }

    private static void resetClickGuard() {
        try {
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app's clock run (timers, posted work, players) for the given milliseconds. */
    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** The page fragment at the pager position, once the screen has loaded the text and built it. */
    static Fragment page(FragmentActivity a, List<?> pages, int i) {
        TestSupport.waitUntil("page " + i, () -> pages.size() > i && ((Fragment) pages.get(i)).getView() != null);
        return (Fragment) pages.get(i);
    }

    /** Waits until the page's scoring engine is made (a user sees the page before tapping). */
    static void engineReady(Object helper) {
        TestSupport.waitUntil("the scoring engine", () -> {
            Object engine = field(helper, "engineManager");
            Object sing = engine == null ? null : field(engine, "mEngine");
            return sing != null && (Boolean) field(sing, "created");
        });
    }

    /** Whether the player was given these URLs, in this order (the last ones it was given). */
    static boolean played(String... urls) {
        if (PLAYED.size() < urls.length) return false;
        for (int i = 0; i < urls.length; i++) {
            if (!PLAYED.get(PLAYED.size() - urls.length + i).equals(DataSource.toDataSource(urls[i]))) return false;
        }
        return true;
    }

    /** The row view of a list at an adapter position, after a layout pass. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(position);
        if (vh == null) throw new AssertionError("no view for row " + position);
        return vh.itemView;
    }

    static Object field(Object o, String name) {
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

    /** Records the bus codes posted while a test runs (with their data). */
    public static final class Bus {
        static final List<String> codes = new ArrayList<>();
        private static final Bus INSTANCE = new Bus();

        static void listen() {
            codes.clear();
            if (!EventBus.getDefault().isRegistered(INSTANCE)) EventBus.getDefault().register(INSTANCE);
        }

        static void post(int code, Object data) {
            EventBus.getDefault().post(data == null ? new EventCenter(code) : new EventCenter(code, data));
        }

        public void onEventMainThread(EventCenter e) {
            codes.add(e.getData() == null ? String.valueOf(e.getEventCode()) : e.getEventCode() + ":" + e.getData());
        }
    }
}
