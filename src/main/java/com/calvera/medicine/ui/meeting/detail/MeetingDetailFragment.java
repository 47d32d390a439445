/*
 * Shows one meeting's details with its attachment list, sharing, sign-in and scanning. initArgs
 * reads conference_id and attaches observers for the attachment items, the share url and the
 * intro's expanded flag, and only then hands the id to the view model. bindData wires up the
 * buttons. Tapping an attachment's status view either offers to delete a downloaded file or starts
 * a download into the place the item itself reports. The status text is then rechecked on disk
 * after each outcome.
 */
package com.calvera.medicine.ui.meeting.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.history.model.ResetCallback;
import app.meeting.detail.callback.MeetingAppendixClickListener;
import app.meeting.detail.callback.MeetingAppendixDeleteListener;
import app.share.ShareHelper;
import app.ui.dialog.alert.AlertPopup;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineMeetingFragmentDetailBinding;
import com.calvera.medicine.databinding.MedicineMeetingItemAppendixBinding;
import com.calvera.medicine.ui.meeting.qrcode.MeetingQrcodeFragment;
import com.calvera.medicine.ui.meeting.scan.MeetingScanActivity;

import java.io.File;
import java.util.List;

import router.Router2;

/**
 * 会议详情：议题、时间、地点、简介、签到和附件（路由 calvera://biz/medicine/conference/detail，参数 conference_id）
 */
public class MeetingDetailFragment extends BaseMedicineFragment<MedicineMeetingFragmentDetailBinding, MeetingDetailVM> {

    /**
     * This is filled from appendixResult. Until a successful result arrives it stays null, and the
     * share dialog receives null.
     */
    public String shareUrl;

