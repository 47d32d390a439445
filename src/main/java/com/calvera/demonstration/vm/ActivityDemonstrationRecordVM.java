/*
 * Holds only the observable title of the application record list screen, with a fixed default; the
 * callback interface declares no methods, so this view model carries no behavior.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 申请记录vm
 *
 */
public class ActivityDemonstrationRecordVM extends BaseObservable {

    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>("申请记录");

    public ActivityDemonstrationRecordVM() {
        new ObservableBoolean(true);
        new ObservableBoolean(true);
    }

    /**
     * 活动回调
     */
    public interface DemonstrationRecordCallback {

    }

}
