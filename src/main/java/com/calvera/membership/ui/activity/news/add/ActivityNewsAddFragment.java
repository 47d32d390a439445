/*
 * Builds the form for writing or editing an activity newsbrief: a text box plus a grid of up to
 * nine image tiles. The tile list lives in ActivityNewsAddVM, and each tile's inflated binding is
 * kept in imageBindings so the grid and the list stay in step. Picked images are added as local
 * file paths and uploaded only on submit. Uploaded Image records are cached by path, and then the
 * view model's submit sends the request. The outcome comes back through submitResult, which the
 * fragment observes to toast, or to finish with the newsbrief id as the result.
 */
package com.calvera.membership.ui.activity.news.add;

import support.common.util.StringUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.ViewModel;

import app.news.add.NewsWordCountWatcher;
import app.module.image.picker.config.ImagePickerConfig;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.Newsbrief;
import com.calvera.membership.databinding.MemberActivityNewsAddBinding;
import com.calvera.membership.databinding.MemberNewsAddImageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Add/Edit Newsbrief for Activity
 */
public class ActivityNewsAddFragment extends BaseMemberFragment implements ImageAddVM.ImageActionListener, ActivityNewsAddVM.SubmitListener {

    /**
     * Links each tile view model to its inflated view, so that removing a tile can find the exact
     * view to take out of the grid.
     */
    public Map<ImageAddVM, MemberNewsAddImageBinding> imageBindings = new HashMap<>();

    /**
     * Cache from local file path to the Image the server returned, so a path uploaded by an
     * earlier submit attempt is reused instead of sent again.
     */
    public Map<String, Image> uploadedImages = new HashMap<>();

    /**
     * Set by onPickImage and cleared by onAddImages; read when a request-21 result comes back.
     */
    public ImageAddVM pickedImage;

    /**
     * Both values are set in initArgs and must be ready before any tile binding is created, since
     * createImageBinding sizes every tile from them.
     */
    public int margin;
    public int imageSize;

    @Override
    public int getLayoutId() {
        return R.layout.member_activity_news_add;
    }

    @Override
    public ActivityNewsAddVM createViewModel() {
        return (ActivityNewsAddVM) getViewModel(ActivityNewsAddVM.class);
    }

    @Override
    public void initArgs(Bundle bundle) {
        margin = getResources().getDimensionPixelOffset(R.dimen.global_margin);
        int length = getAppHolder().getScreenWidth();
        // Three square tiles per row share the width left after four margins; for example, a 1080
        // px screen with a 30 px margin gives (1080 - 120) / 3 = 320 px.
        imageSize = (int) ((length - margin * 4) / 3f);
        String activityId = null;
        Newsbrief newsbrief = null;
        try {
            // A missing or unparsable newsbrief leaves it null, which puts the form in create
            // mode.
            activityId = bundle.getString("activity_id");
            newsbrief = JsonUtils.parseObject(bundle.getString("newsbrief"), Newsbrief.class);
        } catch (Exception ignored) {
        }
        if (newsbrief == null) {
            getToolbarVm().title.set(getString(R.string.member_activity_news_add_title));
            ((ActivityNewsAddVM) viewModel).submitText.setValue(getString(R.string.member_activity_news_edit_submit));
        } else {
            getToolbarVm().title.set(getString(R.string.member_activity_news_edit_title));
            ((ActivityNewsAddVM) viewModel).submitText.setValue(getString(R.string.member_activity_news_add_submit));
        }
        ((ActivityNewsAddVM) viewModel).load(activityId, newsbrief, imageSize, 9);
        ((ActivityNewsAddVM) viewModel).submitResult.observe(this, data -> {
            // Empty values are ignored, so only real responses drive the loading state and the
            // toasts.
            if (data == null) {
                return;
            }
            if (data.isFailed()) {
                hideLoading();
                showToast(data.getMessage());
            } else if (data.isSucceed()) {
                hideLoading();
                showToast("提交成功");
                Intent intent = new Intent();
                // The caller receives the id of the edited newsbrief; in create mode the view
                // model never sets an id, so this extra is null.
                intent.putExtra("newsbrief_id", ((ActivityNewsAddVM) viewModel).getNewsbriefId());
                this.getActivity().setResult(Activity.RESULT_OK, intent);
                finishHost();
            } else if (data.isLoading()) {
                showLoading();
            }
        });
        //预加载内容
        ((ActivityNewsAddVM) viewModel).content.observe(this, content -> {
            ((MemberActivityNewsAddBinding) binding).contentEdit.setText(content);
            ((ActivityNewsAddVM) viewModel).content.removeObservers(this);
        });
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        setupImageViews();
    }

