/*
 * Handles the reply to the title list request for ExpertCommandNextActivity. Failure calls
 * refreshRecordOnSave and shows the message. Success calls refreshRecordOnResult, caches a
 * non-empty list in titlesByProfession and calls loadTitles; if nothing came back it shows a toast
 * instead.
 */
package app.expert.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.certificate.expert.ui.ExpertCommandNextActivity;

import java.util.List;

/**
 * 后台返回专家职称信息
 * */
public class ExpertCommandTitleResponse extends NetResponseListener{

    public final ExpertCommandNextActivity activity;

    public ExpertCommandTitleResponse(final ExpertCommandNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final JSONResultO jsonResultO) {
        ExpertCommandNextActivity.refreshRecordOnSave(activity);
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(final JSONResultO jsonResultO) {
        ExpertCommandNextActivity.refreshRecordOnResult(activity);

        List<Title> titles = jsonResultO.getList(Title.class);
        if (titles != null && titles.size() > 0) {
            // The key is the id of activity.profession at the moment the reply arrives, so
            // profession must not be null here. A later reply for the same id replaces the earlier
            // list.
            this.activity.titlesByProfession.put(this.activity.profession.getId(), titles);
            ExpertCommandNextActivity.loadTitles(activity);
        } else {
            this.activity.showToast("暂未获取到职称列表!");
        }
    }
}
