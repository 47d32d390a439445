/*
 * Presents the dialog_conference_reject_input layout as a centred bound dialog with a text input,
 * wired to a DialogConferenceRejectVM.Callback. The callback reaches the binding from the
 * constructor, and createViewModel attaches a new view model. onInitialized fills the view model's
 * message, hint and errorText with fixed strings. clearInput empties the input field so the same
 * dialog instance can be shown again.
 */
package app.conference.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import app.bind.dialog.BaseBindDialog;
import app.user.AppUtils;
import com.calvera.conference.R;
import com.calvera.conference.databinding.DialogConferenceRejectInputBinding;
import com.calvera.conference.ui.vm.DialogConferenceRejectVM;

public class ConferenceRejectDialog extends BaseBindDialog<DialogConferenceRejectInputBinding> {

    public DialogConferenceRejectVM.Callback callback;
    public DialogConferenceRejectVM viewModel;

    public ConferenceRejectDialog(Context context, DialogConferenceRejectVM.Callback callback) {
        super(context, Gravity.CENTER, true, true);

        this.callback = callback;

        // Called after callback is set so the layout gets a non-null callback.
        bindViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_conference_reject_input;
    }

    @Override
    public void onInitialized() {
        // Writes into viewModel, which is only assigned in createViewModel, so that method must
        // have run before this hook.
        viewModel.message.setValue("驳回理由");
        viewModel.hint.setValue("取消");
        viewModel.errorText.setValue("确定");
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void bindViewModel() {
        binding.setCallback(callback);
    }

    @Override
    public void createViewModel() {
        viewModel = new DialogConferenceRejectVM();
        binding.setViewModel(viewModel);
    }

    @Override
    public void adjustLayout() {
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        // Width is 80% of screenWidth truncated to int; for example, 1080 becomes 864.
        layoutParams.width = (int) (0.8 * AppUtils.screenWidth);
        binding.container.setLayoutParams(layoutParams);
    }


    /**
     * 清除输入的内容
     */
    public void clearInput() {
        binding.inputEdit.setText(null);
    }
}
