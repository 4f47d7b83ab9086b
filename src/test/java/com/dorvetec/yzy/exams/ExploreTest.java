package com.dorvetec.yzy.exams;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.ExaminationActivity;
import com.dorvetec.yzy.view.activity.MoShiXuanZeActivity;
import com.dorvetec.yzy.view.activity.ZuoYeExamListActivity;
import com.dorvetec.yzy.version2.homework.HomeWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void explore() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        String pupil = ExamSupport.freshPupil();
        System.out.println("XX pupil " + pupil);
        HomeWorkActivity list = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), HomeWorkActivity.class), HomeWorkActivity.class);
        RecyclerView rc = list.findViewById(R.id.rc_home_work_list);
        ExamSupport.tapV2(rc, 0);
        Intent toRes = TestSupport.nextStarted(list);
        System.out.println("XX " + toRes + " " + toRes.getExtras());
        ZuoYeExamListActivity res = TestSupport.start(toRes, ZuoYeExamListActivity.class);
        RecyclerView rr = res.findViewById(R.id.myrecycler);
        ExamSupport.row(rr, 0).performClick();
        TestSupport.waitUntil("downloaded", () -> "true".equals(com.dorvetec.yzy.apputils.ACache.get(res, "resource_down").getAsString("7001")));
        ExamSupport.pass(600);
        ExamSupport.row(rr, 0).performClick();
        Intent toMode = TestSupport.nextStarted(res);
        System.out.println("XX " + toMode + " " + toMode.getExtras());
        MoShiXuanZeActivity mode = TestSupport.start(toMode, MoShiXuanZeActivity.class);
        Intent toExam = TestSupport.nextStarted(mode);
        System.out.println("XX " + toExam + " " + toExam.getExtras());
        ExaminationActivity exam = TestSupport.start(toExam, ExaminationActivity.class);
        ViewPager vp = exam.findViewById(R.id.new_viewpager);
        TestSupport.waitUntil("pages", () -> vp.getAdapter().getCount() > 0);
        System.out.println("XX pages " + vp.getAdapter().getCount());
        for (int i = 0; i < 40 && !exam.isFinishing(); i++) {
            ExamSupport.pass(700);
            TextView t = exam.findViewById(R.id.tv_jump);
            System.out.println("XX step " + i + " page " + vp.getCurrentItem() + " jump " + t.getVisibility() + " toast " + ShadowToast.getTextOfLatestToast());
            if (t.getVisibility() == View.VISIBLE) t.performClick();
        }
        System.out.println("XX finishing " + exam.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
    }
}
