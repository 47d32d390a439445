package app.apprentice.apply.edit.second;

import c.a.a0.g_2;

/**
 * 处理修改第二步界面的发生异常的响应。
 */

public class SecondStepErrorConsumer implements g_2 {

    public final SecondStepPresenter presenter;

    public SecondStepErrorConsumer(SecondStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable t = (Throwable) value;
        presenter.view.dismissProgress();
        presenter.view.showError(t.getMessage());
    }
}
