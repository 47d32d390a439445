/*
 * Decodes barcodes from camera preview frames and passes each result to a registered handler on
 * the main thread. Each frame arrives in onPreviewFrame, which rotates it in portrait, crops it to
 * the framing rectangle through buildLuminanceSource, binarizes it and runs the shared
 * MultiFormatReader. That reader is built by setupReader from getFormats, so both constructors
 * call it once and setFormats calls it again. On a hit the preview stops and no new frame is
 * requested; on a miss the view asks the camera for one more frame.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.core.DisplayUtils;
import me.dm7.barcodescanner.core.BarcodeScannerView;

public class ZXingScannerView extends BarcodeScannerView {
    /**
     * Holds thirteen formats, added once by the static block below; every view whose formats field
     * is null decodes with this list.
     */
    public static final List<BarcodeFormat> DEFAULT_FORMATS = new ArrayList();

    static {
        DEFAULT_FORMATS.add(BarcodeFormat.UPC_A);
        DEFAULT_FORMATS.add(BarcodeFormat.UPC_E);
        DEFAULT_FORMATS.add(BarcodeFormat.EAN_13);
        DEFAULT_FORMATS.add(BarcodeFormat.EAN_8);
        DEFAULT_FORMATS.add(BarcodeFormat.RSS_14);
        DEFAULT_FORMATS.add(BarcodeFormat.CODE_39);
        DEFAULT_FORMATS.add(BarcodeFormat.CODE_93);
        DEFAULT_FORMATS.add(BarcodeFormat.CODE_128);
        DEFAULT_FORMATS.add(BarcodeFormat.ITF);
        DEFAULT_FORMATS.add(BarcodeFormat.CODABAR);
        DEFAULT_FORMATS.add(BarcodeFormat.QR_CODE);
        DEFAULT_FORMATS.add(BarcodeFormat.DATA_MATRIX);
        DEFAULT_FORMATS.add(BarcodeFormat.PDF_417);
    }

    /**
     * Replaced whole by setupReader; onPreviewFrame resets it after every decode attempt.
     */
    public MultiFormatReader reader;
    public List<BarcodeFormat> formats;
    public ResultHandler resultHandler;

    public ZXingScannerView(Context context) {
        super(context);
        setupReader();
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupReader();
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * The handler is stored before resuming, so the next decoded result goes to this handler.
     */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        super.resumeCameraPreview();
    }

    /**
     * Returns null when the base class gives no framing rectangle or when the crop does not fit
     * the frame, e.g. width 640 with rect.left 600 and rect.width() 100 reaches 700 and the
     * constructor throws; callers must check for null.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview(width, height);
        if (rect == null) {
            return null;
        }

        // Go ahead and assume it's YUV rather than die.
        PlanarYUVLuminanceSource source = null;

        try {
            // The final false means no horizontal flip; only the first width*height luminance
            // bytes of data are read.
            source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
        } catch (Exception e) {
        }
        return source;
    }

    /**
     * Builds a fresh reader limited to getFormats(); it must run again whenever the formats
     * change, which setFormats does.
     */
    public final void setupReader() {
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());

        reader = new MultiFormatReader();
        reader.setHints(hints);
    }

    /**
     * A null formats field falls back to DEFAULT_FORMATS, so setFormats(null) restores the
     * defaults.
     */
    public Collection<BarcodeFormat> getFormats() {
        if (formats == null) {
            return DEFAULT_FORMATS;
        }
        return formats;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read on each frame, so the width and height always match the frame
        // that was captured.
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();

        int width = size.width;
        int height = size.height;

        // 1 = portrait: rotate the frame by 90 degrees
        if (DisplayUtils.getScreenOrientation(getContext()) == 1) {
            // Only the first width*height luminance bytes are moved; the chroma bytes after them
            // stay zero, and the luminance source never reads them.
            byte[] rotatedData = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) goes to row x, column height-1-y of the rotated frame, a
                    // clockwise turn; e.g. with width 4 and height 2, pixel (0,0) at index 0 lands
                    // at index 1.
                    rotatedData[x * height + height - y - 1] = data[x + y * width];
                }
            }
            data = rotatedData;
            // The dimensions swap so the crop and the decode use the rotated frame's size, e.g.
            // 640x480 becomes 480x640.
            int tmp = width;
            width = height;
            height = tmp;
        }

        Result rawResult = null;
        PlanarYUVLuminanceSource source = buildLuminanceSource(data, width, height);

        if (source != null) {
            // HybridBinarizer turns luminance into black and white using local thresholds.
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                // decodeWithState keeps the hints set in setupReader instead of taking new ones
                // for each frame.
                rawResult = reader.decodeWithState(bitmap);
            } catch (NotFoundException nfe) {
            } catch (NullPointerException | ArrayIndexOutOfBoundsException npe) {
            } finally {
                // Runs after a success and after a failure alike, so no reader state carries into
                // the next frame.
                reader.reset();
            }
        }

        if (rawResult != null) {
            // On success no new one-shot callback is set and the preview is stopped; scanning goes
            // on only after resumeCameraPreview.
            stopCameraPreview();
            // The frames come on the camera's thread; the handler hears the decoded code on the main thread.
            final Result result = rawResult;
            // The posted lambda uses the handler held when the frame was decoded; with a null
            // handler the result is dropped.
            final ResultHandler handler = resultHandler;
            if (handler != null) {
                new Handler(Looper.getMainLooper()).post(() -> handler.handleResult(result));
            }
        } else {
            // Each miss requests exactly one more frame, so frames are decoded one at a time.
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Rebuilds the reader at once, so the next frame decodes only these formats; the field holds
     * the given list itself.
     */
    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        setupReader();
    }

    /**
     * Receives each decoded result on the main thread.
     */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }
}
