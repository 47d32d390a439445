/*
 * Shows one authentication application with its review state, remark and one row per displayed
 * form field. The record is decoded from the intent and bound at once. A unique query that also
 * fetches images and the user is then posted, and the medical_worker field definitions load in
 * parallel through RxJava. bindRecord and bindFields each store their input and draw rows only
 * when both the record and the field list are known, so the rows appear whichever reply arrives
 * last. The "重新提交" title button hands the record to ApplyEditNewActivity and closes this screen.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import doctor.api.DoctorQueryApi;
import doctor.ui.callback.ApplyRecordNetListener;
import doctor.ui.callback.ApplyRecordNewAuthFieldsSubscriber;
import app.api.AppCore;
import app.core.base.util.json.JsonUtils;
import app.hospital.api.ApiPaths;
import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.MedicalWorkerAuthApplyRecord;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerAuthApplyRecordQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.view.ItemApplyView;
import com.calvera.doctor.ui.view.ProfilePhotoView;
import com.calvera.membership.data.model.entity.AuthFieldDTO;
import com.calvera.membership.data.model.qo.CertificationBusinessTypeCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录详情: one application under "RECORD_DATA_KEY", its review state and remark, then the
 * rows of the fields the application form shows. The title's "重新提交" opens the form with it.
 */
public class ApplyRecordNewActivity extends BaseActivity {

    /**
     * existingRecord is replaced by every non-null record passed to bindRecord, and valueOf reads
     * it. fields stays null until the field definitions arrive.
     */
    public MedicalWorkerAuthApplyRecord existingRecord;
    public List<AuthFieldDTO> fields;

    public ItemApplyView statusItem;
    public ItemApplyView remarkItem;
    public LinearLayout fieldContainer;

    /**
     * Returns a new ArrayList with the same elements, so later changes to the copy leave the
     * argument untouched. A null list throws NullPointerException in the ArrayList constructor.
     */
    public static List<AuthFieldDTO> copyFieldList(ApplyRecordNewActivity activity, List<AuthFieldDTO> authFields) {
        return new ArrayList<>(authFields);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_record_new);
        showBackIcon();
        setTitle("申请记录");
        setTitleText("重新提交");
        statusItem = (ItemApplyView) findViewById(R.id.item_apply_status);
        remarkItem = (ItemApplyView) findViewById(R.id.item_apply_remark);
        fieldContainer = (LinearLayout) findViewById(R.id.llayout_apply_fields);

        existingRecord = JsonUtils.fromJson(getIntent().getStringExtra("RECORD_DATA_KEY"), MedicalWorkerAuthApplyRecord.class);
        // Binding the decoded record first shows the status and remark before any network reply.
        // bindRecord ignores null.
        bindRecord(existingRecord);
        // The detail query runs only when the record has an id. RESULT_TYPE_UNIQUE asks for a
        // single record, and image fetching lets the photo rows show pictures.
        if (existingRecord != null && existingRecord.getId() != null) {
            MedicalWorkerAuthApplyRecordQO qo = new MedicalWorkerAuthApplyRecordQO();
            qo.setId(existingRecord.getId());
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            qo.setFetchApplyRecordImages(true);
            qo.setFetchUser(true);
            PostEngine.requestObject(ApiPaths.medicalWorkerAuthApplyRecordPath, qo, new ApplyRecordNetListener(this));
        }

