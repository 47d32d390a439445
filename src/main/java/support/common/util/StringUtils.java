package support.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

import com.calvera.baselibrary.tools.permission.PermissionActivity;

import app.common.DeviceUtils;
import common.android.tools.SystemUtils;
import image.compress.BitmapUtils;
import lib.android.net.NetUtils;
import support.tools.permission.PermissionUtils;

import java.io.File;
import java.io.IOException;

/**
 * The device as the screens ask about it: network, permissions, app version, sizes and photos to upload.
 */
public class StringUtils {

    static final int MAX_IMAGE_SIDE = 1280;
    static final int MAX_IMAGE_BYTES = 300 * 1024;

    public static int getNetworkType(Context context) {
        return NetUtils.getNetworkType(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetUtils.isWifiConnected(context);
    }

    public static boolean isWifi(Context context) {
        return NetUtils.isWifiConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetUtils.isNetworkAvailable(context);
    }

    public static boolean hasCameraPermission(Context context) {
        return PermissionUtils.missingPermissions(context, Manifest.permission.CAMERA).isEmpty();
    }

    /**
     * True when the camera may be used; otherwise asks for it and gives false.
     */
    public static boolean checkCameraPermission(Activity activity) {
        return DeviceUtils.checkCameraPermission(activity);
    }

    /**
     * True when the camera and the photo files may be used; otherwise asks for them and gives false.
     */
    public static boolean checkPermission(Activity activity) {
        return PermissionUtils.requestPermission(activity, "请授权文件的读取和相机拍照权限,以便正常使用拍照、相册功能", 0x10,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestPermissions(Context context, PermissionActivity.PermissionCallback callback, String reason,
                                          String... permissions) {
        PermissionUtils.requestPermissions(context, callback, reason, permissions);
    }

    public static void requestPermission(Context context, PermissionActivity.PermissionCallback callback, String reason,
                                         String... permissions) {
        PermissionUtils.requestPermissions(context, callback, reason, permissions);
    }

    /**
     * The installed version name.
     */
    public static String getAppVersionName(Context context) {
        return SystemUtils.getAppVersion(context);
    }

    /**
     * The version now installed, compared with the version name that the app stored on its last start.
     */
    public static String getSavedVersion(Context context) {
        return SystemUtils.getAppVersion(context);
    }

    /**
     * Records that the user asked not to be reminded of the member offer again.
     */
    public static void markDismissed(Context context) {
        context.getSharedPreferences("config_base", Context.MODE_PRIVATE).edit()
                .putBoolean("vip_dialog_dismissed", true).apply();
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * With compress true, a JPEG copy of the photo (at most 1280 px a side and about 300 KB) in the cache
     * folder; otherwise, or when it cannot be written, the photo's own path.
     */
    public static String compressImage(String path, Context context, boolean compress) {
        if (!compress) {
            return path;
        }
        File target = new File(context.getCacheDir(), "compress_" + new File(path).getName() + ".jpg");
        try {
            BitmapUtils.compressToFile(path, target.getPath(), MAX_IMAGE_SIDE, MAX_IMAGE_SIDE, MAX_IMAGE_BYTES);
            return target.getPath();
        } catch (IOException | RuntimeException e) {
            return path;
        }
    }

    // screens asking about the device also use these helpers through this class

    public static void setBackgroundAlpha(float alpha, Activity activity) {
        core.util.StringUtils.setBackgroundAlpha(alpha, activity);
    }

    public static boolean isEmpty(CharSequence text) {
        return common.util.text.StringUtils.isEmpty(text);
    }

    public static String getLocalUserId(Context context) {
        return common.util.StringUtils.getLocalUserId(context);
    }
}
