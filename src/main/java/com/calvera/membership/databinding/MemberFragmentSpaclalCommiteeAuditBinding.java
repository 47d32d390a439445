/*
 * Declares what the audit-wait screen binds: one bindable view model field, and the abstract
 * setter the concrete binding implements to store it and schedule a rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_spaclal_commitee_audit: the application waits for its audit.
 */
public abstract class MemberFragmentSpaclalCommiteeAuditBinding extends ViewDataBinding {

    /**
     * Supplies the status and medical name-and-mobile LiveData strings that the screen shows.
     */
    @Bindable
    public com.calvera.membership.ui.specialcommittee.audit.SpacialCommiteeAuditVM mVm;

    public MemberFragmentSpaclalCommiteeAuditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.specialcommittee.audit.SpacialCommiteeAuditVM vm);
}
