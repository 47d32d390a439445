/*
 * Lets the user take a photo with the camera or pick one from the gallery, then returns it to the
 * caller. The static starters turn each accepted enum into a CaptureMode extra and start this
 * screen for a result. onCreate launches either the camera or a gallery picker once.
 * onActivityResult turns what comes back into a Uri, writing a returned bitmap to a cache file
 * when no Uri is given. It then sets RESULT_OK with that Uri, or RESULT_CANCELED, and finishes.
 */
package com.calvera.baseresource.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the camera or picks one from the gallery, and hands its Uri back to the caller
 * as the result's data.
 */
public class PhotoCaptureActivity extends Activity {

    /**
     * Key of the CaptureMode extra that onCreate reads.
     */
    public static final String EXTRA_CAPTURE_MODE = "capture_mode";

    /**
     * The only enum onCreate reads: ZOOM_AFTER_TAKE_PHOTO opens the camera, any other value opens
     * the gallery.
     */
    public enum CaptureMode {
        ZOOM_AFTER_TAKE_PHOTO, ZOOM_AFTER_PICTURE_CAPTURE
    }

    /**
     * 拍照 / 相册
     */
    public enum CaptureType {
        /**
         * Mapped by modeOf: TAKE_PHOTO gives the camera mode, PICTURE_CAPTURE the gallery mode.
         */
        TAKE_PHOTO, PICTURE_CAPTURE
    }

    /**
     * 拍照 / 相册
     */
    public enum ZoomMode {
        /**
         * Mapped by modeOf: ZOOM_AFTER_TAKE_PHOTO gives the camera mode, the other value the
         * gallery mode.
         */
        ZOOM_AFTER_TAKE_PHOTO, ZOOM_AFTER_PICTURE_CAPTURE
    }

    public static void startCapture(Activity activity, CaptureMode mode, int requestCode) {
        Intent intent = new Intent(activity, PhotoCaptureActivity.class);
        intent.putExtra(EXTRA_CAPTURE_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCapture(Fragment fragment, CaptureMode mode, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PhotoCaptureActivity.class);
        intent.putExtra(EXTRA_CAPTURE_MODE, mode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, CaptureMode mode, int requestCode) {
        startCapture(activity, mode, requestCode);
    }

    public static void startForResult(Fragment fragment, CaptureMode mode, int requestCode) {
        startCapture(fragment, mode, requestCode);
    }

    public static void startForResult(Activity activity, CaptureType type, int requestCode) {
        // A null type is not TAKE_PHOTO, so it opens the gallery.
        startCapture(activity, modeOf(type == CaptureType.TAKE_PHOTO), requestCode);
    }

    public static void start(Activity activity, CaptureType type, int requestCode) {
        startCapture(activity, modeOf(type == CaptureType.TAKE_PHOTO), requestCode);
    }

    public static void start(Fragment fragment, CaptureType type, int requestCode) {
        startCapture(fragment, modeOf(type == CaptureType.TAKE_PHOTO), requestCode);
    }

    public static void start(Activity activity, ZoomMode mode, int requestCode) {
        startCapture(activity, modeOf(mode == ZoomMode.ZOOM_AFTER_TAKE_PHOTO), requestCode);
    }

    public static CaptureMode modeOf(boolean takePhoto) {
        return takePhoto ? CaptureMode.ZOOM_AFTER_TAKE_PHOTO : CaptureMode.ZOOM_AFTER_PICTURE_CAPTURE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance does not launch again, so the camera or picker is not opened twice;
        // its result still comes to onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        // Identity comparison holds because an enum value read back from the extra is the same
        // constant; a missing extra opens the gallery.
        if (getIntent().getSerializableExtra(EXTRA_CAPTURE_MODE) == CaptureMode.ZOOM_AFTER_TAKE_PHOTO) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        // onActivityResult does not check the request code and handles any result the same way.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        // The camera hands back its picture as a bitmap, kept in a file so the caller gets a Uri.
        if (uri == null && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // A name with a millisecond timestamp gives each capture its own file in the app
            // cache.
            File file = new File(getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                uri = Uri.fromFile(file);
            } catch (IOException e) {
                // If writing fails there is no Uri, so the caller gets RESULT_CANCELED.
                uri = null;
            }
        }
        // A cancelled picker and a success with no image both end as RESULT_CANCELED, so callers
        // need to check only for RESULT_OK.
        if (resultCode == RESULT_OK && uri != null) {
            setResult(RESULT_OK, new Intent().setData(uri));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
