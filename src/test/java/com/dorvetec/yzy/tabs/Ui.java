package com.dorvetec.yzy.tabs;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.MainActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers of this package's tests: the main screen after a login, letting answers land, visible texts. */
final class Ui {
    private Ui() {
    }

    static MainActivity main(String loginName) {
        return TestSupport.start(TestSupport.login(loginName, "123456"), MainActivity.class);
    }

    /** Runs main-looper work for the given time (answers of the stand-in server land meanwhile). */
    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown under a view, joined by '|'. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The first shown view under root whose text is exactly the given text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown fragment of a type that an activity holds. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A new account (password 123456) registered through the stand-in server, as the register screen does. */
    static void register(String phone) {
        TestSupport.server();
        post("http://app.example/app/sendmsg.json", "mobile", phone, "reqAction", "register");
        post("http://app.example/app/register.json", "mobile", phone, "password", "123456", "code", StubServer.lastSmsCode(phone));
    }

    static String post(String url, String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) body.add(fields[i], fields[i + 1]);
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a row of a list as a user does, once the list is laid out and shows the row. */
    static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        TestSupport.waitUntil("rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
