/*
 * Centered data-binding dialog using the dialog_exam_apply layout: it creates and binds its own
 * view model, wires the caller's callback as the binding's handler and sizes its container to 80%
 * of screen width on a transparent background.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import app.bind.dialog.BaseBindDialog;
import app.user.AppUtils;

import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.DialogEvveVanBinding;
import com.calvera.evvevan.vm.DialogEvveVanVM;
import com.calvera.evvevan.databinding.DialogEvveVanBindingImpl;

public class EvveVanDialog extends BaseBindDialog<DialogEvveVanBinding> {

    public DialogEvveVanVM.DialogCallback callback;
    public DialogEvveVanVM viewModel;

    public EvveVanDialog(Context context, DialogEvveVanVM.DialogCallback cb) {
        super(context, Gravity.CENTER, true, true);
        this.callback = cb;
        // Called after the callback field is assigned, so the handler set on the binding is the
        // one passed in.
        bindViewModel();
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exam_apply;
    }

    @Override
    public void bindViewModel() {binding.setHandler(callback);}

    @Override
    public void createViewModel() {
        viewModel = new DialogEvveVanVM();
        binding.setVm(viewModel);
    }

    @Override
    public void adjustLayout() {

        // Casts to the generated binding implementation to reach the container; a screen width of
        // 1080 gives a width of 864.
        final ViewGroup.LayoutParams lp = ((DialogEvveVanBindingImpl) binding).container.getLayoutParams();
        lp.width = (int) (AppUtils.screenWidth * 0.8d);
        ((DialogEvveVanBindingImpl) binding).container.setLayoutParams(lp);
        ((DialogEvveVanBindingImpl) binding).container.getRootView().setBackgroundResource(R.drawable.transparent);
    }

    @Override
    public void onInitialized() {

    }


}
