/*
 * Converts a successful reply into an Optional of its MsgNotice, absent when the reply holds none.
 * A failed call makes the stream fail with the server's message, so only success reaches Optional.
 */
package app.master.data;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;


import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.message.entity.MsgNotice;

/**
 * 消息通知结果提取
 */
public final class MsgNoticeExtractor implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO result = (JSONResultO) o;
        if (result.isSuccess()) {
            return Optional.fromNullable((MsgNotice) result.getObject(MsgNotice.class));
        }
        throw new RuntimeException(result.getMessage());
    }
}
