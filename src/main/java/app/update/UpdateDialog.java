/*
 * Full-screen popup that offers an app update, then starts the download service, reloads the
 * package or installs an APK that is already downloaded. showUpdate fills the texts from
 * AppUtils.commonConfig, picks the button set and computes apkFileName. The click handler and
 * deleteApk rely on that name, so showUpdate must run before any load or reload click. Download
 * and reload clicks first ask for write-storage permission and then start UpdateService with the
 * configured URL and version. Installing hands the APK to the system installer after the
 * unknown-sources check.
 */
package app.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.common.DeviceUtils;
import app.image.ImageLoader;
import router.Router2;
import app.common.text.util.StringUtils;
import app.user.AppUtils;
import app.util.ToastUtil;

import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.version.UpdateService;

import java.io.File;

public class UpdateDialog extends PopupWindow implements View.OnClickListener {

    public Activity activity;
    public View anchorView;
    public View contentView;
    public ImageView closeButton;
    public TextView remarkText;
    public TextView versionText;
    public TextView reloadButton;
    public TextView loadButton;
    public View divider;
    public TextView netAlertText;
    public View netOutView;

    /**
     * Name of the expected APK: app name, then version, then .apk. It stays null until showUpdate
     * runs.
     */
    public String apkFileName;

    /**
     * Inflates the update layout, binds the views and routes the close, load, reload and net-out
     * clicks to this popup.
     */
    public UpdateDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_update, null);
        // 实例化布局中的控件
        ImageView baseUpdateImgBg = contentView.findViewById(R.id.base_update_img_bg);
        ImageLoader.getInstance().displayAsset("update/base_bg_update.png", baseUpdateImgBg);
        closeButton = contentView.findViewById(R.id.img_close);
        versionText = contentView.findViewById(R.id.tv_update_version);
        remarkText = contentView.findViewById(R.id.tv_update_content);
        loadButton = contentView.findViewById(R.id.base_update_btn_load);
        reloadButton = contentView.findViewById(R.id.base_update_btn_reload);
        divider = contentView.findViewById(R.id.base_update_divider);
        netAlertText = contentView.findViewById(R.id.tv_net_alert);
        netOutView = contentView.findViewById(R.id.tv_net_out);
        // 设置按钮的点击事件
        closeButton.setOnClickListener(this);
        loadButton.setOnClickListener(this);
        reloadButton.setOnClickListener(this);
        netOutView.setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // The alpha is 255 * 0.8 + 0.5 = 204.5, which the cast truncates to 204 of 255.
        dw.setAlpha((int) (255 * 0.8f + 0.5f));
        setBackgroundDrawable(dw);
        setOutsideTouchable(false);
        setOnDismissListener(new PopupDismissListener(this));
        // Anchor for showAtLocation; the popup is centered over the activity's content view.
        anchorView = StringUtils.findView(this.activity, android.R.id.content);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Close and net-out return before the permission request; net-out routes to the configured
        // download URL instead of downloading inside the app.
        if (id == R.id.img_close) {
            this.dismiss();
            return;
        } else if (id == R.id.tv_net_out) {
            Router2.route(AppUtils.commonConfig.getAndroidDownloadUrl())
                    .start((Context) activity);
            return;
        }
        ((DeviceUtils) null).requestPermission(activity, new PermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                if (id == R.id.base_update_btn_load) {
                    // The button label decides the mode. In forced mode showUpdate sets 立即安装, so
                    // the existing file is installed, and nothing happens if the file is missing.
                    if (TextUtils.equals(loadButton.getText(), "立即安装")) {
                        File newApkDownloadUrl = new File(UpdateManager.apkDir, apkFileName);
                        if (newApkDownloadUrl.exists()) {
                            installApk(newApkDownloadUrl);
                        }
                        return;
                    }
                    Intent intent = new Intent(activity, UpdateService.class);
                    intent.putExtra("LOAD_DATA_URL_KEY", AppUtils.commonConfig.getAndroidDownloadUrl());
                    intent.putExtra("LATEST_VERSION_KEY", AppUtils.commonConfig.getAndroidVersion());
                    activity.startService(intent);
                } else if (id == R.id.base_update_btn_reload) {
                    deleteApk();
                    Intent intent = new Intent(activity, UpdateService.class);
                    intent.putExtra("LOAD_DATA_URL_KEY", AppUtils.commonConfig.getAndroidDownloadUrl());
                    intent.putExtra("LATEST_VERSION_KEY", AppUtils.commonConfig.getAndroidVersion());
                    activity.startService(intent);
                    loadButton.setEnabled(false);
                }
            }

            @Override
            public void onDenied() {
                ToastUtil.show(activity, "请授权安装包文件的读写权限", Toast.LENGTH_LONG);
            }
        }, "请授权安装包文件的读写权限", Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 显示对话框
     */
    public void showUpdate(boolean isForceUpdate) {
        // Any exception while showing is caught and ignored, so the texts and buttons below are
        // still set.
        try {
            if (!isShowing()) {
                showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
        }
        apkFileName = AppUtils.getAppName(activity) + AppUtils.commonConfig.getAndroidVersion() + ".apk";
        String newAndroidVersion = AppUtils.commonConfig.getAndroidVersion();
        String androidVersionRemark = AppUtils.commonConfig.getAndroidVersionRemark();
        StringUtils.setPrefixText("升级到新版本: ",
                newAndroidVersion, versionText);
        remarkText.setText(androidVersionRemark);
        netAlertText.setVisibility(View.GONE);
        // Forced mode shows the install and reload buttons with the divider. Normal mode shows
        // only the update button, plus the network alert when Wi-Fi is off.
        if (isForceUpdate) {
            loadButton.setVisibility(View.VISIBLE);
            reloadButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            loadButton.setText("立即安装");
        } else {
            if (!DeviceUtils.isWifiConnected(activity)) {
                netAlertText.setVisibility(View.VISIBLE);
            }
            loadButton.setVisibility(View.VISIBLE);
            reloadButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            loadButton.setText("立即更新");
        }
        loadButton.setEnabled(true);
    }

    /**
     * Removes the expected APK and stores -2 as the start point only if the file existed, so the
     * next download starts from zero.
     */
    public final void deleteApk() {
        File newApkDownloadUrl = new File(UpdateManager.apkDir, apkFileName);
        if (newApkDownloadUrl.exists()) {
            newApkDownloadUrl.delete();
            AppUtils.saveUpdateStartPoint(activity, -2);
        }
    }

    /**
     * On API 26 and above without install permission, opens the unknown-sources settings page with
     * request code 222 and returns without installing; installation is not retried here.
     */
    public void installApk(File apkDownloadUrl) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            if (!activity.getPackageManager().canRequestPackageInstalls()) {
                //请求安装未知应用来源的权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    activity.startActivityForResult(intent, installRequestCode);
                }
                return;
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, a FileProvider content URI with the authority package name plus
            // .file.provider replaces the file URI, and the installer is granted read access.
            uri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".file.provider", apkDownloadUrl);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkDownloadUrl);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    public int installRequestCode = 222;
}
