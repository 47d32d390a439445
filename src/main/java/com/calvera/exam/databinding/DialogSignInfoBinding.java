/*
 * Declares the binding type for the sign-in info dialog: six views plus two variables, a view
 * model and a callback, whose setters a generated implementation provides. The inflate and bind
 * factories go through DataBindingUtil, which returns the implementation made for
 * dialog_sign_info, so callers never name the concrete class.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.R;
import com.calvera.exam.vm.DialogSignInfoVM;

/**
 * Binding of dialog_sign_info: the candidate a scanned sign-in code belongs to.
 */
public abstract class DialogSignInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView unitName;
    @NonNull
    public final TextView mobile;
    @NonNull
    public final TextView idCard;

    /**
     * A direct write requests no rebind; the implementation's setViewModel also flags the change
     * and schedules a pass.
     */
    @Nullable
    public DialogSignInfoVM viewModel;
    /**
     * Only stored; the implementation's setter flags nothing and its bindings never read it.
     */
    @Nullable
    public DialogSignInfoVM.DialogSignInfoVMMarker callback;

    public DialogSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
                                 ImageView headImage, TextView userName, TextView unitName, TextView mobile, TextView idCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headImage = headImage;
        this.userName = userName;
        this.unitName = unitName;
        this.mobile = mobile;
        this.idCard = idCard;
    }

    public abstract void setViewModel(@Nullable DialogSignInfoVM viewModel);

    public abstract void setCallback(@Nullable DialogSignInfoVM.DialogSignInfoVMMarker callback);

    /**
     * Inflates dialog_sign_info into root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_sign_info, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DialogSignInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
