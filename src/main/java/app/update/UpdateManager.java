/*
 * Process-wide update helper. checkVersion compares the installed version with
 * AppUtils.commonConfig and records the network state, download URL, version and APK name. It
 * returns a code telling whether a finished package exists. promptUpdate then either shows a
 * download prompt, whose confirm button starts UpdateService, or offers to install the existing
 * file. The context, APK directory and single instance are static, and the context and directory
 * are replaced on every getInstance call.
 */
package app.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.common.DeviceUtils;
import app.common.text.util.StringUtils;
import app.user.AppConstants;
import app.user.AppUtils;
import app.util.InstallHelper;
import lib.android.net.NetUtils;

import com.calvera.baseresource.R;

import java.io.File;

public class UpdateManager {

    /**
     * The last context passed to getInstance or the constructor; every dialog and installApk use
     * it.
     */
    public static Context context = null;

    /**
     * Temp directory for packages, recomputed on each getInstance call and null before the first
     * call.
     */
    public static String apkDir;

    public static UpdateManager instance;

    /**
     * apk的app name：app_name+version+".apk"
     */
    public String apkName;

    public String version;

    /**
     * 下载路径
     */
    public String downloadUrl;
    /**
     * Set by checkVersion; when it equals NetUtils.NONE, promptUpdate relabels the positive button
     * as a later update.
     */
    public int networkType = 0;
    public String message = "";

    /**
     * When true, an existing package is offered through showInstallDialog instead of
     * InstallHelper.
     */
    public boolean autoInstall = false;

    public UpdateManager(Context context) {
        UpdateManager.context = context;
        if (AppUtils.prefs == null) {
            AppUtils.prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        AppUtils.prefs.getString("SP_APK_SIGN_KEY", null);
    }

    /**
     * Returns the single instance but always rebinds the static context and apkDir to the given
     * context.
     */
    public static UpdateManager getInstance(Context context) {
        UpdateManager.context = context;
        apkDir = StringUtils.appendPath(
                new StringBuilder(), "/apkTemp/");
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    public final void installApk(File apkDownloadUrl) {
        Uri uri = Uri.fromFile(apkDownloadUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * A null or missing file means a download is needed. The old package is removed, and the
     * prompt text joins the network note from checkVersion with the release remark.
     */
    public void promptUpdate(final File file) {
        if (file == null || !file.exists()) {
            // 对话框通知用户升级程序
            String remarkPrefix = "更新内容:\n";
            String updateRemark = StringUtils.newBuilder(remarkPrefix)
                    .append(AppUtils.commonConfig.getAndroidVersionRemark()).toString();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("更新提示");
            builder.setMessage(message + updateRemark);
            String updateText = "立即更新";
            if (networkType == NetUtils.NONE) {
                updateText = "下次更新";
            }
            deleteApk();
            builder.setPositiveButton(updateText, new UpdateConfirmListener(this));
            builder.setNegativeButton("以后更新", new DismissClickListener(this));
            Dialog downLoadDialog = builder.create();
            downLoadDialog.show();
        } else {
            if (autoInstall) {
                showInstallDialog(file);
            } else {
                InstallHelper.install(file, new InstallHelper.InstallCallback() {
                });
            }
        }
    }

    /**
     * 检查最新版本
     */
    public int checkVersion(boolean isShowToast) {
        // The network note set here is later put in front of the prompt text built in
        // promptUpdate.
        networkType = DeviceUtils.getNetworkType(context);
        // 0: 无网络, 1: wifi, 2-5: 非wifi网络
        switch (networkType) {
            case NetUtils.NONE:
                message = "暂无网络！请连接网络后再更新！\n\n";
                break;
            case NetUtils.MOBILE_2G:
            case NetUtils.MOBILE_3G:
            case NetUtils.MOBILE_4G:
            case NetUtils.MOBILE_OTHER:
                message = "现在是非wifi环境，是否继续更新！\n\n";
                break;
            case NetUtils.WIFI:
                message = "";
                break;
            default:
                message = "";
                break;
        }
        // Without a config or a configured version, no fields are updated and -1 is returned.
        if (AppUtils.commonConfig != null && AppUtils.commonConfig.getAndroidVersion() != null) {
            String remarkPrefix = "更新内容:\n";
            String updateRemark = StringUtils.newBuilder(remarkPrefix)
                    .append(AppUtils.commonConfig.getAndroidVersionRemark()).toString();
            downloadUrl = AppUtils.commonConfig.getAndroidDownloadUrl();
            // An empty configured URL falls back to the app_api string resource plus
            // AppConstants.downloadPath.
            if (TextUtils.isEmpty(downloadUrl)) {
                downloadUrl = context.getResources().getString(R.string.app_api)
                        + AppConstants.downloadPath;
            }
            version = AppUtils.commonConfig.getAndroidVersion();
            // apkName is stored for deleteApk, which builds its path from apkDir and this name.
            String appName = StringUtils.appendName(new StringBuilder().append(AppUtils.getAppName(context)), version, ".apk");
            apkName = appName;
            File file = new File(apkDir, apkName);
            // 有新版本
            String installedVersion = DeviceUtils.getInstalledVersion(context);
            // Any difference counts as an update, not only a higher version. The result is 666
            // when the file exists and the start point is -1; otherwise the partial file is
            // deleted and 665 is returned.
            if (!TextUtils.equals(installedVersion, version)) {
                // 666: 安装包已下载完毕; 665: 需要下载
                if (file.exists() && AppUtils.getUpdatePackageStartPoint(context) == -1) {
                    return 666;
                } else {
                    deleteApk();
                    return 665;
                }
            } else {
                // When up to date, the leftover package is removed and -1 is returned, with an
                // optional toast.
                deleteApk();
                // 是最新版本
                if (isShowToast) {
                    Toast.makeText(context, "已经是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return -1;
    }

    /**
     * Relies on apkName set by checkVersion. When a file is deleted, the stored start point
     * becomes -2, so DownloadRunnable restarts from zero.
     */
    public final void deleteApk() {
        File file = new File(apkDir, apkName);
        if (file.exists()) {
            file.delete();
            AppUtils.saveUpdateStartPoint(context, -2);
        }
    }

    /**
     * The confirm button dismisses the dialog and passes the file to installApk as a plain file
     * URI; the cancel button only dismisses it.
     */
    public final void showInstallDialog(final File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("安装提示");
        builder.setMessage("安装包已下载完毕:\n" + file.getName());
        String confirmText = "立即安装";

        builder.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                installApk(file);
            }
        });
        builder.setNegativeButton("以后安装", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog installDialog = builder.create();
        installDialog.show();
    }
}
