/*
 * Shows one application plan and its single action button. The observer on detailResult shows or
 * hides the loading dialog, and for a successful result with a non-empty id passes the info to
 * updateInfo, which writes the flags that isNeedPay and isApplyManage then read, before choosing
 * the button text and visibility. onApplyClick applies the same flag order to decide where a tap
 * goes, after first requiring login.
 */
package com.calvera.evvevan.xuzhou.fragment.applyplandetail;

import common.util.text.StringUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import net.garrobex.ApiResponse2;
import router.Router;

import com.calvera.evvevan.xuzhou.R;
import com.calvera.evvevan.xuzhou.activity.ExamAttendanceActivity;
import com.calvera.evvevan.xuzhou.base.BaseEvveVanFragment;
import com.calvera.evvevan.xuzhou.data.model.command.ApplyInfo;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentEvveVanPlanDetailBinding;
import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailFrament;

/**
 * 报名计划详情界面：
 * mvvm， 数据展示、按钮状态
 */
public class EvveVanPlanDetailFrament extends BaseEvveVanFragment<EvvevanFragmentEvveVanPlanDetailBinding, EvveVanPlanDetailVM> implements EvveVanPlanDetailVM.PlanClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.evvevan_fragment_exam_apply_plan_detail;
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        //title
        getToolbarVm().title.set("我要报名");

        // Loading, failed and succeeded are tested separately, and responses arrive only while the
        // fragment is started.
        viewModel.detailResult.observe(EvveVanPlanDetailFrament.this, new Observer<ApiResponse2<ApplyInfo>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ApplyInfo> response) {
                if (response == null) {
                    return;
                }
                if (response.isLoading()) {
                    showLoadingOnStart(EvveVanPlanDetailFrament.this);
                }
                if (response.isFailed()) {
                    hideLoadingOnFail(EvveVanPlanDetailFrament.this);
                    showToast(response.getMessage());
                }
                if (response.isSucceed()) {
                    hideLoadingOnSuccess(EvveVanPlanDetailFrament.this);
                    ApplyInfo info = response.getData();
                    if (info != null) {
                        if (!StringUtils.isEmpty(info.getId())) {
                            // updateInfo runs before the flag checks below, so they see this
                            // response's values and not the previous plan's.
                            viewModel.updateInfo(info);
                            viewModel.visible.setValue(true);

                            // Button choice, checked in order: admin shows "我要扫描"; else needPay
                            // shows "我要报名"; else applyManage shows "报名管理"; else "我要报名" with
                            // visible false. For example adminFlag false, needPay false,
                            // applyManage true gives "报名管理" and visible stays true.
                            if (viewModel.adminFlag.getValue() != null && viewModel.adminFlag.getValue()) {
                                viewModel.buttonText.postValue("我要扫描");
                            } else {
                                //是否需要支付
                                if (viewModel.isNeedPay()) {
                                    viewModel.buttonText.postValue("我要报名");
                                } else {
                                    if (viewModel.isApplyManage()) {
                                        viewModel.buttonText.postValue("报名管理");
                                    } else {
                                        viewModel.buttonText.postValue("我要报名");
                                        viewModel.visible.setValue(false);
                                    }
                                }
                            }
                        } else {
                            // An empty id leaves the previous view state untouched and only shows
                            // a toast; a null info does nothing at all.
                            showToast("信息不全，请联系信息提供商");
                        }
                    }
                }
            }
        });
    }

    @Override
    public EvveVanPlanDetailVM createViewModel() {
        return getViewModel(EvveVanPlanDetailVM.class);
    }

    /**
     * @param binding binding
     * @param vm      vm
     */
    @Override
    public void bindData(EvvevanFragmentEvveVanPlanDetailBinding binding, EvveVanPlanDetailVM vm) {
        bindView();
    }

    /**
     * 绑定
     */
    public void bindView() {
        binding.setViewModel(viewModel);
        binding.setClickListener(this);
    }

    @Override
    public void onApplyClick(EvveVanPlanDetailVM detailVM) {
        if (detailVM == null) {
            return;
        }
        //需要登录的操作
        if (!this.isLoggedIn()) {
            goToLogin();
            return;
        }
        //管理员
        if (viewModel.adminFlag.getValue() != null && viewModel.adminFlag.getValue()) {
            startActivity(new Intent(getActivity(), ExamAttendanceActivity.class));
        } else {
            //普通用户
            //报名界面
            if (viewModel.isNeedPay()) {
                Router.build(EvveVanDetailFrament.class.getCanonicalName()).navigate(context);
            } else if (viewModel.isApplyManage()) {
                Router.build(EvveVanDetailFrament.class.getCanonicalName()).navigate(context);
            }
        }
    }


    /**
     * Used by the detail observer for the loading, failed and succeeded states; both hide helpers
     * dismiss the same loading dialog.
     */
    public static void showLoadingOnStart(EvveVanPlanDetailFrament frament) {
        frament.showLoading();
    }

    public static void hideLoadingOnFail(EvveVanPlanDetailFrament frament) {
        frament.dismissLoading();
    }

    public static void hideLoadingOnSuccess(EvveVanPlanDetailFrament frament){
        frament.dismissLoading();
    }
}
