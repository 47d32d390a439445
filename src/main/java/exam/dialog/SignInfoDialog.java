/*
 * Shows a centered dialog built with data binding. createViewModel puts a new DialogSignInfoVM on
 * the binding, bindViewModel sets a SignInfoCallback, and adjustLayout sizes the container to 80%
 * of the screen width.
 */
package exam.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import app.bind.dialog.BaseBindDialog;
import app.user.AppUtils;

import com.calvera.exam.R;
import com.calvera.exam.databinding.DialogSignInfoBinding;
import com.calvera.exam.vm.DialogSignInfoVM;

public class SignInfoDialog extends BaseBindDialog<DialogSignInfoBinding> {

    public DialogSignInfoVM viewModel;

    public SignInfoCallback callback;

    public SignInfoDialog(Context context) {
        super(context, Gravity.CENTER, true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_info;
    }

    @Override
    public void createViewModel() {
        viewModel = new DialogSignInfoVM();
        binding.setViewModel(viewModel);
    }

    @Override
    public void bindViewModel() {
        callback = new SignInfoCallback();
        binding.setCallback(callback);
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void adjustLayout() {
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        // Example: on a 1080 px wide screen the container becomes 864 px; the cast drops any
        // fraction.
        layoutParams.width = (int) (0.8 * AppUtils.screenWidth);
        binding.container.setLayoutParams(layoutParams);
    }

    @Override
    public void onInitialized() {

    }

    /**
     * Has no members, so the binding's callback is set but adds no behaviour beyond the interface
     * type.
     */
    public class SignInfoCallback implements DialogSignInfoVM.DialogSignInfoVMMarker {

    }
}
