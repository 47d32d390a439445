/*
 * Uploads a conference result: text plus location and speaker photos. Existing data from the
 * intent fills the text box and both image fragments. Submitting checks the text, then uploads
 * each local photo path from both fragments in turn. When all are done, the uploaded images go to
 * ConfResultUploadListener. submitResult turns the image lists into ids and posts them with the
 * text to the server. The progress dialog shown in upload is dismissed only by submitResult's
 * callbacks.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.conference.listener2.ConfResultUploadListener;
import app.core.base.util.json.JsonUtils;
import app.main.base.util.upload.FileUploadRequest;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.command.admin.CreateConferencePictureCommand;
import com.calvera.conference.model.entity.ConferencePicture;
import com.calvera.conference.ui.fragement.FragmentImageUpload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传会议结果：会议结果说明与现场照片、讲师照片；新选的照片先逐张上传，再提交。
 */
public class ConfResultUploadActivity extends BaseActivity {

    public String conferenceId;
    public EditText resultEdit;
    public FragmentImageUpload localeImageFragment;
    public FragmentImageUpload instructorImageFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_result_upload);
        showBackIcon();
        setTitleLabel("上传会议结果");
        conferenceId = getIntent().getStringExtra("conference_id");
        // The picture may be absent or unparsable; each use below checks for null.
        ConferencePicture picture = JsonUtils.fromJson(getIntent().getStringExtra("conference_picture_data"), ConferencePicture.class);
        resultEdit = findViewById(R.id.et_conf_result_upload);
        localeImageFragment = imageFragment(picture == null ? null : picture.getLocaleImages());
        instructorImageFragment = imageFragment(picture == null ? null : picture.getInstructorImages());
        if (picture != null) {
            resultEdit.setText(picture.getConferenceResult());
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_conf_result_locale, localeImageFragment)
                .replace(R.id.container_conf_result_instructor, instructorImageFragment)
                .commit();
        findViewById(R.id.btn_conf_result_upload_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
    }

    public final FragmentImageUpload imageFragment(List<Image> images) {
        FragmentImageUpload fragment = new FragmentImageUpload();
        Bundle args = new Bundle();
        // Always passes a JSON list, using an empty one when there are no images, so the fragment
        // never gets a missing argument.
        args.putString("image_list", JsonUtils.toJson(images == null ? new ArrayList<Image>() : images));
        fragment.setArguments(args);
        return fragment;
    }

    public final void upload() {
        // Text that is only whitespace counts as empty.
        if (TextUtils.isEmpty(resultEdit.getText().toString().trim())) {
            showToast("请填写会议结果");
            return;
        }
        // Location paths come first, then speaker paths; uploadNext keeps this order in its
        // result.
        List<String> paths = new ArrayList<>(localeImageFragment.getImagePaths());
        paths.addAll(instructorImageFragment.getImagePaths());
        showProgressDialog("正在上传...");
        uploadNext(paths, new ArrayList<Image>());
    }

    /**
     * 逐张上传本地照片，全部完成后交给结果监听器
     */
    public final void uploadNext(final List<String> paths, final List<Image> uploaded) {
        // The next path index is the count of images already uploaded: with 3 paths, calls upload
        // paths[0], [1] and [2], and the fourth call finds 3 == 3 and finishes. With no paths it
        // finishes at once with an empty list.
        if (uploaded.size() == paths.size()) {
            new ConfResultUploadListener(this).onSuccess(new JSONResultO(uploaded));
            return;
        }
        // Each upload starts only after the previous one succeeds, so uploads never overlap.
        PostEngine.uploadData(new FileUploadRequest(new File(paths.get(uploaded.size()))), null, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                // A failed upload stops the chain; later paths are not tried, and images already
                // uploaded are not passed on.
                new ConfResultUploadListener(ConfResultUploadActivity.this).onFailed(resultO);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // Appending to the shared list moves the index used by the next call forward by
                // one.
                uploaded.add(resultO.getObject(Image.class));
                uploadNext(paths, uploaded);
            }
        }, null);
    }

    public void submitResult(List<Image> localeImages, List<Image> instructorImages) {
        CreateConferencePictureCommand command = new CreateConferencePictureCommand();
        command.setConferenceId(conferenceId);
        // Trimmed again, so leading and trailing spaces are not sent.
        command.setConferenceResult(resultEdit.getText().toString().trim());
        command.setLocateImageIds(imageIds(localeImages));
        command.setInstructorImageIds(imageIds(instructorImages));
        PostEngine.requestObject("/conference/picture/create", command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                showToast("提交成功");
                setResult(RESULT_OK);
                // Returns RESULT_OK so the caller can reload the result.
                finish();
            }
        });
    }

    public static List<String> imageIds(List<Image> images) {
        List<String> ids = new ArrayList<>();
        // Null entries are skipped, so the id list may be shorter than the image list.
        for (Image image : images) {
            if (image != null) {
                ids.add(image.getId());
            }
        }
        return ids;
    }

    /**
     * Static wrapper that shows a toast on the given activity.
     */
    public static void showMessage(ConfResultUploadActivity activity, String message) {
        activity.showToast(message);
    }
}
