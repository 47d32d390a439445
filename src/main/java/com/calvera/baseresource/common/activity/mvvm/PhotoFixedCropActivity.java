/*
 * Shows a picture from the camera or the gallery in a crop view with a fixed rectangle, optionally
 * circular, and hands the chosen region to a CropImageTask. handleIntent reads the crop type, crop
 * points and circle flag, checks permissions, then starts either the camera (request 901) or the
 * picker (request 902). onActivityResult turns the result into a file path and calls cropImage,
 * which parses the rectangle, downsamples the bitmap to about screen size and sets up the crop
 * view. One temp file, whose path is kept in preferences, receives camera photos and is also
 * passed to the crop task on confirm.
 */
package com.calvera.baseresource.common.activity.mvvm;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.lib.common.util.LoadingDialogs;
import ext.app.resource.ui.crop.CropImageTask;

import com.calvera.baseresource.R;
import com.calvera.baseresource.common.activity.mvvm.base.BaseMvvmLibResourceActivity;
import com.calvera.baseresource.databinding.ActivityBaseCropPhotoBinding;

import java.io.File;

/**
 * 裁剪固定比例矩形,支持重新选择图片,拍照.
 *
 */
public class PhotoFixedCropActivity extends BaseMvvmLibResourceActivity<ActivityBaseCropPhotoBinding, PhotoFixedVM> implements PhotoFixedVM.ActionListener {
    /**
     * 矩形崪裁剪的类型
     */
    public enum CropType {
        /**
         * 拍照后裁剪
         */
        CROP_RECT_AFTER_TAKE_PHOTO,
        /**
         * 选择图片后裁剪
         */
        CROP_RECT_AFTER_SELECT_PICTURE,
    }

