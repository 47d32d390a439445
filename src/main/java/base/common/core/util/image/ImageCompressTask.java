package base.common.core.util.image;

import app.main.base.util.upload.FileUploadRequest;

import image.compress.BitmapUtils;

/**
 * Compresses the request's image to at most maxByteSize bytes and hands the result to the
 * listener, on the thread that runs the task.
 */
public class ImageCompressTask implements Runnable {

    public final FileUploadRequest request;
    public final int maxByteSize;
    public final CompressListener listener;

    public ImageCompressTask(FileUploadRequest request, int maxByteSize, CompressListener listener) {
        this.request = request;
        this.maxByteSize = maxByteSize;
        this.listener = listener;
    }

    @Override
    public void run() {
        byte[] bytes = BitmapUtils.compressToBytes(request.getFilePath(), request.maxWidth, request.maxHeight, maxByteSize);
        listener.compressListener(new ImageCompressor.Result(bytes));
    }
}
