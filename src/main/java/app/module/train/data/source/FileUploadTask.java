/*
 * Sends file to url as a multipart form with one part, whose field is name, whose filename is the
 * file's own name and whose type is application/octet-stream. A non-success status becomes a
 * DataException. Otherwise the same file is emitted and the stream completes. The response body is
 * never read.
 */
package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;

/**
 * Posts a file to an address as the form part of the given name; emits the file once stored.
 */
public class FileUploadTask implements ObservableOnSubscribe<File> {

    public final String url;
    public final File file;
    public final String name;

    public FileUploadTask(String url, File file, String name) {
        this.url = url;
        this.file = file;
        this.name = name;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        // The call blocks, so subscribe has to run off the Android main thread. Exceptions from
        // execute are thrown out of subscribe.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                emitter.onError(new DataException("文件上传失败"));
                return;
            }
        }
        emitter.onNext(file);
        emitter.onComplete();
    }
}
