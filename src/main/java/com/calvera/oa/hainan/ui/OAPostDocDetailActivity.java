/*
 * Shows one audit document's detail, collects edits from child screens and sends the user's chosen
 * action to AuditService. startView or startEdit packs the id and flags into an Intent, and
 * handleIntent copies them into viewModel. handleIntent therefore needs initViews to have created
 * viewModel first. loadData fetches the detail into that same view model. onActivityResult merges
 * values returned by child screens, validateAction checks them per action type, and
 * showConfirmDialog opens one reused dialog. Its confirm callback calls the AuditService method
 * for the dialog type, and each result observer finishes the screen on success.
 */
package com.calvera.oa.hainan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.base.util.json.JsonUtils;
import lesson.util.PublicLessonUtils;
import app.oa.audit.AuditService;
import app.core.office.docs.ui.dialog.PostDocActionDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostDetailBinding;
import com.calvera.oa.hainan.vm.DialogCommonVM;
import com.calvera.oa.hainan.vm.OAPostDocDetailVm;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

public class OAPostDocDetailActivity extends BaseBindToolbarActivity {

    /**
     * Single view model bound to the layout; intent extras, loaded detail, child-screen results
     * and validation all write into this one instance.
     */
    public OAPostDocDetailVm viewModel;
    public DetailActionHandler actionHandler;
    public OaHainanActivityPostDetailBinding binding;
    public AuditService repository;
    /**
     * Created on first use by showConfirmDialog and then reused for every later action type.
     */
    public PostDocActionDialog dialog;

    /**
     * Opens the detail read-only: DATA_EDIT is false, so showActions starts off. The title
     * argument is stored as DATA_ID and becomes viewModel.auditId.
     */
    public static void startView(Context context, String title, boolean canExecute, boolean isPost) {
        SoftReference<Context> contextReference = new SoftReference<>(context);
        Intent intent = new Intent(contextReference.get(), OAPostDocDetailActivity.class);
        intent.putExtra("DATA_ID", title);
        intent.putExtra("DATA_CAN_EXECUTE", canExecute);
        intent.putExtra("DATA_EDIT", false);
        intent.putExtra("DATA_IS_POST", isPost);
        contextReference.get().startActivity(intent);
    }

    /**
     * Same as startView except DATA_EDIT is true, which turns showActions on.
     */
    public static void startEdit(Context context, String title, boolean canExecute, boolean isPost) {
        SoftReference<Context> contextReference = new SoftReference<>(context);
        Intent intent = new Intent(contextReference.get(), OAPostDocDetailActivity.class);
        intent.putExtra("DATA_ID", title);
        intent.putExtra("DATA_CAN_EXECUTE", canExecute);
        intent.putExtra("DATA_EDIT", true);
        intent.putExtra("DATA_IS_POST", isPost);
        contextReference.get().startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        // DATA_CAN_EXECUTE goes to canExecute, DATA_EDIT to showActions and DATA_IS_POST to isPost.
        // loadData and the validation rules read them back through these same fields.
        viewModel.auditId = intent.getStringExtra("DATA_ID");
        // Missing extras default to canExecute true, showActions false and isPost true.
        viewModel.canExecute = intent.getBooleanExtra("DATA_CAN_EXECUTE", true);
        viewModel.showActions.set(intent.getBooleanExtra("DATA_EDIT", false));
        viewModel.isPost.set(intent.getBooleanExtra("DATA_IS_POST", true));
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("公文详情");
        return toolbarVm;
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing before the window goes away keeps Android from
        // reporting a leaked window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initViews() {
        viewModel = new OAPostDocDetailVm();
        actionHandler = new DetailActionHandler();
        // Binding both the view model and the handler lets the layout read fields and call
        // DetailActionHandler callbacks directly.
        binding = (OaHainanActivityPostDetailBinding) inflateLayout(R.layout.oa_hainan_activity_post_detail);
        binding.setVm(viewModel);
        binding.setAction(actionHandler);
        repository = new AuditService();
    }

