package group.ui.listener;

import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.group.ui.ReplyActivity;

public class ImageUploadSuccessCallback extends UIProgressListener {

    /**
     * The activity argument is ignored; this listener keeps no state.
     */
    public ImageUploadSuccessCallback(ReplyActivity activity) {}

    /**
     * 进度的回调方法,执行在ui线程
     *
     * @param numBytes  本次已读取的字节数
     * @param totalBytes  本次读取的总字节数
     * @param done  下载或上传是否完成
     */
    @Override
    public void onUIProgress(long numBytes, long totalBytes, boolean done) {
    }

}
