package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.api.AppCore;

import java.io.File;

/**
 * Hands a downloaded installation package to the system installer.
 */
public class InstallHelper {

    /**
     * Told about the installation that install starts.
     */
    public interface InstallCallback {
    }

    /**
     * From Android N on the package goes through the app's FileProvider (authority package name +
     * ".file.provider").
     */
    public static void install(File apk, InstallCallback callback) {
        Context context = AppCore.getInstance().appContext;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".file.provider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
