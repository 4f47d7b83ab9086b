/*
 * Tests the chooser opened from the home tile and the chooser opened for a resource, together with
 * the first-version drills behind them, each started from the intent its chooser records. The
 * resource helper calls ChoseWordTypeActivity2's launcher from a bare activity, and the report
 * helper waits for the learning-report popup. One test seeds a missed consolidation result, so the
 * home tile's drill has a single word. Another walks the spelling drill twice to its report,
 * missing each word once. The others check that a loud recitation is judged right and counted in
 * the unit row, and that pronunciation practice opens a report whose back button closes it.
 */
package com.dorvetec.yzy.words;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.view.activity.ChoseWordTypeActivity;
import com.dorvetec.yzy.view.activity.ChoseWordTypeActivity2;
import com.dorvetec.yzy.view.activity.GongGuJiWordActivity;
import com.dorvetec.yzy.view.activity.MoXieJiWordActivity;
import com.dorvetec.yzy.view.activity.WordPracticeResultActivity;
import com.dorvetec.yzy.view.activity.WordReciteActivity;
import com.dorvetec.yzy.view.activity.WordShowPracticeActivity;
import com.dorvetec.yzy.view.fragment.WordGongGuJiFragment;
import com.dorvetec.yzy.view.fragment.WordPinXieFragment;
import com.dorvetec.yzy.view.fragment.WordReciteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.dorvetec.yzy.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the typed chooser (home tile) and the resource chooser, and the v1 modes they open. */
@RunWith(RobolectricTestRunner.class)
public class WordModesTest {

