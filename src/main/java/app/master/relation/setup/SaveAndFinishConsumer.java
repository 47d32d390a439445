/*
 * Handles a JSON result. On success it parses a SettingUpRelationRecord, stores it on the
 * presenter and finishes the view with it; on failure it toasts the server message and leaves the
 * page open.
 */
package app.master.relation.setup;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.SettingUpRelationRecord;

import io.reactivex.functions.Consumer;

public class SaveAndFinishConsumer implements Consumer<JSONResultO> {

    public final SetupRelationPresenterImpl presenter;

    public SaveAndFinishConsumer(SetupRelationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(JSONResultO result) throws Exception {
        if (result.isSuccess()) {
            presenter.record = result.getObject(SettingUpRelationRecord.class);
            presenter.view.finishWithRecord(presenter.record);
        } else {
            presenter.view.showToast(result.getMessage());
        }
    }
}
