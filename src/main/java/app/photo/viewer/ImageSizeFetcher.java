/*
 * Runnable that requests the image URL with its parameters stripped, reads the content length and
 * stores it, formatted, in the fragment's fileSizeText; any failure leaves that field unchanged.
 */
package app.photo.viewer;

import com.calvera.baseresource.common.photoview.ImageFragment;

import java.net.HttpURLConnection;
import java.net.URL;

public class ImageSizeFetcher implements Runnable{
    public final ImageFragment fragment;

    public ImageSizeFetcher(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(fragment.stripImageParams(fragment.imageUri)).openConnection();
            // Asks for an uncompressed body so the length matches the file; an unknown length
            // comes back as -1 and is still formatted.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();
            int length = conn.getContentLength();
            fragment.fileSizeText = fragment.formatSize(length);
        } catch (Exception ignored) {

        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }
}
