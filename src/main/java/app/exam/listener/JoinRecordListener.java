/*
 * Shows a signer's details once a join record loads. The record's photo, name, unit, mobile and ID
 * card are copied into the sign info dialog's view model, and then the dialog is shown. The dialog
 * is created once and kept on the activity, so later loads reuse it and overwrite every field. A
 * failed load shows an error toast instead.
 */
package app.exam.listener;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.activity.ExamJoinDetailActivity;
import com.calvera.exam.model.entity.OfflineExamJoinRecord;
import exam.dialog.SignInfoDialog;

/**
 * 加入记录
 */

public class JoinRecordListener extends NetResponseListener {

    public final ExamJoinDetailActivity activity;

    public JoinRecordListener(ExamJoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        OfflineExamJoinRecord record = jsonResultO.getObject(OfflineExamJoinRecord.class);
        // A reply with no parsable record shows nothing.
        if (record != null) {
            if (null == activity.signInfoDialog) {
                activity.signInfoDialog = new SignInfoDialog(activity);
            }
            // The head image is set only for a non-empty "default" entry, otherwise it is
            // cleared.
            if (record.getSpecImageMap() != null && record.getSpecImageMap().containsKey("default")
                    && !TextUtils.isEmpty(record.getSpecImageMap().get("default"))) {
                activity.signInfoDialog.viewModel.headImage.set(record.getSpecImageMap().get("default"));
            } else {
                activity.signInfoDialog.viewModel.headImage.set(null);
            }
            activity.signInfoDialog.viewModel.userName.set(record.getUserName());
            activity.signInfoDialog.viewModel.unitName.set(record.getUnitName());
            activity.signInfoDialog.viewModel.mobile.set(record.getMobile());
            activity.signInfoDialog.viewModel.idCard.set(record.getIdCard());
            // Shown only after every field is set, so it opens with this record's values and none
            // left from an earlier one.
            activity.signInfoDialog.show();
        }
    }

    @Override
    public void onFailed(JSONResultO data) {
        ExamJoinDetailActivity.showErrorToast(activity, "获取签到人员信息失败");
    }

}
