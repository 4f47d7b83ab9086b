/*
 * Tests read-aloud training in LangDuXunLianActivity, reached the way a user reaches it. open()
 * sets up the pupil, starts the chooser with a text's extras, taps a mode entry and starts the
 * Intent that tap produced. startReading builds on open() for the first page: it makes the speech
 * engine ready, sets the microphone and starts listening on the bus, then taps start. The tests
 * let time pass, wait for the per-sentence scores in the page's SentenceBook and check the bus
 * codes in order. On the second page they follow the results web page through to its onFinish
 * call, which closes the screen.
 */
package com.dorvetec.yzy.speaking;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.view.activity.ChoseSentenceTypeActivity;
import com.dorvetec.yzy.view.activity.LangDuXunLianActivity;
import com.dorvetec.yzy.widegt.SuperViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import static com.dorvetec.yzy.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read-aloud training: the host's start button, the page's recording and scores, the closing page. */
@RunWith(RobolectricTestRunner.class)
public class LangDuXunLianTest {

    /** The chooser opens read-aloud training as ResourceListActivity opens the chooser for text 8001. */
    static <T extends android.app.Activity> T open(Class<T> type, int modeId, String resId) {
        Speaking.pupil();
        Intent chooser = new Intent(RuntimeEnvironment.getApplication(), ChoseSentenceTypeActivity.class)
                .putExtra("shopResourceId", resId).putExtra("shopResourceName", "Unit 1 Section A 1a").putExtra("commodityId", "101");
        ChoseSentenceTypeActivity c = TestSupport.start(chooser, ChoseSentenceTypeActivity.class);
        TestSupport.tap(c.findViewById(modeId));
        // The Intent the tap started is read from the chooser's shadow and started as type, so
        // GenDuXueXiTest and RenJiDuiHuaTest reuse this helper with their own mode entries.
        return TestSupport.start(shadowOf(c).getNextStartedActivity(), type);
    }

    /** Read-aloud of a text opened from the chooser, its first page's engine ready, the microphone loud or silent, started. */
    private static Fragment startReading(String resId, boolean loud) {
        LangDuXunLianActivity a = open(LangDuXunLianActivity.class, R.id.ll_langdu, resId);
        // Page 0 is taken from the activity's private fragments list, and its speechHelper is made
        // ready before the start tap.
        Fragment page = Speaking.page(a, (List<?>) field(a, "fragments"), 0);
        TestSupport.engineReady(field(page, "speechHelper"));
        TestSupport.microphone(loud);
        Speaking.Bus.listen();
        TestSupport.tap(a.findViewById(R.id.ig_playstate));
        return page;
    }

