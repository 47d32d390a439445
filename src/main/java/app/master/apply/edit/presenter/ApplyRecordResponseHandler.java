/*
 * Handles a record response. On success it stores the returned record on the presenter, binds it
 * to the view and moves to the next step with a freshly built command; a failure or missing record
 * only shows a message.
 */
package app.master.apply.edit.presenter;

import io.reactivex.functions.Consumer;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;

/**
 * 返回申请记录
 */
public class ApplyRecordResponseHandler implements Consumer<JSONResultO> {
    public final ApplyEditPresenter presenter;

    public ApplyRecordResponseHandler(ApplyEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(JSONResultO resultO) throws Exception {
        if (resultO.isSuccess()) {
            this.presenter.record = resultO.getObject(ApplyAuthMasterRecord.class);
            if (this.presenter.record == null) {
                this.presenter.view.showMessage("未获取到保存记录数据！");
            } else {
                this.presenter.view.bindRecord(this.presenter.record);
                // Arguments are evaluated left to right, so the record passed is read before
                // buildCommand replaces presenter.record with the view's record.
                this.presenter.view.notifyNextStep(this.presenter.record, this.presenter.buildCommand());
            }
        } else {
            this.presenter.view.showMessage(resultO.getMessage());
        }
    }
}
