/*
 * Asks for runtime permissions and reports a single boolean. requestPermissions answers at once
 * with true when everything is already granted; otherwise it stores the callback and launches the
 * system request, and onResult later hands that callback the combined answer. Only one callback is
 * pending at a time.
 */
package com.briterix.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.briterix.common.interfaces.CommonCallback;

import java.util.Map;

/** Runtime permissions: the callback gets true only when every asked permission is granted. */
public class ProcessResultUtil {

    private final FragmentActivity mActivity;
    private final ActivityResultLauncher<String[]> mLauncher;
    private CommonCallback<Boolean> mCallback;

    /** Must be created while the activity is being created (before it starts). */
    public ProcessResultUtil(FragmentActivity activity) {
        mActivity = activity;
        // Registration has to happen before the activity starts, so the constructor must run
        // during creation.
        mLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onResult);
    }

    public void requestPermissions(String[] permissions, CommonCallback<Boolean> callback) {
        boolean all = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                // One missing permission is enough to go to the system request, so the rest are
                // not checked.
                all = false;
                break;
            }
        }
        if (all) {
            if (callback != null) {
                // Called synchronously, before requestPermissions returns.
                callback.callback(true);
            }
            return;
        }
        // Replaces any callback still waiting, so an earlier request that has not yet answered
        // will never be called back.
        mCallback = callback;
        mLauncher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> result) {
        CommonCallback<Boolean> callback = mCallback;
        // Cleared before the call so the callback can start a new request without that one being
        // overwritten afterwards.
        mCallback = null;
        if (callback == null) {
            return;
        }
        // An empty result, as when the request is cancelled, counts as refused; otherwise every
        // value must be TRUE, so {CAMERA=true, RECORD_AUDIO=false} gives false.
        boolean all = !result.isEmpty();
        for (Boolean granted : result.values()) {
            all &= Boolean.TRUE.equals(granted);
        }
        callback.callback(all);
    }

    public void release() {
        // Drops the pending callback so a late result is ignored.
        mCallback = null;
    }
}
