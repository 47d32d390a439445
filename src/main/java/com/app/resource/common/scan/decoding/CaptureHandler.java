/*
 * Drives one scan session between the main thread and a decode thread. The constructor sets the
 * reader hints, starts the decode thread and the camera preview, and asks for a frame.
 * CameraManager posts that frame to the decode handler, where decode tries to read a code and
 * posts success or failure back to this main-thread handler. A failure asks for the next frame, so
 * only one frame is in flight at a time. CameraManager.instance must be set and its camera opened
 * before construction; quitSynchronously ends the loop.
 */
package com.app.resource.common.scan.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.app.resource.common.scan.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import com.calvera.baseresource.common.zxing.base.BaseZxingActivity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan of one opened camera: starts the preview and decodes preview frames on a
 * background thread, one at a time, until a code is found; the result goes to the activity on the
 * main thread.
 */
public class CaptureHandler extends Handler {

    /**
     * DECODE goes to the decode handler with a frame; the other two codes come back to this
     * handler.
     */
    public static final int DECODE = 1;
    public static final int DECODE_SUCCEEDED = 2;
    public static final int DECODE_FAILED = 3;

    public final BaseZxingActivity activity;
    public final MultiFormatReader reader = new MultiFormatReader();
    public final HandlerThread decodeThread = new HandlerThread("decode");
    public final Handler decodeHandler;
    /**
     * Cleared by quitSynchronously; while false, handleMessage ignores everything.
     */
    public boolean running = true;

    /**
     * @param decodeFormats formats to look for; null or empty for all that the reader knows
     * @param characterSet  character set of the codes' text; null for the reader's guess
     */
    public CaptureHandler(BaseZxingActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper so that results reach the activity on the UI thread, whichever
        // thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(final ResultPoint point) {
                // Points are found on the decode thread; post moves each one to the main thread,
                // where the viewfinder is drawn.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (CaptureHandler.this.activity.getViewfinderView() != null) {
                            CaptureHandler.this.activity.getViewfinderView().addPossibleResultPoint(point);
                        }
                    }
                });
            }
        });
        reader.setHints(hints);
        decodeThread.start();
        // Created after start, because getLooper waits until the started thread has its looper.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        CameraManager.instance.startPreview();
        requestNextFrame();
    }

    public void requestNextFrame() {
        activity.clearViewfinder();
        CameraManager.instance.requestPreviewFrame(decodeHandler, DECODE);
    }

    /**
     * Runs on the decode thread.
     */
    public void decode(byte[] data, int width, int height) {
        if (CameraManager.instance.isPortrait()) {
            // Turns the luminance plane by 90 degrees clockwise to match the portrait screen.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // A pixel at (x, y) moves to row x, column height-1-y: with width 4 and height
                    // 3, (0,0) lands at index 2, the top right of the new 3-wide, 4-tall plane.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            data = rotated;
            // The turned frame is height wide and width tall, so the sizes swap.
            int swap = width;
            width = height;
            height = swap;
        }
        PlanarYUVLuminanceSource source = CameraManager.instance.buildLuminanceSource(data, width, height);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ignored) {
            // No code in this frame.
        } finally {
            // Runs after success and failure alike, so each frame starts from a reset reader.
            reader.reset();
        }
        if (result != null) {
            // The thumbnail of the cropped area goes along with the result.
            Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            obtainMessage(DECODE_SUCCEEDED, new Object[]{result, barcode}).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Messages that arrive after quitting are dropped.
        if (!running) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            Object[] found = (Object[]) message.obj;
            activity.handleDecode((Result) found[0], (Bitmap) found[1]);
        } else if (message.what == DECODE_FAILED) {
            // No frame is requested after a success, so the loop stops there.
            requestNextFrame();
        }
    }

    /**
     * 停止预览与解码，等待解码线程结束
     */
    public void quitSynchronously() {
        running = false;
        CameraManager.instance.stopPreview();
        // quit ends the decode thread's loop; join waits at most 500 ms for a decode in progress
        // to return.
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag for the caller.
            Thread.currentThread().interrupt();
        }
        // Drops results already posted so that none reaches the activity after quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
