/*
 * Data-binding model for the replacement details screen, with a callback interface that has no
 * methods.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;

/**
 * 替换详情
 */

public class ActivityReplaceConfirmVM extends BaseObservable {

    public interface Callback {
    }
}
