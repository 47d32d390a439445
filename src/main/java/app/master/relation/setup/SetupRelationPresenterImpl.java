/*
 * Keeps the relation-setup record in step with the view. onStart shows a held record or adopts the
 * view's, onFinish saves the view's record, and buildCommand builds an application command from
 * it.
 */
package app.master.relation.setup;

import com.calvera.master.model.command.ApplyFollowMasterCommand;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.model.entity.SettingUpRelationRecord;

import app.mvp.base.BasePresenter;

/**
 * 师徒关系建立实现层
 */

public class SetupRelationPresenterImpl extends BasePresenter<SetupRelationView> implements SetupRelationPresenter {

    /**
     * Created on first use by buildCommand and then reused, so each call updates the same object.
     */
    public ApplyFollowMasterCommand command;
    public SettingUpRelationRecord record;

    public SetupRelationPresenterImpl(SetupRelationView view, SettingUpRelationRecord record, ApplyFollowMasterCommand command) {
        super(view);
        this.record = record;
        this.command = command;
    }

    @Override
    public void onStart() {
        view.onDone();
        view.onDone();
        SettingUpRelationRecord record = this.record;
        // A record held from the constructor or a previous onFinish takes priority over the view's
        // current one.
        if (record != null) {
            view.showRecord(record);
            return;
        }
        // With no held record and the view holding R, R is adopted and shown; with neither,
        // showRecord receives null.
        if (view.getRecord() != null) {
            this.record = view.getRecord();
        }
        view.showRecord(this.record);
    }

    @Override
    public void onFinish() {
        this.disposables.clear();
        // Saving the view's record here lets the next onStart show it again.
        this.record = view.getRecord();
    }

    // 由页面当前资料生成拜师申请命令
    public final ApplyFollowMasterCommand buildCommand() {
        if (command == null) {
            command = new ApplyFollowMasterCommand();
        }
        // Replaces the held record with the view's, filling in an empty record and base info so
        // getPersonIntro never runs on null.
        record = view.getRecord();
        if (record == null) {
            record = new SettingUpRelationRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        InheritBaseInfo baseInfo = record.getBaseInfo();
        command.setPersonIntro(baseInfo.getPersonIntro());
        return command;
    }
}
