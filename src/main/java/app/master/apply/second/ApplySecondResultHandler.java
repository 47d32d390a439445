/*
 * Success consumer for the second step's load: on success it stores, shows and builds form data
 * from the returned record; otherwise it shows a message.
 */
package app.master.apply.second;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import io.reactivex.functions.Consumer;

public class ApplySecondResultHandler implements Consumer {

    public final ApplySecondPresenterImpl presenter;

    public ApplySecondResultHandler(ApplySecondPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        JSONResultO result = (JSONResultO) o;

        if (result.isSuccess()) {
            // 基本信息
            presenter.record = result.getObject(ApplyAuthMasterRecord.class);
            // A null record stops here with a fixed message. Otherwise showFormData receives the
            // server record first. buildCommand then replaces presenter.record with
            // view.getRecord() and fills the command from it, because Java evaluates arguments
            // left to right.
            if (presenter.record == null) {
                presenter.view.showMessage("\u672a\u83b7\u53d6\u5230\u4fdd\u5b58\u8bb0\u5f55\u6570\u636e\uff01");
            } else {
                // 显示基本填报信息
                presenter.view.showRecordData(presenter.record);

                // 修改用数据
                presenter.view.showFormData(
                    presenter.record,
                    presenter.buildCommand()
                );
            }

        } else {
            // A failed result shows the server's message, and the stored record stays unchanged.
            presenter.view.showMessage(result.getMessage());
        }
    }
}
