/*
 * Applies a loaded file resource to RecoveryResourceActivity. The file is stored on the activity,
 * its URL is loaded and its title is set on the player, and its intro is either rendered in the
 * web view or replaced by a no-intro image.
 */
package app.knowledge.recovery.ui;

import android.text.TextUtils;
import android.view.View;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBFile;
import com.calvera.knowledge.R;
import com.calvera.knowledge.recovery.RecoveryResourceActivity;

public class ResourceFileLoadListener extends NetResponseListener {
    public final RecoveryResourceActivity activity;

    public ResourceFileLoadListener(RecoveryResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // Unlike ArticleLoadListener, a failure here only shows a toast and leaves the activity
        // open.
        activity.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.resourceFile = resultO.getObject(KBFile.class);
        // A null file stops here with no message, so the screen stays in its earlier state.
        if (activity.resourceFile == null) {
            return;
        }
        String intro = activity.resourceFile.getContent();
        activity.loadResource(activity.resourceFile.getUrl());
        activity.playerView.setTitle(activity.resourceFile.getTitle());
        // With an intro, the spinner image is hidden and both the web view and its layout are
        // shown. Without one, the layout is hidden and the spinner image switches to the no-intro
        // icon.
        if (!TextUtils.isEmpty(intro)) {
            activity.spinImage.setVisibility(View.GONE);
            activity.infoWebView.setVisibility(View.VISIBLE);
            activity.infoWebView.loadText(intro);
            activity.webLayout.setVisibility(View.VISIBLE);
        } else {
            activity.webLayout.setVisibility(View.GONE);
            activity.spinImage.setImageResource(R.drawable.icon_resource_no_intro);
        }
    }
}