    public Host adapter = new Host(this) {
        @Override
        public int getItemLayout(int viewType) {
            return R.layout.medicine_meeting_item_appendix;
        }

        @Override
        public void bind(BaseBindViewHolder holder, final MeetingAppendixItemVM item) {
            if (holder.getBinding() instanceof MedicineMeetingItemAppendixBinding) {
                MedicineMeetingItemAppendixBinding itemBinding = (MedicineMeetingItemAppendixBinding) holder.getBinding();
                itemBinding.setLifecycleOwner(MeetingDetailFragment.this);
                itemBinding.setVm(item);
                // Here "this" is the Host adapter, whose fragment field gives the listener the
                // fragment.
                itemBinding.setListener(new MeetingAppendixClickListener(this));
                // Only the status view starts a download or a deletion, while other taps go to the
                // item listener.
                itemBinding.statusView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDownload(item);
                    }
                });
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.medicine_meeting_fragment_detail;
    }

    @Override
    public MeetingDetailVM createViewModel() {
        return getViewModel(MeetingDetailVM.class);
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        return new ResetCallback() {
            @Override
            public void onReset() {
                ShareHelper.showShareDialog(getContext(), shareUrl, viewModel.title.getValue(), shareUrl);
            }
        };
    }

    @Override
    public void initArgs(Bundle args) {
        String meetingId = args.getString("conference_id");
        // Without a meeting id, nothing is observed or loaded and the host is closed.
        if (TextUtils.isEmpty(meetingId)) {
            showToast("未获取到会议信息！");
            finishHost();
            return;
        }
        getToolbarVm().title.set("会议详情");
        getToolbarVm().rightIcon.set(getResources().getDrawable(R.drawable.base_ic_share_gray));
        viewModel.appendixItems.observe(this, new Observer<ApiResponse2<List<MeetingAppendixItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<MeetingAppendixItemVM>> response) {
                if (response == null || response.isLoading()) {
                    return;
                }
                if (response.isFailed()) {
                    showToast(response.getMessage());
                } else {
                    // Any response that is neither loading nor failed replaces the list, including
                    // one whose data is null.
                    adapter.setItems(response.getData());
                }
            }
        });
        viewModel.appendixResult.observe(this, new Observer<ApiResponse2<String>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<String> response) {
                if (response != null && response.isSucceed()) {
                    shareUrl = response.getData();
                }
            }
        });
        viewModel.expanded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean collapsed) {
                // A true value clips the intro to three lines, and false or no value shows it in
                // full.
                binding.introView.setMaxLines(Boolean.TRUE.equals(collapsed) ? 3 : Integer.MAX_VALUE);
            }
        });
        viewModel.setMeetingId(meetingId);
    }

    @Override
    public void bindData(MedicineMeetingFragmentDetailBinding binding, MeetingDetailVM viewModel) {
        binding.setVm(viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag. A null value counts as false, so the first tap sets it to
                // true.
                MeetingDetailFragment.this.viewModel.expanded.setValue(!Boolean.TRUE.equals(MeetingDetailFragment.this.viewModel.expanded.getValue()));
            }
        });
        // The sign-in, sign-in-again and late buttons share one handler, which opens the QR code
        // page for this meeting.
        View.OnClickListener signIn = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router2.build(MeetingQrcodeFragment.class.getCanonicalName())
                        .with("meeting_id", MeetingDetailFragment.this.viewModel.getMeetingId())
                        .navigate(getContext());
            }
        };
        binding.signInButton.setOnClickListener(signIn);
        binding.signInAgainButton.setOnClickListener(signIn);
        binding.lateButton.setOnClickListener(signIn);
        binding.scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan page receives the meeting id under "meeting_id".
                Intent intent = new Intent(getContext(), MeetingScanActivity.class);
                intent.putExtra("meeting_id", MeetingDetailFragment.this.viewModel.getMeetingId());
                startActivity(intent);
            }
        });
    }

    /**
     * A downloaded attachment may be deleted; another is downloaded.
     */
    public void onDownload(final MeetingAppendixItemVM item) {
        // A downloaded file is not downloaded again. Instead the user is asked whether to delete
        // it, and the positive button hands the item to MeetingAppendixDeleteListener.
        if (item.isDownloaded()) {
            AlertPopup.Builder builder = new AlertPopup.Builder(getActivity());
            builder.title = "确认";
            builder.setMessage("该附件已下载，是否删除？");
            builder.positiveText = "是";
            builder.positiveListener = new MeetingAppendixDeleteListener(this, item);
            builder.negativeText = "否";
            builder.create().show();
            return;
        }
        // The save directory and file name come from getFile, so a finished download lands where
        // isDownloaded looks.
        File file = item.getFile();
        DownloadManager.getInstance().addDownloadTask(new DownloadTask.Builder()
                .setId(item.getId())
                .setUrl(item.getUrl())
                .setSaveDirPath(file.getParent())
                .setFileName(file.getName())
                .setListener(new DownloadTaskListener() {
                    @Override
                    public void onDownloadSuccess(DownloadTask task, File file) {
                        showToast("下载成功");
                        item.updateStatus();
                    }

                    @Override
                    public void onDownloading(DownloadTask task, long downloadSize, long fileSize, String progress) {
                    }

                    @Override
                    public void onError(DownloadTask task, int errorCode) {
                        showToast("下载失败!请稍后重试。");
                        item.updateStatus();
                    }

                    @Override
                    public void onCancel(DownloadTask task) {
                        item.updateStatus();
                    }

                    @Override
                    public void onPause(DownloadTask task, long downloadSize, long fileSize, String progress) {
                    }
                }).build());
    }

    /**
     * Shows a toast through the given fragment.
     */
    public static void showMessage(MeetingDetailFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    /**
     * After the attachment's file is deleted: its row shows it as not downloaded.
     */
    public static void removeAppendix(MeetingDetailFragment fragment, MeetingAppendixItemVM item) {
        // updateStatus checks the disk again, so the row switches back to "下载" once the file is
        // gone.
        item.updateStatus();
        fragment.showToast("已删除");
    }

    /**
     * The attachment adapter, which hands its item listeners the fragment.
     */
    public abstract static class Host extends BaseBindAdapter<MeetingAppendixItemVM> {
        /**
         * This fragment is handed to the item listeners in bind.
         */
        public final MeetingDetailFragment fragment;

        public Host(MeetingDetailFragment fragment) {
            this.fragment = fragment;
        }
    }
}
