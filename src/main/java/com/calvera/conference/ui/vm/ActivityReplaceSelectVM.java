package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

/**
 * 替换申请-选择-VM
 */

public class ActivityReplaceSelectVM extends BaseObservable {
    /**
     * Starts checked.
     */
    public ObservableBoolean checked = new ObservableBoolean(true);

    public interface Callback {

    }
}
