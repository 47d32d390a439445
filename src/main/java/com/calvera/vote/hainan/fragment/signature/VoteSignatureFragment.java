/*
 * Lets the user set a signature image and then submit it. initArgs loads any stored signature and
 * observes three request results. The toolbar reset offers picker or camera, and both go through a
 * crop activity whose result becomes a local file and a preview. On confirm in editing mode, a
 * local file is compressed off the main thread, checked against the network type, uploaded, saved
 * with saveSignature and submitted with uploadSignature, after which the host finishes. Without a
 * local file, a stored URL and id are submitted directly.
 */
package com.calvera.vote.hainan.fragment.signature;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import support.common.util.StringUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.core.base.util.FileUtil;
import app.ui.dialog.SexSelectDialog;
import app.history.model.ResetCallback;
import app.base.tools.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.common.activity.mvvm.PhotoFixedCropActivity;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionSignatureBinding;
import com.calvera.vote.hainan.fragment.ElectionImageFragment;
import com.calvera.vote.hainan.model.entity.SupervisorSignature;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

import router.Router2;
import router.RouteBuilder;

import app.vote.signature.dialog.SignatureClearListener;
import app.vote.signature.dialog.SignatureFileClickListener;
import net.garrobex.ApiResponse2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选举 签名设置Fragment
 */

