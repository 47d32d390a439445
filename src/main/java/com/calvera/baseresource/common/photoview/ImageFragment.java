/*
 * Shows one image in a LargeImageView and lets the user save it or act on a QR code in it.
 * onCreate turns the "img_uri" argument into a full URL; onCreateView loads it, installs the
 * long-press listener and, while no size text is known, starts a thread to fetch the file size.
 * Saving runs confirmDownload, which asks first on a non-WiFi network when no cached copy exists,
 * then downloadImage, which saves into the cache path, swaps the view to the local file and has
 * the media scanner index it. Helper listener classes are handed this fragment, whose state lives
 * in public fields.
 */
package com.calvera.baseresource.common.photoview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.user.AppUtils;
import app.core.base.util.MoneyUtils;
import app.image.ImageLoader;
import app.photo.viewer.ImageSizeFetcher;
import app.photo.viewer.ImageSaveDialog;
import app.photo.viewer.PhotoLoadListener;
import app.photo.viewer.QrCodeDecodeListener;
import app.photo.viewer.SaveClickListener;
import app.photo.viewer.CancelClickListener;
import app.core.resource.photo.viewer.large.source.FileImageSource;
import lib.android.net.NetUtils;

import com.calvera.baselibrary.base.BaseFragment;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.photoview.largeimage.LargeImageView;
import com.calvera.baseresource.common.zxing.QRCodeResultFragment;

import router.Router2;
import router.RouteBuilder;

import java.io.File;

public class ImageFragment extends BaseFragment {
    public LargeImageView galleryView;
    public String          imageUri;
    public String          fileSizeText;
    public View            parentView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments imageUri stays null; with arguments but no "img_uri" key, null is
            // passed to toFullUrl.
            imageUri = getArguments().getString("img_uri", null);
            imageUri = ImageLoader.getInstance().toFullUrl(imageUri);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View fragView = inflater.inflate(
                R.layout.fragment_image,
                container,
                false);
        galleryView = fragView.findViewById(R.id.base_img_gallery);
        parentView = fragView.findViewById(R.id.base_img_parent);

        // 长按识别二维码
        galleryView.setOnLongClickListener(new QrCodeDecodeListener(this));
        // Uses the full URL built in onCreate, which the fragment lifecycle runs before this
        // method.
        ImageLoader.getInstance().loadImageWithListener(imageUri, new PhotoLoadListener(this));

        // 获取原始文件大小,放到子线程
        if (fileSizeText == null) {
            // The check above skips this thread once fileSizeText holds a value, so a view rebuilt
            // on the same fragment reuses it; while it is null, confirmDownload uses a warning
            // without a size.
            Thread thread = new Thread(new ImageSizeFetcher(this));
            thread.start();
        }

        return fragView;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; call it only after layout,
     * because Bitmap.createBitmap throws IllegalArgumentException when the width or height is
     * zero.
     */
    public final Bitmap captureView(View view) {
        // 生成bitmap
        Bitmap bitmap =
                Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
        // 把view中的内容绘制在画布上
        view.draw(canvas);
        // 保存画布
        canvas.save();

        return bitmap;
    }

    /**
     * 格式化文件大小显示
     */
    public final String formatSize(int size) {

        // Bytes become whole kilobytes by integer division, which truncates toward zero: 500 gives
        // "0KB", and 5,000,000 gives 4882 KB, then 4882/1024 ≈ 4.77 with "M". An input from -1 to
        // -1023 also yields "0KB"; only -1024 or lower reaches null.
        size = size / 1024;
        if (size < 0) {
            return null;
        } else if (size < 1024) {
            return size + "KB";
        } else if (size < 1024 * 1024) {

            return MoneyUtils.formatDecimal(size / (float)1024)+ "M";
        } else {
            // Reached from 1,048,576 KB, which is 1 GiB of bytes; the int input caps the result
            // near 2 G.
            return MoneyUtils.formatDecimal(size / (float)(1024 * 1024)) + "G";
        }
    }

    public static void confirmDownload(final ImageFragment imgFragment) {
        imgFragment.getContext();
        File file = AppUtils.getCacheFile(imgFragment.imageUri);
        // The dialog appears only when WiFi is off and no cached file exists; otherwise the
        // download starts at once.
        if (!NetUtils.isWifiConnected(imgFragment.getContext())
                && !file.exists()) {
            // When fileSizeText holds a value it is quoted as the traffic cost; otherwise a
            // shorter warning is used.
            String message =
                    imgFragment.fileSizeText != null ?
                            "您正在使用的是非wifi网络\n需要消耗"
                                    + imgFragment.fileSizeText
                                    + "流量\n是否继续下载?"
                            : "您正在使用的是非wifi网络,是否继续下载?";
            // The Yes and No buttons are handled by SaveClickListener and CancelClickListener,
            // each given this fragment.
            new AlertDialog.Builder(imgFragment.getContext())
                    .setTitle("网络")
                    .setMessage(message)
                    .setPositiveButton("是", new SaveClickListener(imgFragment))
                    .setNegativeButton("否",new CancelClickListener(imgFragment))
                    .show();
        } else {
            imgFragment.downloadImage(imgFragment.imageUri);
        }
    }

