/*
 * Shows one medical-worker authentication application as read-only fields. onCreate parses a
 * record from the "RECORD_DATA_KEY" intent extra, binds the views and, if the record has an id,
 * queries the server for the full record with its images and user; ApplyRecordLoadListener2 is
 * given this activity for the reply. fillRecord copies a record into the views and shows the
 * doctor-only section only for the "doctor" profession. onReload passes applyRecord as JSON to
 * ApplyEditActivity and closes this page.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import doctor.ui.callback.ApplyRecordLoadListener2;
import app.hospital.api.ApiPaths;
import app.core.base.util.json.JsonUtils;
import app.common.text.util.StringUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.MedicalWorkerAuthApplyRecord;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerAuthApplyRecordQO;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.view.ItemApplyView;

/**
 * 申请详细记录页面
 *
 */
public class ApplyRecordActivity extends BaseActivity {

    public MedicalWorkerAuthApplyRecord applyRecord;
    public String recordId;//申请记录id

    public ItemApplyView nameItem;
    public ItemApplyView hospitalItem;
    public ItemApplyView officeItem;
    public ItemApplyView professionItem;
    public ItemApplyView titleItem;
    public ItemApplyView creditCardItem;

    /**
     * Department row inside the doctor-only container.
     */
    public ItemApplyView majorTypeItem;        //医生:业务科室
    public TextView scheduleView;
    public TextView skillView;
    public TextView introView;

    public TextView reasonView;
    public TextView remarkView;    //备注

    public ScaleImageView headPhotoView;
    public ScaleImageView cert1PhotoView;
    public ScaleImageView cert2PhotoView;

    public LinearLayout doctorContainer;

    //填充数据
    public final void fillRecord(MedicalWorkerAuthApplyRecord record) {
        // A null record changes nothing, so the views keep their current contents.
        if (record == null) {
            return;
        }
        nameItem.setText(record.getName());
        hospitalItem.setText(record.getHospitalName());
        officeItem.setText(record.getOfficeName());
        professionItem.setText(record.getMedicalWorkerProfessionName());
        titleItem.setText(record.getTitle());
        // The credit card row is always made visible, but it gets text only when the number
        // differs from the toast_apply_credit_card_no string; getUser() must be non-null.
        creditCardItem.setVisibility(View.VISIBLE);
        if (!TextUtils.equals(record.getUser().getCreditCardNo(), getString(R.string.toast_apply_credit_card_no))) {
            creditCardItem.setText(record.getUser().getCreditCardNo());
        }
        reasonView.setText(record.getApplyReason());

        // A null remark leaves the remark view's current text in place.
        if (record.getRemark() != null) {
            String str = record.getRemark();
            StringUtils.logValue(":", str);
            remarkView.setText(str);
        }

        // Only the profession id "doctor" counts; a null id or any other value hides the doctor
        // section.
        boolean doctor = (record.getMedicalWorkerProfessionId() != null && record.getMedicalWorkerProfessionId().equals("doctor"));
        if (doctor) {
            doctorContainer.setVisibility(View.VISIBLE);
            majorTypeItem.setText(record.getDoctorMajorTypeName());
            scheduleView.setText(record.getExpertsScheduleIntro());
            skillView.setText(record.getSkillIntro());
            introView.setText(record.getPersonIntro());

            ImageLoader imageLoader = ImageLoader.getInstance();

            // Each photo loads only when its image and spec map exist, using the "default" entry
            // of that map.
            if (record.getHeadImage() != null && record.getHeadImage().getSpecImageMap() != null) {
                String url = record.getHeadImage().getSpecImageMap().get("default");
                imageLoader.displayImage(url, headPhotoView, null);
            }
            if (record.getCerImage1() != null && record.getCerImage1().getSpecImageMap() != null) {
                String url = record.getCerImage1().getSpecImageMap().get("default");
                imageLoader.displayImage(url, cert1PhotoView, null);
            }
            if (record.getCerImage2() != null && record.getCerImage2().getSpecImageMap() != null) {
                String url = record.getCerImage2().getSpecImageMap().get("default");
                imageLoader.displayImage(url, cert2PhotoView, null);
            }
        } else {
            doctorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReload() {
        Intent intent = new Intent(ApplyRecordActivity.this, ApplyEditActivity.class);
        // The record goes to ApplyEditActivity under the same key this activity reads, and
        // finish() keeps this page from coming back on Back.
        intent.putExtra("RECORD_DATA_KEY", JsonUtils.toJson(applyRecord));
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_record);
        setTitleText("重新提交");
        setTitle("申请记录");
        showBackIcon();
        String jsonString = getIntent().getStringExtra("RECORD_DATA_KEY");
        // The extra must hold a valid record, because a null result makes the getId call below
        // throw.
        applyRecord = JsonUtils.fromJson(jsonString, MedicalWorkerAuthApplyRecord.class);
        recordId = applyRecord.getId();
        StringUtils.newBuilder("record info==").append(recordId).toString();

        nameItem = (ItemApplyView) findViewById(R.id.item_apply_name);
        hospitalItem = (ItemApplyView) findViewById(R.id.item_apply_hospital);
        officeItem = (ItemApplyView) findViewById(R.id.item_apply_office);
        professionItem = (ItemApplyView) findViewById(R.id.item_apply_profession);
        titleItem = (ItemApplyView) findViewById(R.id.item_apply_title);
        creditCardItem = (ItemApplyView) findViewById(R.id.item_apply_edit_creditCardNo);

        majorTypeItem = (ItemApplyView) findViewById(R.id.item_apply_major_type);
        scheduleView = (TextView) findViewById(R.id.tv_apply_schedule);
        skillView = (TextView) findViewById(R.id.tv_apply_skill);
        introView = (TextView) findViewById(R.id.tv_apply_intro);

        reasonView = (TextView) findViewById(R.id.tv_apply_reason);
        remarkView = (TextView) findViewById(R.id.tv_apply_remark);

        headPhotoView = (ScaleImageView) findViewById(R.id.img_apply_photo_head);
        cert1PhotoView = (ScaleImageView) findViewById(R.id.img_apply_photo_cert1);
        cert2PhotoView = (ScaleImageView) findViewById(R.id.img_apply_photo_cert2);

        doctorContainer = (LinearLayout) findViewById(R.id.llayout_apply_doctor_container);


        //申请记录不为空，查询后填充信息
        if (recordId != null) {

            // The query is sent only when the record has an id; it asks for one unique result and
            // sets the flags that fetch the images and the user, which fillRecord reads for the
            // photos and the card number.
            MedicalWorkerAuthApplyRecordQO medicalWorkerAuthApplyRecordQO = new MedicalWorkerAuthApplyRecordQO();
            medicalWorkerAuthApplyRecordQO.setId(recordId);
            medicalWorkerAuthApplyRecordQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            medicalWorkerAuthApplyRecordQO.setFetchApplyRecordImages(true);
            medicalWorkerAuthApplyRecordQO.setFetchUser(true);
            PostEngine.requestObject(ApiPaths.medicalWorkerAuthApplyRecordPath, medicalWorkerAuthApplyRecordQO, new ApplyRecordLoadListener2(this));

        }
    }
}
