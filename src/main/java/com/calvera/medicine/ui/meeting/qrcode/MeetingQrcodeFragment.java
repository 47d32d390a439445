/*
 * Shows a QR code that a participant scans to sign in to a meeting. initArgs reads the meeting id
 * from the argument bundle, starts the request through the view model, and registers two
 * observers. The first observer turns the returned string into a QR bitmap, or shows a toast and
 * closes the host screen on failure. The second shows the view model's sign-status text in an
 * alert whose confirm button is handled by a dismiss listener. initArgs uses viewModel directly,
 * so the view model must exist before it runs.
 */
package com.calvera.medicine.ui.meeting.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import net.garrobex.ApiResponse2;
import app.meeting.qrcode.callback.MeetingQrcodeCallback;
import app.meeting.qrcode.callback.MeetingQrcodeDismissListener;
import app.ui.dialog.alert.AlertPopup;
import com.google.zxing.WriterException;
import shared.qrcode.util.StringUtils;

import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineMeetingFragmentQrcodeBinding;

/**
 * 会议扫码签到 二维码显示 Fragment
 */

public class MeetingQrcodeFragment extends BaseMedicineFragment<
        MedicineMeetingFragmentQrcodeBinding,
        MeetingQrcodeVM> {

    /**
     * Stays null when no argument bundle is given, and is still passed on to the request in that
     * case.
     */
    public String meetingId;

    @Override
    public int getLayoutId() {
        return R.layout.medicine_meeting_fragment_qrcode;
    }

    /**
     * Gives the data-binding layout the view model and a callback object that holds this fragment;
     * it runs from onBindingReady.
     */
    public void bindViewModel() {
        binding.setViewModel(viewModel);
        binding.setCallback(new MeetingQrcodeCallback(this));
    }

    @Override
    public MeetingQrcodeVM createViewModel() {
        return getViewModel(MeetingQrcodeVM.class);
    }

    @Override
    public void onBindingReady(MedicineMeetingFragmentQrcodeBinding binding, MeetingQrcodeVM viewModel) {
        bindViewModel();
    }

    @Override
    public void initArgs(@Nullable Bundle bundle) {
        getToolbarVm().title.set("会议签到");
        //获取id
        if (bundle != null){
            meetingId = bundle.getString("meeting_id");
        }
        //请求二维码
        viewModel.loadSignQrcode(meetingId);

        // Registered after the request has started; LiveData delivers its latest value to a newly
        // active observer, so a response that arrives earlier is not lost.
        viewModel.qrcodeResult.observe(this, new Observer<ApiResponse2<String>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<String> response) {
                // Null and loading states are skipped, so only a final success or failure decides
                // what the screen does.
                if (response == null || response.isLoading()) {
                    return;
                }

                // A failure shows the server message and closes the host screen with no retry.
                if (response.isFailed()) {
                    //获取失败时提示
                    showToast(response.getMessage());
                    finishHost();
                    return;
                }

                //获取成功后将获取到的信息编码为二维码
                String info=response.getData();
                // A success whose payload is null or empty is handled like a failure: toast, then
                // the screen closes.
                if (TextUtils.isEmpty(info)) {
                    showToast("为获取到签到二维码信息！");
                    finishHost();
                } else {
                    try {
                        // Encodes the text with a size argument of 500; a WriterException is only
                        // printed, leaving the image empty and the screen open.
                        Bitmap qrCodeBitmap = StringUtils.encodeQrcode(info, 500);
                        binding.imgQrCode.setImageBitmap(qrCodeBitmap);

                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // This emits only when the view model's sign-record request changes. Null and loading
        // responses pass both checks without any visible effect.
        viewModel.signStatusText.observe(this, new Observer<ApiResponse2<String>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<String> response) {
                if (response != null) {
                    if (response.isFailed()) {
                        //获取失败，显示失败原因
                        showToast(response.getMessage());
                        return;
                    }
                    // Only a success opens the popup, and its confirm button receives this
                    // fragment through the dismiss listener.
                    if (response.isSucceed()) {
                        //提示签到状态
                        AlertPopup.Builder builder = new AlertPopup.Builder(getActivity());
                        builder.title = "提示";
                        builder.setMessage(response.getData());
                        builder.positiveText = "确定";
                        builder.positiveListener = new MeetingQrcodeDismissListener(this);
                        builder.create().show();
                    }
                }
            }
        });
    }
}
