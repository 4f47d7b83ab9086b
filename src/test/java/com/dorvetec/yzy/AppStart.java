package com.dorvetec.yzy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app as Android would, under Robolectric, with the stand-in
 * server up. It takes the launcher activity from the manifest (Robolectric creates the manifest's
 * Application class), creates it, follows each activity that a screen starts, and for each screen
 * prints its visible texts and writes a PNG to target/screens. A dialog that a screen shows is
 * printed and drawn too, and its agreeing button is tapped, as a first-time user would; the
 * permissions the app asks for are granted.
 * Not part of the test run: started alone by `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Ids tried in order; the first one that resolves, exists in the dialog and is shown gets
     * tapped.
     */
    private static final String[] AGREE_IDS = {"tv_agree", "button1", "md_buttonDefaultPositive"};
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        StubServer.ensureStarted();
        screens.mkdirs();
        // The user answers yes to each permission prompt, as on a first start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions());
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), launcher());
        // At most 12 screens, so screens that start each other cannot loop forever. The loop also
        // stops when a screen starts nothing and has no button to agree with.
        for (int step = 1; step <= 12 && next != null; step++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the screen through create, start, resume and visible, with the
            // intent's extras.
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            // Settles before printing, so the picture shows the screen after its first answers or
            // after 8 s.
            next = settle(activity);
            print(step, cls.getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may belong to an earlier screen; isShowing leaves out ones already
            // closed.
            if (next == null && dialog != null && dialog.isShowing()) {
                print(step, cls.getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                View agree = findAgree(dialog.getWindow().getDecorView());
                if (agree != null) {
                    agree.performClick();
                    // Agreeing may lead the same screen to start the next one.
                    next = settle(activity);
                }
            }
        }
    }

    private static String launcher() throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        NodeList activities = root.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element a = (Element) activities.item(i);
            NodeList categories = a.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                if ("android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttribute("android:name"))) {
                    String name = a.getAttribute("android:name");
                    // A name starting with "." is relative to the manifest's package attribute.
                    return name.startsWith(".") ? root.getAttribute("package") + name : name;
                }
            }
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }

    private static String[] permissions() throws Exception {
        NodeList uses = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement().getElementsByTagName("uses-permission");
        String[] names = new String[uses.getLength()];
        for (int i = 0; i < names.length; i++) names[i] = ((Element) uses.item(i)).getAttribute("android:name");
        return names;
    }

    /** Lets timers, the network and main-thread work run until the screen starts another one (or 8 s pass). */
    private static Intent settle(Activity activity) throws InterruptedException {
        // 40 turns of 200 ms looper time give 8 s of app time. The 100 ms sleeps give about 4 s of
        // wall time for network threads to answer.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // A screen started from the application context is recorded on the application, not on
            // the activity.
            if (started == null) started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component is not followed.
            if (started != null && started.getComponent() != null) return started;
            Thread.sleep(100);
        }
        return null;
    }

    private void print(int step, String name, View root) throws Exception {
        System.out.println("== screen " + step + ": " + name);
        texts(root);
        // At least 1 px each way, since createBitmap rejects a zero size for a view not laid out.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(screens, String.format("%02d-%s.png", step, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: " + png.getPath() + ")");
    }

    private static void texts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty text falls back to the hint, so an empty field still prints its prompt.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) System.out.println("   " + s.toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }

    private static View findAgree(View root) {
        for (String id : AGREE_IDS) {
            int res = root.getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName());
            // getIdentifier gives 0 when the id is unknown, so the platform's ids are tried next.
            if (res == 0) res = root.getResources().getIdentifier(id, "id", "android");
            View v = res == 0 ? null : root.findViewById(res);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }
}
