/*
 * Drives the word game under Robolectric. GameWordActivity loads the banner URL into a WebView,
 * and the test plays the page's part by calling, through reflection, the object the activity
 * exposes to JavaScript as androidstub. A getGameLevelInfo call opens GamePracWordActivity, whose
 * ViewPager holds one page per word plus a finish page. The test reads the first word aloud, jumps
 * to the finish page and inspects the result popup. With the microphone on and other learners'
 * results on the server, the level is passed and opens the next; played silently, it fails and
 * offers a retry of the same level.
 */
package com.dorvetec.yzy.wrongwords;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.adapter.WordLianDuShowAdapter;
import com.dorvetec.yzy.view.activity.GameHelpActivity;
import com.dorvetec.yzy.view.activity.GamePracWordActivity;
import com.dorvetec.yzy.view.activity.GameWordActivity;
import com.dorvetec.yzy.view.activity.WordLeaderBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The word game: the level map from the home banner, a level, its result (passed or failed). */
@RunWith(RobolectricTestRunner.class)
public class WordGameTest {
    /** The home banner's redirectTo for the game (stubs/data/app.json), as HomeFragment passes it. */
    private static final String BANNER = "http://s.learning.example/v20/wordGame.html?activityId=39258927514256384";

    @Before
    public void learner() {
        TestSupport.freshUser();
        // Granted before any activity starts, so the level's permission checks for recording and
        // storage pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static GameWordActivity map() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameWordActivity.class).putExtra("bannerUrl", BANNER);
        return TestSupport.start(intent, GameWordActivity.class);
    }

    /** What the map page's script calls on androidstub. */
    private static void pageCalls(GameWordActivity map, String method, String... args) throws Exception {
        // Robolectric's WebView shadow keeps each object added with addJavascriptInterface, so the
        // one named androidstub can be fetched and called the way the page would call it.
        Object stub = shadowOf((WebView) map.findViewById(R.id.gamewebview)).getJavascriptInterface("androidstub");
        // Every argument is a String, so the lookup asks for a method with that many String
        // parameters; a method with any other signature throws NoSuchMethodException.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = stub.getClass().getMethod(method, types);
        // Needed when the interface object's class is not public, as with an anonymous class,
        // where invoke would otherwise throw IllegalAccessException.
        m.setAccessible(true);
        m.invoke(stub, (Object[]) args);
    }

    private static GamePracWordActivity level(GameWordActivity map) throws Exception {
        // The page hands over level 1, library 0701_1, with the banner's activity id, and the map
        // is expected to start the level from it.
        pageCalls(map, "getGameLevelInfo", "{\"gameNum\":\"0701_1\",\"gameName\":\"第1关\",\"activityId\":\"39258927514256384\"}");
        GamePracWordActivity level = TestSupport.start(TestSupport.nextStarted(map), GamePracWordActivity.class);
        ViewPager pager = level.findViewById(R.id.dispatch_viewpager_liandu);
        // The level's words load asynchronously, so the pager has no pages until the adapter
        // fills.
        TestSupport.waitUntil("the level's words", () -> pager.getAdapter().getCount() > 0);
        return level;
    }

    @Test
    public void theMapOpensALevelItsHelpAndTheLeaderboard() throws Exception {
        // Built by hand so the loaded URL can be read right after create, before start and resume.
        ActivityController<GameWordActivity> c = Robolectric.buildActivity(GameWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameWordActivity.class).putExtra("bannerUrl", BANNER)).create();
        String url = shadowOf((WebView) c.get().findViewById(R.id.gamewebview)).getLastLoadedUrl();
        // The banner URL already carries a query, so the user id is appended with an ampersand.
        assertTrue(url, url.startsWith(BANNER + "&userId="));
        GameWordActivity map = c.start().resume().visible().get();
        pageCalls(map, "jumpLeaderboard");
        assertEquals(WordLeaderBoardActivity.class.getName(), TestSupport.nextStarted(map).getComponent().getClassName());

