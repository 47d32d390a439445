/*
 * Centered prompt dialog that can be closed by BACK or by an outside tap. Its layout gets a fresh
 * view model and the caller's callback as event handler, and its root is resized to 80% of the
 * screen width.
 */
package app.bind.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import app.user.AppUtils;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseDialogCommonBinding;
import com.calvera.bind.base.dialog.vm.BaseBindDialogCommonVM;

/**
 * 公用提示弹窗
 */

public class CommonBindDialog extends BaseBindDialog<BindBaseDialogCommonBinding> {

    public BaseBindDialogCommonVM.DialogCallback listener;

    public BaseBindDialogCommonVM viewModel;

    public CommonBindDialog(Context context, BaseBindDialogCommonVM.DialogCallback listener) {
        super(context, Gravity.CENTER, true, true);
        this.listener = listener;
        // The superclass constructor already ran bindViewModel while listener was still null, so
        // it is bound again once the field is set.
        bindViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bind_base_dialog_common;
    }

    @Override
    public void bindViewModel() {
        binding.setEventHandler(listener);
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void createViewModel() {
        viewModel = new BaseBindDialogCommonVM();
        binding.setVm(viewModel);
    }

    @Override
    public void adjustLayout() {
        ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
        // Truncated to int; for example, a screenWidth of 1080 gives 864.
        layoutParams.width = (int) (AppUtils.screenWidth * 0.8);
        binding.rootLayout.setLayoutParams(layoutParams);
        // Sets a transparent background on the top view of the hierarchy so only the root layout's
        // own styling shows.
        binding.rootLayout.getRootView().setBackgroundResource(R.drawable.transparent);
    }

    @Override
    public void onInitialized() {

    }
}
