/*
 * Runs the activity admin screen. It reads an Activity passed as JSON in its arguments, hands it
 * to ActivityAdminVM and copies the view model's activity item into the binding. The layout calls
 * back into this fragment through ActivityAdminVM.ActionListener to go back, view the image, or
 * open the scan, news add and news list screens. Each of those screens receives the activity id.
 */
package com.calvera.membership.ui.activity.admin;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.core.base.util.json.JsonUtils;
import app.base.tools.AppUtils;

import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.Activity;
import com.calvera.membership.databinding.MemberActivityAdminBinding;
import com.calvera.membership.ui.activity.list.ActivityItemVM;
import com.calvera.membership.ui.activity.news.add.ActivityNewsAddFragment;
import com.calvera.membership.ui.activity.news.list.ActivityNewsListFragment;
import com.calvera.membership.ui.activity.sign.scan.ScanActivity;

import router.RouteBuilder;
import router.Router2;

/**
 * 活动后台
 */
public class ActivityAdminFragment extends BaseMemberFragment<MemberActivityAdminBinding,
        ActivityAdminVM> implements ActivityAdminVM.ActionListener {

    @Override
    public int getLayoutId() {
        return R.layout.member_activity_admin;
    }

    @Override
    public ActivityAdminVM createViewModel() {
        return getViewModel(ActivityAdminVM.class);
    }

    /**
     * Gives the layout both the view model and this fragment as its action handler; it is run from
     * onBindingCreated.
     */
    public void bindViewModel() {
        binding.setAdminVM(viewModel);
        binding.setAdminHandler(this);
    }

    @Override
    public void onBindingCreated(MemberActivityAdminBinding dataBinding, ActivityAdminVM vm) {
        bindViewModel();
    }

    @Override
    public void initArgs(Bundle args) {
        // When JsonUtils yields null for the "activity" argument, the host is closed before the
        // view model is touched.
        Activity activity = JsonUtils.fromJson(args.getString("activity"), Activity.class);
        if (activity == null) {
            finishHost();
            return;
        }
        viewModel.setActivity(activity);

        // A failure such as a null image or spec map is swallowed and leaves imageUrl unset, which
        // makes share() do nothing.
        try {
            String url = activity.getImage().getSpecImageMap().get("default");
            // The app holder's mode is used as both width and height, so mode 300 gives url +
            // "?imageView2/4/w/300/h/300".
            int mode = getAppHolder().getMode();
            viewModel.imageUrl.postValue(url + "?imageView2/4/w/" + mode + "/h/" + mode);
        } catch (Exception e) {
            // swallow
        }

        // The observer is bound to this fragment's lifecycle and pushes each posted item into the
        // binding.
        viewModel.activityItem.observe(this, new Observer<ActivityItemVM>() {
            @Override
            public void onChanged(@Nullable ActivityItemVM activityItemVM) {
                binding.setActivityItem(activityItemVM);
            }
        });
    }

    @Override
    public void goBack() {
        finishHost();
    }

    @Override
    public void share() {
        // imageUrl stays null until initArgs posts a value and that post is delivered, so an
        // earlier tap is ignored.
        String s = viewModel.imageUrl.getValue();
        if (s == null) {
            return;
        }
        AppUtils.openSingleImage(getContext(), s);
    }

    @Override
    public void openScan() {
        RouteBuilder builder = Router2.build(ScanActivity.class.getCanonicalName());
        // getActivityId can return null, in which case a null activity_id is passed on.
        builder.extras.putString("activity_id", viewModel.getActivityId());
        builder.navigate(getContext());
    }

    @Override
    public void openNewsAdd() {
        RouteBuilder builder = Router2.build(ActivityNewsAddFragment.class.getCanonicalName());
        builder.extras.putString("activity_id", viewModel.getActivityId());
        builder.navigate(getContext());
    }

    @Override
    public void openNewsList() {
        RouteBuilder builder = Router2.build(ActivityNewsListFragment.class.getCanonicalName());
        // Only the news list is opened with deleteable set to true.
        builder.extras.putBoolean("deleteable", true);
        builder.extras.putString("activity_id", viewModel.getActivityId());
        builder.navigate(getContext());
    }

    @Override
    public boolean useToolbar() {
        return false;
    }
}
