package com.dorvetec.yzy.words;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.version2.word.WordBlastingActivity;
import com.dorvetec.yzy.view.activity.ChoseWordTypeActivity3;
import com.dorvetec.yzy.view.activity.MoXieJiWordActivity2;
import com.dorvetec.yzy.view.activity.WordReciteActivity2;
import com.dorvetec.yzy.view.fragment.WordPinXieFragment2;
import com.dorvetec.yzy.view.fragment.WordPracticeFragment2;
import com.dorvetec.yzy.view.fragment.WordReciteFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import static com.dorvetec.yzy.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: spelling in groups of six (and the points and level it earns), and flash-read then recite with a scored recording. */
@RunWith(RobolectricTestRunner.class)
public class SpellAndReciteDrillTest {

    private static ChoseWordTypeActivity3 modes(String unit, String book) {
        Activity units = Robolectric.buildActivity(Activity.class).setup().get();
        ChoseWordTypeActivity3.launch2(units, unit, unit, book, 1, 1);
        return TestSupport.start(nextStarted(units), ChoseWordTypeActivity3.class);
    }

    private static void spell(Activity a, String answer) {
        WordPinXieFragment2 f = Words.page(a, WordPinXieFragment2.class);
        ((EditText) f.getView().findViewById(R.id.et_input_word)).setText(answer == null ? Words.text(f.getView(), R.id.tv_name) : answer);
        TestSupport.tap(f.getView().findViewById(R.id.btn_press_commit));
    }

    @Test
    public void aUnitIsSpeltWordByWordAndAWrongWordComesBack() {
        TestSupport.freshUser("900");
        ChoseWordTypeActivity3 modes = modes("0701_2", "B0701");
        TestSupport.tap(modes.findViewById(R.id.ll_px));
        MoXieJiWordActivity2 drill = TestSupport.start(nextStarted(modes), MoXieJiWordActivity2.class);
        ViewPager pager = drill.findViewById(R.id.superviewpager);
        String missed = Words.text(Words.page(drill, WordPinXieFragment2.class).getView(), R.id.tv_name);
        spell(drill, "wrong");
        assertEquals(5, Words.pageCount(drill));
        TestSupport.waitUntil("the miss among the spelling mistakes", () -> Words.wrongWords("2").contains("\"" + missed + "\""));
        // Typed right after the miss: the page starts over (the word plays again) and then counts.
        spell(drill, null);
        assertEquals(0, pager.getCurrentItem());
        for (int i = 0; i < 5; i++) {
            int page = pager.getCurrentItem();
            spell(drill, null);
            if (i < 4) TestSupport.waitUntil("the next word", () -> pager.getCurrentItem() == page + 1);
        }
        Words.has(Words.answerDialog(R.id.btn_submit), "拼写模式");
        assertEquals(WordReciteActivity2.class.getName(), nextStarted(drill).getComponent().getClassName());
        TestSupport.waitUntil("spelling results", () -> Words.unitRow("B0701", "0701_2").get("mxNum").getAsInt() == 4);
        // As RuleActivity tells: a right spelling +2, doubled for the day's first 20 words, half again for a word
        // already right today; a miss -1. The first word: -1, +4, +2, +2; the other three +4 each.
        assertEquals(19, Words.points());
        WordBlastingActivity hub = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), WordBlastingActivity.class), WordBlastingActivity.class);
        TestSupport.waitUntil("the hub's score", () -> !Words.text(Words.root(hub), R.id.tv_word_level).isEmpty());
        assertEquals("小白", Words.text(Words.root(hub), R.id.tv_word_level));
        assertEquals("积分：19", Words.text(Words.root(hub), R.id.tv_wrod_jf));
        assertEquals("据下一阶段差 232 分", Words.text(Words.root(hub), R.id.tv_word_next_jf));
    }

    @Test
    public void aWordDueWhileTheSpellingScreenIsAwayPlaysWhenItComesBack() {
        TestSupport.freshUser("900");
        ChoseWordTypeActivity3 modes = modes("0701_2", "B0701");
        TestSupport.tap(modes.findViewById(R.id.ll_px));
        ActivityController<MoXieJiWordActivity2> drill = Robolectric.buildActivity(MoXieJiWordActivity2.class, nextStarted(modes)).setup();
        WordPinXieFragment2 page = Words.page(drill.get(), WordPinXieFragment2.class);
        drill.pause(); // the learner switches away within the second before the word first plays
        TestSupport.idle(1500);
        assertNull(TestSupport.field(page, "audioPlayerHelper"));
        drill.resume();
        assertNotNull(TestSupport.field(page, "audioPlayerHelper"));
    }

    /** Holds the record button while the word is said (a loud tone) or not (silence); the score shown. */
    private static String say(Fragment f, boolean loud) throws InterruptedException {
        Words.say(f, loud);
        return Words.text(f.getView(), f instanceof WordReciteFragment2 ? R.id.tv_jieguo : R.id.tv_fenshu);
    }

    /** The learner drags to the next page (a drag that the host reads as 4372). */
    private static void swipe(Activity a) {
        ViewPager pager = a.findViewById(R.id.superviewpager);
        pager.beginFakeDrag();
        pager.endFakeDrag();
        // Robolectric does not draw, so the pager's smooth scroll would never settle: the page is set at once.
        if (pager.getCurrentItem() + 1 < pager.getAdapter().getCount()) pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        TestSupport.waitUntil("the drag handled", () -> true);
    }

    @Test
    public void eachWordIsReadThenRecitedAndAFailedWordIsRepeated() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        TestSupport.freshUser("900");
        ChoseWordTypeActivity3 modes = modes("0901_2", "B0901");
        TestSupport.tap(modes.findViewById(R.id.ll_fy));
        WordReciteActivity2 drill = TestSupport.start(nextStarted(modes), WordReciteActivity2.class);

        // Flash read: silence fails and the word is queued again; a clear reading passes.
        WordPracticeFragment2 first = Words.page(drill, WordPracticeFragment2.class);
        assertEquals("0分", say(first, false));
        assertEquals(3, Words.pageCount(drill));
        TestSupport.waitUntil("the failed word saved", () -> Words.wrongWords("6").contains("mooncake"));
        swipe(drill);
        for (int i = 0; i < 2; i++) {
            // the score follows the recording's loudness and length; a clear reading passes (60)
            String score = say(Words.page(drill, WordPracticeFragment2.class), true);
            assertTrue(score, Integer.parseInt(score.replace("分", "")) >= 60);
            swipe(drill);
        }
        Words.has(Words.answerDialog(R.id.btn_submit), "单词背诵");

        // Recite: both words pass; the unit is done.
        for (int i = 0; i < 2; i++) {
            assertTrue(say(Words.page(drill, WordReciteFragment2.class), true).startsWith("背诵正确"));
            swipe(drill);
        }
        Words.has(Words.answerDialog(R.id.btn_submit), "完成了本单元");
        assertTrue(drill.isFinishing());
        TestSupport.waitUntil("recite results", () -> Words.unitRow("B0901", "0901_2").get("bsNum").getAsInt() == 2);
    }
}
