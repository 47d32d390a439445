/*
 * Shows the membership home screen as a banner header over a three-column grid of entry tiles,
 * with pull-to-refresh. handleIntent sends a logged-out user to the login route and closes;
 * otherwise it subscribes to the view model's LiveData streams. onBindingReady then builds the
 * grid and header, and onStart asks the view model to reload type counts. Entry lists fill the
 * adapter, and count results are written into each tile. Loading and failure states drive the
 * progress indicator and toasts, and the static helpers let the separate click-listener classes
 * reach this activity's gate checks and navigation.
 */
package com.calvera.membership.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.user.AppUtils;
import member.main.click.DoctorApplyClickListener;
import member.main.click.MemberApplyClickListener;
import member.main.click.MemberInfoClickListener;
import member.main.click.MemberImageLoader;
import member.main.click.MemberRefreshListener;
import member.main.click.MemberMenuClickListener;
import app.ui.dialog.alert.AlertPopup;
import net.garrobex.ApiResponse2;
import router.Router2;
import router.RouteBuilder;

import com.calvera.baseresource.view.recyclerview.BaseHeadAndFootRecyclerView;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberActivity;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.MemberUnitStatus;
import com.calvera.membership.databinding.MemberMainBinding;
import com.calvera.membership.databinding.MemberMainHeadBinding;
import com.calvera.membership.databinding.MemberMainItemEntryBinding;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.status.ApplyStatusFragment;
import com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseFragment;

import java.util.List;
import java.util.Map;

/**
 * 首页
 *
 */
public class MemberMainActivity extends BaseMemberActivity<MemberMainBinding, MemberMainVM> {
    //head
    public MemberMainHeadBinding headBinding;


    /**
     * Single-layout adapter: every item uses the entry tile layout, and bind sizes each tile from
     * the screen width so three tiles fill a row. Example: on a screen 1080 px wide a tile is 360
     * px tall and its icon is 90 px square.
     */
    public BaseBindAdapter<MemberMainItemVM> adapter = new BaseBindAdapter<MemberMainItemVM>() {

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.member_main_item_entry;
        }

