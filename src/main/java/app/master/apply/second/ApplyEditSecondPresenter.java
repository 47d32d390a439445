/*
 * Callbacks that the second edit step's presenter drives: reading the screen's current record, and
 * showing record data, form data, messages and a loading indicator.
 */
package app.master.apply.second;

import app.ui.rx.ResultListener;
import com.calvera.master.model.command.ApplyAuthMasterCommand;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;

public interface ApplyEditSecondPresenter extends ResultListener<ApplyEditSecondView> {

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
    void showRecordData(ApplyAuthMasterRecord record);

    /**
     * Receives the loaded record together with the command that fills the editable form.
     */
    void showFormData(ApplyAuthMasterRecord record, ApplyAuthMasterCommand command);

    /**
     * 显示消息
     *
     * @param msg
     */
    void showMessage(String msg);

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 隐藏加载中
     */
    void hideLoading();
}
