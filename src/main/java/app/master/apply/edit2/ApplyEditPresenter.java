package app.master.apply.edit2;

import app.ui.rx.ResultListener;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;

/**
 * Screen-side contract called by the presenter.
 */
public interface ApplyEditPresenter extends ResultListener<ApplyEditView> {

    /**
     * 获取当前数据
     *
     * @return
     */
    ApplyAuthMasterRecord getRecord();

    /**
     * 显示保存的数据
     *
     * @param record
     */
    void showSavedRecord(ApplyAuthMasterRecord record);

    /**
     * 显示当前数据
     *
     * @param record
     */
    void showRecord(ApplyAuthMasterRecord record);

    /**
     * 显示消息
     *
     * @param msg
     */
    void showMessage(String msg);

    /**
     * 显示加载中
     *
     * @param message
     */
    void showProgress(String message);

    /**
     * 隐藏加载中
     */
    void hideLoading();
}
