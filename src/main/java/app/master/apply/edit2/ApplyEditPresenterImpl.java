/*
 * Presenter for the first edit step. It holds the record being edited and a reusable command. It
 * shows the record in the screen on start, reads it back on finish, and copies three text sections
 * of the record's base info into the command on request. Every read of the current record goes
 * through getRecord on the ApplyEditPresenter held in the view field.
 */
package app.master.apply.edit2;

import app.mvp.base.BasePresenter;
import com.calvera.master.model.command.ApplyAuthMasterCommand;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.entity.InheritBaseInfo;

public class ApplyEditPresenterImpl  extends BasePresenter<ApplyEditPresenter> implements ApplyEditView {

    /**
     * 数据记录
     */
    public ApplyAuthMasterRecord record;

    /**
     * 依赖命令
     */
    public ApplyAuthMasterCommand command;

    public ApplyEditPresenterImpl(ApplyEditPresenter view, ApplyAuthMasterRecord record, ApplyAuthMasterCommand command) {
        super(view);
        this.record = record;
        this.command = command;
    }

    @Override
    public void onStart() {
        view.onDone();
        view.onDone();

        // A record given to the constructor is used first; otherwise the screen's record is taken,
        // and if that is null as well, showRecord receives null.
        if (null != record) {
            view.showRecord(record);
        } else {
            if (null != view.getRecord()) {
                record = view.getRecord();
            }
            view.showRecord(record);
        }
    }

    @Override
    public void onFinish() {
        disposables.clear();
        // Not guarded: a null from getRecord replaces any record held so far.
        record = view.getRecord();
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
        // A missing record or base info is replaced by new empty objects, so the copies below
        // never read from null; the filled record stays in the presenter.
        if (record == null) {
            record = new ApplyAuthMasterRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        InheritBaseInfo baseInfo = record.getBaseInfo();

        // 构建 ApplyAuthMasterCommand 命令对象

        // 本人简介
        command.setPersonIntro(baseInfo.getPersonIntro());

        // 学术兼任情况
        command.setScholarship(baseInfo.getScholarship());

        // 技术所长
        command.setSkillIntro(baseInfo.getSkillIntro());

        // The same command instance is returned on each call, with its three fields overwritten.
        return command;
    }
}
