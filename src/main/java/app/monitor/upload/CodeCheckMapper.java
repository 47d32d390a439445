/*
 * Maps a JSON result to true only when its code equals "0"; a null code yields false.
 */
package app.monitor.upload;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.net.transform.ResultMapper;

public final class CodeCheckMapper extends ResultMapper {

    @Override
    public Object transform(JSONResultO resultO) throws Exception {
        // 这里比较错误码，判断是否成功
        return "0".equals(resultO.getCode());
    }
}
