/*
 * Cuts the crop frame's region out of the full-size source file off the main thread and writes it
 * to the output path. Back on the main thread, it returns the file's URI as the activity's OK
 * result and finishes the activity, or shows a toast when any step failed. The frame is mapped
 * from view coordinates to file pixels through the shown rectangle's scale and the decode sample
 * size. In circle mode the cut is masked to a centred circle and saved as PNG, which keeps the
 * transparent corners; otherwise it is saved as JPEG at quality 90.
 */
package ext.app.resource.ui.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Cuts the part of the source image under the crop frame out of the full-size file, saves it to
 * the output path and returns it to the caller of the activity as the result's data URI.
 */
public class CropImageTask extends AsyncTask<Void, Void, File> {

    public final Activity activity;
    public final String sourcePath;
    public final String outputPath;
    public final boolean cropCircle;
    /**
     * The crop frame and the shown image, both in view coordinates.
     */
    public final Rect cropRect;
    public final RectF showRect;
    /**
     * Size of the shown bitmap, which was decoded at 1/sampleSize of the file's size.
     */
    public final int rawWidth;
    public final int rawHeight;
    public final int sampleSize;

    public CropImageTask(Activity activity, String sourcePath, String outputPath, boolean cropCircle,
                         Rect cropRect, RectF showRect, int rawWidth, int rawHeight, int sampleSize) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
        this.cropCircle = cropCircle;
        this.cropRect = cropRect;
        this.showRect = showRect;
        this.rawWidth = rawWidth;
        this.rawHeight = rawHeight;
        // A sample size below 1 is raised to 1, so the region mapping never multiplies by zero or
        // a negative number.
        this.sampleSize = Math.max(1, sampleSize);
    }

    /**
     * The crop frame mapped into the pixels of the source file.
     */
    public Rect getSourceRegion() {
        // Example: a shown rect 540 pixels wide for a 1080-pixel bitmap gives scale 0.5; with
        // sampleSize 2, a frame edge 100 view pixels in from the image maps to 100 / 0.5 * 2 = 400
        // file pixels.
        float scale = showRect.width() / rawWidth;
        int left = (int) ((cropRect.left - showRect.left) / scale * sampleSize);
        int top = (int) ((cropRect.top - showRect.top) / scale * sampleSize);
        int right = (int) ((cropRect.right - showRect.left) / scale * sampleSize);
        int bottom = (int) ((cropRect.bottom - showRect.top) / scale * sampleSize);
        return new Rect(left, top, right, bottom);
    }

    @Override
    public File doInBackground(Void... voids) {
        try {
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(sourcePath, false);
            Rect region = getSourceRegion();
            // Clipping to the file's bounds lets a frame that overhangs the image still decode;
            // with no overlap at all there is nothing to crop.
            if (!region.intersect(0, 0, decoder.getWidth(), decoder.getHeight())) {
                decoder.recycle();
                return null;
            }
            Bitmap cropped = decoder.decodeRegion(region, new BitmapFactory.Options());
            decoder.recycle();
            if (cropped == null) {
                return null;
            }
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            if (cropCircle) {
                cropped = toCircle(cropped);
                format = Bitmap.CompressFormat.PNG;
            }
            File output = new File(outputPath);
            FileOutputStream out = new FileOutputStream(output);
            try {
                cropped.compress(format, 90, out);
            } finally {
                // Closing and recycling in finally frees the stream and the bitmap even when
                // writing throws.
                out.close();
                cropped.recycle();
            }
            return output;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps the largest centred circle of the image; the corners become transparent.
     */
    public Bitmap toCircle(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap circle = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps source pixels only where the circle was drawn; the negative offset on the
        // longer side centres it, so its overflow is cut off evenly.
        canvas.drawBitmap(source, (side - source.getWidth()) / 2f, (side - source.getHeight()) / 2f, paint);
        source.recycle();
        return circle;
    }

    @Override
    public void onPostExecute(File file) {
        if (file == null) {
            Toast.makeText(activity, "裁剪失败!", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.setData(Uri.fromFile(file));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
