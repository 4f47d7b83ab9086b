/*
 * Tests the phonetic charts under Robolectric with native graphics, so the chart views can draw
 * and take taps. The parser test feeds an in-memory vector document to SVGXmlParserUtils.parserXml
 * and waits on a latch for its callback, which hands over the path list and a ViewAttr size. Each
 * chart test starts a fresh user and opens VowelActivity or ConsonantViewActivity from
 * Ipa.chartIntent, then waits until the chart is drawn. It then posts ManagerEventbus events and
 * reads the private unDoFlags list, the path colours and the next started Intent to see which
 * signs count as unfinished and which sign opens.
 */
package com.dorvetec.yzy.ipa;

import android.view.View;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.version2.bean.RecordsBean;
import com.dorvetec.yzy.version2.bean.SoundmarkDetailBean;
import com.dorvetec.yzy.version2.bean.SoundmarkRecordsBean;
import com.dorvetec.yzy.version2.ipa.activity.ConsonantViewActivity;
import com.dorvetec.yzy.version2.ipa.activity.VowelActivity;
import com.dorvetec.yzy.version2.ipa.svgview.bean.ViewAttr;
import com.dorvetec.yzy.version2.ipa.svgview.bean.YuanyinPath;
import com.dorvetec.yzy.version2.ipa.svgview.utils.SVGXmlParserUtils;
import com.dorvetec.yzy.version2.manager.ManagerEventbus;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The charts' rules: the file format, done signs, the next unfinished sign and the last one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IpaChartTest {
    @Test
    public void theParserReadsSignsGlyphsLinesAndUnnamedPaths() throws Exception {
        // Four paths: an unnamed background, a sign with id and stroke, a glyph, and a line that
        // runs down to y=120. The expected size of 200 by 120 matches the largest x (200, from the
        // background) and the largest y (120, from the line) reached by any path.
        String xml = "<vector>"
                + "<path fillColor=\"#FFF2FBF4\" pathData=\"M0,0 L200,0 L200,100 L0,100 Z\"/>"
                + "<path id=\"7\" name=\"c4\" fillColor=\"#FFFFFFFF\" strokeColor=\"#FF25C555\" strokeWidth=\"3\" strokeLineJoin=\"round\""
                + " pathData=\"M10,10 L60,10 L60,60 L10,60 Z\"/>"
                + "<path name=\"v4\" fillColor=\"#FF333333\" pathData=\"M30,30 L40,30 L40,40 Z\"/>"
                + "<path name=\"line\" strokeColor=\"#FF999999\" strokeWidth=\"2\" pathData=\"M100,0 L100,120\"/>"
                + "</vector>";
        // The result comes through a callback, so the latch lets the test wait up to five seconds
        // for it, and the two-slot array holds the list and the size it was given.
        CountDownLatch done = new CountDownLatch(1);
        Object[] got = new Object[2];
        SVGXmlParserUtils.parserXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), (list, attr) -> {
            got[0] = list;
            got[1] = attr;
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        @SuppressWarnings("unchecked") List<YuanyinPath> paths = (List<YuanyinPath>) got[0];
        // The unnamed background is kept as well, and the paths stay in document order, as the
        // later index checks rely on.
        assertEquals(4, paths.size());
        assertNull(paths.get(0).getId());
        YuanyinPath sign = paths.get(1);
        assertArrayEquals(new String[]{"7", "c4", "#FFFFFFFF", "#FF25C555", "3"},
                new String[]{sign.getId(), sign.getName(), sign.getFillColor(), sign.getStrokeColor(), sign.getStrokeWidth()});
        // The point (35,35) lies inside the square from (10,10) to (60,60) and (80,80) lies
        // outside it, so isArea tests points against the path's shape.
        assertTrue(sign.isArea(35, 35));
        assertFalse(sign.isArea(80, 80));
        assertEquals("v4", paths.get(2).getName());
        assertEquals("line", paths.get(3).getName());
        assertEquals(200, ((ViewAttr) got[1]).getWidth());
        assertEquals(120, ((ViewAttr) got[1]).getHeight());
    }

    @Test
    public void aFinishedSignTurnsGreenAndLeavesTheUnfinishedOnes() {
        TestSupport.freshUser("900");
        VowelActivity chart = TestSupport.start(Ipa.chartIntent(0), VowelActivity.class);
        View view = chart.findViewById(R.id.vv_ipa_vowel);
        Ipa.waitForChart(chart, view);
        // A fresh user starts with all 20 vowel signs unfinished, and index 3 still has the white
        // fill and dark glyph colour from the chart file.
        assertEquals(20, unfinished(chart));
        assertArrayEquals(new String[]{"#FFFFFFFF", "#FF333333"}, Ipa.colours(view, 3));

        // After a 10002 event carrying the detail for code "e", index 3 changes to green with a
        // white second colour, index 4 keeps its file colours, and the unfinished count drops by
        // one.
        EventBus.getDefault().post(new ManagerEventbus(10002, detail("e")));
        assertArrayEquals(new String[]{"#ff37d760", "#ffffffff"}, Ipa.colours(view, 3));
        assertArrayEquals(new String[]{"#FFFFFFFF", "#FF333333"}, Ipa.colours(view, 4));
        assertEquals(19, unfinished(chart));
    }

    @Test
    public void nextOpensTheLaterUnfinishedSignFirstThenGoesBackToTheStart() {
        TestSupport.freshUser("900");
        VowelActivity chart = TestSupport.start(Ipa.chartIntent(0), VowelActivity.class);
        View view = chart.findViewById(R.id.vv_ipa_vowel);
        Ipa.waitForChart(chart, view);
        // Tapping index 19 opens eə. After that, each 10001 event for a sign is followed by the
        // chart starting the next unfinished sign after it.
        Ipa.tap(view, 19);
        Ipa.assertOpens(TestSupport.nextStarted(chart), "eə", false);

        EventBus.getDefault().post(new ManagerEventbus(10001, detail("ea")));
        Ipa.assertOpens(TestSupport.nextStarted(chart), "ʊə", false);
        // Once ua has a 10002 event of its own, no unfinished sign remains after it, so the 10001
        // for ua wraps round to iː at the start of the chart.
        EventBus.getDefault().post(new ManagerEventbus(10002, detail("ua")));
        EventBus.getDefault().post(new ManagerEventbus(10001, detail("ua")));
        Ipa.assertOpens(TestSupport.nextStarted(chart), "iː", false);
    }

    @Test
    public void theOnlyUnfinishedSignLeftIsOpenedAsTheLast() {
        TestSupport.freshUser("900");
        ConsonantViewActivity chart = TestSupport.start(Ipa.chartIntent(1), ConsonantViewActivity.class);
        View view = chart.findViewById(R.id.consonantView);
        Ipa.waitForChart(chart, view);
        assertEquals(28, unfinished(chart));
        // The codes are taken from the chart's own recordsBean, so they match what it loaded.
        // Every type 3 record except ð gets a 10002 event, which leaves ð as the only unfinished
        // consonant.
        SoundmarkRecordsBean records = (SoundmarkRecordsBean) TestSupport.field(chart, "recordsBean");
        for (RecordsBean r : records.data) {
            if (r.type == 3 && !r.sound_mark.equals("ð")) EventBus.getDefault().post(new ManagerEventbus(10002, detail(r.sound_mark_code)));
        }
        assertEquals(1, unfinished(chart));
        Ipa.tap(view, 10);
        // ð opens with the flag set to true, whereas every earlier open in these tests passes
        // false while other signs are still unfinished.
        Ipa.assertOpens(TestSupport.nextStarted(chart), "ð", true);
    }

    /**
     * The count of unfinished signs is the size of the chart's private unDoFlags list, read by
     * reflection.
     */
    private static int unfinished(Object chart) {
        return ((List<?>) TestSupport.field(chart, "unDoFlags")).size();
    }

    /**
     * Only the sign code is filled in; every other field of the detail keeps its default.
     */
    private static SoundmarkDetailBean detail(String code) {
        SoundmarkDetailBean d = new SoundmarkDetailBean();
        d.sound_mark_code = code;
        return d;
    }
}
