/*
 * Collects the four application images (ID front, ID back, certificate, qualification) for a
 * training application and then submits it. A photo click opens a three-option dialog, and the
 * chosen option plus the image type select one of eight request codes. onActivityResult turns that
 * code back into a view-model field and upload key. Camera results first go through
 * applyRepo.loadFileByUrl, and the File it returns is then uploaded, while gallery results are
 * uploaded directly. Upload observers write a local preview and then the returned value into the
 * field, and record the key in the view model's uploadedImages map. Submit checks the required
 * fields in order, builds the application from the view model and, on success, reopens
 * TrainMainActivity with a RESULT_OK action.
 */
package com.calvera.train.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.core.base.util.FileUtil;
import app.ui.dialog.SexSelectDialog;
import train.data.TrainRepository;
import app.data.action.ActionResult;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.train.R;
import com.calvera.train.databinding.TrainActivityApplyStep2Binding;
import com.calvera.train.ui.model.TrainApply;
import com.calvera.train.ui.vm.TrainApplyVm;
import com.google.common.collect.ImmutableSet;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * The click handler and observers are inner classes, so they share this activity's viewModel,
 * applyRepo and progress dialog.
 */
public class TrainApplyStep2Activity extends BaseBindToolbarActivity {

    // TAKE_PHOTO 请求码
    private static final Integer REQUEST_CODE_CAMERA_FRONT = 0x8801;
    /**
     * Camera codes use 0x88 as the high byte and gallery codes use 0x98. The low byte names the
     * image: 01 is the ID front, 02 the ID back, 03 the certificate and 04 the qualification,
     * matching the targets chosen in onActivityResult.
     */
    private static final Integer REQUEST_CODE_CAMERA_BACK = 0x8802;
    private static final Integer REQUEST_CODE_CAMERA_CRET = 0x8803;
    private static final Integer REQUEST_CODE_CAMERA_QUAL = 0x8804;

    // PICTURE_CAPTURE 请求码
    private static final Integer REQUEST_CODE_GALLERY_FRONT = 0x9801;
    private static final Integer REQUEST_CODE_GALLERY_BACK = 0x9802;
    private static final Integer REQUEST_CODE_GALLERY_CRET = 0x9803;
    private static final Integer REQUEST_CODE_GALLERY_QUAL = 0x9804;

    /**
     * Used as the filter in onActivityResult: for any code outside these eight, the method returns
     * right after calling super.onActivityResult.
     */
    public ImmutableSet<Integer> requestCodes = ImmutableSet.of(
            REQUEST_CODE_GALLERY_FRONT,
            REQUEST_CODE_GALLERY_BACK,
            REQUEST_CODE_GALLERY_CRET,
            REQUEST_CODE_GALLERY_QUAL,
            REQUEST_CODE_CAMERA_FRONT,
            REQUEST_CODE_CAMERA_BACK,
            REQUEST_CODE_CAMERA_CRET,
            REQUEST_CODE_CAMERA_QUAL
    );

    public TrainApplyVm viewModel;

    public TrainActivityApplyStep2Binding binding;

    public ApplyClickHandler clickHandler;

    public TrainRepository applyRepo;

    @Override
    public void initViews() {
        // Created before the binding so setVm gets a non-null model; handleIntent and the upload
        // observers also read this field.
        viewModel = new TrainApplyVm();
        clickHandler = new ApplyClickHandler();

        binding = (TrainActivityApplyStep2Binding) inflateLayout(R.layout.train_activity_apply_step_2);
        binding.setVm(viewModel);
        binding.setHandler(clickHandler);

        applyRepo = new TrainRepository();
    }

