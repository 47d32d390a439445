/*
 * Runs the recommend-with-prize page. Each resume sets the toolbar and starts loadPrizeInfo, and
 * the prizeResult observer shows loading, a failure message, or the loaded data. Loaded data feeds
 * the VM and a scrolling notice view of top inviters, whose animation starts in onResume and stops
 * in onStop. The toolbar menu opens the rules page with rulesUrl. As PrizeCallback it shows the
 * award-explanation and invite-word popups, and as ShibbolethDialogCallback it handles sharing and
 * closing. Each popup and dialog binding is created on first use and reused afterwards.
 */
package com.calvera.vip.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.history.model.ResetCallback;
import net.garrobex.ApiResponse2;
import app.share.ShareHelper;
import app.ui.popup2.BasePopup;
import app.vip.observer.VipRecommendedPrizeHolder;
import app.vip.observer.VipRecommendedPrizeHolderAlt;

import com.calvera.vip.R;
import com.calvera.vip.base.BaseVipFragment;
import com.calvera.vip.databinding.DialogShowAwardExplainBinding;
import com.calvera.vip.databinding.DialogShowCommandBinding;
import com.calvera.vip.databinding.FragmentVipRecommendedPrizeBinding;
import com.calvera.vip.model.vo.InviteRecordTopFiveDTO;
import com.calvera.vip.model.vo.RecommendPageInfoVO;
import com.calvera.vip.vm.VipRecommendAwardDialogVM;
import com.calvera.vip.vm.VipRecommendShibbolethDialogVM;
import com.calvera.vip.vm.VipRecommendedPrizeVM;

import router.RouteBuilder;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐有奖页面
 */
public class VipRecommendedPrizeFragment extends BaseVipFragment implements VipRecommendedPrizeVM.PrizeCallback, VipRecommendShibbolethDialogVM.ShibbolethDialogCallback {

