/*
 * Shows an activity's sign-in QR code and lets the user check whether the sign-in went through.
 * initArgs reads the activity id, registers observers on the view model's two response LiveData
 * fields and then requests the code. The code response fills the shown name and the QR bitmap. A
 * later sign check, triggered through onSignCheckRequested, reports its outcome as a toast. The
 * view model is bound to the layout, with this fragment as its actions object.
 */
package com.calvera.membership.ui.activity.sign.qrcode;

import shared.qrcode.util.StringUtils;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;


import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.ActivitySignResult;
import com.calvera.membership.data.model.entity.SignCode;
import com.calvera.membership.databinding.MemberActivitySignQrcodeBinding;
import net.garrobex.ApiResponse2;

public class QRCodeFragment extends BaseMemberFragment<MemberActivitySignQrcodeBinding, QRCodeVM>
        implements QRCodeVM.SignCheckListener {

    /**
     * Set from the "activity_id" argument in initArgs and reused by every later sign check.
     */
    public String activityId;

    @Override
    public void onSignCheckRequested() {
        // The result arrives through signResult and is handled by the observer registered in
        // initArgs.
        viewModel.checkSign(activityId);
    }

    @Override
    public void onBindingCreated(MemberActivitySignQrcodeBinding binding, QRCodeVM vm) {
        bindViews();
    }

    @Override
    public void initArgs(Bundle bundle) {
        getToolbarVm().title.set(getString(R.string.member_activity_sign_qrcode_title));
        activityId = bundle.getString("activity_id");
        // Without an id there is nothing to load, so the host is closed before any observer or
        // request is set up.
        if (activityId == null) {
            finishHost();
            return;
        }
        viewModel.signResult.observe(this, new Observer<ApiResponse2<ActivitySignResult>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ActivitySignResult> response) {
                if (response != null) {
                    if (response.isLoading()) {
                        showLoading();
                    } else {
                        dismissLoading();
                    }
                    if (response.isFailed()) {
                        showToast(response.getMessage());

                    } else if (response.isSucceed()) {
                        // Stays false when the data or its flag cannot be read, so a malformed
                        // success is reported the same way as not signed in.
                        boolean checkMsg = false;
                        try {
                            checkMsg = response.getData().isCheckMsg();
                        } catch (Exception e) {
                            // Do nothing
                        }
                        if (checkMsg) {
                            showToast("已签到");
                        } else {
                            showToast("未签到！");
                        }
                    }
                }
            }
        });

        viewModel.signCodeResult.observe(this, new Observer<ApiResponse2<SignCode>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<SignCode> response) {
                if (response != null) {
                    if (response.isLoading()) {
                        showLoading();
                    } else {
                        dismissLoading();
                    }
                    if (response.isFailed()) {
                        showToast(response.getMessage());
                        // Without a code the screen has nothing to show, so a failed load also
                        // closes the host.
                        finishHost();
                    } else if (response.isSucceed()) {
                        SignCode signCode = response.getData();
                        // postValue hands the name to the main thread for the bound layout.
                        viewModel.signCodeName.postValue(signCode.getName());
                        binding.imageQrcode.setImageBitmap(createQrBitmap(signCode.getCheckString()));
                    }
                }
            }
        });

        viewModel.loadSignCode(activityId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_activity_sign_qrcode;
    }

    /**
     * Encodes the text at a fixed size of 400; any runtime error from the encoder yields null,
     * which clears the image view instead of crashing.
     */
    public Bitmap createQrBitmap(String url) {
        try {
            return StringUtils.createQrCode(url, 400);
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    public void bindViews() {
        binding.setVm(viewModel);
        binding.setActions(this);
    }

    @Override
    public QRCodeVM createViewModel() {
        return getViewModel(QRCodeVM.class);
    }

}
