package com.calvera.baselibrary.engine.net.progress.listener;

/**
 * 上传、下载进度监听（在网络线程回调）
 */
public interface ProgressListener {

    /**
     * @param currentBytes  已传字节数
     * @param contentLength 总字节数，未知时为 -1
     * @param done          是否完成
     */
    void onProgress(long currentBytes, long contentLength, boolean done);
}
