/*
 * Logs in through the real login screen and checks that the next screen opened is the main screen.
 */
package com.dorvetec.yzy;

import android.content.Intent;

import com.dorvetec.yzy.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    @Test
    public void aUserWithASchoolLogsInToTheMainScreen() {
        // TestSupport.login ticks the agreement, taps submit and waits up to 15 s for an activity
        // start.
        Intent next = TestSupport.login("13800000000", "123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
