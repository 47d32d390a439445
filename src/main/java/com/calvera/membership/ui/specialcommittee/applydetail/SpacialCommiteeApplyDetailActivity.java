/*
 * Shows one special-committee application, lets the user attach up to five images in a grid,
 * uploads any images not yet sent, then submits through the view model and, on success, opens the
 * audit screen. handleIntent reads the id and change type, sets titles, loads the apply info into
 * the view model, builds a grid tile for each entry of viewModel.images, and observes the member
 * and submit results. viewModel.images and itemBindings are kept in step: each list entry maps to
 * one inflated tile, and an add tile stays last while there are fewer than five images.
 * uploadedImages remembers server images by local path, so a repeated submit does not upload the
 * same file twice.
 */
package com.calvera.membership.ui.specialcommittee.applydetail;

import support.common.util.StringUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.base.tools.AppUtils;

import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberActivity;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;
import com.calvera.membership.databinding.MemberActivitySpaclalCommiteeApplyBinding;
import com.calvera.membership.databinding.MemberActivitySpaclalCommiteeApplyItemBinding;
import com.calvera.membership.ui.activity.news.add.ImageAddVM;
import com.calvera.membership.ui.specialcommittee.audit.SpacialCommiteeAuditFragment;

import router.RouteBuilder;
import router.Router2;

