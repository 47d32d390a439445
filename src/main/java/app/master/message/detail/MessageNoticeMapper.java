/*
 * Unwraps an optional message notice for a reactive map step, turning an absent value into a
 * RuntimeException that reaches the stream's error path.
 */
package app.master.message.detail;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.master.mvp.message.detail.MessageDetailActivity;

/**
 * 消息详情数据映射器
 * MessageNoticeMapper
 */

public class MessageNoticeMapper implements Function<Optional<MsgNotice>, MsgNotice> {

    public MessageNoticeMapper(MessageDetailActivity activity) {
    }

    @Override
    public MsgNotice apply(Optional<MsgNotice> msgNoticeResult) throws Exception {

        if(msgNoticeResult.isPresent()) {
            return msgNoticeResult.get();
        }

        // Thrown inside apply, this surfaces in the subscriber's onError carrying this message
        // text.
        throw new RuntimeException("未获取到消息详情信息！");
    }
}
