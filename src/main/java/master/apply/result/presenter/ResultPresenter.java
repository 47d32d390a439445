/*
 * Shared presenter type; onStart and onFinish come from LoadListener.
 */
package master.apply.result.presenter;

import app.ui.rx.LoadListener;

public interface ResultPresenter extends LoadListener {
}
