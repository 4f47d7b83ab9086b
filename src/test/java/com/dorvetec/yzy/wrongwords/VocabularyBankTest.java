/*
 * Seeds a fresh learner's vocabulary bank through the app's own requests, then opens
 * MyVocabularyActivity. It checks that each of the three tabs counts two words, and that tapping a
 * list's second word starts the matching training activity at index 1. Setup finishes every save
 * before the test runs. It sends the saves one at a time and waits on a shared counter after each,
 * because the lists are expected to keep the order of saving.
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
import com.dorvetec.yzy.net.request.AddWordToListRequest;
import com.dorvetec.yzy.net.request.SaveWordResultRequest;
import com.dorvetec.yzy.view.activity.MyVocabularyActivity;
import com.dorvetec.yzy.view.activity.WordBSActivity;
import com.dorvetec.yzy.view.activity.WordJZActivity;
import com.dorvetec.yzy.view.activity.WordLxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/** The vocabulary bank (practice / redress / understood words) and the training each list opens at the tapped word. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyBankTest {

    @Before
    public void learnerWithABank() {
        TestSupport.freshUser();
        // Shared by every request below: it reaches 1 once the two practice words are added, then
        // rises by one for each saved result.
        AtomicInteger done = new AtomicInteger();
        new AddWordToListRequest(RuntimeEnvironment.getApplication(), "[\"name\",\"nice\"]") {
            @Override
            public void onSuccess(Object tag, ResponseBase r) {
                done.incrementAndGet();
            }
        }.execute(this);
        // Word and score pairs. The test expects the score "0" words (meet, first) on the redress
        // tab and the score "1" words (last, friend) on the understood tab, two on each.
        String[][] results = {{"meet", "0"}, {"first", "0"}, {"last", "1"}, {"friend", "1"}};
        TestSupport.waitUntil("the practice words", () -> done.get() == 1);
        for (String[] r : results) {
            new SaveWordResultRequest(RuntimeEnvironment.getApplication(), r[0], "5", "", r[1], "", "0701_1", "1", "") {
                @Override
                public void onSuccess(Object tag, ResponseBase b) {
                    done.incrementAndGet();
                }
            }.execute(this);
            // The count expected after this save, for example 2 for meet once the add has counted
            // 1.
            int sent = done.get() + 1;
            TestSupport.waitUntil("the result of " + r[0], () -> done.get() == sent); // one by one: the lists keep this order
        }
    }

    /** Shows the tab, taps the list's second word and gives back the training it opens. */
    private static <T extends Activity> T train(MyVocabularyActivity bank, int tab, int list, String word, Class<T> type) {
        TestSupport.tap(bank, tab);
        TestSupport.waitUntil("the word " + word, () -> TestSupport.withText(bank.findViewById(list), word) != null);
        // Looked up again because the wait above only checks that the view is there.
        View row = TestSupport.withText(bank.findViewById(list), word);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The climb above stops at the RecyclerView's direct child, so the tap lands on the whole
        // list item rather than on its text.
        TestSupport.tap(row);
        Intent intent = TestSupport.nextStarted(bank);
        // Index 1, because the tapped word is the second of the two in each list.
        assertEquals(1, intent.getIntExtra("word_index", -1));
        T training = TestSupport.start(intent, type);
        assertEquals("2/2", ((TextView) training.findViewById(R.id.tv_position)).getText().toString());
        return training;
    }

    @Test
    public void eachListOpensItsTrainingAtTheTappedWord() {
        MyVocabularyActivity bank = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MyVocabularyActivity.class), MyVocabularyActivity.class);
        // Waits for the practice tab's label to reach "2" as the sign that the counts have loaded,
        // then reads the other two labels at once.
        TestSupport.waitUntil("the counts", () -> "2".contentEquals(((TextView) bank.findViewById(R.id.rb_xunlian)).getText()));
        assertEquals("2", ((TextView) bank.findViewById(R.id.rb_jiuzheng)).getText().toString());
        assertEquals("2", ((TextView) bank.findViewById(R.id.rb_beisong)).getText().toString());
        train(bank, R.id.rb_xunlian, R.id.xlrecycler, "nice", WordLxActivity.class);
        train(bank, R.id.rb_jiuzheng, R.id.jzrecycler, "first", WordJZActivity.class);
        train(bank, R.id.rb_beisong, R.id.bsrecycler, "friend", WordBSActivity.class);
    }
}
