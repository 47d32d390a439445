/*
 * Renders text as a QR code bitmap with ZXing: the encoder yields a BitMatrix of dark and light
 * modules, which is copied pixel by pixel into an ARGB bitmap. createQrCode and encodeQrcode both
 * delegate to createQRCode, so all three return the same result for the same input.
 */
package shared.qrcode.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code images of text.
 */
public class StringUtils {

    /**
     * A square black-on-white QR code of the text, size pixels a side; null for empty text or text too long
     * to encode.
     */
    public static Bitmap createQRCode(String text, int size) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        // The UTF-8 hint lets non-Latin text such as Chinese be encoded, and margin 1 keeps a
        // one-module quiet zone instead of ZXing's default of four.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            // Text beyond QR capacity raises WriterException, and a negative size raises
            // IllegalArgumentException; both yield null.
            return null;
        }
        // The dimensions are read back because ZXing enlarges the matrix when size is smaller than
        // the symbol needs.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row-major, so with width 200 the module at x=5, y=2 lands at
                // index 2*200+5=405.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap createQrCode(String text, int size) {
        return createQRCode(text, size);
    }

    public static Bitmap encodeQrcode(String text, int size) throws WriterException {
        return createQRCode(text, size);
    }
}
