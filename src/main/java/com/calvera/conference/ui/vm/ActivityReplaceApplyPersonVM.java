/*
 * Data-binding model for adding replacement applicants; its Callback asks for an organization
 * search with a hint text.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;

/**
 * 补充申请替换人员
 */

public class ActivityReplaceApplyPersonVM extends BaseObservable {

    public interface Callback {
        void onSearchOrganization(String hintText);
    }
}
