/*
 * Abstract hooks that the owner of a VIP dialog supplies: one receives the dialog's view model,
 * and the other pairs a view with that model.
 */
package home.vip.dialog.callback;

import android.view.View;

import com.calvera.home.dialog.vm.DialogVipVM;

public abstract class VipDialogCallback {
    public abstract void bindViewModel(DialogVipVM viewModel);

    public abstract void bindViewWithModel(View view, DialogVipVM viewModel);
}
