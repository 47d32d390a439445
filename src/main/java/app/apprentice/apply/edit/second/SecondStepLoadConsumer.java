/*
 * Handles a second-step load result: on success it puts the parsed record on the presenter, fills
 * the view and shows the record with a newly built command; on failure it shows the server
 * message.
 */
package app.apprentice.apply.edit.second;

import io.reactivex.functions.Consumer;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.SettingUpRelationRecord;

/**
 * 处理修改第二步界面加载关系记录的响应。
 */

public class SecondStepLoadConsumer implements Consumer {

    public final SecondStepPresenter presenter;

    public SecondStepLoadConsumer(SecondStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {

        JSONResultO resultO = (JSONResultO) value;
        if (resultO.isSuccess()) {
            presenter.record = resultO.getObject(SettingUpRelationRecord.class);
            // A successful response with no parsable record is reported as an error, and the view
            // is not filled.
            if (presenter.record == null) {
                presenter.view.showError("未获取到保存记录数据！");
                return;
            }
            presenter.view.fillRecord(presenter.record);
            // The record argument is read before buildApplyCommand replaces presenter.record with
            // the view's record.
            presenter.view.showRecord(presenter.record, presenter.buildApplyCommand());
        } else {
            presenter.view.showError(resultO.getMessage());
        }
    }
}
