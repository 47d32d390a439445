/*
 * Shows where a membership application stands and offers the next step for it. initArgs observes
 * the view model's applyStatus and payResult. Each arriving record's status string is turned into
 * an icon, text, fee and button labels stored on ApplyStatusVM, which the data-bound layout reads
 * once bindData has set it; this fragment is bound as the click handler. Payment goes from pay to
 * submitPayOrder, then payResult, the PayUtils pay screen and onActivityResult. A successful
 * payment sets paid, marks the activity result OK and reloads the record.
 */
package com.calvera.membership.ui.member.apply.status;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import router.Router2;

import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;
import com.calvera.membership.databinding.MemberFragmentApplyStatusBinding;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.me.MemberMeFragment;

public class ApplyStatusFragment extends BaseMemberFragment implements ApplyStatusVM.ApplyStatusListener {
    /**
     * Filled from each valid record, so pay sends null if pressed before the first record arrives.
     */
    public String applyRecordId = null;
    /**
     * Set only by a successful payment; allowBack reads it to report success to the calling
     * activity.
     */
    public boolean paid = false;

    @Override
    public void pay() {
        ((ApplyStatusVM) this.viewModel).submitPayOrder(applyRecordId);
    }

    /**
     * Navigation is requested before finishHost is called, while getContext still refers to this
     * screen.
     */
    @Override
    public void openApplyPage() {
        Router2.build(MemberApplyFragment.class.getCanonicalName()).navigate(getContext());

        this.finishHost();
    }

    @Override
    public void openMemberPage() {
        Router2.build(MemberMeFragment.class.getCanonicalName()).navigate(getContext());
    }

    /**
     * Always returns true, so back is never blocked; it only adds RESULT_OK after a payment.
     */
    @Override
    public boolean allowBack() {
        if (paid && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }

        return true;
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        this.bindData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_apply_status;
    }


