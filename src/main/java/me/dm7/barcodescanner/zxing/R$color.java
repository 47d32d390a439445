/*
 * Integer resource identifiers for the viewfinder's border, laser and mask colours.
 */
package me.dm7.barcodescanner.zxing;

public final class R$color {
    public static final int viewfinder_border = 2131100156;
    public static final int viewfinder_laser = 2131100157;
    public static final int viewfinder_mask = 2131100158;
}
