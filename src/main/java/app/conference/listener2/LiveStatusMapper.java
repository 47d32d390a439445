/*
 * Maps a server reply to the live status string held in its LiveStatusInfo body. Any failure while
 * parsing, including a missing body, is swallowed and null is returned. In RxJava 2, a map
 * function that returns null makes the stream signal an error.
 */
package app.conference.listener2;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.ConfLiveVideoActivity;
import com.calvera.conference.ui.bean.LiveStatusInfo;

import io.reactivex.functions.Function;

/**
 *
 * 直播状态映射函数类
 *
 */
public class LiveStatusMapper implements Function<JSONResultO, String> {


    public LiveStatusMapper(ConfLiveVideoActivity activity) {
    }

    @Override
    public String apply(JSONResultO jsonResultO) throws Exception {
        String liveStatus = null;
        try {
            LiveStatusInfo liveStatusInfo = jsonResultO.getObject(LiveStatusInfo.class);
            liveStatus = liveStatusInfo.getLiveStatus();
        } catch (Exception e) {

        }
        return liveStatus;
    }
}
