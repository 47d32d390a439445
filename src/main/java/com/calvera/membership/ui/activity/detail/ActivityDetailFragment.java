/*
 * Shows one activity's details, loaded by id, and links to its QR code, news, attachments, admin
 * screen and full-size image. initArgs requires "activity_id", passes the image size to the view
 * model, observes activityItem and only then calls loadActivity. Each response state drives the
 * screen: loading shows a dialog, failure shows the message and closes the host, success binds the
 * item. The navigation handlers read the loaded item through the view model, so before a
 * successful load they see placeholder values and refuse or do nothing.
 */
package com.calvera.membership.ui.activity.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.base.tools.AppUtils;

import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberActivityDetailBinding;
import com.calvera.membership.ui.activity.admin.ActivityAdminFragment;
import com.calvera.membership.ui.activity.appendix.AppendixListFragment;
import com.calvera.membership.ui.activity.list.ActivityItemVM;
import com.calvera.membership.ui.activity.news.list.ActivityNewsListFragment;
import com.calvera.membership.ui.activity.sign.qrcode.QRCodeFragment;

import router.Router2;
import router.RouteBuilder;

import net.garrobex.ApiResponse2;

public class ActivityDetailFragment extends BaseMemberFragment<MemberActivityDetailBinding, ActivityDetailVM> implements ActivityDetailVM.ActivityDetailActions {

    @Override
    public int getLayoutId() {
        return R.layout.member_activity_detail;
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void bindData(MemberActivityDetailBinding binding, ActivityDetailVM viewModel) {
        setUpViews();
    }

    public void setUpViews() {
        binding.setViewModel(viewModel);
        binding.setHandler(this);
    }

    @Override
    public void finishActivity() {
        finishHost();
    }

    /**
     * Opens the activity image full screen. It does nothing until imageUrl has been posted by a
     * successful load.
     */
    @Override
    public void openImage() {
        String url = viewModel.imageUrl.getValue();
        if (url == null) {
            return;
        }
        AppUtils.openSingleImage(getContext(), url);

    }

    /**
     * Set in initArgs from the arguments and reused as the "activity_id" argument for the QR code
     * and news screens.
     */
    public String activityId;

    @Override
    public void initArgs(Bundle bundle) {
        activityId = bundle.getString("activity_id");
        // Without an id nothing can be loaded, so a toast is shown and the host is closed.
        if (activityId == null) {
            showToast("为获取到活动id");
            finishHost();
            return;
        }
        // Must come before loadActivity because the view model reads imageSize while building the
        // image URL.
        viewModel.setImageSize(getAppHolder().getImageSize());
        viewModel.activityItem.observe(this, new Observer<ApiResponse2<ActivityItemVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ActivityItemVM> activityItemVMApiResponse2) {
                if (activityItemVMApiResponse2 != null) {
                    // Failure closes the screen after dismissing any loading dialog a previous
                    // loading state showed.
                    if (activityItemVMApiResponse2.isFailed()) {
                        showToast(activityItemVMApiResponse2.getMessage());
                        dismissLoading();
                        finishHost();
                    } else if (activityItemVMApiResponse2.isLoading()) {
                        showLoading();
                    } else if (activityItemVMApiResponse2.isSucceed()) {
                        binding.setItem(activityItemVMApiResponse2.getData());
                        dismissLoading();
                    }
                }
            }
        });
        // Called after the observer is registered so every state posted by the load reaches the
        // screen.
        viewModel.loadActivity(activityId);
    }

    @Override
    public ActivityDetailVM createViewModel() {
        return getViewModel(ActivityDetailVM.class);
    }

    @Override
    public void openQrCode() {
        RouteBuilder builder = Router2.route(QRCodeFragment.class.getCanonicalName());
        builder.bundle.putString("activity_id", activityId);
        builder.start(getContext());
    }

    @Override
    public void toggleAdmin() {
        // isAdmin is false until a successful load, and also when the admin check has no value.
        if (viewModel.isAdmin()) {
            RouteBuilder builder = Router2.route(ActivityAdminFragment.class.getCanonicalName());
            // Passes the loaded Activity under "activity", the key AppendixListFragment and this
            // admin route read it from.
            builder.put("activity", viewModel.getActivity());
            builder.start(getContext());
        } else {
            showToast("您不是活动管理员，无法切换管理员模式！");
        }
    }

    @Override
    public void toggleDescription() {
        int maxline;
        int textId;
        // Toggles between collapsed and full text. Example: 12 laid-out lines is more than 5, so
        // it collapses to 5 and shows the expand label; on the next tap the count is 5, not more
        // than 5, so the limit is lifted and the shrink label is shown.
        if (binding.textContent.getLineCount() > 5) {
            maxline = 5;
            textId = R.string.member_activity_detail_expand;
        } else {
            maxline = Integer.MAX_VALUE;
            textId = R.string.member_activity_detail_shrink;
        }
        binding.textContent.setSingleLine(false);
        binding.textContent.setMaxLines(maxline);
        // valueOf("END") gives TruncateAt.END, so collapsed text ends with an ellipsis.
        binding.textContent.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        binding.textDescriptionToggle.setText(textId);
    }

    @Override
    public void openNewsList() {
        RouteBuilder builder = Router2.route(ActivityNewsListFragment.class.getCanonicalName());
        builder.bundle.putString("activity_id", activityId);
        builder.start(getContext());
    }

    @Override
    public void openAppendixList() {
        // The count is 0 both before a successful load and when the media count has no value.
        if (viewModel.getAppendixCount() <= 0) {
            showToast("暂无活动附件");
            return;
        }
        RouteBuilder builder = Router2.route(AppendixListFragment.class.getCanonicalName());
        builder.put("activity", viewModel.getActivity());
        builder.start(getContext());
    }

}