    @Override
    public void loadData() {

    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set("上传资料");
        return vm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (!requestCodes.contains(requestCode)) {
            return;
        }

        // Only the camera cases set this flag; it chooses between processing then uploading, and
        // uploading directly.
        boolean fromCamera = false;

        ObservableField<String> target;
        String key;

        // The case labels are the decimal values of the request-code constants; for example, 34817
        // is 0x8801 (camera, ID front) and 38913 is 0x9801 (gallery, ID front). The ID-front
        // camera case has no break, so it falls into the gallery case with fromCamera left true
        // and shares that case's target and key. The other three image kinds repeat the
        // assignments in separate cases.
        switch (requestCode) {
            case 34817:
                fromCamera = true;
            case 38913:
                target = viewModel.idFront;
                key = "EDIT_IMG_ID_FRONT";
                break;
            case 38914:
                target = viewModel.idBack;
                key = "EDIT_IMG_ID_BACK";
                break;
            case 34818:
                fromCamera = true;
                target = viewModel.idBack;
                key = "EDIT_IMG_ID_BACK";
                break;
            case 38915:
                target = viewModel.certificate;
                key = "EDIT_IMG_CRET";
                break;
            case 34819:
                fromCamera = true;
                target = viewModel.certificate;
                key = "EDIT_IMG_CRET";
                break;
            case 38916:
                target = viewModel.qualification;
                key = "EDIT_IMG_QUAL";
                break;
            case 34820:
                fromCamera = true;
                target = viewModel.qualification;
                key = "EDIT_IMG_QUAL";
                break;
            default:
                throw new IllegalArgumentException("IMG requestCode not allow.");
        }

        // A cancelled pick, or a result with no Intent, takes the else branch and shows the cancel
        // toast; the target field keeps its earlier value.
        if (data != null && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri == null) {
                showToast("获取图片失败");
                return;
            }

            // The resolved path string feeds both the existence check below and whichever
            // repository call follows.
            String imagePath = FileUtil.getPath(getContext(), uri);

            File iconFile = new File(imagePath);
            if (!iconFile.exists()) {
                showToast("文件不存在");

                return;
            }

            // On the camera path, ProcessImageObserver receives the processed File and starts the
            // upload itself; on the gallery path, the picked file goes straight to loadImageUrl.
            if (fromCamera) {
                applyRepo.loadFileByUrl(imagePath, new ProcessImageObserver(key, target));
            } else {
                applyRepo.loadImageUrl(imagePath, new UploadFileObserver(iconFile, key, target));
            }
        } else {
            showToast("用户取消");
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // This is a precondition: start() is the code here that writes DATA_APPLY, and an intent
        // without it throws.
        if (!intent.hasExtra("DATA_APPLY")) {
            throw new IllegalArgumentException("Must has Notice Data.");
        }
        TrainApply apply = (TrainApply) intent.getSerializableExtra("DATA_APPLY");
        // This relies on viewModel already existing; if it ran before initViews, it would throw a
        // NullPointerException.
        viewModel.loadApply(apply);
    }

    public static void start(Context context, TrainApply apply) {
        Intent starter = new Intent(context, TrainApplyStep2Activity.class);
        starter.putExtra("DATA_APPLY", apply);
        context.startActivity(starter);
    }

    /**
     * 点击处理器
     */
    public class ApplyClickHandler implements TrainApplyVm.ApplyActionHandler {

        @Override
        public void onTextClick(TrainApplyVm vm, String type) {
            // Any layout bound to this handler must not trigger this callback, because every call
            // throws.
            throw new IllegalArgumentException("onTextClick didn't use in this Activity.");
        }

        @Override
        public void onSelectClick(TrainApplyVm vm, String type) {
            throw new IllegalArgumentException("onSelectClick didn't use in this Activity.");
        }

        @Override
        public void onPhotoClick(TrainApplyVm vm, String type) {
            // The dialog callback turns the selected index into a capture type, then combines it
            // with type to pick the request code.
            SexSelectDialog photoSelectWindow = new SexSelectDialog(TrainApplyStep2Activity.this.getActivity(), new SexSelectDialog.SexSelectListener() {
                @Override
                public void onSexSelected(int selectedIndex) {
                    PhotoCaptureActivity.CaptureType photoSelectType;
                    // Index 0 takes a photo, index 1 picks from the gallery, and index 2 returns
                    // with no action; any other index throws.
                    switch (selectedIndex) {
                        case 0:
                            photoSelectType = PhotoCaptureActivity.CaptureType.TAKE_PHOTO;
                            break;
                        case 1:
                            photoSelectType = PhotoCaptureActivity.CaptureType.PICTURE_CAPTURE;
                            break;
                        case 2:
                            return;
                        default:
                            throw new IllegalArgumentException("PhotoSelectWindow select index not allow.");
                    }
                    int requestCode;

                    // type must be one of the four EDIT_IMG keys. For example, EDIT_IMG_CRET with
                    // index 1 gives REQUEST_CODE_GALLERY_CRET (0x9803), which onActivityResult
                    // maps back to viewModel.certificate and uploads without processing.
                    switch (type) {
                        case "EDIT_IMG_ID_FRONT":
                            requestCode = photoSelectType == PhotoCaptureActivity.CaptureType.TAKE_PHOTO ?
                                    REQUEST_CODE_CAMERA_FRONT : REQUEST_CODE_GALLERY_FRONT;
                            break;
                        case "EDIT_IMG_ID_BACK":
                            requestCode = photoSelectType == PhotoCaptureActivity.CaptureType.TAKE_PHOTO ?
                                    REQUEST_CODE_CAMERA_BACK : REQUEST_CODE_GALLERY_BACK;
                            break;
                        case "EDIT_IMG_CRET":
                            requestCode = photoSelectType == PhotoCaptureActivity.CaptureType.TAKE_PHOTO ?
                                    REQUEST_CODE_CAMERA_CRET : REQUEST_CODE_GALLERY_CRET;
                            break;
                        case "EDIT_IMG_QUAL":
                            requestCode = photoSelectType == PhotoCaptureActivity.CaptureType.TAKE_PHOTO ?
                                    REQUEST_CODE_CAMERA_QUAL : REQUEST_CODE_GALLERY_QUAL;
                            break;
                        default:
                            throw new IllegalArgumentException("TrainApplyVm IMG type not allow.");
                    }

                    // Started with this activity, so the chosen image comes back through
                    // onActivityResult above.
                    PhotoCaptureActivity.startForResult(TrainApplyStep2Activity.this.getActivity(), photoSelectType, requestCode);
                }
            });
            photoSelectWindow.showDialog();
        }

