/*
 * Reads a UserInfoDTO out of a successful result; on failure it throws an Exception whose message
 * is the result's message, ending the stream with an error.
 */
package app.lesson.parse;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.dorlanor.data.model.entity.UserInfoDTO;

public final class UserInfoReader extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        if (resultO.isSuccess()) {
            return resultO.getObject(UserInfoDTO.class);
        }  else {
            throw new Exception(resultO.getMessage());
        }
    }
}