    @Test
    public void eachSentenceIsRecordedAndScoredThenThePageShowsItsAverage() throws Exception {
        Fragment page = startReading("8001", true);
        LangDuXunLianActivity a = (LangDuXunLianActivity) page.getActivity();
        assertEquals("录音中", ((TextView) a.findViewById(R.id.tv_playstate)).getText().toString());
        // the text's picture heads the list, so its first sentence is row 1
        View first = TestSupport.row((androidx.recyclerview.widget.RecyclerView) field(page, "mRecycler"), 1);
        assertEquals("朗读中...", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
        SentenceBook word = (SentenceBook) field(page, "word");
        // For each of the three sentences: a real sleep lets audio in, 10 seconds of time let the
        // page end that recording, and the test waits until that sentence's score is filled in. n
        // is a final copy of i for use in the lambda.
        for (int i = 0; i < 3; i++) {
            int n = i;
            Thread.sleep(400);
            TestSupport.pass(10_000); // the page ends each recording after its time
            TestSupport.waitUntil("score " + n, () -> !android.text.TextUtils.isEmpty(word.getRelationList().get(n).getWordscore()));
            assertTrue(Integer.parseInt(word.getRelationList().get(n).getWordscore()) > 50);
        }
        // There is one 4361 code for each of the three sentences, and they sit between 4359 and
        // 4357.
        assertEquals("4359,4361:4,4361:7,4361:4,4357", String.join(",", Speaking.Bus.codes));
        // After the last sentence the page shows its average panel, and the button goes back to
        // its start text.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.ll_fenshu).getVisibility());
        assertEquals("开始朗读", ((TextView) a.findViewById(R.id.tv_playstate)).getText().toString());
    }

    @Test
    public void aSilentRecordingScoresZeroAndTheStopButtonEndsTheRun() throws Exception {
        Fragment page = startReading("8001", false);
        LangDuXunLianActivity a = (LangDuXunLianActivity) page.getActivity();
        Thread.sleep(400);
        TestSupport.tap(a.findViewById(R.id.circle_sentence)); // stop: the sentence being read is scored
        SentenceBook word = (SentenceBook) field(page, "word");
        // The test waits for the stopped sentence's score before it lets 10 seconds pass, so the
        // stop, not the time limit, ends that recording.
        TestSupport.waitUntil("the score", () -> !android.text.TextUtils.isEmpty(word.getRelationList().get(0).getWordscore()));
        TestSupport.pass(10_000);
        // A silent take scores 0, the second sentence is never scored, and the run ends with 4360
        // instead of 4357.
        assertEquals("0", word.getRelationList().get(0).getWordscore());
        assertTrue(android.text.TextUtils.isEmpty(word.getRelationList().get(1).getWordscore()));
        assertEquals("4359,4361:4,4360", String.join(",", Speaking.Bus.codes));
        assertEquals("开始朗读", ((TextView) a.findViewById(R.id.tv_playstate)).getText().toString());
    }

    @Test
    public void aReadingStoppedOnAOneSentencePageShowsItsScore() throws Exception {
        // Text 8002 has a single sentence, so stopping it also ends the page, and the panel shows
        // the same score that is stored in the sentence's row.
        Fragment page = startReading("8002", true);
        LangDuXunLianActivity a = (LangDuXunLianActivity) page.getActivity();
        Thread.sleep(400);
        TestSupport.tap(a.findViewById(R.id.circle_sentence));
        TestSupport.waitUntil("the score", () -> page.getView().findViewById(R.id.ll_fenshu).isShown());
        String score = ((SentenceBook) field(page, "word")).getRelationList().get(0).getWordscore();
        assertEquals(score, ((TextView) page.getView().findViewById(R.id.tv_fenshu)).getText().toString());
    }

    @Test
    public void theLastPageShowsTheBatchResultAndClosesTheScreen() throws Exception {
        LangDuXunLianActivity a = open(LangDuXunLianActivity.class, R.id.ll_langdu, "8001");
        List<?> pages = (List<?>) field(a, "fragments");
        // Page 0 is created and the bus listened to before the move, so only the codes from the
        // move to page 1 are recorded.
        Speaking.page(a, pages, 0);
        Speaking.Bus.listen();
        ((SuperViewPager) a.findViewById(R.id.content_viewpager)).setCurrentItem(1);
        Fragment last = Speaking.page(a, pages, 1);
        // Moving to the last page gives 4360 and then 4368, and it hides the bottom controls.
        assertEquals("4360,4368", String.join(",", Speaking.Bus.codes));
        assertEquals(View.GONE, a.findViewById(R.id.rl_bottomview).getVisibility());
        // The batch number the results URL must carry is the TIME_SENTENCE value in the default
        // preferences.
        String batch = android.preference.PreferenceManager.getDefaultSharedPreferences(a).getString("TIME_SENTENCE", "");
        ShadowWebView web = shadowOf((android.webkit.WebView) last.getView().findViewById(R.id.sentence_webview));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("http://s.listening-app.example/v20/newResult.html?userId="));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("&resourceBundleId=8001&batchNumber=" + batch + "&resourceType=2&token="));
        // The page registers a JavaScript interface named androidstub. Its onFinish is called by
        // reflection, as the web page would call it, and setAccessible allows the call even when
        // the method is not public.
        Object js = web.getJavascriptInterface("androidstub");
        java.lang.reflect.Method finish = js.getClass().getDeclaredMethod("onFinish");
        finish.setAccessible(true);
        finish.invoke(js);
        assertTrue(a.isFinishing());
    }
}
