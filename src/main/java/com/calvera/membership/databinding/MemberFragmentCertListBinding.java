/*
 * Binding contract for the certificate-list layout: a RecyclerView and a SmartRefreshLayout, plus
 * one bindable CertificateListVM. The constructor only stores the two views in the order given,
 * list first and refresh layout second. The implementing class supplies setViewModel.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_cert_list: the committee certificates of the user.
 */
public abstract class MemberFragmentCertListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Written through setViewModel, which sets this field and then raises property id 17. Null is
     * accepted and takes the same path.
     */
    @Bindable
    public com.calvera.membership.ui.committee.certificates.CertificateListVM mViewModel;

    public MemberFragmentCertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.calvera.membership.ui.committee.certificates.CertificateListVM viewModel);
}