    /**
     * Both popups stay null until their dialog is first requested, then are kept for reuse.
     */
    public BasePopup awardPopup;
    public BasePopup commandPopup;
    /**
     * The dialog bindings are inflated on first use and kept with their dialog view models.
     */
    public DialogShowAwardExplainBinding awardExplainBinding;
    public DialogShowCommandBinding commandBinding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_recommended_prize;
    }

    @Override
    public VipRecommendedPrizeVM createViewModel() {
        // The generic lookup result is cast to this page's view model type.
        return (VipRecommendedPrizeVM) getViewModel(VipRecommendedPrizeVM.class);
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        // The binding argument is not used further; the view model is cast and bound to the
        // fragment's own binding.
        FragmentVipRecommendedPrizeBinding recommendedPrizeBinding = (FragmentVipRecommendedPrizeBinding) viewDataBinding;
        bindViewModel((VipRecommendedPrizeVM) viewModel);
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        // The toolbar menu action opens the recommendIntro route and passes rulesUrl under
        // "vip_recommendUrl", the key VipRecommendIntroFragment reads.
        return new ResetCallback() {
            @Override
            public void onReset() {
                RouteBuilder builder = Router2.build("calvera://biz/vip/vip/recommendIntro");
                // rulesUrl can still be null if page info has not loaded; the rules page then
                // treats the URL as empty and shows its toast.
                String value = ((VipRecommendedPrizeVM) viewModel).rulesUrl.getValue();
                builder.bundle.putString("vip_recommendUrl", value);
                builder.start((Context) getActivity());
            }
        };
    }

    @Override
    public void onResume() {
        // The notice animation starts here and stops in onStop, so it runs only while the page is
        // in the foreground.
        super.onResume();
        ((FragmentVipRecommendedPrizeBinding) binding).noticeView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((FragmentVipRecommendedPrizeBinding) binding).noticeView.stop();
    }

    /**
     * 绑定viewModel
     */
    public void bindViewModel(VipRecommendedPrizeVM viewModel) {
        ((FragmentVipRecommendedPrizeBinding) binding).setLifecycleOwner(this);
        ((FragmentVipRecommendedPrizeBinding) binding).setViewModel(viewModel);
        ((FragmentVipRecommendedPrizeBinding) binding).setHandler(this);
    }

    @Override
    public void initDataInResume(Bundle savedInstanceState) {
        // The toolbar's left text is set to the string vip_recommend_prize_title_right.
        getToolbarVm().title.set(getResources().getString(R.string.vip_recommend_prize_title));
        getToolbarVm().leftText.set(getResources().getString(R.string.vip_recommend_prize_title_right));
        ((VipRecommendedPrizeVM) viewModel).loadPrizeInfo();
        ((VipRecommendedPrizeVM) viewModel).prizeResult.observe(this, new Observer<ApiResponse2<RecommendPageInfoVO>>() {
            // Loading shows the dialog, failure hides it and toasts the server message, and
            // success hides it and applies the data.
            @Override
            public void onChanged(@Nullable ApiResponse2<RecommendPageInfoVO> response) {
                // A null emission carries no state and is ignored.
                if (response == null) {
                    return;
                }
                if (response.isLoading()) {
                    showLoading();
                } else {
                    if (response.isFailed()) {
                        dismissLoading();
                        showToast(response.getMessage());
                    } else {
                        dismissLoading();
                        RecommendPageInfoVO data = response.getData();
                        // A success without data leaves the page as it was.
                        if (data == null) {
                            return;
                        }
                        ((VipRecommendedPrizeVM) viewModel).bindPageInfo(data);
                        // Each top-five record becomes one notice line from the
                        // vip_recommend_prize_ad format with its user name and count, in list
                        // order; for example, three records give three rotating lines.
                        List<InviteRecordTopFiveDTO> inviteRecordTopFiveDTOS = data.getInviteRecordTopFiveDTO();
                        List<String> list = new ArrayList<>();
                        for (InviteRecordTopFiveDTO topFiveDTO : inviteRecordTopFiveDTOS) {
                            String notice = String.format(getResources().getString(R.string.vip_recommend_prize_ad), topFiveDTO.getUserName(), topFiveDTO.getCount());
                            list.add(notice);
                        }
                        ((FragmentVipRecommendedPrizeBinding) binding).noticeView.setTextList(list);
                        ((FragmentVipRecommendedPrizeBinding) binding).noticeView.setDrawable(getResources().getDrawable(R.drawable.vip_recommend_dialog_head));
                        ((FragmentVipRecommendedPrizeBinding) binding).noticeView.setCompoundDrawables(true);
                        ((FragmentVipRecommendedPrizeBinding) binding).noticeView.setDrawLeftVisiable(true);
                        ((FragmentVipRecommendedPrizeBinding) binding).noticeView.setTextStyle(14.0f, 5, Color.WHITE);
                        ((FragmentVipRecommendedPrizeBinding) binding).noticeView.setTextStillTime(3000L);
                        ((FragmentVipRecommendedPrizeBinding) binding).noticeView.setAnimTime(300L);
                    }
                }
            }
        });
    }

    /**
     * 显示奖励说明的对话框
     */
    @Override
    public void showAwardExplain(VipRecommendedPrizeVM viewModel) {
        // The dialog binding gets a fresh VipRecommendAwardDialogVM only on first creation and
        // keeps it afterwards.
        if (awardExplainBinding == null) {
            awardExplainBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_show_award_explain, null, false);
            VipRecommendAwardDialogVM awardDialogVM = new VipRecommendAwardDialogVM();
            awardExplainBinding.setViewModel(awardDialogVM);
            awardExplainBinding.setLifecycleOwner(this);
        }
        if (awardPopup == null) {
            // The popup is built once, with this fragment and the activity.
            awardPopup = new VipRecommendedPrizeHolder(this,getActivity());
        }
        // Before each show, the popup gets the same size ratio, centered gravity and 0.5 dim as
        // the invite-word popup.
        awardPopup.setSizeRatio(0.8f, 0.0f);
        awardPopup.showAt(Gravity.CENTER).setDimAmount(0.5f);
    }

    /**
     * 复制口令的对话框
     */
    @Override
    public void showCommandDialog(VipRecommendedPrizeVM viewModel) {
        // The dialog opens only when an invite word is present; otherwise the toast "未获取到口令" is
        // shown.
        if (!TextUtils.isEmpty(viewModel.inviteWord.getValue())) {
            String word = viewModel.inviteWord.getValue();
            // messageText is set only when the binding is first built, so later changes to
            // inviteWord do not reach an existing dialog.
            if (commandBinding == null) {
                commandBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_show_command, null, false);
                VipRecommendShibbolethDialogVM vm = new VipRecommendShibbolethDialogVM();
                vm.messageText.setValue(word);
                commandBinding.setViewModel(vm);
                // The binding's handler is this fragment, which implements
                // ShibbolethDialogCallback with onCancel and onConfirm below.
                commandBinding.setHandler(this);
                commandBinding.setLifecycleOwner(this);
            }
            if (commandPopup == null) {
                commandPopup = new VipRecommendedPrizeHolderAlt(this,getActivity());
            }
            // This popup is set not to be touchable outside and not focusable before each show.
            commandPopup.setOutsideTouchable(false);
            commandPopup.setFocusable(false);
            commandPopup.setSizeRatio(0.8f, 0.0f);
            commandPopup.showAt(Gravity.CENTER).setDimAmount(0.5f);
        } else {
            showToast("未获取到口令");
        }
    }

    @Override
    public void onCancel(VipRecommendShibbolethDialogVM shibbolethDialogVM) {
        // A non-empty message is passed to ShareHelper as both the text and the last argument,
        // with null between; this path leaves the popup open.
        if (!TextUtils.isEmpty(shibbolethDialogVM.messageText.getValue())) {
            ShareHelper.showShareDialog((Context) getActivity(), shibbolethDialogVM.messageText.getValue(), (String) null, shibbolethDialogVM.messageText.getValue());
        }
    }

    @Override
    public void onConfirm(VipRecommendShibbolethDialogVM shibbolethDialogVM) {
        // The popup is closed only if it was created; a null popup means the dialog never opened.
        if (commandPopup != null) {
            commandPopup.dismiss();
        }
    }
}
