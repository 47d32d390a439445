/*
 * Takes the reply to the resource query started in LearningOrderPopup.showLearning, stores the
 * list on the popup and redraws it.
 */
package app.learning.popup;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.learning.model.entity.LearningResource;

public class ResourceQueryListener extends NetResponseListener {

    public final LearningOrderPopup popup;

    public ResourceQueryListener(LearningOrderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(JSONResultO data) {
        popup.resources = data.getList(LearningResource.class);
        popup.fillResources();
    }

    @Override
    public void onFailed(JSONResultO data) {
        // On failure the cached list is cleared, so a previous course's resources are not redrawn.
        popup.resources = null;
        popup.fillResources();
    }
}
