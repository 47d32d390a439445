package app.master.apply.edit.presenter;

import app.ui.rx.ResultListener;

import com.calvera.master.model.command.ApplyAuthMasterCommand;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;

/**
 * 申请数据编辑页面接口
 */
public interface ApplyEditView extends ResultListener<ApplyEditContract> {
    /**
     * 绑定申请记录
     *
     * @param record 目标记录
     */
    void bindRecord(ApplyAuthMasterRecord record);

    /**
     * 获取绑定的申请记录
     */
    ApplyAuthMasterRecord buildRecord();

    /**
     * 进度：提交中
     */
    void showTip(String tip);

    /**
     * 进度：提交完成
     */
    void finishPage();

    /**
     * 显示提示信息
     */
    void showMessage(String tip);

    /**
     * 弹出提示框
     */
    void showContinueDialog();

    /**
     * 进入下一步
     */
    void notifyNextStep(ApplyAuthMasterRecord record, ApplyAuthMasterCommand command);

    /**
     * 提交人照片已上传，更新到页面
     */
    void updateHeadImage(String imageUrl, String imageId);
}
