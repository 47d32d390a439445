/*
 * Shows one sign-up's details and uploaded images, and lets the user withdraw it while it is
 * pending review. handleIntent reads the id, type and status extras that startForResult puts in. A
 * status of "等待审核" puts the cancel label on the toolbar, whose close callback is
 * RegistrationClickHandler.onReset. That opens a confirmation dialog; confirming calls
 * cancelExamination, and success returns RESULT_OK with status "取消报名". loadData passes viewModel
 * into queryApplyDetail together with ImageListObserver, which builds one FlexboxLayout of image
 * items per non-empty group.
 */
package com.calvera.evvevan.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.history.model.ResetCallback;
import app.callback2.ExamStepObserver;
import app.exam.parser.EvveVanRepository;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ActivityEvveVanRegistrationBinding;
import com.calvera.evvevan.databinding.ItemEvveVanRegistrationImgBinding;
import com.calvera.evvevan.vm.ActivityEvveVanRegistrationVM;
import com.calvera.evvevan.vm.ItemEvveVanRegistrationImgVM;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 报名信息页面
 */

public class EvveVanRegistrationActivity extends BaseBindToolbarActivity {

    public ActivityEvveVanRegistrationVM viewModel;
    public ActivityEvveVanRegistrationBinding binding;


    public RegistrationClickHandler clickHandler;

    public EvveVanRepository repository;
    public BaseBindToolbarVm toolbarVm;

    /**
     * True only when the APPLY_STATUS extra is exactly "等待审核".
     */
    public boolean pendingReview;


    @Override
    public void initViews() {
        // handleIntent may create viewModel first; the null check keeps the extras it has already
        // stored.
        if (viewModel == null) {
            viewModel = new ActivityEvveVanRegistrationVM();
        }

        clickHandler = new RegistrationClickHandler();

        // Binding the handler here lets the layout call the toggle methods directly.
        binding = inflateLayout(R.layout.activity_exam_apply_registration);
        binding.setVm(viewModel);
        binding.setHandler(clickHandler);

        if (repository == null) {
            repository = new EvveVanRepository();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        // applyId holds the EXAM_ID extra.
        repository.queryApplyDetail(new ImageListObserver(), viewModel, getCurrentUser().getId(), viewModel.applyId.get());
    }

    @Override
    public ResetCallback createCloseHandler() {
        return clickHandler;
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        // Cached so that the leftText set from handleIntent stays on the same object that any
        // later call returns, instead of one that is thrown away.
        if (toolbarVm != null) {
            return toolbarVm;
        }

        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set(getResources().getString(R.string.exam_apply_command_title));
        return toolbarVm;
    }

    /**
     * Nothing is sent until the user confirms; the negative button only dismisses.
     */
    private void cancel() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定撤销报名吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        repository.cancelExamination(new CancelResultObserver(), viewModel.applyId.get());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        alertDialog.create().show();
    }

    /**
     * On error the page stays open and only shows the message.
     */
    public class CancelResultObserver extends BaseDataObserver<Boolean> {

        @Override
        public void onDataError(DataException exception) {
            showMessage(exception.getMsg());
        }

        @Override
        public void onNext(Boolean body) {
            Intent intent = new Intent();
            intent.putExtra("exam_apply_status", "取消报名");
            // The result goes back to EvveVanRecordActivity, which writes this status into the
            // selected row.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public class ImageListObserver extends BaseDataObserver<List<List<ItemEvveVanRegistrationImgVM>>> {
        @Override
        public void onDataError(DataException exception) {
            showMessage(exception.getMsg());
        }

        @Override
        public void onNext(List<List<ItemEvveVanRegistrationImgVM>> body) {
            // The container is cleared first, so repeated loads do not duplicate images; a null or
            // empty body leaves it empty.
            binding.imageSection.imageContainer.removeAllViews();
            if (body == null || body.size() == 0) {
                return;
            }
            for (List<ItemEvveVanRegistrationImgVM> list : body) {
                // Empty groups are skipped so no empty rows appear; for example, [[a,b],[],[c]]
                // gives two flexboxes holding 2 and 1 images.
                if (list.size() == 0) {
                    continue;
                }
                FlexboxLayout flexbox = new FlexboxLayout(getContext());
                flexbox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                for (ItemEvveVanRegistrationImgVM item : list) {
                    // Inflated with imageContainer as the parent for layout params but not
                    // attached to it, because the view is added to the flexbox instead.
                    ItemEvveVanRegistrationImgBinding imgBinding = (ItemEvveVanRegistrationImgBinding) inflateBinding(R.layout.item_exam_apply_registration_img, binding.imageSection.imageContainer, false);
                    imgBinding.setVm(item);
                    imgBinding.setHandler(clickHandler);
                    flexbox.addView(imgBinding.getRoot());
                }
                binding.imageSection.imageContainer.addView(flexbox);
            }
        }
    }

    public class RegistrationClickHandler implements ResetCallback, ExamStepObserver, ItemEvveVanRegistrationImgVM.RegistrationImgMarker {

        @Override
        public void toggleIdCard(ActivityEvveVanRegistrationVM vm) {
            // Each toggle flips one visibility flag on the model the layout passes in.
            vm.showIdCard.set(!vm.showIdCard.get());
        }

        @Override
        public void toggleEmail(ActivityEvveVanRegistrationVM vm) {
            vm.showEmail.set(!vm.showEmail.get());
        }

        @Override
        public void toggleCertificate(ActivityEvveVanRegistrationVM vm) {
            vm.showCertificate.set(!vm.showCertificate.get());
        }

        @Override
        public void onImageClick(ItemEvveVanRegistrationImgVM vm) {
        }

        @Override
        public void onReset() {
            // The toolbar close action opens the withdraw confirmation.
            cancel();
        }
    }


    /**
     * The extra keys set here are the ones handleIntent reads; requestCode comes back in the
     * caller's onActivityResult.
     */
    public static void startForResult(Activity activity, String applyId, int applyType, String applyStatus, int requestCode) {
        Intent intent = new Intent(activity, EvveVanRegistrationActivity.class);
        intent.putExtra("EXAM_ID", applyId);
        intent.putExtra("EXAM_TYPE", applyType);
        intent.putExtra("APPLY_STATUS", applyStatus);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void handleIntent(Intent intent) {
        if (viewModel == null) {
            viewModel = new ActivityEvveVanRegistrationVM();
        }
        viewModel.applyId.set(intent.getStringExtra("EXAM_ID"));
        // The type falls back to 0 if the extra is missing.
        viewModel.setExamType(intent.getIntExtra("EXAM_TYPE", 0));
        pendingReview = TextUtils.equals(intent.getStringExtra("APPLY_STATUS"), "等待审核");
        if (pendingReview) {
            // Going through createToolbarVm makes sure the cached toolbar model exists before its
            // label is set.
            createToolbarVm().leftText.set(getResources().getString(R.string.exam_apply_registration_cancel));
        }
    }

}
