/*
 * Error consumer for first-step streams: it closes the progress indicator first, then shows the
 * throwable's message on the presenter's view.
 */
package app.apprentice.apply.edit.first;

import io.reactivex.functions.Consumer;

/**
 * 处理修改第一步界面的发生异常的响应。
 */

public class FirstStepErrorConsumer implements Consumer {

    public final FirstStepPresenter presenter;

    public FirstStepErrorConsumer(FirstStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable t = (Throwable) value;
        presenter.view.dismissProgress();
        presenter.view.showError(t.getMessage());
    }
}
