/*
 * Holds one shared instance that runs image upload tasks and stores the base temporary directory
 * those tasks read when built, so initImageTempPath must run before any task is built.
 */
package com.calvera.baselibrary.engine.net.progress;

/**
 * 图片上传管理
 *
 */

public class UploadImageManager {

    public static final UploadImageManager ourInstance = new UploadImageManager();

    public static UploadImageManager getInstance() {
        return ourInstance;
    }

    public String mImageTempPath;

    public void addUploadImageTask(UploadImageTask task) {
        task.upload();
    }

    public String getImageTempPath() {
        return mImageTempPath;
    }

    public void initImageTempPath(String imageTempPath) {
        this.mImageTempPath = imageTempPath;
    }
}
