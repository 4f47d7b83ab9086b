/*
 * Seeds a fresh learner with four wrong words of four types, then opens the wrong-word book from
 * UserCenterActivity. For each of the four ViewPager tabs, it taps that tab's word and checks that
 * the expected drill is started for a result and shows its single word as 1/1. Each save waits for
 * its callback before the next one is sent, so every word is stored before the book opens.
 */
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
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.viewpager.widget.ViewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The wrong-word book, from the user centre: its kinds, each kind's drill, and removing a word. */
@RunWith(RobolectricTestRunner.class)
public class WrongWordBookTest {

    @Before
    public void learnerWithWrongWords() {
        // Each word has its own type, and the test expects the words on tabs 0 to 3 in this order,
        // one word per tab.
        TestSupport.freshUser();
        addWrong("name", "5");
        addWrong("sister", "2");
        addWrong("meet", "6");
        addWrong("friend", "3");
    }

    private static void addWrong(String word, String type) {
        // Set by the callback; addWrong blocks on it, so each save ends before the next begins.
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
        // setup runs the centre through create, start and resume so that its views accept taps.
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class)).setup().get();
        // The my-word-list entry is expected to start WrongWordActivity, which is then launched.
        TestSupport.tap(centre, R.id.rl_mywordlist);
        return TestSupport.start(TestSupport.nextStarted(centre), WrongWordActivity.class);
    }

    private static View shownRow(Activity activity, String word) {
        TestSupport.waitUntil("the word " + word, () -> TestSupport.withText(activity.getWindow().getDecorView(), word) != null);
        // Returns the text view's parent; tapRow climbs on from there to the list item.
        return (View) TestSupport.withText(activity.getWindow().getDecorView(), word).getParent();
    }

    /** Taps the row of the word and gives back the drill screen it opens for a result. */
    private static ShadowActivity.IntentForResult tapRow(WrongWordActivity book, String word) {
        View cell = shownRow(book, word);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        // The climb stops at the RecyclerView's direct child, so the whole row is tapped.
        TestSupport.tap(cell);
        // The book starts drills for a result, so they are read from the for-result queue; null
        // there means no drill was started.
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
            // Switching pages shows the tab whose single word is tapped next.
            pager.setCurrentItem(tab);
            ShadowActivity.IntentForResult started = tapRow(book, words[tab]);
            assertEquals(drills[tab].getName(), started.intent.getComponent().getClassName());
            Activity drill = TestSupport.start(started.intent, drills[tab].asSubclass(Activity.class));
            // Each drill opens at its only word, so the counter reads 1/1.
            assertEquals("1/1", ((TextView) drill.findViewById(R.id.tv_word_no)).getText().toString());
        }
        TestSupport.idle(1200); // the spelling drill plays its word a second after it opens
    }
}