    /**
     * 裁剪类型
     */
    public CropType cropType;
    /**
     * 裁剪区域
     */
    public String cropPoints;
    /**
     * 是否圆形裁剪
     */
    public boolean cropCircle;
    /**
     * 矩形
     */
    public Rect cropRect;
    /**
     * 矩形文件路径
     */
    public SharedPreferences preferences;
    /**
     * 相片Uri
     */
    public Uri photoUri;
    /**
     * 判断SD卡是否存在
     */
    public String storageState;
    /**
     * 要裁剪的图片路径
     */
    public String imagePath;
    /**
     * 图片缩放比例
     */
    public int sampleSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_crop_photo;
    }

    @Override
    public void handleIntent(Intent intent) {

        LoadingDialogs.applyStatusBar(this, Color.BLACK, 0x70);
        getToolbarVm().visible.set(true);

        // The crop type comes from the extras bundle as a serialized enum under "rectCroptype";
        // the points and circle extras fall back to null and false when absent.
        Bundle hData = intent.getExtras();
        cropType = (CropType) hData.get("rectCroptype");
        cropPoints = intent.getStringExtra("rectCropPoints");
        cropCircle = intent.getBooleanExtra("isCropCircle", false);

        // preferences and storageState are set before any permission check, because the permission
        // callback and takePhoto run later and read them.
        preferences = getPreferences(Context.MODE_PRIVATE);
        // 获取sd卡状态
        storageState = Environment.getExternalStorageState();

        // 未获取到CropType 退出
        if (TextUtils.isEmpty(cropType.name())) {
            showToast("没有获取到识别码");
            return;
        }
        // 使用内存卡需要请求sd卡权限
        if (ContextCompat.checkSelfPermission(PhotoFixedCropActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Each missing permission stops the flow. Request code 801 only shows a toast when it
            // is denied and does not resume, so storage access needs a fresh launch after it is
            // granted. Code 802 resumes with the photo or the picture choice of the crop type.
            ActivityCompat.requestPermissions(PhotoFixedCropActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 801);
            return;
        }
        //使用相机权限
        if (ContextCompat.checkSelfPermission(PhotoFixedCropActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PhotoFixedCropActivity.this, new String[]{Manifest.permission.CAMERA}, 802);
            return;
        }
        // Permissions are checked one at a time in the order read storage, camera, write storage,
        // so a fresh launch can meet up to three requests before the crop type's action starts.
        if (ContextCompat.checkSelfPermission(PhotoFixedCropActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PhotoFixedCropActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 801);
            return;
        }

        // 拍照
        if (cropType == CropType.CROP_RECT_AFTER_TAKE_PHOTO) {
            takePhoto();
        }
        // 选择图片
        else if (cropType == CropType.CROP_RECT_AFTER_SELECT_PICTURE) {
            // The picked Uri comes back to onActivityResult under request 902, where it is turned
            // into a file path.
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, 902);
        } else {
            showToast("参数错误!");
            finish();
        }
    }

    @Override
    public void bindData(ActivityBaseCropPhotoBinding binding, PhotoFixedVM viewModel) {
        bindVm(viewModel);
    }

    @Override
    public PhotoFixedVM createViewModel() {
        return getViewModel(PhotoFixedVM.class);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * The binding gets the view model and this activity as photoActions; setting the lifecycle
     * owner lets LiveData bound in the layout update the views.
     */
    public void bindVm(PhotoFixedVM vm) {
        binding.setViewModel(vm);
        binding.setLifecycleOwner(this);
        binding.setPhotoActions(this);
    }

    /**
     * 裁剪图片
     */
    public final void cropImage(String path) {
        // An empty path finishes the screen and returns before the crop region is parsed.
        if (TextUtils.isEmpty(path)) {
            showToast("没有图片信息!");
            finish();
            return;
        }
        // 解析裁剪区域
        String regex = "\\s*\\d+\\s*,\\s*\\d+\\s*,\\s*\\d+\\s*,\\s*\\d+\\s*";
        // Only four unsigned integers separated by commas, with optional spaces, pass; for example
        // " 10, 20 ,300,200" gives Rect(10, 20, 300, 200) as left, top, right, bottom, while a
        // negative value or a fifth number throws.
        boolean rectBoundMatch = cropPoints.matches(regex);
        if (!rectBoundMatch) {
            throw new RuntimeException("only accepts cropRect with format[left,top,right,bottom]");
        }
        String[] bounds = cropPoints.split(",");
        int[] rect = new int[4];
        for (int i = 0, len = rect.length; i < len; i++) {
            int value = Integer.parseInt(bounds[i].trim());
            rect[i] = value;
        }
        cropRect = new Rect(rect[0], rect[1], rect[2], rect[3]);

        // 解析图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels, which is all the sample size loops need.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // 只能加载屏幕许可的分辨率
        int sampleH;
        int sampleW;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int swPixels = dm.widthPixels;
        int shPixels = dm.heightPixels;
        int width = options.outWidth;
        int height = options.outHeight;
        // 得到缩放倍数(2的整数次方)
        for (sampleW = 1; swPixels * sampleW * 2 < width; sampleW *= 2) {
        }
        // This loop and the one above double their factor until the image side divided by it is at
        // most twice the screen side; a 4000 px width on a 1080 px screen goes 1 then 2 (2160 <
        // 4000, 4320 ≥ 4000), while a 3000 px height on a 1920 px screen stays 1.
        for (sampleH = 1; shPixels * sampleH * 2 < height; sampleH *= 2) {
        }
        // 获取缩放倍数
        sampleSize = Math.max(sampleW, sampleH);

        // 缩放展示到屏幕
        options.inJustDecodeBounds = false;
        // The larger factor, kept in sampleSize, is applied so both sides meet the limit; in the
        // example above it is 2 and a 4000 x 3000 file decodes to 2000 x 1500. onConfirm later
        // passes the same sampleSize to the crop task.
        options.inSampleSize = sampleSize;
        Bitmap raw = BitmapFactory.decodeFile(path, options);


        // 设置图片展示
        binding.cropImageView.setImageBitmap(raw);
        // 设置切割区域
        binding.cropImageView.setEdge(cropRect);
        // 应用切割区域
        binding.cropImageView.applyEdge();
        // 是否圆形裁剪
        binding.cropImageView.setCropCircle(cropCircle);

    }

    /**
     * 拍照,获取图片保存到本地
     */
    public final void takePhoto() {
        //使用相机权限
        if (ContextCompat.checkSelfPermission(PhotoFixedCropActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PhotoFixedCropActivity.this, new String[]{Manifest.permission.CAMERA}, 802);
            return;
        }
        // 保存拍照的临时文件,每次拍照都覆盖之前的
        File mPictureFile = getRectFile();
        // Deleting and recreating leaves an empty file for the camera to write into; a failure
        // here is only logged and the capture still starts.
        try {
            if (mPictureFile.exists()) {
                mPictureFile.delete();
            }
            mPictureFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".file.provider", mPictureFile);
        } else {
            photoUri = Uri.fromFile(mPictureFile);
        }

        // 判断是否有SD卡
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(cameraIntent, 901);
        } else {
            showToast("请确认插入SD卡");
        }
    }

    /**
     * 选择图片,从相册找到对应的文件路径
     */
    private String getSelectPictureFile(Intent intent) {
        // Returns null when the Uri is null, has another scheme, or the content query gives no row
        // or no DATA column; cropImage then treats the null as empty and finishes.
        Uri uri = intent.getData();
        String fileName = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null)
                fileName = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                fileName = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                // For content Uris the file path comes from the MediaStore DATA column of the
                // first row.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (columnIndex > -1) {
                            fileName = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return fileName;
    }

    /**
     * 获取文件夹下的对应文件路径
     */
    public final File getRectFile() {
        // 获取矩形文件路径,没有就创建
        String rectFilePath = preferences.getString("rectFilePath", null);
        // The first call stores the path in this activity's private preferences, so every later
        // call, including the one in onConfirm, returns the same temp/temp.jpg file under external
        // storage; later calls do not recreate the folder.
        if (rectFilePath == null) {
            File rectFileDir = new File(Environment.getExternalStorageDirectory().getPath() + "/temp");
            File rectFile = new File(rectFileDir, "temp.jpg");
            if (!rectFileDir.exists()) {
                rectFileDir.mkdirs();
            }
            rectFilePath = rectFile.getAbsolutePath();
            preferences.edit().putString("rectFilePath", rectFilePath).apply();
            return rectFile;
        }
        return new File(rectFilePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or an unknown request code finishes the screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 901:
                    // 拍照裁剪
                    String rectFilePath = preferences.getString("rectFilePath", null);
                    if (!TextUtils.isEmpty(rectFilePath)) {
                        // photoUri is reset to a plain file Uri of the same temp file, replacing
                        // the FileProvider Uri used for the capture.
                        photoUri = Uri.fromFile(new File(rectFilePath));
                        // If the crop type does not match this request, no picture is loaded and
                        // the screen stays open.
                        if (cropType == PhotoFixedCropActivity.CropType.CROP_RECT_AFTER_TAKE_PHOTO) {
                            // 裁剪指定图片
                            imagePath = rectFilePath;
                            cropImage(imagePath);
                        }
                    }
                    break;
                // A null data intent from the picker is skipped, leaving the screen open without a
                // picture.
                case 902:
                    // 选择图片裁剪
                    if (data != null) {
                        if (cropType == CropType.CROP_RECT_AFTER_SELECT_PICTURE) {
                            // 裁剪指定图片
                            imagePath = getSelectPictureFile(data);
                            cropImage(imagePath);
                        }
                    }
                    break;

                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    /**
     * 退出页面,清除图片路径
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        imagePath = "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 801) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial
            // for both request codes.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("内存卡读写权限被拒绝");
            }
        }
        if (requestCode == 802) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Any crop type other than picking a picture goes on to takePhoto.
                if (cropType == CropType.CROP_RECT_AFTER_SELECT_PICTURE) {
                    Intent pickIntent = new Intent(Intent.ACTION_PICK);
                    pickIntent.setType("image/*");
                    startActivityForResult(pickIntent, 902);
                } else {
                    takePhoto();
                }
            } else {
                showToast("拍照权限被拒绝");
            }
        }
    }

    @Override
    public void onConfirm(PhotoFixedVM vm) {
        // The crop region as currently shown, the view's raw width and height cast to int, the
        // original imagePath, the shared temp file path and the display sampleSize all go to
        // CropImageTask.
        RectF cropShowRect = binding.cropImageView.getCurrentRect();
        CropImageTask cropImageTask = new CropImageTask(PhotoFixedCropActivity.this, imagePath, getRectFile().getAbsolutePath(),
                cropCircle, cropRect, cropShowRect,
                (int) binding.cropImageView.getRawWidth(), (int) binding.cropImageView.getRawHeight(),
                sampleSize);
        cropImageTask.execute();
    }

    @Override
    public void onCancel(PhotoFixedVM vm) {
        onBackPressed();
    }
}