import membership.model.MemberGroupType;
import membership.ui.specialcommittee.applydetail.listeners.ApplyDetailPermissionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpacialCommiteeApplyDetailActivity extends BaseMemberActivity<MemberActivitySpaclalCommiteeApplyBinding, SpacialCommiteeApplyDetailVM>
        implements SpacialCommiteeApplyDetailVM.UploadClickListener, ImageAddVM.ImageActionListener {

    /**
     * Keys each image entry to its inflated tile, so removal can find the view to detach from the
     * grid.
     */
    public Map<ImageAddVM, MemberActivitySpaclalCommiteeApplyItemBinding> itemBindings = new HashMap<>();
    /**
     * Maps a local file path to the Image the server returned for it; filled after a successful
     * upload and checked on later submits.
     */
    public Map<String, Image> uploadedImages = new HashMap<>();

    /**
     * Set in handleIntent and forwarded with the record id when routing to the audit screen.
     */
    public String changeType;

    @Override
    public int getLayoutId() {
        return R.layout.member_activity_spaclal_commitee_apply;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry extras are handled; an empty or missing selection
        // list returns early.
        if (resultCode == RESULT_OK && data != null) {
            // 返回数据
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            // Only request code 22 is handled here, with one new entry and tile per returned path.
            if (requestCode == 22) {
                for (String path : resultList) {
                    ImageAddVM imageAddVM = new ImageAddVM();
                    imageAddVM.isAdd.setValue(false);
                    imageAddVM.path.setValue(path);

                    // Each picked image goes just before the last entry, which is the add tile, so
                    // the add tile stays at the end. Example: [A, add] has size 2, so index 1
                    // gives [A, new, add].
                    int index = viewModel.images.size() - 1;
                    viewModel.images.add(index, imageAddVM);

                    // 创建Item
                    itemBindings.put(imageAddVM, createItemBinding(imageAddVM));
                    binding.imageGrid.addView(itemBindings.get(imageAddVM).getRoot(), index);

                    // Inserting at index 4 leaves five images plus the add tile at index 5; that
                    // tile, its binding and its entry are dropped so no more can be added.
                    // Example: [a,b,c,d,add] becomes [a,b,c,d,new,add], then index 5 is removed.
                    if (index == 4) {
                        // 已达上限
                        binding.imageGrid.removeViewAt(5);
                        itemBindings.remove(viewModel.images.get(5));
                        viewModel.images.remove(5);
                    }
                }
            }
        }
    }

    @Override
    public void onAddImages() {
        // 检测文件读写权限
        int currentImages = 5 - viewModel.images.size() + 1;
        // Asks for camera and storage permissions; the callback gets this activity and the free
        // slot count.
        StringUtils.requestPermissions(getActivityContext(), new ApplyDetailPermissionCallback(this, currentImages), "请授权文件的读取和相机拍照权限,以便正常使用拍照、相册功能", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public SpacialCommiteeApplyDetailVM createViewModel() {
        return getViewModel(SpacialCommiteeApplyDetailVM.class);
    }

    @Override
    public void bindData(MemberActivitySpaclalCommiteeApplyBinding binding, SpacialCommiteeApplyDetailVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public void handleIntent(Intent intent) {
        String applyId = intent.getStringExtra("id");
        String memberBranchName = intent.getStringExtra("memberBranchName");
        changeType = intent.getStringExtra("changeType");
        // Without an id the screen shows a toast and closes before any observer or grid is set up.
        if (TextUtils.isEmpty(applyId)) {
            showToast("缺少参数id");
            finish();
            return;
        }

        // The change type picks the toolbar title and the previous-committee label; any other
        // value leaves both unset.
        if (MemberGroupType.committee.toString().equals(changeType)) {
            getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_apply_operator_title));
            viewModel.previousCommitteeTitle.setValue(getString(R.string.member_detail_previous_committee_title));
        } else if (MemberGroupType.youth_committee.toString().equals(changeType)) {
            getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_apply_operator_youth_committee_title));
            viewModel.previousCommitteeTitle.setValue(getString(R.string.member_detail_previous_youth_committee_title));
        } else if (MemberGroupType.member_group.toString().equals(changeType)) {
            getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_apply_operator_member_group_title));
            viewModel.previousCommitteeTitle.setValue(getString(R.string.member_detail_previous_member_group_title));
        }

        // Shows loading while the member request runs, a toast on failure, and on success copies
        // the member's fields into the view model.
        viewModel.getMemberResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                ApiResponse2<BranchMember> resource = (ApiResponse2<BranchMember>) value;
                if (resource != null) {
                    if (resource.isLoading()) {
                        showLoading();
                    } else {
                        if (resource.isFailed()) {
                            hideLoading();
                            showToast(resource.getMessage());
                        } else {
                            hideLoading();
                            BranchMember branchMember = resource.getData();
                            viewModel.bindMember(branchMember);
                        }
                    }
                }
            }
        });


        SpacialCommitteeApplyInfo spacialCommitteeApplyInfo = new SpacialCommitteeApplyInfo();
        spacialCommitteeApplyInfo.setId(applyId);
        spacialCommitteeApplyInfo.setMemberBranchName(memberBranchName);
        // Rebuilds viewModel.images from the info, with 5 as the image limit, so the grid below is
        // built from that fresh list.
        viewModel.loadApplyInfo(spacialCommitteeApplyInfo, 5);
        if (viewModel.images.size() == 0) {
            ImageAddVM imageAddVM = new ImageAddVM();
            imageAddVM.isAdd.setValue(true);
            viewModel.images.add(imageAddVM);
            itemBindings.put(imageAddVM, createItemBinding(imageAddVM));
            binding.imageGrid.addView(itemBindings.get(imageAddVM).getRoot());
        } else {
            // Each entry gets a tile, reusing an existing binding when one is already mapped,
            // appended in list order.
            for (ImageAddVM imageAddVM : viewModel.images) {
                MemberActivitySpaclalCommiteeApplyItemBinding itemBinding = itemBindings.get(imageAddVM);
                if (itemBinding == null) {
                    itemBinding = createItemBinding(imageAddVM);
                    itemBindings.put(imageAddVM, itemBinding);
                }
                binding.imageGrid.addView(itemBinding.getRoot());
            }
        }


        // On a successful submit with data, routes to the audit fragment with the new record id
        // and change type, then closes; a success with no data only hides loading.
        viewModel.applyInfoResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                ApiResponse2<SpacialCommitteeApplyInfo> resource = (ApiResponse2<SpacialCommitteeApplyInfo>) value;
                if (resource != null) {
                    if (resource.isLoading()) {
                        showLoading();
                    } else {
                        if (resource.isFailed()) {
                            hideLoading();
                            showToast(resource.getMessage());
                        } else {
                            hideLoading();
                            if (resource.getData() != null) {
                                String recordId = resource.getData().getId();

                                RouteBuilder routeBuilder = Router2.build(SpacialCommiteeAuditFragment.class.getCanonicalName());
                                routeBuilder.extras.putString("recordId", recordId);
                                routeBuilder.extras.putString("changeType", changeType);
                                routeBuilder.navigate((Context) SpacialCommiteeApplyDetailActivity.this);
                                finish();
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Inflates without attaching to the grid so each caller chooses the position; the activity is
     * set as lifecycle owner so the tile's LiveData fields refresh, and as handler for its pick
     * and remove actions.
     */
    public final MemberActivitySpaclalCommiteeApplyItemBinding createItemBinding(ImageAddVM imageAddVM) {
        // 创建Item
        MemberActivitySpaclalCommiteeApplyItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.member_activity_spaclal_commitee_apply_item, binding.imageGrid, false);
        itemBinding.setLifecycleOwner(SpacialCommiteeApplyDetailActivity.this);
        itemBinding.setVm(imageAddVM);
        itemBinding.setHandler(SpacialCommiteeApplyDetailActivity.this);

        // Fresh default GridLayout params let the grid place the tile in the next free cell.
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        itemBinding.getRoot().setLayoutParams(layoutParams);
        return itemBinding;
    }

    public void bindViewModel(SpacialCommiteeApplyDetailVM viewmodel) {
        // Binds this activity as the upload listener so the layout's upload button reaches
        // onUploadClick.
        binding.setVm(viewmodel);
        binding.setListener(SpacialCommiteeApplyDetailActivity.this);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onUploadClick(View view, SpacialCommiteeApplyDetailVM viewModel) {

        // Goes on when there is more than one entry or the single entry has a local path; a lone
        // add tile gets the prompt toast instead.
        if (this.viewModel.images.size() > 1 || this.viewModel.images.get(0).path.getValue() != null) {

            UploadImageManager uploadImageManager = UploadImageManager.getInstance();
            // The upload manager writes its temporary files under the app's temp directory.
            uploadImageManager.initImageTempPath(getAppHolder().fileDirs.tempDir + "/");
            List<File> uploadFileList = new ArrayList<File>();
            final List<String> toUploadFiles = new ArrayList<>();

            // Paths already uploaded reuse the cached Image; new paths are queued once each, and
            // toUploadFiles keeps them in the same order as uploadFileList so results can be
            // matched by index.
            for (ImageAddVM item : this.viewModel.images) {
                String temp = item.path.getValue();
                if (temp != null) {
                    if (uploadedImages.containsKey(temp)) {
                        item.image.setValue(uploadedImages.get(temp));
                    } else {
                        if (!toUploadFiles.contains(temp)) {
                            uploadFileList.add(new File(temp));
                            toUploadFiles.add(temp);
                        }
                    }
                }
            }


            // With nothing new to send, the apply is submitted at once using the remark and
            // current entries.
            if (uploadFileList.size() == 0) {
                this.viewModel.submitApply(this.viewModel.remark.getValue(), this.viewModel.images);
            } else {
                showLoading();
                // Uploads the queued files, configured with a maximum width and height of 720.
                UploadImageTask uploadImageTask = new UploadImageTask.Builder().setFileList(uploadFileList).setMaxWidth(720).setMaxHeight(720).setNetResponseListener(new NetResponseListener() {
                    @Override
                    public void onFailed(JSONResultO jsonResultO) {
                        hideLoading();
                        showToast(jsonResultO.getMessage());
                    }

                    @Override
                    public void onSuccess(JSONResultO jsonResultO) {
                        List<Image> images = jsonResultO.getList(Image.class);

                        boolean uploadSuccess = true;
                        // A null or empty image list from the server is treated as a failed
                        // upload.
                        if (images == null || images.size() == 0) {
                            uploadSuccess = false;
                        }

                        if (uploadSuccess) {
                            // The i-th returned image is stored under the i-th queued path,
                            // relying on the server keeping the upload order.
                            for (int i = 0; i < images.size(); i++) {
                                Image image = images.get(i);
                                uploadedImages.put(toUploadFiles.get(i), image);
                            }
                            // Copies cached server images onto every entry whose path now has one,
                            // so submitApply can read their ids.
                            for (ImageAddVM item : SpacialCommiteeApplyDetailActivity.this.viewModel.images) {
                                String temp = item.path.getValue();
                                if (uploadedImages.containsKey(temp)) {
                                    item.image.setValue(uploadedImages.get(temp));
                                }
                            }
                            // Loading stays shown here; the submit result observer hides it.
                            SpacialCommiteeApplyDetailActivity.this.viewModel.submitApply(SpacialCommiteeApplyDetailActivity.this.viewModel.remark.getValue(), SpacialCommiteeApplyDetailActivity.this.viewModel.images);
                        } else {
                            hideLoading();
                            showToast("上传失败！");
                        }
                    }
                }).build();

                uploadImageManager.addUploadImageTask(uploadImageTask);
            }
        } else {
            showToast("请先上传图片到申请表");
        }
    }

    @Override
    public void onPickImage(ImageAddVM imageAddVM) {
        // Only entries with a non-empty url open the gallery, as a one-item list starting at index
        // 0.
        if (!TextUtils.isEmpty(imageAddVM.url.getValue())) {
            List<String> list = new ArrayList<>();
            list.add(imageAddVM.url.getValue());
            AppUtils.openImageGallery(this, list, 0);
        }
    }

    @Override
    public void onImageRemoved(ImageAddVM imageAddVM) {
        // Detaches the tile, then removes the entry from both the binding map and the image list.
        binding.imageGrid.removeView(itemBindings.get(imageAddVM).getRoot());

        itemBindings.remove(imageAddVM);
        viewModel.images.remove(imageAddVM);

        ImageAddVM last = viewModel.images.get(viewModel.images.size() - 1);

        // A null isAdd counts as not an add tile.
        boolean isLastAdd = last.isAdd.getValue() != null && last.isAdd.getValue();
        // When a full grid of five images loses one, there is no add tile, so one is appended.
        // Example: five images, remove one, four remain, and the add tile becomes the fifth entry.
        if (viewModel.images.size() < 5 && !isLastAdd) {
            ImageAddVM addTile = new ImageAddVM();
            addTile.isAdd.setValue(true);
            viewModel.images.add(addTile);
            itemBindings.put(addTile, createItemBinding(addTile));
            binding.imageGrid.addView(itemBindings.get(addTile).getRoot());
        }
    }

}
