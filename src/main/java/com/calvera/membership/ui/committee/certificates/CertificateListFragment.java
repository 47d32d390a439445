/*
 * Shows a paged list of committee certificates with pull-to-refresh and load-more. The fragment
 * observes CertificateListVM.certificates, replacing the adapter's items on a first page and
 * appending them otherwise, and ends the refresh layout's refresh and load-more states from each
 * response. CertificateListener connects the layout's gestures to the view model's page loads and
 * opens a certificate's URL when an item is clicked.
 */
package com.calvera.membership.ui.committee.certificates;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import net.garrobex.ApiResponse2;
import member.certificate.CertificateItemVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentCertListBinding;
import com.calvera.membership.databinding.MemberItemCommitteeCertBinding;
import base.common.ui.util.StringUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import router.Router;

/**
 * 委员证列表
 *
 */
public class CertificateListFragment extends BaseMemberFragment<MemberFragmentCertListBinding, CertificateListVM>{

    /**
     * The item binder reads eventListener only when a row is bound, after field initialisation, so
     * the later declaration of that field still yields a non-null listener.
     */
    public BaseBindAdapter<CertificateItemVM> adapter = new BaseBindAdapter<CertificateItemVM>() {
        @Override
        public int getItemLayout(int viewType) {
            return R.layout.member_item_committee_cert;
        }

        @Override
        public void bind(@NonNull BaseBindViewHolder holder, CertificateItemVM data) {
            MemberItemCommitteeCertBinding itemBinding = (MemberItemCommitteeCertBinding) holder.getBinding();
            itemBinding.setItem(data);
            // Giving each row the fragment as lifecycle owner lets LiveData inside
            // CertificateItemVM update the row.
            itemBinding.setLifecycleOwner(CertificateListFragment.this);
            itemBinding.setListener(eventListener);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_cert_list;
    }

    @Override
    public CertificateListVM createViewModel() {
        return getViewModel(CertificateListVM.class);
    }

    @Override
    public void bindData(MemberFragmentCertListBinding binding, CertificateListVM viewModel) {
        setupViews(viewModel);
    }


    @Override
    public void initArgs(@Nullable Bundle arguments) {
        getToolbarVm().title.set("我的委员证");

        viewModel.certificates.observe(this, new Observer<ApiResponse2<Pagination<CertificateItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<CertificateItemVM>> response) {
                // A null response, or one that is neither succeeded nor failed, leaves the list
                // and the refresh layout unchanged.
                if (response != null) {
                    if (response.isSucceed()) {
                        Pagination<CertificateItemVM> pagination = response.getData();
                        // A success without data ends both refresh and load-more as unsuccessful
                        // and keeps the current items.
                        if (pagination == null) {
                            binding.refreshLayout.finishRefresh(0, false, false);
                            binding.refreshLayout.finishLoadMore(0, false, false);
                            return;
                        }
                        if (pagination.isFirstPage()) {
                            adapter.setData(pagination.getList());
                        } else {
                            adapter.addData(pagination.getList());
                        }
                        StringUtils.finishLoading(pagination, binding.refreshLayout, 0, true);
                        // The third argument marks no more data when this was the last page, so
                        // the layout stops offering load-more.
                        binding.refreshLayout.finishLoadMore(0, true, pagination.isLastPage());
                    } else if (response.isFailed()) {
                        binding.refreshLayout.finishRefresh(0, false, false);
                        binding.refreshLayout.finishLoadMore(0, false, false);
                        // On failure both states end unsuccessful, the items already shown stay,
                        // and the server message appears as a toast.
                        showToast(response.getMessage());
                    }
                }
            }
        });
    }

    public void setupViews(CertificateListVM viewModel) {
        binding.setViewModel(viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.setLifecycleOwner(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(eventListener);
        // autoRefresh fires onRefresh through eventListener, which asks the view model for page 1.
        binding.refreshLayout.autoRefresh();
    }


    public CertificateListener eventListener = new CertificateListener();

    public class CertificateListener implements OnRefreshLoadMoreListener, CertificateItemVM.CertificateItemListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            viewModel.loadNextPage();
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            viewModel.loadFirstPage();
        }

        public void onItemClick(CertificateItemVM item) {
           // Navigation goes through Router, using the item's certificateUrl and the fragment's
           // current context.
           Router.build(item.certificateUrl).navigate(getContext());
        }
    }

}
