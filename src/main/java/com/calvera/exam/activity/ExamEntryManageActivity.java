/*
 * Runs the screen where a user manages their entry for one offline exam. The screen reads the exam
 * id, join status, prices and flags from the launching intent, loads the entry record and item
 * list, and lets the user set a head image, name, work unit, phone and ID card. Server results
 * arrive through inner observers: UserInfoObserver copies the record into the bound view model and
 * then chains to ApplyListObserver, which fills the list adapter. Payment runs from createOrder to
 * the pay screen under request code 291; its success dialog submits the entry through
 * EnrollObserver, which reloads the record. handleIntent writes to viewModel, so initViews must
 * create it first, and initData must create the adapter before ApplyListObserver delivers items.
 */
package com.calvera.exam.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.listener.AvatarUploadListener;
import app.exam.listener.ExamEntryCancelListener;
import app.exam.listener.ExamEntryDismissListener;
import app.common.dialog.EditPopup;
import app.image.ImageLoader;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import app.ui.dialog.SexSelectDialog;
import app.user.AppUtils;
import exam.join.parser.OfflineExamRepository;
import app.core.base.util.FileUtil;
import app.main.base.util.upload.FileUploadRequest;
import app.core.base.util.json.JsonUtils;
import router.Router2;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.entity.Province;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.exam.R;
import com.calvera.exam.adapter.ExamEntryManageAdapter;
import com.calvera.exam.databinding.ActivityExamEntryManageBinding;
import com.calvera.exam.model.command.user.CreateOfflineExamOrderCommand;
import com.calvera.exam.model.command.user.OfflineEvveVanCancelCommand;
import com.calvera.exam.model.entity.OfflineEvveVanOrder;
import com.calvera.exam.vm.ActivityExamEntryManageVM;
import com.calvera.exam.vm.ItemExamEntryManageVM;