    /**
     * Binds the form, then adds one grid view per tile in list order; tiles created by load have
     * no binding yet, so theirs are made here.
     */
    public void setupImageViews() {
        ((MemberActivityNewsAddBinding) binding).setVm((ActivityNewsAddVM) viewModel);
        ((MemberActivityNewsAddBinding) binding).setActions(this);
        // Fallback for an empty list: a lone add tile gives the user a way to start picking
        // images.
        if (((ActivityNewsAddVM) viewModel).imageVMs.size() == 0) {
            ImageAddVM imageAddVM = new ImageAddVM();
            imageAddVM.isAddButton.setValue(true);
            ((ActivityNewsAddVM) viewModel).imageVMs.add(imageAddVM);
            imageBindings.put(imageAddVM, createImageBinding(imageAddVM));
            ((MemberActivityNewsAddBinding) binding).imageGrid.addView(imageBindings.get(imageAddVM).getRoot());
        } else {
            for (ImageAddVM vm : ((ActivityNewsAddVM) viewModel).imageVMs) {
                MemberNewsAddImageBinding b = imageBindings.get(vm);
                if (b == null) {
                    b = createImageBinding(vm);
                    imageBindings.put(vm, b);
                }
                ((MemberActivityNewsAddBinding) binding).imageGrid.addView(b.getRoot());
            }
        }
        ((MemberActivityNewsAddBinding) binding).contentEdit.addTextChangedListener(new NewsWordCountWatcher(this));
    }

    @Override
    public void onAddImages() {
        // Clearing the selection makes pickImages use request code 22, which appends new tiles
        // instead of replacing one.
        pickedImage = null;
        // The list also holds the trailing add tile, so it counts as a free slot; with three
        // images plus the add tile, 9 - 4 + 1 = 6 more images may be picked.
        pickImages(9 - ((ActivityNewsAddVM) viewModel).imageVMs.size() + 1);
    }

    public final void pickImages(int maxCount) {
        StringUtils.requestPermissions(getContext(), new PermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                // The limit is written into the shared picker config, so each pick request
                // overwrites the one before it.
                int count = ImagePickerConfig.getInstance().maxCount = maxCount;
                ImagePickerConfig config = ImagePickerConfig.config;
                config.enabled = true;
                // A limit of one opens the camera and any larger limit opens the gallery, so
                // adding the ninth image, where 9 - 9 + 1 = 1, also goes to the camera.
                if (count == 1) {
                    config.openCamera();
                } else {
                    config.openGallery();
                }
                // Request code 21 replaces the tile picked in onPickImage; 22 adds images.
                config.start(ActivityNewsAddFragment.this, pickedImage != null ? 21 : 22);
            }

            @Override
            public void onDenied() {
                showToast("请授权文件的读取和相机拍照权限,以便正常使用拍照、相册功能");
            }
        }, "请授权文件的读取和相机拍照权限,以便正常使用拍照、相册功能",
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onImageRemoved(ImageAddVM vm) {
        ((MemberActivityNewsAddBinding) binding).imageGrid.removeView(imageBindings.get(vm).getRoot());
        imageBindings.remove(vm);
        ((ActivityNewsAddVM) viewModel).imageVMs.remove(vm);
        // Reads the last tile after the removal; a grid that was full had no add tile, so the
        // checks below bring one back.
        ImageAddVM lastVM = ((ActivityNewsAddVM) viewModel).imageVMs.get(((ActivityNewsAddVM) viewModel).imageVMs.size() - 1);
        // A flag that is still null, for example one posted by load but not yet delivered, counts
        // as not being an add tile.
        boolean lastIsAdd = lastVM.isAddButton.getValue() != null && lastVM.isAddButton.getValue();
        // Example: with nine images and no add tile, removing one leaves eight, so a new add tile
        // is appended at the end.
        if (((ActivityNewsAddVM) viewModel).imageVMs.size() < 9 && !lastIsAdd) {
            ImageAddVM imageAddVM = new ImageAddVM();
            imageAddVM.isAddButton.setValue(true);
            ((ActivityNewsAddVM) viewModel).imageVMs.add(imageAddVM);
            imageBindings.put(imageAddVM, createImageBinding(imageAddVM));
            ((MemberActivityNewsAddBinding) binding).imageGrid.addView(imageBindings.get(imageAddVM).getRoot());
        }
    }

    @Override
    public void onPickImage(ImageAddVM vm) {
        // Remembered until the request-21 result arrives; a limit of one opens the camera.
        pickedImage = vm;
        pickImages(1);
    }

