/*
 * View contract the apply-master presenter drives: loading and toast feedback, the menu list, the
 * apply rule, the pending-application notice and closing the page.
 */
package app.master.inherit.apply;

import app.master.inherit.model.MenuItem2;
import app.ui.rx.ResultListener;

import java.util.List;

public interface ApplyMasterView extends ResultListener<ApplyMasterPresenter> {

    void showToast(final String message);

    void showApplyList(List<MenuItem2> applyList);

    void showAlreadyApplying(String msg);

    void showLoading(String message);

    void showApplyRule(String rule);

    void close();

    void dismissLoading();
}
