/*
 * Shows the signed-in member's electronic membership card screen. In initArgs it sets the toolbar
 * texts and watches the view model's member response. bindData wires the toolbar, the card binding
 * and the click handlers through bindListeners. A loading response shows the spinner. A failed
 * response, or a successful one without a branch member, shows a toast and closes the host screen.
 * The card fields themselves are filled by the view model and reach the layout through data
 * binding.
 */
package com.calvera.membership.ui.member.me;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import membership.ui.member.me.actions.CertificateListNavigator;
import membership.ui.member.me.actions.MemberVipNavigator;
import membership.ui.member.me.actions.MemberCardSizeUpdater;
import membership.ui.member.me.actions.MemberCardLayoutUpdater;

import net.garrobex.ApiResponse2;

import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentMeBinding;

public class MemberMeFragment extends BaseMemberFragment<MemberFragmentMeBinding, MemberMeVm> {
    // 供绑定类与卡片尺寸回调使用的访问方法
    public static MemberFragmentMeBinding getBinding(MemberMeFragment fragment) {
        return fragment.binding;
    }

    public static MemberFragmentMeBinding getBindingRef(MemberMeFragment fragment) {
        return fragment.binding;
    }

    public static MemberFragmentMeBinding getBindingCopy(MemberMeFragment fragment) {
        return fragment.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_me;
    }

    /**
     * Needs binding, toolbarBinding and viewModel to be set already, which is why it runs from
     * bindData rather than earlier.
     */
    public void bindListeners() {
        toolbarBinding.setEventHandler(new CertificateListNavigator(this));

        binding.setVm(viewModel);
        binding.setHandler(new MemberVipNavigator(this));
        // Both card updaters are queued with post instead of being run now. They then execute on a
        // later UI-thread pass, after the containers have been attached and measured.
        binding.layoutContainer.post(new MemberCardSizeUpdater(this));
        binding.layoutHeader.post(new MemberCardLayoutUpdater(this));
    }

    @Override
    public MemberMeVm createViewModel() {
        return getViewModel(MemberMeVm.class);
    }

    @Override
    public void bindData(MemberFragmentMeBinding binding, MemberMeVm model) {
        bindListeners();
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        getToolbarVm().title.set("我的会员");
        getToolbarVm().leftText.set("我的委员证");

        viewModel.memberLiveData.observe(this, new Observer<ApiResponse2<MemberMeVm>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<MemberMeVm> resource) {
                // A null emission, which the view model's map produces for a null source, is
                // ignored so the spinner state is left unchanged.
                if (resource == null) {
                    return;
                }
                if (resource.isLoading()) {
                    MemberMeFragment.this.showLoading();
                } else if (resource.isFailed()) {
                    MemberMeFragment.this.dismissLoading();
                    MemberMeFragment.this.showToast(resource.getMessage());
                    MemberMeFragment.this.finishHost();
                } else {
                    MemberMeFragment.this.dismissLoading();
                    // A success with data needs no further work here, because the view model has
                    // already filled its bound fields before emitting.
                    if (resource.getData() == null || resource.getData().getBranchMember() == null) {
                        MemberMeFragment.this.showToast("未获取到会员信息");
                        MemberMeFragment.this.finishHost();
                    }
                }
            }
        });
    }
}
