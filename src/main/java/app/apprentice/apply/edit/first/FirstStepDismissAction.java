package app.apprentice.apply.edit.first;

import c.a.a0.a_2;

/**
 * 第一步修改界面完成监听。
 */

public class FirstStepDismissAction implements a_2 {

    public final FirstStepPresenter presenter;

    public FirstStepDismissAction(FirstStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        // Completion only closes the progress view; errors take the error consumer instead.
        presenter.view.dismissProgress();
    }
}
