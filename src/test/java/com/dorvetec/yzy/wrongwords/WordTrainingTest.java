/*
 * Logs in, opens WordTrainingActivity, waits for the book 七年级上册 to load and taps it, expecting
 * WordListPracticeActivity to start and launch.
 */
package com.dorvetec.yzy.wrongwords;

import android.content.Intent;
import android.view.View;

import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.WordListPracticeActivity;
import com.dorvetec.yzy.view.activity.WordTrainingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Word training with the word handbook (older home tabs): the books by version, a book opens its units. */
@RunWith(RobolectricTestRunner.class)
public class WordTrainingTest {

    @Test
    public void aBookOfTheHandbookOpensItsUnits() {
        // Logs in with a phone number and password instead of creating a fresh user as the other
        // tests do.
        TestSupport.login("13800000000", "123456");
        WordTrainingActivity training = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), WordTrainingActivity.class), WordTrainingActivity.class);
        View root = training.getWindow().getDecorView();
        // The books arrive asynchronously, so the title is awaited before it is looked up again.
        TestSupport.waitUntil("the books", () -> TestSupport.withText(root, "七年级上册") != null);
        View book = TestSupport.withText(root, "七年级上册");
        while (!(book.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) book = (View) book.getParent();
        // The climb above stops at the RecyclerView's direct child, so the tap goes to the book's
        // whole item.
        TestSupport.tap(book);
        Intent units = TestSupport.nextStarted(training);
        assertEquals(WordListPracticeActivity.class.getName(), units.getComponent().getClassName());
        TestSupport.start(units, WordListPracticeActivity.class);
    }
}
