package app.apprentice.apply.edit.second;

import app.ui.rx.ResultListener;

import com.calvera.master.model.command.ApplyFollowMasterCommand;
import com.calvera.master.model.entity.SettingUpRelationRecord;

/**
 * 修改第二步界面展示接口。
 */

public interface SecondStepView extends ResultListener<SecondStepContract> {

    /**
     * 展示记录
     *
     * @param relationRecord 记录
     * @param applyCommand   命令
     */
    void showRecord(SettingUpRelationRecord relationRecord, ApplyFollowMasterCommand applyCommand);

    /**
     * 展示错误
     *
     * @param message 错误
     */
    void showError(String message);

    /**
     * 填充记录。
     *
     * @param relationRecord 记录
     */
    void fillRecord(SettingUpRelationRecord relationRecord);

    /**
     * 展示正在提交
     *
     * @param content 内容
     */
    void showSubmitting(String content);

    /**
     * 关闭加载，加载结束时调用。
     */
    void dismissProgress();

    /**
     * 获取记录。
     *
     * @return 记录
     */
    SettingUpRelationRecord getRecord();
}
