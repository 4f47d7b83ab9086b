/*
 * Robolectric tests that take an exam paper from the homework list or the catalog through
 * MoShiXuanZeActivity into ExaminationActivity. TestSupport.pass advances the app's clock, and the
 * tests check what StubServer received and which activity started next. In practice runs the loop
 * taps the skip button whenever it shows. In exam mode it lets each timer run out and checks that
 * skip never appears, and an iteration cap bounds every loop. ExamSupport supplies a fresh pupil,
 * short sounds and a catalog paper, and permissions are granted on the application's shadow before
 * any activity starts. StubServer.lastFieldsForTest returns the fields of the latest request to an
 * address, so each check sees only the last send.
 */
package com.dorvetec.yzy.exams;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.apputils.ACache;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.version2.homework.HomeWorkActivity;
import com.dorvetec.yzy.view.activity.DetailsResportActivity;
import com.dorvetec.yzy.view.activity.ExaminationActivity;
import com.dorvetec.yzy.view.activity.KaoshiResultActivity;
import com.dorvetec.yzy.view.activity.MoShiXuanZeActivity;
import com.dorvetec.yzy.view.activity.ZuoYeExamListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 2, 4 and 5: the homework list to its paper, the mode chooser, the paper answered and handed in, the exam mode run through, a refused answer sent again, the reports. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkExamTest {

    @Test
    public void aPupilDownloadsTheHomeworkPaperAnswersItToTheEndAndHandsItIn() {
        // Storage and recording permissions are granted up front, so no permission prompt
        // interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        ExamSupport.freshPupil();
        // The microphone is on here; the refused-answer test leaves it off, and its talk is scored
        // 0.0.
        TestSupport.microphone(true);
        ExamSupport.soundsLastASecond();
        HomeWorkActivity homework = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), HomeWorkActivity.class), HomeWorkActivity.class);
        // The first homework row opens that homework's resource list.
        TestSupport.tap(TestSupport.row(homework.findViewById(R.id.rc_home_work_list), 0));
        ZuoYeExamListActivity resources = TestSupport.start(TestSupport.nextStarted(homework), ZuoYeExamListActivity.class);
        RecyclerView rows = resources.findViewById(R.id.myrecycler);
        TestSupport.tap(TestSupport.row(rows, 0)); // not downloaded yet: the paper's media are fetched first
        // Download completion shows up as "true" under the paper's id 7001 in the "resource_down"
        // cache.
        TestSupport.waitUntil("the paper downloaded", () -> "true".equals(ACache.get(resources, "resource_down").getAsString("7001")));
        // The second tap on the same, now downloaded, row opens the mode chooser.
        TestSupport.tap(TestSupport.row(rows, 0));
        MoShiXuanZeActivity mode = TestSupport.start(TestSupport.nextStarted(resources), MoShiXuanZeActivity.class);
        Intent toExam = TestSupport.nextStarted(mode); // homework goes straight to practice mode
        // Type 1 for practice; the exam-mode tests below expect 2.
        assertEquals(1, toExam.getIntExtra("type", 0));
        assertEquals("5001", toExam.getStringExtra("homeworkid"));

        ExaminationActivity exam = TestSupport.start(toExam, ExaminationActivity.class);
        ViewPager pages = exam.findViewById(R.id.new_viewpager);
        // The paper loads asynchronously and has 10 pages, indexes 0 to 9.
        TestSupport.waitUntil("the paper", () -> pages.getAdapter().getCount() == 10);
        View skip = exam.findViewById(R.id.tv_jump);
        // each section's intro, audio, reading, answering and recording phases in turn, skipped as a user may
        for (int i = 0; i < 40 && !(pages.getCurrentItem() == 9 && skip.getVisibility() != View.VISIBLE); i++) {
            TestSupport.pass(1000);
            if (skip.getVisibility() == View.VISIBLE) TestSupport.tap(skip);
        }
        assertEquals(9, pages.getCurrentItem()); // the picture talk, recording: no skipping on the last page
        // Runs the last page's recording timer out in one step.
        TestSupport.pass(45_000); // the recording time runs out; the talk is scored and the paper handed in
        TestSupport.waitUntil("the homework handed in", () -> "已提交！".equals(TestSupport.lastToast()));
        assertTrue(exam.isFinishing());
        // The pronunciation upload carries the homework id taken from the mode chooser's intent.
        assertEquals("5001", StubServer.lastFieldsForTest("exam.example/api/yzy/pronunciation.json").get("homeworkId"));
        java.util.Map<String, String> talk = StubServer.lastFieldsForTest("exam.example/app/shuoba1/spoken/scoring.json");
        assertEquals("i7001_7", talk.get("examInputId"));
        // The score string is used as the failure message, so a failing run shows the value that
        // was sent.
        assertTrue(talk.get("score"), Double.parseDouble(talk.get("score")) > 0); // the tone was heard
    }

    @Test
    public void anAnswerTheServerRefusedIsKeptAndSentAgainBeforeTheReportOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        ExamSupport.freshPupil();
        ExamSupport.soundsLastASecond();
        MoShiXuanZeActivity mode = ExamSupport.paperFromTheCatalog();
        TestSupport.tap(mode.findViewById(R.id.ll_lianxi));
        ExaminationActivity exam = TestSupport.start(TestSupport.nextStarted(mode), ExaminationActivity.class);
        ViewPager pages = exam.findViewById(R.id.new_viewpager);
        TestSupport.waitUntil("the paper", () -> pages.getAdapter().getCount() == 10);
        // The next request to this scoring address is refused; the retry below carries the page-3
        // choice's examInputId.
        StubServer.failNextForTest("exam.example/app/shuoba1/spoken/scoring.json");
        View skip = exam.findViewById(R.id.tv_jump);
        boolean chosen = false;
        for (int i = 0; i < 60 && !(pages.getCurrentItem() == 9 && skip.getVisibility() != View.VISIBLE); i++) {
            TestSupport.pass(1000);
            // The choice is made only once, on page 3, on the view of that page's fragment taken
            // from the adapter.
            if (!chosen && pages.getCurrentItem() == 3) { // listen and choose: "To the library."
                ExamSupport.choose(((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(3).getView(), 1);
                chosen = true;
            }
            if (skip.getVisibility() == View.VISIBLE) TestSupport.tap(skip);
        }
        TestSupport.pass(45_000); // the picture talk's recording time runs out: the paper is handed in
        // the refused answer waits in the local table, and the pupil is offered to send it again
        TestSupport.waitUntil("the retry offered", HomeworkExamTest::retryOffered);
        android.widget.PopupWindow retry = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Exactly one answer waits in the local table after the refusal.
        assertEquals(1, new daoutils.XZQuesUtils().queryAllQuestion().size());
        assertEquals("0.0", StubServer.lastFieldsForTest("exam.example/app/shuoba1/spoken/scoring.json").get("score")); // silence
        // Confirming the popup sends the stored answer again before the report opens.
        TestSupport.tap(retry.getContentView().findViewById(R.id.btn_sure));
        TestSupport.waitUntil("the report", () -> shadowOf(exam).peekNextStartedActivity() != null);
        Intent report = TestSupport.nextStarted(exam);
        assertEquals(KaoshiResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("7001", report.getStringExtra("spokenid"));
        // The resend is read from the api.example address, separate from the exam.example one used
        // during the run.
        java.util.Map<String, String> again = StubServer.lastFieldsForTest("api.example/app/shuoba1/spoken/scoring.json");
        assertEquals("i7001_3", again.get("examInputId"));
        // The resent answer carries the choice made on page 3.
        assertEquals("2", again.get("studentAnswer"));
        // The local table is emptied once the resend succeeds.
        assertTrue(new daoutils.XZQuesUtils().queryAllQuestion().isEmpty());
    }

    @Test
    public void theExamModeRunsEverySectionByItselfToTheReport() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        ExamSupport.freshPupil();
        TestSupport.microphone(true);
        ExamSupport.soundsLastASecond();
        MoShiXuanZeActivity mode = ExamSupport.paperFromTheCatalog();
        TestSupport.tap(mode.findViewById(R.id.ll_kaoshi));
        ExaminationActivity exam = TestSupport.start(TestSupport.nextStarted(mode), ExaminationActivity.class);
        ViewPager pages = exam.findViewById(R.id.new_viewpager);
        TestSupport.waitUntil("the paper", () -> pages.getAdapter().getCount() == 10);
        // A sorted set, so its text lists every page visited in ascending order whatever the
        // visiting order was.
        java.util.Set<Integer> seen = new java.util.TreeSet<>();
        // no skipping in an exam: each section's intro, audio, reading, answering and recording time runs out in turn
        for (int i = 0; i < 200 && shadowOf(exam).peekNextStartedActivity() == null; i++) {
            assertTrue(exam.findViewById(R.id.tv_jump).getVisibility() != View.VISIBLE);
            TestSupport.pass(1000);
            seen.add(pages.getCurrentItem());
        }
        assertEquals("[0, 1, 2, 3, 4, 5, 6, 7, 8, 9]", seen.toString());
        Intent report = TestSupport.nextStarted(exam);
        assertEquals(KaoshiResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("7001", report.getStringExtra("spokenid"));
        assertEquals("i7001_7", StubServer.lastFieldsForTest("exam.example/app/shuoba1/spoken/scoring.json").get("examInputId"));
    }

    @Test
    public void theExamModeGoesOnPastAnIntroWhoseAudioIsNotDownloaded() {
        String phone = ExamSupport.freshPupil();
        // Records a purchase of commodity 102 for this pupil, the same commodityId passed to the
        // mode chooser below.
        StubServer.recordPurchaseForTest(phone, "102");
        ExamSupport.soundsLastASecond();
        AllShopTypeBean paper = new AllShopTypeBean(); // row 1 of the mock-exam catalog, opened before its download
        paper.setResourceId("7001");
        paper.setAnswerType("1");
        paper.setSrcType("exampaper");
        MoShiXuanZeActivity mode = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MoShiXuanZeActivity.class)
                .putExtra("exampapersBean", paper).putExtra("position", 0).putExtra("exampaperType", "1")
                .putExtra("homeworkid", "0").putExtra("commodityId", "102"), MoShiXuanZeActivity.class);
        TestSupport.tap(mode.findViewById(R.id.ll_kaoshi));
        ExaminationActivity exam = TestSupport.start(TestSupport.nextStarted(mode), ExaminationActivity.class);
        ViewPager pages = exam.findViewById(R.id.new_viewpager);
        TestSupport.waitUntil("the paper", () -> pages.getAdapter().getCount() == 10);
        TestSupport.pass(1000);
        // One second in, the pager has already moved past the intro whose audio is absent.
        assertTrue(pages.getCurrentItem() > 0);
    }

    /**
     * True while the latest popup is showing and contains a confirm button.
     */
    private static boolean retryOffered() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && p.getContentView().findViewById(R.id.btn_sure) != null;
    }

    @Test
    public void theExamModeOpensThePaperWithoutPauses() {
        // This test uses neither freshPupil nor login; the intent carries exampaperType "10" and
        // commodityId "900".
        AllShopTypeBean paper = new AllShopTypeBean();
        paper.setResourceId("7001");
        paper.setAnswerType("1");
        paper.setSrcType("exampaper");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoShiXuanZeActivity.class)
                .putExtra("exampapersBean", paper).putExtra("position", 0).putExtra("exampaperType", "10")
                .putExtra("homeworkid", "0").putExtra("commodityId", "900");
        MoShiXuanZeActivity mode = TestSupport.start(intent, MoShiXuanZeActivity.class);
        TestSupport.tap(mode.findViewById(R.id.ll_kaoshi));
        Intent toExam = TestSupport.nextStarted(mode);
        assertEquals(ExaminationActivity.class.getName(), toExam.getComponent().getClassName());
        // The exam button starts ExaminationActivity with type 2.
        assertEquals(2, toExam.getIntExtra("type", 0));
        paper.setAnswerType("2");
        // After answerType is set to "2", the practice button opens a different screen, named
        // below by its class name string.
        TestSupport.tap(mode.findViewById(R.id.ll_lianxi));
        assertEquals("com.dorvetec.yzy.view.activity.NewTypeQuesActivity", TestSupport.nextStarted(mode).getComponent().getClassName());
    }

    @Test
    public void theReportsShowTheBatchPages() {
        TestSupport.login("13800000000", "123456");
        KaoshiResultActivity report = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), KaoshiResultActivity.class)
                .putExtra("spokenid", "7001").putExtra("batchid", "b9").putExtra("kind", "80"), KaoshiResultActivity.class);
        String url = shadowOf((WebView) report.findViewById(R.id.webview)).getLastLoadedUrl();
        // Checked by substrings, so the order of the query parameters does not matter.
        assertTrue(url, url.contains("mfResult.html") && url.contains("spokenId=7001") && url.contains("batchId=b9"));
        // The details screen reads its batch from "batchId", spelled differently from the report's
        // "batchid" extra.
        DetailsResportActivity details = Robolectric.buildActivity(DetailsResportActivity.class, new Intent()
                .putExtra("batchId", "b9").putExtra("resourceBundleId", "8001").putExtra("resourceId", "r1")).setup().get();
        String detailUrl = shadowOf((WebView) details.findViewById(R.id.details_webview)).getLastLoadedUrl();
        assertTrue(detailUrl, detailUrl.contains("reportDetail.html") && detailUrl.contains("batchId=b9"));
    }
}
