/*
 * Success consumer for a save request. It casts its input to JSONResultO and, on success, stores
 * the returned record in the presenter and shows a fixed message. A missing record or a failed
 * result only shows a message.
 */
package app.master.apply.edit2;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import io.reactivex.functions.Consumer;

public class ApplyEditSaveHandler implements Consumer {

    public final ApplyEditPresenterImpl presenter;

    public ApplyEditSaveHandler(ApplyEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        JSONResultO result = (JSONResultO) o;

        if (result.isSuccess()) {
            // 需要更新内存中的对象
            ApplyAuthMasterRecord record = result.getObject(ApplyAuthMasterRecord.class);
            if (null == record) {
                presenter.view.showMessage("\u4fdd\u5b58\u5f02\u5e38\uff1a\u672a\u8fd4\u56de\u4fdd\u5b58\u7684\u8d44\u6599\u4fe1\u606f");
            } else {
                presenter.record = record;
                presenter.view.showMessage("\u4fdd\u5b58\u6210\u529f");
            }
        } else {
            // The server's message is shown as given, and the presenter's record stays unchanged.
            presenter.view.showMessage(result.getMessage());
        }
    }
}
