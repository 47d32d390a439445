/*
 * Shows one notice whose id comes from the arguments under "notice_id"; without an id it shows a
 * toast and closes the host. With an id it hands the screen width to the view model and observes
 * detailItem only to drive the loading indicator and the failure toast. It then requests the
 * notice, and the content itself reaches the layout through the view model's shared item. Share
 * opens that item's image in a single-image viewer.
 */
package com.calvera.membership.ui.notice.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.base.tools.AppUtils;

import net.garrobex.ApiResponse2;

import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberNoticeDetailBinding;
import com.calvera.membership.ui.notice.list.NoticeItemVM;

public class NoticeDetailFragment extends BaseMemberFragment
        implements NoticeDetailVM.ShareListener {


    public String noticeId;

    @Override
    public int getLayoutId() {
        return R.layout.member_notice_detail;
    }

    @Override
    public NoticeDetailVM createViewModel() {
        return (NoticeDetailVM) getViewModel(NoticeDetailVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        MemberNoticeDetailBinding detailBinding = (MemberNoticeDetailBinding) binding;
        NoticeDetailVM detailVM = (NoticeDetailVM) viewModel;
        bindViewModel();
    }

    public void bindViewModel() {
        ((MemberNoticeDetailBinding) binding).setViewModel((NoticeDetailVM) viewModel);
        ((MemberNoticeDetailBinding) binding).setListener(this);
    }

    @Override
    public void initArgs(Bundle arguments) {
        getToolbarVm().title.set(getString(R.string.member_notice_detail_title));
        // Requires a non-null arguments bundle; an empty or absent id counts as missing.
        noticeId = arguments.getString("notice_id");
        if (TextUtils.isEmpty(noticeId)) {
            showToast("为获取到通知id");
            finishHost();
        } else {
            ((NoticeDetailVM) viewModel).setType(app.user.AppUtils.screenWidth);
            ((NoticeDetailVM) viewModel).detailItem.observe(this, new Observer<ApiResponse2<NoticeItemVM>>() {
                @Override
                public void onChanged(@Nullable ApiResponse2<NoticeItemVM> resource) {
                    if (resource != null) {
                        if (resource.isLoading()) {
                            showLoading();
                        } else {
                            dismissLoading();
                        }
                        // This is checked separately from loading, so a failed response both
                        // dismisses the indicator and shows its message.
                        if (resource.isFailed()) {
                            showToast(resource.getMessage());
                        }
                    }
                }
            });
            ((NoticeDetailVM) viewModel).loadNotice(noticeId);
        }
    }

    @Override
    public void share() {
        // Reads the image from the item bound by the last response; before the notice arrives, the
        // item has not been bound with any message.
        AppUtils.openSingleImage(getContext(), ((NoticeDetailVM) viewModel).item.image.getValue());
    }
}
