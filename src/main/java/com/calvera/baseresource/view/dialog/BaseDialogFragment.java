/*
 * Base for dialog fragments whose window, on each start, gets a transparent background, the
 * translucent status flag and a size taken from two screen ratios. Callers set widthRatio and
 * heightRatio before the dialog starts, and a negative ratio keeps that side at WRAP_CONTENT.
 * resizeWindow reads the host activity's display metrics, so it needs the fragment attached and
 * the dialog created.
 */
package com.calvera.baseresource.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Fraction of the screen's pixel size, truncated to int; for example 0.8 on a 1080-pixel-wide
     * display gives 864, and -1 means wrap content.
     */
    public float widthRatio = -1;
    public float heightRatio = -1;

    public void resizeWindow() {

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int windowHeight;
        int windowWidth;
        if (widthRatio < 0) {
            windowWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            windowWidth = (int) (metrics.widthPixels * widthRatio);
        }
        if (heightRatio < 0) {
            windowHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            windowHeight = (int) (metrics.heightPixels * heightRatio);
        }
        getDialog().getWindow().setLayout(windowWidth, windowHeight);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 透明背景
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.
                FLAG_TRANSLUCENT_STATUS);
        resizeWindow();
    }
}
