/*
 * Yields the UserInfoDTO from a successful result and throws an Exception carrying the result
 * message otherwise, so subscribers receive either user data or an error.
 */
package app.lesson.parse;

import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.dorlanor.data.model.entity.UserInfoDTO;

public final class UserInfoParser extends ResultMapper {
    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        if (resultO.isSuccess()) {
            return resultO.getObject(UserInfoDTO.class);
        } else {
            throw new Exception(resultO.getMessage());
        }
    }
}