public class VoteSignatureFragment extends BaseVoteFragment<FragmentElectionSignatureBinding, VoteSignatureVM>
        implements VoteSignatureVM.SignatureAction {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_signature;
    }


    /**
     * Both the pick and take-photo crop routes use this request code, so onActivityResult handles
     * them the same way.
     */
    private static final int SELECT_PICTURE = 1;


    /**
     * 获取裁剪区
     */
    public final String getCropRectPoints() {
        // 获取屏幕宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Returns "left, top, right, bottom" for a band as wide as the screen and half the screen
        // width tall, centred vertically. For example, 1080×1920 gives startY 960−270=690 and endY
        // 1230, so the result is "0, 690, 1080, 1230".
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        int startY = screenHeight / 2 - screenWidth / 4;
        int endY = screenHeight / 2 + screenWidth / 4;

        /**
         * 以屏幕中心为准,上下各取屏幕宽度的四分之一,左右屏幕宽,截取图片
         */
        return 0 + ", " + startY + ", " + screenWidth + ", " + endY;
    }


    /**
     * 上传图片
     */
    public final void uploadImage(File file) {
        // The upload is capped at 640×640 pixels and 512000 bytes. Both callbacks delete the local
        // file at signFilePath when it exists and clear the path, so a later confirm no longer
        // re-uploads it.
        final UploadImageTask uploadImageTask = new UploadImageTask.Builder()
                .setFile(file)
                .setMaxWidth(640)
                .setMaxHeight(640)
                .setMaxByteSize(512000)
                .setNetResponseListener(new NetResponseListener() {
                    @Override
                    public void onFailed(JSONResultO resultO) {
                        dismissLoading();
                        /**
                         * 删除图片文件
                         */
                        if (!TextUtils.isEmpty(viewModel.signFilePath.getValue())) {
                            File file = new File(viewModel.signFilePath.getValue());
                            if (file.exists()) {
                                file.delete();
                                viewModel.signFilePath.setValue(null);
                            }
                        }
                        showToast(resultO.getMessage());
                    }

                    @Override
                    public void onSuccess(JSONResultO resultO) {
                        dismissLoading();
                        showToast("签名上传成功");

                        /**
                         * 删除图片文件
                         */
                        if (!TextUtils.isEmpty(viewModel.signFilePath.getValue())) {
                            File file = new File(viewModel.signFilePath.getValue());
                            if (file.exists()) {
                                file.delete();
                                viewModel.signFilePath.setValue(null);
                            }
                        }

                        // Success continues the chain: the returned image's URL and id replace the
                        // view model's values, then saveSignature sends that id, and its reply
                        // arrives through saveResult.
                        Image image = resultO.getObject(Image.class);

                        viewModel.signImageUrl.setValue(image.getDefaultImage());
                        viewModel.signImageId.setValue(image.getId());

                        viewModel.saveSignature();
                    }
                }).build();
        showLoading("图片上传中...");
        UploadImageManager.getInstance().addUploadImageTask(uploadImageTask);
    }


    /**
     * 选择图片
     */
    public final void startPhotoCropSelect() {
        // Opens the crop screen for a stored picture with the band from getCropRectPoints. The
        // result comes back to onActivityResult under SELECT_PICTURE.
        RouteBuilder routeBuilder = Router2.build(PhotoFixedCropActivity.class.getCanonicalName());
        routeBuilder.bundle.putSerializable("rectCroptype", PhotoFixedCropActivity.CropType.CROP_RECT_AFTER_SELECT_PICTURE);
        String rectCropPoints = getCropRectPoints();
        routeBuilder.bundle.putString("rectCropPoints", rectCropPoints);
        routeBuilder.requestCode(SELECT_PICTURE);
        routeBuilder.openForResult(this);
    }

    /**
     * 拍照
     */
    public final void startPhotoCropTake() {
        RouteBuilder routeBuilder = Router2.build(PhotoFixedCropActivity.class.getCanonicalName());
        // Same as startPhotoCropSelect except for the crop type, which makes the crop screen take
        // a photo first.
        routeBuilder.bundle.putSerializable("rectCroptype", PhotoFixedCropActivity.CropType.CROP_RECT_AFTER_TAKE_PHOTO);
        String rectCropPoints = getCropRectPoints();

        routeBuilder.bundle.putString("rectCropPoints", rectCropPoints);
        routeBuilder.requestCode(SELECT_PICTURE);

        routeBuilder.openForResult(this);
    }

    public final void showPhotoSourceDialog() {

        new SexSelectDialog(getActivity(), new SexSelectDialog.SexSelectListener() {
            @Override
            public void onSexSelected(int sex) {
                // The dialog value 1 opens the picker route and 0 opens the camera route. Any
                // other value does nothing.
                switch (sex) {
                    case 1:
                        startPhotoCropSelect();
                        break;
                    case 0:
                        startPhotoCropTake();
                        break;
                    default:
                        break;
                }
            }
        }).showDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the current path and preview
        // unchanged.
        if (requestCode == SELECT_PICTURE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // The cropped file's path is stored so that onConfirmClick uploads it and
            // onPreviewClick shows it instead of the server image.
            String path = FileUtil.getPath(getContext(), uri);
            viewModel.signFilePath.setValue(path);

            File file = new File(viewModel.signFilePath.getValue());
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsoluteFile().toString());

            binding.signatureImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        return new ResetCallback() {
            @Override
            public void onReset() {
                // The toolbar's reset action is used to choose a new signature source.
                showPhotoSourceDialog();
            }
        };
    }

    @Override
    public VoteSignatureVM createViewModel() {
        return getViewModel(VoteSignatureVM.class);
    }

    public void bindViewModel(VoteSignatureVM viewModel) {
        binding.setViewModel(viewModel);
        // Setting the fragment as the layout's handler routes the layout's clicks to the
        // SignatureAction methods below.
        binding.setHandler(this);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onBindingCreated(FragmentElectionSignatureBinding binding, VoteSignatureVM model) {
        bindViewModel(model);
    }


    /**
     * 结束当前承载Fragment的Activity
     */
    public final void finishWithResult(int result) {
        Intent intent = new Intent();
        // The result code is delivered to whatever started the host activity, and getActivity()
        // must be attached at this point.
        getActivity().setResult(result, intent);
        finishHost();
    }


    @Override
    public void initArgs(Bundle bundle) {
        getToolbarVm().title.set(getString(R.string.election_select_signrecord));
        getToolbarVm().subtitle.set(getString(R.string.election_add_signrecord));


        // When a stored signature has an image, its URL and id fill the view model, so confirm can
        // resubmit them without a new upload.
        viewModel.signatureResult.observe(this, new Observer<ApiResponse2<SupervisorSignature>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<SupervisorSignature> result) {

                if (result != null) {
                    if (result.isLoading()) {
                        showLoading();
                    } else if (result.isFailed()) {
                        dismissLoading();
                        showToast(result.getMessage());
                    } else {
                        dismissLoading();

                        SupervisorSignature signature = result.getData();

                        if (signature != null && signature.getSignImage() != null) {
                            viewModel.signImageUrl.setValue(signature.getSignImage().getDefaultImage());
                            viewModel.signImageId.setValue(signature.getSignImage().getId());
                        }
                    }
                }
            }
        });

        viewModel.loadSignature();

        // This is the last step of the chain: success shows the success string and then finishes
        // the host with result code 4104.
        viewModel.uploadResult.observe(this, new Observer<ApiResponse2<Object>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Object> result) {

                if (result != null) {
                    if (result.isLoading()) {
                        showLoading();

                    } else if (result.isFailed()) {
                        showToast(result.getMessage());
                        dismissLoading();

                    } else {
                        showToast(getResources().getString(R.string.election_scrutinize_balloting_success));
                        dismissLoading();
                        finishWithResult(4104);
                    }
                }
            }
        });

        // A saved signature with an image replaces the URL and id and immediately calls
        // uploadSignature. A reply without an image only hides the spinner, so the chain stops
        // there.
        viewModel.saveResult.observe(this, new Observer<ApiResponse2<SupervisorSignature>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<SupervisorSignature> result) {
                if (result != null) {

                    if (result.isLoading()) {
                        showLoading();

                    } else if (result.isFailed()) {
                        dismissLoading();

                        showToast(result.getMessage());

                    } else {
                        dismissLoading();

                        SupervisorSignature signature = result.getData();

                        if (signature != null && signature.getSignImage() != null) {
                            viewModel.signImageUrl.setValue(signature.getSignImage().getDefaultImage());
                            viewModel.signImageId.setValue(signature.getSignImage().getId());

                            viewModel.uploadSignature();
                        }

                    }
                }
            }
        });

    }


    @Override
    public void onConfirmClick(VoteSignatureVM vm) {

        // Confirm does nothing unless editing is true, which onToggleClick sets.
        if (vm.editing.getValue() == null || !vm.editing.getValue()) {
            return;
        }

        // A local cropped file takes priority and goes through compression and upload; if the path
        // is set but the file is gone, nothing happens. Without a path, an existing URL and id are
        // submitted directly, and with neither the host is closed.
        if (!TextUtils.isEmpty(vm.signFilePath.getValue())) {
            File file = new File(vm.signFilePath.getValue());
            if (file.exists()) {
                compressAndUpload(file);
            }
        } else if (!TextUtils.isEmpty(vm.signImageUrl.getValue()) && !TextUtils.isEmpty(vm.signImageId.getValue())) {
            viewModel.uploadSignature();
        } else {
            showToast("未获取到签名信息");
            finishHost();
        }
    }

    public final void compressAndUpload(File sourceFile) {
        if(sourceFile==null){
            return;
        }

        // Compression runs on the io scheduler, and the network check runs back on the main thread
        // because it shows toasts and dialogs.
        Observable.just(sourceFile)
                .map(new Function<File, File>() {
                    @Override
                    public File apply(File file) throws Exception {
                        String path = StringUtils.compressImage(file.getPath(), context,
                                true);

                        return new File(path);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {

                        checkNetworkAndUpload(VoteSignatureFragment.this, file);

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检查网络及上传服务器
     */
    public static void checkNetworkAndUpload(VoteSignatureFragment fragment, File file) {
        /***
         * 检查网络状态
         */
        int netType = StringUtils.getNetworkType(fragment.context);

        // Type 0 stops with a toast, 1 uploads at once, and anything above 1 asks first, as the
        // dialog's non-Wi-Fi text says. The positive listener receives the fragment and the file,
        // and the negative one receives only the fragment.
        if (netType == 0) {
            fragment.showToast("当前无网络!");
        } else if (netType > 1) {
            AlertDialog dialog = new AlertDialog.Builder(fragment.context)
                    .setTitle("网络类型")
                    .setMessage("现在是非wifi环境，是否继续上传照片！")
                    .setPositiveButton("继续上传", new SignatureFileClickListener(fragment, file))
                    .setNegativeButton("取消", new SignatureClearListener(fragment))
                    .create();
            dialog.show();
        } else {
            fragment.uploadImage(file);
        }

    }


    @Override
    public void onToggleClick(VoteSignatureVM vm) {
        // A null editing value is left as it is; the view model starts it at false.
        if (vm.editing.getValue() != null) {
            Boolean otherState = vm.editing.getValue();
            vm.editing.setValue(!otherState);
        }
    }


    @Override
    public void onPreviewClick(VoteSignatureVM vm) {
        // A local file still on disk is previewed first through ElectionImageFragment. Otherwise
        // the server URL opens in a one-image gallery at index 0, and with neither nothing opens.
        if (!TextUtils.isEmpty(vm.signFilePath.getValue()) && new File(vm.signFilePath.getValue()).exists()) {
            RouteBuilder routeBuilder = Router2.build(ElectionImageFragment.class.getCanonicalName());
            routeBuilder.bundle.putString("img_uri", vm.signFilePath.getValue());
            routeBuilder.open(context);
        } else if (vm.signImageUrl.getValue() != null) {
            List<String> list = new ArrayList<>();
            list.add(vm.signImageUrl.getValue());
            AppUtils.openImageGallery(getActivity(), list, 0);
        }
    }

}
