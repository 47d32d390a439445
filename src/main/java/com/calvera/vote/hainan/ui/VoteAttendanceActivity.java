/*
 * Scans sign-in codes for the meeting chosen on the election pages. That meeting is read from the
 * repository the vote fragments share. Each decoded code is sent with the meeting ID to scanSignIn
 * off the main thread, and SignInObserver handles the reply on the main thread. showPersonInfo
 * displays the signed-in elector in a centered popup. The camera restarts when the popup closes,
 * and also after an empty scan, so the next code can be read.
 */
package com.calvera.vote.hainan.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import app.api.AppCore;
import app.bind.mvvm.RepositoryRegistry;
import app.image.ImageLoader;
import app.vote.api.VoteApi;
import app.vote.api.VoteViewModel;
import app.vote.signpopup.SignPopupWindow;

import com.calvera.baseresource.common.zxing.base.BaseViewZxingActivity;
import com.calvera.bind.base.mvvm.VMFactory;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.model.entity.ElectedPerson;
import com.calvera.vote.hainan.model.qo.VoteSignScanQO;
import com.google.zxing.Result;

import net.garrobex.ApiResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import vote.attendance.SignInObserver;

/**
 * 扫码签到: scans an elector's sign-in code for the meeting chosen on the election pages and
 * shows who was signed in; closing that popup starts the next scan.
 */
public class VoteAttendanceActivity extends BaseViewZxingActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.vote_attendance_title));
        showBackIcon();
    }

    @Override
    public void showResult(Result rawResult, Bitmap barcode) {
        // A null result and empty text both fall into the failure branch below.
        String code = rawResult == null ? null : rawResult.getText();
        if (TextUtils.isEmpty(code)) {
            showToast("扫码失败!");
            // Restarting here lets the next code be scanned after a failed read.
            restartCamera();
            return;
        }
        VoteSignScanQO qo = new VoteSignScanQO();
        // Read on each scan, so it uses whatever meeting the shared repository holds at that
        // moment.
        qo.setElectoralMeetingId(meetingId());
        qo.setSignInCode(code);
        // The request runs on an IO thread, and the result comes back on the main thread to
        // SignInObserver, which holds this activity.
        AppCore.getInstance().getDataSource().create(VoteApi.class).scanSignIn(qo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignInObserver(this));
    }

    /**
     * The meeting chosen on the election pages, kept in their shared repository.
     */
    public String meetingId() {
        // Asks for the factory with the same "vote" page name that BaseVoteFragment uses. The
        // repository read here is therefore the one those fragments share. The cast relies on the
        // registry returning a VMFactory.
        VMFactory<?> factory = (VMFactory<?>) RepositoryRegistry.getInstance(AppCore.getInstance())
                .createViewModelFactory("vote", VoteViewModel.class);
        return ((VoteViewModel) factory.repository).meetingId.getValue();
    }

    public void showPersonInfo(ApiResponse<ElectedPerson> response) {
        ElectedPerson person = response.getData();
        SignPopupWindow.SignPopupBuilder builder = new SignPopupWindow.SignPopupBuilder(this);
        // Scanning resumes only when the popup closes, so no new code is read while an elector is
        // on screen.
        builder.dismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restartCamera();
            }
        };
        SignPopupWindow popup = new SignPopupWindow(builder, null);
        popup.nameView.setText(person.getUserName());
        popup.mobileView.setText(person.getMobile());
        popup.organizationView.setText(person.getUnitName());
        popup.titleView.setText(person.getTitleName());
        // If the head image or its image map is null, or loading throws, the default account photo
        // is shown instead.
        try {
            ImageLoader.getInstance().displayImage(person.getHeadImage().getSpecImageMap().get("default"), popup.headImage, null);
        } catch (Exception e) {
            popup.headImage.setImageResource(R.drawable.photo_account_head_default);
        }
        // Centered over the whole window, with no offset.
        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
