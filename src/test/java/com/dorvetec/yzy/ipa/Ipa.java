package com.dorvetec.yzy.ipa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.version2.bean.SoundmarkDetailBean;
import com.dorvetec.yzy.version2.ipa.activity.IpaActivity;
import com.dorvetec.yzy.version2.ipa.activity.IpaExerciseActivity;
import com.dorvetec.yzy.version2.ipa.activity.RealPronunciationActivity;
import com.dorvetec.yzy.version2.ipa.svgview.bean.YuanyinPath;
import com.dorvetec.yzy.view.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;


import static com.dorvetec.yzy.TestSupport.field;
import static org.junit.Assert.assertEquals;

/** What the IPA tests share: the user's way in, chart taps, the microphone and the record button. */
final class Ipa {
    /**
     * The login used for a user without VIP; the locked-cards test depends on this account having
     * none.
     */
    static final String NO_VIP = "13800000000";

    private Ipa() {
    }

    /** IpaActivity opened as the home tile opens it, once the records have come. */
    static IpaActivity ipa() {
        IpaActivity a = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), IpaActivity.class), IpaActivity.class);
        // card(a, 0) stays null until the pager has bound its rows, so returning earlier would
        // leave callers with no card to tap.
        TestSupport.waitUntil("the IPA cards", () -> card(a, 0) != null);
        return a;
    }

    /** The card of the pager for the page (0 vowels, 1 consonants). */
    static View card(IpaActivity a, int page) {
        ViewGroup pager = a.findViewById(R.id.rv_ipa_tab);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            TextView type = v.findViewById(R.id.tv_ipa_tab_type);
            // Cards are matched by their type label, not by position, so the lookup holds whatever
            // order the pager lays them out in. It returns null while no row of that type is
            // bound.
            if (type != null && type.getText().toString().equals(page == 0 ? "元音" : "辅音")) return v;
        }
        return null;
    }

    /** Opens IpaActivity and taps a card: the intent the screen builds (null when it opens nothing). */
    static Intent chartIntent(int page) {
        IpaActivity a = ipa();
        TestSupport.tap(card(a, page).findViewById(R.id.ll_item_content));
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one.
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** Waits for the chart view to have parsed its file and handed the signs to its activity. */
    static void waitForChart(Activity chart, View view) {
        // Both must hold. The view fills list when it parses, and the activity fills unDoFlags. An
        // empty unDoFlags means the signs have not reached the activity yet.
        TestSupport.waitUntil("the chart parsed", () -> field(view, "list") != null && field(chart, "unDoFlags") != null
                && !((List<?>) field(chart, "unDoFlags")).isEmpty());
    }

    /** Taps the sign c<n> where the view draws it (its path's centre, times the view's scale). */
    static void tap(View view, int n) {
        // Paths are in the file's coordinates but drawn scaled, so the touch must be scaled too.
        // For example, a centre of (35, 35) at scale 2 is tapped at (70, 70).
        float scale = (Float) field(view, "scale");
        RectF r = new RectF();
        for (Object o : (List<?>) field(view, "list")) {
            YuanyinPath p = (YuanyinPath) o;
            if (("c" + n).equals(p.getName())) p.getmPath().computeBounds(r, true);
        }
        float x = r.centerX() * scale, y = r.centerY() * scale;
        long t = SystemClock.uptimeMillis();
        // DOWN then UP at the same point, 50 ms apart, so the view sees one complete tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The colours the chart draws sign n and its glyph v<n> with. */
    static String[] colours(View view, int n) {
        // out[0] is the sign and out[1] its glyph. Either stays null when the chart has no path of
        // that name.
        String[] out = new String[2];
        for (Object o : (List<?>) field(view, "list")) {
            YuanyinPath p = (YuanyinPath) o;
            if (("c" + n).equals(p.getName())) out[0] = p.getFillColor();
            if (("v" + n).equals(p.getName())) out[1] = p.getFillColor();
        }
        return out;
    }

    static void assertOpens(Intent started, String soundmark, boolean isLast) {
        assertEquals(soundmark, started.getStringExtra("soundmark"));
        // The default is the opposite of the expected value, so a missing extra fails instead of
        // passing by chance.
        assertEquals(isLast, started.getBooleanExtra("isLast", !isLast));
    }

    /** The exercise as the real-pronunciation screen opens it for a sign (intent as the charts build it). */
    static IpaExerciseActivity exercise(String soundmark, boolean isLast) {
        // The intent is built directly rather than through a chart tap, so a test can pick any
        // sign and the isLast flag.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RealPronunciationActivity.class)
                .putExtra("soundmark", soundmark).putExtra("isLast", isLast);
        RealPronunciationActivity real = TestSupport.start(i, RealPronunciationActivity.class);
        // The begin button is only tapped once detailBean has come, because the exercise intent
        // carries it.
        TestSupport.waitUntil("the sign's details", () -> field(real, "detailBean") != null);
        TestSupport.tap(real, R.id.btn_ipa_relpro_begin);
        return TestSupport.start(org.robolectric.Shadows.shadowOf(real).getNextStartedActivity(), IpaExerciseActivity.class);
    }

    /** Waits until the server has taken the current word's score (the screen then keeps it on the word). */
    static void waitForSavedScore(IpaExerciseActivity a) {
        // All three must hold: the engine's result, its text on screen, and the current word's
        // stored fraction equal to that result (e.g. both 85).
        TestSupport.waitUntil("the saved score", () -> field(a, "resultfraction") != null // set on the engine's thread,
                && !((TextView) a.findViewById(R.id.tv_fraction)).getText().toString().isEmpty() // shown on the main one
                && ((SoundmarkDetailBean) field(a, "detailBean")).wordList.get((Integer) field(a, "currentPosition")).fraction
                == Integer.parseInt((String) field(a, "resultfraction")));
    }

    /** Opens the main screen until it has stored the server's interface flags (pingce_word_state picks the recorder). */
    static void main() {
        TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        // Only the key's presence is checked, because its value varies while its presence shows
        // the main screen has stored the flags.
        TestSupport.waitUntil("the interface flags", () -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("pingce_word_state"));
    }

    /** Holds the record button for about 0.7 s, as a user says the word (the button takes one press per 3 s). */
    static void holdRecord(Activity a) throws Exception {
        // ClickUtils3s ignores a press within 3 s of the last one. Resetting its static
        // lastClickTime to 0 lets every call press at once.
        Field last = com.pribelio.lib_common.utils.ClickUtils3s.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // The engine has to be ready before the press, or there is nothing to record with.
        TestSupport.engineReady(a);
        View b = a.findViewById(R.id.btn_ipa_luyin);
        long t = SystemClock.uptimeMillis();
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A real wait rather than a clock shift, so work on other threads runs during the 0.7 s
        // between DOWN and UP.
        Thread.sleep(700);
        b.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
