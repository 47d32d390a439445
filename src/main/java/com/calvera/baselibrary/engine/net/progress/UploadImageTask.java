/*
 * Compresses one image or a list of images into a temporary folder and posts the results through
 * PostEngine, reporting to an optional response listener. The Builder gathers the file or files,
 * the size limits and the listeners. build captures the temp path from UploadImageManager, and
 * upload picks the single or multiple path from the mode set by the last setFile or setFileList
 * call. Compression runs on an RxJava io thread and the upload starts from the main thread. A
 * delete of the compress folder is then attempted on success, failure or error.
 */
package com.calvera.baselibrary.engine.net.progress;

import common.utils.StringUtils;

import image.compress.BitmapUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;

import okhttp3.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传任务
 *
 */

public class UploadImageTask {

    public Builder mBuilder;
    public String cachePath;
    public String compressPath;

    /**
     * 私有构造函数
     */
    private UploadImageTask(Builder builder) {
        this.mBuilder = builder;
        // Reads the manager's path at construction, so initImageTempPath must already have been
        // called; a base of "/cache/" gives "/cache/upload/" and "/cache/upload/compress/".
        this.cachePath = UploadImageManager.getInstance().getImageTempPath() + "upload/";
        this.compressPath = cachePath + "compress/";
    }

    /**
     * 获取图片的目标路径
     */
    private String getTargetPath(File file) {
        String fileName = file.getName();
        // The suffix keeps its dot, so "a.jpg" gives ".jpg"; a name with no dot makes
        // substring(-1) throw, and inside the map step that arrives in onError as a failure.
        String fileSuffix = fileName.substring(fileName.lastIndexOf("."));
        // Hashing the absolute path makes the target name stable, so the two getTargetPath calls
        // in each map step resolve to the same file.
        String fileTargetName = StringUtils.toHash(file.getAbsolutePath()) + fileSuffix;
        return compressPath + fileTargetName;
    }

