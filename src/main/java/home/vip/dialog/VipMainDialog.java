/*
 * Shows a centered VIP dialog bound to DialogVipMainBinding. The base dialog calls the overridden
 * hooks, which attach the lifecycle owner and view model, attach the callback, and size the
 * content.
 */
package home.vip.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.bind.dialog.BaseBindDialog;

import app.user.AppUtils;

import com.calvera.home.R;
import com.calvera.home.databinding.DialogVipMainBinding;
import com.calvera.home.dialog.vm.DialogVipVM;

import home.vip.dialog.callback.VipDialogCallback;

public class VipMainDialog extends BaseBindDialog<DialogVipMainBinding> {
    public Context context;
    public VipDialogCallback callback;
    /**
     * If assigned before createViewModel runs, this instance is kept; otherwise a new DialogVipVM
     * is created.
     */
    public DialogVipVM viewModel;

    public VipMainDialog(Context context) {
        super(context, Gravity.CENTER, true, true);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_main;
    }

    @Override
    public void bindViewModel() {
        // The callback field must be assigned before this runs, otherwise the binding receives
        // null.
        binding.setCallback(callback);

    }

    @Override
    public void createViewModel() {
        // The context must implement LifecycleOwner, for example an activity, otherwise this cast
        // throws ClassCastException.
        binding.setLifecycleOwner((LifecycleOwner) context);
        if (viewModel == null) {
            viewModel = new DialogVipVM();
        }
        binding.setViewModel(viewModel);


    }

    @Override
    public void adjustLayout() {
        ViewGroup.LayoutParams layoutParams = binding.dialogContent.getLayoutParams();
        // On a screen 1080 pixels wide the content becomes 810 pixels wide.
        layoutParams.width = (int) (AppUtils.screenWidth * .75);
        binding.dialogContent.setLayoutParams(layoutParams);
        binding.dialogContent.getRootView().setBackgroundResource(R.drawable.transparent);
        // With a transparent root and outside touches disabled, only the dialog content is visible
        // and taps around it do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public boolean isFullscreen() {
        return false;
    }


}
