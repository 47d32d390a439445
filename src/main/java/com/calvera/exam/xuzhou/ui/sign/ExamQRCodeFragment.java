/*
 * Shows a sign-in QR code for one exam. initArgs requires an "exam_id" argument and hands it to
 * ExamQRCodeVM, which starts loading. It then observes two streams: the mapped sign-in response
 * drives the loading dialog, the refresh spinner and error toasts, while the sign-in code string
 * is rendered into the QR image. Pull-to-refresh calls loadSignIn again for the same exam.
 */
package com.calvera.exam.xuzhou.ui.sign;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.WriterException;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.garrobex.ApiResponse2;
import app.bind.mvvm.RepositoryRegistry;
import exam.online.candidate.OnlineExamViewModel;
import support.image.qrcode.QRCodeUtils;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamXuzhouFragmentQrcodeBinding;

public class ExamQRCodeFragment extends BaseMvvmFragment implements OnRefreshListener {
    @Override
    public int getLayoutId() {
        return R.layout.exam_xuzhou_fragment_qrcode;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), OnlineExamViewModel.class);
    }

    /**
     * The layout reads the view model's LiveData fields. Only OnRefreshListener is implemented, so
     * the refresh layout reports pull-down only.
     */
    public void setupViews() {
        ((ExamXuzhouFragmentQrcodeBinding) binding).setVm((ExamQRCodeVM) viewModel);
        ((ExamXuzhouFragmentQrcodeBinding) binding).refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public ExamQRCodeVM createViewModel() {
        return (ExamQRCodeVM) getViewModel(ExamQRCodeVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel vm) {
        setupViews();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((ExamQRCodeVM) viewModel).loadSignIn();
    }

    @Override
    public void initArgs(Bundle bundle) {
        getToolbarVm().title.set("考试签到");
        String examId = bundle.getString("exam_id");
        // Without an exam id nothing can be loaded, so the host is closed before any observer is
        // attached.
        if (TextUtils.isEmpty(examId)) {
            finishHost();
            return;
        }
        ((ExamQRCodeVM) viewModel).setExamId(examId);
        ((ExamQRCodeVM) viewModel).signIn.observe(this, new Observer<ApiResponse2<ExamQRCodeVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ExamQRCodeVM> resp) {
                if (resp != null) {
                    // Both end states close the loading dialog and the refresh spinner, so a
                    // pull-down refresh stops either way; only a failure also shows the message.
                    if (resp.isFailed()) {
                        dismissLoading();
                        ((ExamXuzhouFragmentQrcodeBinding) binding).refreshLayout.finishRefresh();
                        showToast(resp.getMessage());
                    } else if (resp.isSucceed()) {
                        dismissLoading();
                        ((ExamXuzhouFragmentQrcodeBinding) binding).refreshLayout.finishRefresh();
                    } else if (resp.isLoading()) {
                        showLoading();
                    }
                }
            }
        });
        ((ExamQRCodeVM) viewModel).signInCode.observe(this, new Observer<String>() {
            // Per-observer memory of the last code drawn.
            public String lastValue;

            @Override
            public void onChanged(@Nullable String signInCode) {
                // Only redraw the QR image when the code actually changes
                if (!TextUtils.equals(lastValue, signInCode) && !TextUtils.isEmpty(signInCode)) {
                    // Stored before encoding, so a code whose encoding throws is not retried until
                    // a different code arrives.
                    lastValue = signInCode;
                    try {
                        // The QR bitmap's size comes from the image view's width as read at the
                        // moment the code arrives.
                        Bitmap bitmap = QRCodeUtils.createQRCode(lastValue,
                                ((ExamXuzhouFragmentQrcodeBinding) binding).qrCodeImage.getWidth());
                        ((ExamXuzhouFragmentQrcodeBinding) binding).qrCodeImage.setImageBitmap(bitmap);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return "exam_xuzhou";
    }
}
