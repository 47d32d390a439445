/*
 * Uploads the image at imagePath through PostEngine.uploadFile, emits the server's answer and
 * completes. Both callbacks end the stream, so each subscription gives exactly one answer.
 */
package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.MediaType;

import java.io.File;

/**
 * Uploads the image at a path; emits the server's answer (the stored image).
 */
public class ImageLoadTask implements ObservableOnSubscribe<JSONResultO> {

    public final String imagePath;

    public ImageLoadTask(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void subscribe(final ObservableEmitter<JSONResultO> emitter) {
        PostEngine.uploadFile(new File(imagePath), MediaType.parse("image/*"), null, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                emitter.onNext(resultO);
                emitter.onComplete();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // A failed answer is emitted just like a success, never through onError. The next
                // step must therefore check isSuccess, as ImageMapper does.
                emitter.onNext(resultO);
                emitter.onComplete();
            }
        });
    }
}
