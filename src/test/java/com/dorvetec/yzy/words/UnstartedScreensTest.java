/*
 * Drives three screens directly through their static launch methods. Each launcher is called from
 * a bare Robolectric activity, and the intent it records is then used to start the screen under
 * test. The first test marks the first word of unit 0701_2 as unknown and counts that word's
 * copies in the drill's page list. The second checks that the recognition drill loads the unit's
 * four words. The third checks that the recitation report loads a web page naming its unit and
 * closes on back.
 */
package com.dorvetec.yzy.words;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.view.activity.RenZhiJiWordActivity;
import com.dorvetec.yzy.view.activity.WordReciterResultActivity;
import com.dorvetec.yzy.view.activity.ZhiHuiJiWordActivity;
import com.dorvetec.yzy.view.fragment.WordRenZhiJiFragment;
import com.dorvetec.yzy.view.fragment.WordZhiHuiJiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.dorvetec.yzy.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the screens nothing starts, through their own launchers. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    private static Activity caller() {
        // setup() takes the activity through create, start and resume, so it can start other
        // screens and have the intents recorded for nextStarted.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void zhiHuiJiQueuesTheMissedWordTwiceMore() {
        TestSupport.freshUser("900");
        Activity caller = caller();
        ZhiHuiJiWordActivity.launch(caller, "0701_2", "Unit 2", null, "B0701");
        ZhiHuiJiWordActivity drill = TestSupport.start(nextStarted(caller), ZhiHuiJiWordActivity.class);
        WordZhiHuiJiFragment first = Words.page(drill, WordZhiHuiJiFragment.class);
        String missed = ((WordListByNum) first.getArguments().getSerializable("word_date")).getWord();
        TestSupport.tap(first.getView().findViewById(R.id.tv_burenshi));
        @SuppressWarnings("unchecked")
        List<Fragment> pages = (List<Fragment>) TestSupport.field(drill, "fragments");
        // The unit has four words (see recognitionV1LoadsTheUnit), so one miss adding two copies
        // gives 4 + 2 = 6 pages.
        assertEquals(6, pages.size());
        int copies = 0;
        // Page 0 is the missed page itself, so only the pages after it are searched for copies.
        for (Fragment f : pages.subList(1, 6)) {
            if (((WordListByNum) f.getArguments().getSerializable("word_date")).getWord().equals(missed)) copies++;
        }
        assertEquals(2, copies);
    }

    @Test
    public void recognitionV1LoadsTheUnit() {
        TestSupport.freshUser("900");
        Activity caller = caller();
        RenZhiJiWordActivity.launch(caller, "0701_2", "Unit 2", "B0701");
        RenZhiJiWordActivity drill = TestSupport.start(nextStarted(caller), RenZhiJiWordActivity.class);
        Words.page(drill, WordRenZhiJiFragment.class);
        assertEquals(4, Words.pageCount(drill));
    }

    @Test
    public void theReciteReportLoadsTheUnitsPageAndBackCloses() {
        TestSupport.login("13800000001", "123456");
        Activity caller = caller();
        WordReciterResultActivity.launch(caller, "0701_1");
        WordReciterResultActivity report = TestSupport.start(nextStarted(caller), WordReciterResultActivity.class);
        WebView web = report.findViewById(R.id.reciter_webview);
        // The load can come after start returns, so the shadow's last loaded URL is polled until
        // it is set before it is checked.
        TestSupport.waitUntil("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("http://s.learning.example/v20/recitingWords.html?userId="));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("unitName=0701_1"));
        TestSupport.tap(report.findViewById(R.id.ll_back));
        assertTrue(report.isFinishing());
    }
}