    @Override
    public void onSubmit() {
        // Shows its own toast and returns null when the text is blank or too long, which stops the
        // submit before any upload.
        String content = getNewsContent();
        if (content == null) return;
        UploadImageManager um = UploadImageManager.getInstance();
        // Sets the temp folder the upload manager works in before any task is queued.
        um.initImageTempPath(getAppHolder().fileDirs.tempDir + "/");
        List<File> fileList = new ArrayList<>();
        List<String> filePaths = new ArrayList<>();
        for (ImageAddVM vm : ((ActivityNewsAddVM) viewModel).imageVMs) {
            String path = vm.filePath.getValue();
            if (path != null) {
                // Tiles with a cached upload get their Image at once, while paths that are new are
                // queued only once even if several tiles share them.
                if (uploadedImages.containsKey(path)) {
                    //已上传
                    vm.image.setValue(uploadedImages.get(path));
                } else {
                    //待上传
                    if (!filePaths.contains(path)) {
                        fileList.add(new File(path));
                        filePaths.add(path);
                    }
                }
            }
        }
        // With nothing left to upload the form is submitted straight away; tiles showing server
        // images carry their Image already.
        if (fileList.size() == 0 && getNewsContent() != null) {
            ((ActivityNewsAddVM) viewModel).submit(getNewsContent(), ((ActivityNewsAddVM) viewModel).imageVMs);
        } else {
            showLoading();
            // Queues one upload of all new files, each capped at 720 x 720, and the submit goes on
            // inside the callback.
            um.addUploadImageTask(new UploadImageTask.Builder()
                    .setFileList(fileList)
                    .setMaxWidth(720)
                    .setMaxHeight(720)
                    .setNetResponseListener(new NetResponseListener() {
                        @Override
                        public void onFailed(JSONResultO jsonResultO) {
                            hideLoading();
                            showToast(jsonResultO.getMessage());
                        }

                        @Override
                        public void onSuccess(JSONResultO jsonResultO) {
                            // A null or empty list is treated as a failed upload and nothing is
                            // submitted.
                            List<Image> imageList = jsonResultO.getList(Image.class);
                            if (imageList == null || imageList.size() == 0) {
                                hideLoading();
                                showToast("上传失败！");
                                return;
                            }
                            //处理结果
                            for (int i = 0; i < imageList.size(); i++) {
                                // Pairs the i-th returned image with the i-th queued path, so this
                                // relies on results arriving in upload order.
                                uploadedImages.put(filePaths.get(i), imageList.get(i));
                            }
                            // Every tile whose path is now cached gets its Image, including tiles
                            // that share one path.
                            for (ImageAddVM vm : ((ActivityNewsAddVM) viewModel).imageVMs) {
                                String path = vm.filePath.getValue();
                                if (uploadedImages.containsKey(path)) {
                                    vm.image.setValue(uploadedImages.get(path));
                                }
                            }

                            // The text is checked again because the user may have edited it while
                            // the upload was running.
                            String content = getNewsContent();
                            if (content == null) return;

                            //提交
                            ((ActivityNewsAddVM) viewModel).submit(content, ((ActivityNewsAddVM) viewModel).imageVMs);
                        }
                    })
                    .build());
        }
    }

    /**
     * Returns the raw text, or null after a toast if it is empty or only whitespace, or longer
     * than 100 characters as String.length counts them.
     */
    public final String getNewsContent() {
        String content = ((MemberActivityNewsAddBinding) binding).contentEdit.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            showToast("请输入简讯内容！");
            return null;
        }
        if (content.length() > 100) {
            showToast("简讯内容请控制在100字以内！");
            return null;
        }
        return content;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            if (result == null || result.size() == 0) {
                return;
            }
            // Each path becomes a tile put just before the trailing add tile, in both the list and
            // the grid, so the add tile stays last.
            if (requestCode == 22) { // add images
                for (String path : result) {
                    ImageAddVM imageAddVM = new ImageAddVM();
                    imageAddVM.isAddButton.setValue(false);
                    imageAddVM.filePath.setValue(path);
                    imageAddVM.setImageSize(imageSize);
                    // Example: eight images plus the add tile give size 9, so the new image lands
                    // at index 8 and the add tile moves to index 9.
                    int addedIndex = ((ActivityNewsAddVM) viewModel).imageVMs.size() - 1;
                    ((ActivityNewsAddVM) viewModel).imageVMs.add(addedIndex, imageAddVM);
                    imageBindings.put(imageAddVM, createImageBinding(imageAddVM));
                    ((MemberActivityNewsAddBinding) binding).imageGrid.addView(imageBindings.get(imageAddVM).getRoot(), addedIndex);

                    // grid is full: drop the trailing add button
                    if (addedIndex == 8) {
                        ((MemberActivityNewsAddBinding) binding).imageGrid.removeViewAt(9);
                        // The add tile now at index 9 loses its binding first, while it can still
                        // be looked up from the list, and is then dropped from the list.
                        imageBindings.remove(((ActivityNewsAddVM) viewModel).imageVMs.get(9));
                        ((ActivityNewsAddVM) viewModel).imageVMs.remove(9);
                    }
                }
            } else if (requestCode == 21) { // replace the picked image
                // Setting the path makes the tile show the local file; it is uploaded at the next
                // submit because the new path is not yet cached.
                pickedImage.filePath.setValue(result.get(0));
            }
        }
    }

    /**
     * Inflates one tile without attaching it to the grid; the caller adds the view where it
     * belongs.
     */
    public final MemberNewsAddImageBinding createImageBinding(ImageAddVM imageAddVM) {
        MemberNewsAddImageBinding imageBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.member_news_add_image, ((MemberActivityNewsAddBinding) binding).imageGrid, false);
        imageBinding.setLifecycleOwner(this);
        imageBinding.setViewModel(imageAddVM);
        imageBinding.setHandler(this);
        // Each tile is an imageSize square with a left and top margin, matching the width split
        // made in initArgs.
        ViewGroup.MarginLayoutParams params = new GridLayout.LayoutParams();
        params.width = params.height = imageSize;
        params.leftMargin = params.topMargin = margin;
        imageBinding.getRoot().setLayoutParams(params);
        return imageBinding;
    }

}
