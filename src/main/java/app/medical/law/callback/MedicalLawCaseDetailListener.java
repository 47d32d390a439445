/*
 * Receives the network result for one law case and fills the detail activity with it. On failure,
 * or when no LawCase can be read from the response, it shows a toast and closes the activity.
 * Otherwise it stores the case and writes its title, status name, unit and creation date into the
 * activity's views.
 */
package app.medical.law.callback;

import com.calvera.article.medical.MedicalLawCaseDetailActivity;
import com.calvera.article.medical.model.entity.LawCase;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.Date;

public class MedicalLawCaseDetailListener extends NetResponseListener {

    public final MedicalLawCaseDetailActivity activity;

    public MedicalLawCaseDetailListener(MedicalLawCaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        MedicalLawCaseDetailActivity.showToast(activity, resultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The result is stored on activity.lawCase before the null check, so after a failed read
        // that field holds null until the activity finishes.
        activity.lawCase = resultO.getObject(LawCase.class);
        if (activity.lawCase == null) {
            activity.showToast("案例信息获取异常");
            activity.finish();
        } else {
            activity.setTitle(activity.lawCase.getTitle());
            activity.lawCaseTitleView.setText(activity.lawCase.getTitle());
            activity.statusView.setText(activity.lawCase.getLawCaseStatusName());
            activity.acceptUnitView.setText(activity.lawCase.getUnit());
            String dateStr = "未知";
            // If reading or formatting the creation date throws, the exception is swallowed and
            // the fallback text assigned just above is shown.
            try {
                Date date = activity.lawCase.getCreateDate();
                dateStr = activity.dateFormat.format(date);
            } catch (Exception ignore) {
                // ignore
            }
            activity.timeView.setText(dateStr);
        }
    }
}
