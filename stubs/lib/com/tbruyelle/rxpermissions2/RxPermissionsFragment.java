/*
 * Stand-in for com.tbruyelle.rxpermissions2 (not served by any registry here): the headless
 * fragment that asks the system for permissions and turns the result into one Boolean.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static int nextRequestCode = 42;

    private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    Observable<Boolean> request(String[] permissions) {
        // Each call gets its own code, wrapping within 0..255, and subject; the library uses one
        // fixed code and keys subjects by permission name.
        int code = nextRequestCode++ & 0xff;
        PublishSubject<Boolean> subject = PublishSubject.create();
        pending.put(code, subject);
        requestPermissions(permissions, code);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PublishSubject<Boolean> subject = pending.remove(requestCode);
        if (subject == null) {
            return;
        }
        boolean all = grantResults.length > 0;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                all = false;
            }
        }
        subject.onNext(all);
        subject.onComplete();
    }
}
