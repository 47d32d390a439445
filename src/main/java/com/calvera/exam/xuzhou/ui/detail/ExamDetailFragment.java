/*
 * Shows an exam's detail page and builds its row of action buttons. initArgs passes the
 * exam_record_id argument to ExamDetailVM and observes examResultLiveData, which drives the
 * loading indicator and pull-to-refresh. On success getExamData rebuilds buttonLayout from the
 * VM's button list. Each button keeps its ButtonDTO as its view tag, and onClick dispatches on
 * clickType and buttonType to a start-exam alert, the sign-in QR page, the result page or the
 * result PDF. Pull-to-refresh and the return from sign-in both call viewModel.refresh(), whose
 * reply reaches the same observer.
 */
package com.calvera.exam.xuzhou.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamXuzhouFragmentDetailBinding;
import com.calvera.exam.xuzhou.data.model.entity.ButtonDTO;
import com.calvera.exam.xuzhou.ui.result.ExamResultFragment;
import com.calvera.exam.xuzhou.ui.sign.ExamQRCodeFragment;
import com.calvera.exam.xuzhou.ui.waitpdf.ExamWaitingPDFfragment;

import app.user.AppUtils;
import net.garrobex.ApiResponse2;
import app.bind.mvvm.RepositoryRegistry;
import app.history.model.ResetCallback;
import exam.online.candidate.OnlineExamViewModel;
import exam.detail.listener.ExamDetailClickListener;
import app.ui.dialog.alert.AlertPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import router.RouteBuilder;
import router.Router2;
import app.common.text.util.StringUtils;

import java.util.List;

/**
 * 类描述：考试详情页
 */