    /**
     * Observers are registered with this fragment as owner, so updates stop with its lifecycle.
     */
    @Override
    public void initArgs(Bundle bundle) {

        getToolbarVm().title.set("会员审核");

        ((ApplyStatusVM) this.viewModel).payResult.observe(this, data -> {

            if (data != null) {

                if (data.isSucceed()) {
                    hideLoading();
                    // 0x16 is 22, the request code onActivityResult checks for the pay screen's
                    // result.
                    PayUtils.startPayFragment(this, data.getData(), 0x16);
                } else if (data.isLoading()) {
                    showLoading();
                } else if (data.isFailed()) {
                    hideLoading();

                    showToast(data.getMessage());
                }
            }
        });

        ((ApplyStatusVM) this.viewModel).applyStatus.observe(this, data -> {

            if (data != null) {

                // A failed load ends the screen after the message, since there is no status to
                // show.
                if (data.isFailed()) {
                    hideLoading();

                    showToast(data.getMessage());
                    finishHost();
                } else if (data.isLoading()) {
                    showLoading();
                } else {
                    hideLoading();

                    ApplyMemberRecord applyMemberRecord = data.getData();

                    // Both the record and its status must be present; otherwise the toast is shown
                    // and finishHost is called.
                    if (applyMemberRecord != null && applyMemberRecord.getStatus() != null) {
                        this.applyRecordId = applyMemberRecord.getId();

                        // The medical name and mobile are shown only while the application waits
                        // for review.
                        if (TextUtils.equals(applyMemberRecord.getStatus(), "wait")) {
                            ((ApplyStatusVM) this.viewModel).medicalInfo.setValue(applyMemberRecord.getMedicalNameAndMobile());
                        } else {
                            ((ApplyStatusVM) this.viewModel).medicalInfo.setValue(null);
                        }

                        //状态
                        switch (applyMemberRecord.getStatus()) {
                            // Each case sets all seven display fields, clearing the ones it does
                            // not use, so nothing from an earlier status stays visible after a
                            // refresh.
                            case "wait": {
                                //待审核
                                ((ApplyStatusVM) this.viewModel).statusIcon.setValue(R.drawable.member_apply_status_wait);
                                ((ApplyStatusVM) this.viewModel).statusText.setValue(applyMemberRecord.getStatusDescribe());
                                ((ApplyStatusVM) this.viewModel).disapprovedCause.setValue(null);
                                ((ApplyStatusVM) this.viewModel).chargeMoney.setValue(null);
                                ((ApplyStatusVM) this.viewModel).certButtonText.setValue(null);
                                ((ApplyStatusVM) this.viewModel).payButtonText.setValue(null);
                                ((ApplyStatusVM) this.viewModel).reapplyButtonText.setValue(null);
                                break;
                            }
                            // Only this case sets a fee and a pay label, so the pay action is
                            // offered only here.
                            case "paymentWait": {
                                //待支付
                                ((ApplyStatusVM) this.viewModel).statusIcon.setValue(R.drawable.member_apply_status_waitpay);
                                ((ApplyStatusVM) this.viewModel).statusText.setValue("您的会员申请已通过");
                                ((ApplyStatusVM) this.viewModel).disapprovedCause.setValue(null);
                                ((ApplyStatusVM) this.viewModel).chargeMoney.setValue(applyMemberRecord.getChargeMoney());
                                ((ApplyStatusVM) this.viewModel).certButtonText.setValue(null);
                                ((ApplyStatusVM) this.viewModel).payButtonText.setValue("前往缴费");
                                ((ApplyStatusVM) this.viewModel).reapplyButtonText.setValue(null);

                                break;
                            }
                            case "approved": {
                                //审核过
                                ((ApplyStatusVM) this.viewModel).statusIcon.setValue(R.drawable.member_apply_status_approved);
                                ((ApplyStatusVM) this.viewModel).statusText.setValue("您已经是医学会会员");
                                ((ApplyStatusVM) this.viewModel).disapprovedCause.setValue(null);
                                ((ApplyStatusVM) this.viewModel).chargeMoney.setValue(null);
                                ((ApplyStatusVM) this.viewModel).certButtonText.setValue("查看我的电子会员证");
                                ((ApplyStatusVM) this.viewModel).payButtonText.setValue(null);
                                ((ApplyStatusVM) this.viewModel).reapplyButtonText.setValue(null);

                                break;
                            }
                            case "disapproved": {
                                //驳回
                                ((ApplyStatusVM) this.viewModel).statusIcon.setValue(R.drawable.member_apply_status_disapproved);
                                ((ApplyStatusVM) this.viewModel).statusText.setValue(applyMemberRecord.getStatusDescribe());
                                ((ApplyStatusVM) this.viewModel).disapprovedCause.setValue(applyMemberRecord.getDisapprovedCause());
                                ((ApplyStatusVM) this.viewModel).chargeMoney.setValue(null);
                                ((ApplyStatusVM) this.viewModel).certButtonText.setValue(null);
                                ((ApplyStatusVM) this.viewModel).payButtonText.setValue(null);
                                ((ApplyStatusVM) this.viewModel).reapplyButtonText.setValue("重新申请");

                                break;
                            }
                            // Unknown statuses reset nothing, so the check below sees the previous
                            // icon, or null on a first load.
                            default: {
                                this.showToast("状态未知");
                                this.finishHost();
                            }
                        }

                        // The image is set in code from the resource id held in statusIcon, and
                        // skipped when that is null.
                        if (((ApplyStatusVM) this.viewModel).statusIcon.getValue() != null) {
                            ((MemberFragmentApplyStatusBinding) this.binding).statusImage
                                    .setImageResource(((ApplyStatusVM) this.viewModel).statusIcon.getValue());
                        }
                    } else {
                        this.showToast("未获取到状态信息");
                        this.finishHost();
                    }
                }
            }
        });
    }

    /**
     * The binding receives the view model, this fragment as statusActions, and a lifecycle owner
     * so LiveData updates reach the layout.
     */
    public void bindData() {
        ((MemberFragmentApplyStatusBinding) this.binding).setApplyStatusVm((ApplyStatusVM) this.viewModel);
        ((MemberFragmentApplyStatusBinding) this.binding).setStatusActions(this);
        ((MemberFragmentApplyStatusBinding) this.binding).setLifecycleOwner(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the 0x16 code used when the pay screen was started; a result with no data is
        // ignored.
        if (requestCode == 22 && data != null) {
            PayUtils.handleResult(data, new PayCallback() {

                @Override
                public void onSuccess() {
                    paid = true;

                    showToast("支付成功");

                    // The result is set here as well as in allowBack, so success is reported even
                    // if the activity closes another way.
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                    }

                    ((ApplyStatusVM) viewModel).refresh();
                }

                @Override
                public void onCancel() {
                    // Cancel and failure only show a message and leave paid false.
                    showMessage("您取消了支付");
                }

                @Override
                public void onFail(String msg) {
                    showMessage("支付失败:" + msg);
                }
            });
        }
    }

    @Override
    public ApplyStatusVM createViewModel() {
        return (ApplyStatusVM) getViewModel(ApplyStatusVM.class);
    }

}
