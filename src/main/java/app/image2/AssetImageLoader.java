/*
 * Loads an image from the app's assets at a size matched to an ImageView, once that view has been
 * laid out. It is registered as a global layout listener and removes itself on the first callback.
 * It then reads the view's measured size and reads only the image bounds in a first pass. A second
 * pass decodes a downsampled RGB_565 bitmap and sets it on the view.
 */
package app.image2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从 assets 目录下加载图片
 *
 */
public final class AssetImageLoader implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImageView view;
    public final String fileName;

    public AssetImageLoader(ImageView view, String fileName) {
        this.view = view;
        this.fileName = fileName;
    }

    /**
     * 获取图像
     */
    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes the decode run once; without this, every later layout
        // pass would reopen and decode the asset again.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        Context context = view.getContext();
        String fileName = this.fileName;
        ImageView imageView = view;
        // The view's size is only known after layout, which is why the work waits for this
        // callback.
        int reqWidth = imageView.getWidth();
        int reqHeight = imageView.getHeight();
        AssetManager am = context.getResources().getAssets();
        Bitmap bitmap = null;
        try {
            InputStream is = am.open(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, but it
            // consumes the stream, so the stream is closed and reopened for the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            is.close();

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;
            if (height > reqHeight || width > reqWidth) {

                // Example: a 4000x3000 image in a 1000x750 view gives halves of 2000x1500. At
                // sample 1, 2000 > 1000 and 1500 > 750, so the sample becomes 2. At sample 2, 1000
                // > 1000 fails, so it stays 2 and decodes at 2000x1500.
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while ((halfHeight / inSampleSize) > reqHeight
                        && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }
            decodeOptions.inSampleSize = inSampleSize;
            // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
            decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            is = am.open(fileName);
            bitmap = BitmapFactory.decodeStream(is, null, decodeOptions);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // On an IOException or a failed decode the bitmap stays null and the view keeps its
        // current image.
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
