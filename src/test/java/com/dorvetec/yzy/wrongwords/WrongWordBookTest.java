package com.dorvetec.yzy.wrongwords;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.SaveErrorWordRequest;
import com.dorvetec.yzy.view.activity.GongGuJiWordActivity2;
import com.dorvetec.yzy.view.activity.MoXieJiWordActivity3;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.dorvetec.yzy.view.activity.WordShowPracticeActivity2;
import com.dorvetec.yzy.view.activity.WordWrongReciteActivity;
import com.dorvetec.yzy.view.activity.WrongWordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.viewpager.widget.ViewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wrong-word book, from the user centre: its kinds, each kind's drill, and removing a word. */
@RunWith(RobolectricTestRunner.class)
public class WrongWordBookTest {

    @Before
    public void learnerWithWrongWords() {
        Learner.fresh();
        addWrong("name", "5");
        addWrong("sister", "2");
        addWrong("meet", "6");
        addWrong("friend", "3");
    }

    private static void addWrong(String word, String type) {
        AtomicBoolean done = new AtomicBoolean();
        new SaveErrorWordRequest(RuntimeEnvironment.getApplication(), word, "0701_1", type) {
            @Override
            public void onSuccess(Object tag, ResponseBase r) {
                done.set(true);
            }
        }.execute(WrongWordBookTest.class);
        TestSupport.waitUntil("the wrong word saved", done::get);
    }

    private static WrongWordActivity openFromUserCentre() throws InterruptedException {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class)).setup().get();
        Thread.sleep(510); // the user centre drops taps closer than 0.5 s
        centre.findViewById(R.id.rl_mywordlist).performClick();
        return TestSupport.start(TestSupport.nextStarted(centre), WrongWordActivity.class);
    }

    private static View shownRow(Activity activity, String word) {
        TestSupport.waitUntil("the word " + word, () -> Learner.withText(activity.getWindow().getDecorView(), word) != null);
        return (View) Learner.withText(activity.getWindow().getDecorView(), word).getParent();
    }

    /** Taps the row of the word and gives back the drill screen it opens for a result. */
    private static ShadowActivity.IntentForResult tapRow(WrongWordActivity book, String word) {
        View cell = shownRow(book, word);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        cell.performClick();
        ShadowActivity.IntentForResult started = shadowOf(book).getNextStartedActivityForResult();
        assertNotNull(started);
        return started;
    }

    @Test
    public void eachKindListsItsWrongWordsAndOpensItsDrill() throws Exception {
        WrongWordActivity book = openFromUserCentre();
        ViewPager pager = book.findViewById(R.id.viewPager);
        String[] words = {"name", "sister", "meet", "friend"};
        Class<?>[] drills = {GongGuJiWordActivity2.class, MoXieJiWordActivity3.class, WordShowPracticeActivity2.class, WordWrongReciteActivity.class};
        for (int tab = 0; tab < 4; tab++) {
            pager.setCurrentItem(tab);
            ShadowActivity.IntentForResult started = tapRow(book, words[tab]);
            assertEquals(drills[tab].getName(), started.intent.getComponent().getClassName());
            Activity drill = TestSupport.start(started.intent, drills[tab].asSubclass(Activity.class));
            assertEquals("1/1", ((TextView) drill.findViewById(R.id.tv_word_no)).getText().toString());
        }
    }

    /** Picks an option on the consolidation drill, goes back, and hands its result to the book. */
    private static int answer(WrongWordActivity book, boolean right) {
        ShadowActivity.IntentForResult started = tapRow(book, "name");
        ActivityController<GongGuJiWordActivity2> c = Robolectric.buildActivity(GongGuJiWordActivity2.class, started.intent).setup();
        GongGuJiWordActivity2 drill = c.get();
        RecyclerView options = drill.findViewById(R.id.gonggu_recycler);
        TestSupport.waitUntil("the options", () -> options.getChildCount() == 4);
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            String text = ((TextView) option.findViewById(R.id.tv_name)).getText().toString();
            if (text.equals("name") == right) {
                option.performClick();
                break;
            }
        }
        assertEquals(right ? "答对了！" : "答错了！", ((TextView) drill.findViewById(R.id.tv_jieguo)).getText().toString());
        Learner.settle(400); // the user looks at the answer before going back
        drill.onBackPressed();
        shadowOf(book).receiveResult(started.intent, shadowOf(drill).getResultCode(), shadowOf(drill).getResultIntent());
        return shadowOf(drill).getResultCode();
    }

    @Test
    public void aRightAnswerRemovesTheWordFromTheBook() throws Exception {
        WrongWordActivity book = openFromUserCentre();
        assertEquals(1101, answer(book, true));
        TestSupport.waitUntil("the emptied list", () -> Learner.withText(book.getWindow().getDecorView(), "暂无错词") != null);
        assertNull(Learner.withText(book.findViewById(R.id.recycler_view), "name"));
    }

    @Test
    public void aWrongAnswerKeepsTheWord() throws Exception {
        WrongWordActivity book = openFromUserCentre();
        assertEquals(Activity.RESULT_CANCELED, answer(book, false));
        assertTrue(shownRow(openFromUserCentre(), "name").isShown());
    }
}
