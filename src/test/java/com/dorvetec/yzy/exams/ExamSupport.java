package com.dorvetec.yzy.exams;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the exam and homework tests: a fresh pupil in the homework's class, taps on list rows. */
final class ExamSupport {
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 100000));

    private ExamSupport() {
    }

    /** Registers a new account, logs it in, joins class A7C301 (homework 5001) and has the teacher approve it. */
    static String freshPupil() {
        TestSupport.server();
        String phone = String.format("1391%07d", next.incrementAndGet() % 10_000_000);
        post("http://app.example/app/sendmsg.json", "mobile", phone, "reqAction", "register");
        post("http://app.example/app/register.json", "mobile", phone, "password", "123456", "code", StubServer.lastSmsCode(phone));
        TestSupport.login(phone, "123456");
        post("http://mfts.example/app/joinClazz.json", "clazzCode", "A7C301", "token", ShuoBaUserManner.getInstance().getUserToken());
        StubServer.approveClassForTest(phone);
        return phone;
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

    /** Opens the report screen an intent names and gives back the page its WebView loads, fetched as the WebView would. */
    static String reportPage(android.content.Intent toReport) {
        com.dorvetec.yzy.view.activity.KaoshiResultActivity report = open(toReport, com.dorvetec.yzy.view.activity.KaoshiResultActivity.class);
        String url = shadowOf((android.webkit.WebView) report.findViewById(com.dorvetec.yzy.R.id.webview)).getLastLoadedUrl();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /** Starts a screen as TestSupport.start does, and keeps it to be closed by closeAll. */
    static <T extends android.app.Activity> T open(android.content.Intent intent, Class<T> type) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(type, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    /** Destroys the screens a test opened, so that their pages leave the bus the next test's screens post on. */
    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
        org.robolectric.shadows.ShadowAudioRecord.clearSource();
    }

    /** Lets the app's clock run (timers, animations, posted work) for the given milliseconds. */
    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** A tap on a row of a list (laid out first). */
    static void tapV2(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** A user's tap: ClickUtils takes one tap per 500 ms of wall time, so its guard is set back first. */
    static void tap(View v) {
        try {
            java.lang.reflect.Field last = com.dorvetec.yzy.apputils.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap after its posted re-enable
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The microphone hears a 440 Hz tone (loud) or silence, until ShadowAudioRecord.clearSource(). */
    static void microphone(boolean loud) {
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(rec -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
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

    /** Every sound the app plays (the players are Robolectric's) lasts a second. */
    static void soundsLastASecond() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Opens the first paper (7001) of the mock-exam catalog (commodity 102) as the resource list shows it to an owner,
     * downloads its media and taps it: the mode chooser opens with the intent the list builds.
     */
    static com.dorvetec.yzy.view.activity.MoShiXuanZeActivity paperFromTheCatalog() {
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt("102" + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
        android.content.Intent list = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.dorvetec.yzy.view.activity.ResourceListActivity.class)
                .putExtra("muluid", "1020").putExtra("exampaperType", "1").putExtra("titleName", "模拟卷").putExtra("commodityId", 102)
                .putExtra("freeTotal", 1).putExtra("isbuy", 1).putExtra("salesPrice", 30.0).putExtra("serviceValidity", 180);
        com.dorvetec.yzy.view.activity.ResourceListActivity a = open(list, com.dorvetec.yzy.view.activity.ResourceListActivity.class);
        RecyclerView rows = a.findViewById(com.dorvetec.yzy.R.id.recycler);
        TestSupport.waitUntil("row 0", () -> rows.findViewHolderForAdapterPosition(0) != null);
        View item = rows.findViewHolderForAdapterPosition(0).itemView;
        tap(item.findViewById(com.dorvetec.yzy.R.id.ig_resource_download));
        TestSupport.waitUntil("the paper downloaded", () -> item.findViewById(com.dorvetec.yzy.R.id.ig_resource_answer).getVisibility() == View.VISIBLE);
        tap(item.findViewById(com.dorvetec.yzy.R.id.ig_resource_answer));
        return open(TestSupport.nextStarted(a), com.dorvetec.yzy.view.activity.MoShiXuanZeActivity.class);
    }

    /** Lays a view out on a phone-sized screen, so that its lists make their rows. */
    static <V extends View> V laidOut(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    /** Picks answer `choice` of the first choice question of a page (a ListView of questions, each with a list of answers). */
    static void choose(View page, int choice) {
        android.widget.ListView answers = laidOut(page).findViewById(com.dorvetec.yzy.R.id.question_list);
        laidOut(answers);
        answers.performItemClick(answers.getChildAt(choice), choice, answers.getAdapter().getItemId(choice));
    }

    static View row(RecyclerView list, int position) {
        TestSupport.waitUntil("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(position);
        if (vh == null) throw new AssertionError("no view for row " + position);
        return vh.itemView;
    }
}
