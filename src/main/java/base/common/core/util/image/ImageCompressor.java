package base.common.core.util.image;

import base.common.core.util.ThreadPoolHolder;

/**
 * Runs image compression off the main thread.
 */
public class ImageCompressor {

    public static ThreadPoolHolder threadPool = ThreadPoolHolder.getPool(2);

    /**
     * The compressed JPEG bytes; null when the file could not be decoded.
     */
    public static class Result {

        public byte[] bytes;

        public Result(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
