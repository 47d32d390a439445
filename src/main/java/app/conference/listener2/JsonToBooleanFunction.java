/*
 * Maps a server reply to a Boolean by reading its body as a Boolean. Any failure while reading is
 * printed and yields false, so read failures reach the stream as false rather than as an error.
 * The activity passed to the constructor is not kept.
 */
package app.conference.listener2;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.ConfLiveVideoActivity;

import io.reactivex.functions.Function;

/**
 * 直播响应提取结果
 *
 */
public class JsonToBooleanFunction implements Function<JSONResultO, Boolean> {

    public JsonToBooleanFunction(ConfLiveVideoActivity activity) {
    }

    @Override
    public Boolean apply(JSONResultO jsonResultO) throws Exception {
        boolean signInPending = false;
        try {
            // A null body throws when the result is unboxed into the primitive and lands in the
            // catch, which gives false.
            signInPending = jsonResultO.getObject(Boolean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signInPending;
    }
}
