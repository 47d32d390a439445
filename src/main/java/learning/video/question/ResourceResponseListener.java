/*
 * Handles the reply to a resource request: on success it stores the resource in the presenter and
 * binds it to the view; on failure it shows the server message as a toast.
 */
package learning.video.question;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.learning.model.entity.LearningResource;

public class ResourceResponseListener extends NetResponseListener {
    public final LearningVideoPresenter presenter;

    public ResourceResponseListener(LearningVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        presenter.resource = resultO.getObject(LearningResource.class);
        presenter.bindResource(presenter.resource);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        presenter.viewAction.showToast(resultO.getMessage());
    }
}
