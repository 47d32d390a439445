package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_conference_apply_type: a layout without views or variables of its own.
 */
public abstract class ActivityConferenceApplyTypeBinding extends ViewDataBinding {

    public ActivityConferenceApplyTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
