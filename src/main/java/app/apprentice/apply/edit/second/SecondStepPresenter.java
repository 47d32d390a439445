/*
 * Presenter for the second edit step. It holds the relation record and the shared apply command,
 * fills the view on each start, and keeps the view's record on finish. On demand it copies the
 * work and licence fields into the command.
 */
package app.apprentice.apply.edit.second;

import app.mvp.base.BasePresenter;

import com.calvera.master.model.command.ApplyFollowMasterCommand;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.model.entity.SettingUpRelationRecord;

/**
 * 修改第二步界面提供者。
 */
public class SecondStepPresenter extends BasePresenter<SecondStepView> implements SecondStepContract {

    public SettingUpRelationRecord record;

    public ApplyFollowMasterCommand command;

    public SecondStepPresenter(SecondStepView view, SettingUpRelationRecord relationRecord, ApplyFollowMasterCommand command) {

        super(view);

        //  初始化学员基本信息
        this.record = relationRecord;
        this.command = command;
    }

    @Override
    public void onStart() {

        view.onDone();

        // 填充数据
        if (record != null) {
            view.fillRecord(record);
            return;
        }

        // With no stored record, the view's record is used; if that is null too, fillRecord
        // receives null.
        if (view.getRecord() != null) {
            record = view.getRecord();
        }

        view.fillRecord(record);
    }

    @Override
    public void onFinish() {
        // Subscriptions are disposed first, so pending callbacks stop; the page starts this presenter
        // again when it resumes.
        disposables.clear();
        // A null view record does not overwrite the stored one, so the last known record survives
        // finish.
        if (view.getRecord() != null) {
            record = view.getRecord();
        }
    }

    /**
     * 根据界面记录构建申请命令。
     *
     * @return 命令
     */
    public final ApplyFollowMasterCommand buildApplyCommand() {

        if (command == null) {
            command = new ApplyFollowMasterCommand();
        }

        // The view's record always replaces the stored one here; a null record or a null base info
        // becomes an empty object.
        record = view.getRecord();

        if (record == null) {
            record = new SettingUpRelationRecord();
        }

        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }

        InheritBaseInfo baseInfo = record.getBaseInfo();

        // Only the hospital, title, position, office, practice time, card and certificate fields
        // are written; other values on the shared command stay as they are.
        command.setHospitalId(baseInfo.getHospitalId());
        command.setHospitalName(baseInfo.getHospitalName());
        command.setTitleName(baseInfo.getTitleName());
        command.setPosition(baseInfo.getPosition());
        command.setOfficeName(baseInfo.getOfficeName());
        command.setPracticeTime(baseInfo.getPracticeTime());
        command.setCreditCardNo(baseInfo.getCreditCardNo());
        command.setCertificateNo(baseInfo.getCertificateNo());

        return command;
    }
}
