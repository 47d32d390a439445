/*
 * Drives the camera side of QR scanning for subclasses that supply the layout, preview surface and
 * overlay. startCamera either opens the camera at once when the preview surface already exists, or
 * registers this activity as the surface callback so that surfaceCreated opens it later. Both
 * paths go through initCamera, which opens camera index 0 or 1 through the shared CameraManager
 * and then creates the CaptureHandler. stopCamera undoes this by quitting and dropping the handler
 * and releasing the camera, and switchCamera is stop, flip primaryCamera, then start. hasSurface
 * records whether the surface is alive, so a resume without a new surface still opens the camera.
 */
package com.calvera.baseresource.common.zxing.base;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.app.resource.common.scan.camera.CameraManager;
import com.app.resource.common.scan.camera.FlashlightManager;
import com.app.resource.common.scan.decoding.CaptureHandler;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/**
 * 二维码扫描基类
 *
 */

public abstract class BaseZxingActivity extends BaseActivity implements SurfaceHolder.Callback {

    // 调用相机的处理器.
    public CaptureHandler captureHandler;

    // 指定要解码的格式.
    public Vector<BarcodeFormat> decodeFormats;

    // 指定编码的字符集.
    public String characterSet;

    // 是否有预览.
    public boolean hasSurface;

    @Override
    public int getLayoutRes() {
        return R.layout.base_zxing_activity_capture;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
        // 初始化相机.
        Application application = getApplication();
        // CameraManager.instance is shared and created only once. stopCamera and ViewfinderView
        // read it without a null check, so this must run before them.
        if (CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(application);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Opens the camera only once per surface lifetime. surfaceDestroyed clears the flag so the
        // next surface triggers it again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder, primaryCamera);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    // 获取内容布局id.
    public abstract int getContentLayoutId();

    // 获取预览界面.
    public abstract SurfaceView getPreviewView();

    // 获取二维码遮罩界面.
    public abstract ViewfinderView getViewfinderView();

    // 二维码解码完处理.
    public void handleDecode(Result result, Bitmap barcode) {
        showResult(result, barcode);
    }

    public abstract void showResult(Result rawResult, Bitmap barcode);

    // 是否使用序号为 0 的相机.
    public boolean primaryCamera = true;

    // 相机初始化的方法.
    public void initCamera(SurfaceHolder surfaceHolder, boolean usePrimary) {
        // 相机初始化，打开相机：序号 0 或 1.
        int cameraType = -1;
        // Example: primaryCamera true opens index 0, false opens index 1.
        if (usePrimary) {
            cameraType = 0;
        } else {
            cameraType = 1;
        }
        // On either caught failure the method returns before creating the handler, so getHandler
        // keeps returning null.
        try {
            CameraManager.instance.openDriver(surfaceHolder, cameraType);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        // A handler that still exists is reused. stopCamera nulls it so the next start builds a
        // fresh one.
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(BaseZxingActivity.this, decodeFormats,
                    characterSet);
        }
    }

    /**
     * 切换到前置或者后置相机
     *
     */
    public void switchCamera() {
        stopCamera();
        primaryCamera = !primaryCamera;
        startCamera(primaryCamera);
    }

    /**
     * 清除二维码遮罩界面.
     */
    public void clearViewfinder() {
        getViewfinderView().clearResultBitmap();
    }

    /**
     * 获取处理器.
     *
     * @return handler.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    /**
     * 启动扫描
     *
     * @param usePrimary 是否使用序号为 0 的相机
     */
    public void startCamera(boolean usePrimary) {
        primaryCamera = usePrimary;
        SurfaceView surfaceView = getPreviewView();

        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(holder, usePrimary);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            holder.addCallback(BaseZxingActivity.this);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // On the direct path these are cleared after initCamera has already run. On the callback
        // path they are cleared before surfaceCreated, so in that case the handler is built with
        // null formats and charset.
        decodeFormats = null;
        characterSet = null;
    }

    /**
     * 在要关闭相机时调用.
     */
    public void stopCamera() {
        // The handler is shut down first, then the camera. Both references are nulled so a later
        // startCamera reopens them.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        // 关闭闪光灯并释放相机.
        CameraManager cameraManager = CameraManager.instance;
        if (cameraManager.camera != null) {
            FlashlightManager.setFlashlight(false);
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
    }

    public void restartCamera() {
        startCamera(primaryCamera);
    }
}
