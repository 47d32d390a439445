/*
 * Shows the dialog_conf_check layout as a centred, non-fullscreen bound dialog wired to a
 * caller-supplied DialogConfCheckVM.Callback. The constructor assigns the callback before
 * bindViewModel pushes it into the binding. createViewModel gives the binding a new
 * DialogConfCheckVM, and adjustLayout widens the container and clears the window root's
 * background.
 */
package app.conference.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import app.bind.dialog.BaseBindDialog;
import app.user.AppUtils;
import com.calvera.conference.R;
import com.calvera.conference.databinding.DialogConfCheckBinding;
import com.calvera.conference.ui.vm.DialogConfCheckVM;

public class ConfCheckDialog extends BaseBindDialog<DialogConfCheckBinding> {
    public DialogConfCheckVM.Callback callback;
    public DialogConfCheckVM viewModel;

    public ConfCheckDialog(Context context, DialogConfCheckVM.Callback callback) {
        super(context, Gravity.CENTER, true, true);

        this.callback = callback;

        // Must follow the callback assignment, or the binding receives a null callback.
        bindViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_conf_check;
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
        // Runs during construction, which requires binding to be non-null once the superclass
        // constructor has finished.
        binding.setCallback(callback);
    }

    @Override
    public void createViewModel() {
        viewModel = new DialogConfCheckVM();
        binding.setViewModel(viewModel);
    }

    @Override
    public void adjustLayout() {
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        // Takes 0.8 of screenWidth and casts it down to int, so a 720 px screen gives 576 px.
        layoutParams.width = (int) (0.8 * AppUtils.screenWidth);
        binding.container.setLayoutParams(layoutParams);

        binding.container.getRootView().setBackgroundResource(R.drawable.transparent);
    }
}
