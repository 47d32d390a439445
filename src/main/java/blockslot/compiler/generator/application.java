/*
 * Builds an Observable that queries the server's application endpoint and emits a download URL.
 * invoke routes "application#getDownloadCalveraAppObservable" to it and returns null for other
 * keys.
 */
package blockslot.compiler.generator;

import app.download.transform.AppDataValidator;
import app.download.transform.ApplicationExtractor;
import app.download.transform.DownloadUrlExtractor;
import app.core.base.util.json.JsonUtils;

import blockslot.internal.BlockslotParameterUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.calvera.application.model.qo.ApplicationQO;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;

public class application {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        switch (method.hashCode() != -25313373 || !method.equals("application#getDownloadCalveraAppObservable") ? -1 : 0) {
            case 0:
                return getDownloadCalveraAppObservable(parameters);
            default:
                return null;
        }
    }

    public static Observable<String> getDownloadCalveraAppObservable(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        // The query asks for a single result (RESULT_TYPE_UNIQUE) under a fixed client key, with
        // the shared request head.
        ApplicationQO applicationQO = new ApplicationQO();
        applicationQO.setClientKey("acme-android");
        applicationQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        applicationQO.setHead(PostEngine.getRequestHead());
        // Observable.just evaluates its argument immediately, so the JSON is serialized on the
        // calling thread when this method runs, not on subscribe; observeOn only moves the
        // emission onto the io scheduler.
        Observable<String> serialized = Observable.just(JsonUtils.toJson(applicationQO)).observeOn(Schedulers.io());
        // Zip pairs the path with the JSON once each and posts from the io thread where the JSON
        // arrives; if AppDataValidator rejects the response the stream completes with no URL, and
        // results are delivered on the Android main thread.
        return Observable.just("/common/application/query").zipWith(serialized, PostEngine.getPostBiFunction()).map(PostEngine.getDeserializeFunction()).filter(new AppDataValidator()).map(new ApplicationExtractor()).map(new DownloadUrlExtractor()).observeOn(AndroidSchedulers.mainThread());
    }
}
