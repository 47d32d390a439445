/*
 * Base class for list item view models, with a divider flag that starts hidden.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

public class DividerItemVm extends BaseObservable {
    public ObservableBoolean showDivider = new ObservableBoolean(false);
}