        @Override
        public void bind(BaseBindViewHolder holder, final MemberMainItemVM item) {

            Object binding = holder.getBinding();

            // The binding type is checked before the cast, so a holder with any other binding is
            // left unbound instead of throwing.
            if (binding instanceof MemberMainItemEntryBinding) {
                MemberMainItemEntryBinding entryBinding = (MemberMainItemEntryBinding) binding;

                // With a lifecycle owner set, layout expressions bound to the item's LiveData
                // fields update when those values change, such as count being filled in later by
                // updateTypeCounts.
                entryBinding.setLifecycleOwner(MemberMainActivity.this);
                entryBinding.setViewModel(item);

                // Tile height is a third of the screen width, which matches the width of one
                // column in the three-column grid.
                entryBinding.entryLayout.getLayoutParams().height = AppUtils.screenWidth / 3;

                ViewGroup.LayoutParams layoutParams = entryBinding.entryIcon.getLayoutParams();
                // The icon is a square one twelfth of the screen width. The params are set back on
                // the view so that it lays out again at the new size.
                layoutParams.width = layoutParams.height = AppUtils.screenWidth / 12;
                entryBinding.entryIcon.setLayoutParams(layoutParams);

            }
        }
    };

    // 供点击回调类使用的访问方法
    public static Context getContext(MemberMainActivity activity) {
        // Returns the activity's own context for listener classes that hold only the activity
        // reference.
        return activity.getContext();
    }

    /**
     * Each static helper forwards to the matching instance method, so a listener triggers the same
     * popups and navigation as the activity itself.
     */
    public static void navigateApply(MemberMainActivity activity) {
        activity.openApplyPage();
    }

    public static boolean isDoctorVerified(MemberMainActivity activity) {
        return activity.checkMedicalWorker();
    }

    public static boolean checkMembership(MemberMainActivity activity) {
        return activity.checkMembership();
    }

    public static MemberMainVM getCurrentViewModel(MemberMainActivity activity) {
        return activity.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_main;
    }

    /**
     * The header binding is inflated and the banner is configured only on the first call, so any
     * later call reuses the same header. Its height and its attachment as the list's head view are
     * applied again on every call.
     */
    public void initListViews() {
        binding.setViewModel(viewModel);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        binding.recyclerView.setAdapter(adapter);

        BaseHeadAndFootRecyclerView view = binding.recyclerView;
        if (headBinding == null) {
            // The header is inflated against the list but not attached to it, because setHeadView
            // below adds the root itself.
            headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.member_main_head, binding.recyclerView, false);
            headBinding.banner.setImageLoader(new MemberImageLoader(this)).setBannerStyle(0).setDelayTime(3000).setOffscreenPageLimit(6);
        }
        ViewGroup.LayoutParams layoutParams = headBinding.banner.getLayoutParams();
        // The banner height is a third of the screen width, the same as one tile's height.
        layoutParams.height = AppUtils.screenWidth / 3;
        headBinding.banner.setLayoutParams(layoutParams);
        view.setHeadView(headBinding.getRoot());

        // Only pull-to-refresh is turned on; the list has no paging, so load-more stays off.
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(false);
        binding.recyclerView.setOnPullActionListener(new MemberRefreshListener(this));

        binding.recyclerView.setOnDataItemClickListener(new MemberMenuClickListener(this));

    }

    /**
     * Fails only when the app holder says the user is not a medical worker and isDoctor returns
     * true. isDoctor returns true when role data is missing, so a non-medical worker is blocked
     * until the role check loads. On failure a popup offers medical-worker verification, and the
     * caller gets false.
     */
    public boolean checkMedicalWorker() {
        boolean passed;
        if (!getAppHolder().isMedicalWorker() && viewModel.isDoctor()) {
            passed = false;
        } else {
            passed = true;
        }
        if (!passed) {
            AlertPopup.Builder builder = new AlertPopup.Builder(this);
            builder.title = "提示";
            builder.setMessage("您还不是医务人员，请先认证医务人员");
            builder.positiveText = "认证医务人员";
            builder.positiveListener = new DoctorApplyClickListener(this);
            builder.negativeText = "我再想想";
            builder.setNegativeStyle(R.drawable.bg_corner_4dp_grey_unable, -1);
            builder.create().show();
        }
        return passed;
    }

    /**
     * Returns true only for an approved user whom shouldShowHint does not flag. An unapproved user
     * with a record goes straight to the apply flow, an unapproved user without a record gets a
     * join popup, and a flagged approved user gets a reapply popup. Each of these paths returns
     * false.
     */
    public boolean checkMembership() {
        if (!viewModel.isApproved()) {
            if (viewModel.isMember()) {
                // 有记录, 待审核、被拒、失效的身份
                openApplyPage();
            } else {
                AlertPopup.Builder builder = new AlertPopup.Builder(this);
                builder.title = "提示";
                builder.setMessage("您还不是会员，是否申请加入？");
                builder.positiveText = "立即申请";
                builder.positiveListener = new MemberInfoClickListener(this);
                builder.negativeText = "我再想想";
                builder.setNegativeStyle(R.drawable.bg_corner_4dp_grey_unable, -1);
                builder.create().show();
            }
            return false;
        }

        if (viewModel.shouldShowHint()) {
            AlertPopup.Builder builder = new AlertPopup.Builder(this);
            builder.title = "提示";
            builder.setMessage("您的会员已过期，是否重新申请？");
            builder.positiveText = "立即申请";
            builder.positiveListener = new MemberApplyClickListener(this);
            builder.negativeText = "我再想想";
            builder.setNegativeStyle(R.drawable.bg_corner_4dp_grey_unable, -1);
            builder.create().show();
            return false;
        }

        return true;
    }


    /**
     * Both branches use request code 222, so a result from either screen returns under the same
     * code. Because memberFlagLiveData starts true, a user whose apply record has not loaded yet
     * is sent to the status screen, not the new-application screen.
     */
    public final void openApplyPage() {
        if (viewModel.isMember()) {
            // 有记录, 待审核、被拒、失效的身份
            RouteBuilder routeBuilder = Router2.build(ApplyStatusFragment.class.getCanonicalName());
            routeBuilder.setRequestCode(222);
            routeBuilder.navigate(this);
        } else {
            // 新申请
            RouteBuilder routeBuilder = Router2.build(MemberApplyFragment.class.getCanonicalName());
            routeBuilder.setRequestCode(222);
            routeBuilder.navigate(this);
        }

    }

    @Override
    public void onBindingReady(MemberMainBinding binding, MemberMainVM viewModel) {
        // Runs once the binding and view model exist. This is what makes headBinding non-null
        // before the banner observer uses it.
        initListViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the type counts are reloaded here, on every start. Coming back from an apply or
        // status screen therefore refreshes the tile numbers but not the entries themselves.
        viewModel.refresh();
    }

    @Override
    public MemberMainVM createViewModel() {
        return getViewModel(MemberMainVM.class);
    }

    @Override
    public void handleIntent(Intent intent) {
        // The login check runs first. A logged-out user is routed to login, and the activity
        // finishes before any observer is attached.
        if (!getAppHolder().isLoggedIn()) {
            //未登录
            Router2.build("calvera://biz/user/login").navigate(getActivityContext());
            finish();
            return;
        }
        getToolbarVm().title.set("会员之家");

        // Transformations.map runs its function only while the result has an active observer. This
        // observer is what lets the view model update the approval and member flags; the callback
        // itself only handles the loading indicator and failure toast.
        viewModel.applyStatusLiveData.observe(this, new Observer<ApiResponse2<String>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<String> response) {

                if (response != null) {
                    if (response.isLoading()) {
                        showLoading();
                    } else if (response.isFailed()) {
                        hideLoading();
                        showToast(response.getMessage());
                    } else {
                        hideLoading();

                    }
                }

            }
        });

        viewModel.branchMemberLiveData.observe(this, new Observer<ApiResponse2<BranchMember>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<BranchMember> response) {

            }
        });

        viewModel.entriesLiveData.observe(this, new Observer<ApiResponse2<List<MemberMainItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<MemberMainItemVM>> response) {
                // A failed entry load shows the message and closes the screen. Loading turns the
                // refresh spinner on and any other state stops it. On success, counts are applied
                // before setData, and updateTypeCounts returns early until both entries and counts
                // have succeeded.
                if (response != null) {

                    if (response.isFailed()) {
                        showToast(response.getMessage());
                        finish();
                    } else {
                        if (binding.recyclerView != null) {
                            if (response.isLoading()) {
                                binding.recyclerView.showRefreshing();
                            } else {
                                binding.recyclerView.finishRefresh();
                            }
                            if (response.isSucceed()) {
                                viewModel.updateTypeCounts();
                                adapter.setData(response.getData());
                            }
                        }
                    }
                }

            }
        });


        viewModel.typeCountsLiveData.observe(this, new Observer<ApiResponse2<Map<String, Integer>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Map<String, Integer>> response) {
                // Whichever of entries or counts arrives second fills in the tile counts, because
                // updateTypeCounts needs both to have succeeded. Any result that is no longer
                // loading also ends the refresh spinner started by a pull.
                if (response != null) {
                    if (!response.isLoading()) {
                        binding.recyclerView.finishRefresh();
                    }
                    if (response.isFailed()) {
                        showToast(response.getMessage());
                    } else if (response.isSucceed()) {
                        viewModel.updateTypeCounts();
                    }
                }
            }
        });

        viewModel.titleImagesLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> strings) {
                // Null is skipped, but an empty list is still passed on. The view model posts an
                // empty list when the config load finishes without data.
                if (strings != null) {
                    // headBinding is set in initListViews, which must have run before the first banner
                    // list is posted.
                    headBinding.banner.setImages(strings).start();
                }
            }
        });

        // Observing keeps the mapped role stream running, so isDoctor only reflects loaded data
        // while this observer is attached. The callback handles only loading and errors.
        viewModel.doctorRoleLiveData.observe(this, new Observer<ApiResponse2<Boolean>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Boolean> response) {
                if (response != null) {
                    if (response.isLoading()) {
                        showLoading();
                    } else if (response.isFailed()) {
                        hideLoading();
                        showToast(response.getMessage());
                    } else {
                        hideLoading();

                    }
                }

            }
        });

        // Handles the result of loadUnitStatus. If the unit reports isYesNoMemberUnit, a refusal
        // message is shown. Otherwise the committee selection screen opens, with changeType and
        // markedWords copied from the view model; either may be null if it was never set.
        viewModel.unitStatusLiveData.observe(this, new Observer<ApiResponse2<MemberUnitStatus>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<MemberUnitStatus> response) {
                if (response != null) {
                    if (response.isLoading()) {
                        showLoading();
                    } else if (response.isFailed()) {
                        hideLoading();
                        showToast(response.getMessage());
                    } else {
                        hideLoading();
                        MemberUnitStatus memberUnitStatus = response.getData();
                        if (memberUnitStatus != null) {
                            if (memberUnitStatus.isYesNoMemberUnit()) {
                                showToast(getResources().getString(R.string.member_refuse_join_unit));
                            } else {
                                RouteBuilder routeBuilder = Router2.build(SpacialCommiteeChoseFragment.class.getCanonicalName());
                                String changeType = viewModel.changeType.getValue();
                                routeBuilder.extras.putString("changeType", changeType);
                                String markedWords = viewModel.markedWords.getValue();
                                routeBuilder.extras.putString("markedWords", markedWords);
                                routeBuilder.navigate(getActivityContext());
                            }
                        }
                    }
                }

            }
        });


    }


}
