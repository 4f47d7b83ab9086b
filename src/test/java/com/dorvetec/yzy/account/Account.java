package com.dorvetec.yzy.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dorvetec.yzy.TestSupport;

import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: list rows in dialogs, typing, the screen an intent opens. */
final class Account {
    private Account() {
    }

    /** Taps a row of a ListView in a dialog fragment shown under the tag. */
    static void tapRow(androidx.fragment.app.FragmentActivity a, String tag, int listId, int position) {
        // Waits for both the fragment and its view: the dialog may not be attached yet, and
        // findViewById on a missing view would throw.
        TestSupport.waitUntil("the dialog " + tag, () -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        android.widget.ListView list = a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(listId);
        // Rows may load after the dialog appears, so this waits until the wanted position exists
        // and the list is on screen before clicking it.
        TestSupport.waitUntil("rows in " + tag, () -> list.getAdapter().getCount() > position && list.isShown());
        list.performItemClick(null, position, position);
        // Runs what the click posted to the main looper, so callers can assert on its effects at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Turns an intent into the activity class it opens, so tests can compare classes.
     */
    static Class<?> target(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion.
            throw new AssertionError(e);
        }
    }
}
