/*
 * Tests homework 5001 from hand-in to its history and reports. The first test drives
 * HomeWorkActivity: hand-in is refused, then the pupil opens and closes the study text, which
 * sends study time and raises the completion rate. The same hand-in is then accepted and the list
 * empties. The second test posts study time, a right answer and the submit straight to the server,
 * then walks history, resources and the paper report. It checks that a later catalog practice,
 * with a batch of its own and a wrong answer, leaves the homework's score alone. The third opens
 * the older homework list and its record screen. Each test starts from ExamSupport.freshPupil(),
 * which joins the homework's class.
 */
package com.dorvetec.yzy.exams;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.testdetails.TestDataResponse;
import com.dorvetec.yzy.version2.homework.HomeWorkActivity;
import com.dorvetec.yzy.version2.homework.HomeWorkHistoryActivity;
import com.dorvetec.yzy.version2.homework.HomeWorkHistoryResourceActivity;
import com.dorvetec.yzy.view.activity.ExaminationActivity;
import com.dorvetec.yzy.view.activity.HomeWorkRecordActivity;
import com.dorvetec.yzy.view.activity.KaoshiResultActivity;
import com.dorvetec.yzy.view.activity.MoShiXuanZeActivity;
import com.dorvetec.yzy.view.activity.SentnceBookActivity;
import com.dorvetec.yzy.view.activity.ZuoYeExamListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5's rest: a homework handed in, its history and reports, and the older homework screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkHistoryTest {

    @Test
    public void aHomeworkIsRefusedUntilSomeOfItIsDoneThenHandedIn() {
        // Grants both storage permissions and audio recording to the application before any
        // homework screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        ExamSupport.freshPupil();
        // Keeps the controller rather than only the activity, so the test can later pause, resume
        // and destroy this same screen.
        ActivityController<HomeWorkActivity> c = Robolectric.buildActivity(HomeWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeWorkActivity.class)).setup();
        HomeWorkActivity homework = c.get();
        RecyclerView list = homework.findViewById(R.id.rc_home_work_list);
        // The first hand-in comes before any resource is opened, so the server's refusal toast is
        // expected.
        submit(list);
        TestSupport.waitUntil("the refusal", () -> "提交失败：请先完成作业".equals(TestSupport.lastToast()));

        TestSupport.tap(TestSupport.row(list, 0)); // the pupil opens the homework and studies its text
        ZuoYeExamListActivity resources = TestSupport.start(TestSupport.nextStarted(homework), ZuoYeExamListActivity.class);
        // Row 1 of the resource list is the text resource; the next assertion fails if the started
        // screen is anything but SentnceBookActivity.
        TestSupport.tap(TestSupport.row(resources.findViewById(R.id.myrecycler), 1));
        Intent toText = TestSupport.nextStarted(resources);
        assertEquals(SentnceBookActivity.class.getName(), toText.getComponent().getClassName());
        // The text screen is started and ended with no interaction, so only its lifecycle drives
        // what it sends.
        Robolectric.buildActivity(SentnceBookActivity.class, toText).setup().pause().stop().destroy(); // its study time is sent
        // Waits until OkGo's OkHttp dispatcher has no running calls, so the reload that follows
        // sees the study time already stored.
        TestSupport.waitUntil("the study time sent", () -> com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        c.pause().resume(); // back on the list, which reloads
        // Polls row 0's rate text until it contains "25", the completion the study time gives.
        TestSupport.waitUntil("the rate", () -> ((TextView) TestSupport.row(list, 0).findViewById(R.id.tv_dorate)).getText().toString().contains("25"));
        submit(list);
        TestSupport.waitUntil("handed in", () -> "提交成功".equals(TestSupport.lastToast()));
        // A homework handed in leaves the pending list, which is now empty.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("待提交0个", ((TextView) homework.findViewById(R.id.tv_dtj)).getText().toString());
        // Ends the controller's activity so it does not stay alive after the test.
        c.pause().stop().destroy();
    }

    /** Taps the row's hand-in button and confirms. */
    private static void submit(RecyclerView list) {
        // The row's shop_item_study button opens a confirm dialog; getLatestDialog below expects
        // that dialog to be showing once the tap returns.
        TestSupport.tap(TestSupport.row(list, 0).findViewById(R.id.shop_item_study));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
    }

    @Test
    public void theHistoryOpensAHandedInHomeworkAndItsPaperReportWhichALaterPracticeLeavesAlone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        ExamSupport.freshPupil();
        // The token of the pupil freshPupil() just logged in; every direct post below carries it.
        String token = ShuoBaUserManner.getInstance().getUserToken();
        long now = System.currentTimeMillis();
        // One minute of study on resource 8001: startTime is now − 60000 ms and endTime is now.
        TestSupport.post("http://app.example/statistic/saveStudyTime.json", "resourceId", "8001", "startTime", String.valueOf(now - 60_000),
                "endTime", String.valueOf(now), "homeworkId", "5001", "batchNumber", "1", "token", token);
        // Scores input i7001_3 under batch b-5001 tied to homework 5001; this is the score the
        // report must show later.
        TestSupport.post("http://exam.example/app/shuoba1/spoken/scoring.json", "spokenId", "7001", "batchId", "b-5001", "homeworkId", "5001",
                "examInputId", "i7001_3", "studentAnswer", "2", "token", token); // the paper's choice, answered right
        // Only checks that the reply text contains "200" somewhere.
        assertTrue(TestSupport.post("http://mfts.example/app/studentSubmit.json", "homeworkId", "5001", "token", token).contains("200"));

        HomeWorkActivity homework = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), HomeWorkActivity.class), HomeWorkActivity.class);
        TestSupport.tap(homework.findViewById(R.id.ig_homework_history));
        HomeWorkHistoryActivity history = TestSupport.start(TestSupport.nextStarted(homework), HomeWorkHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rc_homework_history_list);
        assertEquals("第一单元作业", ((TextView) TestSupport.row(rows, 0).findViewById(R.id.tv_title)).getText().toString());
        TestSupport.tap(TestSupport.row(rows, 0));
        Intent toResources = TestSupport.nextStarted(history);
        assertEquals("5001", toResources.getStringExtra("homeworkId"));
        HomeWorkHistoryResourceActivity resources = TestSupport.start(toResources, HomeWorkHistoryResourceActivity.class);
        // paperReport() also checks the row's score and completion before tapping, so those must
        // already be there.
        Intent report = paperReport(resources);
        assertEquals(KaoshiResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("7001", report.getStringExtra("spokenid"));
        assertEquals("80", report.getStringExtra("kind"));
        assertEquals("b-5001", report.getStringExtra("batchid"));
        String page = ExamSupport.reportPage(report);
        // Passes the page as the failure message, so a failed match prints what the server
        // answered.
        assertTrue(page, page.contains("i7001_3：2.0"));
        // Leaves the resource screen before the catalog practice starts.
        TestSupport.leave(resources);

        // the pupil practises the paper again from the catalog: a batch of its own, answered wrong
        ExamSupport.soundsLastASecond();
        MoShiXuanZeActivity mode = ExamSupport.paperFromTheCatalog();
        TestSupport.tap(mode.findViewById(R.id.ll_lianxi));
        ExaminationActivity exam = TestSupport.start(TestSupport.nextStarted(mode), ExaminationActivity.class);
        // Reads the activity's private mTestDataResponse by reflection and polls until the paper
        // has loaded.
        TestSupport.waitUntil("the paper", () -> TestSupport.field(exam, "mTestDataResponse") != null);
        String batch = ((TestDataResponse) TestSupport.field(exam, "mTestDataResponse")).getBatchId();
        // The practice must get a batch other than the homework's b-5001.
        assertNotEquals("b-5001", batch);
        // This answer carries no homeworkId and uses the practice batch, so it should not touch
        // the homework's score.
        TestSupport.post("http://exam.example/app/shuoba1/spoken/scoring.json", "spokenId", "7001", "batchId", batch,
                "examInputId", "i7001_3", "studentAnswer", "1", "token", token);
        TestSupport.leave(exam);

        // Reuses the first intent to open a new resource screen; the report must still name b-5001
        // and score i7001_3 at 2.0.
        Intent again = paperReport(TestSupport.start(toResources, HomeWorkHistoryResourceActivity.class)); // the handed-in homework keeps its scores
        assertEquals("b-5001", again.getStringExtra("batchid"));
        page = ExamSupport.reportPage(again);
        assertTrue(page, page.contains("i7001_3：2.0"));
    }

    /** Checks the paper row's 得分 and 完成 (the homework's attempt: 2 of 20), taps it and gives back the report it opens. */
    private static Intent paperReport(HomeWorkHistoryResourceActivity resources) {
        // Row 0 of the history resource list is the paper.
        View paper = TestSupport.row(resources.findViewById(R.id.rc_homework_history_list), 0);
        assertEquals("2", ((TextView) paper.findViewById(R.id.tv_score)).getText().toString());
        // Completion is the attempt's 2 of 20 inputs: 2 ÷ 20 = 0.10, shown as 10%.
        assertEquals("完成10%", ((TextView) paper.findViewById(R.id.tv_dorate)).getText().toString());
        TestSupport.tap(paper); // the paper: its batch is fetched, then its report opens
        // peek rather than get leaves the started intent queued, so nextStarted() below still
        // receives it.
        TestSupport.waitUntil("the report", () -> shadowOf(resources).peekNextStartedActivity() != null);
        return TestSupport.nextStarted(resources);
    }

    @Test
    public void theOldHomeworkListOpensAHomeworkAndTheRecord() {
        ExamSupport.freshPupil();
        // Fully qualified because this older HomeWorkActivity has the same simple name as the
        // imported version2 one.
        com.dorvetec.yzy.view.activity.HomeWorkActivity old = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(),
                com.dorvetec.yzy.view.activity.HomeWorkActivity.class), com.dorvetec.yzy.view.activity.HomeWorkActivity.class); // as its launcher builds it
        View row = TestSupport.row(old.findViewById(R.id.recyclerview), 0);
        assertEquals("第一单元作业", ((TextView) row.findViewById(R.id.homeworkname)).getText().toString());
        TestSupport.tap(row);
        Intent toResources = TestSupport.nextStarted(old);
        assertEquals(ZuoYeExamListActivity.class.getName(), toResources.getComponent().getClassName());
        // The old list sends homeworkId as an int extra, where the history screen sent it as a
        // String.
        assertEquals(5001, toResources.getIntExtra("homeworkId", 0));

        // The rl_homework entry opens the record of homework already done.
        TestSupport.tap(old.findViewById(R.id.rl_homework));
        HomeWorkRecordActivity record = TestSupport.start(TestSupport.nextStarted(old), HomeWorkRecordActivity.class);
        View done = TestSupport.row(record.findViewById(R.id.recyclerview), 0);
        assertEquals("第一单元作业", ((TextView) done.findViewById(R.id.homeworkname)).getText().toString());
        // With a done homework listed, the record screen keeps ll_notiku hidden.
        assertEquals(View.GONE, record.findViewById(R.id.ll_notiku).getVisibility());
    }
}
