/*
 * Shows the text of a scanned QR code. initArgs reads the "qrcode" string from the arguments and
 * sets the toolbar title to "提示". onBindingReady then pushes that string into the data-binding
 * layout through bindData. No ViewModel or factory is supplied, since both methods return null.
 */
package com.calvera.baseresource.common.zxing;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BaseFragmentQrcodeResultBinding;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;

/**
 * 二维码结果显示界面
 */
public class QRCodeResultFragment extends BaseMvvmFragment {
    public String qrcodeContent = null;


    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_qrcode_result;
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }

    @Override
    public void onBindingReady(ViewDataBinding binding, ViewModel viewModel) {
        BaseFragmentQrcodeResultBinding resultBinding = (BaseFragmentQrcodeResultBinding) binding;
        bindData();
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    /**
     * Reads the inherited binding field, so it works only after the binding exists, as it does
     * when onBindingReady calls it.
     */
    public void bindData(){
        ((BaseFragmentQrcodeResultBinding)binding).setQrcode(qrcodeContent);
        ((BaseFragmentQrcodeResultBinding)binding).setLifecycleOwner(this);

    }

    @Override
    public void initArgs(Bundle bundle) {
        // Without arguments, qrcodeContent stays null and the title is left unchanged, so the
        // layout binds null.
        if (bundle==null){
            return;
        }
        qrcodeContent = bundle.getString("qrcode");
        getToolbarVm().title.set("提示");
    }

    @Override
    public String getPageName() {
        return "qrcode";
    }
}
