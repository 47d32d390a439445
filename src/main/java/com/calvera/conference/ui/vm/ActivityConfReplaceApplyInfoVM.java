/*
 * Holds bindable paging state: page 1 of ten rows to start.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;

public class ActivityConfReplaceApplyInfoVM extends BaseObservable {
    public long pageNo = 1;
    public int pageSize = 10;
    public interface Callback {

    }
}
