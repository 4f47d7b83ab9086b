/*
 * Robolectric tests of the recognition drill, reached through the unit's mode chooser. Each test
 * starts a fresh user, and open() starts the chooser from a bare activity and taps the recognition
 * tile. The drill then runs three stages in order: recognise, recall and consolidate. Each stage
 * ends in a dialog whose submit button leads to the next stage, the next group or the spelling
 * screen. The tests read the word counter, the page count and the option lists, and poll results
 * that the server saved under the batch id the screen wrote to default shared preferences.
 */
package com.dorvetec.yzy.words;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.ChoseWordTypeActivity3;
import com.dorvetec.yzy.view.activity.MoXieJiWordActivity2;
import com.dorvetec.yzy.view.activity.RenZhiJiWordActivity2;
import com.dorvetec.yzy.view.fragment.WordGongGuJiFragment2;
import com.dorvetec.yzy.view.fragment.WordRenZhiJiFragment;
import com.dorvetec.yzy.view.fragment.WordRenZhiJiFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static com.dorvetec.yzy.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: recognition in groups of six — know / don't know, reverse recall, consolidation by choice. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionDrillTest {

    /** The unit's mode chooser as the unit list opens it, and its 单词认知 tile tapped. */
    static RenZhiJiWordActivity2 open(String unit, String book) {
        // The bare activity stands in as the unit list: launch2 fires the chooser intent from it,
        // and that intent is then started as ChoseWordTypeActivity3.
        Activity units = Robolectric.buildActivity(Activity.class).setup().get();
        ChoseWordTypeActivity3.launch2(units, unit, unit, book, 1, 1);
        ChoseWordTypeActivity3 modes = TestSupport.start(nextStarted(units), ChoseWordTypeActivity3.class);
        TestSupport.tap(modes.findViewById(R.id.dancirenzhi));
        return TestSupport.start(nextStarted(modes), RenZhiJiWordActivity2.class);
    }

    /**
     * The counter reads "position/group size", for example "1/4" on the first of four words.
     */
    static String counter(Activity a) {
        return Words.text(a.findViewById(android.R.id.content), R.id.tv_word_no);
    }

    /** Stage 1, n words: 认识 then 记忆正确. */
    static void recognise(Activity a, int n) {
        // Each page is fetched again on every pass, because the pager has moved to a new fragment.
        // The same view is tapped twice because it serves both answers in turn.
        for (int i = 0; i < n; i++) {
            WordRenZhiJiFragment f = Words.page(a, WordRenZhiJiFragment.class);
            TestSupport.tap(f.getView().findViewById(R.id.tv_renshi));
            TestSupport.tap(f.getView().findViewById(R.id.tv_renshi));
        }
    }

    /**
     * One tap on tv_jide per page answers it as remembered and moves the drill to the next word.
     */
    static void recall(Activity a, int n) {
        for (int i = 0; i < n; i++) TestSupport.tap(Words.page(a, WordRenZhiJiFragment2.class).getView().findViewById(R.id.tv_jide));
    }

    /** The options of the consolidation page now shown. */
    static List<String> options(WordGongGuJiFragment2 f) {
        RecyclerView list = f.getView().findViewById(R.id.gonggu_recycler);
        // Robolectric does not lay out views on its own. Without this measure and layout at
        // 1080×1920 the RecyclerView would have no child views and the option list would be empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        // The options are read in child order, which is the same order that consolidate uses to
        // pick a child to tap.
        for (int i = 0; i < list.getChildCount(); i++) out.add(Words.text(list.getChildAt(i), R.id.tv_name));
        return out;
    }

    /** Stage 3, n words: picks the right option (or a wrong one for the word `miss`), then swipes on. */
    static void consolidate(Activity a, int n, String miss) {
        ViewPager pager = a.findViewById(R.id.superviewpager);
        for (int i = 0; i < n; i++) {
            WordGongGuJiFragment2 f = Words.page(a, WordGongGuJiFragment2.class);
            String word = Words.text(f.getView(), R.id.tv_name);
            List<String> options = options(f);
            // Building a HashSet and checking it holds 4 fails if any option repeats, including
            // the answer shown twice.
            assertEquals("four different options: " + options, 4, new HashSet<>(options).size());
            assertTrue(options.contains(word));
            // A miss taps the next child, wrapping round: if the answer is at index 3, index
            // (3+1)%4 = 0 is tapped.
            int pick = word.equals(miss) ? (options.indexOf(word) + 1) % 4 : options.indexOf(word);
            RecyclerView list = f.getView().findViewById(R.id.gonggu_recycler);
            TestSupport.tap(list.getChildAt(pick));
            // There is no swipe after the last word, so its answer ends the stage and shows the
            // dialog.
            if (i + 1 < n) pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    @Test
    public void aShortUnitIsRecognisedRecalledAndConsolidatedThenSpellingIsOffered() {
        TestSupport.freshUser("900");
        RenZhiJiWordActivity2 drill = open("0701_2", "B0701");
        // The first word is not known: it comes back at the end of the pass.
        WordRenZhiJiFragment first = Words.page(drill, WordRenZhiJiFragment.class);
        // Unit 0701_2 has four words, so the group size is 4.
        assertEquals("1/4", counter(drill));
        TestSupport.tap(first.getView().findViewById(R.id.tv_burenshi));
        // Answering "don't know" queues the word again at the end, so the pages go from 4 to 5.
        assertEquals(5, Words.pageCount(drill));
        TestSupport.tap(first.getView().findViewById(R.id.btn_next));
        // After btn_next, four pages remain: words 2 to 4 and the re-queued first word.
        recognise(drill, 4);
        Words.has(Words.answerDialog(R.id.btn_submit), "逆向回忆");
        recall(drill, 4);
        Words.has(Words.answerDialog(R.id.btn_submit), "巩固测试");
        consolidate(drill, 4, null);
        Words.has(Words.answerDialog(R.id.btn_submit), "全部认识");
        // Submitting the final dialog moves on to the spelling drill.
        assertEquals(MoXieJiWordActivity2.class.getName(), nextStarted(drill).getComponent().getClassName());

        // Results went to the server under the batch the screen wrote: 4 consolidation words,
        // and 8 of the 9 answers right (the first "don't know" is the wrong one).
        TestSupport.waitUntil("the results", () -> Words.unitRow("B0701", "0701_2").get("ggNum").getAsInt() == 4);
        // The batch id is read from the same default shared preferences key the screen wrote, so
        // the ranking query asks for this run's results.
        String batch = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("TIME", "");
        // 8 right out of 9 is 88.9%, which is reported as 89.
        assertEquals(89, Words.ask("http://manage-server.example/word/game/getRanking", "resourceLibraryNum", "0701_2", "batchNumber", batch, "activityId", "")
                .getAsJsonObject("data").getAsJsonObject("wordGameRanking").get("ageScore").getAsInt());
    }

    @Test
    public void aWrongChoiceGoesToTheWrongWordsAndTheGroupIsLearntAgain() {
        TestSupport.freshUser("900");
        RenZhiJiWordActivity2 drill = open("0701_2", "B0701");
        recognise(drill, 4);
        Words.answerDialog(R.id.btn_submit);
        recall(drill, 4);
        Words.answerDialog(R.id.btn_submit);
        // The first consolidation word is the one answered wrongly.
        String miss = Words.text(Words.page(drill, WordGongGuJiFragment2.class).getView(), R.id.tv_name);
        consolidate(drill, 4, miss);
        // With 3 of the 4 answers right, the dialog shows 75%.
        Words.has(Words.answerDialog(R.id.btn_submit), "75%");
        // The missed word is saved in wrong-word list "5", as a quoted string.
        TestSupport.waitUntil("the wrong word saved", () -> Words.wrongWords("5").contains("\"" + miss + "\""));
        // The group starts again at recognition.
        Words.page(drill, WordRenZhiJiFragment.class);
        // The group is restarted, so the counter is back at 1 of 4.
        assertEquals("1/4", counter(drill));
    }

    @Test
    public void unitsSplitIntoGroupsOfSixAndALastShortGroup() {
        TestSupport.freshUser("900");
        RenZhiJiWordActivity2 drill = open("0901_1", "B0901");
        Words.page(drill, WordRenZhiJiFragment.class);
        // Unit 0901_1 is split into a first group of six.
        assertEquals("1/6", counter(drill));
        recognise(drill, 6);
        Words.answerDialog(R.id.btn_submit);
        recall(drill, 6);
        Words.answerDialog(R.id.btn_submit);
        consolidate(drill, 6, null);
        // This dialog offers to continue to the next group rather than finishing the unit.
        Words.has(Words.answerDialog(R.id.btn_submit), "接着学习");
        Words.page(drill, WordRenZhiJiFragment.class);
        // The second group has the remaining two words.
        assertEquals("1/2", counter(drill));
    }

    @Test
    public void aUnitOfFewerThanFourWordsTakesDistractorsFromOtherUnitsAndNeverTheAnswerTwice() {
        TestSupport.freshUser("900");
        // Unit 0901_2 has only two words, yet each consolidation page still needs four distinct
        // options, so two must come from elsewhere.
        RenZhiJiWordActivity2 drill = open("0901_2", "B0901");
        recognise(drill, 2);
        Words.answerDialog(R.id.btn_submit);
        recall(drill, 2);
        Words.answerDialog(R.id.btn_submit);
        consolidate(drill, 2, null);
        // Cancelling the final dialog closes the drill instead of opening the spelling screen.
        Words.has(Words.answerDialog(R.id.btn_cancel), "全部认识");
        assertTrue(drill.isFinishing());
    }
}
