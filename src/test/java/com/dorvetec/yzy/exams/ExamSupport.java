package com.dorvetec.yzy.exams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.manager.ShuoBaUserManner;

/** Helpers of the exam and homework tests: a fresh pupil in the homework's class, the paper from the catalog, answers. */
final class ExamSupport {
    /**
     * A holder of static helpers; it is never instantiated.
     */
    private ExamSupport() {
    }

    /** Registers a new account, logs it in, joins class A7C301 (homework 5001) and has the teacher approve it. */
    static String freshPupil() {
        String phone = TestSupport.freshUser();
        TestSupport.joinClass(phone);
        return phone;
    }

    /** Opens the report screen an intent names and gives back the page its WebView loads, as the server answers it. */
    static String reportPage(android.content.Intent toReport) {
        com.dorvetec.yzy.view.activity.KaoshiResultActivity report = TestSupport.start(toReport, com.dorvetec.yzy.view.activity.KaoshiResultActivity.class);
        return TestSupport.post(org.robolectric.Shadows.shadowOf((android.webkit.WebView) report.findViewById(com.dorvetec.yzy.R.id.webview)).getLastLoadedUrl());
    }

    /** Every sound the app plays (the players are Robolectric's) lasts a second. */
    static void soundsLastASecond() {
        // Every player is given a 1000 ms duration and no preparation delay. Audio phases then end
        // within the one-second steps the exam tests take.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Opens the first paper (7001) of the mock-exam catalog (commodity 102) as the resource list shows it to an owner,
     * downloads its media and taps it: the mode chooser opens with the intent the list builds.
     */
    static com.dorvetec.yzy.view.activity.MoShiXuanZeActivity paperFromTheCatalog() {
        // The key is commodity id 102 followed by the user id, so it must be written after the
        // pupil is logged in. Value 1 stands for the held catalog.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt("102" + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
        // These are the extras the catalog passes. commodityId must match the 102 in the key
        // above.
        android.content.Intent list = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.dorvetec.yzy.view.activity.ResourceListActivity.class)
                .putExtra("muluid", "1020").putExtra("exampaperType", "1").putExtra("titleName", "模拟卷").putExtra("commodityId", 102)
                .putExtra("freeTotal", 1).putExtra("isbuy", 1).putExtra("salesPrice", 30.0).putExtra("serviceValidity", 180);
        com.dorvetec.yzy.view.activity.ResourceListActivity a = TestSupport.start(list, com.dorvetec.yzy.view.activity.ResourceListActivity.class);
        RecyclerView rows = a.findViewById(com.dorvetec.yzy.R.id.recycler);
        // Rows are bound after the list loads, so row 0 is polled for.
        TestSupport.waitUntil("row 0", () -> rows.findViewHolderForAdapterPosition(0) != null);
        View item = rows.findViewHolderForAdapterPosition(0).itemView;
        TestSupport.tap(item.findViewById(com.dorvetec.yzy.R.id.ig_resource_download));
        // The answer button shows only after the download finishes, so this wait also covers the
        // download.
        TestSupport.waitUntil("the paper downloaded", () -> item.findViewById(com.dorvetec.yzy.R.id.ig_resource_answer).getVisibility() == View.VISIBLE);
        TestSupport.tap(item.findViewById(com.dorvetec.yzy.R.id.ig_resource_answer));
        return TestSupport.start(TestSupport.nextStarted(a), com.dorvetec.yzy.view.activity.MoShiXuanZeActivity.class);
    }

    /** Lays a view out on a phone-sized screen, so that its lists make their rows. */
    static <V extends View> V laidOut(V v) {
        // Exactly 1080 wide and at most 1920 tall. The layout then uses whatever height was
        // measured.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    /** Picks answer `choice` of the first choice question of a page (a ListView of questions, each with a list of answers). */
    static void choose(View page, int choice) {
        // The page is laid out first so the ListView has a size. The ListView is then laid out
        // itself, because it makes child views only for rows a layout places.
        android.widget.ListView answers = laidOut(page).findViewById(com.dorvetec.yzy.R.id.question_list);
        laidOut(answers);
        // isShown needs the view and all its ancestors to be visible.
        if (!answers.getChildAt(choice).isShown()) throw new AssertionError("answer " + choice + " is not shown");
        // choice serves both as child index and as adapter position. That holds only while the
        // first row is at the top.
        answers.performItemClick(answers.getChildAt(choice), choice, answers.getAdapter().getItemId(choice));
    }
}
