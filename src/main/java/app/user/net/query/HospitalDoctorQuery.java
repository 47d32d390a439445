/*
 * Sends two POST queries through PostEngine and repackages each reply before handing it to the
 * caller's listener. requestDoctors asks for a list of doctors filtered by hospital id, while
 * requestHospital asks for one hospital by its id. On success each builds a new JSONResultO with
 * code "0" around the parsed data, so the caller sees that wrapper rather than the server's own
 * result. Failures are passed to the caller's listener unchanged. Both methods return at once, and
 * results reach the listener later through the callback.
 */
package app.user.net.query;

import app.user.paths.UrlPaths;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.hospital.qo.HospitalQO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.qo.DoctorQO;

import java.util.ArrayList;
import java.util.List;

import app.core.base.util.json.JsonUtils;

/**
 * 医生医院查询
 *
 */

public class HospitalDoctorQuery {
    /**
     * 查询医生
     */
    public void requestDoctors(final String hospitalId, final NetResponseListener listener) {
        DoctorQO mQo = new DoctorQO();
        mQo.setResultType(BaseQO.RESULT_TYPE_LIST);
        mQo.setHospitalId(hospitalId);
        String requestLog = "Doctor response==" + JsonUtils.toJson(mQo);
        PostEngine.requestObject(UrlPaths.doctorQuery, mQo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO object) {
                // The parsed list may be null; an empty list is put in its place so the caller
                // always gets a list it can iterate.
                List<Doctor> mList = object.getList(Doctor.class);
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                // Only the doctor list is carried over, with a fixed code "0" and message
                // "success".
                JSONResultO temp = new JSONResultO("0", "success", mList);
                listener.onSuccess(temp);
            }

            @Override
            public void onFailed(JSONResultO object) {
                listener.onFailed(object);
            }
        });

    }

    /**
     * 查询医院
     */
    public void requestHospital(final String hospitalId, final NetResponseListener listener) {
        BaseQO mQO = new HospitalQO();
        mQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        mQO.setId(hospitalId);
        String requestLog = "hospitalQO ==" + JsonUtils.toJson(mQO);
        PostEngine.requestObject(UrlPaths.hospitalQuery, mQO, new NetResponseListener() {

            @Override
            public void onSuccess(JSONResultO object) {
                // Only the parsed Hospital and the code "0" are copied into the new result, so the
                // caller receives no other fields of the server's reply.
                Hospital hos = object.getObject(Hospital.class);
                JSONResultO result = new JSONResultO();
                result.setData(hos);
                result.setCode("0");
                listener.onSuccess(result);
            }

            @Override
            public void onFailed(JSONResultO object) {
                listener.onFailed(object);
            }
        });
    }
}
