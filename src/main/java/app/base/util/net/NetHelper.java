package app.base.util.net;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Request helpers: results delivered on the main thread, and request paths under a prefix.
 */
public class NetHelper {

    public static <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        app.core.rx.util.StringUtils.subscribe(observable, observer);
    }

    /**
     * The path under the prefix, e.g. "/conference" and "/pay" give "/conference/pay".
     */
    public static String urlHandle(String prefix, String path) {
        return prefix + path;
    }
}