        GamePracWordActivity level = level(map);
        ViewPager pager = level.findViewById(R.id.dispatch_viewpager_liandu);
        assertEquals(7, pager.getAdapter().getCount()); // six words and the finish page
        assertEquals("1", ((TextView) level.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("name", ((TextView) pager.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The help icon is expected to start GameHelpActivity, which is then launched to check
        // that it opens.
        TestSupport.tap(level.findViewById(R.id.icon_help));
        TestSupport.start(TestSupport.nextStarted(level), GameHelpActivity.class);
    }

    /** Reads the first word (tap to start, tap to stop), then finishes the level on its last page. */
    private static PopupWindow playFirstWordAndFinish(GamePracWordActivity level) throws Exception {
        ViewPager pager = level.findViewById(R.id.dispatch_viewpager_liandu);
        View page = pager.getChildAt(0);
        // The first tap starts reading aloud, the second tap after 1.2 seconds of idle time stops
        // it, and the score view appears once the reading is scored.
        TestSupport.tap(page.findViewById(R.id.ll_click_follow_read));
        TestSupport.idle(1200);
        TestSupport.tap(page.findViewById(R.id.ll_click_follow_read));
        TextView score = page.findViewById(R.id.tv_fenshu);
        TestSupport.waitUntil("the score", () -> score.isShown());
        TestSupport.idle(300); // the result reaches the server
        // Jumps straight to the finish page, index 6 of the 7 pages.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        TestSupport.idle(600);
        // The page view is taken from the adapter's item for that position, because ViewPager's
        // children need not be in page order.
        View last = ((WordLianDuShowAdapter) pager.getAdapter()).getItem(pager.getAdapter().getCount() - 1).getView();
        TestSupport.tap(last.findViewById(R.id.ig_finish));
        // Robolectric's application shadow keeps the latest popup window; the wait lasts until
        // that popup exists and is showing.
        TestSupport.waitUntil("the result", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aLevelReadAloudIsPassedAndOpensTheNext() throws Exception {
        // Another learner ends a play of level 1 without reading a word, then drills its words outside the game and passes level 2.
        String token = com.dorvetec.yzy.manager.ShuoBaUserManner.getInstance().getUserToken(), userId = com.dorvetec.yzy.manager.ShuoBaUserManner.getInstance().getUserId();
        // Reads, as the first fresh learner, how many players level 1 already has, so the popup's
        // count can be checked against that number plus one.
        int players = com.google.gson.JsonParser.parseString(TestSupport.post("http://manage-server.example/word/game/getRanking", "token", token, "userId", userId,
                "batchNumber", "1", "resourceLibraryNum", "0701_1", "activityId", "39258927514256384")).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("wordGameRanking").get("persons").getAsInt();
        // These posts, still as the first learner, save results for words of levels 1 and 2 and
        // record a ranking on level 2; the popup is later expected to name level 2 as the leader's
        // level.
        TestSupport.post("http://manageapi.example/app/jf/word/saveWordResult", "token", token, "word", "name", "type", "2", "score", "1", "resourceBundleId", "0701_1", "batchNumber", "2");
        TestSupport.post("http://manageapi.example/app/jf/word/saveWordResult", "token", token, "word", "sister", "type", "6", "score", "1", "resourceBundleId", "0701_2", "batchNumber", "3");
        TestSupport.post("http://manage-server.example/word/game/getRanking", "token", token, "userId", userId, "batchNumber", "3", "resourceLibraryNum", "0701_2", "activityId", "39258927514256385");
        // Switches to a new learner, who plays level 1 with the microphone turned on.
        TestSupport.freshUser();
        TestSupport.microphone(true);
        GamePracWordActivity level = level(map());
        View result = playFirstWordAndFinish(level).getContentView();
        assertEquals(String.valueOf(players + 1), ((TextView) result.findViewById(R.id.tv_bellownum)).getText().toString()); // 本关已有 N 人闯关: this play one more
        assertEquals("2", ((TextView) result.findViewById(R.id.tv_oneonlevel)).getText().toString()); // 第一名在第 2 关
        // An enabled next-level button marks the level as passed; the silent test expects it
        // disabled.
        assertTrue(result.findViewById(R.id.ig_nextguan).isEnabled());
        TestSupport.tap(result.findViewById(R.id.ig_nextguan));
        // The next level arrives as library 0701_2, named 第2关, and the level just played finishes
        // itself.
        Intent next = shadowOf(level).getNextStartedActivity();
        assertEquals("0701_2", next.getStringExtra("libraryNum"));
        assertEquals("第2关", next.getStringExtra("libraryName"));
        assertTrue(level.isFinishing());
    }

    @Test
    public void aSilentLevelFailsAndOffersARetry() throws Exception {
        // No microphone call here, so the reading is silent and the level is expected to fail.
        GamePracWordActivity level = level(map());
        View result = playFirstWordAndFinish(level).getContentView();
        assertFalse(result.findViewById(R.id.ig_nextguan).isEnabled());
        // ig_guanka restarts the same level, library 0701_1, in a new GamePracWordActivity.
        TestSupport.tap(result.findViewById(R.id.ig_guanka));
        Intent retry = shadowOf(level).getNextStartedActivity();
        assertEquals(GamePracWordActivity.class.getName(), retry.getComponent().getClassName());
        assertEquals("0701_1", retry.getStringExtra("libraryNum"));
    }
}
