/*
 * Success callback that reads an apply record from the JSON result and stores it on the activity.
 * It then builds the first fragment's presenter from that record and the activity's existing
 * command, and adds that fragment.
 */
package app.master.apply.edit;

import app.master.apply.edit.presenter.ApplyEditPresenter;

import io.reactivex.functions.Consumer;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.mvp.master.apply.edtit.ApplyEditActivity;

public class ApplyRecordLoadConsumer implements Consumer<JSONResultO> {
    public final ApplyEditActivity activity;

    public ApplyRecordLoadConsumer(ApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(JSONResultO resultO) throws Exception {
        this.activity.applyRecord = resultO.getObject(ApplyAuthMasterRecord.class);
        // The record has to be assigned first because the presenter is built from applyRecord; a
        // null record is passed through and handled by the presenter's onStart.
        this.activity.firstPresenter = new ApplyEditPresenter(ApplyEditActivity.getFirstFragment(this.activity), this.activity.applyRecord, this.activity.applyCommand);
        this.activity.addFragment(ApplyEditActivity.getFirstFragment(this.activity));
    }
}
