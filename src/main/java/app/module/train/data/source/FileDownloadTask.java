/*
 * Downloads the file at url with a blocking OkHttp call, writes it into dir, then emits that file
 * and completes. An empty url, or a response that failed or has no body, is reported as a
 * DataException. An IOException from the call or from writing is thrown out of subscribe.
 */
package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads a file into a folder, under the last segment of its address.
 */
public class FileDownloadTask implements ObservableOnSubscribe<File> {

    public final String url;
    public final String dir;

    public FileDownloadTask(String url, String dir) {
        this.url = url;
        this.dir = dir;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
        if (url == null || url.isEmpty()) {
            emitter.onError(new DataException("文件地址不存在"));
            return;
        }
        // The name is whatever follows the last slash, so a url ending in "/docs/guide.pdf" is
        // saved as guide.pdf in dir. With no slash, lastIndexOf returns -1 and the whole url
        // becomes the name.
        File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        // Closing the Response releases its connection. The copy runs inside this block so the
        // body is fully read before that happens.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                emitter.onError(new DataException("文件下载失败"));
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        emitter.onNext(file);
        emitter.onComplete();
    }
}
