/*
 * Runs a user's sign-up for one offline exam. onCreate reads the exam id, join status, title and
 * prices from the intent and wires each field and photo to a click listener built with the
 * activity. It then sets the main button's label from joinStatus and loads the user's apply
 * records, the newest of which fills the form. Photos go through a camera-or-album popup, come
 * back under request code 8737 and are uploaded with the cropMode current at that moment. applyNow
 * and cancelApplyNow update joinStatus locally and reload the records on success.
 * createPaymentOrder opens payment under 291, and a successful payment closes the page.
 */
package com.calvera.exam.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.core.base.util.FileUtil;
import app.exam.listener.IdCardPhotoClickListener;
import app.exam.listener.OtherPhotoClickListener;
import app.exam.listener.SignUpCallListener;
import app.exam.listener.SignUpCancelClickListener;
import app.exam.listener.SignUpDegreePhotoClickListener;
import app.exam.listener.SignUpDialogCloseListener;
import app.exam.listener.SignUpEducationClickListener;
import app.exam.listener.SignUpEmailClickListener;
import app.exam.listener.SignUpFeeClickListener;
import app.exam.listener.SignUpIdCardClickListener;
import app.exam.listener.SignUpImageUploadListener;
import app.exam.listener.SignUpNameClickListener;
import app.exam.listener.SignUpPersonalPhotoClickListener;
import app.exam.listener.SignUpPopupDismissListener;
import app.exam.listener.SignUpSaveListener;
import app.exam.listener.SignUpSubmitClickListener;
import app.exam.listener.SignUpSubmitListener;
import app.exam.listener.SignUpTouchDismissListener;
import app.exam.listener.SignUpWorkUnitClickListener;
import app.exam.listener.SignUpWorkYearsClickListener;
import app.exam.listener.UploadProgressListener;
import app.exam.listener.WorkPhotoClickListener;
import app.main.base.util.upload.FileUploadRequest;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import core.util.StringUtils;
import exam.dialog.GenderSelectPopup;
import exam.join.adapter.SignUpDetailAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.command.user.ApplyJoinOfflineExamCommand;
import com.calvera.exam.model.command.user.CreateOfflineExamOrderCommand;
import com.calvera.exam.model.command.user.OfflineEvveVanCancelCommand;
import com.calvera.exam.model.entity.OfflineEvveVanOrder;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;
import com.calvera.exam.model.entity.OfflineExamStatus;
import com.calvera.exam.model.qo.OfflineEvveVanRecordQO;

import java.io.File;
import java.util.List;

/**
 * 考试报名: the sign-up form of one offline exam (text fields, gender, five photos), its apply
 * records, the fee to pay once approved, and the cancel of a sign-up.
 */
public class ExamJoinSignUpActivity extends BaseActivity {

    public String tag = "ExamJoinSignUpActivity";

    public String offlineExamId;
    /**
     * Starts from the joinStatus extra and is then changed here after an apply or a cancel, so the
     * button label follows without reopening the page.
     */
    public String joinStatus;
    public String noticeTitle;
    /**
     * The fee as shown in the payment notice; null when the page was opened without a price.
     */
    public String feeText;

    public TextView nameView;
    public TextView genderView;
    public TextView idCardView;
    public TextView companyView;
    public TextView degreeView;
    public TextView emailView;
    public TextView workTimeView;
    public TextView feeView;
    public TextView signButton;
    public ImageView personalImageView;
    public ImageView degreeImageView;
    public ImageView idCardImageView;
    public ImageView workImageView;
    public ImageView otherImageView;
    public ListView recordListView;
    public SignUpDetailAdapter recordAdapter;

    /**
     * applyNow sends each photo as its id, or as a null id while the photo is unset.
     */
    public Image personalImage;
    public Image degreeImage;
    public Image idCardImage;
    public Image workProofImage;
    public Image attachmentImage;

