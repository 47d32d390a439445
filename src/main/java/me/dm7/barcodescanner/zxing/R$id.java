/*
 * Resource identifiers for the camera preview view and the viewfinder view.
 */
package me.dm7.barcodescanner.zxing;

public final class R$id {
    public static final int camera_preview = 2131362074;
    public static final int view_finder_view = 2131365155;
}
