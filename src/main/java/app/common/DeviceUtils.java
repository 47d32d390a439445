package app.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.calvera.baselibrary.tools.permission.PermissionActivity;

import common.android.tools.SystemUtils;
import lib.android.net.NetUtils;
import support.tools.permission.PermissionUtils;

/**
 * The device: network, installed version, runtime permissions and the dimmed window behind popups.
 */
public class DeviceUtils {

    static final int PERMISSION_REQUEST_CODE = 0x10;

    /**
     * 0 without a connection, 1 on wifi, 2 to 5 on other networks.
     */
    public static int getNetworkType(Context context) {
        return NetUtils.getNetworkType(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetUtils.isWifiConnected(context);
    }

    public static String getInstalledVersion(Context context) {
        return SystemUtils.getAppVersion(context);
    }

    /**
     * Runs the callback once the user has granted the permissions, asking with the reason when they are missing.
     */
    public static void requestPermission(Context context, PermissionActivity.PermissionCallback callback, String reason,
                                         String... permissions) {
        PermissionUtils.requestPermissions(context, callback, reason, permissions);
    }

    /**
     * True when the camera may be used; otherwise asks for it and gives false, so that the user acts again once
     * it is granted.
     */
    public static boolean checkCameraPermission(Activity activity) {
        return PermissionUtils.requestPermission(activity, "请授权相机权限", PERMISSION_REQUEST_CODE, Manifest.permission.CAMERA);
    }

    public static boolean checkStoragePermission(Activity activity) {
        return PermissionUtils.requestPermission(activity, "请授权文件的读写权限", PERMISSION_REQUEST_CODE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void setWindowAlpha(float alpha, Activity activity) {
        core.util.StringUtils.setBackgroundAlpha(alpha, activity);
    }
}
