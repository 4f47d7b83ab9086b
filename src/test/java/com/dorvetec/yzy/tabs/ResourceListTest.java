/*
 * Covers the rows of the catalog screen. Helpers build the catalog intent, record in preferences
 * whether the user owns a commodity, and find a row's button once its view holder exists. Another
 * helper sums up which of the answer, download and locked buttons show. The tests check that a
 * text must be downloaded before it opens, and that a paper inside the free count downloads while
 * the next stays locked after an unpaid payment. They also check that a free commodity is added
 * from its locked row, and that history records of a text and a paper open their result screens.
 */
package com.dorvetec.yzy.tabs;

import android.Manifest;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.apputils.ACache;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.view.activity.ChoseSentenceTypeActivity;
import com.dorvetec.yzy.view.activity.ChoseWordTypeActivity2;
import com.dorvetec.yzy.view.activity.KaoshiResultActivity;
import com.dorvetec.yzy.view.activity.MoShiXuanZeActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.view.activity.SentenceTextHistoryActivity;
import com.dorvetec.yzy.view.activity.WordOneBiteActivity;
import com.dorvetec.yzy.view.activity.YanJiangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resources of a catalog: which rows are owned, free or locked, downloads, answering and buying. */
@RunWith(RobolectricTestRunner.class)
public class ResourceListTest {
    /** The intent the catalog flow builds (ShowTypeShopModel, MyResCenterActivity with prices). */
    private static Intent list(String muluid, int commodityId, String type, int freeTotal, double price) {
        // isbuy is 0 and serviceValidity 180 in every catalog built here; the other extras come
        // from the arguments.
        return new Intent(RuntimeEnvironment.getApplication(), ResourceListActivity.class).putExtra("muluid", muluid)
                .putExtra("exampaperType", type).putExtra("titleName", "t").putExtra("commodityId", commodityId)
                .putExtra("freeTotal", freeTotal).putExtra("isbuy", 0).putExtra("salesPrice", price)
                .putExtra("serviceValidity", 180);
    }

