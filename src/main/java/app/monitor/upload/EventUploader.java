/*
 * Sends a POST through PostEngine, maps the JSON result to a Boolean success flag with
 * CodeCheckMapper, and subscribes the caller's observer through StringUtils.subscribe.
 */
package app.monitor.upload;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.monitor.model.EventBean;

import app.core.rx.util.StringUtils;

import io.reactivex.Observable;

import java.util.List;

public class EventUploader {

    public void uploadEvents(BaseDataObserver<Boolean> observer, List<EventBean> eventList) {
        Observable dataObservable = PostEngine.getNetPOSTResultObservable("", new Object());
        Observable observable = dataObservable.map(new CodeCheckMapper());
        StringUtils.subscribe(observable, observer);
    }
}
