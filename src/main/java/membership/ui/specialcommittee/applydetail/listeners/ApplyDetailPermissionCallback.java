/*
 * Permission result for the apply-detail screen. When permission is granted, it sets up
 * ImagePickerConfig and starts the picker from the activity with request code 22. When it is
 * denied, it shows a toast asking for file-read and camera permission.
 */
package membership.ui.specialcommittee.applydetail.listeners;

import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailActivity;

import app.module.image.picker.config.ImagePickerConfig;

public class ApplyDetailPermissionCallback implements PermissionActivity.PermissionCallback {
    public final SpacialCommiteeApplyDetailActivity activity;
    public final int requestCode;

    public ApplyDetailPermissionCallback(SpacialCommiteeApplyDetailActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted() {
        ImagePickerConfig ipc = ImagePickerConfig.getInstance();
        ipc.selectType = requestCode;

        ImagePickerConfig cfg = ImagePickerConfig.instance;
        cfg.showCamera = true;
        // A requestCode of 1 selects single-image mode, and any other value selects multi-image
        // mode. The camera option is turned on in both cases.
        if (ipc.selectType == 1) {
            cfg.useSingleSelection();
        } else {
            cfg.useMultiSelection();
        }
        cfg.start(activity, 22);
    }

    @Override
    public void onDenied() {
        activity.showToast("请授权文件的读取和相机拍照权限,以便正常使用拍照、相册功能");
    }
}
