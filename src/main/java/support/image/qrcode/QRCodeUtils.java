/*
 * Forwards QR code creation to shared.qrcode.util.StringUtils, returning its bitmap or its null
 * unchanged.
 */
package support.image.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;

import shared.qrcode.util.StringUtils;

/**
 * QR code images of text (see shared.qrcode.util.StringUtils).
 */
public class QRCodeUtils {

    public static Bitmap createQRCode(String text, int size) throws WriterException {
        return StringUtils.createQRCode(text, size);
    }
}
