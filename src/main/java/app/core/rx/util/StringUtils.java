package app.core.rx.util;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.common.BaseQO;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Server requests as observables, and their results delivered on the main thread.
 */
public class StringUtils {

    /**
     * The observer hears the results and the error on the main thread.
     */
    public static <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * A GET of the path, read as a result on a background thread.
     */
    public static Observable<JSONResultO> get(final String path) {
        return Observable.fromCallable(() -> PostEngine.get(path))
                .subscribeOn(Schedulers.io())
                .map(PostEngine.getDeserializeFunction());
    }

    /**
     * A POST of the path with a query that carries only the request head (the signed-in user).
     */
    public static Observable<JSONResultO> post(String path) {
        return PostEngine.getNetPOSTResultObservable(path, new BaseQO<String>());
    }

    public static Observable<JSONResultO> request(String path) {
        return post(path);
    }

    public static Observable<JSONResultO> query(String path) {
        return post(path);
    }

    /**
     * The areas (counties) of the city, as a list.
     */
    public static void queryAreas(String cityId, NetResponseListener listener) {
        CityQO cityQO = new CityQO();
        cityQO.setId(cityId);
        AreaQO areaQO = new AreaQO();
        areaQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        areaQO.setCityQO(cityQO);
        PostEngine.requestObject("/address/area/query", areaQO, listener);
    }
}
