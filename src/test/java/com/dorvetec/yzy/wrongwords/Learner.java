package com.dorvetec.yzy.wrongwords;

import android.view.View;
import android.view.ViewGroup;

import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetAuthCodeRequest;
import com.dorvetec.yzy.net.request.RegisterRequest;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

/** A freshly registered learner (through the app's own requests), logged in; and a few view finders. */
final class Learner {
    private static int serial = (int) (System.currentTimeMillis() % 100000);

    private Learner() {
    }

    /** Registers a new mobile number through the app's SMS and register requests and logs in with it. */
    static String fresh() {
        TestSupport.server();
        String phone = String.format("1370%07d", serial++ % 10000000);
        AtomicBoolean sent = new AtomicBoolean(), registered = new AtomicBoolean();
        new GetAuthCodeRequest(RuntimeEnvironment.getApplication(), phone) {
            @Override
            public void onSuccess(Object tag, ResponseBase r) {
                sent.set(true);
            }
        }.register(Learner.class);
        TestSupport.waitUntil("the SMS code", () -> sent.get() && StubServer.lastSmsCode(phone) != null);
        new RegisterRequest(RuntimeEnvironment.getApplication(), phone, "123456", StubServer.lastSmsCode(phone)) {
            @Override
            public void onSuccess(Object tag, ResponseBase r) {
                registered.set(true);
            }
        }.execute(Learner.class);
        TestSupport.waitUntil("the registration", registered::get);
        TestSupport.login(phone, "123456");
        return phone;
    }

    /** The microphone hears a loud tone from now on (until ShadowAudioRecord.clearSource()). */
    static void speakLoudly() {
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            private int t;

            @Override
            public int readInByteArray(byte[] buf, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2, t++) {
                    short v = (short) (16000 * Math.sin(t * 2 * Math.PI * 220 / 16000));
                    buf[i] = (byte) v;
                    buf[i + 1] = (byte) (v >> 8);
                }
                return size;
            }
        });
    }

    /** Lets the main looper and the network run for a while. */
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        TestSupport.waitUntil("a pause", () -> System.currentTimeMillis() >= end);
    }

    /** The first shown view under root whose text is the given one (or starts with it and a space). */
    static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown()) {
            String t = ((android.widget.TextView) root).getText().toString();
            if (t.equals(text) || t.startsWith(text + " ")) return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
