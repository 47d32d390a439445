package app.apprentice.apply.edit.second;

import c.a.a0.g_2;

/**
 * 修改第二步界面开始提交时的监听。
 */

public class SecondStepSubmitConsumer implements g_2 {

    public final SecondStepPresenter presenter;

    public SecondStepSubmitConsumer(SecondStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.view.showSubmitting("正在提交，请稍后...");
    }
}
