/*
 * Drives the paper-check main screen. It posts order creation and paper deletion to the server,
 * and it routes to the result list when the search toolbar is cleared. One reusable dialog handles
 * both copying the check URL and confirming a delete. showDialog stores an action code in the
 * dialog view model's titleColor and stores the payload as JSON in subtitle. On confirm,
 * handleDialogAction reads these back to choose the action and then dismisses the dialog.
 */
package app.paper.check.ui;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;

import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;
import app.bind.dialog.CommonBindDialog;
import app.bind.search.listener.SearchFragmentCallback;
import app.history.model.ToolbarStateListener;
import app.paper.request.BooleanDataObserver;
import app.paper.request.BooleanResultParser;
import app.paper.request.PaperCheckLoader;
import app.paper.request.SingleBusinessOrderObserver;
import app.paper.request.SingleBusinessOrderParser;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.base.dialog.vm.BaseBindDialogCommonVM;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.paper.R;
import com.calvera.paper.model.command.ModifyOrderCommand;
import com.calvera.paper.model.command.PaperDeleteCommand;
import com.calvera.paper.ui.PaperCheckResultListFragment;
import com.calvera.paper.vm.FragmentPaperCheckMainVM;

import router.Router2;

/**
 * 论文查重presenter
 */
public class PaperCheckMainPresenter extends SearchFragmentCallback
        implements BaseBindDialogCommonVM.DialogCallback, ToolbarStateListener {
    /**
     * Delete requests read orderId and paperId from this view model, not from the dialog payload.
     */
    public FragmentPaperCheckMainVM viewModel;
    /**
     * Created by the first showDialog call and reused by every later one.
     */
    public CommonBindDialog paperCheckDialog;

    public PaperCheckMainPresenter(Fragment fragment, FragmentPaperCheckMainVM viewModel) {
        super(fragment);
        this.viewModel = viewModel;
    }

    public void initOrder(Context context, FragmentPaperCheckMainVM viewModel) {
        // No order is requested until an attachment URL exists; an empty or null value only shows
        // a toast.
        if (TextUtils.isEmpty(viewModel.attachmentUrl.getValue())) {
            ToastUtil.show(context, "请先上传论文附件", 1);
        } else {
            MediatorLiveData<SingleBusinessOrderDTO> orderResult = viewModel.orderResult;
            String paperId = viewModel.paperId;
            String orderId = viewModel.orderId;
            ModifyOrderCommand command = new ModifyOrderCommand();
            command.setPaperId(paperId);
            command.setOrderId(orderId);
            // The reply is mapped by SingleBusinessOrderParser and observed on the main thread by
            // an observer built on orderResult.
            PostEngine.getNetPOSTResultObservable("/paper/init_order", command).map(new SingleBusinessOrderParser())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleBusinessOrderObserver(orderResult));
        }
    }

    public void openOrder(FragmentPaperCheckMainVM viewModel) {
        PaperCheckLoader.loadBeforeUpload(viewModel, true);
    }

    @Override
    public void onCleared(BaseBindToolbarSearchVM vm) {
        // The fragment may no longer be available, and in that case navigation is skipped instead
        // of reading a null context.
        if (fragmentRef.get() != null) {
            Router2.build(PaperCheckResultListFragment.class.getCanonicalName()).navigate(fragmentRef.get().getContext());
        }
    }

    public void requestCopy(FragmentPaperCheckMainVM viewModel) {
        showDialog(8192, viewModel.checkUrl);
    }

    public void confirmDelete(FragmentPaperCheckMainVM viewModel) {
        showDialog(8193, new PaperDeleteCommand(viewModel.orderId, viewModel.paperId));
    }

    @Override
    public void onDialogCancel(Context context, BaseBindDialogCommonVM dialogViewModel) {

    }

    @Override
    public void handleDialogAction(Context context, BaseBindDialogCommonVM dialogViewModel) {
        // The code that showDialog wrote into titleColor picks the branch; any other code only
        // dismisses the dialog.
        switch (dialogViewModel.titleColor.get()) {
            case 8192:
                ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty payload leaves the clipboard untouched and tells the user the address
                // could not be read.
                if (TextUtils.isEmpty(dialogViewModel.subtitle)) {
                    ToastUtil.show(context, "无法获取网址", 1);
                } else {
                    // subtitle holds JSON, so it is decoded back to the plain URL string before it
                    // is copied.
                    copy.setText(JsonUtils.fromJson(dialogViewModel.subtitle, String.class));
                    ToastUtil.show(context, "复制成功", 1);
                }
                break;
            case 8193:
                MediatorLiveData<Boolean> deleteResult = viewModel.deleteResult;
                String orderId = viewModel.orderId;
                String paperId = viewModel.paperId;
                PaperDeleteCommand command = new PaperDeleteCommand();
                command.setOrderId(orderId);
                command.setPaperId(paperId);
                // The Boolean reply is mapped by BooleanResultParser and observed on the main
                // thread by an observer built on deleteResult.
                PostEngine.getNetPOSTResultObservable("/paper/delete_paper", command).map(new BooleanResultParser())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BooleanDataObserver(deleteResult));
                break;
        }
        // This runs after either branch, so the dialog closes as soon as the action has started.
        if (paperCheckDialog != null && paperCheckDialog.isShowing()) {
            paperCheckDialog.dismiss();
        }
    }

    /**
     * Requires fragmentRef to still hold a fragment, because its context is read here without a
     * null check.
     */
    public final <T> void showDialog(int code, T data) {
        if (paperCheckDialog == null) {
            paperCheckDialog = new CommonBindDialog(fragmentRef.get().getContext(), this);
        }
        // Defaults are reset on every call because the dialog is reused: the confirm control is
        // visible with the default text, the message is start-aligned, and the payload is stored.
        // The switch then overrides these for each code.
        paperCheckDialog.viewModel.titleColor.set(code);
        paperCheckDialog.viewModel.confirmVisible.set(true);
        paperCheckDialog.viewModel.confirmText.set(fragmentRef.get().getContext().getString(R.string.paper_check_main_confirm));
        paperCheckDialog.viewModel.messageGravity.set(Gravity.START);
        paperCheckDialog.viewModel.subtitle = JsonUtils.toJson(data);
        switch (code) {
            case 8192:
                paperCheckDialog.viewModel.message.set(fragmentRef.get().getContext().getString(R.string.paper_check_main_copy_hint));
                paperCheckDialog.viewModel.confirmText.set(fragmentRef.get().getContext().getString(R.string.paper_check_main_copy));
                paperCheckDialog.viewModel.confirmVisible.set(false);
                break;
            case 8193:
                paperCheckDialog.viewModel.message.set(fragmentRef.get().getContext().getString(R.string.paper_check_main_delete_hint));
                // Delete keeps the default confirm text but centers its message.
                paperCheckDialog.viewModel.messageGravity.set(Gravity.CENTER);
                break;
        }
        // Avoids calling show again while the reused dialog is already visible.
        if (!paperCheckDialog.isShowing()) {
            paperCheckDialog.show();
        }
    }
}
