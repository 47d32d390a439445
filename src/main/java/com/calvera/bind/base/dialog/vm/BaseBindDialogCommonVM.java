/*
 * An observable view model for a common confirm dialog, holding the texts, message gravity and
 * visibility flags, with defaults filled in. It also defines the callback for the cancel and
 * confirm actions.
 */
package com.calvera.bind.base.dialog.vm;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 基础的dialogvm
 *
 */
public class BaseBindDialogCommonVM extends BaseObservable {

    /**
     * Preset Chinese defaults for the message, title and buttons. Callers overwrite them per
     * dialog.
     */
    public ObservableField<String> message = new ObservableField<>("您是否确定当前操作？");
    /**
     * Defaults to start-aligned text.
     */
    public ObservableField<Integer> messageGravity = new ObservableField<>(Gravity.START);
    public ObservableField<String> title = new ObservableField<>("提示");
    /**
     * A plain field, not observable, so changes made after binding are not pushed to the view.
     */
    public String subtitle;
    /**
     * ObservableInt() starts at 0.
     */
    public ObservableInt titleColor = new ObservableInt();
    public ObservableBoolean cancelVisible = new ObservableBoolean(true);
    public ObservableField<String> cancelText = new ObservableField<>("取消");
    public ObservableBoolean confirmVisible = new ObservableBoolean(true);
    public ObservableField<String> confirmText = new ObservableField<>("确定");
    public ObservableBoolean titleVisible = new ObservableBoolean(true);
    public ObservableBoolean messageVisible = new ObservableBoolean(true);
    public ObservableBoolean closeVisible = new ObservableBoolean(true);

    /**
     * Both methods receive the context and this view model, so a handler can read the dialog's
     * state.
     */
    public interface DialogCallback {

        void onDialogCancel(Context context, BaseBindDialogCommonVM dialogViewModel);

        void handleDialogAction(Context context, BaseBindDialogCommonVM dialogViewModel);
    }
}
