/*
 * Network callback for QRCodeSuccessActivity: failure shows the server message, success writes the
 * returned sign-in record's creation date into signDateView using the activity's dateFormat.
 */
package app.conference.listener2;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.model.entity.ConferenceSignInRecord;
import com.calvera.conference.ui.QRCodeSuccessActivity;

public class QRCodeSuccessListener extends NetResponseListener {
    public final QRCodeSuccessActivity activity;

    public QRCodeSuccessListener(QRCodeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // Only a message is shown; nothing else in the activity changes on failure.
        QRCodeSuccessActivity.showMessage(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        ConferenceSignInRecord createRecord = resultO.getObject(ConferenceSignInRecord.class);

        // With no record or no date the view keeps whatever text it already had.
        if (createRecord != null && createRecord.getCreateDate() != null) {
            activity.signDateView.setText(new StringBuilder("").append(activity.dateFormat.format(createRecord.getCreateDate())).toString());
        }

    }
}