    /**
     * 下载图片
     */
    public final void downloadImage(String uri) {

        // The cache file, task id and download URL all use the stripped address, so the same image
        // requested with different imageView2 parameters maps to one file.
        uri = stripImageParams(uri);

        getContext();
        File file = AppUtils.getCacheFile(uri);

        DownloadTask downloadTask = new DownloadTask.Builder()
                .setUrl(uri)
                .setSaveDirPath(file.getParent())
                .setId(uri)
                .setFileName(file.getName())
                .setListener(new DownloadTaskListener() {
                    // Progress, pause, error and cancel callbacks do nothing: only success changes
                    // the view or tells the user.
                    @Override
                    public void onDownloading(
                            DownloadTask task,
                            long currentLength,
                            long totalLength,
                            String speed
                    ) {

                    }

                    @Override
                    public void onPause(
                            DownloadTask task,
                            long currentLength,
                            long totalLength,
                            String speed
                    ) {

                    }

                    @Override
                    public void onError(
                            DownloadTask task,
                            int errCode
                    ) {

                    }

                    @Override
                    public void onCancel(DownloadTask task) {

                    }

                    @Override
                    public void onDownloadSuccess(
                            DownloadTask task,
                            File f
                    ) {
                        // 替换为本地
                        FileImageSource source = new FileImageSource(f);
                        // Swaps the view to the downloaded file; the media scanner call, with no
                        // MIME types and no callback, then registers the path so gallery apps can
                        // list it, before the toast confirms the save.
                        galleryView.setImage(source);

                        // 通知系统相册刷新
                        MediaScannerConnection.scanFile(
                                context,
                                new String[]{f.getPath()},
                                null,
                                null
                        );

                        showToast("已保存到系统相册");
                    }
                }).build();
        DownloadManager.getInstance().addDownloadTask(downloadTask);
    }

    /**
     * 去除图片地址中的 imageView2 参数
     */
    public final String stripImageParams(String uri) {
        // Both the test and the cut read the imageUri field, not the argument; uri is returned
        // unchanged only when the field lacks the marker. For example, a field of
        // a.jpg?imageView2/1/w/200 yields a.jpg whatever uri was passed.
        if (imageUri.contains("?imageView2/")) {
            return imageUri.substring(0, imageUri.indexOf("?imageView2/"));
        } else {
            return uri;
        }
    }

    /**
     * 供外部监听器调用,显示操作弹窗
     */
    public static void openActionPopup(ImageFragment fragment, String qrCodeText) {
        fragment.showActionPopup(qrCodeText);
    }

    /**
     * 显示弹窗
     */
    public final void showActionPopup(String qrCodeText){
        // qrCodeText goes to the dialog, which reports back through doSaveImage and doCheck.
        ImageSaveDialog selectOperatorDialog = new ImageSaveDialog(getActivity(), qrCodeText,
                new ImageSaveDialog.ImageSaveListener() {
                    @Override
                    public void doSaveImage() {
                        // Saving goes through the WiFi confirmation, not straight to
                        // downloadImage.
                        confirmDownload(ImageFragment.this);
                    }

                    @Override
                    public void doCheck(String result) {

                        // A null result does nothing.
                        if (result == null) {
                            return;
                        }
                        if (result.startsWith("http://") || result.startsWith("https://")) {
                            Router2
                                    .route(result)
                                    .start(getContext());
                        } else if (result.startsWith("[calvera]")) {

                            RouteBuilder builder =
                                    Router2.route(QRCodeResultFragment.class.getCanonicalName());
                            // For results with the "[calvera]" prefix the qrcode extra is put as
                            // null, not as the result text.
                            builder.extras.putString("qrcode", null);
                            builder.start(getContext());
                        } else {
                            RouteBuilder builder =
                                    Router2.route(QRCodeResultFragment.class.getCanonicalName());
                            builder.extras.putString("qrcode", result);
                            builder.start(getContext());
                        }
                    }
                });
        selectOperatorDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        selectOperatorDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        selectOperatorDialog.showAt(Gravity.BOTTOM);
        selectOperatorDialog.setDimAmount(0.2f);
    }
}