public class ExamDetailFragment
        extends BaseMvvmFragment<ExamXuzhouFragmentDetailBinding, ExamDetailVM>
        implements OnRefreshListener, ResetCallback, View.OnClickListener {

    /**
     * The returned name is also the key that getViewModelFactory hands to RepositoryRegistry.
     */
    @Override
    public String getPageName() {
        return "exam_xuzhou";
    }

    /**
     * Returning this routes the toolbar menu callback to onReset, which opens the admission
     * ticket.
     */
    @Override
    public ResetCallback getToolbarMenuListener() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_xuzhou_fragment_detail;
    }

    /**
     * The factory is built for OnlineExamViewModel, the type ExamDetailVM's constructor receives.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), OnlineExamViewModel.class);
    }

    @Override
    public ExamDetailVM createViewModel() {
        return getViewModel(ExamDetailVM.class);
    }

    /**
     * Binds the VM to the layout and registers this fragment for pull-to-refresh so onRefresh can
     * reload.
     */
    public void bindViewModel() {
        binding.setModel(viewModel);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onBindingCreated(ExamXuzhouFragmentDetailBinding binding, ExamDetailVM model) {
        bindViewModel();
    }

    /**
     * Request code 1 matches the startForResult call in the sign-in branch of onClick. The page
     * refreshes even when no data comes back, and an isFinish extra of true also closes the host.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从签到页返回后刷新
        if (requestCode == 1) {
            viewModel.refresh();
            if (data == null) {
                return;
            }
            if (data.getBooleanExtra("isFinish", false)) {
                finishHost();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void initArgs(Bundle arguments) {
        //设置标题
        getToolbarVm().title.set("考试详情");
        getToolbarVm().leftText.set("我的准考证");

        // A missing key yields null, which the VM hands to the repository as the exam id.
        String examRecordId = arguments.getString("exam_record_id");

        viewModel.setExamRecordId(examRecordId);

        // Loading shows the spinner. Success hides it, ends the refresh as successful and rebuilds
        // the buttons. Failure hides it, toasts the message and ends the refresh as failed. A null
        // response is ignored.
        viewModel.examResultLiveData.observe(this, new Observer<ApiResponse2<ExamDetailVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ExamDetailVM> response) {
                if (response != null){
                    if (response.isLoading()){
                        ExamDetailFragment.this.showLoading();
                    }else if (response.isSucceed()){
                        ExamDetailFragment.this.dismissLoading();
                        binding.refreshLayout.finishRefresh(true);
                        getExamData(response);

                    }else if (response.isFailed()){
                        ExamDetailFragment.this.dismissLoading();
                        ExamDetailFragment.this.showToast(response.getMessage());
                        binding.refreshLayout.finishRefresh(false);
                    }
                }
            }
        });
    }


    /**
     * ticketCodeUrl is set only after a non-loading response, so before the first load finishes it
     * is null and the toast shows.
     */
    @Override
    public void onReset() {
        if (TextUtils.isEmpty(viewModel.ticketCodeUrl)) {
            showToast("准考证暂未生成！");
        } else {
            Router2.build(viewModel.ticketCodeUrl).navigate(getContext());
        }
    }

    /**
     * 获取界面需要的数据
     *
     * @param response
     */
    public final void getExamData(ApiResponse2<ExamDetailVM> response) {
        //获得数据
        ExamDetailVM examDetailVM = response.getData();

        //设置监听器
        if (examDetailVM != null) {

            //获取列表数据,显示界面
            List<ButtonDTO> buttonDTOList = examDetailVM.buttonListLiveData.getValue();

            // Old buttons are cleared before the null check, so a response without a list leaves
            // the bar empty.
            binding.buttonLayout.removeAllViews();
            if (buttonDTOList == null){
                return;
            }
            // These sizes are pixels scaled by screen density: at density 3.0 this gives 30 px
            // spacing and 45 px vertical padding inside each button.
            int leftAndRight = (int)(AppUtils.density * 10);
            int topAndBottom = (int)(AppUtils.density * 15);
            // A single button gets no outer padding and a square-cornered background so it fills
            // the bar. Two or more get padding, rounded backgrounds and a left margin on all but
            // the first.
            if (buttonDTOList.size() > 1) {
                binding.buttonLayout.setPadding(leftAndRight, leftAndRight, leftAndRight, leftAndRight);
            }
            for (int i = 0; i < buttonDTOList.size(); i++) {
                // Width 0 with weight 1 splits the row equally, so three buttons each take a
                // third.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                TextView textView = new TextView(context);
                textView.setText(buttonDTOList.get(i).getButtonName());
                // onClick recovers the ButtonDTO for the tapped view from this tag.
                textView.setTag(buttonDTOList.get(i));
                if (i > 0) {
                    linearParams.setMargins(leftAndRight, 0, 0, 0);
                }
                textView.setLayoutParams(linearParams);
                textView.setTextSize(18);
                textView.setPadding(0, topAndBottom, 0, topAndBottom);
                textView.setGravity(Gravity.CENTER);
                // Only an exact unClick code disables the view and greys it. Null or any other
                // code gives an enabled, primary-coloured button.
                if (TextUtils.equals(buttonDTOList.get(i).getClickType(), ButtonDTO.CLICKTYPE_UNCLICK)) {
                    if (buttonDTOList.size() > 1) {
                        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.exam_xuzhou_bg_dto_gray_corner_4dp));
                    } else {
                        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.exam_xuzhou_bg_dto_gray));
                    }
                    textView.setEnabled(false);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_global_light));
                } else {
                    if (buttonDTOList.size() > 1) {
                        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.exam_xuzhou_bg_dto_primary_corner_4dp));
                    } else {
                        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.exam_xuzhou_bg_dto_primary));
                    }
                    textView.setEnabled(true);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_global_title));
                }
                // The listener is set on disabled views too, but a disabled TextView does not
                // deliver clicks, so only enabled buttons reach onClick.
                textView.setOnClickListener(this);

                binding.buttonLayout.addView(textView);
            }
        }
    }

    /**
     * Every click is first forwarded to clickEmitter when Rx is enabled. Views tagged with a
     * ButtonDTO are then dispatched: click codes switch on buttonType, show codes toast the
     * message, and any other code does nothing.
     */
    @Override
    public void onClick(View v) {
        if (isRxEnabled()) {
            clickEmitter.onNext(v);
        }
        if (v.getTag() instanceof ButtonDTO) {
            ButtonDTO buttonDTO = (ButtonDTO) v.getTag();
            if (TextUtils.equals(buttonDTO.getClickType(), ButtonDTO.CLICKTYPE_CLICK)) {
                switch (buttonDTO.getButtonType()) {
                    // Starting the exam goes through a warning popup whose highlighted part states
                    // the 20-second leave rule. Its positive button hands control to an
                    // ExamDetailClickListener built with this fragment.
                    case ButtonDTO.BUTTONTYPE_NEEDEXAM:
                        String contentStr = "考试过程中若离开当前页面超过20秒以上，则系统会默认提交试卷，无法继续答题，请您注意！";
                        String alertStr = "若离开当前页面超过20秒以上，则系统会默认提交试卷";
                        SpannableString msg = new SpannableString(contentStr);
                        StringUtils.highlight(alertStr, ContextCompat.getColor(getContext(), R.color.text_global_alert), msg);

                        AlertPopup.Builder builder = new AlertPopup.Builder(getActivity());
                        builder.title = "温馨提示";
                        builder.message = msg;
                        builder.positiveText = "开始考试";
                        builder.positiveListener = new ExamDetailClickListener(this);

                        AlertPopup popup = builder.create();

                        popup.show();
                        break;
                    case ButtonDTO.BUTTONTYPE_SIGNIN:

                        // Opens the QR sign-in page for a result with request code 1 and the exam
                        // id, so onActivityResult refreshes on return. getExamId reads the loaded
                        // record, so that record must already be present.
                        RouteBuilder activityBuilder = app.util.StringUtils.startForResult(ExamQRCodeFragment.class, 1);
                        activityBuilder.extras.putString("exam_id", viewModel.getExamId());
                        activityBuilder.navigateForResult(this);
                        break;
                    case ButtonDTO.BUTTONTYPE_EXAMRESULT:
                        // The result page is opened without any extras.
                        Router2.build(ExamResultFragment.class.getCanonicalName()).navigate(getContext());
                        break;
                    case ButtonDTO.BUTTONTYPE_EXAMRESULTPDF:
                        // A non-empty URL is opened with ACTION_VIEW only when it contains "://",
                        // and a non-empty URL without it does nothing. A null or empty URL opens
                        // the waiting page.
                        if (viewModel.resultPdfUrlLiveData.getValue() != null && !TextUtils.isEmpty(viewModel.resultPdfUrlLiveData.getValue())) {
                            if (viewModel.resultPdfUrlLiveData.getValue().contains("://")){
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(viewModel.resultPdfUrlLiveData.getValue()));
                                startActivity(intent);
                            }
                        } else {
                            Router2.build(ExamWaitingPDFfragment.class.getCanonicalName()).navigate(context);
                        }
                        break;
                    // These three types and any unknown type fall to default and do nothing.
                    case ButtonDTO.BUTTONTYPE_PASSTHEEXAM:
                    case ButtonDTO.BUTTONTYPE_WAITSIGNIN:
                    case ButtonDTO.BUTTONTYPE_WAITTHEEXAM:
                    default:
                }
            } else if (TextUtils.equals(buttonDTO.getClickType(), ButtonDTO.CLICKTYPE_SHOW)) {
                // Show buttons only toast their message.
                showToast(buttonDTO.getMessage());
            }
        }
    }
}
