/*
 * Drives paper 7002 through the mode chooser into NewTypeQuesActivity under Robolectric, with
 * StubServer as the back end. paper() starts the chooser with a catalog bean, may tap a mode
 * button, checks which activity the chooser launched and starts it. page() swipes to a pager page
 * and returns its view once it exists, and write() types into that page's blank. Each test first
 * makes a fresh pupil and records a purchase of commodity 102, the commodity handed to the
 * chooser. The first test reads back the scoring fields the app sent; the others cover a failed
 * load, a blank homework and exam-mode timing.
 */
package com.dorvetec.yzy.exams;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.view.activity.KaoshiResultActivity;
import com.dorvetec.yzy.view.activity.MoShiXuanZeActivity;
import com.dorvetec.yzy.view.activity.NewTypeQuesActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3, the new-type paper (paper 7002: reading, cloze, fill-in, multi-blank), and the rules it scores by:
 * a choice is right only at right_answer, a fill-in matches any answer whatever its case, a multi-blank
 * answer earns its share for each blank right; the report shows the marks.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTypePaperTest {

    private static View page(ViewPager pages, int i) {
        pages.setCurrentItem(i); // the user swipes to the page
        // setCurrentItem does not promise that the fragment's view exists yet, so waitUntil polls
        // until getView() is non-null, naming the page in its failure message.
        TestSupport.waitUntil("page " + i, () -> ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(i).getView() != null);
        return ExamSupport.laidOut(((FragmentStatePagerAdapter) pages.getAdapter()).getItem(i).getView());
    }

    private static void write(View page, String text) {
        // Only the first et_tiankong row of the tiankong_answer list is found, so all the text for
        // a multi-blank page goes into that one field.
        EditText blank = ExamSupport.laidOut((ListView) page.findViewById(R.id.tiankong_answer)).findViewById(R.id.et_tiankong);
        // The synthetic ACTION_UP at (1,1) is sent before focus and text, in the order a real tap
        // and typing would give, so any touch handling on the field runs first.
        blank.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        blank.requestFocus();
        blank.setText(text);
    }

    /**
     * Paper 7002 handed to the mode chooser: as ResourceListActivity hands on row 2 of the mock-exam catalog (homework
     * "0", then the mode button is tapped), or as ZuoYeExamListActivity hands on a homework's paper (straight on).
     */
    private static NewTypeQuesActivity paper(String homeworkId, String paperType, int modeButton) {
        AllShopTypeBean bean = new AllShopTypeBean();
        bean.setResourceId("7002");
        bean.setAnswerType("2");
        bean.setSrcType("exampaper");
        MoShiXuanZeActivity mode = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MoShiXuanZeActivity.class)
                .putExtra("exampapersBean", bean).putExtra("position", 1).putExtra("exampaperType", paperType)
                .putExtra("homeworkid", homeworkId).putExtra("commodityId", "102"), MoShiXuanZeActivity.class);
        // With 0 no button is tapped, and nextStarted must find an activity the chooser started by
        // itself, as with homework 5001 below.
        if (modeButton != 0) TestSupport.tap(mode.findViewById(modeButton));
        Intent toPaper = TestSupport.nextStarted(mode);
        // Checking the destination first makes a wrong launch fail here with a clear message
        // rather than later inside start.
        assertEquals(NewTypeQuesActivity.class.getName(), toPaper.getComponent().getClassName());
        return TestSupport.start(toPaper, NewTypeQuesActivity.class);
    }

    @Test
    public void aPupilAnswersThePaperJumpsByTheAnswerCardAndTheCheckedAnswersAreSent() throws Exception {
        String phone = ExamSupport.freshPupil();
        StubServer.recordPurchaseForTest(phone, "102");
        NewTypeQuesActivity paper = paper("0", "1", R.id.ll_lianxi);
        ViewPager pages = paper.findViewById(R.id.vp_content);
        // Eight pages are four sections, each an intro followed by its question group, so the
        // questions sit on pages 1, 3, 5 and 7.
        TestSupport.waitUntil("the paper", () -> pages.getAdapter().getCount() == 8); // each section's intro and its group

        ExamSupport.choose(page(pages, 1), 1); // reading: "By bus." (right)
        ExamSupport.choose(page(pages, 3), 0); // cloze: "am" (wrong)
        write(page(pages, 5), "Boxes");        // fill-in: "boxes" in another case
        write(page(pages, 7), "get.down");     // multi-blank: one blank of two right

        // Returning to page 0 first means the later check for page 7 can only pass if the answer
        // card moved the pager.
        pages.setCurrentItem(0);
        TestSupport.tap(paper.findViewById(R.id.tv_card));
        ListView card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        ExamSupport.laidOut(card);
        // Row 3 of the card is the fourth question; the first child of its first number row is the
        // tap target, and it must lead to page 7.
        LinearLayout numbers = card.getChildAt(3).findViewById(R.id.ll_card_nums);
        TestSupport.tap(((LinearLayout) numbers.getChildAt(0)).getChildAt(0)); // question 4
        assertEquals(7, pages.getCurrentItem());

        TestSupport.tap(paper.findViewById(R.id.tv_submit));
        TestSupport.waitUntil("the report", () -> shadowOf(paper).peekNextStartedActivity() != null);
        Intent toReport = TestSupport.nextStarted(paper);
        assertEquals(KaoshiResultActivity.class.getName(), toReport.getComponent().getClassName());
        Map<String, String> scores = new HashMap<>();
        List<Map<String, String>> sent = StubServer.allFieldsForTest("api.scoring.example/app/shuoba1/spoken/scoring.json");
        for (Map<String, String> f : sent) {
            // The StubServer is started once per JVM and allFields grows across tests, so only
            // fields whose batchId matches the newest request are kept.
            if (f.get("batchId").equals(toPaperBatch(sent))) scores.put(f.get("examInputId"), new JSONObject(f.get("spokenResult")).getString("resultScore"));
        }
        // Expected marks: the right reading choice 2.00, the wrong cloze choice 0.00, the fill-in
        // 3.00 despite its different case, and the multi-blank 2.50 for one right blank of two.
        assertEquals("2.00", scores.get("i7002_1"));
        assertEquals("0.00", scores.get("i7002_2"));
        assertEquals("3.00", scores.get("i7002_3"));
        assertEquals("2.50", scores.get("i7002_4"));
        assertEquals("https", StubServer.lastSchemeForTest("api.scoring.example/app/shuoba1/spoken/scoring.json")); // with the user's token
        // the report marks the right choice in full and the wrong one 0
        String report = ExamSupport.reportPage(toReport);
        // The report writes marks as 2.0 and 0.0 after a full-width colon, unlike the two-decimal
        // values sent.
        assertTrue(report, report.contains("i7002_1：2.0") && report.contains("i7002_2：0.0"));
    }

    @Test
    public void aSubmitBeforeThePaperLoadsSendsNothingAndAHomeworkLeftBlankIsHandedIn() {
        String phone = ExamSupport.freshPupil();
        StubServer.recordPurchaseForTest(phone, "102");
        // One refusal is queued, so only the next detail request gets a 500. The homework paper
        // opened below loads normally.
        StubServer.failNextForTest("app-server.example/app/shuoba1/spoken/detail.json");
        NewTypeQuesActivity failed = paper("0", "1", R.id.ll_lianxi);
        TestSupport.idle(300); // the paper's request fails
        TestSupport.tap(failed.findViewById(R.id.tv_submit));
        // After the failed load, submit must neither finish the screen nor start another activity.
        assertTrue(!failed.isFinishing() && shadowOf(failed).peekNextStartedActivity() == null);

        NewTypeQuesActivity homework = paper("5001", "30", 0);
        ViewPager pages = homework.findViewById(R.id.vp_content);
        TestSupport.waitUntil("the paper", () -> pages.getAdapter().getCount() == 8);
        TestSupport.tap(homework.findViewById(R.id.tv_submit));
        // nothing answered: the warning, then handed in as it is
        TestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure));
        TestSupport.waitUntil("the homework handed in", homework::isFinishing);
        assertEquals("已提交！", TestSupport.lastToast());
    }

    @Test
    public void theExamModeGoesOnPastAnIntroWhoseAudioIsNotDownloaded() {
        String phone = ExamSupport.freshPupil();
        StubServer.recordPurchaseForTest(phone, "102");
        ExamSupport.soundsLastASecond();
        NewTypeQuesActivity exam = paper("0", "1", R.id.ll_kaoshi);
        android.widget.TextView waiting = exam.findViewById(R.id.tv_waitingtime);
        // The answering-time label appears only once the reading intro is over, so it shows the
        // exam moved on even though the intro audio was not downloaded.
        TestSupport.waitUntil("the answering time after the reading intro", () -> waiting.isShown() && waiting.getText().toString().startsWith("作答时间"));
    }

    private static String toPaperBatch(List<Map<String, String>> sent) {
        // Takes the batchId of the newest scoring request, which the submit just above sent.
        return sent.get(sent.size() - 1).get("batchId");
    }
}
