/*
 * Runs the join-application form. initViews creates the view model, the ApplyActionHandler and the
 * SocietyApplyApi, and loadData prefills two fields from the current user. The handler opens edit
 * popups for the text fields and offers camera or gallery capture. Both capture paths return under
 * request code 8737 to onActivityResult, which previews the cropped photo and queues its upload.
 * onReset is reached from submitApplication and is also exposed through createCloseHandler; it
 * checks the fields in a fixed order, and only when all are filled does it send them through
 * submitApply to SubmitObserver.
 */
package com.calvera.edu.apply.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.user.AppUtils;
import app.image.ImageLoader;
import app.core.base.util.FileUtil;
import app.history.model.ResetCallback;
import edu.welbevik.net.SocietyApplyApi;
import edu.welbevik.upload.AvatarUploadListener;
import app.common.dialog.EditPopup;
import app.ui.dialog.SexSelectDialog;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.edu.R;
import com.calvera.edu.apply.vm.ActivityEduApplyVM;
import com.calvera.edu.databinding.ActivityEduMedicalApplyBinding;

import java.io.File;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 申请
 */
public class EduApplyActivity extends BaseBindToolbarActivity {

    public ActivityEduApplyVM viewModel;
    public ApplyActionHandler handler;

    /**
     * 界面绑定实体对象
     */
    public ActivityEduMedicalApplyBinding binding;


    public SocietyApplyApi applyRepository;

    @Override
    public void initViews() {
        viewModel = new ActivityEduApplyVM();
        handler = new ApplyActionHandler();
        // The binding must exist before setVm and setListener, and onActivityResult later reads
        // binding.imageView from it.
        binding = (ActivityEduMedicalApplyBinding) inflateLayout(R.layout.activity_edu_medical_apply);
        binding.setVm(viewModel);
        binding.setListener(handler);

        applyRepository = new SocietyApplyApi();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // schoolName receives the user id and applicantName the contact mobile; both are
        // overwritten each time loadData runs.
        viewModel.schoolName = getCurrentUser().getId();
        viewModel.applicantName.set(getCurrentUser().getContactInfo().getMobile());
    }

    @Override
    public ResetCallback createCloseHandler() {
        // Returns the same handler object that the layout uses, so any reset raised through it
        // runs onReset, the same validation and submit as the form.
        return handler;
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set(getResources().getString(R.string.edu_medical_apply_title));
        vm.leftText.set(getResources().getString(R.string.edu_medical_apply_submit));
        return vm;
    }


    /**
     * Camera and gallery both return under request code 8737, so onActivityResult handles their
     * results the same way.
     */
    public final void openGallery() {
        PhotoCaptureActivity.startForResult(this, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_PICTURE_CAPTURE, 8737);
    }

    public final void openCamera() {
        PhotoCaptureActivity.startForResult(this, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_TAKE_PHOTO, 8737);
    }

    /**
     * 验证文本为空,或者空白字符串
     *
     * @param text 文本
     * @return boolean
     */
    public final boolean isBlankText(String text) {
        // True for null, empty or whitespace-only text; for example "  " trims to "" and counts as
        // blank.
        return null == text || "".equals(text.trim());
    }

    public class ApplyActionHandler implements ActivityEduApplyVM.Callback, ResetCallback {

        @Override
        public void onVmBound(ActivityEduApplyVM vm) {
        }

        @Override
        public void showNameEditDialog() {
            // 273 is passed through unchanged as EditPopup's value type, and the popup writes into
            // viewModel.certificate.
            showEditDialog(273, viewModel.certificate, R.string.edu_medical_apply_name_hint);
        }

        @Override
        public void submitApplication() {
            onReset();
        }

        @Override
        public void showPhotoPicker(ActivityEduApplyVM vm) {
            // SexSelectDialog is used as a two-option chooser: choice 0 opens the camera, 1 opens
            // the gallery, and any other value does nothing.
            new SexSelectDialog(EduApplyActivity.this, new SexSelectDialog.SexSelectListener() {
                @Override
                public void onSexSelected(int sex) {
                    switch (sex) {
                        case 0:
                            openCamera();
                            break;
                        case 1:
                            openGallery();
                            break;
                        default:
                            break;
                    }
                }
            }).showDialog();
        }

        @Override
        public void validatePhone(ActivityEduApplyVM vm) {
            // The popup opens only while the field is empty; once applicantName holds text, this
            // call does nothing.
            if (TextUtils.isEmpty(vm.applicantName.get())) {
                showEditDialog(288, viewModel.applicantName, R.string.edu_medical_apply_phone_hint);
            }
        }

