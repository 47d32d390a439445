package app.apprentice.apply.edit.second;

import c.a.a0.a_2;

/**
 * 第二步修改界面完成监听。
 */

public class SecondStepDismissAction implements a_2 {

    public final SecondStepPresenter presenter;

    public SecondStepDismissAction(SecondStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.dismissProgress();
    }
}
