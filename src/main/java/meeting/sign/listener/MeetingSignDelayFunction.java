/*
 * Passes each boolean through unchanged after blocking the calling thread for two seconds; the
 * activity given to the constructor is not kept.
 */
package meeting.sign.listener;

import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;
import io.reactivex.functions.Function;

public class MeetingSignDelayFunction implements Function<Boolean, Boolean> {

    public MeetingSignDelayFunction(MeetingSignManagerScanQRActivity activity) {}

    @Override
    public Boolean apply(Boolean aBoolean) throws Exception {
        Thread.sleep(2000);

        return aBoolean;
    }
}
