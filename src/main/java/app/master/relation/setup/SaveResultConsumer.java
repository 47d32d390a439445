/*
 * Handles a save result while staying on the page. A success toasts either confirmation or a
 * missing-data error, and a failure toasts the server's message.
 */
package app.master.relation.setup;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.SettingUpRelationRecord;

import io.reactivex.functions.Consumer;

public class SaveResultConsumer implements Consumer<JSONResultO> {

    public final SetupRelationPresenterImpl presenter;

    public SaveResultConsumer(SetupRelationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(JSONResultO result) throws Exception {
        if (result.isSuccess()) {
            SettingUpRelationRecord record = result.getObject(SettingUpRelationRecord.class);
            // The presenter's record is replaced only by a non-null record, so an empty payload
            // keeps the previous one.
            if (record == null) {
                presenter.view.showToast("保存异常：未返回保存的资料信息");
            } else {
                presenter.record = record;
                presenter.view.showToast("保存成功");
            }
        } else {
            presenter.view.showToast(result.getMessage());
        }
    }
}