        @Override
        public void onReset() {
            // Stays true only if no check below matches. The else-if chain stops at the first
            // blank field, so each attempt shows one toast. For example, with certificate filled
            // but defaultSchoolName blank, the school hint shows and nothing is sent.
            boolean isFormEmpty = true;
            if (isBlankText(viewModel.certificate.get())) {
                showToast(getString(R.string.edu_medical_apply_name_hint));
                isFormEmpty = false;
            } else if (isBlankText(viewModel.defaultSchoolName.get())) {
                showToast(getString(R.string.edu_medical_apply_school_hint));
                isFormEmpty = false;
            } else if (isBlankText(viewModel.applicantName.get())) {
                showToast(getString(R.string.edu_medical_apply_phone_hint));
                isFormEmpty = false;
            } else if (isBlankText(viewModel.idNumber.get())) {
                showToast(getString(R.string.edu_medical_apply_reason_hint));
                isFormEmpty = false;
            } else if (isBlankText(viewModel.avatarImageId.get())) {
                showToast(getString(R.string.edu_medical_apply_head_icon_hint));
                isFormEmpty = false;
            }
            if (isFormEmpty) {
                String schoolName = viewModel.schoolName;
                // Arguments follow the order of the checks: certificate, defaultSchoolName,
                // applicantName, idNumber, avatarImageId.
                applyRepository.submitApply(viewModel.certificate.get(), viewModel.defaultSchoolName.get(), viewModel.applicantName.get(), viewModel.idNumber.get(), viewModel.avatarImageId.get(), new SubmitObserver());
            }
        }
    }

    /**
     * 裁剪后,文件会保存在本地,将头像显示并上传(请求码 8737)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result carrying data, with request code 8737 and RESULT_OK, is handled; cancelled
        // captures and other codes are ignored.
        if (data != null && requestCode == 8737 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String path = FileUtil.getPathFromUri(getContext(), uri);
            // Stops quietly when the Uri gives no path or the file is missing, so neither preview
            // nor upload starts.
            if (path == null || "".equals(path) || !new File(path).exists()) {
                return;
            }
            File tCropFile = new File(path);
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            // The default head covers loading, an empty Uri and failure. Caching is off so each
            // display reads the file as it is now.
            int defaultHead = R.drawable.photo_account_head_default;
            optionsBuilder.showImageOnLoading(defaultHead);
            optionsBuilder.showImageForEmptyUri(defaultHead);
            optionsBuilder.showImageOnFail(defaultHead);
            optionsBuilder.cacheInMemory(false);
            optionsBuilder.cacheOnDisk(false);
            DisplayImageOptions displayImageOptions = optionsBuilder.build();
            if (tCropFile.exists()) {
                tCropFile.getAbsolutePath();
                ImageLoader.getInstance().displayImage(Uri.fromFile(tCropFile).toString(), binding.imageView, displayImageOptions);
                File file = new File(tCropFile.getAbsolutePath());
                file.getAbsolutePath();
                // showLoading runs before queueing. The upload is scaled to at most the screen
                // width and height, and its response goes to an AvatarUploadListener bound to this
                // activity.
                showLoading();
                UploadImageTask uploadImageTask = new UploadImageTask.Builder().setFile(file).setMaxWidth(AppUtils.screenWidth).setMaxHeight(AppUtils.screenHeight).setNetResponseListener(new AvatarUploadListener(EduApplyActivity.this)).build();
                UploadImageManager.getInstance().addUploadImageTask(uploadImageTask);
            }
        }
    }

    public class SubmitObserver extends BaseDataObserver<Object> {
        @Override
        public void onDataError(DataException e) {
            // Shows the server's message and leaves the form filled so the user can retry.
            showToast(e.getMsg());
        }

        @Override
        public void onNext(Object result) {
            // On success a toast shows and onBackPressed leaves the screen.
            showToast("提交成功");
            onBackPressed();
        }
    }

    /**
     * 输入框编辑弹窗
     *
     * @param valueType      文本区分类型
     * @param fieldMangeList 要编辑的文本字段
     * @param inputHint      提示信息
     */
    public final void showEditDialog(int valueType, final ObservableField<String> fieldMangeList, int inputHint) {
        String field = fieldMangeList.get();
        // When the field still holds the hint text, the popup opens empty rather than prefilled
        // with the hint.
        if (TextUtils.equals(field, getString(inputHint))) {
            field = "";
        }
        final EditPopup editPopup = new EditPopup(EduApplyActivity.this, valueType, field,
                this.getString(inputHint), new EditPopup.OnConfirmListener() {
            @Override
            public void onConfirm(String text) {
                // Blank input is discarded, so the popup cannot clear a field; the old value
                // stays.
                if (!isBlankText(text)) {
                    fieldMangeList.set(text);
                }
            }
        });
        editPopup.show();
    }

}
