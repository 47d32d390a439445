/*
 * Drives a registration form screen: it binds an EvveVanDetailVM to the layout, sends each
 * view-model callback to an input popup, date picker, option dialog or photo chooser, and reacts
 * to the view model's LiveData streams. initArgs registers observers for the exam detail, role
 * list, submission, cancel check and order results. These observers show and dismiss the loading
 * indicator, toast server messages and switch the main button between pay, cancel and confirm
 * modes. A chosen photo comes back through onActivityResult with request code 8737, where it is
 * previewed and queued for upload. A successful submission requests an order, which is validated
 * and opens payment with request code 4371; when payment returns, initRegistSource is called. The
 * form values live in the view model, so the dialogs here only write back into its MutableLiveData
 * fields.
 */
package com.calvera.evvevan.xuzhou.fragment.applydetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import common.util.text.StringUtils;
import app.image.ImageLoader;
import net.garrobex.ApiResponse2;
import app.core.base.util.FileUtil;
import app.util.ToastUtil;
import ui.popup.timepicker.TimePickerDialog2;
import app.evvevan.profession.ProfessionDialog;
import app.evvevan.detail.callback.GenderSelectListener;
import app.evvevan.detail.callback.ImageUploadListener;
import app.evvevan.detail.callback.OptionSelectListener;
import app.evvevan.detail.callback.RoleSelectListener;
import app.history.model.ResetCallback;
import app.base.tools.AppUtils;
import app.pay.util.PayUtils;
import app.ui.dialog.SexSelectDialog;
import app.ui.dialog.SexSelectMenu;
import app.ui.editdialog.BaseEditPopup;
import app.ui.editdialog.ShortEditPopup;
import router.Router2;

import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.evvevan.xuzhou.R;
import com.calvera.evvevan.xuzhou.base.BaseEvveVanFragment;
import com.calvera.evvevan.xuzhou.data.model.vo.CheckDownExamDetailVO;
import com.calvera.evvevan.xuzhou.data.model.vo.ExamInformationSubmissionVO;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentEvveVanDetailBinding;
import com.calvera.evvevan.xuzhou.fragment.examination.ExaminationListFragment;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * 报名信息填写界面
 */
