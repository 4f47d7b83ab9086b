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

import org.robolectric.shadows.ShadowDialog;

import static com.dorvetec.yzy.TestSupport.field;

/** Shared by the word tests: asking the stand-in server what it recorded, and the drill pages. */
final class Words {
    private Words() {
    }

    /** A call to the server as the logged-in user (token and userId added). */
    static JsonObject ask(String url, String... fields) {
        // Four more slots for the token and userId pairs; fields must be name/value pairs, so
        // their count is even.
        String[] all = new String[fields.length + 4];
        System.arraycopy(fields, 0, all, 0, fields.length);
        all[fields.length] = "token";
        all[fields.length + 1] = ShuoBaUserManner.getInstance().getUserToken();
        all[fields.length + 2] = "userId";
        all[fields.length + 3] = ShuoBaUserManner.getInstance().getUserId();
        // The reply must be a JSON object, or parsing throws.
        return JsonParser.parseString(TestSupport.post(url, all)).getAsJsonObject();
    }

    /** Wrong words of a type (selectErrorWord). */
    static String wrongWords(String type) {
        return ask("http://manage-server.example/app/jf/word/selectErrorWord", "type", type).getAsJsonObject("data").get("list").toString();
    }

    /** The unit row of a book's unit list: ggNum / mxNum / bsNum count the words with results of type 5 / 2 / 3. */
    static JsonObject unitRow(String bookNum, String unitNum) {
        // A missing unit fails the test rather than returning null.
        for (com.google.gson.JsonElement e : ask("http://admin.example/electronic/getVocabularyLibraryListByBookNum", "bookNum", bookNum).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("resourceLibraryNum").getAsString().equals(unitNum)) return e.getAsJsonObject();
        }
        throw new AssertionError("no unit " + unitNum);
    }

    static int points() {
        return ask("http://manage-server.example/app/jf/word/getUserWordScore", "schoolId", "", "classId", "")
                .getAsJsonObject("data").getAsJsonObject("myRanking").get("totalScore").getAsInt();
    }

    /** The fragment the drill's pager shows now. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(Activity activity, Class<T> type) {
        ViewPager pager = activity.findViewById(R.id.superviewpager);
        // instantiateItem returns the fragment already held for that position. The wait also needs
        // its view, because a page can exist before its view is made.
        TestSupport.waitUntil("a " + type.getSimpleName() + " page", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                && type.isInstance(pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()))
                && ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView() != null);
        return (T) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** Holds the record button while the word is said (a loud tone) or not (silence). */
    static void say(Fragment f, boolean loud) throws InterruptedException {
        TestSupport.microphone(loud);
        TestSupport.engineReady(field(f, "speechHelper"));
        View button = f.getView().findViewById(R.id.btn_press_record);
        View score = f.getView().findViewById(R.id.ll_fenshu);
        // The score panel is hidden first, so the wait below sees a new score rather than one left
        // from before.
        score.setVisibility(View.GONE);
        long t = SystemClock.uptimeMillis();
        // Both events share one down time. The 700 ms hold gives the recording a length, and the
        // score depends on that length.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(700);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 5, 5, 0));
        TestSupport.waitUntil("a score", () -> score.getVisibility() == View.VISIBLE);
    }

    /** The pager's pages; 0 until the words have come and the pager has its adapter. */
    static int pageCount(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.superviewpager);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /**
     * This set stops an already answered dialog from being returned again before the next one
     * shows. Its weak keys let closed dialogs be collected.
     */
    private static final java.util.Set<Dialog> ANSWERED = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** The showing BaseDialog's text, after which its button (btn_submit / btn_cancel) is tapped. */
    static String answerDialog(int button) {
        TestSupport.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !ANSWERED.contains(ShadowDialog.getLatestDialog()));
        Dialog d = ShadowDialog.getLatestDialog();
        ANSWERED.add(d);
        String text = ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
        TestSupport.tap(d.findViewById(button));
        return text;
    }

    static void has(String text, String part) {
        if (!text.contains(part)) throw new AssertionError("expected \"" + part + "\" in: " + text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static ViewGroup root(Activity a) {
        return a.findViewById(android.R.id.content);
    }
}
