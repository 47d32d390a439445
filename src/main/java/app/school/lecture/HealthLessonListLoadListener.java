/*
 * Turns a loaded list of health lesson items into upload records on the edit screen and shows them
 * in its source adapter. Each item that has media becomes one record appended to pendingSources,
 * and then every record in pendingSources is added to the adapter.
 */
package app.school.lecture;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.school.model.entity.HealthLessonItem;
import com.calvera.school.ui.HealthLessonEditActivity;

import java.util.List;

import app.school.uploadrecord.UploadTaskRecord;

/**
 * 健康课堂加载监听
 *
 */
public class HealthLessonListLoadListener extends NetResponseListener {
    public final HealthLessonEditActivity activity;

    public HealthLessonListLoadListener(HealthLessonEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        HealthLessonEditActivity.showWarning(activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        List<HealthLessonItem> healthLessonItems = jsonResultO.getList(HealthLessonItem.class);
        // A null or empty list skips the mapping, but the adapter loop below still runs over
        // whatever pendingSources already holds.
        if (healthLessonItems != null && healthLessonItems.size() > 0) {
            for (int i = 0; i < healthLessonItems.size(); i++) {
                Media media = healthLessonItems.get(i).getMedia();
                if (media != null) {
                    UploadTaskRecord resource = new UploadTaskRecord();
                    // The fields are filled crosswise: title holds the media URL, url holds the
                    // lesson item id and key holds the media title. MediaDialogCallback later
                    // reads title as the URL.
                    resource.title = media.getUrl();
                    resource.position = 1;
                    resource.url = healthLessonItems.get(i).getId();
                    String id = media.getId();
                    resource.key = media.getTitle();
                    // Items without media are skipped, so three items with one lacking media add
                    // two records.
                    activity.pendingSources.add(resource);
                }

            }

        }
        if (activity.pendingSources != null && activity.pendingSources.size() > 0) {
            // This adds all of pendingSources, including records from earlier loads, not only the
            // ones built from this reply.
            for (UploadTaskRecord resource : activity.pendingSources) {
                activity.sourceAdapter.addItem(resource);
            }
        }
    }
}