    /**
     * Which photo the next pick is for (1 personal, 2 degree, 3 id card, 4 work, 5 other) and the
     * name it is uploaded under.
     */
    public int cropMode;
    public String photoFileName;
    /**
     * Created on the first showPhotoPopup call and reused after that.
     */
    public PopupWindow photoPopup;

    /**
     * The user's current apply record of this exam, once loaded.
     */
    public OfflineEvveVanRecord record;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_join_sign_up);
        showBackIcon();
        setTitleLabel("考试报名");
        Intent intent = getIntent();
        offlineExamId = intent.getStringExtra("offlineExamId");
        joinStatus = intent.getStringExtra("joinStatus");
        noticeTitle = intent.getStringExtra("offlineExamTitle");
        // Both prices default to 0, and feeText is built only when either is above 0. For example,
        // priceRMB 20 with no pricePoint gives ¥20.0 / 0.0积分, while two zeros leave it null and
        // hide the fee row.
        double priceRmb = intent.getDoubleExtra("priceRMB", 0d);
        double pricePoint = intent.getDoubleExtra("pricePoint", 0d);
        if (priceRmb > 0 || pricePoint > 0) {
            feeText = "¥" + priceRmb + " / " + pricePoint + "积分";
        }

        nameView = findViewById(R.id.tv_exam_join_sign_up_name);
        genderView = findViewById(R.id.tv_exam_join_sign_up_gender);
        idCardView = findViewById(R.id.tv_exam_join_sign_up_id_card);
        companyView = findViewById(R.id.tv_exam_join_sign_up_company);
        degreeView = findViewById(R.id.tv_exam_join_sign_up_degree);
        emailView = findViewById(R.id.tv_exam_join_sign_up_email);
        workTimeView = findViewById(R.id.tv_exam_join_sign_up_work_time);
        feeView = findViewById(R.id.tv_exam_join_sign_up_fee);
        signButton = findViewById(R.id.btn_exam_join_sign_up);
        personalImageView = findViewById(R.id.iv_exam_join_sign_up_personal);
        degreeImageView = findViewById(R.id.iv_exam_join_sign_up_degree);
        idCardImageView = findViewById(R.id.iv_exam_join_sign_up_id_card);
        workImageView = findViewById(R.id.iv_exam_join_sign_up_work);
        otherImageView = findViewById(R.id.iv_exam_join_sign_up_other);
        recordListView = findViewById(R.id.lv_exam_join_sign_up_records);

        nameView.setOnClickListener(new SignUpNameClickListener(this));
        genderView.setOnClickListener(new SignUpSubmitClickListener(this));
        idCardView.setOnClickListener(new SignUpIdCardClickListener(this));
        companyView.setOnClickListener(new SignUpWorkUnitClickListener(this));
        degreeView.setOnClickListener(new SignUpEducationClickListener(this));
        emailView.setOnClickListener(new SignUpEmailClickListener(this));
        workTimeView.setOnClickListener(new SignUpWorkYearsClickListener(this));
        feeView.setOnClickListener(new SignUpFeeClickListener(this));
        signButton.setOnClickListener(new SignUpCancelClickListener(this));
        personalImageView.setOnClickListener(new SignUpPersonalPhotoClickListener(this));
        degreeImageView.setOnClickListener(new SignUpDegreePhotoClickListener(this));
        idCardImageView.setOnClickListener(new IdCardPhotoClickListener(this));
        workImageView.setOnClickListener(new WorkPhotoClickListener(this));
        otherImageView.setOnClickListener(new OtherPhotoClickListener(this));
        // The adapter starts empty and is filled by loadRecords.
        recordAdapter = new SignUpDetailAdapter(this);
        recordListView.setAdapter(recordAdapter);

        // With no fee the row is hidden and its text cleared.
        feeView.setVisibility(feeText == null ? View.GONE : View.VISIBLE);
        feeView.setText(feeText == null ? "" : "报名费 " + feeText);
        // The label comes from the intent's status before the records load; loading the records
        // does not change joinStatus.
        refreshSignButton();
        loadRecords();
    }

    /**
     * A sign-up that is waiting, approved or not yet signed in can be cancelled; else one is made.
     */
    public final void refreshSignButton() {
        // A null status or any other value, such as a cancelled one, gives 确定报名.
        if (TextUtils.equals(joinStatus, OfflineExamStatus.STATUS_APPLY_WAIT)
                || TextUtils.equals(joinStatus, OfflineExamStatus.STATUS_APPLY_APPRROVED)
                || TextUtils.equals(joinStatus, "un_sign_in")) {
            signButton.setText("取消报名");
        } else {
            signButton.setText("确定报名");
        }
    }

    /**
     * The user's apply records of this exam; the newest fills the form.
     */
    public final void loadRecords() {
        OfflineEvveVanRecordQO qo = new OfflineEvveVanRecordQO();
        // Needs the logged-in user; the query asks for the whole list of this user's records for
        // the exam.
        qo.setUserId(user.getId());
        qo.setOfflineExamId(offlineExamId);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject("/exam/apply/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // This runs again after each successful apply or cancel, since both call
                // loadRecords.
                List<OfflineEvveVanRecord> records = resultO.getList(OfflineEvveVanRecord.class);
                // The list goes to the adapter as returned, even when it is null or empty.
                recordAdapter.setItems(records);
                // The last element is taken as the newest, so of three records the third fills the
                // form. With none, record becomes null and the form keeps its current text.
                record = records == null || records.isEmpty() ? null : records.get(records.size() - 1);
                if (record != null) {
                    nameView.setText(record.getUserName());
                    genderView.setText(record.getGender());
                    idCardView.setText(record.getIdCard());
                    companyView.setText(record.getWorkUnit());
                    degreeView.setText(record.getEducation());
                    emailView.setText(record.getEmail());
                    // Work time is shown as a whole number, so 3.7 years reads 3.
                    workTimeView.setText(record.getWorkTime() == null ? "" : String.valueOf(record.getWorkTime().intValue()));
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }

    public boolean checkInput() {
        // The checks run in order and stop at the first empty field, with its toast. Gender,
        // degree, email, work time and the photos are not required here.
        if (TextUtils.isEmpty(nameView.getText())) {
            showToast("请输入您的姓名");
            return false;
        }
        if (TextUtils.isEmpty(idCardView.getText())) {
            showToast("请输入您的身份证号");
            return false;
        }
        if (TextUtils.isEmpty(companyView.getText())) {
            showToast("请输入您的工作单位");
            return false;
        }
        return true;
    }

    /**
     * Asks once more before the filled-in form is sent.
     */
    public void showCancelWarning() {
        // Only the positive button calls applyNow; the negative one just closes the dialog.
        new AlertDialog.Builder(this).setTitle("提示").setMessage("报名信息提交后需等待审核，确定报名?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyNow();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Sends the form's current text as shown, including the gender picked in the popup; work time
     * is left unset when blank.
     */
    public final void applyNow() {
        ApplyJoinOfflineExamCommand command = new ApplyJoinOfflineExamCommand();
        command.setOfflineExamId(offlineExamId);
        command.setUserId(user.getId());
        command.setUserName(nameView.getText().toString());
        command.setGender(genderView.getText().toString());
        command.setIdCard(idCardView.getText().toString());
        command.setWorkUnit(companyView.getText().toString());
        command.setEducation(degreeView.getText().toString());
        command.setEmail(emailView.getText().toString());
        if (!TextUtils.isEmpty(workTimeView.getText())) {
            // The text is parsed as a double, so 5 becomes 5.0.
            command.setWorkTime(Double.valueOf(workTimeView.getText().toString()));
        }
        command.setRealImageId(personalImage == null ? null : personalImage.getId());
        command.setDegreeImageId(degreeImage == null ? null : degreeImage.getId());
        command.setIdCardImageId(idCardImage == null ? null : idCardImage.getId());
        command.setWorkImageId(workProofImage == null ? null : workProofImage.getId());
        command.setOtherImageId(attachmentImage == null ? null : attachmentImage.getId());
        // The loading dialog is closed in both callbacks.
        showLoading();
        PostEngine.requestObject("/exam/apply/join", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                showToast("报名成功");
                // Setting wait locally turns the button into 取消报名 before the reloaded records
                // arrive.
                joinStatus = OfflineExamStatus.STATUS_APPLY_WAIT;
                refreshSignButton();
                loadRecords();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * Static and taking the activity. With no loaded record the apply record id is sent as null,
     * and no loading dialog is shown.
     */
    public static void cancelApplyNow(final ExamJoinSignUpActivity activity) {
        OfflineEvveVanCancelCommand command = new OfflineEvveVanCancelCommand();
        command.setOfflineExamId(activity.offlineExamId);
        command.setApplyRecordId(activity.record == null ? null : activity.record.getId());
        PostEngine.requestObject("/exam/apply/cancel", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                activity.showToast("取消报名成功");
                // Marking the status cancelled makes the button offer 确定报名 again.
                activity.joinStatus = OfflineExamStatus.STATUS_APPLY_CANCEL;
                activity.refreshSignButton();
                activity.loadRecords();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                activity.showToast(resultO.getMessage());
            }
        });
    }

    /**
     * The order of the fee, paid on the payment page.
     */
    public void createPaymentOrder() {
        // Needs the logged-in user, and no loading dialog is shown. An answer without a payment
        // order is treated as a failed creation, and 291 is the request code that onActivityResult
        // matches for the payment result.
        CreateOfflineExamOrderCommand command = new CreateOfflineExamOrderCommand();
        command.setUserId(user.getId());
        command.setOfflineExamId(offlineExamId);
        PostEngine.requestObject("/exam/order/create", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                OfflineEvveVanOrder order = resultO.getObject(OfflineEvveVanOrder.class);
                if (order != null && order.getPaymentOrder() != null) {
                    PayUtils.startPayOrder(ExamJoinSignUpActivity.this, order.getPaymentOrder(), 291);
                } else {
                    showToast("订单创建失败!");
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * The three wrappers differ only in the input type and the allowed characters they pass to
     * showInputDialog.
     */
    public void showTextInputDialog(TextView view, String hint) {
        showInputDialog(view, hint, InputType.TYPE_CLASS_TEXT, null);
    }

    public void showIdCardInputDialog(TextView view, String hint) {
        // Only the digits 0 to 9 and X or x can be typed.
        showInputDialog(view, hint, InputType.TYPE_CLASS_TEXT, "0123456789Xx");
    }

    public void showNumberInputDialog(TextView view, String hint) {
        // TYPE_CLASS_NUMBER asks for a number keyboard.
        showInputDialog(view, hint, InputType.TYPE_CLASS_NUMBER, null);
    }

    /**
     * Blank input leaves the field as it was.
     */
    public final void showInputDialog(final TextView view, String hint, int inputType, String digits) {
        // The dialog starts with the field's current text, so editing keeps what was already
        // there.
        final EditText editText = new EditText(this);
        editText.setInputType(inputType);
        if (digits != null) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        editText.setHint(hint);
        editText.setText(view.getText());
        new AlertDialog.Builder(this).setTitle(hint).setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Input is trimmed before the check, so a value of only spaces also leaves
                        // the field unchanged, and ' abc ' is stored as abc.
                        String text = editText.getText().toString().trim();
                        if (!TextUtils.isEmpty(text)) {
                            view.setText(text);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The gender picker.
     */
    public static void showPickerNow(final ExamJoinSignUpActivity activity) {
        GenderSelectPopup popup = new GenderSelectPopup(activity, new GenderSelectPopup.GenderSelectListener() {
            @Override
            public void onSelected(String gender) {
                // The chosen gender goes straight into the field that applyNow sends.
                activity.genderView.setText(gender);
            }
        });
        popup.showAt(Gravity.BOTTOM);
    }

    /**
     * The camera / album choice for the photo that cropMode names.
     */
    public static void showPhotoPopup(ExamJoinSignUpActivity activity) {
        // Built only once: its content, dismiss handling and the listeners of the three choices
        // are set up on the first call alone.
        if (activity.photoPopup == null) {
            View content = LayoutInflater.from(activity).inflate(R.layout.popup_exam_join_photo, null);
            activity.photoPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            activity.photoPopup.setOutsideTouchable(true);
            activity.photoPopup.setTouchInterceptor(new SignUpTouchDismissListener(activity));
            activity.photoPopup.setOnDismissListener(new SignUpPopupDismissListener(activity));
            // The camera, album and cancel choices each get a listener built with the activity.
            content.findViewById(R.id.tv_exam_join_photo_camera).setOnClickListener(new SignUpSaveListener(activity));
            content.findViewById(R.id.tv_exam_join_photo_album).setOnClickListener(new SignUpSubmitListener(activity));
            content.findViewById(R.id.tv_exam_join_photo_cancel).setOnClickListener(new SignUpDialogCloseListener(activity));
        }
        // The window is dimmed to half before the popup shows; signButton only anchors the popup
        // to this window, and it appears at the bottom.
        StringUtils.setBackgroundAlpha(0.5f, activity);
        activity.photoPopup.showAtLocation(activity.signButton, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The popup's camera choice.
     */
    public static void saveSignUp(ExamJoinSignUpActivity activity) {
        // Camera and album both use request code 8737, so onActivityResult treats their results
        // the same way; only the capture mode differs.
        PhotoCaptureActivity.startCapture(activity, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_TAKE_PHOTO, 8737);
    }

    /**
     * The popup's album choice.
     */
    public static void submitSignUp(ExamJoinSignUpActivity activity) {
        PhotoCaptureActivity.startCapture(activity, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_PICTURE_CAPTURE, 8737);
    }

    /**
     * Static helpers taking the activity: this one shows the upload dialog, and the two below
     * close it after success or failure.
     */
    public static void showUploadProgress(ExamJoinSignUpActivity activity) {
        activity.showProgressDialog("上传中...");
    }

    public static void afterUploadSucceeded(ExamJoinSignUpActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void afterUploadFailed(ExamJoinSignUpActivity activity) {
        activity.dismissProgressDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 8737) {
            // The picked photo's URI serves both as the preview source and, through FileUtil, as
            // the path of the file to upload.
            Uri uri = data.getData();
            String path = FileUtil.getFilePath(this, uri);
            // A URI that gives no file path ends here, with no preview and no upload.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            ImageView[] views = {personalImageView, degreeImageView, idCardImageView, workImageView, otherImageView};
            // cropMode 1 to 5 picks views[0] to views[4], so 3 shows the preview in the id card
            // view. A value outside that range shows no preview, but the file is still uploaded.
            if (cropMode >= 1 && cropMode <= views.length) {
                views[cropMode - 1].setImageURI(uri);
            }
            FileUploadRequest request = new FileUploadRequest(new File(path));
            // cropMode is passed by value, so the upload result stays tied to the photo chosen now
            // even if another pick changes the field before it finishes.
            PostEngine.uploadData(request, new UploadProgressListener(this),
                    new SignUpImageUploadListener(this, cropMode), new SignUpCallListener(this));
        } else if (requestCode == 291) {
            // This is the result of the payment started in createPaymentOrder.
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    showToast("缴费成功!");
                    // A successful payment closes the sign-up page.
                    finish();
                }

                @Override
                public void onCancel() {
                    showToast("您取消了支付!");
                }

                @Override
                public void onFail(String message) {
                    showToast("支付失败:" + message);
                }
            });
        }
    }
}
