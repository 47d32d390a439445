package app.base.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Delivers a request's results on the main thread (see app.core.rx.util.StringUtils).
 */
public class ObservableHelper {

    public static <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        app.core.rx.util.StringUtils.subscribe(observable, observer);
    }
}
