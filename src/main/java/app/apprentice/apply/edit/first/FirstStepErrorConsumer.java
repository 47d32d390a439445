package app.apprentice.apply.edit.first;

import c.a.a0.g_2;

/**
 * 处理修改第一步界面的发生异常的响应。
 */

public class FirstStepErrorConsumer implements g_2 {

    public final FirstStepPresenter presenter;

    public FirstStepErrorConsumer(FirstStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable t = (Throwable) value;
        // Progress is closed before the error shows so the message is not left under a loading
        // indicator.
        presenter.view.dismissProgress();
        presenter.view.showError(t.getMessage());
    }
}
