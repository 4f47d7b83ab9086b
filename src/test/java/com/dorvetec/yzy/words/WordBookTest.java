/*
 * Exercises the word-book hub and the screens it opens, starting each one from the intent the
 * previous screen recorded. A helper starts the hub and waits until its book list has an adapter
 * and its level text is filled, since both depend on server replies. One test follows a VIP
 * learner with a grade and a class into book B0701 and through the leaderboard's rankings and
 * rules, then checks a new learner's points and stars. Another checks that a learner without VIP
 * gets the unused banner and a toast instead of a new screen. The last walks a book's two units
 * into the mode chooser, where a mode the unit lacks starts nothing.
 */
package com.dorvetec.yzy.words;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.version2.word.WordBlastingActivity;
import com.dorvetec.yzy.view.activity.ChoseWordTypeActivity3;
import com.dorvetec.yzy.view.activity.MoXieJiWordActivity2;
import com.dorvetec.yzy.view.activity.RenZhiJiWordActivity2;
import com.dorvetec.yzy.view.activity.RuleActivity;
import com.dorvetec.yzy.view.activity.WordLeaderBoardActivity;
import com.dorvetec.yzy.view.activity.WordListPracticeActivity;
import com.dorvetec.yzy.view.activity.WordReciteActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dorvetec.yzy.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the word-book hub with its leaderboard, a book's units and a unit's mode chooser. */
@RunWith(RobolectricTestRunner.class)
public class WordBookTest {