    /**
     * The key is the commodity id followed by the user id, so commodity 102 and user 9 give 1029;
     * the value 1 marks owned and 0 not owned.
     */
    private static void owned(int commodityId, boolean yes) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), yes ? 1 : 0).apply();
    }

    private static View button(ResourceListActivity a, int row, int id) {
        RecyclerView rows = a.findViewById(R.id.recycler);
        // A row's view holder exists only once the list has bound that row, so the wait comes
        // first.
        TestSupport.waitUntil("row " + row, () -> rows.findViewHolderForAdapterPosition(row) != null);
        return rows.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static String shown(ResourceListActivity a, int row) {
        int[] ids = {R.id.ig_resource_answer, R.id.ig_resource_download, R.id.ig_resource_clock};
        String[] names = {"answer", "download", "locked"};
        StringBuilder sb = new StringBuilder();
        // Names of the visible buttons are joined in a fixed order: only download gives download,
        // none gives an empty string, and answer with locked gives answerlocked.
        for (int i = 0; i < ids.length; i++) if (button(a, row, ids[i]).getVisibility() == View.VISIBLE) sb.append(names[i]);
        return sb.toString();
    }

    private static String opens(ResourceListActivity a, int row) {
        // Only the answer button is tapped here; the class name of the screen it starts is
        // returned.
        TestSupport.tap(button(a, row, R.id.ig_resource_answer));
        return TestSupport.nextStarted(a).getComponent().getClassName();
    }

    @Test
    public void eachKindOpensItsScreenAndATextIsDownloadedFirst() {
        TestSupport.login("13800000000", "123456");
        // Storage access is needed for the download below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResourceListActivity a = TestSupport.start(list("1011", 101, "0", 0, 0), ResourceListActivity.class);
        // The wait ends when some row shows 8101 or the list holds three rows.
        TestSupport.waitUntil("rows", () -> Ui.texts(a.findViewById(R.id.recycler)).contains("8101") || ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount() == 3);
        // The text in row 0 starts undownloaded, while the word resources in rows 1 and 2 can be
        // answered at once.
        assertEquals("download", shown(a, 0));
        assertEquals("answer", shown(a, 1));
        assertEquals("answer", shown(a, 2));
        assertEquals(WordOneBiteActivity.class.getName(), opens(a, 1));
        assertEquals(ChoseWordTypeActivity2.class.getName(), opens(a, 2));
        TestSupport.tap(button(a, 0, R.id.ig_resource_download));
        // A finished download is marked true under the resource id in the resource_down cache.
        TestSupport.waitUntil("text audio downloaded", () -> "true".equals(ACache.get(a, "resource_down").getAsString("8001")));
        TestSupport.waitUntil("answerable", () -> "answer".equals(shown(a, 0)));
        // Once downloaded, the text's answer button opens the sentence type choice.
        assertEquals(ChoseSentenceTypeActivity.class.getName(), opens(a, 0));
    }

    @Test
    public void aPaperWithinTheFreeCountDownloadsAndTheOneAfterIsLockedAndStaysUnpaid() {
        TestSupport.login("13800000000", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Commodity 102 is marked not owned, so only the free count decides which rows open.
        owned(102, false);
        ResourceListActivity a = TestSupport.start(list("1020", 102, "1", 1, 30), ResourceListActivity.class);
        TestSupport.waitUntil("rows", () -> ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount() == 2);
        assertEquals("download", shown(a, 0));
        // Row 0 falls within the free count of 1, and row 1 comes after it.
        assertEquals("locked", shown(a, 1));

        TestSupport.tap(button(a, 0, R.id.ig_resource_download));
        TestSupport.waitUntil("paper media downloaded", () -> "true".equals(ACache.get(a, "resource_down").getAsString("7001")));
        TestSupport.waitUntil("answerable", () -> "answer".equals(shown(a, 0)));
        assertEquals(MoShiXuanZeActivity.class.getName(), opens(a, 0));

        TestSupport.tap(button(a, 1, R.id.ig_resource_clock));
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The price extra of 30 is shown as 30.0.
        assertEquals("30.0", ((TextView) pay.getContentView().findViewById(R.id.tv_shopprice_1)).getText().toString());
        ((RadioButton) pay.getContentView().findViewById(R.id.zhifubao)).setChecked(true);
        TestSupport.tap(pay.getContentView().findViewById(R.id.tv_pay));
        // Nothing completes the chosen payment in the test, so after 1.5 seconds the row is still
        // locked.
        TestSupport.idle(1500);
        assertEquals("locked", shown(a, 1));
    }

    @Test
    public void aFreeCommodityIsAddedFromItsLockedRow() {
        TestSupport.freshUser();
        // Not owned and priced 0, so the locked row's popup adds the commodity rather than
        // charging for it.
        owned(103, false);
        ResourceListActivity a = TestSupport.start(list("1030", 103, "7", 0, 0), ResourceListActivity.class);
        TestSupport.waitUntil("rows", () -> ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        assertEquals("locked", shown(a, 0));
        TestSupport.tap(button(a, 0, R.id.ig_resource_clock));
        PopupWindow free = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.tap(free.getContentView().findViewById(R.id.tv_pay));
        // The toast confirms the addition, after which the row answers like an owned one.
        TestSupport.waitUntil("added", () -> "添加成功".equals(TestSupport.lastToast()));
        assertEquals("answer", shown(a, 0));
        assertEquals(YanJiangActivity.class.getName(), opens(a, 0));
    }

    /** Opens a row's history with its arrow and taps the first record. */
    private static Intent history(ResourceListActivity a, int row) {
        // The arrow expands the row's nested list of records.
        TestSupport.tap(button(a, row, R.id.iv_jiantou));
        RecyclerView records = (RecyclerView) button(a, row, R.id.itemRecycler);
        TestSupport.waitUntil("history records", () -> records.findViewHolderForAdapterPosition(0) != null);
        TestSupport.tap(records.findViewHolderForAdapterPosition(0).itemView);
        return TestSupport.nextStarted(a);
    }

    @Test
    public void theHistoryOfATextAndOfAPaperOpenTheirRecords() {
        TestSupport.freshUser();
        // A saved sentence result for text 8001 under batch B-7, with score 80.
        TestSupport.post("http://app.example/statistic/saveSentenceResult.json", "token", ShuoBaUserManner.getInstance().getUserToken(),
                "resourceBundleId", "8001", "sentence", "Hello! I'm Gina.", "batchNumber", "B-7", "score", "80");
        // An answer to paper 7001 in batch b-7.
        TestSupport.post("http://exam.example/app/shuoba1/spoken/scoring.json", "token", ShuoBaUserManner.getInstance().getUserToken(),
                "spokenId", "7001", "batchId", "b-7", "examInputId", "i7001_3", "studentAnswer", "B");
        TestSupport.post("http://exam.example/app/shuoba1/spoken/scoring.json", "token", ShuoBaUserManner.getInstance().getUserToken(),
                "spokenId", "7002", "batchId", "b-6", "examInputId", "i7002_1", "studentAnswer", "1"); // a first attempt, wrong
        TestSupport.post("http://exam.example/app/shuoba1/spoken/scoring.json", "token", ShuoBaUserManner.getInstance().getUserToken(),
                "spokenId", "7002", "batchId", "b-8", "examInputId", "i7002_1", "studentAnswer", "2"); // 2 of the paper's 12 points

        Intent record = history(TestSupport.start(list("1011", 101, "0", 0, 0), ResourceListActivity.class), 0);
        assertEquals(SentenceTextHistoryActivity.class.getName(), record.getComponent().getClassName());
        // The text's record carries its batch and resource on to the history screen.
        assertEquals("B-7", record.getStringExtra("batchNumber"));
        assertEquals("8001", record.getStringExtra("resourceBundleId"));

        ResourceListActivity papers = TestSupport.start(list("1020", 102, "1", 1, 30), ResourceListActivity.class);
        // The latest attempt at paper 7002 earns 2 of 12 points, 16.7 %, shown as 17%.
        assertEquals("17%", ((TextView) button(papers, 1, R.id.tv_resource_bfb)).getText().toString());
        String shown = ((TextView) button(papers, 1, R.id.tv_answer_last)).getText().toString();
        assertTrue(shown, shown.startsWith("平均得分：1.0 练习时间：")); // the pupil's attempts, 0 and 2, not the paper's 12
        // Row 0 of the paper catalog is paper 7001, answered in batch b-7.
        Intent report = history(papers, 0);
        assertEquals(KaoshiResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("7001", report.getStringExtra("spokenid"));
        assertEquals("b-7", report.getStringExtra("batchid"));
        assertEquals("80", report.getStringExtra("kind"));
    }
}
