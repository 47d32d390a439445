/*
 * Requests one enterprise certificate by the id from the intent and fills the detail page with it.
 * onCreate posts a CertificateQO to /certificate/query with type enterprise and a unique result
 * type, handing this activity to an EnterpriseDetailListener that receives the answer;
 * populateEnterprise writes the fields into the layout's text views.
 */
package com.calvera.certificate.ui;

import android.os.Bundle;
import android.widget.TextView;

import certificate.ui.callback.EnterpriseDetailListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.model.entity.Enterprise;
import com.calvera.certificate.model.qo.CertificateQO;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 企业证书详情: the enterprise certificate of the "enterprise_id" extra.
 */
public class EnterpriseDetailActivity extends BaseActivity {

    public Enterprise enterprise;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_enterprise_detail);
        setTitle(R.string.cert_enterprise_detail_title);
        CertificateQO qo = new CertificateQO();
        // A missing extra leaves the id null; the request is still sent.
        qo.setId(getIntent().getStringExtra("enterprise_id"));
        qo.setCertificateType("enterprise");
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/certificate/query", qo, new EnterpriseDetailListener(this));
    }

    /**
     * Fills the page; with no certificate (a failed or empty answer) it says so and closes.
     */
    public static void populateEnterprise(EnterpriseDetailActivity activity, Enterprise enterprise) {
        // Returns before any view lookup, so nothing on the page is written for a missing
        // certificate.
        if (enterprise == null) {
            activity.showToast(activity.getString(R.string.cert_detail_missing));
            activity.finish();
            return;
        }
        // The range prints as year, month and day joined by dots, the two dates separated by a
        // hyphen with no spaces.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        ((TextView) activity.findViewById(R.id.cert_detail_name)).setText(enterprise.getUnitName());
        ((TextView) activity.findViewById(R.id.cert_detail_level)).setText(enterprise.getLevel());
        ((TextView) activity.findViewById(R.id.cert_detail_code)).setText(enterprise.getCode());
        ((TextView) activity.findViewById(R.id.cert_detail_representative)).setText(enterprise.getRepresentative());
        ((TextView) activity.findViewById(R.id.cert_detail_address)).setText(
                enterprise.getAddress() == null ? null : enterprise.getAddress().getDetail());
        // With either date missing, the date view keeps whatever the layout gave it.
        if (enterprise.getBeginDate() != null && enterprise.getEndDate() != null) {
            ((TextView) activity.findViewById(R.id.cert_detail_date)).setText(
                    format.format(enterprise.getBeginDate()) + "-" + format.format(enterprise.getEndDate()));
        }
    }
}
