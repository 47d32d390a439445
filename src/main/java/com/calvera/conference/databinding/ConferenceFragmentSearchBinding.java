package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conference_fragment_search: a layout without views or variables of its own.
 */
public abstract class ConferenceFragmentSearchBinding extends ViewDataBinding {

    public ConferenceFragmentSearchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