    @Override
    public void loadData() {
        // The three flags set in handleIntent shape the query, and the reply goes to
        // LoadDetailObserver.
        repository.queryAuditDetail(new LoadDetailObserver(), viewModel.auditId, viewModel.canExecute, viewModel.isPost.get());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled screens and results without data leave the view model untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            // Each returned extra is copied into a document field under the keys shown, whatever
            // the key names suggest. nextPointItems is replaced only when the auditor list string
            // is non-empty, so an empty string keeps the earlier selection.
            case 4097:
                viewModel.docSubject = data.getStringExtra("KEY_PROCESS_ID");
                viewModel.docNumber = data.getStringExtra("KEY_PROCESS");
                viewModel.docType = data.getStringExtra("KEY_DEPARTMENT_ID");
                viewModel.docLevel = data.getStringExtra("KEY_DEPARTMENT");
                viewModel.signer = data.getStringExtra("KEY_TRANSACTOR_ID");
                viewModel.signTime = data.getStringExtra("KEY_TRANSACTOR");
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_LIST_STR_KEY"))) {
                    viewModel.nextPointItems.clear();
                    viewModel.nextPointItems.addAll(PublicLessonUtils.toNextPointVms(JsonUtils.parseList(data.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class)));
                }
                break;
            // 4098 is the request code onNextPointClicked uses. The returned auditor list replaces
            // nextPointUsers, which validateAction later joins into opinionText.
            case 4098:
                viewModel.sendUnit = data.getStringExtra("KEY_PROCESS_ID");
                viewModel.receiveUnit = data.getStringExtra("KEY_PROCESS");
                viewModel.urgency = data.getStringExtra("KEY_DEPARTMENT_ID");
                viewModel.remark = data.getStringExtra("KEY_DEPARTMENT");
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_LIST_STR_KEY"))) {
                    viewModel.nextPointUsers.clear();
                    viewModel.nextPointUsers.addAll(PublicLessonUtils.toNextPointVms(JsonUtils.parseList(data.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class)));
                }
                break;
            // 8193 and 8194 each read the same KEY_OPINION extra but fill different fields:
            // opinion for 8193, approver for 8194.
            case 8193:
                viewModel.opinion = data.getStringExtra("KEY_OPINION");
                break;
            case 8194:
                viewModel.approver = data.getStringExtra("KEY_OPINION");
                break;
            // These three values are what validateAction checks when the process section is shown.
            case 12289:
                viewModel.documentName = data.getStringExtra("KEY_NAME");
                viewModel.documentYear = data.getStringExtra("KEY_YEAR");
                viewModel.documentNumber = data.getStringExtra("KEY_NUMBER");
                break;
        }
    }

    /**
     * Copies into the existing viewModel instead of replacing it, so the binding and handler keep
     * pointing at the same object.
     */
    public class LoadDetailObserver extends BaseDataObserver<OAPostDocDetailVm> {
        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMsg());
        }

        @Override
        public void onNext(OAPostDocDetailVm newValue) {
            OAPostDocDetailActivity.this.viewModel.copyFrom(newValue);
            // An executable document whose reply has canSubmit set opens the rejection notice
            // (type 4101), which starts with its confirm button hidden.
            if (OAPostDocDetailActivity.this.viewModel.canExecute && newValue.canSubmit) {
                // 4101: the draft was rejected by the auditor
                OAPostDocDetailActivity.this.showConfirmDialog(4101);
                // After 3 seconds on the main thread the confirm button is revealed, so the user
                // must wait before dismissing the notice through it.
                Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).doOnNext(aLong -> {
                    if (OAPostDocDetailActivity.this.dialog != null) {
                        OAPostDocDetailActivity.this.dialog.viewModel.showConfirm.set(true);
                    }
                }).subscribe();
            }
        }
    }

    /**
     * On true it toasts and closes the screen; on false it only toasts, leaving the user on the
     * page to retry. The reject, discard, archive and feedback observers below follow the same
     * pattern.
     */
    public class SubmitObserver extends BaseDataObserver<Boolean> {
        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMessage());
        }

        @Override
        public void onNext(Boolean newValue) {
            if (newValue) {
                showToast("提交成功");
                OAPostDocDetailActivity.this.finish();
            } else {
                showToast("提交失败");
            }
        }
    }

    public class RejectObserver extends BaseDataObserver<Boolean> {
        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMessage());
        }

        @Override
        public void onNext(Boolean newValue) {
            if (newValue) {
                showToast("驳回成功");
                OAPostDocDetailActivity.this.finish();
            } else {
                showToast("驳回失败");
            }
        }
    }

    public class DiscardObserver extends BaseDataObserver<Boolean> {
        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMessage());
        }

        @Override
        public void onNext(Boolean newValue) {
            if (newValue) {
                showToast("文号废弃成功");
                OAPostDocDetailActivity.this.finish();
            } else {
                showToast("文号废弃失败");
            }
        }
    }

    public class ArchiveObserver extends BaseDataObserver<Boolean> {
        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMessage());
        }

        @Override
        public void onNext(Boolean newValue) {
            if (newValue) {
                showToast("文号归档成功");
                OAPostDocDetailActivity.this.finish();
            } else {
                showToast("文号归档失败");
            }
        }
    }

    public class FeedbackObserver extends BaseDataObserver<Boolean> {
        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMessage());
        }

        @Override
        public void onNext(Boolean newValue) {
            if (newValue) {
                showToast("反馈给主办人成功");
                OAPostDocDetailActivity.this.finish();
            } else {
                showToast("反馈给主办人失败");
            }
        }
    }

    /**
     * Serves as the layout's action callback and as the dialog's confirm/cancel callback, so
     * button taps and dialog confirmation both land here.
     */
    public class DetailActionHandler implements OAPostDocDetailVm.OAPostDocDetailCallback, DialogCommonVM.DialogCommonCallback {

        public final OAPostDocDetailActivity activity = OAPostDocDetailActivity.this;

        @Override
        public void onViewFilesClicked() {
            // dataLoaded guards against opening files before loadData has filled the attachment
            // list.
            if (!viewModel.dataLoaded) {
                OAPostDocDetailActivity.this.showToast("请稍后...");
                return;
            }
            if (viewModel.attachments == null || viewModel.attachments.size() <= 0) {
                OAPostDocDetailActivity.this.showToast("没有可查看的文件！");
                return;
            }
            OAPostChooseFileDialog.showDialog(
                    OAPostDocDetailActivity.this.getSupportFragmentManager(),
                    OAPostDocDetailActivity.this.viewModel.attachments
            );
        }

        @Override
        public void onNextPointClicked(OAPostDocDetailVm vm) {
            // Uses request code 4098 so the chosen users come back through onActivityResult case
            // 4098. The current view-model values and section flags are passed along with it.
            OAPostDocNextPointActivity.start(OAPostDocDetailActivity.this.getActivity(), 4098,
                    vm.auditId, vm.canCountersign, vm.flowId, vm.sendUnit, vm.receiveUnit, vm.urgency, vm.remark, vm.signer, vm.signTime,
                    vm.nextPointUsers, vm.isPost.get(), false, vm.showAuditTwo.get(), vm.showAuditThree.get(), vm.showAuditFour.get());
        }

        @Override
        public void onDialogConfirmed(DialogCommonVM vm) {
            // Branches on the type showConfirmDialog stored in the dialog. Type 4101 has no case,
            // so confirming the rejection notice only dismisses it.
            switch (vm.dialogType.get()) {
                // reject
                case 4097:
                    repository.rejectAudit(
                            new RejectObserver(),
                            viewModel.auditId,
                            viewModel.opinion);
                    break;
                // submit
                case 4096:
                case 4098:
                    // The fifth argument is opinionText when showAuditFour is set, otherwise
                    // nextPointNames when docSubject is "传阅", otherwise signer. The sixth falls
                    // back from sendUnit to docSubject. Example: showAuditFour false, docSubject
                    // "传阅", nextPointNames "A,B" gives "A,B" there and passes opinionText in the
                    // later slot. nextPointNames and opinionText hold whatever validateAction last
                    // built.
                    repository.submitAuditing(
                            new SubmitObserver(),
                            viewModel.auditId,
                            viewModel.canApprove,
                            viewModel.canReject,
                            viewModel.showAuditFour.get() ? viewModel.opinionText.toString() : "传阅".equals(viewModel.docSubject) ? viewModel.nextPointNames.toString() : viewModel.signer,
                            TextUtils.isEmpty(viewModel.sendUnit) ? viewModel.docSubject : viewModel.sendUnit,
                            viewModel.opinion,
                            viewModel.nextPointNames.toString(),
                            viewModel.documentName,
                            viewModel.documentYear,
                            viewModel.documentNumber,
                            viewModel.isPost.get(),
                            viewModel.nextPointNames.toString(),
                            viewModel.showAuditFour.get() ? "" : viewModel.opinionText.toString(),
                            viewModel.approver);
                    break;
                // discard the document number
                case 4099:
                    repository.discardAudit(new DiscardObserver(), viewModel.auditId);
                    break;
                // archive the document number
                case 4100:
                    repository.pigeonholeAudit(new ArchiveObserver(), viewModel.auditId, viewModel.isPost.get(), viewModel.approver);
                    break;
                // feedback to the host
                case 4102:
                    repository.writeResult(
                            new FeedbackObserver(),
                            viewModel.auditId,
                            viewModel.approver);
                    break;
            }
            // Runs for every type, including ones with no matching case.
            dialog.dismiss();
        }

        @Override
        public void onDialogCancelled(DialogCommonVM vm) {
        }
    }

    /**
     * Shows the first failing rule's message and returns false; any other case returns true,
     * including types with no case such as 4099. For submit types it also rebuilds nextPointNames
     * and opinionText, which onDialogConfirmed sends.
     */
    public final boolean validateAction(int dialogType) {
        switch (dialogType) {
            case 4096:
            case 4098:
                // Next-handler checks apply only when at least one of these four sections is
                // shown.
                if (viewModel.showNextPoint.get() || viewModel.showAuditTwo.get() ||
                        viewModel.showAuditThree.get() || viewModel.showAuditFour.get()) {
                    if (viewModel.isPost.get() && TextUtils.isEmpty(viewModel.signer)) {
                        showToastRes(R.string.oa_post_doc_detail_next_flow_transactor_empty);
                        return false;
                    }
                    // Clearing first keeps repeated validation from appending the same names
                    // again.
                    viewModel.nextPointNames.setLength(0);
                    // Next-point names are collected only when canCountersign or showAuditTwo is set;
                    // otherwise nextPointNames stays empty.
                    if (viewModel.canCountersign || viewModel.showAuditTwo.get()) {
                        if (viewModel.nextPointItems != null && viewModel.nextPointItems.size() > 0) {
                            for (OAPostDocItemNextPointVm item : viewModel.nextPointItems) {
                                viewModel.nextPointNames.append(item.userName.get()).append(",");
                            }
                            // Drops the trailing comma: users A and B build "A,B," and end as
                            // "A,B". With one user whose name is empty, the text is just "," of
                            // length 1, so it stays.
                            if (viewModel.nextPointNames.length() > 1) {
                                viewModel.nextPointNames.deleteCharAt(viewModel.nextPointNames.length() - 1);
                            }
                        }
                    }
                    // Joined the same way from nextPointUsers, regardless of canCountersign or
                    // showAuditTwo.
                    viewModel.opinionText.setLength(0);
                    if (viewModel.nextPointUsers != null && viewModel.nextPointUsers.size() > 0) {
                        for (OAPostDocItemNextPointVm item : viewModel.nextPointUsers) {
                            viewModel.opinionText.append(item.userName.get()).append(",");
                        }
                        if (viewModel.opinionText.length() > 1) {
                            viewModel.opinionText.deleteCharAt(viewModel.opinionText.length() - 1);
                        }
                    }
                    // Passes if any one of signer, joined next-point names or joined users is
                    // filled.
                    if (TextUtils.isEmpty(viewModel.signer) && TextUtils.isEmpty(viewModel.nextPointNames) && TextUtils.isEmpty(viewModel.opinionText)) {
                        OAPostDocDetailActivity.this.showToast("请选择下一办理人或协办人");
                        return false;
                    }
                }
                // Opinion is required only while the opinion section is shown.
                if (viewModel.showOpinion.get() && TextUtils.isEmpty(viewModel.opinion)) {
                    showToastRes(R.string.oa_post_doc_detail_opinion_empty);
                    return false;
                }
                // When the process section is shown, a document name of "无" skips the check; any
                // other value needs the name, year and number filled.
                if (viewModel.showProcess.get()
                        && !TextUtils.equals("无", viewModel.documentName)
                        && (TextUtils.isEmpty(viewModel.documentName) || TextUtils.isEmpty(viewModel.documentYear) || TextUtils.isEmpty(viewModel.documentNumber))) {
                    showToastRes(R.string.oa_post_doc_detail_get_doc_empty);
                    return false;
                }
                break;
            case 4097:
                if (viewModel.showOpinion.get() && TextUtils.isEmpty(viewModel.opinion)) {
                    showToastRes(R.string.oa_post_doc_detail_opinion_empty);
                    return false;
                }
                break;
            case 4100:
                // Archiving needs approver text only when isPost is false.
                if (!viewModel.isPost.get() && TextUtils.isEmpty(viewModel.approver)) {
                    showToastRes(R.string.oa_post_doc_detail_write_result_empty);
                    return false;
                }
                break;
            case 4102:
                // Feedback needs approver text only when showAuditSix is set.
                if (viewModel.showAuditSix.get() && TextUtils.isEmpty(viewModel.approver)) {
                    showToastRes(R.string.oa_post_doc_detail_write_result_empty);
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Creates the handler and dialog lazily, then reuses them. Calling this while the dialog is
     * showing only updates its type and message.
     */
    public void showConfirmDialog(int dialogType) {
        if (actionHandler == null) {
            actionHandler = new DetailActionHandler();
        }
        if (dialog == null) {
            dialog = new PostDocActionDialog(getContext(), actionHandler);
        }
        dialog.viewModel.dialogType.set(dialogType);
        // Every type except 4101 gets the generic confirmation question with confirm visible. 4101
        // shows the rejection notice with confirm hidden until LoadDetailObserver's timer reveals
        // it.
        if (dialogType != 4101) {
            dialog.viewModel.message.set("您是否确定当前操作？");
            dialog.viewModel.showConfirm.set(true);
        } else {
            dialog.viewModel.message.set("该稿件被审核人驳回，请至后台修改后重新提交！");
            dialog.viewModel.showConfirm.set(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
