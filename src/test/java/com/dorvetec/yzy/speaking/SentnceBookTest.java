/*
 * Exercises the homework sentence book in two ways. The point-read test plays a sentence's
 * original audio and records one reading. It then checks the score shown, and that the result
 * button opens the web result and closes the book. The continuous-read test starts liandu mode and
 * follows the bus codes as the book turns to the second page, then opens the result after that
 * page. open is shared with YanJiangTest.
 */
package com.dorvetec.yzy.speaking;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.view.activity.SentenceWebResultActivity;
import com.dorvetec.yzy.view.activity.SentnceBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.dorvetec.yzy.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sentence and text book of a homework: point-read, continuous read across pages, the result page. */
@RunWith(RobolectricTestRunner.class)
public class SentnceBookTest {

    /** Opened as ZuoYeExamListActivity opens a homework's text resource. */
    static <T extends android.app.Activity> T open(Class<T> type, String resId, String homeworkId) {
        // Logs the pupil in and clears the record of played audio, so played only sees this test's
        // clips.
        Speaking.pupil();
        // Storage and recording are granted up front, so the screen runs without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("shopResourceId", resId)
                .putExtra("shopResourceName", "text " + resId).putExtra("commodityId", "101");
        // Without a homework id, the screen opens as it would from a resource list.
        if (homeworkId != null) i.putExtra("homeWorkId", homeworkId);
        return TestSupport.start(i, type);
    }

    @Test
    public void pointReadPlaysScoresASentenceThenTheResultOpens() throws Exception {
        SentnceBookActivity a = open(SentnceBookActivity.class, "8001", "5001");
        Fragment page = Speaking.page(a, (List<?>) field(a, "fragments"), 0);
        SentenceBook word = (SentenceBook) field(page, "word");
        TestSupport.engineReady(field(page, "speechHelper"));
        TestSupport.microphone(true);
        View p = page.getView();
        // The original-sound button plays the first sentence's audio.
        TestSupport.tap(p.findViewById(R.id.ll_play_original_sound));
        assertTrue(Speaking.played(word.getRelationList().get(0).getAudioPath()));
        // Under the media info Speaking sets, each clip lasts 1000 ms, so 1100 ms lets this one
        // end.
        TestSupport.pass(1100);
        TestSupport.tap(p.findViewById(R.id.ll_click_follow_read));
        // Real time passes between the tap that starts the reading and the tap that stops it.
        Thread.sleep(400);
        TestSupport.tap(p.findViewById(R.id.ll_click_follow_read)); // done reading
        TestSupport.waitUntil("the score", () -> p.findViewById(R.id.ll_fenshu).getVisibility() == View.VISIBLE);
        String score = ((TextView) p.findViewById(R.id.tv_fenshu)).getText().toString();
        // The score reads like 85分, and its number must exceed 50 for a voiced reading.
        assertTrue(score, score.endsWith("分") && Integer.parseInt(score.replace("分", "")) > 50);

        TestSupport.tap(a.findViewById(R.id.look_result));
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(SentenceWebResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("8001", result.getStringExtra("resourceBundleId"));
        // A homework's point-read result is of type 2, while the continuous read below gives type
        // 3.
        assertEquals("2", result.getStringExtra("resourceType"));
        // Opening the result also finishes the book.
        assertTrue(a.isFinishing());
    }

    @Test
    public void continuousReadTurnsEachReadPageThenTheLastLeadsToTheResult() throws Exception {
        SentnceBookActivity a = open(SentnceBookActivity.class, "8002", null);
        List<?> pages = (List<?>) field(a, "fragments");
        Fragment first = Speaking.page(a, pages, 0);
        TestSupport.engineReady(field(first, "speechHelper"));
        TestSupport.microphone(true);
        // From here on, every EventCenter posted is recorded in order.
        Speaking.Bus.listen();
        TestSupport.tap(a.findViewById(R.id.rb_liandu));
        TestSupport.pass(1100); // the original, then the reading
        // A real pause, then ten seconds of looper time, so the first page's reading runs out.
        Thread.sleep(400);
        TestSupport.pass(10_000);
        // The turn to the second page shows up as code 4196 on the bus.
        TestSupport.waitUntil("the second page", () -> String.join(",", Speaking.Bus.codes).contains("4196"));
        Fragment second = Speaking.page(a, pages, 1);
        // The second page has its own speech helper, which must be made ready as well.
        TestSupport.engineReady(field(second, "speechHelper"));
        TestSupport.pass(1100);
        Thread.sleep(400);
        TestSupport.pass(10_000);
        Intent result = TestSupport.nextStarted(a);
        // The whole run in posting order; 4353:2 is code 4353 posted with the data 2.
        assertEquals("4197,4195,4196,4353:2,4195", String.join(",", Speaking.Bus.codes));
        assertEquals(SentenceWebResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("3", result.getStringExtra("resourceType"));
        assertTrue(a.isFinishing());
    }
}
