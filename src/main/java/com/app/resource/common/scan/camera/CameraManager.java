package com.app.resource.common.scan.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Owns the camera used for scanning: opens it onto the preview surface, runs the preview and
 * hands single preview frames to the decoder. One instance serves the whole process.
 */
public class CameraManager {

    public static CameraManager instance;

    public final Context context;

    public Camera camera;

    public Rect framingRect;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * A portrait screen shows the landscape camera frames turned by 90 degrees.
     */
    public boolean isPortrait() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels > metrics.widthPixels;
    }

    /**
     * 打开相机并设置预览界面
     *
     * @param cameraId 0 后置，1 前置
     */
    public void openDriver(SurfaceHolder holder, int cameraId) throws IOException {
        if (camera == null) {
            camera = Camera.open(cameraId);
            if (camera == null) {
                throw new IOException("camera " + cameraId + " cannot be opened");
            }
            camera.setPreviewDisplay(holder);
            if (isPortrait()) {
                camera.setDisplayOrientation(90);
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        }
    }

    /**
     * Sends the next preview frame to handler as message what, with the frame width and height as
     * arg1 and arg2 and the bytes as obj.
     */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera == null) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            }
        });
    }

    /**
     * 扫描框：屏幕中央的正方形，边长为屏幕短边的 5/8
     */
    public Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * Builds the luminance source of the part of a frame under the framing rect. The frame must
     * already be turned to the screen's orientation.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Rect frame = getFramingRect();
        int left = frame.left * width / metrics.widthPixels;
        int top = frame.top * height / metrics.heightPixels;
        int right = Math.min(width, frame.right * width / metrics.widthPixels);
        int bottom = Math.min(height, frame.bottom * height / metrics.heightPixels);
        return new PlanarYUVLuminanceSource(data, width, height, left, top, right - left, bottom - top, false);
    }
}
