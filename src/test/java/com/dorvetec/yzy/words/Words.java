package com.dorvetec.yzy.words;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

import stubserver.StubServer;

/** Shared by the word tests: a fresh VIP learner, asking the stand-in server what it recorded, and the drill pages. */
final class Words {
    private Words() {
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /** Creates the activity an intent names (as TestSupport.start) and keeps it, so closeAll() ends it and it leaves EventBus. */
    static <T extends Activity> T start(android.content.Intent intent, Class<T> type) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(type, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    /**
     * Takes the screens a test opened off EventBus: left on it they would go on answering the word
     * events of the next test. (They are not destroyed: a reply still on its way would then land on
     * unbound views.)
     */
    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(c.get())) org.greenrobot.eventbus.EventBus.getDefault().unregister(c.get());
            // The v1 screens (BaseActivity) are on the older bus that MessageBus posts to.
            if (de.greenrobot.event.EventBus.getDefault().isRegistered(c.get())) de.greenrobot.event.EventBus.getDefault().unregister(c.get());
        }
        OPEN.clear();
    }

    /** Registers a new account through the server (SMS code), gives it VIP and logs it in as a user does. */
    static String freshVipUser() {
        TestSupport.server();
        String phone = "137" + String.format("%08d", new Random().nextInt(100000000));
        call("http://app.example/app/sendmsg.json", "mobile", phone, "reqAction", "register");
        call("http://app.example/app/register.json", "mobile", phone, "password", "123456", "code", StubServer.lastSmsCode(phone));
        StubServer.recordPurchaseForTest(phone, "900");
        login(phone);
        return phone;
    }

    /** TestSupport.login as a user who has not tapped for a while (LoginActivity's ClickUtils lets one tap through per 0.5 s). */
    static void login(String phone) {
        try {
            java.lang.reflect.Field last = com.dorvetec.yzy.apputils.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        TestSupport.login(phone, "123456");
    }

    /** A call to the server as the logged-in user (token and userId added). */
    static JsonObject ask(String url, String... fields) {
        String[] all = new String[fields.length + 4];
        System.arraycopy(fields, 0, all, 0, fields.length);
        all[fields.length] = "token";
        all[fields.length + 1] = ShuoBaUserManner.getInstance().getUserToken();
        all[fields.length + 2] = "userId";
        all[fields.length + 3] = ShuoBaUserManner.getInstance().getUserId();
        return call(url, all);
    }

    /** Wrong words of a type (selectErrorWord). */
    static String wrongWords(String type) {
        return ask("http://manage-server.example/app/jf/word/selectErrorWord", "type", type).getAsJsonObject("data").get("list").toString();
    }

    /** The unit row of a book's unit list: ggNum / mxNum / bsNum count the words with results of type 5 / 2 / 3. */
    static JsonObject unitRow(String bookNum, String unitNum) {
        for (com.google.gson.JsonElement e : ask("http://admin.example/electronic/getVocabularyLibraryListByBookNum", "bookNum", bookNum).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("resourceLibraryNum").getAsString().equals(unitNum)) return e.getAsJsonObject();
        }
        throw new AssertionError("no unit " + unitNum);
    }

    static int points() {
        return ask("http://manage-server.example/app/jf/word/getUserWordScore", "schoolId", "", "classId", "")
                .getAsJsonObject("data").getAsJsonObject("myRanking").get("totalScore").getAsInt();
    }

    private static JsonObject call(String url, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1] == null ? "" : kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    /** The fragment the drill's pager shows now. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(Activity activity, Class<T> type) {
        ViewPager pager = activity.findViewById(R.id.superviewpager);
        TestSupport.waitUntil("a " + type.getSimpleName() + " page", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                && type.isInstance(pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()))
                && ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView() != null);
        return (T) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** Holds the record button while the word is said (a loud tone) or not (silence). */
    static void say(Fragment f, boolean loud) throws InterruptedException {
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
        Object engine = Words.field(Words.field(f, "speechHelper"), "engineManager");
        TestSupport.waitUntil("the scoring engine", () -> Words.field(engine, "mEngine") != null && (Boolean) Words.field(Words.field(engine, "mEngine"), "created"));
        View button = f.getView().findViewById(R.id.btn_press_record);
        View score = f.getView().findViewById(R.id.ll_fenshu);
        score.setVisibility(View.GONE);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(700);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 5, 5, 0));
        TestSupport.waitUntil("a score", () -> score.getVisibility() == View.VISIBLE);
    }

    static Object field(Object o, String name) {
        try {
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return f.get(o);
                    }
                }
            }
            throw new NoSuchFieldException(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int pageCount(Activity activity) {
        return ((ViewPager) activity.findViewById(R.id.superviewpager)).getAdapter().getCount();
    }

    /** A tap, then the main looper runs (ButterKnife lets the next click through only after that). */
    static void click(View v) {
        v.performClick();
        TestSupport.waitUntil("the tap handled", () -> true);
    }

    static void tap(Fragment f, int id) {
        click(f.getView().findViewById(id));
    }

    private static final java.util.Set<Dialog> ANSWERED = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** The showing BaseDialog's text, after which its button (btn_submit / btn_cancel) is tapped. */
    static String answerDialog(int button) {
        TestSupport.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !ANSWERED.contains(ShadowDialog.getLatestDialog()));
        Dialog d = ShadowDialog.getLatestDialog();
        ANSWERED.add(d);
        String text = ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
        d.findViewById(button).performClick();
        TestSupport.waitUntil("the dialog answered", () -> true);
        return text;
    }

    static void has(String text, String part) {
        if (!text.contains(part)) throw new AssertionError("expected \"" + part + "\" in: " + text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.getVisibility() != View.VISIBLE) return false;
        }
        return v != null;
    }

    static ViewGroup root(Activity a) {
        return a.findViewById(android.R.id.content);
    }
}
