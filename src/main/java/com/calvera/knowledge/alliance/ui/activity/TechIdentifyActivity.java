/*
 * Collects a certification application: a company name typed in, plus two images picked through
 * the system content picker. Each picked image is copied to a cache file and uploaded, and submit
 * then posts an AllianceAuthRecord. The picker's request code doubles as the image kind, 1 for the
 * ID card and 2 for the licence, and it is passed on to IdentifyUploadListener. Loading is shown
 * when an upload starts, and restartApply and restartApplyAfterPick hide it again.
 */
package com.calvera.knowledge.alliance.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.knowledge.alliance.ui.ApplySubmitListener;
import app.knowledge.alliance.ui.IdentifyProgressListener;
import app.knowledge.alliance.ui.IdentifyUploadListener;
import app.knowledge.alliance.ui.PostCallListener;
import app.knowledge.api.ApiPaths;
import app.main.base.util.upload.FileUploadRequest;
import app.user.UserSession;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.alliance.model.entity.AllianceAuthRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 技术认证申请：机构名称、法人身份证与营业执照，提交后在审核记录中查看结果
 */
public class TechIdentifyActivity extends BaseActivity {

    public EditText companyNameInput;

    /**
     * Nothing in this class assigns these two fields. submit sends whatever they hold, which is
     * null for an image not yet set.
     */
    public Image legalIdCardImage;

    public Image businessLicenseImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_tech_identify);
        setTitleText("技术认证");
        showBackIcon();
        companyNameInput = (EditText) findViewById(R.id.knowledge_edt_identify_company);
        findViewById(R.id.knowledge_btn_identify_id_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(1);
            }
        });
        findViewById(R.id.knowledge_btn_identify_license).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(2);
            }
        });
        findViewById(R.id.knowledge_btn_identify_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        findViewById(R.id.knowledge_btn_identify_records).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TechIdentifyActivity.this, TechIdfRecordListActivity.class));
            }
        });
    }

    /**
     * 选图片：1 法人身份证，2 营业执照
     */
    public void pickImage(int imageType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // imageType is used as the request code, so onActivityResult gets it back as requestCode
        // and can tell which image came back.
        startActivityForResult(intent, imageType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Uri stops here, with no toast and no loading state.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // There is one cache file per kind, for example identify_1.jpg for the ID card. Picking
        // the same kind again overwrites that file.
        File file = new File(getCacheDir(), "identify_" + requestCode + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies the image in chunks of up to 8192 bytes until read returns -1 at the end of
            // the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any read or write failure, including a Uri that cannot be opened, shows this toast
            // and skips the upload.
            showToast("图片读取失败");
            return;
        }
        // Loading is shown before the upload starts. It is cleared by hideLoading, which
        // restartApply and restartApplyAfterPick call.
        showLoading();
        PostEngine.uploadData(new FileUploadRequest(file), new IdentifyProgressListener(this),
                new IdentifyUploadListener(this, requestCode), new PostCallListener(this));
    }

    public void submit() {
        AllianceAuthRecord record = new AllianceAuthRecord();
        StringIdBaseEntity user = UserSession.getCurrentUser(this);
        // userId is null when no current user is found.
        record.userId = user == null ? null : user.getId();
        // The company name is sent exactly as typed, which is an empty string when the field is
        // blank.
        record.companyName = companyNameInput.getText().toString();
        record.legalIdCardImage = legalIdCardImage;
        record.businessLicenseImage = businessLicenseImage;
        PostEngine.retrofitPost(ApiPaths.allianceAuthApplyUrl, record, new ApplySubmitListener(this));
    }

    /**
     * Static helpers that take the activity and only hide its loading indicator; the two do the
     * same thing.
     */
    public static void restartApply(TechIdentifyActivity activity) {
        activity.hideLoading();
    }

    public static void restartApplyAfterPick(TechIdentifyActivity activity) {
        activity.hideLoading();
    }
}
