/*
 * Data-binding state for choosing replacement people: checked starts true, and empty, which is
 * also read as hideFlag, marks an empty list.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

/**
 * 替换申请-选择-VM
 */

public class ActivityReplaceSelectVM extends BaseObservable {
    public ObservableBoolean checked = new ObservableBoolean(true);

    /**
     * 人员列表为空（此时隐藏列表），布局中读作 hideFlag
     */
    public ObservableBoolean empty = new ObservableBoolean();
    public ObservableBoolean hideFlag = empty;

    /**
     * Reports a tap on the add-person control.
     */
    public interface Callback {
        void onAddPersonClick();
    }
}
