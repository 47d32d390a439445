/*
 * Requests the permissions passed in EXTRA_PERMISSIONS once, then reports the result to a callback
 * and finishes. The callback arrives through the static pendingCallback, which onCreate takes and
 * clears, so the caller sets it before starting this screen. Across a configuration change,
 * onRetainNonConfigurationInstance carries the callback. finishWith notifies it at most once and
 * closes the screen.
 */
package com.calvera.baselibrary.tools.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

/**
 * A screen without content that asks for the permissions in its extras and reports the answer
 * to the callback that PermissionUtils left in pendingCallback; the rationale is shown when some
 * permission is refused.
 */
public class PermissionActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_RATIONALE = "rationale";

    public static final int REQUEST_CODE = 0x5001;

    /**
     * The callback of the request now on screen.
     */
    public static PermissionCallback pendingCallback;

    public PermissionCallback callback;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taking the callback and clearing the static slot keeps a later request from inheriting
        // this callback.
        callback = pendingCallback;
        pendingCallback = null;
        if (callback == null) {
            // After a configuration change pendingCallback is already null, so the callback kept
            // by onRetainNonConfigurationInstance is taken back.
            callback = (PermissionCallback) getLastNonConfigurationInstance();
        }
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            // An empty or missing permission list counts as granted.
            finishWith(true);
            return;
        }
        // Skipped on recreation so the request is not sent a second time while the first answer is
        // still pending.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result counts as refused; otherwise a single refused permission is enough to
        // refuse them all.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (!granted) {
            String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
            if (!TextUtils.isEmpty(rationale)) {
                Toast.makeText(this, rationale, Toast.LENGTH_LONG).show();
            }
        }
        finishWith(granted);
    }

    public final void finishWith(boolean granted) {
        if (callback != null) {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
            // Cleared so that a second call does not notify the callback twice.
            callback = null;
        }
        finish();
    }
}
