/*
 * Checks that the sentence-mode chooser passes on the resource it was opened for. It starts
 * ChoseSentenceTypeActivity with the three extras a text resource comes with and taps each of the
 * four mode entries in turn. For each tap it checks that the started Intent targets the matching
 * activity and carries the same resource id, name and commodity id.
 */
package com.dorvetec.yzy.speaking;

import android.content.Intent;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.activity.ChoseSentenceTypeActivity;
import com.dorvetec.yzy.view.activity.GenDuXueXiActivity;
import com.dorvetec.yzy.view.activity.LangDuXunLianActivity;
import com.dorvetec.yzy.view.activity.RenJiDuiHuaActivity;
import com.dorvetec.yzy.view.activity.YuanWenBoFangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sentence-mode chooser, opened as ResourceListActivity opens it for a text resource. */
@RunWith(RobolectricTestRunner.class)
public class ChoseSentenceTypeTest {

    @Test
    public void eachModeOpensWithTheResourceExtras() {
        Intent fromList = new Intent(RuntimeEnvironment.getApplication(), ChoseSentenceTypeActivity.class)
                .putExtra("shopResourceId", "8001").putExtra("shopResourceName", "Unit 1 Section A 1a").putExtra("commodityId", "101");
        ChoseSentenceTypeActivity a = TestSupport.start(fromList, ChoseSentenceTypeActivity.class);
        // ids and modes are paired by index, so an entry added to one array needs its partner at
        // the same position in the other.
        int[] ids = {R.id.ll_yuanwen, R.id.ll_langdu, R.id.ll_gendu, R.id.ll_renji};
        Class<?>[] modes = {YuanWenBoFangActivity.class, LangDuXunLianActivity.class, GenDuXueXiActivity.class, RenJiDuiHuaActivity.class};
        for (int i = 0; i < ids.length; i++) {
            TestSupport.tap(a.findViewById(ids[i]));
            // getNextStartedActivity removes the Intent from the shadow's queue, so each pass of
            // the loop sees only the activity that its own tap started.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(modes[i].getName(), next.getComponent().getClassName());
            assertEquals("8001", next.getStringExtra("shopResourceId"));
            assertEquals("Unit 1 Section A 1a", next.getStringExtra("shopResourceName"));
            assertEquals("101", next.getStringExtra("commodityId"));
        }
    }
}
