/*
 * Dispatches play and download actions from the resource adapter after the same learn check used
 * for list taps. The 273 action opens the player with the resource as JSON, and the 274 action
 * shows a toast and starts a download through the activity; any other action value is ignored. Off
 * wifi, either action first asks for confirmation in a simple dialog and proceeds only from its OK
 * button, while its back button does nothing.
 */
package app.learning.listeners;

import android.content.Intent;
import android.view.View;

import app.base.tools.AppUtils;
import app.learning.adapter.ResourceAdapter;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.ui.LearningActivity;
import com.calvera.learning.ui.LearningPlayActivity;

import support.common.util.StringUtils;
import app.core.base.util.json.JsonUtils;

/**
 * 课程资源播放/下载操作监听
 */

public class LearningResourceActionListener implements ResourceAdapter.ResourceActionListener {

    public final LearningActivity activity;

    public LearningResourceActionListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceAction(final View v, final LearningResource resource, int whatHappened) {
        // The check runs before the network test, so a resource that cannot be learned never
        // triggers the wifi dialog.
        if (!LearningActivity.checkCanLearn(activity, resource)) {
            return;
        }
        switch (whatHappened) {
            case 273:
                if (!StringUtils.isWifiConnected(activity)) {
                    AppUtils.showSimpleDialog(activity,
                            "您正在使用的是非wifi网络," +
                                    "是否继续观看?", new SimpleDialogFragment.ButtonListener() {
                                @Override
                                public void onOk() {
                                    // The dialog answer arrives later, so the course is attached
                                    // inside onOk; the parameters are final so that the anonymous
                                    // listener can use them.
                                    if (resource.getLearning() == null) {
                                        resource.setLearning(activity.learning);
                                    }
                                    Intent intent = new Intent(activity, LearningPlayActivity.class);
                                    intent.putExtra("learning_resource_data", JsonUtils.toJson(resource));
                                    activity.startActivityForResult(intent, 43690);
                                }

                                @Override
                                public void onBack() {

                                }
                            });
                } else {
                    // On wifi the same steps run at once: the course is attached if missing, and
                    // the player starts with the same request code as list taps.
                    if (resource.getLearning() == null) {
                        resource.setLearning(activity.learning);
                    }
                    Intent intent = new Intent(activity, LearningPlayActivity.class);
                    intent.putExtra("learning_resource_data", JsonUtils.toJson(resource));
                    activity.startActivityForResult(intent, 43690);
                }
                break;
            case 274:
                if (!StringUtils.isWifiConnected(activity)) {
                    AppUtils.showSimpleDialog(activity,
                            "您正在使用的是非wifi网络," +
                                    "是否继续下载?", new SimpleDialogFragment.ButtonListener() {
                                @Override
                                public void onOk() {
                                    activity.showToast("去下载" + resource.getTitle());
                                    activity.downloadResource(v, resource);
                                }

                                @Override
                                public void onBack() {

                                }
                            });
                } else {
                    // On wifi the download starts straight away, with the same toast as the
                    // confirmed path.
                    activity.showToast("去下载" + resource.getTitle());
                    activity.downloadResource(v, resource);
                }
                break;
        }
    }
}