    /** The hub as the home tile opens it, once its books and score have come. */
    private static WordBlastingActivity hub() {
        WordBlastingActivity hub = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), WordBlastingActivity.class), WordBlastingActivity.class);
        // All three must hold together: the list view exists, its adapter is set, and the level
        // text is non-empty, which shows the score reply has been handled.
        TestSupport.waitUntil("the hub's books and score", () -> hub.findViewById(R.id.rc_ability_tab) != null
                && ((RecyclerView) hub.findViewById(R.id.rc_ability_tab)).getAdapter() != null
                && !Words.text(hub.findViewById(android.R.id.content), R.id.tv_word_level).isEmpty());
        return hub;
    }

    @Test
    public void aVipLearnerOpensABookOfHisGradeAndTheLeaderboard() {
        String phone = TestSupport.freshUser("900");
        // Gives the learner a grade before the class join and the new login, so the hub is built
        // from that grade's books; the first row below then carries book B0701.
        TestSupport.post("http://app-server.example/app/user/update.json", "gradeName", "七年级", "token", ShuoBaUserManner.getInstance().getUserToken());
        TestSupport.joinClass(phone);
        TestSupport.login(phone, "123456");
        WordBlastingActivity hub = hub();
        // A VIP learner does not see the ll_word_unused banner; the non-VIP test checks the
        // opposite.
        assertFalse(hub.findViewById(R.id.ll_word_unused).isShown());
        TestSupport.tap(TestSupport.row(hub.findViewById(R.id.rc_ability_tab), 0));
        Intent units = nextStarted(hub);
        assertEquals(WordListPracticeActivity.class.getName(), units.getComponent().getClassName());
        assertEquals("B0701", units.getStringExtra(WordListPracticeActivity.WORK_BOOK_ID));

        TestSupport.tap(hub.findViewById(R.id.ig_word_phb));
        WordLeaderBoardActivity board = TestSupport.start(nextStarted(hub), WordLeaderBoardActivity.class);
        RecyclerView rows = board.findViewById(R.id.rv_word_jfb);
        TestSupport.waitUntil("ranking rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Switching to the rb_bj tab reloads the rows, which must again come back non-empty.
        TestSupport.tap(board.findViewById(R.id.rb_bj));
        TestSupport.waitUntil("class ranking", () -> rows.getAdapter().getItemCount() > 0);
        TestSupport.tap(board.findViewById(R.id.tv_word_gz));
        assertEquals(RuleActivity.class.getName(), nextStarted(board).getComponent().getClassName());

        // A learner of 54 points (26 right spellings of a word today: 4, then 2 each) is in 小白's (0~250) second fifth: 2 stars.
        TestSupport.freshUser();
        // Each call records one right spelling of the same word for the current user; the comment
        // above gives how 26 calls add up to 54.
        for (int i = 0; i < 26; i++) Words.ask("http://manageapi.example/app/jf/word/saveUserWordScore", "type", "2", "word", "name", "score", "1");
        WordBlastingActivity mine = hub();
        TestSupport.tap(mine.findViewById(R.id.ig_word_phb));
        WordLeaderBoardActivity myBoard = TestSupport.start(nextStarted(mine), WordLeaderBoardActivity.class);
        assertEquals("54", Words.text(myBoard.findViewById(android.R.id.content), R.id.tv_jf));
        assertEquals(2, ((android.widget.RatingBar) myBoard.findViewById(R.id.ratingBar)).getNumStars());
    }

    @Test
    public void aLearnerWithoutVipIsToldToOpenIt() {
        TestSupport.login("13800000000", "123456");
        WordBlastingActivity hub = hub();
        assertTrue(hub.findViewById(R.id.ll_word_unused).isShown());
        TestSupport.tap(TestSupport.row(hub.findViewById(R.id.rc_ability_tab), 0));
        assertEquals("请开通VIP解锁更多优质资源！", TestSupport.lastToast());
        // Without VIP the tap shows only the toast, so no intent was recorded.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void aUnitOpensItsModesAndLockedModesStayShut() {
        TestSupport.freshUser("900");
        WordListPracticeActivity units = TestSupport.start(unitsIntent(), WordListPracticeActivity.class);
        RecyclerView rows = units.findViewById(R.id.recycler_word);
        // Book B0701 has two units, and the wait holds until both rows are bound, so row 1 is unit
        // 2.
        TestSupport.waitUntil("units", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        TestSupport.tap(TestSupport.row(rows, 1));
        Intent chooser = nextStarted(units);
        assertEquals(ChoseWordTypeActivity3.class.getName(), chooser.getComponent().getClassName());
        ChoseWordTypeActivity3 modes = TestSupport.start(chooser, ChoseWordTypeActivity3.class);
        // Unit 2 has spelling but no pronunciation.
        TestSupport.tap(modes.findViewById(R.id.ll_fy));
        // The mode the unit lacks opens nothing: no activity start is recorded.
        assertNull(shadowOf(modes).getNextStartedActivity());
        TestSupport.tap(modes.findViewById(R.id.ll_px));
        Intent spell = nextStarted(modes);
        assertEquals(MoXieJiWordActivity2.class.getName(), spell.getComponent().getClassName());
        TestSupport.tap(modes.findViewById(R.id.dancirenzhi));
        assertEquals(RenZhiJiWordActivity2.class.getName(), nextStarted(modes).getComponent().getClassName());

        // Unit 1, unlike unit 2, has the mode behind ll_fy, which opens the recitation screen for
        // 0701_1.
        TestSupport.tap(TestSupport.row(rows, 0));
        ChoseWordTypeActivity3 unit1 = TestSupport.start(nextStarted(units), ChoseWordTypeActivity3.class);
        TestSupport.tap(unit1.findViewById(R.id.ll_fy));
        Intent recite = nextStarted(unit1);
        assertEquals(WordReciteActivity2.class.getName(), recite.getComponent().getClassName());
        assertEquals("0701_1", recite.getStringExtra("resourceLibraryNum"));
    }

    /** As the hub builds it: WordListPracticeActivity.launch2(bookName, bookNum, 1). */
    private static Intent unitsIntent() {
        // Each call starts a fresh hub and takes the intent its first row starts, so the units
        // screen gets the same extras as when a learner taps the book.
        WordBlastingActivity hub = hub();
        TestSupport.tap(TestSupport.row(hub.findViewById(R.id.rc_ability_tab), 0));
        return nextStarted(hub);
    }
}
