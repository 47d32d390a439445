package support.tools.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calvera.baselibrary.tools.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests.
 */
public class PermissionUtils {

    public static List<String> missingPermissions(Context context, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /**
     * Calls back at once when every permission is held; otherwise PermissionActivity asks for the
     * missing ones, shows the rationale if one is refused, and calls back with the answer.
     */
    public static void requestPermissions(Context context, PermissionActivity.PermissionCallback callback, String rationale, String... permissions) {
        List<String> missing = missingPermissions(context, permissions);
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        PermissionActivity.pendingCallback = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
        intent.putExtra(PermissionActivity.EXTRA_RATIONALE, rationale);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * @return true when every permission is held; otherwise the missing ones are requested from
     * the activity with the request code (the answer comes to its onRequestPermissionsResult), the
     * rationale is shown first if the user refused before, and false is returned
     */
    public static boolean requestPermission(Activity activity, String rationale, int requestCode, String... permissions) {
        List<String> missing = missingPermissions(activity, permissions);
        if (missing.isEmpty()) {
            return true;
        }
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) && !TextUtils.isEmpty(rationale)) {
                Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
                break;
            }
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
