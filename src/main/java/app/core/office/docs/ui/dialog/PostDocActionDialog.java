package app.core.office.docs.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.DialogCommonBinding;
import com.calvera.oa.hainan.vm.DialogCommonVM;

/**
 * The confirm dialog of the document detail screen: its message and buttons come from viewModel,
 * the buttons go to the callback.
 */
public class PostDocActionDialog extends Dialog {

    public final DialogCommonVM viewModel = new DialogCommonVM();

    public PostDocActionDialog(Context context, DialogCommonVM.DialogCommonCallback callback) {
        super(context);
        DialogCommonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common, null, false);
        binding.setViewModel(viewModel);
        binding.setDialogState(callback);
        setContentView(binding.getRoot());
    }
}
