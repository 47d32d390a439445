/*
 * Maps a reply to its integer payload on success and to 0 on failure, so a failed call does not
 * make the stream fail; a success without an integer payload fails at intValue().
 */
package app.master.data;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 成功时提取整数结果，否则返回0
 */
public final class IntegerResultExtractor implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO result = (JSONResultO) o;
        if (result.isSuccess()) {
            return result.getObject(Integer.class).intValue();
        }
        return 0;
    }
}