    /**
     * 上传单张图片
     */
    private void uploadImage() {
        // Compression runs on an io thread and the observer runs on the main thread; just emits
        // the single file and then completes, so on success onNext and then onComplete each run
        // once.
        Observable.just(getFile()).map(new Function<File, File>() {
            @Override
            public File apply(File file) throws Exception {
                //图片压缩处理
                BitmapUtils.compressToFile(file.getAbsolutePath(),
                        getTargetPath(file), getMaxWidth(), getMaxHeight(), getMaxByteSize());
                return new File(getTargetPath(file));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File value) {
                // Sends the compressed file as "image/png" whatever its suffix; each reply
                // callback attempts to delete the compress folder and then forwards the result to
                // the listener if one was set.
                PostEngine.uploadFile(value, MediaType.parse("image/png"), getUIProgressListener(), new NetResponseListener() {
                    @Override
                    public void onSuccess(JSONResultO resultO) {
                        File file = new File(compressPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        if (getResponseListener() != null) {
                            getResponseListener().onSuccess(resultO);
                        }
                    }

                    @Override
                    public void onFailed(JSONResultO resultO) {
                        File file = new File(compressPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        if (getResponseListener() != null) {
                            getResponseListener().onFailed(resultO);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Reached when compression throws, and then onNext is not called; the listener
                // gets a failure result built from code "-3" and the exception message.
                File file = new File(compressPath);
                if (file.exists()) {
                    file.delete();
                }
                if (getResponseListener() != null) {
                    getResponseListener().onFailed(new JSONResultO("-3", e.getMessage()));
                }
            }

            @Override
            public void onComplete() {
                // Called after onNext returns, and attempts the same folder delete as the upload
                // callbacks.
                File file = new File(compressPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    /**
     * 上传多张图片
     */
    private void uploadImages() {
        // Each file is compressed in turn on the io thread; nothing is uploaded until every
        // compression has finished.
        Observable.fromArray(getFileList().toArray(new File[getFileList().size()]))
                .map(new Function<File, File>() {
                    @Override
                    public File apply(File file) throws Exception {
                        //图片压缩处理
                        BitmapUtils.compressToFile(file.getAbsolutePath(),
                                getTargetPath(file), getMaxWidth(), getMaxHeight(), getMaxByteSize());
                        return new File(getTargetPath(file));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {

            // Gathers the compressed files in emission order on the main thread; the list belongs
            // to this observer, so each uploadImages call starts with an empty list.
            public List<File> temFiles = new ArrayList<>();

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(File aBoolean) {
                temFiles.add(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                // One failed compression ends the whole stream: files compressed so far are not
                // uploaded, and the listener gets a single "-3" failure.
                File file = new File(compressPath);
                if (file.exists()) {
                    file.delete();
                }
                if (getResponseListener() != null) {
                    getResponseListener().onFailed(new JSONResultO("-3", e.getMessage()));
                }
            }

            @Override
            public void onComplete() {
                // Uploads all compressed files in one request; an empty source list completes at
                // once and so calls uploadFiles with no files.
                PostEngine.uploadFiles(temFiles, MediaType.parse("image/png"),
                        getUIProgressListener(), new NetResponseListener() {
                            @Override
                            public void onSuccess(JSONResultO resultO) {
                                File file = new File(compressPath);
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (getResponseListener() != null) {
                                    getResponseListener().onSuccess(resultO);
                                }
                            }

                            @Override
                            public void onFailed(JSONResultO errorO) {
                                File file = new File(compressPath);
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (getResponseListener() != null) {
                                    getResponseListener().onFailed(errorO);
                                }
                            }
                        });
            }
        });
    }

    public File getFile() {
        return mBuilder.mFile;
    }

    public List<File> getFileList() {
        return mBuilder.mFileList;
    }

    public boolean isMultiple() {
        return mBuilder.mMultiple;
    }

    public int getMaxByteSize() {
        return mBuilder.mMaxByteSize;
    }

    public int getMaxWidth() {
        return mBuilder.mMaxWidth;
    }

    public int getMaxHeight() {
        return mBuilder.mMaxHeight;
    }

    public UIProgressListener getUIProgressListener() {
        return mBuilder.mUIProgressListener;
    }

    public NetResponseListener getResponseListener() {
        return mBuilder.mResponseListener;
    }

    /**
     * Chooses the path by mMultiple, which is decided only by the last of setFile or setFileList;
     * the field set by the other call is ignored.
     */
    public void upload() {
        if (isMultiple()) {
            uploadImages();
        } else {
            uploadImage();
        }
    }

    public static class Builder {

        public File mFile;

        public List<File> mFileList;

        public boolean mMultiple;

        /**
         * The default limit is 1024 * 1024 = 1,048,576 bytes, passed together with the width and
         * height limits to BitmapUtils.compressToFile for every image.
         */
        public int mMaxByteSize = 1024 * 1024;

        public int mMaxWidth;

        public int mMaxHeight;

        public UIProgressListener mUIProgressListener;

        public NetResponseListener mResponseListener;


        public Builder() {
        }

        public Builder setFile(File mFile) {
            this.mFile = mFile;
            this.mMultiple = false;
            return this;
        }

        public Builder setFileList(List<File> mFileList) {
            this.mFileList = mFileList;
            this.mMultiple = true;
            return this;
        }

        public Builder setMaxByteSize(int mMaxByteSize) {
            this.mMaxByteSize = mMaxByteSize;
            return this;
        }

        public Builder setMaxWidth(int mMaxWidth) {
            this.mMaxWidth = mMaxWidth;
            return this;
        }

        public Builder setMaxHeight(int mMaxHeight) {
            this.mMaxHeight = mMaxHeight;
            return this;
        }

        public Builder setUIProgressListener(UIProgressListener uiProgressListener) {
            this.mUIProgressListener = uiProgressListener;
            return this;
        }

        public Builder setNetResponseListener(NetResponseListener responseListener) {
            this.mResponseListener = responseListener;
            return this;
        }

        /**
         * The task keeps this builder rather than copying its fields, so setter calls made after
         * build still change what upload uses.
         */
        public UploadImageTask build() {
            return new UploadImageTask(this);
        }
    }

}