import java.io.File;
import java.util.List;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ExamEntryManageActivity extends BaseBindToolbarActivity {

    /**
     * Sent with every query and command on this screen; set only from the intent extra of the same
     * name.
     */
    public String offlineExamId;
    /**
     * Compared in loadData against "not_apply" to choose between a read-only item fetch and a full
     * record fetch.
     */
    public String joinStatus;
    /**
     * Read from the extras "priceRMB" and "pricePoint", falling back to 0 when absent.
     */
    public double priceRmb, pricePoint;
    public String location;

    public BaseBindToolbarVm toolbarVm;
    public ActivityExamEntryManageBinding contentBinding;
    public ActivityExamEntryManageVM viewModel;
    public ExamEntryManageAdapter adapter;
    public ClickHandler clickHandler;
    public OfflineExamRepository examRepository;
    /**
     * Location chosen on the city screen (request code 64); hospital comes from the hospital
     * screen (request code 49) and is reset to null whenever a new city is picked.
     */
    public Province province;
    public City city;
    public Area area;
    public Hospital hospital;

    @Override
    public void initViews() {
        // The view model and click handler must exist before they are bound, so they are created
        // ahead of the layout binding.
        viewModel = new ActivityExamEntryManageVM();
        clickHandler = new ClickHandler();
        contentBinding = inflateLayout(R.layout.activity_exam_entry_manage);
        contentBinding.setViewModel(viewModel);
        contentBinding.setListener(clickHandler);
        examRepository = new OfflineExamRepository();
    }

    @Override
    public void loadData() {
        // With "not_apply" only the item list is fetched and fields stay read-only; any other
        // status, including null, fetches the record first, and that observer then fetches the
        // items.
        if (TextUtils.equals(joinStatus, "not_apply")) {
            viewModel.editable.set(false);
            examRepository.queryExamEntryItems(new ApplyListObserver(), getCurrentUser().getId(), offlineExamId);
        } else {
            viewModel.editable.set(true);
            examRepository.queryExamEntryManage(new UserInfoObserver(), getCurrentUser().getId(), offlineExamId);
        }
        // These run right after the queries are sent, so a later UserInfoObserver result
        // overwrites mobile and idCard.
        viewModel.mobile.set(getCurrentUser().getBaseInfo().getLoginName());
        // The ID card is only prefilled when one is on record, so an existing value is not
        // cleared.
        if (getCurrentUser().getBaseInfo().getIdCard() != null) {
            viewModel.idCard.set(getCurrentUser().getBaseInfo().getIdCard());
        }
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        // The base toolbar model is created by the superclass and kept in a field, then given this
        // screen's title.
        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("报名管理");
        return toolbarVm;
    }

    /**
     * Posts a cancel command for the current exam. On success the record is reloaded, which in
     * turn reloads the item list; on failure the server message is shown as a toast.
     */
    public final void cancelApply() {
        OfflineEvveVanCancelCommand offlineEvveVanCancelCommand = new OfflineEvveVanCancelCommand();
        offlineEvveVanCancelCommand.setOfflineExamId(offlineExamId);
        PostEngine.requestObject("/exam/apply/cancel", offlineEvveVanCancelCommand, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                showToast("取消报名成功");
                examRepository.queryExamEntryManage(new UserInfoObserver(), getCurrentUser().getId(), offlineExamId);
            }
        });
    }

    public void createOrder() {
        // User id and exam id are only set when non-null, so the command can be posted with either
        // field left unset.
        CreateOfflineExamOrderCommand createOfflineExamOrderCommand = new CreateOfflineExamOrderCommand();
        if (user != null && user.getId() != null) {
            createOfflineExamOrderCommand.setUserId(user.getId());
        }
        if (offlineExamId != null) {
            createOfflineExamOrderCommand.setOfflineExamId(offlineExamId);
        }
        // The loading indicator opened here is closed on both the failure and the success path.
        showLoading();
        PostEngine.requestObject("/exam/order/create",
                createOfflineExamOrderCommand, new NetResponseListener() {
                    @Override
                    public void onFailed(JSONResultO jsonResultO) {
                        dismissProgressDialog();
                        showToast(jsonResultO.getMessage());
                    }

                    @Override
                    public void onSuccess(JSONResultO jsonResultO) {
                        dismissProgressDialog();
                        OfflineEvveVanOrder offlineEvveVanOrder = jsonResultO.getObject(OfflineEvveVanOrder.class);
                        // A payment order starts the pay screen under request code 291, whose
                        // result is handled in onActivityResult; an order without one counts as a
                        // failure.
                        if (offlineEvveVanOrder != null && offlineEvveVanOrder.getPaymentOrder() != null) {
                            PayUtils.startPayOrder(ExamEntryManageActivity.this, offlineEvveVanOrder.getPaymentOrder(), 291);
                        } else {
                            showToast("订单创建失败!");
                        }
                    }
                });
    }


    public final void pickPhotoFromAlbum() {
        // Album and camera both use request code 8737, so their results share one branch in
        // onActivityResult; only the capture mode differs.
        PhotoCaptureActivity.startCapture(this, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_PICTURE_CAPTURE, 8737);
    }

    public final void takePhotoFromCamera() {
        PhotoCaptureActivity.startCapture(this, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_TAKE_PHOTO, 8737);
    }

    /**
     * Null, empty and whitespace-only strings are all blank; for example "  " trims to "" and
     * returns true.
     */
    public final boolean isBlank(String str) {
        return ((null == str) || ("".equals(str.trim())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that carries no Intent is dropped before its request code is checked,
        // including payment results.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // cropped head image from camera or album
            case 8737: {
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // The returned Uri is resolved to a file path; a null or empty path ends
                    // handling with no preview and no upload.
                    String path = FileUtil.getFilePath(getContext(), uri);
                    if (null == path || "".equals(path)) {
                        return;
                    }
                    File file = new File(path);
                    if (file.exists()) {
                        File tempCropFile = file;
                        DisplayImageOptions.Builder displayImageOptionsBuilder = new DisplayImageOptions.Builder();
                        displayImageOptionsBuilder.showImageOnLoading(R.drawable.photo_account_head_default);
                        displayImageOptionsBuilder.showImageForEmptyUri(R.drawable.photo_account_head_default);
                        displayImageOptionsBuilder.showImageOnFail(R.drawable.photo_account_head_default);
                        // With memory and disk caching off, ImageLoader reads the file again on
                        // each display instead of reusing a cached bitmap for the same path.
                        displayImageOptionsBuilder.cacheInMemory(false);
                        displayImageOptionsBuilder.cacheOnDisk(false);
                        DisplayImageOptions displayImageOptions = displayImageOptionsBuilder.build();
                        if (tempCropFile.exists()) {
                            new StringBuilder("tem crop==").append(tempCropFile.getAbsolutePath()).toString();
                            // The cropped file is previewed locally at once, then uploaded; the
                            // upload result goes to AvatarUploadListener.
                            ImageLoader.getInstance().displayImage(Uri.fromFile(tempCropFile).toString(), contentBinding.headImageView, displayImageOptions);
                            uploadImage(new FileUploadRequest(new File(tempCropFile.getAbsolutePath())));
                        } else {
                            loadUserAvatar(user);
                        }
                    }
                }
                break;
            }
            // payment result
            case 291:
                PayUtils.handleResult(data, new PayCallback() {
                    @Override
                    public void onSuccess() {
                        new AlertDialog.Builder(ExamEntryManageActivity.this).setTitle("提示").setMessage("缴费成功!")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // The entry is submitted when the dialog is dismissed, whether
                                // through the button or otherwise, using the values currently held
                                // in the view model.
                                examRepository.applyJoinOfflineExam(new EnrollObserver(), getCurrentUser().getId(), offlineExamId, viewModel.headImageId.get()
                                        , viewModel.userName.get(), viewModel.workUnit.get(), viewModel.idCard.get());
                            }
                        }).create().show();
                    }

                    @Override
                    public void onCancel() {
                        showToast("您取消了支付!");
                    }

                    @Override
                    public void onFail(String s) {
                        showToast("支付失败:" + s);
                    }
                });
                break;
            // chosen hospital
            case 49:
                // The hospital name is stored as the work unit and its id in hospitalId.
                hospital = JsonUtils.parseObject(data.getStringExtra("hospital_data"), Hospital.class);
                viewModel.workUnit.set(hospital.getName());
                viewModel.hospitalId.set(hospital.getId());
                break;
            // chosen city, continue with hospital selection
            case 64:
                // The city screen returns province, city and area as JSON, which are passed
                // straight on to the hospital screen.
                province = JsonUtils.parseObject(data.getStringExtra("PROVINCE_KEY"), Province.class);
                city = JsonUtils.parseObject(data.getStringExtra("city_data"), City.class);
                area = JsonUtils.parseObject(data.getStringExtra("area_data"), Area.class);
                // Clearing hospital before it is serialized means the hospital screen opens with
                // no earlier choice carried over.
                hospital = null;
                Intent intent = new Intent();
                intent.putExtra("PROVINCE_KEY", JsonUtils.toJson(province));
                intent.putExtra("city_data", JsonUtils.toJson(city));
                intent.putExtra("area_data", JsonUtils.toJson(area));
                intent.putExtra("hospital_data", JsonUtils.toJson(hospital));
                // Opens hospital selection with request code 49, so the pick lands in the case 49
                // branch above.
                Router2.build("calvera://biz/user/hospital/doctor").withBundle(intent.getExtras()).requestCode(49).navigate(ExamEntryManageActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Fields are checked in a fixed order, and only the first blank one is reported, with its own
     * hint string. Returns true only when all five are non-blank.
     */
    public static boolean validateForm(ExamEntryManageActivity activity) {
        // Static, and takes the activity as a parameter, so it can be called from the inner
        // observers with the enclosing instance.
        boolean result = false;
        if (activity.isBlank(activity.viewModel.headImageId.get())) {
            activity.showToast(activity.getString(R.string.exam_entry_head_image_hint));
            return result;
        }

        if (activity.isBlank(activity.viewModel.userName.get())) {
            activity.showToast(activity.getString(R.string.exam_entry_name_hint));
            return result;
        }

        if (activity.isBlank(activity.viewModel.workUnit.get())) {
            activity.showToast(activity.getString(R.string.exam_entry_company_hint));
            return result;
        }

        if (activity.isBlank(activity.viewModel.mobile.get())) {
            activity.showToast(activity.getString(R.string.exam_entry_phone_hint));
            return result;
        }

        if (activity.isBlank(activity.viewModel.idCard.get())) {
            activity.showToast(activity.getString(R.string.exam_entry_id_number_hint));
            return result;
        }
        result = true;
        return result;
    }

    /**
     * A non-empty "default" spec image URL wins. Without one, gender picks a drawable: for
     * example, "male" with no head image shows the male image. Any other non-null gender leaves
     * the view unchanged, and a missing user, base info or gender shows the default image.
     */
    public final void loadUserAvatar(User user) {
        if (user != null
                && user.getBaseInfo() != null
                && user.getBaseInfo().getHeadImage() != null
                && user.getBaseInfo().getHeadImage().getSpecImageMap() != null
                && !TextUtils.isEmpty(user.getBaseInfo().getHeadImage().getSpecImageMap().get("default"))) {
            ImageLoader.getInstance().displayImage(user.getBaseInfo().getHeadImage().getSpecImageMap().get("default"), contentBinding.headImageView, null);
        } else {
            if (user != null
                    && user.getBaseInfo() != null
                    && user.getBaseInfo().getGender() != null) {
                if (TextUtils.equals(user.getBaseInfo().getGender(), "male")) {
                    contentBinding.headImageView.setImageResource(R.drawable.photo_account_head_male);
                } else if (TextUtils.equals(user.getBaseInfo().getGender(), "female")) {
                    contentBinding.headImageView.setImageResource(R.drawable.photo_account_head_female);
                }
            } else {
                contentBinding.headImageView.setImageResource(R.drawable.photo_account_head_default);
            }
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // Missing prices default to 0. The "examEnd" flag shows the result button instead of
        // apply and cancel.
        offlineExamId = intent.getStringExtra("offlineExamId");
        joinStatus = intent.getStringExtra("joinStatus");
        priceRmb = intent.getDoubleExtra("priceRMB", 0d);
        pricePoint = intent.getDoubleExtra("pricePoint", 0d);
        location = intent.getStringExtra("location");
        viewModel.resultPublished.set(intent.getBooleanExtra("examEnd", false));
    }

    @Override
    public void initData() {
        // The adapter shares the activity's click handler, so list items and form fields report to
        // the same object.
        adapter = new ExamEntryManageAdapter();
        adapter.setListener(clickHandler);
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        contentBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Receives the item list and fills the adapter; checked becomes true only when the list has at
     * least one item.
     */
    public class ApplyListObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
        }

        @Override
        public void onNext(Object o) {
            // An unchecked cast: onNext receives Object, and this observer is only given to
            // queryExamEntryItems.
            List<ItemExamEntryManageVM> infos = (List<ItemExamEntryManageVM>) o;
            adapter.setItems(infos);
            viewModel.checked.set(infos != null && infos.size() > 0);
        }
    }

    /**
     * Handles the entry submission. Success and error both reload the record so the screen shows
     * the server's current state.
     */
    public class EnrollObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
            examRepository.queryExamEntryManage(new UserInfoObserver(), getCurrentUser().getId(), offlineExamId);
        }

        @Override
        public void onNext(Object o) {
            String s = (String) o;
            showToast("报名成功");
            examRepository.queryExamEntryManage(new UserInfoObserver(), getCurrentUser().getId(), offlineExamId);
        }
    }

    /**
     * Handles an order-status lookup and decides between entering directly and paying first.
     */
    public class OrderStatusObserver extends BaseDataObserver {

        public final ExamEntryManageActivity activity = ExamEntryManageActivity.this;

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
            examRepository.queryExamEntryManage(new UserInfoObserver(), getCurrentUser().getId(), offlineExamId);
        }

        @Override
        public void onNext(Object o) {
            // A null order does nothing. Status strings map to codes: "pay_success" gives 0 and
            // "transfer_success" gives 1; "un_pay", "pay_fail", "transfer_fail" and unknown
            // strings give other values.
            OfflineEvveVanOrder order = (OfflineEvveVanOrder) o;
            if (order != null) {
                int payStatus = -1;
                switch (order.getStatus()) {
                    case "un_pay":
                        payStatus = 2;
                        break;
                    case "pay_fail":
                        payStatus = 3;
                        break;
                    case "pay_success":
                        payStatus = 0;
                        break;
                    case "transfer_success":
                        payStatus = 1;
                        break;
                    case "transfer_fail":
                        payStatus = 4;
                        break;
                    default:
                        break;
                }
                // Codes 0 and 1 mean payment already went through, so a confirm dialog leads to
                // entry without a new order. Every other code validates the form and only then
                // creates an order.
                if (payStatus == 0 || payStatus == 1) {
                    new AlertDialog.Builder(ExamEntryManageActivity.this).setTitle("提示").setMessage("您之前已经缴费成功，点击确定进行报名!")
                            .setPositiveButton("确定", new ExamEntryCancelListener(this)
                            ).setOnDismissListener(new ExamEntryDismissListener(this)).create().show();
                } else {
                    if (validateForm(ExamEntryManageActivity.this)) {
                        createOrder();
                    }
                }
            }
        }
    }

    /**
     * Handles the entry record. On error it still loads the item list, so the list does not depend
     * on the record succeeding.
     */
    public class UserInfoObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
            examRepository.queryExamEntryItems(new ApplyListObserver(), getCurrentUser().getId(), offlineExamId);
        }

        @Override
        public void onNext(Object o) {
            // Values are copied into the existing viewModel instead of replacing it. contentBinding
            // stays bound to the same instance, so the UI updates through its observable fields.
            ActivityExamEntryManageVM result = (ActivityExamEntryManageVM) o;
            ActivityExamEntryManageVM vm = viewModel;
            if (result != null) {
                vm.recordId.set(result.recordId.get());
                vm.headImageId.set(result.headImageId.get());
                vm.headImageUrl.set(result.headImageUrl.get());
                vm.userName.set(result.userName.get());
                vm.workUnit.set(result.workUnit.get());
                vm.mobile.set(result.mobile.get());
                vm.idCard.set(result.idCard.get());
                vm.editable.set(result.editable.get());
                vm.submitted.set(result.submitted.get());
                vm.applied.set(result.applied.get());
            }
            viewModel = vm;
            // After the record is copied, the item list is fetched, so items always load after the
            // form fields.
            examRepository.queryExamEntryItems(new ApplyListObserver(), getCurrentUser().getId(), offlineExamId);
        }
    }

    /**
     * Serves both the activity layout and each list item. Each field handler here returns at once
     * while editable is true.
     */
    public class ClickHandler implements ActivityExamEntryManageVM.EntryManageVMMarker, ItemExamEntryManageVM.ItemEntryManageVMMarker {

        public final ExamEntryManageActivity activity = ExamEntryManageActivity.this;

        @Override
        public void onCompanyClick(ActivityExamEntryManageVM viewModel) {
            if (viewModel.editable.get()) {
                return;
            }
            Intent intent = new Intent();
            // Starts city selection under request code 64; its result chains on to hospital
            // selection, whose pick fills the work unit.
            Router2.build("calvera://biz/user/hospital/city").requestCode(64).navigate(ExamEntryManageActivity.this);
        }

        @Override
        public void onPhoneClick(ActivityExamEntryManageVM viewModel) {
            if (viewModel.editable.get()) {
                return;
            }
            // The phone number cannot be edited on this screen; tapping it only shows a toast.
            showToast("如需修改手机号请到个人资料界面");
        }

        @Override
        public void onHeadImageClick(ActivityExamEntryManageVM viewModel) {
            if (viewModel.editable.get()) {
                return;
            }
            new SexSelectDialog(ExamEntryManageActivity.this,
                    new SexSelectDialog.SexSelectListener() {
                        @Override
                        public void onSexSelected(int sex) {
                            // Index 0 opens the camera and 1 the album; any other value does
                            // nothing.
                            switch (sex) {
                                case 0:
                                    takePhotoFromCamera();
                                    break;
                                case 1:
                                    pickPhotoFromAlbum();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).showDialog();
        }

        @Override
        public void onItemClick(ItemExamEntryManageVM viewModel) {

        }

        @Override
        public void onIdNumberClick(ActivityExamEntryManageVM viewModel) {
            if (viewModel.editable.get()) {
                return;
            }
            // ID number edits go through remarkEdit with request code 290; the hint string is used
            // to spot an empty field.
            editTextField(290, contentBinding.remarkEdit, R.string.exam_entry_id_number_hint);
        }

        @Override
        public void onNameClick(ActivityExamEntryManageVM viewModel) {
            if (viewModel.editable.get()) {
                return;
            }
            // Name edits go through userNameEdit with request code 281.
            editTextField(281, contentBinding.userNameEdit, R.string.exam_entry_name_hint);
        }
    }

    public final void uploadImage(FileUploadRequest fileUploadRequest) {

        // The request's bounds are set to the screen width, while the task below is built with the
        // screen width and height.
        fileUploadRequest.maxWidth = fileUploadRequest.maxHeight = AppUtils.screenWidth;
        new StringBuilder("path==").append(fileUploadRequest.file.getAbsolutePath()).toString();
        // The loading indicator opened here is not closed in this method; the upload outcome is
        // reported to AvatarUploadListener, which is built with this activity.
        showLoading();
        UploadImageTask task = new UploadImageTask.Builder()
                .setFile(fileUploadRequest.file)
                .setMaxWidth(AppUtils.screenWidth)
                .setMaxHeight(AppUtils.screenHeight)
                .setNetResponseListener(new AvatarUploadListener(this))
                .build();
        // The task is queued on the shared UploadImageManager instance, not run here.
        UploadImageManager.getInstance().addUploadImageTask(task);
    }

    public final void editTextField(int requestCOde, final TextView textView, int hint) {
        String text = textView.getText().toString();
        // A field still showing its hint opens the popup empty; for example, a name field
        // displaying the name hint starts with "".
        if (TextUtils.equals(text, getString(hint))) {
            text = "";
        }

        new EditPopup(this, requestCOde, text, getString(hint), new EditPopup.OnConfirmListener() {
            @Override
            public void onConfirm(String text) {
                // Confirming null, empty or whitespace-only text leaves the view as it was, so a
                // field cannot be cleared through this popup.
                if (text == null || "".equals(text.trim())) {
                    return;
                }
                textView.setText(text);
            }
        }).show();
    }
}
