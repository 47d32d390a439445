package image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: scaling and compressing images for upload, and blurring.
 */
public class BitmapUtils {

    /**
     * Decodes the image at srcPath scaled down to fit maxWidth x maxHeight (0 means no limit) and
     * encodes it as JPEG, lowering the quality until it fits maxByteSize bytes or the quality
     * reaches 10.
     */
    public static byte[] compressToBytes(String srcPath, int maxWidth, int maxHeight, int maxByteSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        while ((maxWidth > 0 && options.outWidth / (sampleSize * 2) >= maxWidth)
                || (maxHeight > 0 && options.outHeight / (sampleSize * 2) >= maxHeight)) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        // Sampling only halves, so the rest of the way to the limits is scaled exactly.
        float scale = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / bitmap.getWidth());
        }
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / bitmap.getHeight());
        }
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (maxByteSize > 0 && out.size() > maxByteSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        return out.toByteArray();
    }

    /**
     * 压缩图片并写入targetPath
     */
    public static void compressToFile(String srcPath, String targetPath, int maxWidth, int maxHeight, int maxByteSize) throws IOException {
        byte[] bytes = compressToBytes(srcPath, maxWidth, maxHeight, maxByteSize);
        if (bytes == null) {
            throw new IOException("cannot decode image " + srcPath);
        }
        // the target's folder (an upload cache) may not exist yet
        new File(targetPath).getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(targetPath);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    /**
     * Box-blurs the image by radius pixels, horizontally then vertically. With recycleSource the
     * source bitmap is recycled.
     */
    public static Bitmap blur(Bitmap source, int radius, boolean recycleSource) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        if (recycleSource) {
            source.recycle();
        }
        if (radius > 0) {
            int[] buffer = new int[pixels.length];
            blurPass(pixels, buffer, width, height, radius, 1, width);
            blurPass(buffer, pixels, height, width, radius, width, 1);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of length
     * length, step apart inside a line and lineStep apart between lines.
     */
    public static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int j = from; j <= to; j++) {
                    int color = in[start + j * step];
                    a += color >>> 24;
                    r += (color >> 16) & 0xFF;
                    g += (color >> 8) & 0xFF;
                    b += color & 0xFF;
                }
                int count = to - from + 1;
                out[start + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
