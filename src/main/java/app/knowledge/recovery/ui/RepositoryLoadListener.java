/*
 * Loads the repository list for RecoveryMainActivity and opens the fragment for the first
 * repository. A failed request, an empty list or a first entry without an id shows a message and
 * finishes the activity.
 */
package app.knowledge.recovery.ui;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.knowledge.recovery.RecoveryMainActivity;

import java.util.List;

public class RepositoryLoadListener extends NetResponseListener {
    public final RecoveryMainActivity activity;

    public RepositoryLoadListener(RecoveryMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        RecoveryMainActivity.showErrorMain(activity, jsonResultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        String firstId = null;
        // A null or empty list, or any other exception while parsing, is swallowed and leaves
        // firstId null, so control falls into the not-found branch below. Only the first entry is
        // used; the rest are ignored.
        try {
            List<KBRepository> repositories = jsonResultO.getList(KBRepository.class);
            firstId = repositories.get(0).getId();
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(firstId)) {
            RecoveryMainActivity.showNoticeMain(activity, "未获取到资源信息！");
            activity.finish();
            return;
        }
        RecoveryMainActivity.openRepositoryFragment(activity, firstId);
    }
}
