/*
 * Presenter for the first edit step. It keeps the relation record and the shared apply command,
 * fills the view on start, and stores the view's record on finish. On demand it copies the
 * personal fields from the view's record into the command. The load, submit, error and dismiss
 * consumers in this package act on its view and record fields directly.
 */
package app.apprentice.apply.edit.first;

import android.text.TextUtils;

import app.mvp.base.BasePresenter;

import com.calvera.master.model.command.ApplyFollowMasterCommand;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.model.entity.SettingUpRelationRecord;

/**
 * 修改第一步界面提供者。
 */
public class FirstStepPresenter extends BasePresenter<FirstStepView> implements FirstStepContract {

    /**
     * True from construction until the first onStart, so onRecordSaved can fire at most once, and
     * only if a record is there on that first start.
     */
    public boolean initialLoad = false;

    public SettingUpRelationRecord record;

    public ApplyFollowMasterCommand command;

    public FirstStepPresenter(FirstStepView view, SettingUpRelationRecord relationRecord, ApplyFollowMasterCommand command) {

        super(view);

        //  初始化学员基本信息
        this.record = relationRecord;
        this.command = command;

        initialLoad = true;
    }

    @Override
    public void onStart() {

        view.onDone();

        // 填充数据
        if (record != null) {
            view.fillRecord(record);
            if (initialLoad) {
                view.onRecordSaved();
                initialLoad = false;
            }
            return;
        }

        // If there is no record on the first start the flag is cleared anyway, so onRecordSaved
        // never fires for this presenter.
        initialLoad = false;

        // Falls back to the view's record; if that is null too, fillRecord below receives null.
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
        // Keeps what the view holds, even null, so the next onStart refills from it.
        record = view.getRecord();
    }

    /**
     * 根据界面记录构建申请命令。
     *
     * @return 命令
     */
    public final ApplyFollowMasterCommand buildApplyCommand() {

        // When no command was passed in, one is created; otherwise the shared instance is updated
        // in place.
        if (command == null) {
            command = new ApplyFollowMasterCommand();
        }

        // The view's record replaces the stored one on each call; a null record and a null base
        // info are swapped for empty objects, so the getters below never reach null holders.
        record = view.getRecord();

        if (record == null) {
            record = new SettingUpRelationRecord();
        }

        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }

        InheritBaseInfo baseInfo = record.getBaseInfo();

        String masterId = command.getMasterId();
        // A master id already on the command wins; the record's master is used only when it is
        // null or empty, e.g. command id "" with master id m1 gives m1.
        if (TextUtils.isEmpty(masterId) && record.getMaster() != null) {
            masterId = record.getMaster().getId();
        }
        command.setMasterId(masterId);
        command.setHeadImageId(record.getHeadImageId());
        command.setApprenticeUserId(record.getApprenticeUserId());
        command.setUserName(record.getApprenticeUserName());
        command.setGender(baseInfo.getGender());
        command.setNation(baseInfo.getNation());
        command.setIdCard(baseInfo.getIdCard());
        command.setBirthday(baseInfo.getBirthday());
        command.setBirthPlace(baseInfo.getBirthPlace());
        command.setHomePlace(baseInfo.getHomePlace());
        command.setUserMobile(record.getApprenticeUserMobile());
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
