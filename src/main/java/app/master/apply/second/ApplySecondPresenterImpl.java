/*
 * Presenter for the second edit step. It keeps the record and a reusable command, shows the record
 * on start, reads it back on finish, and fills the command from the record's base info. Record
 * reads go through the ApplyEditSecondPresenter held in the view field. ApplySecondResultHandler
 * calls buildCommand after a load succeeds.
 */
package app.master.apply.second;

import app.mvp.base.BasePresenter;
import com.calvera.master.model.command.ApplyAuthMasterCommand;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.entity.InheritBaseInfo;

public class ApplySecondPresenterImpl extends BasePresenter<ApplyEditSecondPresenter> implements ApplyEditSecondView {

    public ApplyAuthMasterRecord record;

    public ApplyAuthMasterCommand command;

    public ApplySecondPresenterImpl(ApplyEditSecondPresenter view, ApplyAuthMasterRecord record, ApplyAuthMasterCommand command) {
        super(view);
        this.record = record;
        this.command = command;
    }

    @Override
    public void onStart() {
        view.onDone();

        // 如果有数据，直接显示
        if (null != record) {
            view.showRecordData(record);
        } else {
            // Without a constructor record, the screen's record is taken if present; with neither,
            // showRecordData receives null.
            if (null != view.getRecord()) {
                record = view.getRecord();
            }
            view.showRecordData(record);
        }
    }

    @Override
    public void onFinish() {
        disposables.clear();
        // Guarded so that a screen with no record keeps the record already held.
        if (null != view.getRecord()) {
            record = view.getRecord();
        }
    }

    /**
     * 构建命令对象
     *
     * @return
     */
    public final ApplyAuthMasterCommand buildCommand() {
        // 初始化
        if (command == null) {
            command = new ApplyAuthMasterCommand();
        }

        // 基本信息
        record = view.getRecord();
        // A missing record or base info is replaced by new empty objects, so the eight copies
        // below never read from null; the filled record stays in the presenter.
        if (record == null) {
            record = new ApplyAuthMasterRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        InheritBaseInfo baseInfo = record.getBaseInfo();

        // 构建命令
        command.setHospitalId(baseInfo.getHospitalId());
        command.setHospitalName(baseInfo.getHospitalName());
        command.setTitleName(baseInfo.getTitleName());
        command.setPosition(baseInfo.getPosition());
        command.setOfficeName(baseInfo.getOfficeName());
        command.setPracticeTime(baseInfo.getPracticeTime());
        command.setCreditCardNo(baseInfo.getCreditCardNo());
        command.setCertificateNo(baseInfo.getCertificateNo());

        // The same command instance is returned each time, with all eight fields overwritten.
        return command;
    }
}
