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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 2, 4 and 5: the homework list to its paper, the mode chooser, the paper answered to the end, the reports. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkExamTest {

    private static void tap(View v) {
        try {
            Thread.sleep(520); // ClickUtils refuses a tap within 500 ms of the last one (wall clock)
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    /** Lets ClickUtils' 500 ms tap guard lapse, so that the next test's first tap (a login) counts. */
    @org.junit.After
    public void tapGuardLapses() throws InterruptedException {
        Thread.sleep(520);
    }

    @Test
    public void aPupilDownloadsTheHomeworkPaperAndAnswersItToTheEnd() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        ExamSupport.freshPupil();
        HomeWorkActivity homework = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), HomeWorkActivity.class), HomeWorkActivity.class);
        ExamSupport.tapV2(homework.findViewById(R.id.rc_home_work_list), 0);
        ZuoYeExamListActivity resources = TestSupport.start(TestSupport.nextStarted(homework), ZuoYeExamListActivity.class);
        RecyclerView rows = resources.findViewById(R.id.myrecycler);
        tap(ExamSupport.row(rows, 0)); // not downloaded yet: the paper's media are fetched first
        TestSupport.waitUntil("the paper downloaded", () -> "true".equals(ACache.get(resources, "resource_down").getAsString("7001")));
        tap(ExamSupport.row(rows, 0));
        MoShiXuanZeActivity mode = TestSupport.start(TestSupport.nextStarted(resources), MoShiXuanZeActivity.class);
        Intent toExam = TestSupport.nextStarted(mode); // homework goes straight to practice mode
        assertEquals(1, toExam.getIntExtra("type", 0));
        assertEquals("5001", toExam.getStringExtra("homeworkid"));

        ExaminationActivity exam = TestSupport.start(toExam, ExaminationActivity.class);
        ViewPager pages = exam.findViewById(R.id.new_viewpager);
        TestSupport.waitUntil("the paper", () -> pages.getAdapter().getCount() == 10);
        View skip = exam.findViewById(R.id.tv_jump);
        // each section's intro, audio, reading, answering and recording phases in turn, skipped as a user may
        for (int i = 0; i < 40 && !(pages.getCurrentItem() == 9 && skip.getVisibility() != View.VISIBLE); i++) {
            ExamSupport.pass(1000);
            if (skip.getVisibility() == View.VISIBLE) tap(skip);
        }
        assertEquals(9, pages.getCurrentItem()); // the picture talk, recording: no skipping on the last page
    }

    @Test
    public void theExamModeOpensThePaperWithoutPauses() {
        AllShopTypeBean paper = new AllShopTypeBean();
        paper.setResourceId("7001");
        paper.setAnswerType("1");
        paper.setSrcType("exampaper");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoShiXuanZeActivity.class)
                .putExtra("exampapersBean", paper).putExtra("position", 0).putExtra("exampaperType", "10")
                .putExtra("homeworkid", "0").putExtra("commodityId", "900");
        MoShiXuanZeActivity mode = TestSupport.start(intent, MoShiXuanZeActivity.class);
        tap(mode.findViewById(R.id.ll_kaoshi));
        Intent toExam = TestSupport.nextStarted(mode);
        assertEquals(ExaminationActivity.class.getName(), toExam.getComponent().getClassName());
        assertEquals(2, toExam.getIntExtra("type", 0));
        paper.setAnswerType("2");
        tap(mode.findViewById(R.id.ll_lianxi));
        assertEquals("com.dorvetec.yzy.view.activity.NewTypeQuesActivity", TestSupport.nextStarted(mode).getComponent().getClassName());
    }

    @Test
    public void theReportsShowTheBatchPages() throws InterruptedException {
        Thread.sleep(520);
        TestSupport.login("13800000000", "123456");
        KaoshiResultActivity report = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), KaoshiResultActivity.class)
                .putExtra("spokenid", "7001").putExtra("batchid", "b9").putExtra("kind", "80"), KaoshiResultActivity.class);
        String url = shadowOf((WebView) report.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("mfResult.html") && url.contains("spokenId=7001") && url.contains("batchId=b9"));
        DetailsResportActivity details = Robolectric.buildActivity(DetailsResportActivity.class, new Intent()
                .putExtra("batchId", "b9").putExtra("resourceBundleId", "8001").putExtra("resourceId", "r1")).setup().get();
        String detailUrl = shadowOf((WebView) details.findViewById(R.id.details_webview)).getLastLoadedUrl();
        assertTrue(detailUrl, detailUrl.contains("reportDetail.html") && detailUrl.contains("batchId=b9"));
    }
}
