/*
 * Returns a fixed boolean from the ResultMapper transform step. The value is set once in the
 * constructor, and the response body never changes the outcome.
 */
package app.core.group.result;

import app.net.transform.ResultMapper;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public final class BooleanResultMapper extends ResultMapper {
    /**
     * 返回的结果
     */
    public final boolean value;


    public BooleanResultMapper(boolean value) {
        this.value = value;
    }

    /**
     * 返回构造时传入的结果
     *
     * @param result 数据结果
     * @return 构造时传入的布尔值
     * @throws Exception 异常
     */
    @Override
    public Object transform(JSONResultO result) throws Exception {
        // The result argument is never read, so any response, even null, yields the same value.
        return value;
    }
}
