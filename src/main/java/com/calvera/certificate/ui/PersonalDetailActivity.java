/*
 * Requests one personal certificate by the id in the intent and shows it. onCreate posts a
 * CertificateQO of type personal with a unique result type to /certificate/query and hands this
 * activity to a PersonalDetailListener; populatePersonal fills the name, level, code and
 * occupation views.
 */
package com.calvera.certificate.ui;

import android.os.Bundle;
import android.widget.TextView;

import certificate.ui.callback.PersonalDetailListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.model.entity.Personal;
import com.calvera.certificate.model.qo.CertificateQO;

/**
 * 人员证书详情: the personal certificate of the "personal_id" extra.
 */
public class PersonalDetailActivity extends BaseActivity {

    public Personal personal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_personal_detail);
        setTitle(R.string.cert_personal_detail_title);
        CertificateQO qo = new CertificateQO();
        // A missing extra leaves the id null; the request goes out anyway.
        qo.setId(getIntent().getStringExtra("personal_id"));
        qo.setCertificateType("personal");
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/certificate/query", qo, new PersonalDetailListener(this));
    }

    /**
     * Fills the page; with no certificate (a failed or empty answer) it says so and closes.
     */
    public static void populatePersonal(PersonalDetailActivity activity, Personal personal) {
        // Returns before any view is looked up, so a missing certificate leaves the page untouched
        // until it closes.
        if (personal == null) {
            activity.showToast(activity.getString(R.string.cert_detail_missing));
            activity.finish();
            return;
        }
        ((TextView) activity.findViewById(R.id.cert_detail_name)).setText(personal.getUserName());
        ((TextView) activity.findViewById(R.id.cert_detail_level)).setText(personal.getLevel());
        ((TextView) activity.findViewById(R.id.cert_detail_code)).setText(personal.getCode());
        ((TextView) activity.findViewById(R.id.cert_detail_occupation)).setText(personal.getOccupation());
    }
}
