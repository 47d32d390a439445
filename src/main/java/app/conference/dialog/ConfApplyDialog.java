/*
 * Builds a centred, non-fullscreen data-binding dialog for the dialog_conf_apply layout and hands
 * the caller's DialogConfApplyVM.Callback to it. The constructor stores the callback and then
 * binds it. createViewModel attaches a fresh DialogConfApplyVM to the binding. adjustLayout sizes
 * the container to 80% of screen width and gives the window root a transparent background.
 */
package app.conference.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import app.bind.dialog.BaseBindDialog;
import app.user.AppUtils;
import com.calvera.conference.R;
import com.calvera.conference.databinding.DialogConfApplyBinding;
import com.calvera.conference.ui.vm.DialogConfApplyVM;

public class ConfApplyDialog extends BaseBindDialog<DialogConfApplyBinding> {
    public DialogConfApplyVM.Callback callback;
    public DialogConfApplyVM viewModel;

    public ConfApplyDialog(Context context, DialogConfApplyVM.Callback callback) {
        super(context, Gravity.CENTER, true, true);

        this.callback = callback;

        // Runs after callback is assigned; calling it earlier would bind a null callback.
        bindViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_conf_apply;
    }

    @Override
    public void onInitialized() {
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void bindViewModel() {
        // Dereferences binding from inside the constructor, so the superclass constructor must
        // have inflated it before returning.
        binding.setCallback(callback);
    }

    @Override
    public void createViewModel() {
        viewModel = new DialogConfApplyVM();
        binding.setViewModel(viewModel);
    }

    @Override
    public void adjustLayout() {
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        // The result is truncated to int: with a screenWidth of 1080 the container becomes 864 px
        // wide.
        layoutParams.width = (int) (0.8 * AppUtils.screenWidth);
        binding.container.setLayoutParams(layoutParams);

        binding.container.getRootView().setBackgroundResource(R.drawable.transparent);
    }
}
