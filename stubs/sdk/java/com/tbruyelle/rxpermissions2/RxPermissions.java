// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not on Maven Central): asks the system for
// the asked permissions that this app does not hold yet, through a headless fragment of the activity, and
// answers each asked permission with one Permission: those already granted at once, the others from the
// user's answer.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

public class RxPermissions {

    private static final String TAG = "com.tbruyelle.rxpermissions2.RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * An empty permission list gives an empty Observable in this stub, unlike RxPermissions, which
     * throws IllegalArgumentException when no permission is given.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Permission> granted = new ArrayList<>();
                List<String> asked = new ArrayList<>();
                for (String name : permissions) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                            || activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                        granted.add(new Permission(name, true, false));
                    } else {
                        asked.add(name);
                    }
                }
                Observable<Permission> answers = Observable.fromIterable(granted);
                return asked.isEmpty() ? answers : answers.concatWith(asker().ask(asked.toArray(new String[asked.size()])));
            }
        });
    }

    private Asker asker() {
        FragmentManager manager = activity.getFragmentManager();
        Asker asker = (Asker) manager.findFragmentByTag(TAG);
        if (asker == null) {
            asker = new Asker();
            manager.beginTransaction().add(asker, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return asker;
    }

    /** The headless fragment that asks the system and hands each answer to its request, by request code. */
    public static class Asker extends Fragment {
        /**
         * Answers are kept per request code, so asking again for a permission that is still
         * pending makes a new system request, unlike RxPermissions, which keys them by permission
         * name and reuses the pending one.
         */
        private final SparseArray<Subject<Permission>> pending = new SparseArray<>();
        private int lastCode;

        Observable<Permission> ask(String[] permissions) {
            Subject<Permission> answers = ReplaySubject.create();
            pending.put(++lastCode, answers);
            requestPermissions(permissions, lastCode);
            return answers;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Subject<Permission> answers = pending.get(requestCode);
            if (answers == null) {
                return;
            }
            pending.remove(requestCode);
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                answers.onNext(new Permission(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            answers.onComplete();
        }
    }
}