        CertificationBusinessTypeCommand command = new CertificationBusinessTypeCommand();
        // The business type selects which form's fields come back. subscribeOn(io) keeps the
        // request off the main thread, and observeOn(mainThread) lets the subscriber touch views.
        command.setBusinessType("medical_worker");
        AppCore.getInstance().getDataSource().create(DoctorQueryApi.class)
                .queryAuthField(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyRecordNewAuthFieldsSubscriber(this));
    }

    public void bindRecord(MedicalWorkerAuthApplyRecord record) {
        if (record == null) {
            return;
        }
        existingRecord = record;
        String status = record.getStatus();
        // "wait" shows 待审核, "approved" 通过 and "disapproved" 未通过. Any other status, including null,
        // shows 异常; the literal-first equals calls never throw on null.
        statusItem.setText("wait".equals(status) ? "待审核" : "approved".equals(status) ? "通过"
                : "disapproved".equals(status) ? "未通过" : "异常");
        remarkItem.setText(record.getRemark());
        // Redraws the rows with the new record. This does nothing while the field list is still
        // null.
        bindFields(fields);
    }

    /**
     * One row per field of the form, holding the record's value for it.
     */
    public void bindFields(List<AuthFieldDTO> fields) {
        // The list is stored before the null check, so field definitions that arrive before the
        // record are kept for bindRecord to use.
        this.fields = fields;
        if (fields == null || existingRecord == null) {
            return;
        }
        // Clearing first stops repeated calls, such as a refreshed record arriving after the
        // fields, from stacking duplicate rows.
        fieldContainer.removeAllViews();
        for (AuthFieldDTO field : fields) {
            if (!field.getDisplay()) {
                continue;
            }
            String key = field.getFieldNameKey();
            // Only these three keys map to record images. Any other image key gets a photo row
            // without a picture.
            Image image = "headImageId".equals(key) ? existingRecord.getHeadImage()
                    : "cerImageId1".equals(key) ? existingRecord.getCerImage1()
                    : "cerImageId2".equals(key) ? existingRecord.getCerImage2() : null;
            // "headImageId" ends with "ImageId" and "cerImageId2" starts with "cerImageId", so
            // both become photo rows. A key such as "name" becomes a text row.
            if (key.endsWith("ImageId") || key.startsWith("cerImageId")) {
                ProfilePhotoView photoView = new ProfilePhotoView(this);
                photoView.updateBottom(field.getFieldNameValue(), false);
                // The picture loads only when the image has a spec image map, and the default
                // image is the one shown.
                if (image != null && image.getSpecImageMap() != null) {
                    ImageLoader.getInstance().displayImage(image.getDefaultImage(), photoView.getScaleImagePhoto(), null);
                }
                fieldContainer.addView(photoView);
            } else {
                ItemApplyView itemView = new ItemApplyView(this);
                itemView.updatePrefix(false, field.getFieldNameValue());
                itemView.setIcon(false);
                itemView.setText(valueOf(key));
                fieldContainer.addView(itemView);
            }
        }
    }

    /**
     * Callers must have a non-null existingRecord, which bindFields checks. A null key throws
     * NullPointerException in the string switch. Id-named keys show names, for example
     * "hospitalId" shows the hospital name. Gender maps "male" to 男 and "female" to 女 and shows
     * anything else as empty. Unknown keys return "".
     */
    public final String valueOf(String key) {
        MedicalWorkerAuthApplyRecord record = existingRecord;
        switch (key) {
            case "name":
                return record.getName();
            case "gender":
                return "male".equals(record.getGender()) ? "男" : "female".equals(record.getGender()) ? "女" : "";
            case "hospitalId":
                return record.getHospitalName();
            case "administrativeOfficeId":
                return record.getOfficeName();
            case "professionId":
                return record.getMedicalWorkerProfessionName();
            case "titleId":
                return record.getTitle();
            case "doctorMajorTypeId":
                return record.getDoctorMajorTypeName();
            case "partyId":
                return record.getParty();
            case "idCard":
                return record.getIdCard();
            case "creditCardNo":
                return record.getCreditCardNo();
            case "expertsScheduleIntro":
                return record.getExpertsScheduleIntro();
            case "skillIntro":
                return record.getSkillIntro();
            case "applyReason":
                return record.getApplyReason();
            default:
                return "";
        }
    }

    @Override
    public void onReload() {
        Intent intent = new Intent(this, ApplyEditNewActivity.class);
        // The editor receives the latest bound record, including any refresh from the detail
        // query.
        intent.putExtra("RECORD_DATA_KEY", JsonUtils.toJson(existingRecord));
        startActivity(intent);
        // Finishing means that backing out of the editor does not return to the record as it stood
        // before resubmission.
        finish();
    }
}
