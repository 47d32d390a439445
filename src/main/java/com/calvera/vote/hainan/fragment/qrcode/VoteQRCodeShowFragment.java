/*
 * Shows a sign-in QR code and reloads it every five minutes. initArgs starts the repeating
 * refresh, triggers the first load and observes the view model's qrCodeResult. Each successful
 * response is copied into the view model, and its signInCode is drawn as a QR bitmap of size 400.
 * onDestroy removes the pending refresh so the cycle stops.
 */
package com.calvera.vote.hainan.fragment.qrcode;

import shared.qrcode.util.StringUtils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import net.garrobex.ApiResponse2;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentQrcoeShowBinding;
import com.calvera.vote.hainan.model.entity.VoteSignQRCodeDTO;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

/**
 * 选举用户二维码展示Fragment
 */

public class VoteQRCodeShowFragment extends BaseVoteFragment<FragmentQrcoeShowBinding, VoteQRCodeShowVM> {

    /**
     * A no-argument Handler is bound to the looper of the thread that creates the fragment, so
     * refreshRunnable runs on that thread.
     */
    public Handler handler = new Handler();
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // 5分钟刷新一次
            handler.postDelayed(this, 5*60*1000);
            viewModel.loadQRCode();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qrcoe_show;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal, the self-reposting runnable would keep calling loadQRCode after
        // the fragment is destroyed.
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public VoteQRCodeShowVM createViewModel() {
        return getViewModel(VoteQRCodeShowVM.class);
    }

    @Override
    public void onBindingCreated(FragmentQrcoeShowBinding binding, VoteQRCodeShowVM model) {
        bindViewModel(model);
    }

    @Override
    public void initArgs(Bundle bundle) {

        getToolbarVm().title.set(getResources().getString(R.string.election_go_sign_in));

        // The first delayed refresh is queued next to the immediate load below, so the next reload
        // comes five minutes after this call.
        handler.postDelayed(refreshRunnable, 5*60*1000);

        viewModel.loadQRCode();
        // Loading shows the spinner and failure shows the response message. Any other state counts
        // as success, and a success with null data only hides the spinner.
        viewModel.qrCodeResult.observe(this, new Observer<ApiResponse2<VoteSignQRCodeDTO>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<VoteSignQRCodeDTO> result) {
                if (result != null) {
                    if (result.isLoading()) {
                        showLoading();
                    } else if (result.isFailed()) {
                        dismissLoading();
                        showToast(result.getMessage());
                    } else {
                        dismissLoading();
                        if (result.getData() != null) {
                            // This must run before createQRCode, because the code text is read
                            // back from signInCode, which updateSignInfo sets.
                            viewModel.updateSignInfo(result.getData());
                            Bitmap bitmap = null;
                            try {
                                // If encoding throws, bitmap stays null and setImageBitmap clears
                                // the image view.
                                bitmap = StringUtils.createQRCode(viewModel.signInCode.getValue(), 400);
                            } catch (Exception e) {
                            }
                            binding.imgQr.setImageBitmap(bitmap);
                        }
                    }
                }
            }
        });
    }

    public void bindViewModel(VoteQRCodeShowVM viewModel) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }
}
