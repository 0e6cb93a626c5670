// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not on Maven Central): answers each asked
// permission with the system's permission state for this app (what the user granted), one Permission per name.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Permission> answers = new ArrayList<>();
                for (String name : permissions) {
                    boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                            || activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
                    answers.add(new Permission(name, granted,
                            !granted && activity.shouldShowRequestPermissionRationale(name)));
                }
                return Observable.fromIterable(answers);
            }
        });
    }
}
