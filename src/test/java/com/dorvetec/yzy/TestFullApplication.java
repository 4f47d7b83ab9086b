package com.dorvetec.yzy;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dorvetec.yzy.net.RetrofitHelper;
import com.dorvetec.yzy.version2.network.RetrofitUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okhttputils.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The app as the tests run it (robolectric.properties names it): when a test ends (Robolectric calls
 * onTerminate), every screen the test left open is paused, stopped and destroyed through its own
 * lifecycle, as Android ends the screens a user leaves. Otherwise those screens live on in the JVM,
 * subscribed to the static EventBus, holding players and timers, and answer the next tests' events.
 */
public class TestFullApplication extends FullApplication {
    /**
     * Kept in creation order, so teardown ends the newest screens first.
     */
    private final List<Activity> open = new ArrayList<>();
    private final Set<Activity> started = new HashSet<>();
    private final Set<Activity> resumed = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle state) {
                open.add(a);
            }

            @Override
            public void onActivityStarted(Activity a) {
                started.add(a);
            }

            @Override
            public void onActivityResumed(Activity a) {
                resumed.add(a);
            }

            @Override
            public void onActivityPaused(Activity a) {
                resumed.remove(a);
            }

            @Override
            public void onActivityStopped(Activity a) {
                started.remove(a);
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                open.remove(a);
            }
        });
    }

    @Override
    public void onTerminate() {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // Walks from the newest screen. The index is clamped after each step because destroying
        // one screen can remove others from open through the callbacks. With 3 open, if destroying
        // index 2 also removes index 1, the next i is min(2, 1) - 1 = 0.
        for (int i = open.size() - 1; i >= 0; i = Math.min(i, open.size()) - 1) {
            Activity a = open.get(i);
            // Only the steps the screen has not had yet are called, so no callback runs twice.
            if (resumed.contains(a)) in.callActivityOnPause(a);
            if (started.contains(a)) in.callActivityOnStop(a);
            in.callActivityOnDestroy(a);
            // Also removed here, so the loop makes progress even when the destroyed callback did
            // not arrive.
            open.remove(a);
        }
        endCalls();
        TestSupport.pauseBetweenTaps(); // the tap guards are static too: the next test starts as a new process would
        super.onTerminate();
    }

    /**
     * Lets the app's calls still in flight (some sent by the screens' onDestroy) finish, briefly, then cancels the rest:
     * their threads would otherwise post the answers into the next test's main looper, to screens long gone.
     */
    private static void endCalls() {
        List<Dispatcher> all = Arrays.asList(OkGo.getInstance().getOkHttpClient().dispatcher(),
                OkHttpUtils.getInstance().getOkHttpClient().dispatcher(), RetrofitHelper.getInstance().getSimpleClient().dispatcher(),
                ((OkHttpClient) RetrofitUtils.getInstance().callFactory()).dispatcher());
        // One deadline is shared by all four clients, so the whole wait is about 4 s at most.
        long end = System.currentTimeMillis() + 2000;
        for (Dispatcher d : all) {
            while (d.runningCallsCount() + d.queuedCallsCount() > 0) {
                // Past 2 s, every remaining call is cancelled on each pass. Past 4 s, the
                // dispatcher is left as it is and the next one is checked.
                if (System.currentTimeMillis() > end) d.cancelAll();
                if (System.currentTimeMillis() > end + 2000) break;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}
