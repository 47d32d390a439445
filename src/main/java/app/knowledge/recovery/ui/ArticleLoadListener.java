/*
 * Handles the reply to an article request for RecoveryResourceActivity. A failed request or a
 * missing article shows a toast and closes the screen, and a found article has its text rendered
 * in the activity's info web view.
 */
package app.knowledge.recovery.ui;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBArticle;
import com.calvera.knowledge.recovery.RecoveryResourceActivity;

public class ArticleLoadListener extends NetResponseListener {
    public final RecoveryResourceActivity activity;

    public ArticleLoadListener(RecoveryResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.showToast(resultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        KBArticle kbArticle = resultO.getObject(KBArticle.class);
        if (kbArticle == null) {
            activity.showToast("未获取到媒体信息！");
            activity.finish();
            return;
        }
        String content = null;
        // Any exception from getContent leaves content null, and null or empty text is skipped.
        // The web view then keeps what it showed before, and the activity stays open.
        try {
            content = kbArticle.getContent();
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(content)) {
            activity.infoWebView.loadText(content);
        }
    }
}
