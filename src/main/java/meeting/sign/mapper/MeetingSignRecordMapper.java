/*
 * Turns a sign-in reply into a record: a success yields the parsed record, a failure with code
 * sign_yet yields a new empty record, and any other failure yields null.
 */
package meeting.sign.mapper;

import android.text.TextUtils;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.meeting.model.entity.MeetingSignRecord;

/**
 * 出席记录映射
 *
 */

public final class MeetingSignRecordMapper implements Function<JSONResultO, MeetingSignRecord> {
    @Override
    public MeetingSignRecord apply(JSONResultO netObj) throws Exception {
        if (netObj.isSuccess()) {
            return netObj.getObject(MeetingSignRecord.class);
        } else {
            if (TextUtils.equals(netObj.getCode(), "sign_yet")) {
                return new MeetingSignRecord();
            } else {
                return null;
            }
        }
    }
}
