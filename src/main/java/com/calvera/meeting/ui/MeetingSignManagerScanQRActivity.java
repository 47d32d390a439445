/*
 * Runs a camera scanner that reads a sign-in code, posts a sign-in command for the scanned user to
 * the given sign url, and shows the result in a dialog. Scanner results go to onScanned. The
 * network result passes through MeetingSignRecordMapper and reaches MeetingSignRecordObserver on
 * the main thread. A separate Observable built in onCreate moves each emitted value to an io
 * thread for MeetingSignDelayFunction, then back to the main thread for
 * MeetingSignProgressObserver. The camera runs only between onResume and onPause.
 */
package com.calvera.meeting.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import meeting.sign.listener.MeetingSignDelayFunction;
import meeting.sign.listener.MeetingSignEmitterHolder;
import meeting.sign.listener.MeetingSignProgressObserver;
import meeting.sign.listener.MeetingSignRecordObserver;
import meeting.sign.mapper.MeetingSignRecordMapper;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.group.R;
import com.calvera.meeting.model.command.MeetingSignInCommand;

/**
 * 扫码签到（calvera://biz/group/meeting/sign/scan，extras "meeting_id"、"sign_url"）：扫描参会人的签到码
 * （码中是参会人的用户ID），把签到提交到 sign_url，显示结果，两秒后可扫下一个
 */
public class MeetingSignManagerScanQRActivity extends BaseActivity {

    public ZXingScannerView scannerView;
    public String meetingId;
    public String signUrl;
    /**
     * 结果对话框及其关闭的时机
     */
    public Dialog resultDialog;
    public ObservableEmitter<Boolean> resultSubject;
    public Disposable disposable;
    /**
     * 闪光灯已关
     */
    public boolean handled = true;

    public static void showResultOf(MeetingSignManagerScanQRActivity activity, boolean success, String message) {
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setPadding(48, 48, 48, 48);
        activity.resultDialog = new Dialog(activity);
        activity.resultDialog.setContentView(messageView);
        // Closing the dialog resumes the camera preview. The scanner delivers one result and then
        // waits until resumeCameraPreview is called.
        activity.resultDialog.setOnDismissListener(dialog -> activity.scannerView.resumeCameraPreview(activity.scannerView.resultHandler));
        activity.resultDialog.show();
    }

    public static ObservableEmitter<Boolean> resultSubjectOf(MeetingSignManagerScanQRActivity activity) {
        return activity.resultSubject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_activity_sign_scan);
        setTitle("扫码签到");
        showBackIcon();
        meetingId = getIntent().getStringExtra("meeting_id");
        signUrl = getIntent().getStringExtra("sign_url");
        // Both extras are required. Without them the screen closes before scannerView is set.
        if (TextUtils.isEmpty(meetingId) || TextUtils.isEmpty(signUrl)) {
            showToast("未获取会议信息");
            finish();
            return;
        }
        scannerView = findViewById(R.id.meeting_scanner);
        // The scanned text is used as the user id.
        scannerView.setResultHandler(result -> onScanned(result.getText()));
        Observable.create(new MeetingSignEmitterHolder(this))
                .observeOn(Schedulers.io())
                .map(new MeetingSignDelayFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MeetingSignProgressObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // scannerView is null when onCreate returned early, and in that case the camera is left
        // alone.
        if (scannerView != null) {
            // The flash is on only while handled is false.
            startCamera(!handled);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scannerView != null) {
            stopCamera();
        }
    }

    public void startCamera(boolean flash) {
        scannerView.startCamera();
        scannerView.setFlash(flash);
    }

    public void stopCamera() {
        scannerView.stopCamera();
    }

    /**
     * 扫到的签到码：为其用户签到
     */
    public void onScanned(String userId) {
        MeetingSignInCommand command = new MeetingSignInCommand();
        command.setMeetingId(meetingId);
        command.setUserId(userId);
        // The current user is recorded as the manager who signs the attendee in.
        command.setManagerId(getCurrentUser().getId());
        PostEngine.getNetPOSTResultObservable(signUrl, command)
                .map(new MeetingSignRecordMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MeetingSignRecordObserver(this));
    }

    @Override
    public void onDestroy() {
        // disposable may never have been set, so it is disposed only when present.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
