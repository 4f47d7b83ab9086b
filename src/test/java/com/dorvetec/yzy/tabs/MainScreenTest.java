/*
 * Checks the main screen's start-up work, its five bottom tabs and the two-press exit. The test
 * first waits for the preferences, ad image file and user centre info that start-up writes. It
 * then taps tabs 1 to 4 in turn, checking the title and that only the chosen fragment is visible.
 * Last, it presses back twice.
 */
package com.dorvetec.yzy.tabs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.bottombarlayout.BottomBarLayout;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.version2.ability.AbilityImprovementFragment;
import com.dorvetec.yzy.version2.ability.PreparationFragment;
import com.dorvetec.yzy.version2.home.HomeFragment;
import com.dorvetec.yzy.version2.synchronize.SynchronizeLearnFragment;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.view.fragment.BaoBiaoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void startUpWorkFiveTabsAndBackTwiceToLeave() {
        MainActivity main = Ui.main("13800000000");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(main);
        String adKey = "ad_img_key" + ShuoBaUserManner.getInstance().getUserId();
        // The ad image path comes from a per-user key; the /none default names no file, so the
        // wait holds until the image is saved.
        TestSupport.waitUntil("start-up work", () -> sp.contains("pingce_textFlag_state")
                && new File(sp.getString(adKey, "/none")).isFile() && sp.contains("adweburl")
                && ShuoBaUserManner.getInstance().getUserCenterInfo(main) != null);
        assertEquals("七年级", ShuoBaUserManner.getInstance().getUserCenterInfo(main).getGradeName());

        BottomBarLayout bar = main.findViewById(R.id.bbl);
        TextView title = main.findViewById(R.id.tv_title);
        Class<?>[] tabs = {HomeFragment.class, SynchronizeLearnFragment.class, AbilityImprovementFragment.class,
                PreparationFragment.class, BaoBiaoFragment.class};
        // Tab 0, home, is shown at start, so tapping begins at 1.
        for (int i = 1; i < tabs.length; i++) {
            TestSupport.tap(bar.getBottomItem(i));
            assertEquals(AppConstants.TITLES[i], title.getText().toString());
            // Only tabs up to i are looked up, since later ones have not been tapped yet; of
            // these, tab i alone must be visible.
            for (int j = 0; j <= i; j++) {
                Fragment f = Ui.fragment(main, tabs[j].asSubclass(Fragment.class));
                assertEquals(tabs[j].getSimpleName(), i == j, f.isVisible());
            }
        }

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back is consumed and only warns with a toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出app", TestSupport.lastToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        // The second back finishes the screen and starts the home launcher.
        assertTrue(TestSupport.nextStarted(main).hasCategory(Intent.CATEGORY_HOME));
    }
}
