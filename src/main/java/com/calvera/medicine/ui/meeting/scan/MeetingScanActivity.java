/*
 * Camera screen that signs the user in to a meeting by scanning a code. Each decoded result stops
 * the camera. An empty result shows a toast and restarts the camera, and any other text is posted
 * as a sign-record create command together with the meeting id. Every outcome is written to
 * resultMessage. Its observer hides the progress dialog, restarts the camera, shows the message,
 * and resets the value to null.
 */
package com.calvera.medicine.ui.meeting.scan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.AppCore;
import net.garrobex.ApiResponse;
import medicine.repository.MedicineService;

import com.google.zxing.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baseresource.common.zxing.base.BaseViewZxingActivity;
import com.calvera.medicine.data.command.MeetingSignRecordCreateCommand;

/**
 * 会议扫码签到
 */

public class MeetingScanActivity extends BaseViewZxingActivity {
    // 签到结果提示
    public MutableLiveData<String> resultMessage;
    //会议id

    public String meetingId;

    /**
     * The LiveData is created here so it exists before onCreate registers its observer.
     */
    public MeetingScanActivity() {
        resultMessage = new MutableLiveData<>();
    }

    /**
     * 扫码结果回调
     */
    @Override
    public void showResult(Result rawResult, Bitmap barcode) {
        // The camera stops first, so no further scans arrive while a submit is in progress.
        stopCamera();
        String resultString = rawResult.getText();
        // Only the exact empty string counts as a failed scan.
        if (resultString.equals("")) {
            showToast("扫码失败!");
            restartCamera();
        } else {
            submitSignIn(resultString);
        }
    }

    /**
     * 提交扫码签到二维码
     */
    public void submitSignIn(String signInformation) {
        showLoading();
        MeetingSignRecordCreateCommand command = new MeetingSignRecordCreateCommand();
        command.setSignQRCode(signInformation);
        // The meeting id is read from the "meeting_id" intent extra on the first submit and kept
        // for later ones.
        if (TextUtils.isEmpty(meetingId)) {
            meetingId = getIntent().getStringExtra("meeting_id");
        }
        command.setConferenceMedicineId(meetingId);
        // The request runs on the IO scheduler and its callbacks come back on the main thread,
        // which setValue needs.
        AppCore.getInstance().getDataSource()
                .create(MedicineService.class)
                .createSignRecord(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        // Any other outcome shows the server's message. If that message is empty,
                        // the observer skips it, so the dialog stays up and the camera is not
                        // restarted.
                        if (response.isSuccessful()) {
                            resultMessage.setValue("签到成功!");
                        } else {
                            resultMessage.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message includes the throwable's toString after a line break.
                        resultMessage.setValue("签到失败!\n" + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed with the activity as lifecycle owner, so messages are handled only while the
        // activity is active.
        resultMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                if (!TextUtils.isEmpty(message)) {
                    dismissProgressDialog();
                    restartCamera();
                    showToast(message);
                    // The reset stops the same message from replaying on re-observation. The null
                    // triggers onChanged again, but the empty check ignores it.
                    resultMessage.setValue(null);
                }
            }
        });
    }
}
