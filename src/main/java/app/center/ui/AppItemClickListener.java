/*
 * Handles a tap on a row's button by reading that row's package name from the activity's adapter.
 * If the package is installed, it starts the app's launch intent; otherwise it asks the activity
 * to download the item at that position. The activity's adapter must be set before taps arrive.
 */
package app.center.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.center.list.AppListAdapter;
import app.util.ToastUtil;
import app.base.tools.AppUtils;

import com.calvera.application.ui.AppCenterActivity;

/**
 * 列表项点击事件回调
 */
public class AppItemClickListener implements AppListAdapter.ActionCallback {

    public final AppCenterActivity activity;

    public AppItemClickListener(AppCenterActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(int position) {
        String packName = null;
        try {
            // A bad position, missing item or null package name leaves packName null, and the tap
            // then takes the download path.
            packName = activity.adapter.getItem(position).getPackName().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean appInstalled = false;
        if (!TextUtils.isEmpty(packName)) {
            appInstalled = AppUtils.isAppInstalled(activity, packName);
        }
        if (appInstalled) {
            if (AppUtils.isAppInstalled(activity, packName)) {
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packName);
                activity.startActivity(intent);
            } else {
                ToastUtil.show(activity, "\u8bf7\u5148\u5b89\u88c5app", Toast.LENGTH_LONG);
            }
        } else {
            activity.downloadApp(position);
        }
    }

}
