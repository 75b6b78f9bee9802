// Small working replacement for RxPermissions (com.tbruyelle.rxpermissions2), written from this
// app's calls: request(...) emits one Boolean, true when every permission is granted. Permissions
// not granted yet are asked of the system through the activity's result registry (which calls
// ActivityCompat.requestPermissions); the answer arrives in the activity's
// onRequestPermissionsResult, and the Boolean is emitted then.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    // Below Android 6.0 RxPermissions reports every permission granted without
                    // checking. This stub checks each permission there too, so one that is not
                    // granted makes the result false.
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // If no permission is passed, this stub finds none missing and emits true at once,
                // unlike RxPermissions, which throws IllegalArgumentException when request gets no
                // permission.
                if (missing.isEmpty()) {
                    return Observable.just(true);
                }
                final PublishSubject<Boolean> result = PublishSubject.create();
                final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
                launcher.set(activity.getActivityResultRegistry().register(
                        "rxpermissions_" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> answers) {
                                launcher.get().unregister();
                                boolean granted = !answers.isEmpty();
                                for (Boolean answer : answers.values()) {
                                    granted &= Boolean.TRUE.equals(answer);
                                }
                                result.onNext(granted);
                                result.onComplete();
                            }
                        }));
                launcher.get().launch(missing.toArray(new String[0]));
                return result;
            }
        });
    }
}
