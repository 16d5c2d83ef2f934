package com.galvirex.health.base.permissions;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.ObservableEmitter;

/** A headless fragment that asks the activity for permissions and hands the answers on. */
public class RxPermissionsFragment extends Fragment {

    private final SparseArray<String[]> mAsked = new SparseArray<>();
    private final SparseArray<ObservableEmitter<Permission>> mEmitters = new SparseArray<>();
    private int mNextRequestCode = 1;

    /** Asks for the permissions; each answer goes to the emitter, which then completes. */
    void request(String[] permissions, ObservableEmitter<Permission> emitter) {
        int requestCode = mNextRequestCode;
        mNextRequestCode = mNextRequestCode % 255 + 1;
        mAsked.put(requestCode, permissions);
        mEmitters.put(requestCode, emitter);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        String[] asked = mAsked.get(requestCode);
        ObservableEmitter<Permission> emitter = mEmitters.get(requestCode);
        if (emitter == null) {
            return;
        }
        mAsked.remove(requestCode);
        mEmitters.remove(requestCode);
        // An interrupted request comes back with no results: each permission counts as denied.
        for (int i = 0; i < asked.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(new Permission(asked[i], granted,
                    !granted && shouldShowRequestPermissionRationale(asked[i])));
        }
        emitter.onComplete();
    }
}
