/*
 * Handles the loaded relation record for the edit activity: it parses the record onto the
 * activity, makes sure an apply command exists and carries the activity's master id, then builds
 * the first-step presenter and adds the first fragment.
 */
package app.apprentice.apply.edit;

import app.apprentice.apply.edit.first.FirstStepPresenter;

import io.reactivex.functions.Consumer;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.command.ApplyFollowMasterCommand;
import com.calvera.master.model.entity.SettingUpRelationRecord;
import com.calvera.master.mvp.apprentice.apply.edtit.FollowMasterEditActivity;

/**
 * 修改学徒申请界面数据加载监听。
 */

public class EditLoadConsumer implements Consumer {

    public final FollowMasterEditActivity activity;

    public EditLoadConsumer(FollowMasterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {

        JSONResultO result = (JSONResultO) o;
        activity.relationRecord = result.getObject(SettingUpRelationRecord.class);

        // A command that already exists is reused, so values already set on it are kept; only its
        // master id is overwritten below.
        if (activity.applyCommand == null) {
            activity.applyCommand = new ApplyFollowMasterCommand();
        }
        activity.applyCommand.setMasterId(activity.masterId);

        // The presenter gets the very record and command objects the activity holds, so changes
        // made through either side are shared.
        activity.firstPresenter = new FirstStepPresenter(FollowMasterEditActivity.getFirstFragment(activity), activity.relationRecord, activity.applyCommand);

        activity.addFragment(FollowMasterEditActivity.getFirstFragment(activity));
    }
}
