/*
 * Data-binding model for an application prompt dialog. Title and confirm text start with defaults,
 * message and detail text start empty, and Callback reports the confirm tap.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 申请提示
 */

public class DialogConfApplyVM extends BaseObservable {

    public ObservableField<String> title = new ObservableField<>("提示");

    public ObservableField<String> message;

    public ObservableField<String> detailText;

    public ObservableField<String> confirmText;

    public DialogConfApplyVM() {
        new ObservableBoolean(true);
        message = new ObservableField<>();
        detailText = new ObservableField<>();
        confirmText = new ObservableField<>("确定");
        new ObservableBoolean(true);
    }

    /**
     * Reports the confirm tap together with this model so the handler can read its fields.
     */
    public interface Callback {
        void onConfirm(DialogConfApplyVM vm);
    }


}
