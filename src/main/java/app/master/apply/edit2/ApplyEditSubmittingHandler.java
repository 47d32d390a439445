/*
 * Subscribe-time consumer for a submit request: it casts its input to Disposable and shows a fixed
 * progress message through the presenter's view.
 */
package app.master.apply.edit2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ApplyEditSubmittingHandler implements Consumer {

    public final ApplyEditPresenterImpl presenter;

    public ApplyEditSubmittingHandler(ApplyEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Disposable disposable = (Disposable) o;
        presenter.view.showProgress("\u6b63\u5728\u63d0\u4ea4\u4e2d\uff0c\u8bf7\u7a0d\u540e...");
    }
}
