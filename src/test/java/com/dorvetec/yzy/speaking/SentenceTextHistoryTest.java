/*
 * Drives one text from reading through listing to history. Two sentences of resource 8002 are
 * read, the first silent and the second aloud, and their scores are kept. The test waits until the
 * server holds both results under the batch number the reading stored in preferences. It then
 * opens the catalog and checks the row's average and practice time. Last, it follows that row to
 * the history detail, whose rows must repeat each score and play the learner's own recording.
 */
package com.dorvetec.yzy.speaking;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.net.response.SentenceTextHistoryDetailBean;
import com.dorvetec.yzy.view.activity.LangDuXunLianActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.view.activity.SentenceTextHistoryActivity;
import com.dorvetec.yzy.widegt.SuperViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DecimalFormat;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A text read aloud, then its row in the resource list and the reading's history detail, opened from that row. */
@RunWith(RobolectricTestRunner.class)
public class SentenceTextHistoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void eachReadSentenceShowsItsOwnScoreAndRecordingAndTheListItsAverage() throws Exception {
        LangDuXunLianActivity reading = LangDuXunLianTest.open(LangDuXunLianActivity.class, R.id.ll_langdu, "8002");
        // The pager's page fragments, read from the activity's fragments field; Speaking.page
        // waits until the page at an index exists and has a view.
        List<?> pages = (List<?>) TestSupport.field(reading, "fragments");
        String[] scores = new String[2];
        for (int i = 0; i < 2; i++) { // a page of one sentence each: the first read in silence, the second aloud
            Fragment page = Speaking.page(reading, pages, i);
            TestSupport.engineReady(TestSupport.field(page, "speechHelper"));
            // The first relation of the page's sentence book; its word score stays empty until
            // scoring ends, which is what the wait below polls.
            SentenceBook.RelationListBean sentence = ((SentenceBook) TestSupport.field(page, "word")).getRelationList().get(0);
            TestSupport.microphone(i == 1);
            TestSupport.tap(reading.findViewById(R.id.ig_playstate));
            // A short real pause, then 10 seconds of looper time, so the reading runs out its time
            // and gets scored.
            Thread.sleep(400);
            TestSupport.pass(10_000);
            TestSupport.waitUntil("score " + i, () -> !TextUtils.isEmpty(sentence.getWordscore()));
            // Kept by page index so the history rows can later be compared with them in the same
            // order.
            scores[i] = sentence.getWordscore();
            ((SuperViewPager) reading.findViewById(R.id.content_viewpager)).setCurrentItem(i + 1);
        }
        // The batch number the reading saved, read with an empty default; the detail intent must
        // carry this same value.
        String batch = PreferenceManager.getDefaultSharedPreferences(reading).getString("TIME_SENTENCE", "");
        // Two occurrences of resultSentence in the server's reply split it into three pieces, so
        // the wait ends only once both sentences are saved.
        TestSupport.waitUntil("both saved", () -> TestSupport.post("http://admin.example/pcClient/statistic/getSentenceTextHistoryDetail", "resourceBundleId", "8002",
                "batchNumber", batch, "token", ShuoBaUserManner.getInstance().getUserToken()).split("resultSentence").length == 3);
        assertEquals("0", scores[0]);
        // The score is parsed as a number, and the failure message shows the raw text.
        assertTrue(scores[1], Integer.parseInt(scores[1]) > 0);

        // Built like ResourceListTest.list for catalog 1012 of commodity 101, with no free count,
        // not bought and a price of 0.
        Intent catalog = new Intent(RuntimeEnvironment.getApplication(), ResourceListActivity.class).putExtra("muluid", "1012")
                .putExtra("exampaperType", "0").putExtra("titleName", "t").putExtra("commodityId", 101).putExtra("freeTotal", 0)
                .putExtra("isbuy", 0).putExtra("salesPrice", 0.0).putExtra("serviceValidity", 180);
        ResourceListActivity list = TestSupport.start(catalog, ResourceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestSupport.waitUntil("the resources", () -> rows.getAdapter().getItemCount() == 2);
        String shown = ((TextView) TestSupport.row(rows, 0).findViewById(R.id.tv_answer_last)).getText().toString();
        // The list averages both sentences, the silent zero included: a second score of 73 gives
        // (0 + 73) / 2 = 36.5, and an even score gives a trailing .0, so halving an integer never
        // needs rounding at one decimal.
        assertTrue(shown, shown.matches("平均得分：" + new DecimalFormat("0.0").format(Integer.parseInt(scores[1]) / 2.0)
                + " 练习时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")); // when it was read
        TestSupport.tap(TestSupport.row(rows, 0).findViewById(R.id.ll_answer_list));
        Intent detail = TestSupport.nextStarted(list);
        // The row's answer list opens the detail for the very batch just read.
        assertEquals(batch, detail.getStringExtra("batchNumber"));

        SentenceTextHistoryActivity a = TestSupport.start(detail, SentenceTextHistoryActivity.class);
        RecyclerView sentences = a.findViewById(R.id.rc_history_detail);
        TestSupport.waitUntil("the sentences", () -> sentences.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Detail rows follow the reading order, so row i holds scores[i].
            assertEquals(scores[i], ((TextView) TestSupport.row(sentences, i).findViewById(R.id.tv_score)).getText().toString());
        }
        assertEquals("Those are my parents.", ((TextView) TestSupport.row(sentences, 1).findViewById(R.id.tv_content)).getText().toString());
        // The data behind the detail rows, taken from the activity's mList field.
        String recording = ((List<SentenceTextHistoryDetailBean>) TestSupport.field(a, "mList")).get(1).getAudioUrl();
        assertTrue(recording, recording.startsWith(AppConstants.SDK_RECORD_AUDIO_PATH)); // the learner's, not the text's audio
        TestSupport.tap(TestSupport.row(sentences, 1).findViewById(R.id.ig_play_audio));
        // Speaking.played compares against the last source the player was given.
        assertTrue(Speaking.played(recording));
    }
}
