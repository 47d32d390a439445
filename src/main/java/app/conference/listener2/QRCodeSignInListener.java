/*
 * Handles the sign-in query result for QRCodeActivity. Failure shows the server message and hides
 * the progress dialog; success formats the first record's creation time with the activity's
 * timeFormat and shows it in an AlertDialog kept on the activity.
 */
package app.conference.listener2;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.model.entity.ConferenceSignInRecord;
import com.calvera.conference.ui.QRCodeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QRCodeSignInListener extends NetResponseListener {
    public final QRCodeActivity activity;

    public QRCodeSignInListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        QRCodeActivity.showMessageFor(activity, resultO.getMessage());
        activity.dismissProgressDialog();
    }


    @Override
    public void onSuccess(JSONResultO resultO) {
        QRCodeActivity.dismissProgressForRefresh(activity);

        String message = "";

        try {
            List<ConferenceSignInRecord> signInRecords = resultO.getList(ConferenceSignInRecord.class);
            // Only the first record is used; an empty or missing list throws and falls to the
            // catch, which shows the not-signed-in text.
            ConferenceSignInRecord record = signInRecords.get(0);
            Date createDate = record.getCreateDate();
            SimpleDateFormat df = activity.timeFormat;
            message += df.format(createDate) + "";

        } catch (Exception e) {
            e.printStackTrace();
            message = "您还未进行签到";
        }


        // Built once and reused, so later results only change its message; its button closes it
        // through QRCodeDismissListener.
        if (activity.signDialog == null) {
            activity.signDialog = new AlertDialog.Builder(activity)
                    .setTitle("")
                    .setPositiveButton("", new QRCodeDismissListener(activity))
                    .create();
        }
        activity.signDialog.setMessage(message);
        activity.signDialog.show();

    }
}
