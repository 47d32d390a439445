/*
 * Resource identifier for the layout that merges the camera preview and the viewfinder.
 */
package me.dm7.barcodescanner.zxing;

public final class R$layout {
    public static final int merge_camera_preview_view_finder = 2131559299;
}
