/*
 * Base binding for the VIP dialog. It holds the four views found in the layout and two bindable
 * variables, a DialogVipVM and a VipDialogCallback. The setters are abstract;
 * DialogVipMainBindingImpl implements each one by storing the value, marking it dirty and
 * requesting a rebind.
 */
package com.calvera.home.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.home.dialog.vm.DialogVipVM;

import home.vip.dialog.callback.VipDialogCallback;

/**
 * Abstract binding of dialog_vip_main: the VIP picture, the "don't remind me" box and the close
 * button.
 */
public abstract class DialogVipMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dialogContent;
    @NonNull
    public final ImageView pictureImage;
    @NonNull
    public final CheckBox dontRemindCheck;
    @NonNull
    public final TextView closeText;
    @Bindable
    public DialogVipVM viewModel;
    @Bindable
    public VipDialogCallback callback;

    /**
     * The views arrive already looked up and are kept as final fields. localFieldCount is the
     * number of observed slots: DialogVipMainBindingImpl passes 2, one for the picture URL and one
     * for the box state.
     */
    public DialogVipMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout dialogContent,
                                ImageView pictureImage, CheckBox dontRemindCheck, TextView closeText) {
        super(bindingComponent, root, localFieldCount);
        this.dialogContent = dialogContent;
        this.pictureImage = pictureImage;
        this.dontRemindCheck = dontRemindCheck;
        this.closeText = closeText;
    }

    public abstract void setViewModel(@Nullable DialogVipVM viewModel);

    public abstract void setCallback(@Nullable VipDialogCallback callback);
}