public class EvveVanDetailFrament extends BaseEvveVanFragment<EvvevanFragmentEvveVanDetailBinding,
        EvveVanDetailVM> implements EvveVanDetailVM.EvveVanDetailCallback, ResetCallback {

    @Override
    public int getLayoutId() {
        return R.layout.evvevan_fragment_exam_apply_detail;
    }

    /**
     * Called by the base fragment once the binding and view model exist; all the wiring happens in
     * bindDataBinding.
     */
    @Override
    public void bindData(EvvevanFragmentEvveVanDetailBinding binding, EvveVanDetailVM viewModel) {
        bindDataBinding();
    }

    /**
     * Exposes the view model and this fragment to the layout as data-binding variables, and makes
     * this fragment the toolbar's event handler.
     */
    public void bindDataBinding() {
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        toolbarBinding.setEventHandler(this);
    }

    /**
     * Both capture modes use request code 8737, which onActivityResult matches in order to treat
     * the result as the avatar image.
     */
    public final void pickPicture() {
        PhotoCaptureActivity.start(this, PhotoCaptureActivity.CaptureType.PICTURE_CAPTURE, 8737);
    }

    public final void takePhoto() {
        PhotoCaptureActivity.start(this, PhotoCaptureActivity.CaptureType.TAKE_PHOTO, 8737);
    }

    /**
     * These static forwarders take the fragment as an argument, so code holding only a fragment
     * reference can open the pickers, read the view model or dismiss the loading indicator.
     */
    public static void takePhoto(EvveVanDetailFrament fragment) {
        fragment.takePhoto();
    }

    public static void pickPicture(EvveVanDetailFrament fragment) {
        fragment.pickPicture();
    }

    /**
     * Both getters return the same view-model instance.
     */
    public static EvveVanDetailVM getTimeSelectViewModel(EvveVanDetailFrament fragment) {
        return fragment.viewModel;
    }

    public static EvveVanDetailVM getImageViewModel(EvveVanDetailFrament fragment) {
        return fragment.viewModel;
    }

    /**
     * Both end the loading indicator started by showLoading, for example the one shown before an
     * image upload.
     */
    public static void hideCheckLoading(EvveVanDetailFrament fragment) {
        fragment.dismissLoading();
    }

    public static void hideRefreshLoading(EvveVanDetailFrament fragment) {
        fragment.dismissLoading();
    }

    /**
     * The menu reports its choice to a GenderSelectListener that holds this fragment.
     */
    public final void showPhotoChooser() {
        new SexSelectMenu(getActivity(), new GenderSelectListener(this)).showDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8737 is the capture code used by pickPicture and takePhoto; 4371 is the code passed to
        // PayUtils.startPayFragment when an order is valid.
        if (requestCode == 8737) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked image arrives as a URI and is resolved to a file path; preview and
                // upload run only when that path is non-null, non-empty and names an existing
                // file.
                Uri originalUri = data.getData();
                String path = FileUtil.getPathFromUri(getContext(), originalUri);
                if (path != null && !"".equals(path) && new File(path).exists()) {
                    File file = new File(path);
                    DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
                    int addImage = R.drawable.exam_apply_tianjia;
                    options.showImageOnLoading(addImage);
                    options.showImageForEmptyUri(addImage);
                    options.showImageOnFail(addImage);
                    options.cacheInMemory(false);
                    options.cacheOnDisk(false);
                    options.build();
                    if (file.exists()) {
                        String cropMessage = "tem crop==" + file.getAbsolutePath();
                        File tem = new File(file.getAbsolutePath());
                        // The whole file is decoded as the avatar preview. editable is set true
                        // here, just as when the loaded detail already has an image id, and
                        // onRefresh sets it false when the avatar is cleared.
                        Bitmap m = BitmapFactory.decodeFile(file.getAbsoluteFile().toString());
                        binding.imgAvatar.setImageBitmap(m);
                        viewModel.editable.setValue(true);
                        String messageStr = "path==" + tem.getAbsolutePath();
                        // The loading indicator stays up until something dismisses it; the upload
                        // result is handed to an ImageUploadListener that holds this fragment.
                        showLoading();
                        // The upload is bounded by the screen size from AppUtils, so the image
                        // sent is at most screen width by screen height.
                        UploadImageTask uploadImageTask = new UploadImageTask.Builder().setFile(tem).setMaxWidth(app.user.AppUtils.screenWidth).setMaxHeight(app.user.AppUtils.screenHeight).setNetResponseListener(new ImageUploadListener(this)).build();
                        UploadImageManager.getInstance().addUploadImageTask(uploadImageTask);
                    }
                }

            }
        } else if (requestCode == 4371) {
            // Returning from the payment screen reloads the registration data whatever the result
            // code is.
            viewModel.initRegistSource();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause triggers loadData on the view model.
        viewModel.loadData();
    }

    @Override
    public EvveVanDetailVM createViewModel() {
        return getViewModel(EvveVanDetailVM.class);
    }

    @Override
    public void initArgs(Bundle bundle) {
        // Observers are tied to this fragment's lifecycle, so they fire only while it is started
        // and are removed when it is destroyed.
        getToolbarVm().title.set("报名信息");

        // Loading, failure and an empty success only manage the indicator, and a failure also
        // toasts its message; only a success with data fills the form.
        viewModel.getExamDetailLiveData().observe(this, response -> {
            if (response != null) {
                if (response.isLoading()) {
                    showLoading();
                }
                if (response.isFailed()) {
                    dismissLoading();
                    showToast(response.getMessage());
                }
                if (response.isSucceed() && response.getData() == null) {
                    dismissLoading();
                }
                if (response.isSucceed() && response.getData() != null) {
                    CheckDownExamDetailVO data = response.getData();
                    dismissLoading();
                    viewModel.onDetailLoaded(data);
                    // The avatar URL is the "default" entry of the image's spec map. Any exception
                    // along that chain, such as a null image, leaves url null, and the avatar is
                    // then not replaced.
                    String url = null;
                    try {
                        url = data.getImage().getSpecImageMap().get("default");
                        String recordId = data.getImage().getId();
                    } catch (Exception e) {

                    }
                    if (!TextUtils.isEmpty(url)) {
                        ImageLoader.getInstance().displayImage(url, binding.imgAvatar, null);
                    }
                    // A ticket counts only when both its URL and its code are non-empty; the
                    // toolbar's left text then offers the ticket, and the declaration and cancel
                    // flags are cleared.
                    if (StringUtils.isEmpty(data.getTicketCodeUrl()) || StringUtils.isEmpty(data.getTicketCode())) {
                    } else {
                        getToolbarVm().leftText.set("我的准考证");
                        viewModel.setTicketCodeUrl(data.getTicketCodeUrl());
                        viewModel.setTicketCode(data.getTicketCode());
                        viewModel.showDeclare.setValue(false);
                        viewModel.cancelable.setValue(false);
                    }
                    if (!StringUtils.isEmpty(data.getImageId())) {
                        viewModel.editable.setValue(true);
                    }
                    // This showLoading is a view-model flag, not the progress dialog. It is true
                    // only when the exam id is positive, the record id is non-empty and no payment
                    // is pending; for example, examId 0 hides it even for a saved record.
                    if (data.getExamId() <= 0 || StringUtils.isEmpty(data.getId()) || viewModel.isNeedPay()) {
                        viewModel.showLoading.setValue(false);
                    } else {
                        viewModel.showLoading.setValue(true);
                    }
                    // The button mode is chosen in priority order: need-pay, then free, then
                    // editable. The pay and editable modes set showDeclare and cancelable back to
                    // true, even if the ticket block above cleared them.
                    if (viewModel.isNeedPay()) {
                        viewModel.examTitle.setValue("提交并支付");
                        viewModel.showDeclare.setValue(true);
                        viewModel.cancelable.setValue(true);
                    } else if (viewModel.isFree()) {
                        viewModel.examTitle.setValue("取消报名");
                        viewModel.showDeclare.setValue(false);
                        viewModel.cancelable.setValue(false);
                    } else if (viewModel.isEditable()) {
                        viewModel.examTitle.setValue("确认提交");
                        viewModel.showDeclare.setValue(true);
                        viewModel.cancelable.setValue(true);
                    } else {
                        viewModel.isFreeExam.setValue(false);
                        viewModel.cancelable.setValue(false);
                    }

                }
            }
        });

        // The role list fills roleInfoList, which the role dialog in onError reads; a failure only
        // toasts its message.
        viewModel.getRoleInfoLiveData().observe(this, response -> {
            if (response != null) {
                if (response.isFailed()) {
                    showToast(response.getMessage());
                }
                if (response.isSucceed() && response.getData() != null) {
                    viewModel.roleInfoList.setValue(response.getData());
                }
            }

        });

        viewModel.submissionLiveData.observe(this, response -> {
            if (response != null) {
                if (response.isLoading()) {
                    showLoading();
                }
                // A success without data is handled like a failure: the indicator is hidden and
                // nothing else happens.
                if (response.isFailed() || (response.isSucceed() && response.getData() == null)) {
                    dismissLoading();
                }
                if (response.isSucceed() && response.getData() != null) {
                    dismissLoading();
                    ExamInformationSubmissionVO data = response.getData();
                    // A successful submission is stored in the view model and at once turned into
                    // an order request, whose result arrives at orderResult below.
                    viewModel.onSubmitResult(data);
                    viewModel.requestOrder();
                }

            }
        });

        viewModel.checkCancelResult.observe(this, new Observer<ApiResponse2<String>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<String> data) {
                if (data != null) {
                    if (data.isLoading()) {
                        showLoading();
                    }
                    if (data.isFailed()) {
                        dismissLoading();
                        showToast(data.getMessage());
                    }
                    // After a successful cancellation check, the server message is shown and the
                    // registration data is reloaded through initRegistSource.
                    if (data.isSucceed()) {
                        dismissLoading();
                        showToast(data.getMessage());
                        viewModel.initRegistSource();
                    }
                }
            }
        });

        viewModel.orderResult.observe(this, new Observer<ApiResponse2<SingleBusinessOrderDTO>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<SingleBusinessOrderDTO> data) {
                if (data != null) {
                    if (data.isLoading()) {
                        showLoading();
                    }
                    if (data.isFailed()) {
                        dismissLoading();
                        showToast(data.getMessage());
                    }
                    if (data.isSucceed()) {
                        dismissLoading();
                        // The success message is toasted before validation, so an invalid order
                        // shows two toasts in a row.
                        showToast(data.getMessage());
                        SingleBusinessOrderDTO dto = data.getData();
                        // Only a validated order opens the payment fragment; its return reaches
                        // onActivityResult as request code 4371.
                        if (isOrderValid(dto)) {
                            PayUtils.startPayFragment(EvveVanDetailFrament.this, dto, 4371);
                        }
                    }
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast, while a null
     * order fails with no toast. For example, an amount of 0.0 shows the amount error and returns
     * false without checking the order id.
     */
    public final boolean isOrderValid(SingleBusinessOrderDTO data) {
        if(data == null){
            return false;
        }
        if(data.getAmount() <= 0.0) {
            showToast("支付金额出错");
            return false;
        }
        if(StringUtils.isEmpty(data.getBusinessOrderId())){
            showToast("业务订单不存在");
            return false;
        }
        if(StringUtils.isEmpty(data.getBusinessOrderType())){
            showToast("业务订单类型不存在");
            return false;
        }
        if(StringUtils.isEmpty(data.getRemark())){
            showToast("当前业务说明不存在");
            return false;
        }
        return true;
    }

    /**
     * Handles the main button in the same mode order as the detail observer. Pay mode validates
     * the form, free mode requests cancellation, and editable mode confirms and then submits; in
     * any other mode a tap does nothing.
     */
    @Override
    public void onPrevious(EvveVanDetailVM data) {
        if (viewModel.isNeedPay()) {
            //需要支付
            if (StringUtils.isEmpty(viewModel.userName.getValue())) {
                showToast("请填写姓名!");
            } else if (StringUtils.isEmpty(viewModel.gender.getValue())) {
                showToast("请选择性别!");
            } else if (StringUtils.isEmpty(viewModel.idCard.getValue())) {
                showToast("请填写身份证号!");
            } else if (!StringUtils.isIdCard(viewModel.idCard.getValue())) {
                showToast("请填写有效的身份证号!");
            } else if (StringUtils.isEmpty(viewModel.user.getContactInfo().getMobile())) {
                showToast("您的身份信息不全!");
            } else if (StringUtils.isEmpty(viewModel.hospitalName.getValue())) {
                showToast("请填写工作单位!");
            } else if (StringUtils.isEmpty(viewModel.roleName.getValue())) {
                showToast("请填写角色!");
            } else if (StringUtils.isEmpty(viewModel.schoolName.getValue())) {
                showToast("请填写毕业院校!");
            } else if (StringUtils.isEmpty(viewModel.trainingBase.getValue())) {
                showToast("请填写培训基地!");
            } else if (viewModel.trainStartDate.getValue() == null) {
                showToast("请选择培训开始时间!");
            } else if (viewModel.trainEndDate.getValue() == null) {
                showToast("请选择培训结束时间!");
            } else if (StringUtils.isEmpty(viewModel.imageId.getValue())) {
                showToast("请上传头像!");
            } else {
                //都填写之后，才提交信息
                AppUtils.showSimpleDialog(getActivity(), "是否确认报名", new SimpleDialogFragment.ButtonListener() {
                    @Override
                    public void onOk() {
                        viewModel.submissionLiveData = viewModel.submitRegistration();
                    }

                    @Override
                    public void onBack() {

                    }
                });
            }
        } else if (viewModel.isFree()) {
            //取消报名请求
            viewModel.checkCancelExam();
        } else if (viewModel.isEditable()) {
            //确认报名
            AppUtils.showSimpleDialog(getActivity(), "是否确认报名", new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onOk() {
                    viewModel.submitRegistration();
                }

                @Override
                public void onBack() {

                }
            });
        }
    }

    /**
     * Opens the school input; the submitted text is written straight into schoolName.
     */
    @Override
    public void onSubmit(EvveVanDetailVM data) {
        showInputDialog("请输入毕业院校", 291, data.schoolName.getValue(), data.schoolName);
    }

    @Override
    public void onCancel(EvveVanDetailVM data) {
        // Starts the examination list screen through the router, using the current context.
        Router2.build(ExaminationListFragment.class.getCanonicalName()).start(context);
    }

    @Override
    public void onNext(EvveVanDetailVM data) {
        // onNext edits the training end date and onReset(data) edits the start date, both through
        // showDatePicker.
        showDatePicker(false);
    }

    @Override
    public void onReset(EvveVanDetailVM data) {
        showDatePicker(true);
    }

    @Override
    public void onPay(EvveVanDetailVM data) {
        // Opens the photo source menu; the chosen image comes back through onActivityResult.
        showPhotoChooser();
    }

    @Override
    public void onLoadStart(EvveVanDetailVM data) {
        // Opens the training base input, which writes into trainingBase.
        showInputDialog("请输入培训基地", 291, data.trainingBase.getValue(), data.trainingBase);
    }

    @Override
    public void onLoadEnd(EvveVanDetailVM data) {
        // The option dialog reports its choice to an OptionSelectListener that holds this
        // fragment.
        new SexSelectDialog(getActivity(), new OptionSelectListener(this)).showDialog();
    }

    @Override
    public void onRefresh(EvveVanDetailVM data) {
        // Clearing the avatar restores the add-image drawable and drops imageId, so a pay-mode
        // submission will again ask for an avatar.
        binding.imgAvatar.setImageResource(R.drawable.exam_apply_tianjia);
        viewModel.imageId.setValue(null);
        viewModel.editable.setValue(false);
    }

    @Override
    public void onError(EvveVanDetailVM data) {
        // The dialog is filled from roleInfoList, which the role observer in initArgs sets; the
        // selection goes to a RoleSelectListener that also receives the view model and the dialog.
        ProfessionDialog dialog = new ProfessionDialog(getActivity());
        dialog.setRoles(data.roleInfoList.getValue());
        dialog.setOnItemClickListener(new RoleSelectListener(this, data, dialog));
        dialog.showAt(Gravity.BOTTOM).setDimAmount(0.2f);
    }

    @Override
    public void onSuccess(EvveVanDetailVM data) {
        // Opens the work unit input, which writes into hospitalName; onCheck and onClose do the
        // same for userName and idCard.
        showInputDialog("请输入工作单位", 291, data.hospitalName.getValue(), data.hospitalName);
    }

    @Override
    public void onCheck(EvveVanDetailVM data) {
        showInputDialog("请输入姓名", 291, data.userName.getValue(), data.userName);
    }

    @Override
    public void onClose(EvveVanDetailVM data) {
        showInputDialog("请输入身份证号", 291, data.idCard.getValue(), data.idCard);
    }

    /**
     * The picker opens on the stored date, or on now if none is stored, and after each pick it
     * keeps the start no later than the end.
     */
    public final void showDatePicker(boolean isStart) {
        final Date current;

        if (isStart) {
            current = viewModel.trainStartDate.getValue();
        } else {
            current = viewModel.trainEndDate.getValue();
        }
        // 默认当前时间
        Date selected = current == null ? new Date() : current;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selected);

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.YEAR, 2100);

        TimePickerDialog2.TimePickerConfig build = new TimePickerDialog2.TimePickerConfig(getContext(), new TimePickerDialog2.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Picking a start after the current end moves the end to the same date: with the
                // end on day 10 and a new start on day 15, both end up on day 15. An end picked
                // before the start pulls the start back in the same way.
                if (isStart) {
                    viewModel.trainStartDate.setValue(date);
                    Date start = viewModel.trainEndDate.getValue();
                    if (start != null) {
                        if (start.getTime() < date.getTime()) {
                            viewModel.trainEndDate.setValue(date);
                        }
                    }
                } else {
                    viewModel.trainEndDate.setValue(date);
                    Date end = viewModel.trainStartDate.getValue();
                    if (end != null) {
                        if (end.getTime() > date.getTime()) {
                            viewModel.trainStartDate.setValue(date);
                        }
                    }
                }
            }
        });

        // selectedDate opens the wheel on the current value, and endDate caps the range at the
        // year 2100, with the other fields of now kept.
        build.selectedDate = calendar;
        build.endDate = maxCalendar;
        build.build().show();
    }


    @Override
    public void onReset() {
        // The admission ticket URL is opened; if no activity can handle the VIEW intent, a toast
        // asks the user to install a browser.
        String ticketCodeUrl = viewModel.getTicketCodeUrl();
        Context mContext = context;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(ticketCodeUrl);
        intent.setData(contentUrl);
        // resolveActivity returns null when no installed app handles the VIEW intent; otherwise
        // the chooser lets the user pick among the apps that match.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            intent.resolveActivity(mContext.getPackageManager());
            mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtil.show(mContext.getApplicationContext(), "请下载浏览器", Toast.LENGTH_LONG);
        }
    }

    /**
     * The popup opens with the current value and uses the title as its hint. On submit the text is
     * written unchanged into the given LiveData, and the fields are checked only when the form is
     * submitted through onPrevious.
     */
    public final void showInputDialog(String title, int inputType, String editText, MutableLiveData<String> value) {
        String messageStr = "editText==" + editText;
        BaseEditPopup.EditPopupBuilder builder = new ShortEditPopup.Builder(getActivity());
        builder.titleText = title;
        builder.submitText = "确定";
        builder.initialText = editText;
        builder.hintText = title;
        builder.inputMode = inputType;
        builder.submitListener = new BaseEditPopup.OnSubmitListener() {
            @Override
            public void onSubmit(String text) {
                value.setValue(text);
            }
        };
        new ShortEditPopup(builder).showPopup();
    }
}
