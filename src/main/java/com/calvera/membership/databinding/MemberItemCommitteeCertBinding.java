/*
 * Base binding for a certificate row that declares only a bindable item and listener, with
 * abstract setters for a generated subclass to implement.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import member.certificate.CertificateItemVM;

public abstract class MemberItemCommitteeCertBinding extends ViewDataBinding {

    @Bindable
    public CertificateItemVM.CertificateItemListener listener;
    @Bindable
    public CertificateItemVM item;

    /**
     * Passes no views to the superclass; only the root and the local field count are handed on.
     */
    public MemberItemCommitteeCertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CertificateItemVM item);

    public abstract void setListener(@Nullable CertificateItemVM.CertificateItemListener clickListener);
}
