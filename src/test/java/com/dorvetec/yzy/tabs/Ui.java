package com.dorvetec.yzy.tabs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvetec.yzy.TestSupport;
import com.dorvetec.yzy.view.MainActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Small helpers of this package's tests: the main screen after a login, visible texts, a screen's fragment. */
final class Ui {
    private Ui() {
    }

    static MainActivity main(String loginName) {
        // The intent that login returns is started as the main screen.
        return TestSupport.start(TestSupport.login(loginName, "123456"), MainActivity.class);
    }

    /** The texts shown under a view, joined by '|'. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Hidden subtrees are skipped, so texts of hidden views never match.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped. Every kept text is followed by '|', so the result ends with
        // '|', and contains() can also match part of a longer text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The shown fragment of a type that an activity holds. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type in the manager's list. With none, the test fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
