package app.main.base.util.upload;

import java.io.File;

/**
 * An image file to upload, with the largest size it is scaled down to first (0 means no limit).
 */
public class FileUploadRequest {

    public File file;
    public int maxWidth;
    public int maxHeight;

    public FileUploadRequest(File file) {
        this.file = file;
    }

    public String getFilePath() {
        return file.getAbsolutePath();
    }

    public String getName() {
        return file.getName();
    }
}
