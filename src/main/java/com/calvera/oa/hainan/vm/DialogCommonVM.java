/*
 * Holds the text and visibility state for a generic confirm dialog. Each field is observable, so a
 * bound layout updates when it changes. The callback reports confirm or cancel and passes the view
 * model itself.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class DialogCommonVM extends BaseObservable {

    public interface DialogCommonCallback {
        void onDialogConfirmed(DialogCommonVM vm);

        void onDialogCancelled(DialogCommonVM vm);
    }

    /**
     * dialogType starts at 0. The defaults show the title, the message and both buttons.
     */
    public ObservableInt dialogType = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>("提示");
    public ObservableBoolean showTitle = new ObservableBoolean(true);
    public ObservableField<String> message = new ObservableField<>("您是否确定当前操作？");
    public ObservableBoolean showCancel = new ObservableBoolean(true);
    public ObservableField<String> cancelText = new ObservableField<>("取消");
    public ObservableBoolean showConfirm = new ObservableBoolean(true);
    public ObservableField<String> confirmText = new ObservableField<>("确定");

    public ObservableBoolean showMessage = new ObservableBoolean(true);
}
