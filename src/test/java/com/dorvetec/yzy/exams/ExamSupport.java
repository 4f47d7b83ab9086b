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

    /** Lets the app's clock run (timers, animations, posted work) for the given milliseconds. */
    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * A tap on a row of a BRVAH 3 list. The served BRVAH 3.0.14 calls ViewHolder.getBindingAdapterPosition
     * (recyclerview 1.2), which the build's recyclerview 1.1.0 lacks, so its own click handler fails; this
     * hands the row to the listener the screen set, as that handler would.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void tapV2(RecyclerView list, int position) {
        View row = row(list, position);
        com.chad.library.adapter.base.BaseQuickAdapter a = (com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter();
        a.getOnItemClickListener().onItemClick(a, row, position);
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
