/*
 * Presenter for the apply edit page that keeps the record being edited and the API command.
 * onStart binds a stored record, showing the continue dialog once, or else takes whatever record
 * the view already holds. onFinish clears subscriptions and snapshots the view's record.
 * buildCommand reads the latest record back from the view and copies it into the command for
 * submission.
 */
package app.master.apply.edit.presenter;

import app.mvp.base.BasePresenter;

import com.calvera.master.model.command.ApplyAuthMasterCommand;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.entity.InheritBaseInfo;

/**
 * 申请数据编辑页面MVP P层
 */
public class ApplyEditPresenter extends BasePresenter<ApplyEditView> implements ApplyEditContract {

    /**
     * 申报人信息
     */
    public ApplyAuthMasterRecord record;
    /**
     * 数据提交对象（API请求体）
     */
    public ApplyAuthMasterCommand command;
    /**
     * 首次启动时是否弹出提示框
     */
    public boolean hasPendingLoad = false;

    public ApplyEditPresenter(ApplyEditView view, ApplyAuthMasterRecord record, ApplyAuthMasterCommand command) {
        super(view);
        this.record = record;
        this.command = command;
        // The constructor always sets the flag to true, so the field's false initializer never
        // survives construction; the first onStart that finds a record consumes it.
        this.hasPendingLoad = true;
    }

    @Override
    public void onStart() {
        view.onDone();
        if (record != null) {
            // 若存在之前的记录，则绑定到页面
            view.bindRecord(record);
            // Only the first start that has a record shows the dialog; clearing the flag stops it
            // from reappearing when the page starts again.
            if (hasPendingLoad) {
                view.showContinueDialog();
                hasPendingLoad = false;
            }
        } else {
            hasPendingLoad = false;
            // If the view holds no record, bindRecord is called with null.
            if (view.buildRecord() != null) {
                // 页面存在已绑定的记录
                record = view.buildRecord();
            }
            view.bindRecord(record);
        }
    }

    @Override
    public void onFinish() {
        disposables.clear();
        // Snapshotting the view's record lets the next onStart rebind the user's edits instead of
        // the record held before.
        record = view.buildRecord();
    }

    public final ApplyAuthMasterCommand buildCommand() {
        if (command == null) {
            command = new ApplyAuthMasterCommand();
        }
        // The record is always re-read from the view, so edits made since onStart reach the
        // command. A null from the view becomes a fresh record with an empty base info, and the
        // command is then filled from those empty objects.
        record = view.buildRecord();
        if (record == null) {
            record = new ApplyAuthMasterRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        InheritBaseInfo baseInfo = record.getBaseInfo();
        command.setHeadImageId(record.getHeadImageId());
        command.setInitiatorUserId(record.getInitiatorUserId());
        command.setInitiatorUserName(record.getInitiatorUserName());
        command.setGender(baseInfo.getGender());
        command.setNation(baseInfo.getNation());
        command.setIdCard(baseInfo.getIdCard());
        command.setBirthday(baseInfo.getBirthday());
        command.setBirthPlace(baseInfo.getBirthPlace());
        command.setHomePlace(baseInfo.getHomePlace());
        command.setInitiatorUserMobile(record.getInitiatorUserMobile());
        command.setEmail(baseInfo.getEmail());
        command.setWechat(baseInfo.getWechat());
        command.setGraduateSchool(baseInfo.getGraduateSchool());
        command.setGraduateDate(baseInfo.getGraduateDate());
        command.setEducation(baseInfo.getEducation());
        command.setDegree(baseInfo.getDegree());
        command.setProfession(baseInfo.getProfession());
        return command;
    }
}