    private static Activity caller() {
        // The bare activity only serves as the caller, so a launcher's startActivity is recorded
        // and can be read by nextStarted.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The resource list's chooser for a vocabulary resource: ChoseWordTypeActivity2.launch(resId, name, ""). */
    private static ChoseWordTypeActivity2 resource(String unit) {
        Activity list = caller();
        ChoseWordTypeActivity2.launch(list, unit, unit, "");
        return TestSupport.start(nextStarted(list), ChoseWordTypeActivity2.class);
    }

    private static PopupWindow report() {
        // The report is a popup, not an activity, so the application's latest popup window is
        // polled until it is showing.
        TestSupport.waitUntil("the learning report", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theHomeTileConsolidatesTheWordsNotYetKnown() {
        TestSupport.freshUser("900");
        // A type-5 result with score 0 for lantern in unit 0901_2 is what the home tile's
        // consolidation drill then offers as its only word, as the page count of 1 checks.
        Words.ask("http://manageapi.example/app/jf/word/saveWordResult", "word", "lantern", "type", "5", "flag", "", "score", "0",
                "resourceBundleId", "0901_2", "batchNumber", "1");
        Activity home = caller();
        ChoseWordTypeActivity.launch2(home, "6", null);
        ChoseWordTypeActivity modes = TestSupport.start(nextStarted(home), ChoseWordTypeActivity.class);
        assertEquals(View.GONE, modes.findViewById(R.id.dancifayinxunlian).getVisibility());
        TestSupport.tap(modes.findViewById(R.id.gonggujidanci));
        GongGuJiWordActivity drill = TestSupport.start(nextStarted(modes), GongGuJiWordActivity.class);
        WordGongGuJiFragment page = Words.page(drill, WordGongGuJiFragment.class);
        assertEquals(1, Words.pageCount(drill));
        RecyclerView options = page.getView().findViewById(R.id.gonggu_recycler);
        TestSupport.waitUntil("the options", () -> {
            // The list is not laid out on its own here; measuring and laying it out at 1080 by
            // 1920 on each poll makes it create its item views, so the child count can reach its
            // four options.
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            options.layout(0, 0, 1080, 1920);
            return options.getChildCount() == 4;
        });
        for (int i = 0; i < 4; i++) {
            // Only the option showing lantern is tapped, which the report then scores as 1 right
            // of 1, shown as 100%.
            if (Words.text(options.getChildAt(i), R.id.tv_name).equals("lantern")) TestSupport.tap(options.getChildAt(i));
        }
        assertEquals("100%", Words.text(report().getContentView(), R.id.tv_zhengquelv));
    }

    /**
     * Every word is misspelt once: each miss puts two copies at random later pages (often the one
     * beside the current page). Several drills are walked to the report, each page being the one the
     * drill's list holds at that place (LazyViewPager builds only the page it shows: a page built
     * beside it would be stale once a copy lands there, and its fragment would then be added twice).
     */
    @Test
    public void misspeltWordsComeBackTwiceAndTheDrillWalksOnToTheReport() {
        TestSupport.freshUser("900");
        // Two rounds for the same learner check that a second drill, opened after the first has
        // left, starts the unit again and reaches the same counts.
        for (int round = 0; round < 2; round++) {
            ChoseWordTypeActivity2 modes = resource("0701_2");
            TestSupport.tap(modes.findViewById(R.id.pinxiejidanci));
            MoXieJiWordActivity drill = TestSupport.start(nextStarted(modes), MoXieJiWordActivity.class);
            ViewPager pager = drill.findViewById(R.id.superviewpager);
            // The popup seen before the drill starts; the loop runs until a newer one, the report,
            // appears.
            PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Set<String> missed = new HashSet<>();
            while (shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == before) {
                WordPinXieFragment page = Words.page(drill, WordPinXieFragment.class);
                int at = pager.getCurrentItem();
                assertSame(((List<?>) TestSupport.field(drill, "fragments")).get(at), page);
                String word = ((WordListByNum) TestSupport.field(page, "word")).getWord();
                // Set.add is true only the first time a word is met, so each of the four words
                // gets one wrong answer, and its later copies get only the right one.
                if (missed.add(word)) {
                    spell(page, "wrong");
                    spell(page, word);
                }
                // Every page ends with a right spelling, after which either the pager moves on or
                // the report opens; the wait compares against at, the place before the answer.
                spell(page, word);
                TestSupport.waitUntil("the next page or the report", () -> pager.getCurrentItem() != at
                        || shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
            }
            assertEquals(4, missed.size());
            // Four words plus two copies for each miss: 4 + 4 × 2 = 12 pages.
            assertEquals(12, Words.pageCount(drill));
            View report = report().getContentView();
            assertEquals("4", Words.text(report, R.id.tv_word_cuowunum));
            assertEquals("75%", Words.text(report, R.id.tv_zhengquelv));
            TestSupport.leave(drill); // it leaves the bus before the next drill opens
        }
    }

    /**
     * Types the answer into the page's input and commits it with the page's button, as one
     * attempt.
     */
    private static void spell(WordPinXieFragment page, String answer) {
        ((EditText) page.getView().findViewById(R.id.et_input_word)).setText(answer);
        TestSupport.tap(page.getView().findViewById(R.id.btn_press_commit));
    }

    @Test
    public void aResourceWordRecitedAloudPassesAndIsSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        TestSupport.freshUser("900");
        ChoseWordTypeActivity2 modes = resource("0901_2");
        TestSupport.tap(modes.findViewById(R.id.langdujidanci));
        WordReciteActivity drill = TestSupport.start(nextStarted(modes), WordReciteActivity.class);
        WordReciteFragment page = Words.page(drill, WordReciteFragment.class);
        Words.say(page, true);
        assertTrue(Words.text(page.getView(), R.id.tv_jieguo).startsWith("背诵正确"));
        // bsNum counts the unit's words with a type-3 result, so it reaches 1 once this word's
        // result is stored.
        TestSupport.waitUntil("the result sent", () -> Words.unitRow("B0901", "0901_2").get("bsNum").getAsInt() == 1);
    }

    @Test
    public void pronunciationPracticeOpensTheReportWhoseBackButtonCloses() {
        TestSupport.freshUser("900");
        ChoseWordTypeActivity2 modes = resource("0901_2");
        TestSupport.tap(modes.findViewById(R.id.dancifayinxunlian));
        WordShowPracticeActivity practice = TestSupport.start(nextStarted(modes), WordShowPracticeActivity.class);
        // Unit 0901_2 gives the practice two pages, and the wait holds until both are in the
        // adapter.
        TestSupport.waitUntil("the words", () -> Words.pageCount(practice) == 2);
        TestSupport.tap(practice.findViewById(R.id.rl_word_result));
        WordPracticeResultActivity report = TestSupport.start(nextStarted(practice), WordPracticeResultActivity.class);
        TestSupport.tap(report.findViewById(R.id.ll_back));
        assertTrue(report.isFinishing());
    }
}
