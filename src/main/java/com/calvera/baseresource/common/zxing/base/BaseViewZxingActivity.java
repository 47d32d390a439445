/*
 * Supplies the concrete views for the scanner base: it picks the capture content layout and finds
 * the preview SurfaceView and the ViewfinderView overlay in it, caching each on first lookup so
 * later calls skip findViewById.
 */
package com.calvera.baseresource.common.zxing.base;

import android.view.SurfaceView;

import com.calvera.baseresource.R;
import com.calvera.baseresource.common.zxing.view.ViewfinderView;

/**
 * 框内部分是view，拍摄的基类
 *
 */

public abstract class BaseViewZxingActivity extends BaseActionZxingActivity {

    // 预览界面.
    public SurfaceView surfaceView;

    // 二维码遮罩界面.
    public ViewfinderView viewfinderView;

    @Override
    public int getContentLayoutId() {
        return R.layout.base_zxing_content_capture;
    }

    @Override
    public SurfaceView getPreviewView() {
        // The lookup needs the content view already set, which BaseZxingActivity.onCreate does.
        if (surfaceView == null) {
            surfaceView = findViewById(R.id.preview_view);
        }
        return surfaceView;
    }

    @Override
    public ViewfinderView getViewfinderView() {
        if (viewfinderView == null) {
            viewfinderView = findViewById(R.id.viewfinder_view);
        }
        return viewfinderView;
    }
}
