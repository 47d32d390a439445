package base.common.core.util.image;

/**
 * Receives the result of an ImageCompressTask.
 */
public interface CompressListener {

    void compressListener(ImageCompressor.Result imageResult);
}
