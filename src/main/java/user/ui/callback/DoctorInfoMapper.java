/*
 * RxJava map step that reads a Doctor from the result and stores it as the current session before
 * passing the same result on, so later steps already see the session set.
 */
package user.ui.callback;

import app.user.UserSession;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.functions.Function;

public class DoctorInfoMapper implements Function {

    private final CommonLoginActivity activity;

    public DoctorInfoMapper(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object object) throws Exception {
        JSONResultO jsonResultO = (JSONResultO) object;
        Doctor doctor = jsonResultO.getObject(Doctor.class);
        UserSession.setSession(activity, doctor, true);
        return jsonResultO;
    }
}
