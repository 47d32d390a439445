/*
 * Rx mapping step that turns a JSONResultO into a Master, making the stream fail when the call
 * failed or the reply carried no master.
 */
package app.master.data;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.master.model.entity.Master;

/**
 * 导师信息提取
 */
public final class MasterExtractor implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO result = (JSONResultO) o;
        if (result.isSuccess()) {
            if (result.isSuccess() && result.getObject(Master.class) != null) {
                return result.getObject(Master.class);
            } else {
                // A successful reply without a master fails with a fixed message.
                throw new RuntimeException("未获取到导师信息");
            }
        }

        // A failed reply fails with the server's own message.
        throw new RuntimeException(result.getMessage());
    }
}
