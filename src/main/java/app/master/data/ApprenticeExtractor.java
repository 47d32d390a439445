/*
 * Rx mapping step that turns a JSONResultO into an Apprentice, making the stream fail when the
 * call failed or the reply carried no apprentice.
 */
package app.master.data;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.Apprentice;

/**
 * 徒弟信息提取
 */
public final class ApprenticeExtractor implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO result = (JSONResultO) o;
        if (result.isSuccess()) {
            if (result.isSuccess() && result.getObject(Apprentice.class) != null) {
                return result.getObject(Apprentice.class);
            } else {
                // A successful reply without an apprentice fails with a fixed message.
                throw new RuntimeException("未获取到徒弟信息");
            }
        }

        // A failed reply fails with the server's own message.
        throw new RuntimeException(result.getMessage());
    }
}
