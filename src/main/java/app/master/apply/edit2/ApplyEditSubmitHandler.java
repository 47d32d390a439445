/*
 * Success consumer for a submit request: on a successful JSONResultO it replaces the presenter's
 * record with the returned one and passes it to showSavedRecord; otherwise it shows the server's
 * message.
 */
package app.master.apply.edit2;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import io.reactivex.functions.Consumer;

public class ApplyEditSubmitHandler implements Consumer {

    public final ApplyEditPresenterImpl presenter;

    public ApplyEditSubmitHandler(ApplyEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        JSONResultO result = (JSONResultO) o;

        // Whatever getObject returns, null included, becomes the record and is shown.
        if (result.isSuccess()) {
            // 需要更新内存中的对象
            presenter.record = result.getObject(ApplyAuthMasterRecord.class);

            // 显示保存的数据
            presenter.view.showSavedRecord(presenter.record);
        } else {
            presenter.view.showMessage(result.getMessage());
        }
    }
}
