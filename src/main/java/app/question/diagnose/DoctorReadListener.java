/*
 * Listener for the doctor-read request sent by the questionnaire repository; it ignores both
 * outcomes and keeps no reference to the repository it receives.
 */
package app.question.diagnose;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public class DoctorReadListener extends NetResponseListener {

    public DoctorReadListener(QuestionnaireRepositoryImpl repository) {
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        //do nothing
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        //do nothing
    }
}
