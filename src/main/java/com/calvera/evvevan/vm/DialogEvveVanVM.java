/*
 * Bindable state for a confirm dialog: a title, a message and two buttons, each with its own text
 * and visibility flag. All values are pre-filled with default prompt strings. DialogCallback hands
 * this view model back on confirm.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class DialogEvveVanVM extends BaseObservable {

    public interface DialogCallback {
        void onDialogConfirm(DialogEvveVanVM vm);
    }


    public ObservableField<String> title = new ObservableField<>("提示");
    public ObservableField<String> message = new ObservableField<>("您还不是会员，是否申请注册会员？");
    public ObservableField<String> cancelText = new ObservableField<>("取消");
    /**
     * Both buttons start visible; setting a flag to false hides that button.
     */
    public ObservableBoolean showCancel = new ObservableBoolean(true);
    public ObservableField<String> confirmText = new ObservableField<>("申请会员");
    public ObservableBoolean showConfirm = new ObservableBoolean(true);

    public DialogEvveVanVM() {
        // results unused
        new ObservableBoolean(true);
        new ObservableBoolean(true);
    }

}
