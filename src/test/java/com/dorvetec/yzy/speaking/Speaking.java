package com.dorvetec.yzy.speaking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/** What the speaking tests share: a pupil of the homework's class, the audio, the bus. */
public final class Speaking {
    /**
     * Set on the first call; later calls only log the same account in again.
     */
    private static String pupil;
    /**
     * The sources the player was given, oldest first; played() looks only at the newest entries.
     */
    static final List<DataSource> PLAYED = new ArrayList<>();

    private Speaking() {
    }

    /** A new account in class A7C301 (homework 5001 holds texts 8001 and 8101), logged in; made once per run. */
    static String pupil() {
        if (pupil == null) {
            pupil = TestSupport.freshUser("101", "103");
            TestSupport.joinClass(pupil);
        } else {
            TestSupport.login(pupil, "123456");
        }
        // every clip plays one second; the sources are kept in the order they are set
        PLAYED.clear();
        ShadowMediaPlayer.resetStaticState(); // forget the media infos earlier tests were given
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            // A source is added only when it differs from the last one, so repeated requests for
            // the same clip count once; the same clip played twice in a row also shows once.
            if (PLAYED.isEmpty() || !PLAYED.get(PLAYED.size() - 1).equals(ds)) PLAYED.add(ds);
            // 1000 ms of play with no preparation delay; this is why tests pass 1100 ms to get
            // past a clip.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        return pupil;
    }

    /** The pupil's practice as the server lists it (what saveStudyTime recorded). */
    static String practice() {
        return TestSupport.post("http://manageapi.example/pcClient/statistic/getUserPracticeStatistics", "token", ShuoBaUserManner.getInstance().getUserToken());
    }

    /** The page fragment at the pager position, once the screen has loaded the text and built it. */
    static Fragment page(FragmentActivity a, List<?> pages, int i) {
        // The list is filled and the views are built asynchronously, so both have to be in place
        // before the fragment is used.
        TestSupport.waitUntil("page " + i, () -> pages.size() > i && ((Fragment) pages.get(i)).getView() != null);
        return (Fragment) pages.get(i);
    }

    /** Whether the player was given these URLs, in this order (the last ones it was given). */
    static boolean played(String... urls) {
        // With fewer entries than URLs the answer is false.
        if (PLAYED.size() < urls.length) return false;
        for (int i = 0; i < urls.length; i++) {
            // Compares the tail: for 3 URLs and 5 entries, entries 2 to 4 against URLs 0 to 2.
            if (!PLAYED.get(PLAYED.size() - urls.length + i).equals(DataSource.toDataSource(urls[i]))) return false;
        }
        return true;
    }

    /** Records the bus codes posted while a test runs (with their data). */
    public static final class Bus {
        static final List<String> codes = new ArrayList<>();
        private static final Bus INSTANCE = new Bus();

        static void listen() {
            // Only codes posted since the last listen() count.
            codes.clear();
            // EventBus throws if the same subscriber is registered twice, so it registers only
            // once for the whole run.
            if (!EventBus.getDefault().isRegistered(INSTANCE)) EventBus.getDefault().register(INSTANCE);
        }

        static void post(int code, Object data) {
            // Without data the one-argument constructor is used, so the recorded code has no
            // ":data" suffix.
            EventBus.getDefault().post(data == null ? new EventCenter(code) : new EventCenter(code, data));
        }

        /**
         * EventBus finds this method by its name and calls it on the main thread. It records
         * "code" or "code:data", for example "4354:Dale".
         */
        public void onEventMainThread(EventCenter e) {
            codes.add(e.getData() == null ? String.valueOf(e.getEventCode()) : e.getEventCode() + ":" + e.getData());
        }
    }
}
