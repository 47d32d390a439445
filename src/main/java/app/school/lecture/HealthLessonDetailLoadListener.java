/*
 * Handles the reply to a request for a health special on the lesson edit screen. A success stores
 * the parsed special in the screen's selectedSpecial, and a failure shows the server message as an
 * alert.
 */
package app.school.lecture;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.ui.HealthLessonEditActivity;

public class HealthLessonDetailLoadListener extends NetResponseListener{
    public final HealthLessonEditActivity activity;

    public HealthLessonDetailLoadListener(HealthLessonEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        HealthLessonEditActivity.showAlert(activity, jsonResultO.getMessage());

    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // HealthLessonSpecialOpenListener later serializes this field into the detail screen's
        // intent, and a null result is stored as is.
        activity.selectedSpecial = jsonResultO.getObject(HealthSpecial.class);
    }
}
