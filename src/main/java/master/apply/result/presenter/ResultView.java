/*
 * View contract: gets its presenter through ResultListener, then shows a built ArticleBody or an
 * error message.
 */
package master.apply.result.presenter;

import app.master.inherit.model2.ArticleBody;
import app.ui.rx.ResultListener;

public interface ResultView extends ResultListener<ResultPresenter> {

    void showInfo(ArticleBody body);

    void showError(String err);
}