        @Override
        public void onSubmitClick(TrainApplyVm vm) {
            // The || chain stops at the first empty field, so only one hint toast appears. The
            // qualification image is checked only when needsQualification() returns true.
            if (!checkFieldFilled(viewModel.idFront, R.string.train_apply_id_front_hint) ||
                    !checkFieldFilled(viewModel.idBack, R.string.train_apply_id_back_hint) ||
                    !checkFieldFilled(viewModel.certificate, R.string.train_apply_certificate_hint) ||
                    (viewModel.needsQualification() && !checkFieldFilled(viewModel.qualification, R.string.train_apply_qualification_hint))) {
                return;
            }
            TrainApply apply = vm.buildApply();
            // On success, SubmitObserver hands control back to TrainMainActivity.
            applyRepo.submitApply(apply, new SubmitObserver());
        }

        @Override
        public void onNextClick(TrainApplyVm vm) {
            throw new IllegalArgumentException("onNextClick didn't use in this Activity.");
        }
    }

    /**
     * 处理图片观察者
     */
    public class ProcessImageObserver extends BaseDataObserver<File> {

        public String key;
        public ObservableField<String> target;

        public ProcessImageObserver(String key, ObservableField<String> target) {
            this.key = key;
            this.target = target;
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Opens the dialog that the following UploadFileObserver reuses by changing its
            // message.
            showProgressDialog("图片处理中");
        }

        @Override
        public void onNext(File file) {
            // Chains the upload on the processed file. The progress dialog stays open here because
            // UploadFileObserver closes it on completion or error.
            applyRepo.loadImageUrl(file.getAbsolutePath(), new UploadFileObserver(file, key, target));
        }

        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMsg());
            // Clearing the field makes checkFieldFilled reject the next submit until the user
            // chooses another image.
            target.set(null);
            dismissProgressDialog();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    /**
     * 上传图片观察者
     */
    public class UploadFileObserver extends BaseDataObserver<Pair<String, String>> {

        public File file;
        public String key;
        public ObservableField<String> target;

        public UploadFileObserver(File file, String key, ObservableField<String> target) {
            this.file = file;
            this.key = key;
            this.target = target;
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // On the camera path the processing dialog is already showing, so only its text
            // changes; on the gallery path a new dialog is opened.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.setMessage("图片上传中");
            } else {
                showProgressDialog("图片上传中");
            }
            // Shows the local file as a preview straight away; onNext later replaces it with the
            // second value of the returned pair.
            target.set(Uri.fromFile(file).toString());
        }

        @Override
        public void onNext(Pair<String, String> pair) {
            // pair.first is stored under the image key (for example EDIT_IMG_ID_BACK) in
            // uploadedImages, and pair.second becomes the field's displayed value.
            viewModel.uploadedImages.put(key, pair.first);
            target.set(pair.second);
        }

        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMsg());
            target.set(null);
            dismissProgressDialog();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            dismissProgressDialog();
        }
    }

    /**
     * 提交后回调
     */
    public class SubmitObserver extends BaseDataObserver<String> {

        @Override
        public void onNext(String result) {
            // TrainMainActivity.handleIntent reads this RESULT_OK action, sets STATUS_APPLIED and
            // opens the progress screen.
            TrainMainActivity.startWithAction(getContext(), ActionResult.create().result("RESULT_OK"));
        }

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
        }
    }

    /**
     * Only ObservableField values are checked: a null value, or one whose string form is empty,
     * fails and shows the hint string holderId. Any other BaseObservable passes.
     */
    public final boolean checkFieldFilled(BaseObservable data, @StringRes int holderId) {
        if (data instanceof ObservableField) {
            ObservableField field = (ObservableField) data;
            if (field.get() == null || field.get().toString().isEmpty()) {
                showToast(getResources().getString(holderId));
                return false;
            }
        }
        return true;
    }
}
