/*
 * Data-binding model for an audit confirmation dialog. The texts and visibility of both buttons
 * are observable, action tells the handler which kind of confirmation is shown, and Callback
 * reports confirm, cancel and dismissal separately.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 审核确认
 */

public class DialogConfCheckVM extends BaseObservable {

    /**
     * Starts as null until a value is set, so a handler reading it before that gets null.
     */
    public ObservableField<ConfirmAction> action = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("提示");
    public ObservableField<String> message;
    public ObservableField<String> cancelText;
    public ObservableBoolean cancelVisible;
    public ObservableField<String> confirmText;
    public ObservableBoolean confirmVisible;

    public DialogConfCheckVM() {
        new ObservableBoolean(true);
        message = new ObservableField<>();
        new ObservableBoolean(true);
        cancelText = new ObservableField<>("取消");
        // Both buttons start visible; hiding one gives a single-button prompt.
        cancelVisible = new ObservableBoolean(true);
        confirmText = new ObservableField<>("确定");
        confirmVisible = new ObservableBoolean(true);
    }

    public interface Callback {
        void onConfirm(DialogConfCheckVM vm);

        void onCancel(DialogConfCheckVM vm);

        /**
         * Kept separate from onCancel, so closing the dialog without pressing a button can be told
         * apart from cancelling.
         */
        void onDismiss(DialogConfCheckVM vm);
    }

    /**
     * Names the audit outcomes a prompt can describe; OTHER covers any case not listed.
     */
    public enum ConfirmAction {
        /**
         * 确认通过
         */
        CONFIRM,
        /**
         * 审核通过
         */
        APPROVE,
        /**
         * 审核拒绝
         */
        REJECT,
        /**
         * 审核中
         */
        DEALING,
        /**
         * 审核完成
         */
        SUCCESS,
        /**
         * 其他...
         */
        OTHER;
    }
}
